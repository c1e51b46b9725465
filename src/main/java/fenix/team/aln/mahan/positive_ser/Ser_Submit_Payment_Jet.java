/*
 * Gson model for a JSON reply with error and success flags and their codes, a message, a price, a
 * token and a URL. Each @SerializedName ties a field to its JSON key, so renaming a Java field
 * leaves parsing intact but changing a key string breaks it. The getters and setters only copy
 * values and make no checks.
 */
package fenix.team.aln.mahan.positive_ser;

import com.google.gson.annotations.SerializedName;

public class Ser_Submit_Payment_Jet {

    /**
     * Any int key missing from the JSON stays 0 and any missing string stays null, so callers
     * cannot tell an absent flag from a zero one.
     */
    @SerializedName("error")
    private int error;
    @SerializedName("error_code")
    private int error_code;
    @SerializedName("msg")
    private String msg;
    /**
     * price is held as text, so a caller must parse it before doing any arithmetic.
     */
    @SerializedName("price")
    private String price;
    @SerializedName("success")
    private int success;
    @SerializedName("success_code")
    private int success_code;
    @SerializedName("token")
    private String token;
    @SerializedName("url")
    private String url;

    public int getError() {
        return error;
    }

    public int getError_code() {
        return error_code;
    }

    public String getMsg() {
        return msg;
    }

    public String getPrice() {
        return price;
    }

    public int getSuccess() {
        return success;
    }

    public int getSuccess_code() {
        return success_code;
    }

    public String getToken() {
        return token;
    }

    public String getUrl() {
        return url;
    }

    public void setError(int error) {
        this.error = error;
    }

    public void setError_code(int error_code) {
        this.error_code = error_code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSuccess(int success) {
        this.success = success;
    }

    public void setSuccess_code(int success_code) {
        this.success_code = success_code;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
