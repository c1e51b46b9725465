/*
 * Holds the status-only reply to a customer info update as decoded by Gson: error, error_code,
 * success and msg are each filled from the JSON key in their @SerializedName and exposed through
 * plain getters and setters.
 */
package fenix.team.aln.mahan.store.ser;

import com.google.gson.annotations.SerializedName;

public class Ser_Update_Info_Customer {
    /**
     * All three int fields default to 0 when their key is missing from the reply.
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
