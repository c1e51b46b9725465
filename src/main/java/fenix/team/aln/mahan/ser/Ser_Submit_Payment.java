/*
 * Holds the parsed JSON reply after a payment is submitted: error and success in
 * underscore-prefixed fields, error_code, msg, a token string and a success_code. Gson fills each
 * field from its @SerializedName key, so accessor names such as get_error differ from the keys
 * without affecting parsing.
 */
package fenix.team.aln.mahan.ser;

import com.google.gson.annotations.SerializedName;

public class Ser_Submit_Payment {

    @SerializedName("error")
    private int _error ;

    @SerializedName("success")
    private int _success ;

    @SerializedName("error_code")
    private int error_code ;

    @SerializedName("msg")
    private String msg ;

    /**
     * Stays null when the reply has no token key, while success_code, an int, reads 0 in the same
     * case.
     */
    @SerializedName("token")
    private String token ;

    @SerializedName("success_code")
    private int success_code ;

    public int getError_code() {
        return error_code;
    }

    public String getMsg() {
        return msg;
    }

    public int getSuccess_code() {
        return success_code;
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

    public void setError_code(int error_code) {
        this.error_code = error_code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSuccess_code(int success_code) {
        this.success_code = success_code;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void set_error(int error) {
        this._error = error;
    }

    public void set_success(int success) {
        this._success = success;
    }
}
