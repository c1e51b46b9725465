/*
 * Holds one topic entry from a topic-list JSON response, filled by Gson through the
 * @SerializedName keys and read back through plain getters. No method computes anything: each
 * getter returns its field and each setter overwrites it, so the object keeps exactly what was
 * parsed or last set. Fields declared as Integer or String stay null when the response omits their
 * key. The two primitive int fields, blue_check and id_reply, fall back to 0 instead, so a missing
 * key and a real 0 look the same to callers.
 */
package fenix.team.aln.mahan.ser;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Obj_ListTopic {

    /**
     * Primitive int, so an absent "blue_check" key reads as 0 rather than null.
     */
    @SerializedName("blue_check")
    private int blue_check;
    /**
     * The JSON key is the singular "caret" while the field is plural. The explicit null start
     * means a response without the key leaves this null rather than an empty list, so callers must
     * check before iterating.
     */
    @SerializedName("caret")
    private List<Obj_Carets> carets = null;
    @SerializedName("content")
    private String content;
    /**
     * The count fields are boxed Integer values, so unboxing them into an int throws
     * NullPointerException when the server sent no value.
     */
    @SerializedName("count_dislike")
    private Integer countDislike;
    @SerializedName("count_like")
    private Integer countLike;
    @SerializedName("count_reply")
    private Integer countReply;
    /**
     * Three separate creation-time keys are kept side by side, and nothing here derives one from
     * another. Each holds whatever string the server sent for that key.
     */
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("created_at2")
    private String createdAt2;
    @SerializedName("created_at3")
    private String created_at3;
    @SerializedName("id")
    private Integer id;
    /**
     * Declared as String in this class, while Obj_SinglePost declares its "id_user_app" as
     * Integer. Comparing the two needs a conversion.
     */
    @SerializedName("id_user_app")
    private String idUserApp;
    /**
     * Primitive like blue_check, so an absent "id_reply" key gives 0.
     */
    @SerializedName("id_reply")
    private int id_reply;
    @SerializedName("lastReplierFamily")
    private String lastReplierFamily;
    @SerializedName("lastReplierName")
    private String lastReplierName;
    @SerializedName("lastReplyDate")
    private String lastReplyDate;
    @SerializedName("name_category")
    private String nameCategory;
    @SerializedName("status")
    private Integer status;
    @SerializedName("status_favorite")
    private Integer statusFavorite;
    /**
     * The keys from here down are camelCase in the JSON itself, unlike the snake_case keys above.
     * The annotation value must match the server spelling exactly, or the field silently stays at
     * its default.
     */
    @SerializedName("topicName")
    private String topicName;
    @SerializedName("topic_status")
    private Integer topic_status;
    @SerializedName("type_reply")
    private String type_reply;
    @SerializedName("userAppFamily")
    private String userAppFamily;
    @SerializedName("userAppImg")
    private String userAppImg;
    @SerializedName("userAppName")
    private String userAppName;
    @SerializedName("viewCount")
    private Integer viewCount;

    public int getBlue_check() {
        return blue_check;
    }

    /**
     * Returns the stored list reference itself, so changes made through it change this object's
     * list. The result is null when no "caret" key was parsed.
     */
    public List<Obj_Carets> getCarets() {
        return carets;
    }

    public String getContent() {
        return content;
    }

    public Integer getCountDislike() {
        return countDislike;
    }

    public Integer getCountLike() {
        return countLike;
    }

    public Integer getCountReply() {
        return countReply;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getCreatedAt2() {
        return createdAt2;
    }

    public String getCreated_at3() {
        return created_at3;
    }

    public Integer getId() {
        return id;
    }

    public String getIdUserApp() {
        return idUserApp;
    }

    public int getId_reply() {
        return id_reply;
    }

    public String getLastReplierFamily() {
        return lastReplierFamily;
    }

    public String getLastReplierName() {
        return lastReplierName;
    }

    public String getLastReplyDate() {
        return lastReplyDate;
    }

    public String getNameCategory() {
        return nameCategory;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getStatusFavorite() {
        return statusFavorite;
    }

    public String getTopicName() {
        return topicName;
    }

    public Integer getTopic_status() {
        return topic_status;
    }

    public String getType_reply() {
        return type_reply;
    }

    public String getUserAppFamily() {
        return userAppFamily;
    }

    public String getUserAppImg() {
        return userAppImg;
    }

    public String getUserAppName() {
        return userAppName;
    }

    public Integer getViewCount() {
        return viewCount;
    }

    public void setBlue_check(int blue_check) {
        this.blue_check = blue_check;
    }

    /**
     * Stores the given reference as-is. A null argument brings back the same state as a response
     * that lacked "caret".
     */
    public void setCarets(List<Obj_Carets> carets) {
        this.carets = carets;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCountDislike(Integer countDislike) {
        this.countDislike = countDislike;
    }

    public void setCountLike(Integer countLike) {
        this.countLike = countLike;
    }

    public void setCountReply(Integer countReply) {
        this.countReply = countReply;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setCreatedAt2(String createdAt2) {
        this.createdAt2 = createdAt2;
    }

    public void setCreated_at3(String created_at3) {
        this.created_at3 = created_at3;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIdUserApp(String idUserApp) {
        this.idUserApp = idUserApp;
    }

    public void setId_reply(int id_reply) {
        this.id_reply = id_reply;
    }

    public void setLastReplierFamily(String lastReplierFamily) {
        this.lastReplierFamily = lastReplierFamily;
    }

    public void setLastReplierName(String lastReplierName) {
        this.lastReplierName = lastReplierName;
    }

    public void setLastReplyDate(String lastReplyDate) {
        this.lastReplyDate = lastReplyDate;
    }

    public void setNameCategory(String nameCategory) {
        this.nameCategory = nameCategory;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setStatusFavorite(Integer statusFavorite) {
        this.statusFavorite = statusFavorite;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public void setTopic_status(Integer topic_status) {
        this.topic_status = topic_status;
    }

    public void setType_reply(String type_reply) {
        this.type_reply = type_reply;
    }

    public void setUserAppFamily(String userAppFamily) {
        this.userAppFamily = userAppFamily;
    }

    public void setUserAppImg(String userAppImg) {
        this.userAppImg = userAppImg;
    }

    public void setUserAppName(String userAppName) {
        this.userAppName = userAppName;
    }

    public void setViewCount(Integer viewCount) {
        this.viewCount = viewCount;
    }
}
