/*
 * Gson target for a reply with two int status flags, blue_check_status and hooshmali_buy_status,
 * alongside error, error_code, msg and success.
 */
package fenix.team.aln.mahan.ser;

import com.google.gson.annotations.SerializedName;

public class Ser_Blue_Check {
    /**
     * Every numeric field here is a primitive int, so any key the reply leaves out reads as 0 and
     * cannot be told apart from a 0 the server sent.
     */
    @SerializedName("blue_check_status")
    private int blue_check_status;
    @SerializedName("error")
    private int error;
    @SerializedName("error_code")
    private int errorCode;
    /**
     * The Java name keeps the JSON spelling exactly, so the getter is getHooshmali_buy_status.
     */
    @SerializedName("hooshmali_buy_status")
    private int hooshmali_buy_status;
    @SerializedName("msg")
    private String msg;
    @SerializedName("success")
    private int success;

    public int getBlue_check_status() {
        return blue_check_status;
    }

    public int getError() {
        return error;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public int getHooshmali_buy_status() {
        return hooshmali_buy_status;
    }

    public String getMsg() {
        return msg;
    }

    public int getSuccess() {
        return success;
    }

    public void setBlue_check_status(int blue_check_status) {
        this.blue_check_status = blue_check_status;
    }

    public void setError(int error) {
        this.error = error;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setHooshmali_buy_status(int hooshmali_buy_status) {
        this.hooshmali_buy_status = hooshmali_buy_status;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSuccess(int success) {
        this.success = success;
    }
}
