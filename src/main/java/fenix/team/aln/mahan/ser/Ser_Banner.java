/*
 * Gson target that wraps one ClsSlider object found under the JSON key banner; the field stays
 * null if the key is missing.
 */
package fenix.team.aln.mahan.ser;

import com.google.gson.annotations.SerializedName;

public class Ser_Banner {
    @SerializedName("banner")
    private ClsSlider banner;

    public ClsSlider getBanner() {
        return banner;
    }
    public void setBanner(ClsSlider banner) {
        this.banner = banner;
    }
}
