/*
 * Gson mapping of one file entry of a book, with each field bound by @SerializedName to its
 * snake_case JSON key and exposed through getters and setters that hold no logic. Besides its own
 * title and uuid, an entry carries its parent's title and uuid and a child count. The nested
 * "file" object is parsed into Obj_Book_File_Detail. All numeric fields are boxed Integers, so any
 * key absent from the JSON reads back as null rather than zero.
 */
package fenix.team.aln.mahan.Book.SingleBook_Activity.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import fenix.team.aln.mahan.Book.Act_Main_Book.Fragments.home.Models.Obj_Book_File_Detail;

import java.util.List;

public class Obj_Book_File {

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("parent_title")
    @Expose
    private String parentTitle;
    /**
     * Numeric rather than text, so Gson can fill it only from a JSON number or a numeric string; a
     * missing key leaves it null.
     */
    @SerializedName("uuid")
    @Expose
    private Integer uuid;
    @SerializedName("parent_uuid")
    @Expose
    private Integer parentUuid;
    @SerializedName("count_children")
    @Expose
    private Integer countChildren;
    /**
     * Parsed with Obj_Book_File_Detail's own field mapping; null when the "file" key is absent or
     * JSON null.
     */
    @SerializedName("file")
    @Expose
    private Obj_Book_File_Detail file;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("price")
    @Expose
    private Integer price;
    @SerializedName("learning_status")
    @Expose
    private Integer learningStatus;
    /**
     * Boxed, so a missing "progress_percent" gives null, and unboxing that null into an int throws
     * NullPointerException.
     */
    @SerializedName("progress_percent")
    @Expose
    private Integer progressPercent;
    @SerializedName("bookmark")
    @Expose
    private Integer bookmark;
    @SerializedName("tags")
    @Expose
    private List<Object> tags = null;
    @SerializedName("sort")
    @Expose
    private Integer sort;

    /**
     * No-argument constructor that Gson calls before setting the annotated fields by reflection,
     * leaving every field not in the JSON at its initial value.
     */
    public Obj_Book_File() {
    }

    public Integer getBookmark() {
        return bookmark;
    }

    public Integer getCountChildren() {
        return countChildren;
    }

    public Obj_Book_File_Detail getFile() {
        return file;
    }

    public String getImage() {
        return image;
    }

    public Integer getLearningStatus() {
        return learningStatus;
    }

    public String getParentTitle() {
        return parentTitle;
    }

    public Integer getParentUuid() {
        return parentUuid;
    }

    public Integer getPrice() {
        return price;
    }

    public Integer getProgressPercent() {
        return progressPercent;
    }

    public Integer getSort() {
        return sort;
    }

    public List<Object> getTags() {
        return tags;
    }

    public String getTitle() {
        return title;
    }

    public Integer getUuid() {
        return uuid;
    }

    public void setBookmark(Integer bookmark) {
        this.bookmark = bookmark;
    }

    public void setCountChildren(Integer countChildren) {
        this.countChildren = countChildren;
    }

    public void setFile(Obj_Book_File_Detail file) {
        this.file = file;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLearningStatus(Integer learningStatus) {
        this.learningStatus = learningStatus;
    }

    public void setParentTitle(String parentTitle) {
        this.parentTitle = parentTitle;
    }

    public void setParentUuid(Integer parentUuid) {
        this.parentUuid = parentUuid;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }

    public void setProgressPercent(Integer progressPercent) {
        this.progressPercent = progressPercent;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public void setTags(List<Object> tags) {
        this.tags = tags;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUuid(Integer uuid) {
        this.uuid = uuid;
    }
}
