/*
 * Maps the response for a single video: the Obj_VideoSingle under video_single and a list of
 * Ser_Files under list_video. It also holds category, favourite status, visit count and the error,
 * error_code, msg and success values. Gson fills the private fields from the keys in
 * @SerializedName.
 */
package fenix.team.aln.mahan.positive_ser;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import fenix.team.aln.mahan.ser.Obj_VideoSingle;
import fenix.team.aln.mahan.ser.Ser_Files;

import java.util.List;

public class SerSingle_video_pos {


    public String getCategory() {
        return category;
    }

    /**
     * These status values are primitives, so a missing error or success key reads as 0, and
     * callers cannot tell that apart from a real 0.
     */
    public int getError() {
        return error;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public List<Ser_Files> getListVideo() {
        return listVideo;
    }

    public String getMsg() {
        return msg;
    }

    public int getSuccess() {
        return success;
    }

    public Obj_VideoSingle getVideoSingle() {
        return videoSingle;
    }

    /**
     * This is the only getter without a matching setter, so status_favorite can change only
     * through Gson or reflection.
     */
    public int getStatus_favorite() {
        return status_favorite;
    }

    /**
     * Returns 0 when the response had no visit_counter key.
     */
    public int getVisit_counter() {
        return visit_counter;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setError(int error) {
        this.error = error;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setListVideo(List<Ser_Files> listVideo) {
        this.listVideo = listVideo;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSuccess(int success) {
        this.success = success;
    }

    public void setVideoSingle(Obj_VideoSingle videoSingle) {
        this.videoSingle = videoSingle;
    }

    public void setVisit_counter(int visit_counter) {
        this.visit_counter = visit_counter;
    }

    @SerializedName("category")
    @Expose
    private String category;
    @SerializedName("error")
    @Expose
    private int error;
    @SerializedName("error_code")
    @Expose
    private int errorCode;
    /**
     * Null, not an empty list, when list_video is absent.
     */
    @SerializedName("list_video")
    @Expose
    private List<Ser_Files> listVideo = null;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("success")
    @Expose
    private int success;
    /**
     * Null when video_single is missing, so check it before reading its contents.
     */
    @SerializedName("video_single")
    @Expose
    private Obj_VideoSingle videoSingle;
    /**
     * 1 when this user has favourited the video; 0 when absent.
     */
    @SerializedName("status_favorite")
    @Expose
    private int status_favorite;
    @SerializedName("visit_counter")
    @Expose
    private int visit_counter;





}
