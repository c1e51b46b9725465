/*
 * Gson model of one suggested item, all read-only: a type string, an integer id, a name and an
 * image reference.
 */
package fenix.team.aln.mahan.ser;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ser_Suggesteds {
    @SerializedName("type")
    @Expose
    private String type;
    /**
     * Read as an int, so a missing key leaves it at 0 rather than null.
     */
    @SerializedName("id_value")
    @Expose
    private int id_value;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("img")
    @Expose
    private String img;

    public String getType() {
        return type;
    }

    public int getId_value() {
        return id_value;
    }

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }
}
