/*
 * Holds one questionnaire entry that Gson reads from JSON. It has a status code, a link, a title
 * and a required flag, and each value is read-only through a getter.
 */
package fenix.team.aln.mahan.ser;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ser_Questionnaire {
    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("url")
    @Expose
    private String url;
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * Kept as the raw int from the JSON. Nothing here turns it into a boolean.
     */
    @SerializedName("is_required")
    @Expose
    private int is_required;

    public int getStatus() {
        return status;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public int getIs_required() {
        return is_required;
    }
}
