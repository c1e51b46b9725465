/*
 * Models one reply in a topic thread as Gson reads it from JSON, with author details, like and
 * dislike counts, expert fields and dates kept as strings. Replies nest: reply_list holds more
 * objects of this same class, so one parse yields a tree of any depth. None of the fields carry
 * @Expose, so they are read under Gson's default settings; a Gson that excludes fields without
 * @Expose would leave every field at its default. The int fields read 0 when their key is absent,
 * while the strings and the list read null.
 */
package fenix.team.aln.mahan.ser;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OBj_TopicReply
{
    @SerializedName("blue_check")
    private int blue_check;
    @SerializedName("count_dislike")
    private int count_dislike;
    @SerializedName("count_like")
    private int count_like;
    /**
     * Three creation-time strings arrive from the separate keys created_at, created_at2 and
     * created_at3. Nothing here derives one from another, so each must be read as the server sends
     * it.
     */
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("created_at2")
    private String created_at2;
    @SerializedName("created_at3")
    private String created_at3;
    @SerializedName("expert_category")
    private String expert_category;
    @SerializedName("expert_rate")
    private int expert_rate;
    @SerializedName("expert_rate_text")
    private String expert_rate_text;
    @SerializedName("expert_status")
    private int expert_status;
    /**
     * The JSON key is reply_id, not id, so getId and setId work on that value, while id_topic is
     * filled separately from its own key.
     */
    @SerializedName("reply_id")
    private int id;
    /**
     * idUserApp is a String, unlike the int ids around it, so compare it with equals rather than
     * ==.
     */
    @SerializedName("id_user_app")
    private String idUserApp;
    @SerializedName("id_topic")
    private int id_topic;
    @SerializedName("lastReplyDate")
    private String lastReplyDate;
    @SerializedName("replyContent")
    private String replyContent;
    /**
     * Starts null and stays null when reply_list is missing. Code walking the tree must therefore
     * check for null, as well as for an empty list, before recursing into getReplyList.
     */
    @SerializedName("reply_list")
    private List<OBj_TopicReply> replyList = null;
    @SerializedName("status_favorite")
    private int status_favorite;
    @SerializedName("userAppFamily")
    private String userAppFamily;
    @SerializedName("userAppImg")
    private String userAppImg;
    @SerializedName("userAppName")
    private String userAppName;
    @SerializedName("viewCount")
    private int viewCount;

    public int getBlue_check() {
        return blue_check;
    }

    public int getCount_dislike() {
        return count_dislike;
    }

    public int getCount_like() {
        return count_like;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getCreated_at2() {
        return created_at2;
    }

    public String getCreated_at3() {
        return created_at3;
    }

    public String getExpert_category() {
        return expert_category;
    }

    public int getExpert_rate() {
        return expert_rate;
    }

    public String getExpert_rate_text() {
        return expert_rate_text;
    }

    public int getExpert_status() {
        return expert_status;
    }

    public int getId() {
        return id;
    }

    public String getIdUserApp() {
        return idUserApp;
    }

    public int getId_topic() {
        return id_topic;
    }

    public String getLastReplyDate() {
        return lastReplyDate;
    }

    public String getReplyContent() {
        return replyContent;
    }

    /**
     * Returns the field's own list reference, so changes made through it alter this object's
     * nested replies.
     */
    public List<OBj_TopicReply> getReplyList() {
        return replyList;
    }

    public int getStatus_favorite() {
        return status_favorite;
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

    public int getViewCount() {
        return viewCount;
    }

    public void setBlue_check(int blue_check) {
        this.blue_check = blue_check;
    }

    public void setCount_dislike(int count_dislike) {
        this.count_dislike = count_dislike;
    }

    public void setCount_like(int count_like) {
        this.count_like = count_like;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setCreated_at2(String created_at2) {
        this.created_at2 = created_at2;
    }

    public void setCreated_at3(String created_at3) {
        this.created_at3 = created_at3;
    }

    public void setExpert_category(String expert_category) {
        this.expert_category = expert_category;
    }

    public void setExpert_rate(int expert_rate) {
        this.expert_rate = expert_rate;
    }

    public void setExpert_rate_text(String expert_rate_text) {
        this.expert_rate_text = expert_rate_text;
    }

    public void setExpert_status(int expert_status) {
        this.expert_status = expert_status;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIdUserApp(String idUserApp) {
        this.idUserApp = idUserApp;
    }

    public void setId_topic(int id_topic) {
        this.id_topic = id_topic;
    }

    public void setLastReplyDate(String lastReplyDate) {
        this.lastReplyDate = lastReplyDate;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }

    /**
     * Replaces the nested list by reference; passing null gives the same state as a parse with no
     * reply_list key.
     */
    public void setReplyList(List<OBj_TopicReply> replyList) {
        this.replyList = replyList;
    }

    public void setStatus_favorite(int status_favorite) {
        this.status_favorite = status_favorite;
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

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }
}
