/*
 * Gson mapping of a main-list item with an integer type, text fields, a counter and a token flag;
 * only count can change after parsing.
 */
package fenix.team.aln.mahan.ser;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Obj_Item_main {
    @SerializedName("type")
    @Expose
    private int type;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("img")
    @Expose
    private String img;
    /**
     * count is the one mutable field: setCount overwrites the parsed value in place, and the
     * change is lost when the item is parsed again.
     */
    @SerializedName("count")
    @Expose
    private int count;
    @SerializedName("badge_string")
    @Expose
    private String badge_string;
    @SerializedName("uuid")
    @Expose
    private String uuid;
    @SerializedName("has_token")
    @Expose
    private boolean has_token;

    /**
     * Spelled gettype in lowercase, so callers must use that exact name even though the field is
     * read from the type key.
     */
    public int gettype() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getBadge_string() {
        return badge_string;
    }

    public String getUuid() {
        return uuid;
    }

    public boolean isHas_token() {
        return has_token;
    }
}
