/*
 * Holds the reply Gson parses for a first-page screen. It carries counts, five button label
 * strings, a rules text, one Ser_Questionnaire object, a list of ClsSlider entries, and the usual
 * error, error_code, success and msg fields. The two nested types come from the ser package, and
 * Gson fills them from the questionnaire and sliders keys.
 */
package fenix.team.aln.mahan.bahosh_ser;

import com.google.gson.annotations.SerializedName;

import fenix.team.aln.mahan.ser.ClsSlider;
import fenix.team.aln.mahan.ser.Ser_Questionnaire;

import java.util.List;

public class Ser_Bahoosho_Firstpage {

    /**
     * A primitive int, like count_forum_question and status_admin_bahosho, so these read 0 when
     * the key is missing. The boxed error and success fields become null instead.
     */
    @SerializedName("caret_count")
    private int caret_count;

    @SerializedName("count_forum_question")
    private int count_forum_question;

    @SerializedName("error")
    private Integer error;

    @SerializedName("error_code")
    private Integer errorCode;

    /**
     * Each of the five button labels is a separate field tied to its own key, forum_button1 to
     * forum_button5. Nothing here gathers them into a list, so a sixth would need another field,
     * getter and setter.
     */
    @SerializedName("forum_button1")
    private String forumButton1;

    @SerializedName("forum_button2")
    private String forumButton2;

    @SerializedName("forum_button3")
    private String forumButton3;

    @SerializedName("forum_button4")
    private String forumButton4;

    @SerializedName("forum_button5")
    private String forumButton5;

    @SerializedName("forum_rule")
    private String forum_rule;

    @SerializedName("msg")
    private String msg;

    /**
     * A single nested object, not a list; a missing or JSON-null questionnaire leaves this null.
     */
    @SerializedName("questionnaire")
    private Ser_Questionnaire questionnaire;

    /**
     * Set to null, which is also Java's default, so an absent sliders key gives null rather than
     * an empty list.
     */
    @SerializedName("sliders")
    private List<ClsSlider> sliders = null;

    /**
     * Stores whatever integer the server returns; no constant set or check here limits its values.
     */
    @SerializedName("status_admin_bahosho")
    private int status_admin_bahosho;

    /**
     * An Integer, not an int, so callers can tell a missing success key (left null) from an
     * explicit 0.
     */
    @SerializedName("success")
    private Integer success;


    public int getCaret_count() {
        return caret_count;
    }

    public int getCount_forum_question() {
        return count_forum_question;
    }

    public Integer getError() {
        return error;
    }

    public Integer getErrorCode() {
        return errorCode;
    }

    public String getForumButton1() {
        return forumButton1;
    }

    public String getForumButton2() {
        return forumButton2;
    }

    public String getForumButton3() {
        return forumButton3;
    }

    public String getForumButton4() {
        return forumButton4;
    }

    public String getForumButton5() {
        return forumButton5;
    }

    public String getForum_rule() {
        return forum_rule;
    }

    public String getMsg() {
        return msg;
    }

    public Ser_Questionnaire getQuestionnaire() {
        return questionnaire;
    }

    public List<ClsSlider> getSliders() {
        return sliders;
    }

    public int getStatus_admin_bahosho() {
        return status_admin_bahosho;
    }

    public Integer getSuccess() {
        return success;
    }

    public void setCaret_count(int caret_count) {
        this.caret_count = caret_count;
    }

    public void setCount_forum_question(int count_forum_question) {
        this.count_forum_question = count_forum_question;
    }

    public void setError(Integer error) {
        this.error = error;
    }

    public void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }

    public void setForumButton1(String forumButton1) {
        this.forumButton1 = forumButton1;
    }

    public void setForumButton2(String forumButton2) {
        this.forumButton2 = forumButton2;
    }

    public void setForumButton3(String forumButton3) {
        this.forumButton3 = forumButton3;
    }

    public void setForumButton4(String forumButton4) {
        this.forumButton4 = forumButton4;
    }

    public void setForumButton5(String forumButton5) {
        this.forumButton5 = forumButton5;
    }

    public void setForum_rule(String forum_rule) {
        this.forum_rule = forum_rule;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setQuestionnaire(Ser_Questionnaire questionnaire) {
        this.questionnaire = questionnaire;
    }

    public void setSliders(List<ClsSlider> sliders) {
        this.sliders = sliders;
    }

    public void setStatus_admin_bahosho(int status_admin_bahosho) {
        this.status_admin_bahosho = status_admin_bahosho;
    }

    public void setSuccess(Integer success) {
        this.success = success;
    }
}
