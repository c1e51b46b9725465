/*
 * Gson mapping of a popup definition: an active flag, an update stamp kept as text, body text, a
 * button label, an action type with its value, and a URL, all read-only after parsing.
 */
package fenix.team.aln.mahan.ser;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Popup {
    /**
     * Mapped from is_active; a missing key leaves it false, so getIsActive reports inactive by
     * default.
     */
    @SerializedName("is_active")
    @Expose
    private boolean isActive;
    /**
     * updated_at stays a raw string; no date parsing happens in this class.
     */
    @SerializedName("updated_at")
    @Expose
    private String updated_at;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("button_text")
    @Expose
    private String buttonText;
    @SerializedName("action_type")
    @Expose
    private String actionType;
    @SerializedName("action_value")
    @Expose
    private String actionValue;
    @SerializedName("url")
    @Expose
    private String url;

    public boolean getIsActive() {
        return isActive;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public String getDescription() {
        return description;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getActionType() {
        return actionType;
    }

    public String getActionValue() {
        return actionValue;
    }

    public String getUrl() {
        return url;
    }
}
