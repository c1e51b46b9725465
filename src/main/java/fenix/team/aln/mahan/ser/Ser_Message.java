package fenix.team.aln.mahan.ser;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for a single message entry inside Ser_List_Message.
 */
public class Ser_Message {
    /**
     * The key is spelled "conetnt", and it must match the JSON exactly; correcting the spelling
     * here alone would leave the field always null.
     */
    @Expose
    @SerializedName("conetnt")
    private String conetnt;
    /**
     * Boxed Integer, so it is null when the server omits it.
     */
    @Expose
    @SerializedName("count_unread")
    private Integer count_unread;
    /**
     * Both timestamps are kept as raw strings; no date parsing happens in this class.
     */
    @Expose
    @SerializedName("created_at")
    private String created_at;
    @Expose
    @SerializedName("created_at2")
    private String created_at2;
    /**
     * Boxed id, so comparing two ids with == checks the objects, not the values; use equals.
     */
    @Expose
    @SerializedName("id")
    private Integer id;
    /**
     * Kept as an Integer code; its values are interpreted elsewhere, not in this class.
     */
    @Expose
    @SerializedName("special")
    private Integer special;
    @Expose
    @SerializedName("status")
    private Integer status;
    @Expose
    @SerializedName("title")
    private String title;


    /**
     * @return The conetnt
     */
    public String getConetnt() {
        return conetnt;
    }

    /**
     * @param conetnt The conetnt
     */
    public void setConetnt(String conetnt) {
        this.conetnt = conetnt;
    }

    /**
     * @return The count_unread
     */
    public Integer getCount_unread() {
        return count_unread;
    }

    /**
     * @param count_unread The count_unread
     */
    public void setCount_unread(Integer count_unread) {
        this.count_unread = count_unread;
    }

    /**
     * @return The created_at
     */
    public String getCreated_at() {
        return created_at;
    }

    /**
     * @param created_at The created_at
     */
    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    /**
     * @return The created_at2
     */
    public String getCreated_at2() {
        return created_at2;
    }

    /**
     * @param created_at2 The created_at2
     */
    public void setCreated_at2(String created_at2) {
        this.created_at2 = created_at2;
    }

    /**
     * @return The id
     */
    public Integer getId() {
        return id;
    }

    /**
     * @param id The id
     */
    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * @return The special
     */
    public Integer getSpecial() {
        return special;
    }

    /**
     * @param special The special
     */
    public void setSpecial(Integer special) {
        this.special = special;
    }

    /**
     * @return The status
     */
    public Integer getStatus() {
        return status;
    }

    /**
     * @param status The status
     */
    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * @return The title
     */
    public String getTitle() {
        return title;
    }

    /**
     * @param title The title
     */
    public void setTitle(String title) {
        this.title = title;
    }
}
