/*
 * Holds a Gson-parsed reply carrying one questionnaire object, a training list and the status
 * fields error_code, msg, error and success, each bound to its JSON key by @SerializedName. Gson
 * fills the fields directly, so a getter returns null for a missing object or list and 0 for a
 * missing int.
 */
package fenix.team.aln.mahan.ser;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Ser_moretraining {

    /**
     * questionnaire is a single object rather than a list, so the JSON value under this key must
     * be an object, or Gson fails to parse the whole reply.
     */
    @SerializedName("questionnaire")
    private Ser_Questionnaire questionnaire;

    @SerializedName("training")
    private List<Ser_Training> training;

    @SerializedName("error_code")
    private int error_code;
    @SerializedName("msg")
    private String msg;
    @SerializedName("error")
    private int _error;

    @SerializedName("success")
    private int _success;

    public int getError_code() {
        return error_code;
    }

    public String getMsg() {
        return msg;
    }

    public Ser_Questionnaire getQuestionnaire() {
        return questionnaire;
    }

    public List<Ser_Training> getTraining() {
        return training;
    }

    public int get_error() {
        return _error;
    }

    public int get_success() {
        return _success;
    }

    public void setError_code(int error_code) {
        this.error_code = error_code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setQuestionnaire(Ser_Questionnaire questionnaire) {
        this.questionnaire = questionnaire;
    }

    public void setTraining(List<Ser_Training> training) {
        this.training = training;
    }

    public void set_error(int _error) {
        this._error = _error;
    }

    public void set_success(int _success) {
        this._success = _success;
    }
}
