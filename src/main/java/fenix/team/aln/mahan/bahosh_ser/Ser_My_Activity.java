/*
 * Reply wrapper that Gson parses for an activity list: list_activity entries as Obj_Activity, plus
 * error, error_code, success and msg.
 */
package fenix.team.aln.mahan.bahosh_ser;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Ser_My_Activity {

    @SerializedName("error")
    private Integer error;

    @SerializedName("error_code")
    private Integer errorCode;

    /**
     * Stays null, not empty, when the key is missing, so check for null before iterating or
     * calling size().
     */
    @SerializedName("list_activity")
    private List<Obj_Activity> listActivity = null;

    @SerializedName("msg")
    private String msg;

    @SerializedName("success")
    private Integer success;

    public Integer getError() {
        return error;
    }

    public Integer getErrorCode() {
        return errorCode;
    }

    public List<Obj_Activity> getListActivity() {
        return listActivity;
    }

    public String getMsg() {
        return msg;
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

    public void setListActivity(List<Obj_Activity> listActivity) {
        this.listActivity = listActivity;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSuccess(Integer success) {
        this.success = success;
    }
}
