/*
 * Gson envelope for a purchase request: a success flag, a message and a data object that carries a
 * single url string.
 */
package fenix.team.aln.mahan.positive_ser;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ser_Buy_Subscription {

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
         * url is null when the data object lacks the key, and getData itself returns null when
         * data is missing.
         */
        @SerializedName("url")
        @Expose
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
