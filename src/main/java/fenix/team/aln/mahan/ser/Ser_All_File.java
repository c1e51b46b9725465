/*
 * Gson target for a reply that combines one Ser_Course under course_single, one Ser_Train_single
 * under train_single and a list of Ser_Files under file_list. These sit beside error, error_code,
 * msg and success. Each part is read from its getter after parsing, and any nested key the reply
 * omits comes back null.
 */
package fenix.team.aln.mahan.ser;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Ser_All_File {

    @SerializedName("course_single")
    private Ser_Course course_single;

    /**
     * Primitive int: a missing error key reads as 0, the same as an explicit 0, so its absence
     * cannot be detected.
     */
    @SerializedName("error")
    private int error;

    @SerializedName("error_code")
    private int errorCode;

    @SerializedName("file_list")
    private List<Ser_Files> fileList = null;

    @SerializedName("msg")
    private String msg;

    /**
     * The field name serTrain_single differs from the JSON key train_single, and the getter and
     * setter follow the field name.
     */
    @SerializedName("train_single")
    private Ser_Train_single serTrain_single;

    @SerializedName("success")
    private int success;

    public Ser_Course getCourse_single() {
        return course_single;
    }

    public int getError() {
        return error;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public List<Ser_Files> getFileList() {
        return fileList;
    }

    public String getMsg() {
        return msg;
    }

    public Ser_Train_single getSerTrain_single() {
        return serTrain_single;
    }

    public int getSuccess() {
        return success;
    }

    public void setCourse_single(Ser_Course course_single) {
        this.course_single = course_single;
    }

    public void setError(int error) {
        this.error = error;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setFileList(List<Ser_Files> fileList) {
        this.fileList = fileList;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSerTrain_single(Ser_Train_single serTrain_single) {
        this.serTrain_single = serTrain_single;
    }

    public void setSuccess(int success) {
        this.success = success;
    }
}
