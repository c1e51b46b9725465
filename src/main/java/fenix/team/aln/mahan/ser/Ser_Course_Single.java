/*
 * Gson envelope for a single-course response. It bundles a success code and message with nested
 * questionnaire, course and train objects, four integer flags for media kinds, a slider list,
 * payment and show status, and a list of Ser_Files entries. All fields are read-only once parsed.
 */
package fenix.team.aln.mahan.ser;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Ser_Course_Single {
    @SerializedName("success")
    @Expose
    private int success;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("questionnaire")
    @Expose
    private Ser_Questionnaire questionnaire;
    @SerializedName("course_single")
    @Expose
    private Ser_Course course_single;
    /**
     * The Java field serTrain_single is read from the train_single key; renaming the field is
     * harmless, but changing the annotation value breaks parsing of that key.
     */
    @SerializedName("train_single")
    @Expose
    private Ser_Train_single serTrain_single;
    /**
     * Each of the four status_exsist ints defaults to 0 when its key is missing, so absence and an
     * explicit 0 look the same to callers.
     */
    @SerializedName("status_exsist_voice")
    @Expose
    private int status_exsist_voice;
    @SerializedName("status_exsist_video")
    @Expose
    private int status_exsist_video;
    @SerializedName("status_exsist_pdf")
    @Expose
    private int status_exsist_pdf;
    @SerializedName("status_exsist_vr")
    @Expose
    private int status_exsist_vr;
    /**
     * slider and file_list keep their null initializers when their keys are absent; elements are
     * built as ClsSlider and Ser_Files respectively.
     */
    @SerializedName("slider")
    @Expose
    private List<ClsSlider> slider = null;
    @SerializedName("status_pay")
    @Expose
    private int status_pay;
    @SerializedName("show_status")
    @Expose
    private int show_status;
    @SerializedName("file_list")
    @Expose
    private List<Ser_Files> file_list = null;

    public int getSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }

    public Ser_Questionnaire getQuestionnaire() {
        return questionnaire;
    }

    public Ser_Course getCourse_single() {
        return course_single;
    }

    public Ser_Train_single getSerTrain_single() {
        return serTrain_single;
    }

    public int getStatus_exsist_voice() {
        return status_exsist_voice;
    }

    public int getStatus_exsist_video() {
        return status_exsist_video;
    }

    public int getStatus_exsist_pdf() {
        return status_exsist_pdf;
    }

    public int getStatus_exsist_vr() {
        return status_exsist_vr;
    }

    public List<ClsSlider> getSlider() {
        return slider;
    }

    public int getStatus_pay() {
        return status_pay;
    }

    public int getShow_status() {
        return show_status;
    }

    public List<Ser_Files> getFile_list() {
        return file_list;
    }
}
