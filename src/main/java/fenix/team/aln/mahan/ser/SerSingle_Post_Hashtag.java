/*
 * Wraps a JSON response that carries one post, its comments and a comment count, plus the error,
 * error_code, msg and success fields. Gson fills each field through @SerializedName, and the
 * accessors only read and replace them.
 */
package fenix.team.aln.mahan.ser;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SerSingle_Post_Hashtag {

    /**
     * countComment is read from its own key and is never computed from listComment, so the two can
     * disagree and either can be null.
     */
    @SerializedName("count_comment")
    @Expose
    private Integer countComment;
    @SerializedName("error")
    @Expose
    private Integer error;
    @SerializedName("error_code")
    @Expose
    private Integer errorCode;
    /**
     * listComment starts null and remains null when the key is absent, so check it before
     * iterating.
     */
    @SerializedName("list_comment")
    @Expose
    private List<Obj_ListComment> listComment = null;
    @SerializedName("msg")
    @Expose
    private String msg;
    /**
     * singlePost is null if the key is missing.
     */
    @SerializedName("single_post")
    @Expose
    private Obj_list_post singlePost;
    @SerializedName("success")
    @Expose
    private Integer success;

    public Integer getCountComment() {
        return countComment;
    }

    public Integer getError() {
        return error;
    }

    public Integer getErrorCode() {
        return errorCode;
    }

    public List<Obj_ListComment> getListComment() {
        return listComment;
    }

    public String getMsg() {
        return msg;
    }

    public Obj_list_post getSinglePost() {
        return singlePost;
    }

    public Integer getSuccess() {
        return success;
    }

    public void setCountComment(Integer countComment) {
        this.countComment = countComment;
    }

    public void setError(Integer error) {
        this.error = error;
    }

    public void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }

    public void setListComment(List<Obj_ListComment> listComment) {
        this.listComment = listComment;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSinglePost(Obj_list_post singlePost) {
        this.singlePost = singlePost;
    }

    public void setSuccess(Integer success) {
        this.success = success;
    }
}
