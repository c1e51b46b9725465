/*
 * Gson target for a reply that lists Obj_channel entries under list_channels with error,
 * error_code, msg and success; it matches Ser_Channel except that it has no total_page.
 */
package fenix.team.aln.mahan.ser;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Ser_Channel_For_Edit {
    /**
     * Null if the key is absent; the field name drops the trailing s of the JSON key
     * list_channels.
     */
    @SerializedName("list_channels")
    private List<Obj_channel> list_channel ;

    @SerializedName("error")
    private int error;
    @SerializedName("error_code")
    private int errorCode;
    @SerializedName("msg")
    private String msg;
    @SerializedName("success")
    private int success;


    public int getError() {
        return error;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public List<Obj_channel> getList_channel() {
        return list_channel;
    }

    public String getMsg() {
        return msg;
    }

    public int getSuccess() {
        return success;
    }

    public void setError(int error) {
        this.error = error;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setList_channel(List<Obj_channel> list_channel) {
        this.list_channel = list_channel;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSuccess(int success) {
        this.success = success;
    }


}
