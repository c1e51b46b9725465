/*
 * Gson model for a user-sync reply: email, first and last name, phone, subscription and expiration
 * as strings, plus created and is_active flags. Every field carries both @SerializedName, which
 * binds it to its JSON key, and @Expose, so it is still read and written when Gson is built with
 * excludeFieldsWithoutExposeAnnotation.
 */
package fenix.team.aln.mahan.positive_ser;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ser_SyncUser {
    @SerializedName("email")
    @Expose
    private String email;
    /**
     * Booleans stay false when their key is absent, so a missing created or is_active looks the
     * same as an explicit false.
     */
    @SerializedName("created")
    @Expose
    private boolean created;
    @SerializedName("is_active")
    @Expose
    private boolean is_active;
    @SerializedName("subscription")
    @Expose
    private String subscription;
    @SerializedName("first_name")
    @Expose
    private String first_name;
    @SerializedName("last_name")
    @Expose
    private String last_name;
    @SerializedName("phone")
    @Expose
    private String phone;
    /**
     * expiration is kept as raw text and nothing here parses it, so any format checks fall to the
     * code that reads it.
     */
    @SerializedName("expiration")
    @Expose
    private String expiration;

    public String getEmail() {
        return email;
    }

    public boolean isCreated() {
        return created;
    }

    public boolean isIs_active() {
        return is_active;
    }

    public String getSubscription() {
        return subscription;
    }

    public String getFirst_name() {
        return first_name;
    }

    public String getLast_name() {
        return last_name;
    }

    public String getPhone() {
        return phone;
    }

    public String getExpiration() {
        return expiration;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setCreated(boolean created) {
        this.created = created;
    }

    public void setIs_active(boolean is_active) {
        this.is_active = is_active;
    }

    public void setSubscription(String subscription) {
        this.subscription = subscription;
    }

    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }

    public void setLast_name(String last_name) {
        this.last_name = last_name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setExpiration(String expiration) {
        this.expiration = expiration;
    }
}
