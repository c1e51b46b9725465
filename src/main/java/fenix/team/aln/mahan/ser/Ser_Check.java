/*
 * Gson target for a bare status reply holding only error, error_code, msg and success, with no
 * payload.
 */
package fenix.team.aln.mahan.ser;

import com.google.gson.annotations.SerializedName;

public class Ser_Check {
    /**
     * The numeric fields are primitive ints, so missing keys read as 0, while a missing msg reads
     * as null.
     */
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

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSuccess(int success) {
        this.success = success;
    }

}
