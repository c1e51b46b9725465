/*
 * Holds one list item that Gson builds from a JSON object. The same type is a post in Ser_Campain
 * and a video in Ser_All_Result, so a change here affects both replies. Getters and setters only
 * read and write the fields, with no checks.
 */
package fenix.team.aln.mahan.bahosh_ser;

import com.google.gson.annotations.SerializedName;

public class Obj_List_Campain {

    /**
     * Primitive int, so a missing or null id key leaves 0, and 0 can't be told apart from an
     * absent id.
     */
    @SerializedName("id")
    private int id;

    @SerializedName("text")
    private String text;

    @SerializedName("extra")
    private String extra;

    @SerializedName("description")
    private String description;

    /**
     * The Java name differs from the JSON key size_file. Gson matches on the annotation string, so
     * the field can be renamed as long as that string stays. Like id, a missing key reads 0.
     */
    @SerializedName("size_file")
    private int sizeFile;

    @SerializedName("time_file")
    private String timeFile;

    @SerializedName("file")
    private String file;

    public int getId() {
        return id;
    }

    public String getDescription() {
        return description;
    }

    public String getExtra() {
        return extra;
    }

    public String getFile() {
        return file;
    }

    public int getSizeFile() {
        return sizeFile;
    }

    public String getText() {
        return text;
    }

    public String getTimeFile() {
        return timeFile;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public void setSizeFile(int sizeFile) {
        this.sizeFile = sizeFile;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTimeFile(String timeFile) {
        this.timeFile = timeFile;
    }
}
