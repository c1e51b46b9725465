/*
 * Carries the JSON reply to a wallet charge request as parsed by Gson: error and success flags
 * with their codes, a message and a token string. Every numeric field is a primitive int, so an
 * absent key reads as 0 rather than null.
 */
package fenix.team.aln.mahan.ser;

import com.google.gson.annotations.SerializedName;

public class Ser_Submit_WalletCharge {


    @SerializedName("error")
    private int error;
    @SerializedName("error_code")
    private int error_code;
    @SerializedName("msg")
    private String msg;
    @SerializedName("success")
    private int success;
    @SerializedName("success_code")
    private int success_code;
    /**
     * token is null when the reply carries no token key, so callers must check it before use even
     * when success is set.
     */
    @SerializedName("token")
    private String token;

    public int getError() {
        return error;
    }

    public int getError_code() {
        return error_code;
    }

    public String getMsg() {
        return msg;
    }

    public int getSuccess() {
        return success;
    }

    public int getSuccess_code() {
        return success_code;
    }

    public String getToken() {
        return token;
    }

    public void setError(int error) {
        this.error = error;
    }

    public void setError_code(int error_code) {
        this.error_code = error_code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSuccess(int success) {
        this.success = success;
    }

    public void setSuccess_code(int success_code) {
        this.success_code = success_code;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
