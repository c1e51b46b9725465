/*
 * Holds the values Gson reads from one JSON response under the keys family, gender, image, mobile,
 * name, reagentCode, status, token and wallet. Each value sits behind a plain getter and setter.
 */
package fenix.team.aln.mahan.ser;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Obj_CheckCode {
    @SerializedName("family")
    @Expose
    private String family;
    @SerializedName("gender")
    @Expose
    private Integer gender;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("mobile")
    @Expose
    private String mobile;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * gender and reagentCode are boxed Integer, so a missing key yields null, and unboxing that
     * null throws NullPointerException.
     */
    @SerializedName("reagentCode")
    @Expose
    private Integer reagentCode;
    /**
     * status is a boxed Boolean with three states: true, false, or null when the key is missing. A
     * check like if (getStatus()) throws on null, while Boolean.TRUE.equals(getStatus()) treats
     * null as false.
     */
    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("token")
    @Expose
    private String token;
    /**
     * wallet arrives as a String, not a number, so arithmetic on it needs parsing first.
     */
    @SerializedName("wallet")
    @Expose
    private String wallet;

    public String getFamily() {
        return family;
    }

    public Integer getGender() {
        return gender;
    }

    public String getImage() {
        return image;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public Integer getReagentCode() {
        return reagentCode;
    }

    public Boolean getStatus() {
        return status;
    }

    public String getToken() {
        return token;
    }

    public String getWallet() {
        return wallet;
    }

    public void setFamily(String family) {
        this.family = family;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setReagentCode(Integer reagentCode) {
        this.reagentCode = reagentCode;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setWallet(String wallet) {
        this.wallet = wallet;
    }
}
