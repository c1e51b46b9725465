/*
 * Holds the parsed JSON reply after an expert request is submitted, with error, success,
 * error_code and msg filled by Gson; the JSON key error_code lands in the field errorCode. Because
 * these are ints rather than Integer, a missing key reads as 0 instead of null.
 */
package fenix.team.aln.mahan.ser;

import com.google.gson.annotations.SerializedName;

public class Ser_Submit_Expert {

    @SerializedName("error")
    private int error;

    @SerializedName("success")
    private int success;

    @SerializedName("error_code")
    private int errorCode;

    @SerializedName("msg")
    private String msg;

    public int getError() {
        return error;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMsg() {
        return msg;
    }

    public int getSuccess() {
        return success;
    }

    public void setError(int error) {
        this.error = error;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSuccess(int success) {
        this.success = success;
    }
}
