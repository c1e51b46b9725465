/*
 * A name and value pair with a parent id, filled by Gson from the JSON keys name, parent and value
 * and read back through getters; a missing parent key leaves it at 0.
 */
package fenix.team.aln.mahan.store.ser;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Obj_List_Detail_Product {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("parent")
    @Expose
    private int parent;
    @SerializedName("value")
    @Expose
    private String value;

    public String getName() {
        return name;
    }

    public int getParent() {
        return parent;
    }

    public String getValue() {
        return value;
    }
}
