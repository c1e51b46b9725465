/*
 * Gson mapping of an expert profile response with a success code and message, display names for
 * category, city, province and work, and the matching ids.
 */
package fenix.team.aln.mahan.ser;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ser_Expert {
    @SerializedName("success")
    @Expose
    private int success;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("expert_category")
    @Expose
    private String expert_category;
    @SerializedName("expert_city")
    @Expose
    private String expert_city;
    @SerializedName("expert_province")
    @Expose
    private String expert_province;
    @SerializedName("expert_work")
    @Expose
    private String expert_work;
    /**
     * id_city and id_province are ints, while id_category is a String, so comparing the three ids
     * needs conversion; a JSON number in id_category is read in as its digits.
     */
    @SerializedName("id_city")
    @Expose
    private int id_city;
    @SerializedName("id_province")
    @Expose
    private int id_province;
    /**
     * A missing id_category leaves null, whereas the two int ids fall back to 0.
     */
    @SerializedName("id_category")
    @Expose
    private String id_category;

    public int getSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }

    public String getExpert_category() {
        return expert_category;
    }

    public String getExpert_city() {
        return expert_city;
    }

    public String getExpert_province() {
        return expert_province;
    }

    public String getExpert_work() {
        return expert_work;
    }

    public int getId_city() {
        return id_city;
    }

    public int getId_province() {
        return id_province;
    }

    public String getId_category() {
        return id_category;
    }
}
