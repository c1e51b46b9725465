/*
 * Maps a question-list response: a list of Obj_ListQuestion_foot items under "list_question", with
 * error, error code, message and success values. Gson sets each field by its @SerializedName key,
 * and the accessors pass values through unchanged. All fields are object types, so a key absent
 * from the JSON reads back as null rather than zero.
 */
package fenix.team.aln.mahan.ser;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Ser_ListQuestion {

    @SerializedName("error")
    private Integer error;
    @SerializedName("error_code")
    private Integer errorCode;
    @SerializedName("list_question")
    private List<Obj_ListQuestion_foot> listQuestion = null;
    @SerializedName("msg")
    private String msg;
    @SerializedName("success")
    private Integer success;

    public Integer getError() {
        return error;
    }

    public void setError(Integer error) {
        this.error = error;
    }

    public Integer getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }

    public List<Obj_ListQuestion_foot> getListQuestion() {
        // Returns the stored list itself, not a copy, so changes a caller makes to it change this
        // object's contents.
        return listQuestion;
    }

    public void setListQuestion(List<Obj_ListQuestion_foot> listQuestion) {
        this.listQuestion = listQuestion;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Integer getSuccess() {
        return success;
    }

    public void setSuccess(Integer success) {
        this.success = success;
    }

}
