/*
 * Gson mapping of an id and a description, plus a transient checked flag that Gson neither reads
 * nor writes, so it starts false after parsing and changes only through setChecked.
 */
package fenix.team.aln.mahan.ser;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Obj_Reason {
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("description")
    @Expose
    private String description;
    private transient boolean checked;

    public int getId() {
        return id;
    }

    public String getDescription() {
        return description;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
