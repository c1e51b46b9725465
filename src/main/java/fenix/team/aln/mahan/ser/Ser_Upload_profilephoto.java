package fenix.team.aln.mahan.ser;

import com.google.gson.annotations.SerializedName;

/**
 * Gson maps the profile photo upload reply here. size is a primitive int and reads 0 when absent.
 * errorCode, error and success are Integer and read null when absent.
 */
public class Ser_Upload_profilephoto {

    @SerializedName("pathfile")
    private String pathfile;
    @SerializedName("size")
    private int size;
    /**
     * The Java name errorCode is bound to the JSON key "error_code" by the annotation.
     */
    @SerializedName("error_code")
    private Integer errorCode;
    @SerializedName("msg")
    private String msg;
    @SerializedName("error")
    private Integer error;
    @SerializedName("success")
    private Integer success;

    /**
     * @return The pathfile
     */
    public String getPathfile() {
        return pathfile;
    }

    /**
     * @param pathfile The pathfile
     */
    public void setPathfile(String pathfile) {
        this.pathfile = pathfile;
    }

    /**
     * @return The size
     */
    public int getSize() {
        return size;
    }

    /**
     * @param size The size
     */
    public void setSize(int size) {
        this.size = size;
    }

    /**
     * @return The errorCode
     */
    public Integer getErrorCode() {
        return errorCode;
    }

    /**
     * @param errorCode The error_code
     */
    public void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * @return The msg
     */
    public String getMsg() {
        return msg;
    }

    /**
     * @param msg The msg
     */
    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * @return The error
     */
    public Integer getError() {
        return error;
    }

    /**
     * @param error The error
     */
    public void setError(Integer error) {
        this.error = error;
    }

    /**
     * @return The success
     */
    public Integer getSuccess() {
        // This can be null, so unboxing it directly into an int may throw.
        return success;
    }

    /**
     * @param success The success
     */
    public void setSuccess(Integer success) {
        this.success = success;
    }
}
