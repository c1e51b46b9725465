/*
 * Wraps a category response, in which Gson fills data with the category list, meta with an
 * Obj_Meta and status with a flag, each from the JSON key of the same name. Any key missing from
 * the JSON leaves its field null.
 */
package fenix.team.aln.mahan.Book.Act_Main_Book.Fragments.category.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import fenix.team.aln.mahan.Book.SingleBook_Activity.Fragments.Send_Comment.Models.Obj_Meta;

import java.util.List;

public class Ser_Category {

    @SerializedName("data")
    @Expose
    private List<Obj_Category> data = null;
    @SerializedName("meta")
    @Expose
    private Obj_Meta meta;
    @SerializedName("status")
    @Expose
    private Boolean status;

    public List<Obj_Category> getData() {
        return data;
    }

    public Obj_Meta getMeta() {
        return meta;
    }

    /**
     * Returns null rather than false when status was absent, so unboxing it without a check
     * throws.
     */
    public Boolean getStatus() {
        return status;
    }

    public void setData(List<Obj_Category> data) {
        this.data = data;
    }

    public void setMeta(Obj_Meta meta) {
        this.meta = meta;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }
}
