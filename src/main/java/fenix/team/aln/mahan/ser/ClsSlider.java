/*
 * Gson data holder for one slider entry read from JSON. Each private field is filled by reflection
 * from the key named in its @SerializedName, and callers read values back only through getters,
 * since there are no setters. A nested grid object carries two integer layout values.
 */
package fenix.team.aln.mahan.ser;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ClsSlider {
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("img")
    @Expose
    private String img;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("value")
    @Expose
    private String value;
    @SerializedName("value_type")
    @Expose
    private String value_type;
    @SerializedName("location")
    @Expose
    private String location;
    /**
     * Stays null when the JSON has no grid key or sets it to null, so callers must check it before
     * calling getRowNumber or getColSpan.
     */
    @SerializedName("grid")
    @Expose
    private Obj_Gride grid;

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public String getValue_type() {
        return value_type;
    }

    public String getLocation() {
        return location;
    }

    public Obj_Gride getGrid() {
        return grid;
    }

    /**
     * Both ints default to 0 when their keys are absent, so a missing value reads the same as an
     * explicit 0.
     */
    public static class Obj_Gride {
        @SerializedName("row_number")
        @Expose
        private int rowNumber;
        @SerializedName("col_span")
        @Expose
        private int colSpan;

        public int getRowNumber() {
            return rowNumber;
        }

        public int getColSpan() {
            return colSpan;
        }
    }
}
