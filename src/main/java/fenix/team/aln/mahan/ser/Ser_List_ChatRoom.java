/*
 * Gson envelope with an integer success code and a list of nested list_chartoom entries, each
 * holding an id, a title, an image and a course_support int. Unlike most envelopes here, it has no
 * msg field.
 */
package fenix.team.aln.mahan.ser;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Ser_List_ChatRoom {
    @SerializedName("success")
    @Expose
    private int success;
    /**
     * The key string list_chartoom must match the JSON exactly; if it differs, the list stays
     * null.
     */
    @SerializedName("list_chartoom")
    @Expose
    private List<list_chartoom> list_chartoom = null;

    public int getSuccess() {
        return success;
    }

    public List<list_chartoom> getList_chartoom() {
        return list_chartoom;
    }

    public static class list_chartoom {
        @SerializedName("id")
        @Expose
        private int id;
        @SerializedName("title")
        @Expose
        private String title;
        @SerializedName("img")
        @Expose
        private String img;
        /**
         * course_support is an int that defaults to 0 when its key is absent.
         */
        @SerializedName("course_support")
        @Expose
        private int course_support;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getImg() {
            return img;
        }

        public int getCourse_support() {
            return course_support;
        }
    }
}
