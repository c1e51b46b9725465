/*
 * Holds one category or subcategory record that Gson builds from server JSON by filling the
 * private fields through their serialized names. The class has getters only, and nothing sets a
 * field after parsing.
 */
package fenix.team.aln.mahan.bahosh_ser;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Obj_Category_Subcategory {

    /**
     * These are primitive ints, so an absent or null JSON key leaves 0 rather than null.
     */
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("parent")
    @Expose
    private int parent;
    @SerializedName("type")
    @Expose
    private String type;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getParent() {
        return parent;
    }

    public String getType() {
        return type;
    }
}
