/*
 * Carries one entry of the most_view list in Ser_AllListJetModel, mapped by Gson from the JSON
 * keys named in each field's @SerializedName. Gson writes the private fields directly, so the
 * setters serve only code that builds or edits an entry by hand. It has the same keys as
 * Obj_AllPosModel except content, content_paid, is_active and time, and it alone keeps a type
 * field.
 */
package fenix.team.aln.mahan.positive_ser;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Obj_AllMvModel {

    public String getAuthor_name() {
        return author_name;
    }

    public List<Obj_Category_Pos> getCategories() {
        return categories;
    }

    public String getComment_count() {
        return comment_count;
    }

    public String getCover_path() {
        return cover_path;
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

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    /**
     * The getter name is built from the is_paid field, which gives the doubled prefix. It returns
     * false when the JSON had no is_paid key.
     */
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

    public void setCover_path(String cover_path) {
        this.cover_path = cover_path;
    }

    public void setCreate_date(String create_date) {
        this.create_date = create_date;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_paid(boolean is_paid) {
        this.is_paid = is_paid;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    @SerializedName("author_name")
    @Expose
    private String author_name;
    @SerializedName("categories")
    @Expose
    private List<Obj_Category_Pos> categories;
    /**
     * The count arrives as a string, so callers that need a number must parse it. They must also
     * handle null when the key is missing.
     */
    @SerializedName("comment_count")
    @Expose
    private String comment_count;
    @SerializedName("cover_path")
    @Expose
    private String cover_path;
    @SerializedName("create_date")
    @Expose
    private String create_date;
    /**
     * The primitive id defaults to 0 if the key is absent.
     */
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("is_paid")
    @Expose
    private boolean is_paid;
    @SerializedName("summary")
    @Expose
    private String summary;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("type")
    @Expose
    private String type;

}
