/*
 * Gson target for a JSON reply that pairs one Obj_channel under single_channel with a list of
 * Obj_list_post entries under list_post. It also holds the shared error, error_code, msg and
 * success fields.
 */
package fenix.team.aln.mahan.ser;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Ser_Admin_Single_Channel {

    /**
     * The status fields are boxed Integers, so a key missing from the reply leaves null rather
     * than 0; check for null before unboxing.
     */
    @SerializedName("error")
    private Integer error;
    @SerializedName("error_code")
    private Integer errorCode;
    /**
     * The Java name listPost differs from the JSON key list_post, so only the annotation string
     * must match the reply.
     */
    @SerializedName("list_post")
    private List<Obj_list_post> listPost = null;
    @SerializedName("msg")
    private String msg;
    @SerializedName("single_channel")
    private Obj_channel singleChannel;

    @SerializedName("success")
    private Integer success;

    public Integer getError() {
        return error;
    }

    public Integer getErrorCode() {
        return errorCode;
    }

    public List<Obj_list_post> getListPost() {
        return listPost;
    }

    public String getMsg() {
        return msg;
    }

    public Obj_channel getSingleChannel() {
        return singleChannel;
    }

    public Integer getSuccess() {
        return success;
    }

    public void setError(Integer error) {
        this.error = error;
    }

    public void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }

    public void setListPost(List<Obj_list_post> listPost) {
        this.listPost = listPost;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSingleChannel(Obj_channel singleChannel) {
        this.singleChannel = singleChannel;
    }

    public void setSuccess(Integer success) {
        this.success = success;
    }
}
