/*
 * Gson target for a reply whose data object holds five int settings: add_file, add_course,
 * add_training, bahooshsho_related_questions and bahooshsho_reply_questions. These live in the
 * nested Obj_Data class and are read through getData(), beside the top-level error, error_code,
 * msg and success. If data is missing, getData() returns null, so reading any setting needs a null
 * check first.
 */
package fenix.team.aln.mahan.ser;

import com.google.gson.annotations.SerializedName;

public class Ser_Change_Push_Status {
    @SerializedName("data")
    private Obj_Data data;
    /**
     * The primitive int status fields read 0 when their keys are absent.
     */
    @SerializedName("error")
    private int error;
    @SerializedName("error_code")
    private int errorCode;
    @SerializedName("msg")
    private String msg;
    @SerializedName("success")
    private int success;

    public Obj_Data getData() {
        return data;
    }

    public int getError() {
        return error;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMsg() {
        return msg;
    }

    public int getSuccess() {
        return success;
    }

    public void setData(Obj_Data data) {
        this.data = data;
    }

    public void setError(int error) {
        this.error = error;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSuccess(int success) {
        this.success = success;
    }


    /**
     * Non-static inner class, so creating one outside Gson needs an enclosing
     * Ser_Change_Push_Status instance.
     */
    public class Obj_Data{
        /**
         * Each setting is a primitive int, so an omitted key reads as 0 and cannot be told apart
         * from an explicit 0.
         */
        @SerializedName("add_file")
        private int add_file;

        @SerializedName("add_course")
        private int add_course;

        @SerializedName("add_training")
        private int add_training;

        /**
         * The Java names keep the JSON keys verbatim, which gives getters named
         * getBahooshsho_related_questions and getBahooshsho_reply_questions.
         */
        @SerializedName("bahooshsho_related_questions")
        private int bahooshsho_related_questions;

        @SerializedName("bahooshsho_reply_questions")
        private int bahooshsho_reply_questions;

        public int getAdd_course() {
            return add_course;
        }

        public int getAdd_file() {
            return add_file;
        }

        public int getAdd_training() {
            return add_training;
        }

        public int getBahooshsho_related_questions() {
            return bahooshsho_related_questions;
        }

        public int getBahooshsho_reply_questions() {
            return bahooshsho_reply_questions;
        }

        public void setAdd_course(int add_course) {
            this.add_course = add_course;
        }

        public void setAdd_file(int add_file) {
            this.add_file = add_file;
        }

        public void setAdd_training(int add_training) {
            this.add_training = add_training;
        }

        public void setBahooshsho_related_questions(int bahooshsho_related_questions) {
            this.bahooshsho_related_questions = bahooshsho_related_questions;
        }

        public void setBahooshsho_reply_questions(int bahooshsho_reply_questions) {
            this.bahooshsho_reply_questions = bahooshsho_reply_questions;
        }
    }
}
