/*
 * Carries one answered topic from a JSON reply; Gson fills it, and Ser_My_Answer delivers these in
 * list_topics. Counts, ids and status flags are primitive ints, so absent keys read 0, while the
 * text and date fields read null.
 */
package fenix.team.aln.mahan.bahosh_ser;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Obj_Myanswer_Topic {

    @SerializedName("content")
    @Expose
    private String content;
    @SerializedName("count_dislike")
    @Expose
    private int countDislike;
    @SerializedName("count_like")
    @Expose
    private int countLike;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    /**
     * A second creation-time string from its own key, created_at3. The class stores it apart from
     * createdAt and never derives one from the other.
     */
    @SerializedName("created_at3")
    @Expose
    private String createdAt3;
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("id_topic")
    @Expose
    private int idTopic;
    @SerializedName("id_user_app")
    private String idUserApp;
    @SerializedName("status")
    @Expose
    private int status;
    /**
     * Stores any int the server sends; nothing checks it against particular flag values.
     */
    @SerializedName("status_favorite")
    @Expose
    private int statusFavorite;
    @SerializedName("title")
    @Expose
    private String title;

    public String getContent() {
        return content;
    }

    public int getCountDislike() {
        return countDislike;
    }

    public int getCountLike() {
        return countLike;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getCreatedAt3() {
        return createdAt3;
    }

    public int getId() {
        return id;
    }

    public int getIdTopic() {
        return idTopic;
    }

    public String getIdUserApp() {
        return idUserApp;
    }

    public int getStatus() {
        return status;
    }

    public int getStatusFavorite() {
        return statusFavorite;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCountDislike(int countDislike) {
        this.countDislike = countDislike;
    }

    public void setCountLike(int countLike) {
        this.countLike = countLike;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setCreatedAt3(String createdAt3) {
        this.createdAt3 = createdAt3;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIdTopic(int idTopic) {
        this.idTopic = idTopic;
    }

    public void setIdUserApp(String idUserApp) {
        this.idUserApp = idUserApp;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusFavorite(int statusFavorite) {
        this.statusFavorite = statusFavorite;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
