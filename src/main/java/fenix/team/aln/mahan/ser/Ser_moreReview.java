/*
 * Holds a JSON reply with a list of Ser_Reviews entries under the key reviews, plus an error code,
 * a message and the error and success flags, all mapped by Gson.
 */
package fenix.team.aln.mahan.ser;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Ser_moreReview {

    @SerializedName("error_code")
    private int error_code;
    @SerializedName("msg")
    private String msg;
    @SerializedName("error")
    private int _error;
    @SerializedName("success")
    private int _success;
    /**
     * reviews is null when the key is absent and empty for an empty array, and getReviews hands
     * out the list itself, so changes a caller makes to it show up here.
     */
    @SerializedName("reviews")
    private List<Ser_Reviews> reviews;


    public int getError_code() {
        return error_code;
    }

    public String getMsg() {
        return msg;
    }

    public List<Ser_Reviews> getReviews() {
        return reviews;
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

    public void setReviews(List<Ser_Reviews> reviews) {
        this.reviews = reviews;
    }

    public void set_error(int error) {
        this._error = error;
    }

    public void set_success(int success) {
        this._success = success;
    }


}
