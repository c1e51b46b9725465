/*
 * Holds the JSON reply to a file upload as parsed by Gson: the error and success flags, an error
 * code, a message and the path string sent under the pathfile key.
 */
package fenix.team.aln.mahan.ser;

import com.google.gson.annotations.SerializedName;

public class Ser_Upload {


    @SerializedName("msg")
    private String msg;
    @SerializedName("error")
    private int error;
    @SerializedName("success")
    private int success;
    /**
     * pathfile is null whenever the reply lacks that key, so callers should check it even when
     * success is set, since nothing here ties the two together.
     */
    @SerializedName("pathfile")
    private String pathfile;
    @SerializedName("error_code")
    private int error_code;

    public int getError() {
        return error;
    }

    public int getError_code() {
        return error_code;
    }

    public String getMsg() {
        return msg;
    }

    public String getPathfile() {
        return pathfile;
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

    public void setPathfile(String pathfile) {
        this.pathfile = pathfile;
    }

    public void setSuccess(int success) {
        this.success = success;
    }
}
