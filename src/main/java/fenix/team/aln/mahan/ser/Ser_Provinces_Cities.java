/*
 * Maps a response that lists cities as Obj_City items under the key "list", with error, error
 * code, message and success values. Gson fills the fields by key, and the accessors pass them
 * through unchanged.
 */
package fenix.team.aln.mahan.ser;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Ser_Provinces_Cities {

    /**
     * The status values are primitive int, so keys missing from the JSON read back as 0 rather
     * than null.
     */
    @SerializedName("error")
    private int error;

    @SerializedName("error_code")
    private int errorCode;

    @SerializedName("list")
    private List<Obj_City> list;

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

    public List<Obj_City> getList() {
        return list;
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

    public void setList(List<Obj_City> list) {
        this.list = list;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSuccess(int success) {
        this.success = success;
    }
}
