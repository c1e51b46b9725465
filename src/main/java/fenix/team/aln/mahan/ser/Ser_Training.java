/*
 * Gson model of a training entry with an id, a name, an image and a category name. Unlike the
 * sibling models, its id and name can also be changed through setters after parsing.
 */
package fenix.team.aln.mahan.ser;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ser_Training {
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("img")
    @Expose
    private String img;
    @SerializedName("categoryname")
    @Expose
    private String categoryname;

    public int getId() {
        return id;
    }

    /**
     * Only id and name have setters; img and categoryname stay exactly as parsed.
     */
    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImg() {
        return img;
    }

    public String getCategoryname() {
        return categoryname;
    }
}
