/*
 * Holds one user record as parsed by Gson, with each field tied to a snake_case JSON key by
 * @SerializedName and marked @Expose. Every field uses a wrapper type (Integer, Boolean or
 * String), so a key absent from the JSON leaves null rather than 0 or false. Callers that unbox a
 * getter such as getActive or getStatusImg must check for null first. The getters and setters only
 * read and write the fields, with no checks or conversion.
 */
package fenix.team.aln.mahan.ser;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateUser {
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("number_phone")
    @Expose
    private String numberPhone;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("family")
    @Expose
    private String family;
    @SerializedName("img")
    @Expose
    private String img;
    @SerializedName("active")
    @Expose
    private Integer active;
    /**
     * created_at and updated_at are kept as the raw strings from the JSON, and no date parsing
     * happens in this class.
     */
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;
    /**
     * statusImg and statusBahoosh are Boolean, so the JSON must hold true or false there; a number
     * such as 0 or 1 makes Gson fail the parse.
     */
    @SerializedName("status_img")
    @Expose
    private Boolean statusImg;
    /**
     * wallet is a String, so a JSON number under this key is read as its text form.
     */
    @SerializedName("wallet")
    @Expose
    private String wallet;
    @SerializedName("active_device")
    @Expose
    private Integer activeDevice;
    @SerializedName("device_id")
    @Expose
    private String deviceId;
    @SerializedName("device_name")
    @Expose
    private String deviceName;
    @SerializedName("blue_check")
    @Expose
    private Integer blueCheck;
    @SerializedName("status_bahoosh")
    @Expose
    private Boolean statusBahoosh;
    @SerializedName("code_reagents")
    @Expose
    private Integer codeReagents;

    public Integer getActive() {
        return active;
    }

    public Integer getActiveDevice() {
        return activeDevice;
    }

    public Integer getBlueCheck() {
        return blueCheck;
    }

    public Integer getCodeReagents() {
        return codeReagents;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceName() {
        return deviceName;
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

    public Boolean getStatusBahoosh() {
        return statusBahoosh;
    }

    public Boolean getStatusImg() {
        return statusImg;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getWallet() {
        return wallet;
    }

    public void setActive(Integer active) {
        this.active = active;
    }

    public void setActiveDevice(Integer activeDevice) {
        this.activeDevice = activeDevice;
    }

    public void setBlueCheck(Integer blueCheck) {
        this.blueCheck = blueCheck;
    }

    public void setCodeReagents(Integer codeReagents) {
        this.codeReagents = codeReagents;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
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

    public void setStatusBahoosh(Boolean statusBahoosh) {
        this.statusBahoosh = statusBahoosh;
    }

    public void setStatusImg(Boolean statusImg) {
        this.statusImg = statusImg;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setWallet(String wallet) {
        this.wallet = wallet;
    }
}
