/*
 * Gson model holding a list of Obj_Slider read from "sliders" and a list of Obj_Banner read from
 * "banner"; either list stays null, not empty, when its key is missing from the JSON.
 */
package fenix.team.aln.mahan.Book.Act_Main_Book.Fragments.home.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Ser_Book_Home {

    @SerializedName("sliders")
    @Expose
    private List<Obj_Slider> sliders = null;

    @SerializedName("banner")
    @Expose
    private List<Obj_Banner> banner = null;

    public List<Obj_Banner> getBanner() {
        return banner;
    }

    public List<Obj_Slider> getSliders() {
        return sliders;
    }

    public void setBanner(List<Obj_Banner> banner) {
        this.banner = banner;
    }

    public void setSliders(List<Obj_Slider> sliders) {
        this.sliders = sliders;
    }


}
