/*
 * Gson mapping of a course listing with an integer id and strings for name, trainname, price and
 * image, read-only after parsing.
 */
package fenix.team.aln.mahan.ser;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ser_Courses {
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("trainname")
    @Expose
    private String trainname;
    /**
     * price is text, so a JSON number is read in as its digits, and callers must parse it before
     * doing arithmetic.
     */
    @SerializedName("price")
    @Expose
    private String price;
    @SerializedName("img")
    @Expose
    private String img;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTrainname() {
        return trainname;
    }

    public String getPrice() {
        return price;
    }

    public String getImg() {
        return img;
    }
}
