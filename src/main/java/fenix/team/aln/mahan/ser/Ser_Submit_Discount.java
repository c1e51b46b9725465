/*
 * Holds the parsed JSON reply from submitting a discount: status fields, an old and a new price,
 * the discount type and value, and a success_code. Gson fills each field from its @SerializedName
 * key, and the getters and setters pass values straight through with no arithmetic. The int fields
 * read 0 when absent, and the String fields stay null.
 */
package fenix.team.aln.mahan.ser;

import com.google.gson.annotations.SerializedName;

public class Ser_Submit_Discount {

    /**
     * The leading underscore is only the Java name: Gson still reads the error key here, and the
     * accessors are get_error and set_error.
     */
    @SerializedName("error")
    private int _error ;

    @SerializedName("success")
    private int _success ;

    @SerializedName("error_code")
    private int error_code ;

    @SerializedName("msg")
    private String msg ;

    /**
     * Both prices and value_discount are kept as Strings, so any calculation on them must parse
     * them first, and a non-numeric value only fails at that point.
     */
    @SerializedName("price_old")
    private String price_old ;

    @SerializedName("price_new")
    private String price_new;

    @SerializedName("type_discount")
    private int type_discount;

    @SerializedName("value_discount")
    private String value_discount;

    @SerializedName("success_code")
    private int success_code;

    public int getError_code() {
        return error_code;
    }

    public String getMsg() {
        return msg;
    }

    public String getPrice_new() {
        return price_new;
    }

    public String getPrice_old() {
        return price_old;
    }

    public int getSuccess_code() {
        return success_code;
    }

    public int getType_discount() {
        return type_discount;
    }

    public String getValue_discount() {
        return value_discount;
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

    public void setPrice_new(String price_new) {
        this.price_new = price_new;
    }

    public void setPrice_old(String price_old) {
        this.price_old = price_old;
    }

    public void setSuccess_code(int success_code) {
        this.success_code = success_code;
    }

    public void setType_discount(int type_discount) {
        this.type_discount = type_discount;
    }

    public void setValue_discount(String value_discount) {
        this.value_discount = value_discount;
    }

    public void set_error(int error) {
        this._error = error;
    }

    public void set_success(int success) {
        this._success = success;
    }
}
