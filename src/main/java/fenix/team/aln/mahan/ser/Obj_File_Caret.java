/*
 * Gson mapping of three strings (an image path, a type and a link), filled only from JSON and read
 * through getters; each is null when its key is absent.
 */
package fenix.team.aln.mahan.ser;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Obj_File_Caret {
    @SerializedName("img_path")
    @Expose
    private String img_path;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("link")
    @Expose
    private String link;

    public String getImg_path() {
        return img_path;
    }

    public String getType() {
        return type;
    }

    public String getLink() {
        return link;
    }
}
