/*
 * Gson model for an upload reply with error and success flags, an error code, a message and a
 * path; @SerializedName binds each field to its JSON key, and plain getters and setters expose
 * them.
 */
package fenix.team.aln.mahan.positive_ser;

import com.google.gson.annotations.SerializedName;

public class Ser_Upload_MosbatshoFile {

    @SerializedName("error")
    private int error;
    @SerializedName("error_code")
    private int error_code;
    @SerializedName("msg")
    private String msg;
    /**
     * path is stored as received and stays null when the reply omits it, as msg does.
     */
    @SerializedName("path")
    private String path;
    @SerializedName("success")
    private int success;

    public int getError() {
        return error;
    }

    public int getError_code() {
        return error_code;
    }

    public String getMsg() {
        return msg;
    }

    public String getPath() {
        return path;
    }

    public int getSuccess() {
        return success;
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

    public void setPath(String path) {
        this.path = path;
    }

    public void setSuccess(int success) {
        this.success = success;
    }
}
