/*
 * Maps a response that carries a list of Ser_Reviews under "reviews", with error, error_code, msg
 * and success values. Gson fills the fields by key, and the accessors only read and write them.
 */
package fenix.team.aln.mahan.ser;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Ser_ReviewAll {
    @SerializedName("error")
    private int error;

    @SerializedName("error_code")
    private int error_code;

    @SerializedName("msg")
    private String msg;

    /**
     * Items are parsed as Ser_Reviews, which has a userfamily field, not as Ser_Review.
     */
    @SerializedName("reviews")
    private List<Ser_Reviews> reviews;

    @SerializedName("success")
    private int success;

    public int getError() {
        return error;
    }

    public int getError_code() {
        return error_code;
    }

    public String getMsg() {
        return msg;
    }

    public List<Ser_Reviews> getReviews() {
        return reviews;
    }

    public int getSuccess() {
        return success;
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

    public void setReviews(List<Ser_Reviews> reviews) {
        this.reviews = reviews;
    }

    public void setSuccess(int success) {
        this.success = success;
    }
}
