/*
 * Maps a search response: a list of Ser_Train_single items under "training", with error, error
 * code, message and success values. Gson binds each field by its key, and the accessors read and
 * write the fields without checks.
 */
package fenix.team.aln.mahan.ser;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Ser_Search {


    /**
     * The fields _error and _success bind to the keys "error" and "success". Their accessors keep
     * the underscore, as get_error, get_success, set_error and set_success.
     */
    @SerializedName("error")
    private int _error;

    @SerializedName("error_code")
    private int error_code;

    @SerializedName("msg")
    private String msg;

    @SerializedName("success")
    private int _success;

    @SerializedName("training")
    private List<Ser_Train_single> training;

    public int getError_code() {
        return error_code;
    }

    public String getMsg() {
        return msg;
    }

    public List<Ser_Train_single> getTraining() {
        return training;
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

    public void setTraining(List<Ser_Train_single> training) {
        this.training = training;
    }

    public void set_error(int _error) {
        this._error = _error;
    }

    public void set_success(int _success) {
        this._success = _success;
    }
}
