/*
 * Holds one introduced-user record (id, name, family, phone and a training name) that Gson fills
 * from JSON. Its accessors only read and write fields. id is primitive, so an absent key gives 0.
 */
package fenix.team.aln.mahan.ser;

import com.google.gson.annotations.SerializedName;

public class Obj_UserIntroducing {
    @SerializedName("family")
    private String family;
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    /**
     * Keeps the snake_case key as its field name, hence getName_training/setName_training.
     */
    @SerializedName("name_training")
    private String name_training;
    @SerializedName("number_phone")
    private String numberPhone;

    public String getFamily() {
        return family;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getName_training() {
        return name_training;
    }

    public String getNumberPhone() {
        return numberPhone;
    }

    public void setFamily(String family) {
        this.family = family;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setName_training(String name_training) {
        this.name_training = name_training;
    }

    public void setNumberPhone(String numberPhone) {
        this.numberPhone = numberPhone;
    }
}
