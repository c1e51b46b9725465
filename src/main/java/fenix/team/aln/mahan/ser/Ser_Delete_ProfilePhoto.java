/*
 * Gson mapping of an integer success code and an img string; both getters return what was parsed,
 * or 0 and null when absent.
 */
package fenix.team.aln.mahan.ser;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ser_Delete_ProfilePhoto {
    @SerializedName("success")
    @Expose
    private int success;
    @SerializedName("img")
    @Expose
    private String img;

    public int getSuccess() {
        return success;
    }

    public String getImg() {
        return img;
    }
}
