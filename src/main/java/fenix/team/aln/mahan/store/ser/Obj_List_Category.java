/*
 * Holds one category or product entry as Gson reads it from JSON. Each private field is matched to
 * the key named in its @SerializedName. There are no setters, so values arrive only through Gson's
 * reflection. Prices stay strings exactly as received, and a key that is absent from the JSON
 * leaves its field at 0 or null.
 */
package fenix.team.aln.mahan.store.ser;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Obj_List_Category {

    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("img")
    @Expose
    private String img;
    @SerializedName("price")
    @Expose
    private String price;
    @SerializedName("price_discount")
    @Expose
    private String price_discount;
    @SerializedName("available_status")
    @Expose
    private int available_status;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }

    public String getPrice() {
        return price;
    }

    public String getPrice_discount() {
        return price_discount;
    }

    public int getAvailable_status() {
        return available_status;
    }
}
