/*
 * Holds the server's reply to an add-product request: success, error and error_code as ints and
 * msg as text, read by Gson from the JSON keys in @SerializedName.
 */
package fenix.team.aln.mahan.store.ser;

import com.google.gson.annotations.SerializedName;

public class Ser_Add_Product {

    @SerializedName("success")
    private int success;

    @SerializedName("msg")
    private String msg;

    /**
     * The field name and the JSON key differ; the annotation, not the name, must match the
     * server's error_code.
     */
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
