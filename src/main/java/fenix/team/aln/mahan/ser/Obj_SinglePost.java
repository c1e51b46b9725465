/*
 * Maps one channel post from a JSON response through Gson, with getters and setters that only read
 * and write fields. Every field is an Integer or a String, so any key missing from the response
 * leaves its field null. Callers that unbox counts or ids into int need a null check first.
 * Several annotation values keep the server's own spelling ("edite_date", "entires",
 * "replay_message_id"). They have to stay that way for the fields to bind.
 */
package fenix.team.aln.mahan.ser;

import com.google.gson.annotations.SerializedName;

public class Obj_SinglePost{

    @SerializedName("count_dislike")
    private Integer countDislike;
    @SerializedName("count_like")
    private Integer countLike;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("description")
    private String description;
    /**
     * The key is spelled "edite_date" on the server side. Correcting the annotation string would
     * stop this field from being filled.
     */
    @SerializedName("edite_date")
    private String editeDate;
    /**
     * "entires" and "entires_caption" are free strings; nothing here parses or splits them.
     */
    @SerializedName("entires")
    private String entires;
    @SerializedName("entires_caption")
    private String entiresCaption;
    @SerializedName("extra")
    private String extra;
    @SerializedName("file")
    private String file;
    @SerializedName("id")
    private Integer id;
    @SerializedName("id_channel")
    private Integer idChannel;
    /**
     * An Integer here, while Obj_ListTopic and Obj_Single_Topic read the same "id_user_app" key as
     * a String.
     */
    @SerializedName("id_user_app")
    private Integer idUserApp;
    /**
     * The JSON key "mute_status" binds to a field named mute, and getMute/setMute expose it under
     * that shorter name.
     */
    @SerializedName("mute_status")
    private Integer mute;
    @SerializedName("pinned_message")
    private Integer pinnedMessage;
    /**
     * Unlike its neighbours, this field keeps the snake_case name of its key, so its accessors are
     * getPush_status/setPush_status.
     */
    @SerializedName("push_status")
    private Integer push_status;
    /**
     * Bound to "replay_message_id" exactly as the server spells it.
     */
    @SerializedName("replay_message_id")
    private Integer replayMessageId;
    /**
     * size_file is an Integer and time_file a String. Any unit or format is whatever the server
     * sends, because nothing here converts them.
     */
    @SerializedName("size_file")
    private Integer sizeFile;
    @SerializedName("status")
    private Integer status;
    @SerializedName("status_comment")
    private Integer statusComment;
    @SerializedName("text")
    private String text;
    @SerializedName("time_file")
    private String timeFile;
    @SerializedName("type")
    private String type;
    @SerializedName("type_like")
    private String typeLike;
    @SerializedName("updated_at")
    private String updatedAt;
    @SerializedName("view")
    private Integer view;


    public Integer getCountDislike() {
        return countDislike;
    }

    public Integer getCountLike() {
        return countLike;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDescription() {
        return description;
    }

    public String getEditeDate() {
        return editeDate;
    }

    public String getEntires() {
        return entires;
    }

    public String getEntiresCaption() {
        return entiresCaption;
    }

    public String getExtra() {
        return extra;
    }

    public String getFile() {
        return file;
    }

    public Integer getId() {
        return id;
    }

    public Integer getIdChannel() {
        return idChannel;
    }

    public Integer getIdUserApp() {
        return idUserApp;
    }

    /**
     * Returns the value parsed from "mute_status", or null if that key was absent.
     */
    public Integer getMute() {
        return mute;
    }

    public Integer getPinnedMessage() {
        return pinnedMessage;
    }

    public Integer getPush_status() {
        return push_status;
    }

    public Integer getReplayMessageId() {
        return replayMessageId;
    }

    public Integer getSizeFile() {
        return sizeFile;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getStatusComment() {
        return statusComment;
    }

    public String getText() {
        return text;
    }

    public String getTimeFile() {
        return timeFile;
    }

    public String getType() {
        return type;
    }

    public String getTypeLike() {
        return typeLike;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public Integer getView() {
        return view;
    }

    public void setCountDislike(Integer countDislike) {
        this.countDislike = countDislike;
    }

    public void setCountLike(Integer countLike) {
        this.countLike = countLike;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEditeDate(String editeDate) {
        this.editeDate = editeDate;
    }

    public void setEntires(String entires) {
        this.entires = entires;
    }

    public void setEntiresCaption(String entiresCaption) {
        this.entiresCaption = entiresCaption;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIdChannel(Integer idChannel) {
        this.idChannel = idChannel;
    }

    public void setIdUserApp(Integer idUserApp) {
        this.idUserApp = idUserApp;
    }

    public void setMute(Integer mute) {
        this.mute = mute;
    }

    public void setPinnedMessage(Integer pinnedMessage) {
        this.pinnedMessage = pinnedMessage;
    }

    public void setPush_status(Integer push_status) {
        this.push_status = push_status;
    }

    public void setReplayMessageId(Integer replayMessageId) {
        this.replayMessageId = replayMessageId;
    }

    public void setSizeFile(Integer sizeFile) {
        this.sizeFile = sizeFile;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setStatusComment(Integer statusComment) {
        this.statusComment = statusComment;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTimeFile(String timeFile) {
        this.timeFile = timeFile;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTypeLike(String typeLike) {
        this.typeLike = typeLike;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setView(Integer view) {
        this.view = view;
    }
}
