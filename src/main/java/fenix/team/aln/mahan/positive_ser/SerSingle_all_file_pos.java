/*
 * Wraps a response that groups items into video, audio and PDF lists of List_pos, next to the
 * error, error_code, msg and success values. Gson fills the private fields from the keys named in
 * @SerializedName, and the getters return those same list references.
 */
package fenix.team.aln.mahan.positive_ser;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import fenix.team.aln.mahan.ser.List_pos;

import java.util.List;

public class SerSingle_all_file_pos {

    public Integer getError() {
        return error;
    }

    public Integer getErrorCode() {
        return errorCode;
    }

    /**
     * This getter is named getListVideo while the other two list getters use underscores, because
     * each follows its field name.
     */
    public List<List_pos> getListVideo() {
        return listVideo;
    }

    public List<List_pos> getList_audio() {
        return list_audio;
    }

    public List<List_pos> getList_pdf() {
        return list_pdf;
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

    public void setListVideo(List<List_pos> listVideo) {
        this.listVideo = listVideo;
    }

    public void setList_audio(List<List_pos> list_audio) {
        this.list_audio = list_audio;
    }

    public void setList_pdf(List<List_pos> list_pdf) {
        this.list_pdf = list_pdf;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSuccess(Integer success) {
        this.success = success;
    }

    /**
     * The status values are Integer wrappers, so an absent key leaves null, and unboxing that null
     * into an int throws NullPointerException.
     */
    @SerializedName("error")
    @Expose
    private Integer error;
    @SerializedName("error_code")
    @Expose
    private Integer errorCode;
    /**
     * Each list stays null, not empty, when its key is missing from the JSON.
     */
    @SerializedName("list_video")
    @Expose
    private List<List_pos> listVideo = null;
    @SerializedName("list_audio")
    @Expose
    private List<List_pos> list_audio = null;
    @SerializedName("list_pdf")
    @Expose
    private List<List_pos> list_pdf = null;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("success")
    @Expose
    private Integer success;

}
