/*
 * Maps a response that lists introduced users: Obj_UserIntroducing entries under
 * "list_introducing", the error, error code, message and success values, and the add_msg and
 * add_submit values. Gson fills each field from its key, and the accessors read and write the
 * fields without checks.
 */
package fenix.team.aln.mahan.ser;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Ser_List_Introducing {

    @SerializedName("add_msg")
    private String add_msg;

    /**
     * Unlike the Integer status fields below, add_submit is a primitive int, so an absent key
     * gives 0, while an absent error, error_code or success gives null.
     */
    @SerializedName("add_submit")
    private int add_submit;

    @SerializedName("error")
    private Integer error;

    @SerializedName("error_code")
    private Integer errorCode;

    @SerializedName("msg")
    private String msg;

    @SerializedName("success")
    private Integer success;

    /**
     * The field name differs from its JSON key "list_introducing". Renaming the field keeps the
     * mapping, but changing the annotation value breaks it.
     */
    @SerializedName("list_introducing")
    private List<Obj_UserIntroducing> userIntroducing;

    public String getAdd_msg() {
        return add_msg;
    }

    public int getAdd_submit() {
        return add_submit;
    }

    public Integer getError() {
        return error;
    }

    public Integer getErrorCode() {
        return errorCode;
    }

    public String getMsg() {
        return msg;
    }

    public Integer getSuccess() {
        return success;
    }

    public List<Obj_UserIntroducing> getUserIntroducing() {
        return userIntroducing;
    }

    public void setAdd_msg(String add_msg) {
        this.add_msg = add_msg;
    }

    public void setAdd_submit(int add_submit) {
        this.add_submit = add_submit;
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

    public void setSuccess(Integer success) {
        this.success = success;
    }

    public void setUserIntroducing(List<Obj_UserIntroducing> userIntroducing) {
        this.userIntroducing = userIntroducing;
    }

}
