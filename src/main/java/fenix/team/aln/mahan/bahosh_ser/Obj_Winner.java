/*
 * Holds one entry of a winners list that Gson fills from JSON by serialized name; Ser_Winner
 * carries a list of these. It has read-only getters, and its numeric fields are primitives.
 */
package fenix.team.aln.mahan.bahosh_ser;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Obj_Winner {

    @SerializedName("id_user_app")
    @Expose
    private String idUserApp;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("family")
    @Expose
    private String family;
    /**
     * Primitive ints: when "blue_check" or "score" is missing from the JSON, the getter returns 0,
     * which can't be told apart from a real 0.
     */
    @SerializedName("blue_check")
    @Expose
    private int blue_check;
    @SerializedName("score")
    @Expose
    private int score;
    @SerializedName("img")
    @Expose
    private String img;

    public String getIdUserApp() {
        return idUserApp;
    }

    public String getName() {
        return name;
    }

    public String getFamily() {
        return family;
    }

    public int getBlue_check() {
        return blue_check;
    }

    public int getScore() {
        return score;
    }

    public String getImg() {
        return img;
    }
}
