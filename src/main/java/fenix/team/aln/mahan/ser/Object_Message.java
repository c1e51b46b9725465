/*
 * Maps one JSON object onto fourteen fields through @SerializedName. Each field is marked @Expose,
 * so it is kept when Gson is set to handle only exposed fields. Getters and setters just read and
 * replace values, with no logic linking fields.
 */
package fenix.team.aln.mahan.ser;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Object_Message {

    /**
     * All numeric fields here are boxed Integers, so an absent or null key gives null instead of
     * 0, and each must be null-checked before unboxing.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("id_user_app")
    @Expose
    private Integer idUserApp;
    /**
     * The key sound_notifection is spelled as shown and must match the JSON exactly for Gson to
     * fill this field.
     */
    @SerializedName("sound_notifection")
    @Expose
    private Integer soundNotifection;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("conetnt")
    @Expose
    private String conetnt;
    @SerializedName("type")
    @Expose
    private String type;
    /**
     * extra is stored as a raw string and is never parsed here.
     */
    @SerializedName("extra")
    @Expose
    private String extra;

    @SerializedName("device_id")
    @Expose
    private String deviceId;

    @SerializedName("status")
    @Expose
    private Integer status;


    @SerializedName("special")
    @Expose
    private Integer special;

    /**
     * countView holds the value from the JSON and nothing here increments it, so a changed count
     * needs a new read or a call to setCountView.
     */
    @SerializedName("count_view")
    @Expose
    private Integer countView;


    @SerializedName("updated_at")
    @Expose
    private String updatedAt;
    /**
     * createdAt and createdAt2 come from the separate keys created_at and created_at2 and are
     * stored independently. Neither is derived from the other, and either may be null when its key
     * is absent.
     */
    @SerializedName("created_at")
    @Expose
    private String createdAt;

    @SerializedName("created_at2")
    @Expose
    private String createdAt2;

    public String getConetnt() {
        return conetnt;
    }

    public Integer getCountView() {
        return countView;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getCreatedAt2() {
        return createdAt2;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getExtra() {
        return extra;
    }

    public Integer getId() {
        return id;
    }

    public Integer getIdUserApp() {
        return idUserApp;
    }

    public Integer getSoundNotifection() {
        return soundNotifection;
    }

    public Integer getSpecial() {
        return special;
    }

    public Integer getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setConetnt(String conetnt) {
        this.conetnt = conetnt;
    }

    public void setCountView(Integer countView) {
        this.countView = countView;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setCreatedAt2(String createdAt2) {
        this.createdAt2 = createdAt2;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIdUserApp(Integer idUserApp) {
        this.idUserApp = idUserApp;
    }

    public void setSoundNotifection(Integer soundNotifection) {
        this.soundNotifection = soundNotifection;
    }

    public void setSpecial(Integer special) {
        this.special = special;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
}
