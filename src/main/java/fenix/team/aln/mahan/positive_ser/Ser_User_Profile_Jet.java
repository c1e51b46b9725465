/*
 * Gson envelope for a user profile: success, a message and a data object holding the account's
 * active flag and its subscription text.
 */
package fenix.team.aln.mahan.positive_ser;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ser_User_Profile_Jet {

    @SerializedName("success")
    @Expose
    private Boolean success;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private Obj_Data data;

    public Boolean getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public Obj_Data getData() {
        return data;
    }

    public static class Obj_Data {

        /**
         * A primitive boolean, so a missing is_active reads as false rather than null, while a
         * missing subscription stays null.
         */
        @SerializedName("is_active")
        @Expose
        private boolean is_active;
        @SerializedName("subscription")
        @Expose
        private String subscription;

        public boolean isIs_active() {
            return is_active;
        }

        public String getSubscription() {
            return subscription;
        }
    }
}
