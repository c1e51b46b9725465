/*
 * Holds one record that Gson reads from the JSON keys file_counter, id, id_value, img, type_value,
 * caret and count_caret, with a plain accessor for each. The int fields read 0 when their key is
 * absent or null, and the strings read null.
 */
package fenix.team.aln.mahan.ser;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Obj_Carets
{
    @SerializedName("file_counter")
    @Expose
    private int file_counter;

    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("id_value")
    @Expose
    private int id_value;

    @SerializedName("img")
    @Expose
    private String img;

    @SerializedName("type_value")
    @Expose
    private String type_value;

    @SerializedName("caret")
    @Expose
    private String caret;

    /**
     * count_caret is a primitive int, so a real count of 0 and a missing value look the same to
     * callers.
     */
    @SerializedName("count_caret")
    @Expose
    private int count_caret;


    public int getFile_counter() {
        return file_counter;
    }

    public int getId() {
        return id;
    }

    public int getId_value() {
        return id_value;
    }

    public String getImg() {
        return img;
    }

    public String getType_value() {
        return type_value;
    }

    /**
     * Callers must use these exact lower-case names, getcaret and getcount_caret; the matching
     * setters are spelled setCaret and setCount_caret.
     */
    public String getcaret() {
        return caret;
    }

    public int getcount_caret() {
        return count_caret;
    }

    public void setCaret(String caret) {
        this.caret = caret;
    }

    public void setCount_caret(int count_caret) {
        this.count_caret = count_caret;
    }

    public void setFile_counter(int file_counter) {
        this.file_counter = file_counter;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setId_value(int id_value) {
        this.id_value = id_value;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setType_value(String type_value) {
        this.type_value = type_value;
    }
}
