/*
 * Gson mapping of one file entry: identity, token, type, status, sort order, sizes, duration, free
 * flag, owning course and training ids and names, description, link, image path and product id,
 * plus nested lists and two nested objects for access state and progress. Most scalar fields have
 * setters, so callers can build or adjust an entry after parsing. Description, link, img_path,
 * t_product_id and the nested members are read-only.
 */
package fenix.team.aln.mahan.ser;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Ser_Files {
    /**
     * The Java field _id is filled from the id key, and _name from name; get_id and set_id keep
     * the underscore spelling.
     */
    @SerializedName("id")
    @Expose
    private int _id;
    @SerializedName("name")
    @Expose
    private String _name;
    @SerializedName("token")
    @Expose
    private String token;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("status")
    @Expose
    private int status;
    /**
     * sort is parsed as an int, so any ordering by it is numeric; nothing in this class sorts.
     */
    @SerializedName("sort")
    @Expose
    private int sort;
    /**
     * size, size_old and time are stored as raw strings; nothing here parses them into numbers or
     * durations.
     */
    @SerializedName("size")
    @Expose
    private String size;
    @SerializedName("size_old")
    @Expose
    private String size_old;
    @SerializedName("time")
    @Expose
    private String time;
    /**
     * is_free is an int, not a boolean, so a JSON true or false for this key makes Gson throw
     * instead of mapping it.
     */
    @SerializedName("is_free")
    @Expose
    private int is_free;
    @SerializedName("id_course")
    @Expose
    private int id_course;
    @SerializedName("id_training")
    @Expose
    private int id_training;
    @SerializedName("course_name")
    @Expose
    private String course_name;
    @SerializedName("train_name")
    @Expose
    private String train_name;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("link")
    @Expose
    private String link;
    @SerializedName("img_path")
    @Expose
    private String img_path;
    @SerializedName("t_product_id")
    @Expose
    private int t_product_id;
    /**
     * carets and question_time keep their null initializers when their keys are missing, so
     * callers must null-check before iterating; elements are built as Obj_Carets and
     * Obj_Questions_Time.
     */
    @SerializedName("carets")
    @Expose
    private List<Obj_Carets> carets = null;
    @SerializedName("question_time")
    @Expose
    private List<Obj_Questions_Time> question_time = null;
    /**
     * accessFile and passed are null when their keys are absent, so callers must check them before
     * reading their nested values.
     */
    @SerializedName("access_file")
    @Expose
    private AccessFile accessFile;
    @SerializedName("passed")
    @Expose
    private Passed passed;

    public int get_id() {
        return _id;
    }

    /**
     * Setters write straight into the fields with no validation, so null or out-of-range values
     * are stored exactly as given.
     */
    public void set_id(int _id) {
        this._id = _id;
    }

    public String get_name() {
        return _name;
    }

    public void set_name(String _name) {
        this._name = _name;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getSize_old() {
        return size_old;
    }

    public void setSize_old(String size_old) {
        this.size_old = size_old;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getIs_free() {
        return is_free;
    }

    public void setIs_free(int is_free) {
        this.is_free = is_free;
    }

    public int getId_course() {
        return id_course;
    }

    public void setId_course(int id_course) {
        this.id_course = id_course;
    }

    public int getId_training() {
        return id_training;
    }

    public void setId_training(int id_training) {
        this.id_training = id_training;
    }

    public String getCourse_name() {
        return course_name;
    }

    public void setCourse_name(String course_name) {
        this.course_name = course_name;
    }

    public String getTrain_name() {
        return train_name;
    }

    public void setTrain_name(String train_name) {
        this.train_name = train_name;
    }

    public String getDescription() {
        return description;
    }

    public String getLink() {
        return link;
    }

    public String getImg_path() {
        return img_path;
    }

    public int getT_product_id() {
        return t_product_id;
    }

    public List<Obj_Carets> getCarets() {
        return carets;
    }

    public List<Obj_Questions_Time> getQuestion_time() {
        return question_time;
    }

    public AccessFile getAccessFile() {
        return accessFile;
    }

    public Passed getPassed() {
        return passed;
    }

    /**
     * Nested status and message pair; status defaults to 0 and message to null when absent.
     */
    public static class AccessFile {
        @SerializedName("status")
        @Expose
        private int status;
        @SerializedName("message")
        @Expose
        private String message;

        public int getStatus() {
            return status;
        }

        public String getMessage() {
            return message;
        }
    }

    /**
     * count and percentage are ints: a whole-valued JSON number like 62.0 is accepted as 62, but
     * 62.5 makes Gson throw rather than round.
     */
    public static class Passed {
        @SerializedName("count")
        @Expose
        private int count;
        @SerializedName("percentage")
        @Expose
        private int percentage;

        public int getCount() {
            return count;
        }

        public int getPercentage() {
            return percentage;
        }
    }
}
