/*
 * Holds one record that Gson reads from JSON keys such as answer, content, created_at, date, name,
 * family, status, type, vote and the course and user ids. The getters and setters pass values
 * through unchanged. None of the fields carry @Expose, so the mapping relies on Gson's default
 * field handling; a Gson limited to @Expose fields would leave every field empty.
 */
package fenix.team.aln.mahan.ser;

import com.google.gson.annotations.SerializedName;

public class Obj_ListComment
{
    @SerializedName("answer")
    private String answer;
    @SerializedName("content")
    private String content;
    /**
     * Three time-like strings arrive from created_at, updated_at and date, and none is parsed or
     * derived from another here.
     */
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("date")
    private String date;
    @SerializedName("family")
    private String family;
    /**
     * id, idCourse, idUserApp, status and vote are boxed Integer, so each may be null. Unboxing,
     * for example adding getVote() to a total when vote was missing, throws NullPointerException.
     */
    @SerializedName("id")
    private Integer id;
    @SerializedName("id_course")
    private Integer idCourse;
    /**
     * idUserApp is an Integer here, while OBj_TopicReply keeps its id_user_app value as a String,
     * so comparing the two needs a conversion.
     */
    @SerializedName("id_user_app")
    private Integer idUserApp;
    @SerializedName("name")
    private String name;
    @SerializedName("status")
    private Integer status;
    @SerializedName("type")
    private String type;
    @SerializedName("updated_at")
    private String updatedAt;
    @SerializedName("vote")
    private Integer vote;

    public String getAnswer() {
        return answer;
    }

    public String getContent() {
        return content;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDate() {
        return date;
    }

    public String getFamily() {
        return family;
    }

    public Integer getId() {
        return id;
    }

    public Integer getIdCourse() {
        return idCourse;
    }

    public Integer getIdUserApp() {
        return idUserApp;
    }

    public String getName() {
        return name;
    }

    public Integer getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public Integer getVote() {
        return vote;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setFamily(String family) {
        this.family = family;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIdCourse(Integer idCourse) {
        this.idCourse = idCourse;
    }

    public void setIdUserApp(Integer idUserApp) {
        this.idUserApp = idUserApp;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setVote(Integer vote) {
        this.vote = vote;
    }
}
