/*
 * Gson mapping of a name, a cover image and a link; there are no setters, so values come only from
 * deserialization, and any absent key yields null.
 */
package fenix.team.aln.mahan.ser;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Obj_FreeFile {
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("img_cover")
    @Expose
    private String img_cover;
    @SerializedName("link")
    @Expose
    private String link;

    public String getName() {
        return name;
    }

    public String getImg_cover() {
        return img_cover;
    }

    public String getLink() {
        return link;
    }
}
