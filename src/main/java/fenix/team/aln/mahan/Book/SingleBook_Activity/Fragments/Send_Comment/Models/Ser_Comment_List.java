/*
 * Gson mapping of a paged comment response: the "data" array becomes a list of Obj_Comment and the
 * "meta" object becomes Obj_Meta, read back through plain getters and setters.
 */
package fenix.team.aln.mahan.Book.SingleBook_Activity.Fragments.Send_Comment.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Ser_Comment_List {

    @SerializedName("data")
    @Expose
    private List<Obj_Comment> data = null;
    @SerializedName("meta")
    @Expose
    private Obj_Meta meta;

    public Ser_Comment_List() {
    }

    public List<Obj_Comment> getData() {
        return data;
    }

    public Obj_Meta getMeta() {
        return meta;
    }

    public void setData(List<Obj_Comment> data) {
        this.data = data;
    }

    public void setMeta(Obj_Meta meta) {
        this.meta = meta;
    }
}
