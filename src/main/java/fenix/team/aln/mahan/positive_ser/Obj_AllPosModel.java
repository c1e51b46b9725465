/*
 * Models one item in the podcast, video and post lists of Ser_AllListJetModel.Obj_data_list. Gson
 * copies each JSON key named in @SerializedName into the matching private field, and nested
 * categories come in as Obj_Category_Pos entries. Gson reads and writes the fields directly, so
 * the getters and setters are plain accessors with no checks and no state shared between them.
 */
package fenix.team.aln.mahan.positive_ser;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Obj_AllPosModel {


    public String getAuthor_name() {
        return author_name;
    }

    public List<Obj_Category_Pos> getCategories() {
        return categories;
    }

    public String getComment_count() {
        return comment_count;
    }

    public String getContent() {
        return content;
    }

    public String getContent_paid() {
        return content_paid;
    }

    /**
     * Unlike the other accessors, this pair uses camel case because the field is coverPath. Its
     * JSON key is still cover_path.
     */
    public String getCoverPath() {
        return coverPath;
    }

    public String getCreate_date() {
        return create_date;
    }

    public int getId() {
        return id;
    }

    public String getSummary() {
        return summary;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public boolean isIs_active() {
        return is_active;
    }

    public boolean isIs_paid() {
        return is_paid;
    }

    public void setAuthor_name(String author_name) {
        this.author_name = author_name;
    }

    public void setCategories(List<Obj_Category_Pos> categories) {
        this.categories = categories;
    }

    public void setComment_count(String comment_count) {
        this.comment_count = comment_count;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContent_paid(String content_paid) {
        this.content_paid = content_paid;
    }

    public void setCoverPath(String coverPath) {
        this.coverPath = coverPath;
    }

    public void setCreate_date(String create_date) {
        this.create_date = create_date;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_active(boolean is_active) {
        this.is_active = is_active;
    }

    public void setIs_paid(boolean is_paid) {
        this.is_paid = is_paid;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Fields sit after the accessors; where they are declared has no effect on how Gson matches
     * keys.
     */
    @SerializedName("author_name")
    @Expose
    private String author_name;
    @SerializedName("categories")
    @Expose
    private List<Obj_Category_Pos> categories;
    @SerializedName("comment_count")
    @Expose
    private String comment_count;
    @SerializedName("content")
    @Expose
    private String content;
    /**
     * This text is kept apart from content under its own JSON key. Nothing in this class chooses
     * between the two based on is_paid.
     */
    @SerializedName("content_paid")
    @Expose
    private String content_paid;
    @SerializedName("cover_path")
    @Expose
    private String coverPath;
    @SerializedName("create_date")
    @Expose
    private String create_date;
    @SerializedName("id")
    @Expose
    private int id;
    /**
     * Both flags are primitives, so a missing is_active or is_paid key reads as false.
     */
    @SerializedName("is_active")
    @Expose
    private boolean is_active;
    @SerializedName("is_paid")
    @Expose
    private boolean is_paid;
    @SerializedName("summary")
    @Expose
    private String summary;
    /**
     * The time is kept as the raw text that was sent, with no parsing or unit applied here.
     */
    @SerializedName("time")
    @Expose
    private String time;
    @SerializedName("title")
    @Expose
    private String title;
}
