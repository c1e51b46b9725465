/*
 * Gson envelope that wraps a single Obj_Detail_JetModel under data, with a Boolean success flag
 * and a message that are null when the server leaves them out.
 */
package fenix.team.aln.mahan.positive_ser;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ser_Detail_JetModel {

    @SerializedName("success")
    @Expose
    private Boolean success;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private Obj_Detail_JetModel data;

    public Boolean getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public Obj_Detail_JetModel getData() {
        return data;
    }
}
