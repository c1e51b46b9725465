/*
 * Gson envelope for a category list response: an integer success code, a message and a list of
 * nested Ser_Category entries, each holding an id, a name and an image.
 */
package fenix.team.aln.mahan.ser;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Ser_Categorys {
    @SerializedName("success")
    @Expose
    private int success;
    @SerializedName("msg")
    @Expose
    private String msg;
    /**
     * Left null when the category key is absent or null, so callers must check for null before
     * iterating.
     */
    @SerializedName("category")
    @Expose
    private List<Ser_Category> category = null;

    public int getSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }

    public List<Ser_Category> getCategory() {
        return category;
    }

    /**
     * Has the same fields as Obj_Category but is a separate nested type, so the two cannot be
     * swapped in parsing calls.
     */
    public static class Ser_Category {
        @SerializedName("id")
        @Expose
        private int id;
        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("img")
        @Expose
        private String img;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImg() {
            return img;
        }
    }
}
