/*
 * Gson target for a reply that carries one int status beside error, error_code, msg and success.
 */
package fenix.team.aln.mahan.ser;

import com.google.gson.annotations.SerializedName;

public class Ser_Check_Status {
    @SerializedName("error")
    private int error;
    @SerializedName("error_code")
    private int errorCode;
    @SerializedName("msg")
    private String msg;
    /**
     * Unlike Ser_Admin_Status_Comment, status here is a primitive int, so a missing key reads as 0
     * rather than null and reading it never throws on unboxing.
     */
    @SerializedName("status")
    private int status;
    @SerializedName("success")
    private int success;

    public int getError() {
        return error;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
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

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSuccess(int success) {
        this.success = success;
    }
}
