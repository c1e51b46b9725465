/*
 * Holds the parsed JSON reply for this submit request, with only error, success, error_code and
 * msg. Error and success are stored in underscore-prefixed fields reached through get_error and
 * get_success. All three int fields read 0 when their key is missing, so an absent success cannot
 * be told apart from a sent 0.
 */
package fenix.team.aln.mahan.ser;

import com.google.gson.annotations.SerializedName;

public class Ser_Submit_Discus {

    @SerializedName("error")
    private int _error ;

    @SerializedName("success")
    private int _success ;

    @SerializedName("error_code")
    private int error_code ;

    @SerializedName("msg")
    private String msg ;

    public int getError_code() {
        return error_code;
    }

    public String getMsg() {
        return msg;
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

    public void set_error(int error) {
        this._error = error;
    }

    public void set_success(int success) {
        this._success = success;
    }
}
