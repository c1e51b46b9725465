/*
 * Gson data holder for a payment reply, mapping the JSON keys "url" and "status" onto two fields
 * read and written through plain accessors.
 */
package fenix.team.aln.mahan.Book.SingleBook_Activity.Dialogs.DialogCodeOff.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ser_Payment {
    @SerializedName("url")
    @Expose
    private String url;
    /**
     * A boxed Boolean, so it stays null when the reply has no "status" key.
     */
    @SerializedName("status")
    @Expose
    private Boolean status;

    public Boolean getStatus() {
        return status;
    }

    public String getUrl() {
        return url;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
