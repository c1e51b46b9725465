/*
 * Holds the signed-in user's profile fields as Gson parses them from JSON, with getters and
 * setters that only copy values. codeReagents and id are Integer and may be null when their keys
 * are missing. blue_check and wallet are primitive int and default to 0 instead.
 */
package fenix.team.aln.mahan.ser;

import com.google.gson.annotations.SerializedName;

public class Obj_User {
    @SerializedName("blue_check")
    private int blue_check;
    /**
     * The key "code_reagents" binds to codeReagents. Being an Integer, it is null when the key is
     * absent.
     */
    @SerializedName("code_reagents")
    private Integer codeReagents;
    @SerializedName("family")
    private String family;
    @SerializedName("id")
    private Integer id;
    @SerializedName("img")
    private String img;
    @SerializedName("name")
    private String name;
    @SerializedName("number_phone")
    private String numberPhone;
    /**
     * Primitive int: a missing "wallet" key reads as 0, and a non-integer JSON number fails to
     * parse into it.
     */
    @SerializedName("wallet")
    private int wallet;

    public int getBlue_check() {
        return blue_check;
    }

    public Integer getCodeReagents() {
        return codeReagents;
    }

    public String getFamily() {
        return family;
    }

    public Integer getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public String getNumberPhone() {
        return numberPhone;
    }

    public int getWallet() {
        return wallet;
    }

    public void setBlue_check(int blue_check) {
        this.blue_check = blue_check;
    }

    public void setCodeReagents(Integer codeReagents) {
        this.codeReagents = codeReagents;
    }

    public void setFamily(String family) {
        this.family = family;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumberPhone(String numberPhone) {
        this.numberPhone = numberPhone;
    }

    public void setWallet(int wallet) {
        this.wallet = wallet;
    }
}
