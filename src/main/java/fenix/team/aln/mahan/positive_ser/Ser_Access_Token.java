/*
 * Gson envelope for a token response: a success flag, a message and a data object whose
 * access_token holds the token string.
 */
package fenix.team.aln.mahan.positive_ser;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ser_Access_Token {

    /**
     * This boxed Boolean stays null when the key is absent, so callers must check for null before
     * unboxing it.
     */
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

        @SerializedName("access_token")
        @Expose
        private String access_token;

        public String getAccess_token() {
            return access_token;
        }
    }
}
