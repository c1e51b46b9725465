package fenix.team.aln.mahan.ser;

import com.google.gson.annotations.SerializedName;

/**
 * Response wrapper for one post. Check success or error before use, because singlePost is null
 * when the JSON has no "single_post".
 */
public class SerSingle_Post {

    @SerializedName("error")
    private Integer error;
    @SerializedName("error_code")
    private Integer errorCode;
    @SerializedName("msg")
    private String msg;
    /**
     * singlePost is an Obj_list_post, so every key rule of that class applies to this object too.
     */
    @SerializedName("single_post")
    private Obj_list_post singlePost;
    @SerializedName("success")
    private Integer success;

    /**
     * @return The error
     */
    public Integer getError() {
        return error;
    }

    /**
     * @param error The error
     */
    public void setError(Integer error) {
        this.error = error;
    }

    /**
     * @return The errorCode
     */
    public Integer getErrorCode() {
        return errorCode;
    }

    /**
     * @param errorCode The error_code
     */
    public void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * @return The msg
     */
    public String getMsg() {
        return msg;
    }

    /**
     * @param msg The msg
     */
    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Obj_list_post getSinglePost() {
        return singlePost;
    }

    public void setSinglePost(Obj_list_post singlePost) {
        this.singlePost = singlePost;
    }

    /**
     * @return The success
     */
    public Integer getSuccess() {
        return success;
    }

    /**
     * @param success The success
     */
    public void setSuccess(Integer success) {
        this.success = success;
    }

}
