/*
 * Holds a Gson-parsed course-list reply: the courses array plus the status fields error_code, msg,
 * error and success. Each field is bound to its JSON key by @SerializedName, so the Java names can
 * differ, as _error and _success do. Keys absent from the JSON leave the ints at 0 and the list at
 * null, and the setters only overwrite fields.
 */
package fenix.team.aln.mahan.ser;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Ser_morecourse {

    @SerializedName("courses")
    private List<Ser_Courses> courses;
    @SerializedName("error_code")
    private int error_code;
    @SerializedName("msg")
    private String msg;
    @SerializedName("error")
    private int _error;
    @SerializedName("success")
    private int _success;

    public List<Ser_Courses> getCourses() {
        return courses;
    }

    public int getError_code() {
        return error_code;
    }

    public String getMsg() {
        return msg;
    }

    public int get_error() {
        return _error;
    }

    public int get_success() {
        return _success;
    }

    public void setCourses(List<Ser_Courses> courses) {
        this.courses = courses;
    }

    public void setError_code(int error_code) {
        this.error_code = error_code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void set_error(int _error) {
        this._error = _error;
    }

    public void set_success(int _success) {
        this._success = _success;
    }
}
