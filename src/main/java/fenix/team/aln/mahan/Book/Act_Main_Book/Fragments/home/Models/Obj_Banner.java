/*
 * Gson fills this data holder from one JSON object, taking each field from the key named in its
 * @SerializedName, and Ser_Book_Home reads a list of these under "banner". It carries the same
 * keys as Obj_Slider plus a "grid" object. Each getter and setter only returns or stores its
 * field, so nothing is checked or converted here.
 */
package fenix.team.aln.mahan.Book.Act_Main_Book.Fragments.home.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import fenix.team.aln.mahan.ser.ClsSlider;

public class Obj_Banner {

    @SerializedName("title")
    @Expose
    private String title;
    /**
     * Parsed into the nested ClsSlider.Obj_Gride type, and stays null when the JSON has no "grid"
     * key.
     */
    @SerializedName("grid")
    @Expose
    private ClsSlider.Obj_Gride grid;

    @SerializedName("cover")
    @Expose
    private String cover;
    @SerializedName("file")
    @Expose
    private Obj_Book_File_Detail file;
    @SerializedName("action_uuid")
    @Expose
    private String actionUuid;
    /**
     * This is a boxed Integer, so a missing or JSON-null "action_type" leaves it null, and
     * unboxing it (for example in a switch) would then throw NullPointerException.
     */
    @SerializedName("action_type")
    @Expose
    private Integer actionType;
    @SerializedName("target")
    @Expose
    private String target;
    @SerializedName("uuid")
    @Expose
    private Integer uuid;

    @SerializedName("sort")
    @Expose
    private Integer sort;

    public String getTitle() {
        return title;
    }

    public ClsSlider.Obj_Gride getGrid() {
        return grid;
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

    public void setGrid(ClsSlider.Obj_Gride grid) {
        this.grid = grid;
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
