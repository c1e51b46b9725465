/*
 * Holds a Gson-decoded reply with error, msg, success and error_code, plus one nested
 * Obj_Get_File_Question under the file_question key. Each value has a matching getter and setter.
 */
package fenix.team.aln.mahan.ser;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ser_Get_File_Question {

    @Expose
    @SerializedName("error")
    private Integer error;
    @Expose
    @SerializedName("msg")
    private String msg;
    @Expose
    @SerializedName("file_question")
    private Obj_Get_File_Question file_question = null;
    @Expose
    @SerializedName("success")
    private Integer success;
    @Expose
    @SerializedName("error_code")
    private Integer errorCode;

    public Integer getError() {
        return error;
    }

    public Integer getErrorCode() {
        return errorCode;
    }

    public Obj_Get_File_Question getFile_question() {
        return file_question;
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

    public void setFile_question(Obj_Get_File_Question file_question) {
        this.file_question = file_question;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSuccess(Integer success) {
        this.success = success;
    }
}
