/*
 * Gson model of a sub-course. It holds a title, a price and a description as read-only strings,
 * plus a nested Ser_Course mapped from the "t_product_able" key.
 */
package fenix.team.aln.mahan.ser;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ser_Sub_Course {
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * The price stays a String as received, so callers must do any formatting or arithmetic.
     */
    @SerializedName("price")
    @Expose
    private String price;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("t_product_able")
    @Expose
    private Ser_Course t_product_able;

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public String getDescription() {
        return description;
    }

    public Ser_Course getT_product_able() {
        return t_product_able;
    }
}
