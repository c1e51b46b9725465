package fenix.team.aln.mahan.ser;

import com.google.gson.annotations.SerializedName;

/**
 * Gson maps the profile reply here. userDetail is null when "user_detail" is missing. The two
 * document ints default to 0 when absent. The Integer status fields default to null.
 */
public class Ser_User_Profile {

    @SerializedName("document_show")
    private int document_show;
    @SerializedName("document_counter")
    private int document_counter;
    /**
     * The field name differs from the key "user_detail". Only the annotation links them.
     */
    @SerializedName("user_detail")
    private Obj_User userDetail;
    @SerializedName("error")
    private Integer error;
    @SerializedName("error_code")
    private Integer errorCode;
    @SerializedName("msg")
    private String msg;
    @SerializedName("success")
    private Integer success;

    /**
     * @return The document_show
     */
    public int getDocument_show() {
        return document_show;
    }

    /**
     * @param document_show The document_show
     */
    public void setDocument_show(int document_show) {
        this.document_show = document_show;
    }

    /**
     * @return The document_counter
     */
    public int getDocument_counter() {
        return document_counter;
    }

    /**
     * @param document_counter The document_counter
     */
    public void setDocument_counter(int document_counter) {
        this.document_counter = document_counter;
    }

    /**
     * @return The user
     */
    public Obj_User getUserDetail() {
        // Check this for null before reading user data.
        return userDetail;
    }

    /**
     * @param obj_user The user_detail
     */
    public void setUserDetail(Obj_User obj_user) {
        this.userDetail = obj_user;
    }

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

    /**
     * @return The success
     */
    public Integer getSuccess() {
        // This can be null, so unboxing it without a check may throw.
        return success;
    }

    /**
     * @param success The success
     */
    public void setSuccess(Integer success) {
        this.success = success;
    }
}
