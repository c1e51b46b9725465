/*
 * Holds the JSON reply to a user update as read by Gson: an error code, a message and the error
 * and success flags.
 */
package fenix.team.aln.mahan.ser;

import com.google.gson.annotations.SerializedName;

public class Ser_Update_User {


    @SerializedName("error_code")
    private int error_code;
    @SerializedName("msg")
    private String msg;
    /**
     * The underscored field names match the error and success keys only through these annotations,
     * and their accessors keep the underscore as get_error and get_success.
     */
    @SerializedName("error")
    private int _error;
    @SerializedName("success")
    private int _success;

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
