/*
 * Top-level reply that Gson builds for a call that returns list_videos. It carries the same error,
 * error_code, success and msg fields as the other response wrappers here, and its video entries
 * reuse Obj_List_Campain.
 */
package fenix.team.aln.mahan.bahosh_ser;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Ser_All_Result {

    /**
     * A boxed Integer, so an absent key stays null; comparing it directly with an int unboxes it
     * and throws NullPointerException in that case.
     */
    @SerializedName("error")
    @Expose
    private Integer error;
    @SerializedName("error_code")
    @Expose
    private Integer errorCode;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("success")
    @Expose
    private Integer success;
    /**
     * Null when the reply has no list_videos key, so check for null before iterating, not only for
     * emptiness.
     */
    @SerializedName("list_videos")
    @Expose
    private List<Obj_List_Campain> listVideos = null;

    public Integer getError() {
        return error;
    }

    public Integer getErrorCode() {
        return errorCode;
    }

    public List<Obj_List_Campain> getListVideos() {
        return listVideos;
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

    public void setListVideos(List<Obj_List_Campain> listVideos) {
        this.listVideos = listVideos;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSuccess(Integer success) {
        this.success = success;
    }
}
