/*
 * Reply that Gson parses, pairing the usual error, error_code, success and msg fields with a
 * wallet value.
 */
package fenix.team.aln.mahan.bahosh_ser;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ser_Change_PointtoCharge {

    /**
     * Boxed, so an absent key stays null rather than 0, and unboxing such a value throws
     * NullPointerException.
     */
    @SerializedName("error")
    @Expose
    private Integer error;
    @SerializedName("error_code")
    @Expose
    private Integer errorCode;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("success")
    @Expose
    private Integer success;
    /**
     * The wallet arrives as a String, not a number. Any arithmetic needs the caller to parse it
     * first, and that caller must handle a null or non-numeric value.
     */
    @SerializedName("wallet")
    @Expose
    private String wallet;

    public Integer getError() {
        return error;
    }

    public Integer getErrorCode() {
        return errorCode;
    }

    public String getMsg() {
        return msg;
    }

    public Integer getSuccess() {
        return success;
    }

    public String getWallet() {
        return wallet;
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

    public void setSuccess(Integer success) {
        this.success = success;
    }

    public void setWallet(String wallet) {
        this.wallet = wallet;
    }
}
