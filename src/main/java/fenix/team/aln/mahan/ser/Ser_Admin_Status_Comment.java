/*
 * Gson target for a reply that returns one numeric status beside error, error_code, msg and
 * success, with no nested objects.
 */
package fenix.team.aln.mahan.ser;

import com.google.gson.annotations.SerializedName;

public class Ser_Admin_Status_Comment {

    @SerializedName("error")
    private Integer error;
    @SerializedName("error_code")
    private Integer errorCode;
    @SerializedName("msg")
    private String msg;
    /**
     * Integer, not int: a reply without status leaves this null, so an absent value differs from a
     * sent 0, but unboxing it throws NullPointerException.
     */
    @SerializedName("status")
    private Integer status;
    @SerializedName("success")
    private Integer success;

    public Integer getError() {
        return error;
    }

    public Integer getErrorCode() {
        return errorCode;
    }

    public String getMsg() {
        return msg;
    }

    public Integer getStatus() {
        return status;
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

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setSuccess(Integer success) {
        this.success = success;
    }
}
