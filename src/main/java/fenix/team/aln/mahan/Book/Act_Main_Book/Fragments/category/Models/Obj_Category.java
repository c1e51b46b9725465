/*
 * Holds one category as Gson reads it from JSON, with each SerializedName giving the JSON key.
 * Adapter_Category uses image for the icon path, title for the label, and uuid as the id sent when
 * a row is clicked.
 */
package fenix.team.aln.mahan.Book.Act_Main_Book.Fragments.category.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Obj_Category {

    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("subCategories")
    @Expose
    private List<Object> subCategories = null;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("uuid")
    @Expose
    private Integer uuid;

    public String getImage() {
        return image;
    }

    public List<Object> getSubCategories() {
        return subCategories;
    }

    public String getTitle() {
        return title;
    }

    public Integer getUuid() {
        return uuid;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setSubCategories(List<Object> subCategories) {
        this.subCategories = subCategories;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUuid(Integer uuid) {
        this.uuid = uuid;
    }
}
