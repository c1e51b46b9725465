/*
 * Gson holder for a category's name; getName returns null when the JSON has no name.
 */
package fenix.team.aln.mahan.positive_ser;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Obj_Category_Pos {

    @SerializedName("name")
    @Expose
    private String name;

    public String getName() {
        return name;
    }
}
