/*
 * Gson target for a JSON reply that carries a list of Ser_Files under the key list, together with
 * the status fields error, error_code, msg and success.
 */
package fenix.team.aln.mahan.ser;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SerSingle_caret_file {
    @SerializedName("list")
    @Expose(serialize = true)
    private List<Ser_Files> list = null;
    /**
     * Boxed Integer: if the reply omits error, this stays null, and unboxing it into an int throws
     * NullPointerException.
     */
    @SerializedName("error")
    @Expose(serialize = true)
    private Integer error;
    @SerializedName("error_code")
    @Expose(serialize = true)
    private Integer errorCode;
    @SerializedName("msg")
    @Expose(serialize = true)
    private String msg;
    @SerializedName("success")
    @Expose(serialize = true)
    private Integer success;

    public Integer getError() {
        return error;
    }

    public Integer getErrorCode() {
        return errorCode;
    }

    public List<Ser_Files> getList() {
        return list;
    }

    public String getMsg() {
        return msg;
    }

    public Integer getSuccess() {
        return success;
    }

    public void setError(Integer error) {
        this.error = error;
    }

    public void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }

    public void setList(List<Ser_Files> list) {
        this.list = list;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSuccess(Integer success) {
        this.success = success;
    }
}
