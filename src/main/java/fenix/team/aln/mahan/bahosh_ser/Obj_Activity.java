/*
 * Holds one activity entry that Gson reads from JSON, and Ser_My_Activity returns these in its
 * list. Each @SerializedName string names the JSON key its field is filled from, and a key missing
 * from the response leaves that field null.
 */
package fenix.team.aln.mahan.bahosh_ser;

import com.google.gson.annotations.SerializedName;

public class Obj_Activity {

    /**
     * Kept as the raw string the server sends, like updated_at; nothing here parses it into a
     * date.
     */
    @SerializedName("created_at2")
    private String created_at2;

    @SerializedName("text_type")
    private String text_type;

    @SerializedName("type_activity")
    private String type_activity;

    @SerializedName("updated_at")
    private String updated_at;

    public String getCreated_at2() {
        return created_at2;
    }

    public String getText_type() {
        return text_type;
    }

    public String getType_activity() {
        return type_activity;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setCreated_at2(String created_at2) {
        this.created_at2 = created_at2;
    }

    public void setText_type(String text_type) {
        this.text_type = text_type;
    }

    public void setType_activity(String type_activity) {
        this.type_activity = type_activity;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }
}
