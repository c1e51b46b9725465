/*
 * Models the full reply for one training screen as parsed by Gson: the training item as a nested
 * Ser_Train_single, purchase and payment status flags, progress counters, the course list, slider
 * entries, user results, guaranty data, a questionnaire and the usual success and error fields.
 * Gson builds the nested objects and lists from the keys named in each annotation, and the getters
 * return those same instances without copying. show_status is the only field with a non-zero
 * initial value.
 */
package fenix.team.aln.mahan.ser;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Ser_Training_Single {

    @SerializedName("status_train_buy")
    private int status_train_buy;
    /**
     * Gson builds this object from the nested train_single JSON object; it stays null when that
     * key is missing, so callers must check it before reading through getSerTrain_single.
     */
    @SerializedName("train_single")
    private Ser_Train_single serTrain_single;
    /**
     * This top-level count_course is separate from the field of the same key inside train_single;
     * each is read from its own level of the JSON.
     */
    @SerializedName("count_course")
    private int count_course;
    @SerializedName("count_buy_training")
    private int count_buy_training;
    @SerializedName("count_learning")
    private int count_learning;
    @SerializedName("count_finished")
    private int count_finished;
    /**
     * Each list field is null, not empty, when its key is absent from the reply; an empty JSON
     * array yields an empty list instead.
     */
    @SerializedName("course_list")
    private List<Course_list> course_list;
    @SerializedName("slider")
    private List<ClsSlider> slider;
    @SerializedName("result_user")
    private List<Obj_Result> result_user;
    @SerializedName("status_buy_all")
    private int status_buy_all;
    /**
     * status_pay, status_buy_all and status_train_buy are independent flags, and nothing in this
     * class links their values.
     */
    @SerializedName("status_pay")
    private int status_pay;
    @SerializedName("success")
    private int success;
    @SerializedName("error")
    private int error;
    @SerializedName("error_code")
    private int error_code;
    @SerializedName("msg")
    private String msg;

    @SerializedName("status_user_introduce")
    private int status_user_introduce;

    /**
     * Gson creates this class through its implicit no-argument constructor, so this initializer
     * runs first and show_status stays 1 when the reply omits the key; an explicit 0 from the
     * server overwrites it with 0.
     */
    @SerializedName("show_status")
    private int show_status = 1;

    @SerializedName("guaranty_status")
    private int guaranty_status;

    @SerializedName("guaranty_img")
    private String guaranty_img;

    /**
     * questionnaire is null when the reply does not include that nested object.
     */
    @SerializedName("questionnaire")
    private Ser_Questionnaire questionnaire;

    public int getCount_buy_training() {
        return count_buy_training;
    }

    public int getCount_course() {
        return count_course;
    }

    public int getCount_finished() {
        return count_finished;
    }

    public int getCount_learning() {
        return count_learning;
    }

    public List<Course_list> getCourse_list() {
        return course_list;
    }

    public int getError() {
        return error;
    }

    public int getError_code() {
        return error_code;
    }

    public String getGuaranty_img() {
        return guaranty_img;
    }

    public int getGuaranty_status() {
        return guaranty_status;
    }

    public String getMsg() {
        return msg;
    }

    public Ser_Questionnaire getQuestionnaire() {
        return questionnaire;
    }

    public List<Obj_Result> getResult_user() {
        return result_user;
    }

    public Ser_Train_single getSerTrain_single() {
        return serTrain_single;
    }

    /**
     * Returns 1 for a reply without show_status because of the field's initializer, while every
     * other int getter here returns 0 in that case.
     */
    public int getShow_status() {
        return show_status;
    }

    public List<ClsSlider> getSlider() {
        return slider;
    }

    public int getStatus_buy_all() {
        return status_buy_all;
    }

    public int getStatus_pay() {
        return status_pay;
    }

    public int getStatus_train_buy() {
        return status_train_buy;
    }

    public int getStatus_user_introduce() {
        return status_user_introduce;
    }

    public int getSuccess() {
        return success;
    }

    public void setCount_buy_training(int count_buy_training) {
        this.count_buy_training = count_buy_training;
    }

    public void setCount_course(int count_course) {
        this.count_course = count_course;
    }

    public void setCount_finished(int count_finished) {
        this.count_finished = count_finished;
    }

    public void setCount_learning(int count_learning) {
        this.count_learning = count_learning;
    }

    public void setCourse_list(List<Course_list> course_list) {
        this.course_list = course_list;
    }

    public void setError(int error) {
        this.error = error;
    }

    public void setError_code(int error_code) {
        this.error_code = error_code;
    }

    public void setGuaranty_img(String guaranty_img) {
        this.guaranty_img = guaranty_img;
    }

    public void setGuaranty_status(int guaranty_status) {
        this.guaranty_status = guaranty_status;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setQuestionnaire(Ser_Questionnaire questionnaire) {
        this.questionnaire = questionnaire;
    }

    public void setResult_user(List<Obj_Result> result_user) {
        this.result_user = result_user;
    }

    public void setSerTrain_single(Ser_Train_single serTrain_single) {
        this.serTrain_single = serTrain_single;
    }

    public void setShow_status(int show_status) {
        this.show_status = show_status;
    }

    public void setSlider(List<ClsSlider> slider) {
        this.slider = slider;
    }

    public void setStatus_buy_all(int status_buy_all) {
        this.status_buy_all = status_buy_all;
    }

    public void setStatus_pay(int status_pay) {
        this.status_pay = status_pay;
    }

    public void setStatus_train_buy(int status_train_buy) {
        this.status_train_buy = status_train_buy;
    }

    public void setStatus_user_introduce(int status_user_introduce) {
        this.status_user_introduce = status_user_introduce;
    }

    public void setSuccess(int success) {
        this.success = success;
    }

}
