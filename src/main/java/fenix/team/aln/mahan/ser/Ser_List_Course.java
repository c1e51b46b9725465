/*
 * Maps a course-list response: a list of Obj_Course items under "course_list", plus error,
 * error_code, msg and success values. Gson fills the fields by key, and the accessors only read
 * and write them.
 */
package fenix.team.aln.mahan.ser;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Ser_List_Course {
    @SerializedName("course_list")
    private List<Obj_Course> course_list;

    /**
     * The status values are primitive int, so a missing key reads back as 0, the same as an
     * explicit 0 in the JSON.
     */
    @SerializedName("error")
    private int error;

    @SerializedName("error_code")
    private int error_code;

    @SerializedName("msg")
    private String msg;

    @SerializedName("success")
    private int success;

    public List<Obj_Course> getCourse_list() {
        return course_list;
    }

    public int getError() {
        return error;
    }

    public int getError_code() {
        return error_code;
    }

    public String getMsg() {
        return msg;
    }

    public int getSuccess() {
        return success;
    }

    public void setCourse_list(List<Obj_Course> course_list) {
        this.course_list = course_list;
    }

    public void setError(int error) {
        this.error = error;
    }

    public void setError_code(int error_code) {
        this.error_code = error_code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSuccess(int success) {
        this.success = success;
    }
}
