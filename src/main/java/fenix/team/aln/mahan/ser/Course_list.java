/*
 * Read-only Gson mapping of one course row with id, name, image, price and two integer counters;
 * values come only from JSON because there are no setters.
 */
package fenix.team.aln.mahan.ser;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Course_list {
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("img")
    @Expose
    private String img;
    /**
     * Price is kept as text, so any arithmetic needs parsing by the caller; a JSON number here is
     * read in as its digits.
     */
    @SerializedName("price")
    @Expose
    private String price;
    /**
     * status_pay and file_count default to 0 when their keys are missing.
     */
    @SerializedName("status_pay")
    @Expose
    private int status_pay;
    @SerializedName("file_count")
    @Expose
    private int file_count;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }

    public String getPrice() {
        return price;
    }

    public int getStatus_pay() {
        return status_pay;
    }

    public int getFile_count() {
        return file_count;
    }
}
