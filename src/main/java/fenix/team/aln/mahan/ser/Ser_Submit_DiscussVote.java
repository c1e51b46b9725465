/*
 * Holds the parsed JSON reply after a vote is submitted: the usual error, success, error_code and
 * msg plus an int status, each filled by Gson from its @SerializedName key. Error and success live
 * in _error and _success and are read through get_error and get_success. Every int reads 0 when
 * its key is absent.
 */
package fenix.team.aln.mahan.ser;

import com.google.gson.annotations.SerializedName;

public class Ser_Submit_DiscussVote {

    @SerializedName("error")
    private int _error ;

    @SerializedName("success")
    private int _success ;

    @SerializedName("error_code")
    private int error_code ;

    @SerializedName("msg")
    private String msg ;

    @SerializedName("status")
    private int status ;

    public int getError_code() {
        return error_code;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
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

    public void setStatus(int status) {
        this.status = status;
    }

    public void set_error(int error) {
        this._error = error;
    }

    public void set_success(int success) {
        this._success = success;
    }
}
