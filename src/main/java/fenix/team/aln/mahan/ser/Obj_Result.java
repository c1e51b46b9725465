/*
 * Gson mapping of four strings (text, description, extra and file); each is left null when its key
 * is missing, and there are no setters to change them later.
 */
package fenix.team.aln.mahan.ser;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Obj_Result {
    @SerializedName("text")
    @Expose
    private String text;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("extra")
    @Expose
    private String extra;
    @SerializedName("file")
    @Expose
    private String file;

    public String getText() {
        return text;
    }

    public String getDescription() {
        return description;
    }

    public String getExtra() {
        return extra;
    }

    public String getFile() {
        return file;
    }
}
