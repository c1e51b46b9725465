/*
 * Holds the parsed JSON reply after a vote on a channel post is submitted, with Integer error,
 * success and error_code, a msg string and an int status. Gson fills them by their @SerializedName
 * keys. A missing status key gives 0, while a missing Integer key gives null, so unboxing those
 * getters can throw.
 */
package fenix.team.aln.mahan.ser;

import com.google.gson.annotations.SerializedName;

public class Ser_Submit_Vote_Post_Channel {

    @SerializedName("error")
    private Integer error;

    @SerializedName("success")
    private Integer success;

    @SerializedName("error_code")
    private Integer errorCode;

    @SerializedName("msg")
    private String msg;

    @SerializedName("status")
    private int status;

    public Integer getError() {
        return error;
    }

    public Integer getErrorCode() {
        return errorCode;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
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

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSuccess(Integer success) {
        this.success = success;
    }
}
