/*
 * Holds the server's reply carrying customer information: the usual success, error, error_code and
 * msg fields plus one nested Obj_Info_Customer, all filled by Gson from the keys in
 * @SerializedName.
 */
package fenix.team.aln.mahan.store.ser;

import com.google.gson.annotations.SerializedName;

public class Ser_Info_Customer {

    @SerializedName("success")
    private int success;

    @SerializedName("msg")
    private String msg;

    @SerializedName("error_code")
    private int errorCode;

    @SerializedName("error")
    private int error;

    /**
     * Read from the key info; if the reply has no info, or sends it as null, this field stays null
     * and getInfo_customer returns null.
     */
    @SerializedName("info")
    private Obj_Info_Customer info_customer;

    public Obj_Info_Customer getInfo_customer() {
        return info_customer;
    }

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

    public void setInfo_customer(Obj_Info_Customer info_customer) {
        this.info_customer = info_customer;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSuccess(int success) {
        this.success = success;
    }
}
