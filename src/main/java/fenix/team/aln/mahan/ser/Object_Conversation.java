/*
 * Maps one JSON object with nine keys onto boxed and String fields through @SerializedName. Each
 * field is also marked @Expose, so it is kept by a Gson instance that excludes unannotated fields.
 * Accessors only read and replace values.
 */
package fenix.team.aln.mahan.ser;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Object_Conversation {

    /**
     * id, idMessage, idUser and status are boxed Integers, so a missing or null key leaves null,
     * and unboxing without a check throws NullPointerException.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("id_message")
    @Expose
    private Integer idMessage;
    @SerializedName("id_user")
    @Expose
    private Integer idUser;
    /**
     * The key is conetnt, spelled as shown, matching the same key in Object_Message.
     */
    @SerializedName("conetnt")
    @Expose
    private String conetnt;
    @SerializedName("extra")
    @Expose
    private String extra;
    /**
     * typeUser is free text, and no set of allowed values is checked here.
     */
    @SerializedName("type_user")
    @Expose
    private String typeUser;
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;
    /**
     * createdAt is filled from the key created_at2, not created_at, so JSON carrying only
     * created_at leaves it null.
     */
    @SerializedName("created_at2")
    @Expose
    private String createdAt;

    public String getConetnt() {
        return conetnt;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getExtra() {
        return extra;
    }

    public Integer getId() {
        return id;
    }

    public Integer getIdMessage() {
        return idMessage;
    }

    public Integer getIdUser() {
        return idUser;
    }

    public Integer getStatus() {
        return status;
    }

    public String getTypeUser() {
        return typeUser;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setConetnt(String conetnt) {
        this.conetnt = conetnt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIdMessage(Integer idMessage) {
        this.idMessage = idMessage;
    }

    public void setIdUser(Integer idUser) {
        this.idUser = idUser;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTypeUser(String typeUser) {
        this.typeUser = typeUser;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
}
