/*
 * Maps the JSON reply to a user document upload: Integer error, errorCode and success values, a
 * message, and the path string under the key path rather than pathfile as in the other upload
 * replies.
 */
package fenix.team.aln.mahan.ser;

import com.google.gson.annotations.SerializedName;

public class Ser_Upload_User_Document {

    /**
     * All three numeric fields are Integer, so each is null when absent, and comparing getError()
     * with == against an int literal unboxes it and throws NullPointerException.
     */
    @SerializedName("error")
    private Integer error;
    @SerializedName("error_code")
    private Integer errorCode;
    @SerializedName("msg")
    private String msg;
    @SerializedName("success")
    private Integer success;
    @SerializedName("path")
    private String path;

    public Integer getError() {
        return error;
    }

    public Integer getErrorCode() {
        return errorCode;
    }

    public String getMsg() {
        return msg;
    }

    public String getPath() {
        return path;
    }

    public Integer getSuccess() {
        return success;
    }


    public void setError(Integer error) {
        this.error = error;
    }

    public void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setSuccess(Integer success) {
        this.success = success;
    }



}
