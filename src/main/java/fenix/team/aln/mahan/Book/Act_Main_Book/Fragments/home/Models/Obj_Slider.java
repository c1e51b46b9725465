/*
 * Gson model for one slider entry: each field is filled from the JSON key in its @SerializedName
 * and returned unchanged by its getter, and Ser_Book_Home and Obj_Data hold these. It maps the
 * same keys to the same types as Obj_Banner, except that it has no "grid" field.
 */
package fenix.team.aln.mahan.Book.Act_Main_Book.Fragments.home.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Obj_Slider {

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("cover")
    @Expose
    private String cover;
    /**
     * The nested "file" object is parsed into Obj_Book_File_Detail, or left null when absent.
     */
    @SerializedName("file")
    @Expose
    private Obj_Book_File_Detail file;
    @SerializedName("action_uuid")
    @Expose
    private String actionUuid;
    @SerializedName("action_type")
    @Expose
    private Integer actionType;
    @SerializedName("target")
    @Expose
    private String target;
    /**
     * uuid is an Integer while action_uuid above is a String, so the two cannot be compared
     * directly.
     */
    @SerializedName("uuid")
    @Expose
    private Integer uuid;

    @SerializedName("sort")
    @Expose
    private Integer sort;

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }

    public Obj_Book_File_Detail getFile() {
        return file;
    }

    public String getActionUuid() {
        return actionUuid;
    }

    public Integer getActionType() {
        return actionType;
    }

    public String getTarget() {
        return target;
    }

    public Integer getUuid() {
        return uuid;
    }

    public Integer getSort() {
        return sort;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setFile(Obj_Book_File_Detail file) {
        this.file = file;
    }

    public void setActionUuid(String actionUuid) {
        this.actionUuid = actionUuid;
    }

    public void setActionType(Integer actionType) {
        this.actionType = actionType;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public void setUuid(Integer uuid) {
        this.uuid = uuid;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }
}
