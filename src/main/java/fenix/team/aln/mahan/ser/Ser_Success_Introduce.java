package fenix.team.aln.mahan.ser;

import com.google.gson.annotations.SerializedName;

/**
 * Gson maps the reply to an introduce request here. All three numeric fields are Integer, so each
 * is null when its key is missing and must be checked before unboxing.
 */
public class Ser_Success_Introduce {

    @SerializedName("error")
    private Integer error;
    @SerializedName("error_code")
    private Integer errorCode;
    @SerializedName("msg")
    private String msg;
    @SerializedName("success")
    private Integer success;

    /**
     * @return The error
     */
    public Integer getError() {
        // This can be null when the reply has no "error" key.
        return error;
    }

    /**
     * @param error The error
     */
    public void setError(Integer error) {
        this.error = error;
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
     * @return The success
     */
    public Integer getSuccess() {
        // This can be null when the reply has no "success" key.
        return success;
    }

    /**
     * @param success The success
     */
    public void setSuccess(Integer success) {
        this.success = success;
    }
}
