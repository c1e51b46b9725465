/*
 * Gson model of a response that carries a success code and two lists of id/name pairs, one for
 * trainings and one for courses. Each list element maps to its own nested static class. Both lists
 * start null and stay null when the JSON lacks their key, so callers of the list getters must
 * handle null.
 */
package fenix.team.aln.mahan.ser;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Ser_Trains_Dialog {
    @SerializedName("success")
    @Expose
    private int success;
    @SerializedName("list_training")
    @Expose
    private List<list_training> list_training = null;
    @SerializedName("list_course")
    @Expose
    private List<list_course> list_course = null;

    public int getSuccess() {
        return success;
    }

    public List<list_training> getList_training() {
        return list_training;
    }

    public List<list_course> getList_course() {
        return list_course;
    }

    /**
     * Static, so Gson can build each element without an outer instance. list_course has the same
     * shape but is a separate type, and the two are not interchangeable.
     */
    public static class list_training {
        @SerializedName("id")
        @Expose
        private int id;
        @SerializedName("name")
        @Expose
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    public static class list_course {
        @SerializedName("id")
        @Expose
        private int id;
        @SerializedName("name")
        @Expose
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
