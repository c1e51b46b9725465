/*
 * Holds the JSON reply to a topic vote as Gson maps it through the SerializedName keys: a status,
 * outcome flags, a message and the like and dislike counts. Gson writes the fields directly, so
 * the getters only read what was parsed and the setters matter only for objects built in code.
 */
package fenix.team.aln.mahan.ser;

import com.google.gson.annotations.SerializedName;

public class Ser_Submit_Vote_Topic {

    @SerializedName("status")
    private int status;
    /**
     * The Integer fields errorCode, error and success stay null when their key is absent, while
     * the int fields fall back to 0; unboxing a null one into an int throws NullPointerException.
     */
    @SerializedName("error_code")
    private Integer errorCode;
    @SerializedName("msg")
    private String msg;
    @SerializedName("error")
    private Integer error;
    @SerializedName("success")
    private Integer success;
    @SerializedName("count_like")
    private int countLike;
    @SerializedName("count_dislike")
    private int countDislike;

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
