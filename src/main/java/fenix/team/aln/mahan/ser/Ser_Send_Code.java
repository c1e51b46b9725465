/*
 * Maps the reply to a code-sending request: a message, a token, a boolean status, and the error
 * code, success and error values. Gson sets each field from its key, and the accessors pass values
 * through unchanged.
 */
package fenix.team.aln.mahan.ser;

import com.google.gson.annotations.SerializedName;

public class Ser_Send_Code {


    @SerializedName("msg")
    private String msg;

    @SerializedName("token")
    private String token;

    /**
     * A primitive boolean, so a reply without "status" reads as false; its getter is named
     * isStatus.
     */
    @SerializedName("status")
    private boolean status;

    @SerializedName("error_code")
    private int error_code;
    /**
     * The fields _success and _error bind to "success" and "error", and absent keys leave them at
     * 0.
     */
    @SerializedName("success")
    private int _success;
    @SerializedName("error")
    private int _error;

    public int getError_code() {
        return error_code;
    }

    public String getMsg() {
        return msg;
    }

    public String getToken() {
        return token;
    }

    public int get_error() {
        return _error;
    }

    public int get_success() {
        return _success;
    }

    public boolean isStatus() {
        return status;
    }

    public void setError_code(int error_code) {
        this.error_code = error_code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void set_error(int _error) {
        this._error = _error;
    }

    public void set_success(int _success) {
        this._success = _success;
    }
}
