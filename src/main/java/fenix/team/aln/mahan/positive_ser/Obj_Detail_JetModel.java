/*
 * Describes one detailed item as Gson maps it from JSON, with categories, file path and size,
 * speakers, view and time text alongside the title, summary and flags. Gson fills every field
 * except status from the key in its @SerializedName. Status has no annotation and starts at -1.
 * The accessors only read and write fields, so nothing depends on the order of calls.
 */
package fenix.team.aln.mahan.positive_ser;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Obj_Detail_JetModel {

    public List<Obj_Category_Pos> getCategories() {
        return categories;
    }

    public String getContent() {
        return content;
    }

    public String getCoverPath() {
        return coverPath;
    }

    public String getDescription() {
        return description;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getFileSize() {
        return fileSize;
    }

    public int getId() {
        return id;
    }

    /**
     * This getter is named get rather than is, unlike isIs_active below. It still returns the
     * primitive, so it gives false when is_paid was absent.
     */
    public boolean getIs_paid() {
        return is_paid;
    }

    public String getSpeakers() {
        return speakers;
    }

    public int getStatus() {
        return status;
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

    public String getView() {
        return view;
    }

    public boolean isIs_active() {
        return is_active;
    }

    public void setCategories(List<Obj_Category_Pos> categories) {
        this.categories = categories;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCoverPath(String coverPath) {
        this.coverPath = coverPath;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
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

    public void setSpeakers(String speakers) {
        this.speakers = speakers;
    }

    public void setStatus(int status) {
        this.status = status;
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

    public void setView(String view) {
        this.view = view;
    }

    /**
     * The explicit null is the same as the default. It stays null, not empty, when the JSON has no
     * categories key, so callers must check before iterating.
     */
    @SerializedName("categories")
    @Expose
    private List<Obj_Category_Pos> categories = null;
    @SerializedName("content")
    @Expose
    private String content;
    @SerializedName("cover_path")
    @Expose
    private String coverPath;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("file_path")
    @Expose
    private String filePath;
    /**
     * The size is a string exactly as sent, with no unit conversion in this class.
     */
    @SerializedName("file_size")
    @Expose
    private String fileSize;
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("is_active")
    @Expose
    private boolean is_active;
    @SerializedName("is_paid")
    @Expose
    private boolean is_paid;
    @SerializedName("speakers")
    @Expose
    private String speakers;
    private int status = -1;
    @SerializedName("summary")
    @Expose
    private String summary;
    @SerializedName("time")
    @Expose
    private String time;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("view")
    @Expose
    private String view;

}
