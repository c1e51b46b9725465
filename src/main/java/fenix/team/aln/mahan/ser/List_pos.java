/*
 * Holds one item of a JSON list that Gson fills through the @SerializedName keys, with getters and
 * setters that pass every value through unchanged. Every field comes from the JSON except status,
 * which has no JSON annotation and starts at -1. The boxed Integer fields stay null when a key is
 * missing or null, so callers that unbox them must check first.
 */
package fenix.team.aln.mahan.ser;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class List_pos
{
    @SerializedName("course_name")
    @Expose
    private String courseName;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * fileCount, id, idCourse, idTraining and sort are Integer rather than int, so an absent key
     * leaves null instead of 0. Unboxing such a value, for example when comparing two items by
     * sort, throws NullPointerException.
     */
    @SerializedName("file_count")
    @Expose
    private Integer fileCount;
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("id_course")
    @Expose
    private Integer idCourse;
    @SerializedName("id_training")
    @Expose
    private Integer idTraining;
    @SerializedName("img")
    @Expose
    private String img;
    @SerializedName("img_path")
    @Expose
    private String imgPath;
    @SerializedName("link")
    @Expose
    private String link;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * size and time arrive as strings, not numbers, so any arithmetic or ordering on them needs
     * parsing by the caller.
     */
    @SerializedName("size")
    @Expose
    private String size;
    @SerializedName("sort")
    @Expose
    private Integer sort;
    @SerializedName("time")
    @Expose
    private String time;
    @SerializedName("train_name")
    @Expose
    private String trainName;

    private int status = -1;

    public String getCourseName() {
        return courseName;
    }

    public String getDescription() {
        return description;
    }

    public Integer getFileCount() {
        return fileCount;
    }

    public Integer getId() {
        return id;
    }

    public Integer getIdCourse() {
        return idCourse;
    }

    public Integer getIdTraining() {
        return idTraining;
    }

    public String getImg() {
        return img;
    }

    public String getImgPath() {
        return imgPath;
    }

    public String getLink() {
        return link;
    }

    public String getName() {
        return name;
    }

    public String getSize() {
        return size;
    }

    public Integer getSort() {
        return sort;
    }

    public int getStatus() {
        return status;
    }

    public String getTime() {
        return time;
    }

    public String getTrainName() {
        return trainName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFileCount(Integer fileCount) {
        this.fileCount = fileCount;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIdCourse(Integer idCourse) {
        this.idCourse = idCourse;
    }

    public void setIdTraining(Integer idTraining) {
        this.idTraining = idTraining;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    /**
     * Within the shown code this is the only way status changes after construction; any int is
     * accepted.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTrainName(String trainName) {
        this.trainName = trainName;
    }
}
