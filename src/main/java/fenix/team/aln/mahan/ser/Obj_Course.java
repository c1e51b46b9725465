/*
 * Gson mapping of a course node that can nest further Obj_Course entries through sub_items, so one
 * response forms a tree. Server fields are read-only. Two transient fields hold per-item view
 * state that Gson skips, so after every parse they start as false and 0 and change only through
 * their setters.
 */
package fenix.team.aln.mahan.ser;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Obj_Course {
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("img")
    @Expose
    private String img;
    @SerializedName("price")
    @Expose
    private String price;
    @SerializedName("status_pay")
    @Expose
    private int status_pay;
    @SerializedName("percent")
    @Expose
    private double percent;
    @SerializedName("show_status")
    @Expose
    private int show_status;
    /**
     * Each child is parsed with this same class, so nesting depth is set by the JSON alone; a
     * missing key leaves the list null.
     */
    @SerializedName("sub_items")
    @Expose
    private List<Obj_Course> sub_items = null;
    /**
     * transient keeps expand out of Gson reading and writing, so a fresh parse resets every node
     * to false.
     */
    private transient boolean expand;
    private transient int expandIcone;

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

    public double getPercent() {
        return percent;
    }

    public int getShow_status() {
        return show_status;
    }

    public List<Obj_Course> getSub_items() {
        return sub_items;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    public void setExpandIcone(int expandIcone) {
        this.expandIcone = expandIcone;
    }
}
