/*
 * Gson model that groups the lists read from "sliders", "free_items", "most_sale" and "most_visit"
 * with a single "banner" entry. Its getters and setters only read and replace these references.
 */
package fenix.team.aln.mahan.Book.Act_Main_Book.Fragments.home.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Obj_Data {
    /**
     * The explicit null initialisers match Java's default, and each list stays null rather than
     * empty when its key is missing, so callers need a null check before size() or iteration.
     */
    @SerializedName("sliders")
    @Expose
    private List<Obj_Slider> sliders = null;
    /**
     * Here banner is a single Obj_Slider, whereas Ser_Book_Home reads "banner" as a list of
     * Obj_Banner, so the two shapes are not interchangeable.
     */
    @SerializedName("banner")
    @Expose
    private Obj_Slider banner = null;
    @SerializedName("free_items")
    @Expose
    private List<Obj_Book> freeItems = null;
    @SerializedName("most_sale")
    @Expose
    private List<Obj_Book> mostSale = null;
    @SerializedName("most_visit")
    @Expose
    private List<Obj_Book> most_visit = null;

    public Obj_Slider getBanner() {
        return banner;
    }

    public List<Obj_Book> getFreeItems() {
        return freeItems;
    }

    public List<Obj_Book> getMostSale() {
        return mostSale;
    }

    public List<Obj_Book> getMost_visit() {
        return most_visit;
    }

    public List<Obj_Slider> getSliders() {
        return sliders;
    }

    public void setBanner(Obj_Slider banner) {
        this.banner = banner;
    }

    public void setFreeItems(List<Obj_Book> freeItems) {
        this.freeItems = freeItems;
    }

    public void setMostSale(List<Obj_Book> mostSale) {
        this.mostSale = mostSale;
    }

    public void setMost_visit(List<Obj_Book> most_visit) {
        this.most_visit = most_visit;
    }

    public void setSliders(List<Obj_Slider> sliders) {
        this.sliders = sliders;
    }
}
