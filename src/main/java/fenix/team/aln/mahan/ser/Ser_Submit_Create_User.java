/*
 * Holds the parsed JSON reply after a user is created: status fields plus a training id, a user
 * token, a payment link and a purchase status, all filled by Gson from the @SerializedName keys.
 * Integer and String fields stay null when their key is absent, while status_buy, an int, falls
 * back to 0.
 */
package fenix.team.aln.mahan.ser;

import com.google.gson.annotations.SerializedName;

public class Ser_Submit_Create_User {

    @SerializedName("error")
    private Integer error;

    @SerializedName("success")
    private Integer success;

    @SerializedName("error_code")
    private Integer errorCode;

    @SerializedName("msg")
    private String msg;

    /**
     * The JSON key id_training is stored in id_plus, so getId_plus returns the id_training value;
     * the key string, not the field name, is what must match the reply.
     */
    @SerializedName("id_training")
    private Integer id_plus;

    @SerializedName("token_user")
    private String token;

    @SerializedName("link_payment")
    private String link_payment;

    @SerializedName("status_buy")
    private int status_buy;

    public Integer getError() {
        return error;
    }

    public Integer getErrorCode() {
        return errorCode;
    }

    public Integer getId_plus() {
        return id_plus;
    }

    public String getLink_payment() {
        return link_payment;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus_buy() {
        return status_buy;
    }

    public Integer getSuccess() {
        return success;
    }

    public String getToken() {
        return token;
    }

    public void setError(Integer error) {
        this.error = error;
    }

    public void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }

    public void setId_plus(Integer id_plus) {
        this.id_plus = id_plus;
    }

    public void setLink_payment(String link_payment) {
        this.link_payment = link_payment;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus_buy(int status_buy) {
        this.status_buy = status_buy;
    }

    public void setSuccess(Integer success) {
        this.success = success;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
