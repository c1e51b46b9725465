/*
 * Has the same keys and field types as Ser_ReviewAll: a "reviews" list of Ser_Reviews with error,
 * error_code, msg and success values. Gson binds each field by key, and the accessors pass values
 * through.
 */
package fenix.team.aln.mahan.ser;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Ser_Review_SingleTrain {

    @SerializedName("error")
    private int error;

    @SerializedName("error_code")
    private int error_code;

    @SerializedName("msg")
    private String msg;

    /**
     * If the "reviews" key is missing, this field stays null, while the int status fields default
     * to 0.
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
