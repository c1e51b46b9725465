/*
 * Wraps one Obj_CheckCode under the JSON key data, and @Expose keeps it when Gson requires that
 * annotation.
 */
package fenix.team.aln.mahan.ser;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ser_Check_Code {
    @SerializedName("data")
    @Expose
    private Obj_CheckCode data;

    public Obj_CheckCode getData() {
        return data;
    }

    public void setData(Obj_CheckCode data) {
        this.data = data;
    }
}
