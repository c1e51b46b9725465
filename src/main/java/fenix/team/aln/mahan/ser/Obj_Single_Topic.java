/*
 * Maps the detail view of a single topic from JSON via Gson. Unlike Obj_ListTopic, the numeric
 * fields are primitive int. A missing key therefore gives 0 rather than null. The getters box
 * these into Integer and the setters unbox their Integer arguments, so the getters never return
 * null, but passing null to any Integer setter throws NullPointerException.
 */
package fenix.team.aln.mahan.ser;

import com.google.gson.annotations.SerializedName;

public class Obj_Single_Topic {

    @SerializedName("blue_check")
    private int blue_check;
    /**
     * Keyed "categoryName" here, where Obj_ListTopic reads the category from "name_category". The
     * two classes expect different response shapes.
     */
    @SerializedName("categoryName")
    private String categoryName;
    @SerializedName("content")
    private String content;
    @SerializedName("count_dislike")
    private int countDislike;
    @SerializedName("count_like")
    private int countLike;
    @SerializedName("count_reply")
    private int countReply;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("created_at3")
    private String created_at3;
    @SerializedName("id")
    private int id;
    @SerializedName("id_category")
    private int idCategory;
    /**
     * A String here, matching Obj_ListTopic's type for the same key.
     */
    @SerializedName("id_user_app")
    private String idUserApp;
    @SerializedName("lastReplyDate")
    private String lastReplyDate;
    @SerializedName("name")
    private String name;
    @SerializedName("status")
    private int status;
    @SerializedName("status_favorite")
    private int statusFavorite;
    @SerializedName("updated_at")
    private String updatedAt;
    /**
     * The key is "userApImg", with one p, unlike Obj_ListTopic's "userAppImg". A response using
     * the other spelling leaves this field null.
     */
    @SerializedName("userApImg")
    private String userApImg;
    @SerializedName("userAppFamily")
    private String userAppFamily;
    @SerializedName("userAppName")
    private String userAppName;
    /**
     * Primitive int, so an absent "viewCount" reads as 0.
     */
    @SerializedName("viewCount")
    private int viewCount;

    public int getBlue_check() {
        return blue_check;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getContent() {
        return content;
    }

    /**
     * Autoboxes the int field, so the result is never null, even when the key was absent (it is
     * then 0).
     */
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

    public String getCreated_at3() {
        return created_at3;
    }

    public Integer getId() {
        return id;
    }

    public Integer getIdCategory() {
        return idCategory;
    }

    public String getIdUserApp() {
        return idUserApp;
    }

    public String getLastReplyDate() {
        return lastReplyDate;
    }

    public String getName() {
        return name;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getStatusFavorite() {
        return statusFavorite;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getUserApImg() {
        return userApImg;
    }

    public String getUserAppFamily() {
        return userAppFamily;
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

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Unboxes the argument into the int field, so a null argument throws NullPointerException
     * before anything is stored.
     */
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

    public void setCreated_at3(String created_at3) {
        this.created_at3 = created_at3;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * Same unboxing as the other Integer setters: the argument must be non-null.
     */
    public void setIdCategory(Integer idCategory) {
        this.idCategory = idCategory;
    }

    public void setIdUserApp(String idUserApp) {
        this.idUserApp = idUserApp;
    }

    public void setLastReplyDate(String lastReplyDate) {
        this.lastReplyDate = lastReplyDate;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setStatusFavorite(Integer statusFavorite) {
        this.statusFavorite = statusFavorite;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUserApImg(String userApImg) {
        this.userApImg = userApImg;
    }

    public void setUserAppFamily(String userAppFamily) {
        this.userAppFamily = userAppFamily;
    }

    public void setUserAppName(String userAppName) {
        this.userAppName = userAppName;
    }

    public void setViewCount(Integer viewCount) {
        this.viewCount = viewCount;
    }
}
