/*
 * Holds the parsed JSON reply after a vote is submitted: Integer status fields, msg, the like and
 * dislike counts and an int status. The Integer fields stay null when their keys are missing,
 * while the three int fields read 0.
 */
package fenix.team.aln.mahan.ser;

import com.google.gson.annotations.SerializedName;

public class Ser_Submit_Vote {

    @SerializedName("error")
    private Integer error;

    @SerializedName("success")
    private Integer success;

    @SerializedName("error_code")
    private Integer errorCode;

    @SerializedName("msg")
    private String msg;

    /**
     * The keys follow different patterns: like_count fills countLike and dislike_num fills
     * countDislike, so each annotation string must be kept exactly as the JSON spells it.
     */
    @SerializedName("like_count")
    private int countLike ;

    @SerializedName("dislike_num")
    private int countDislike ;

    @SerializedName("status")
    private int status ;

    public int getCountDislike() {
        return countDislike;
    }

    public int getCountLike() {
        return countLike;
    }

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

    public void setCountDislike(int countDislike) {
        this.countDislike = countDislike;
    }

    public void setCountLike(int countLike) {
        this.countLike = countLike;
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
