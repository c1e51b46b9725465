/*
 * Gson model for a user record with email, phone, subscription and expiration strings and
 * is_active and is_expired flags. @SerializedName maps each field to its JSON key, and @Expose
 * keeps the field when Gson requires exposure.
 */
package fenix.team.aln.mahan.positive_ser;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ser_User_Email {

    @SerializedName("expiration")
    @Expose
    private String expiration;
    @SerializedName("is_active")
    @Expose
    private boolean is_active;
    /**
     * is_expired is taken as sent and is never derived from expiration here; both booleans stay
     * false when their keys are absent.
     */
    @SerializedName("is_expired")
    @Expose
    private boolean is_expired;
    /**
     * The JSON key here is user_email, not the plain email key that the sync model reads.
     */
    @SerializedName("user_email")
    @Expose
    private String user_email;
    @SerializedName("phone")
    @Expose
    private String phone;

    @SerializedName("subscription")
    @Expose
    private String subscription;


    public String getExpiration() {
        return expiration;
    }

    public boolean isIs_active() {
        return is_active;
    }

    public boolean isIs_expired() {
        return is_expired;
    }

    public String getUser_email() {
        return user_email;
    }

    public String getPhone() {
        return phone;
    }

    public String getSubscription() {
        return subscription;
    }

    public void setExpiration(String expiration) {
        this.expiration = expiration;
    }

    public void setIs_active(boolean is_active) {
        this.is_active = is_active;
    }

    public void setIs_expired(boolean is_expired) {
        this.is_expired = is_expired;
    }

    public void setUser_email(String user_email) {
        this.user_email = user_email;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSubscription(String subscription) {
        this.subscription = subscription;
    }
}
