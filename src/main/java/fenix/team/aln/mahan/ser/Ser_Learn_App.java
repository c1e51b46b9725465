/*
 * Gson envelope for a learning list response: a success code, a message, and a list of nested
 * Obj_list_edu items, each holding a name, a description, an image and a link.
 */
package fenix.team.aln.mahan.ser;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Ser_Learn_App {
    @SerializedName("success")
    @Expose
    private int success;
    @SerializedName("msg")
    @Expose
    private String msg;
    /**
     * Remains null when the list_edu key is absent, so callers must check for null before
     * iterating.
     */
    @SerializedName("list_edu")
    @Expose
    private List<Obj_list_edu> list_edu = null;

    public int getSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }

    public List<Obj_list_edu> getList_edu() {
        return list_edu;
    }

    /**
     * Static nested item whose four strings are read-only after parsing and null when their keys
     * are missing.
     */
    public static class Obj_list_edu {
        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("description")
        @Expose
        private String description;
        @SerializedName("img")
        @Expose
        private String img;
        @SerializedName("link")
        @Expose
        private String link;

        public String getName() {
            return name;
        }

        public String getDescription() {
            return description;
        }

        public String getImg() {
            return img;
        }

        public String getLink() {
            return link;
        }
    }
}
