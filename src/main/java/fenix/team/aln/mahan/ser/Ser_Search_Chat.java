package fenix.team.aln.mahan.ser;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for a chat search response, holding one channel and a list of posts.
 */
public class Ser_Search_Chat {

    /**
     * Boxed status fields are null when their keys are missing.
     */
    @Expose
    @SerializedName("error")
    private Integer error;
    @Expose
    @SerializedName("error_code")
    private Integer errorCode;

    @SerializedName("single_channel")
    private Obj_channel single_channel;

    /**
     * Reads "list_post" into listPost; it stays null when the key is absent.
     */
    @Expose
    @SerializedName("list_post")
    private List<Obj_list_post> listPost = null;
    @Expose
    @SerializedName("msg")
    private String msg;
    @Expose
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
     * @return The listPost
     */
    public List<Obj_list_post> getListPost() {
        return listPost;
    }

    /**
     * @param listPost The list_post
     */
    public void setListPost(List<Obj_list_post> listPost) {
        this.listPost = listPost;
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

    /**
     * @return The single_channel
     */
    public Obj_channel getSingle_channel() {
        return single_channel;
    }

    /**
     * @param single_channel The single_channel
     */
    public void setSingle_channel(Obj_channel single_channel) {
        this.single_channel = single_channel;
    }
}
