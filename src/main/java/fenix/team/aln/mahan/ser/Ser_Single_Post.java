/*
 * Holds the parsed JSON reply for one post together with its comments and comment count. Gson
 * fills it through the @SerializedName keys, and it is read back through plain getters and
 * setters. All numeric fields are Integer, so a missing key leaves them null rather than 0, and
 * unboxing getSuccess or getError into an int throws in that case.
 */
package fenix.team.aln.mahan.ser;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Ser_Single_Post {

    @SerializedName("error")
    private Integer error;

    @SerializedName("success")
    private Integer success;

    @SerializedName("error_code")
    private Integer errorCode;

    @SerializedName("msg")
    private String msg;

    @SerializedName("single_post")
    private Obj_SinglePost singlePost;

    /**
     * Starts as null and keeps that value when the reply has no list_comment key, while an empty
     * JSON array gives an empty list instead.
     */
    @SerializedName("list_comment")
    private List<Obj_ListComment> listComment = null;

    @SerializedName("count_comment")
    private Integer countComment;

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

    public Obj_SinglePost getSinglePost() {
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

    public void setSinglePost(Obj_SinglePost singlePost) {
        this.singlePost = singlePost;
    }

    public void setSuccess(Integer success) {
        this.success = success;
    }
}
