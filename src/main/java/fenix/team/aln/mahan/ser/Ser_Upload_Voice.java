/*
 * Carries the JSON reply to a voice upload as read by Gson: error and success flags, an error
 * code, a message, a pathfile string and a size, laid out exactly like Ser_Upload_Video.
 */
package fenix.team.aln.mahan.ser;

import com.google.gson.annotations.SerializedName;

public class Ser_Upload_Voice {


    @SerializedName("msg")
    private String msg;
    @SerializedName("error")
    private int error;
    @SerializedName("pathfile")
    private String pathfile;
    @SerializedName("error_code")
    private int error_code;
    @SerializedName("success")
    private int success;
    /**
     * size reads as 0 both when the key is missing and when the server sends 0, so this object
     * cannot tell the two cases apart.
     */
    @SerializedName("size")
    private int size;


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

    public int getSize() {
        return size;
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

    public void setSize(int size) {
        this.size = size;
    }

    public void setSuccess(int success) {
        this.success = success;
    }
}
