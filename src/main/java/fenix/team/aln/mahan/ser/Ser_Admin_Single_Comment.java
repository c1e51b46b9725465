/*
 * Gson target for a reply that holds one Obj_ListComment under single_comment, together with
 * error, error_code, msg and success.
 */
package fenix.team.aln.mahan.ser;

import com.google.gson.annotations.SerializedName;

public class Ser_Admin_Single_Comment {

    /**
     * All numeric fields are Integer, so a missing key gives null and unboxing it throws.
     */
    @SerializedName("error")
    private Integer error;
    @SerializedName("error_code")
    private Integer errorCode;
    @SerializedName("msg")
    private String msg;
    /**
     * Gson reads the key from the annotation, not the field name, and the getter returns null if
     * the reply lacks single_comment.
     */
    @SerializedName("single_comment")
    private Obj_ListComment single_comment;
    @SerializedName("success")
    private Integer success;

    public Integer getError() {
        return error;
    }

    public Integer getErrorCode() {
        return errorCode;
    }

    public String getMsg() {
        return msg;
    }

    public Obj_ListComment getSingle_comment() {
        return single_comment;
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

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSingle_comment(Obj_ListComment single_comment) {
        this.single_comment = single_comment;
    }

    public void setSuccess(Integer success) {
        this.success = success;
    }
}
