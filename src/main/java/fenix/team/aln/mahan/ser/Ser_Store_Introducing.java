/*
 * Holds the parsed JSON reply from storing an introduction, filled by Gson from the
 * @SerializedName keys: the usual status fields plus a user_introducing object. The Integer fields
 * and the object stay null when their keys are absent.
 */
package fenix.team.aln.mahan.ser;

import com.google.gson.annotations.SerializedName;

public class Ser_Store_Introducing {

    @SerializedName("error")
    private Integer error;

    @SerializedName("success")
    private Integer success;

    @SerializedName("error_code")
    private Integer errorCode;

    @SerializedName("msg")
    private String msg;

    /**
     * Read back through getUserIntroducing, and null when the reply carries no user_introducing
     * key.
     */
    @SerializedName("user_introducing")
    private Obj_UserIntroducing userIntroducing;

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

    public Obj_UserIntroducing getUserIntroducing() {
        return userIntroducing;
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

    public void setUserIntroducing(Obj_UserIntroducing userIntroducing) {
        this.userIntroducing = userIntroducing;
    }
}
