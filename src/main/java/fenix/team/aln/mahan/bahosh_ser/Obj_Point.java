/*
 * Holds one points entry that Gson parses from JSON: a type label, its numeric type id, the point
 * value and a creation-time string. Each field comes from the key in its @SerializedName.
 */
package fenix.team.aln.mahan.bahosh_ser;

import com.google.gson.annotations.SerializedName;

public class Obj_Point {

    @SerializedName("created_at2")
    private String created_at2;

    @SerializedName("text_type")
    private String text_type;

    @SerializedName("type_point")
    private String type_point;

    /**
     * The numeric counterpart kept beside the type_point string; the class does not check that the
     * two agree.
     */
    @SerializedName("type_point_id")
    private int type_point_id;


    /**
     * Held as an int, so a missing value key reads 0, and a JSON number beyond the int range makes
     * parsing fail.
     */
    @SerializedName("value")
    private int value;

    public String getCreated_at2() {
        return created_at2;
    }

    public String getText_type() {
        return text_type;
    }

    public String getType_point() {
        return type_point;
    }

    public int getType_point_id() {
        return type_point_id;
    }

    public int getValue() {
        return value;
    }

    public void setCreated_at2(String created_at2) {
        this.created_at2 = created_at2;
    }

    public void setText_type(String text_type) {
        this.text_type = text_type;
    }

    public void setType_point(String type_point) {
        this.type_point = type_point;
    }

    public void setType_point_id(int type_point_id) {
        this.type_point_id = type_point_id;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
