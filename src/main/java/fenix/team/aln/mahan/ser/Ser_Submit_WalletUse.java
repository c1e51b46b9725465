/*
 * Maps the JSON reply to a wallet-use request through Gson: a wallet string, error and success
 * flags with their codes, and a message. _error and success_code are declared after the accessors,
 * which Java allows because where a field sits in the class body does not affect methods that use
 * it.
 */
package fenix.team.aln.mahan.ser;

import com.google.gson.annotations.SerializedName;

public class Ser_Submit_WalletUse {

    @SerializedName("wallet")
    private String wallet;
    @SerializedName("error_code")
    private int error_code;
    @SerializedName("msg")
    private String msg;
    /**
     * The field name differs from the JSON key, and only this annotation ties _success to
     * "success".
     */
    @SerializedName("success")
    private int _success;

    public int getError_code() {
        return error_code;
    }

    public String getMsg() {
        return msg;
    }

    public int getSuccess_code() {
        return success_code;
    }

     public String getWallet() {
        return wallet;
    }

    public int get_error() {
        return _error;
    }

    public int get_success() {
        return _success;
    }


    public void setError_code(int error_code) {
        this.error_code = error_code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSuccess_code(int success_code) {
        this.success_code = success_code;
    }


    public void setWallet(String wallet) {
        this.wallet = wallet;
    }

    public void set_error(int error) {
        this._error = error;
    }

    public void set_success(int success) {
        this._success = success;
    }



    @SerializedName("error")
    private int _error;
    @SerializedName("success_code")
    private int success_code;




}
