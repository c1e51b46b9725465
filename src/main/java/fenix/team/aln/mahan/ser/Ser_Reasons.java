/*
 * Wraps a single JSON key, "data", which holds a list of Obj_Reason items; when the key is absent,
 * getData() returns null.
 */
package fenix.team.aln.mahan.ser;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Ser_Reasons {

    @SerializedName("data")
    @Expose
    private List<Obj_Reason> data = null;

    public List<Obj_Reason> getData() {
        return data;
    }

    public void setData(List<Obj_Reason> data) {
        this.data = data;
    }
}
