/*
 * Holds the parsed JSON reply for one sub-course: status fields, the nested sub_course and
 * train_single objects, four status_exsist_* flags, the payment status, a slider list and a file
 * list. Gson fills every field from its @SerializedName key, and callers read them through getters
 * and setters that only pass values through. Every int field reads 0 when its key is absent, while
 * the objects, lists and strings stay null.
 */
package fenix.team.aln.mahan.ser;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Ser_SubCourse_Single {

    @SerializedName("error")
    private int error;

    /**
     * Typed as Ser_Sub_Course, so the sub_course JSON object is parsed with that class's own
     * annotations.
     */
    @SerializedName("sub_course")
    private Ser_Sub_Course sub_course;

    @SerializedName("success")
    private int success;

    @SerializedName("error_code")
    private int error_code;

    @SerializedName("msg")
    private String msg;

    /**
     * The JSON key train_single maps to serTrain_single, which getSerTrain_single and
     * setSerTrain_single read and write.
     */
    @SerializedName("train_single")
    private Ser_Train_single serTrain_single;

    /**
     * The four status_exsist_* ints share one scheme: Gson copies the number as given, and an
     * absent key reads as 0, which the code cannot tell apart from a sent 0.
     */
    @SerializedName("status_exsist_voice")
    private int status_exsist_voice;

    @SerializedName("status_exsist_pdf")
    private int status_exsist_pdf;

    @SerializedName("status_exsist_video")
    private int status_exsist_video;

    @SerializedName("status_exsist_vr")
    private int status_exsist_vr;

    @SerializedName("slider")
    private List<ClsSlider> slider;

    @SerializedName("status_pay")
    private int status_pay;

    /**
     * Kept as a String, so the JSON value is read as text; Gson also accepts a JSON number here
     * and stores it as its string form.
     */
    @SerializedName("course_id_buy")
    private String course_id_buy;

    @SerializedName("file_list")
    private List<Ser_Files> file_list ;

    public List<ClsSlider> getSlider() {
        return slider;
    }

    public void setSlider(List<ClsSlider> slider) {
        this.slider = slider;
    }

    public int getError() {
        return error;
    }

    public void setError(int error) {
        this.error = error;
    }

    public Ser_Sub_Course getSub_course() {
        return sub_course;
    }

    public void setSub_course(Ser_Sub_Course sub_course) {
        this.sub_course = sub_course;
    }

    public int getSuccess() {
        return success;
    }

    public void setSuccess(int success) {
        this.success = success;
    }

    public int getError_code() {
        return error_code;
    }

    public void setError_code(int error_code) {
        this.error_code = error_code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Ser_Train_single getSerTrain_single() {
        return serTrain_single;
    }

    public void setSerTrain_single(Ser_Train_single serTrain_single) {
        this.serTrain_single = serTrain_single;
    }

    public int getStatus_exsist_voice() {
        return status_exsist_voice;
    }

    public void setStatus_exsist_voice(int status_exsist_voice) {
        this.status_exsist_voice = status_exsist_voice;
    }

    public int getStatus_exsist_pdf() {
        return status_exsist_pdf;
    }

    public void setStatus_exsist_pdf(int status_exsist_pdf) {
        this.status_exsist_pdf = status_exsist_pdf;
    }

    public int getStatus_exsist_video() {
        return status_exsist_video;
    }

    public void setStatus_exsist_video(int status_exsist_video) {
        this.status_exsist_video = status_exsist_video;
    }

    public int getStatus_exsist_vr() {
        return status_exsist_vr;
    }

    public void setStatus_exsist_vr(int status_exsist_vr) {
        this.status_exsist_vr = status_exsist_vr;
    }

    public int getStatus_pay() {
        return status_pay;
    }

    public void setStatus_pay(int status_pay) {
        this.status_pay = status_pay;
    }

    public String getCourse_id_buy() {
        return course_id_buy;
    }

    public void setCourse_id_buy(String course_id_buy) {
        this.course_id_buy = course_id_buy;
    }

    public List<Ser_Files> getFile_list() {
        return file_list;
    }

    public void setFile_list(List<Ser_Files> file_list) {
        this.file_list = file_list;
    }
}
