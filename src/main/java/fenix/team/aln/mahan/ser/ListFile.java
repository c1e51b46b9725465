/*
 * Gson holder for a titled group that carries an id, a type string and a nested list of List_pos
 * items.
 */
package fenix.team.aln.mahan.ser;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ListFile {
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * The null initializer survives when the list key is missing, so getList can return null
     * rather than an empty list; callers should check before iterating.
     */
    @SerializedName("list")
    @Expose
    private List<List_pos> list = null;

    public int getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public List<List_pos> getList() {
        return list;
    }
}
