package fenix.team.aln.mahan.ser;

import com.google.gson.annotations.SerializedName;

/**
 * Key/value metadata row for a message, linked to the message by idMessage. A message can have
 * several of these rows, one per meta_key.
 */
public class Object_MessageDetail {


    @SerializedName("id")
    private Integer id;
    @SerializedName("id_message")
    private Integer idMessage;
    @SerializedName("meta_key")
    private String metaKey;
    /**
     * metaValue is always a String, so callers convert it according to metaKey.
     */
    @SerializedName("meta_value")
    private String metaValue;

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
     * @return The idMessage
     */
    public Integer getIdMessage() {
        return idMessage;
    }

    /**
     * @param idMessage The id_message
     */
    public void setIdMessage(Integer idMessage) {
        this.idMessage = idMessage;
    }

    /**
     * @return The metaKey
     */
    public String getMetaKey() {
        return metaKey;
    }

    /**
     * @param metaKey The meta_key
     */
    public void setMetaKey(String metaKey) {
        this.metaKey = metaKey;
    }

    /**
     * @return The metaValue
     */
    public String getMetaValue() {
        return metaValue;
    }

    /**
     * @param metaValue The meta_value
     */
    public void setMetaValue(String metaValue) {
        this.metaValue = metaValue;
    }
}
