/*
 * Holds the server's reply to a delete-product request, with the same four keys as
 * Ser_Add_Product: success, error, error_code and msg, filled by Gson.
 */
package fenix.team.aln.mahan.store.ser;

import com.google.gson.annotations.SerializedName;

public class Ser_Delete_Product {

    /**
     * Primitive ints: when success or error is missing from the JSON it reads as 0, the same as an
     * explicit 0.
     */
    @SerializedName("success")
    private int success;

    @SerializedName("msg")
    private String msg;

    @SerializedName("error_code")
    private int errorCode;

    @SerializedName("error")
    private int error;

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
