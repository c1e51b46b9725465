/*
 * Describes one story item (an image or link with its title, sort order, watch and vote flags) as
 * parsed by Gson. Getters and setters only move values in and out of the fields. Every field
 * carries @Expose, so a Gson instance built to require @Expose still reads and writes all of them.
 */
package fenix.team.aln.mahan.ser;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Obj_Story_File {
    @Expose
    @SerializedName("ended_at")
    private float endedAt;
    /**
     * The only boxed field in this class: a missing "id" gives null, while the int fields give 0.
     */
    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("id_clickable")
    private int id_clickable;
    @Expose
    @SerializedName("img_path")
    private String imgPath;
    /**
     * Primitive int flag, so an absent "is_watch" cannot be told apart from 0.
     */
    @Expose
    @SerializedName("is_watch")
    private int is_watch;
    @Expose
    @SerializedName("last_hours")
    private String last_hours;
    @Expose
    @SerializedName("link_path")
    private String linkPath;
    @Expose
    @SerializedName("myvote")
    private int myvote;
    /**
     * Sent by the server as-is. Nothing here orders items by it.
     */
    @Expose
    @SerializedName("sort")
    private int sort;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("training_related")
    private int training_related;
    @Expose
    @SerializedName("type_clickable")
    private String type_clickable;
    /**
     * A raw string; nothing here checks or maps its values.
     */
    @Expose
    @SerializedName("type_file")
    private String type_file;

    public float getEndedAt() {
        return endedAt;
    }

    public Integer getId() {
        return id;
    }

    public int getId_clickable() {
        return id_clickable;
    }

    public String getImgPath() {
        return imgPath;
    }

    public int getIs_watch() {
        return is_watch;
    }

    public String getLast_hours() {
        return last_hours;
    }

    public String getLinkPath() {
        return linkPath;
    }

    public int getMyvote() {
        return myvote;
    }

    public int getSort() {
        return sort;
    }

    public String getTitle() {
        return title;
    }

    public int getTraining_related() {
        return training_related;
    }

    public String getType_clickable() {
        return type_clickable;
    }

    public String getType_file() {
        return type_file;
    }

    public void setEndedAt(float endedAt) {
        this.endedAt = endedAt;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setId_clickable(int id_clickable) {
        this.id_clickable = id_clickable;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public void setIs_watch(int is_watch) {
        this.is_watch = is_watch;
    }

    public void setLast_hours(String last_hours) {
        this.last_hours = last_hours;
    }

    public void setLinkPath(String linkPath) {
        this.linkPath = linkPath;
    }

    public void setMyvote(int myvote) {
        this.myvote = myvote;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTraining_related(int training_related) {
        this.training_related = training_related;
    }

    public void setType_clickable(String type_clickable) {
        this.type_clickable = type_clickable;
    }

    public void setType_file(String type_file) {
        this.type_file = type_file;
    }
}
