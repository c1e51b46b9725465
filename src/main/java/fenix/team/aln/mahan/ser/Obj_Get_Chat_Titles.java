/*
 * Holds one title entry as Gson reads it from the JSON keys course_name, id, status,
 * supporter_type, title and training_name, with plain accessors.
 */
package fenix.team.aln.mahan.ser;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Obj_Get_Chat_Titles
{
    @SerializedName("course_name")
    @Expose
    private String courseName;
    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * id and status are boxed Integer, so they are null when their key is absent. Unboxing such a
     * value, for instance in a switch on getStatus(), throws NullPointerException.
     */
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("supporter_type")
    @Expose
    private String supporterType;
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * The JSON key is training_name, while the field and accessors use trainingName. Renaming the
     * field is harmless only while the annotation keeps that key.
     */
    @SerializedName("training_name")
    @Expose
    private String trainingName;

    public String getCourseName() {
        return courseName;
    }

    public Integer getId() {
        return id;
    }

    public Integer getStatus() {
        return status;
    }

    public String getSupporterType() {
        return supporterType;
    }

    public String getTitle() {
        return title;
    }

    public String getTrainingName() {
        return trainingName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setSupporterType(String supporterType) {
        this.supporterType = supporterType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTrainingName(String trainingName) {
        this.trainingName = trainingName;
    }
}
