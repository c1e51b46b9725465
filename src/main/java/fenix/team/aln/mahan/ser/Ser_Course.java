/*
 * Gson target for one course record holding id, name, description, img, price, file_count,
 * id_training, is_delete, sort and the created_at and updated_at strings. Ser_All_File holds one
 * of these under course_single. Two fields take a leading underscore in Java, so their accessors
 * are get_id and get_name.
 */
package fenix.team.aln.mahan.ser;

import com.google.gson.annotations.SerializedName;

public class Ser_Course {
    @SerializedName("created_at")
    private String created_at;

    @SerializedName("description")
    private String description;

    /**
     * The JSON key id maps to _id; because it is an int, a record without id reads as 0.
     */
    @SerializedName("id")
    private int _id;

    @SerializedName("file_count")
    private int file_count;

    /**
     * id_training is a plain int and reads 0 when the key is missing.
     */
    @SerializedName("id_training")
    private int id_training;

    @SerializedName("img")
    private String img;

    /**
     * is_delete is an int flag, not a boolean, so a JSON true or false in this key fails to parse
     * as a number.
     */
    @SerializedName("is_delete")
    private int is_delete;

    @SerializedName("name")
    private String _name;

    /**
     * price stays a String, as do created_at and updated_at, so any numeric or date use needs the
     * caller to parse it.
     */
    @SerializedName("price")
    private String price;

    /**
     * sort is an int read straight from the reply; this class does no ordering itself.
     */
    @SerializedName("sort")
    private int sort;

    @SerializedName("updated_at")
    private String updated_at;


    public String getCreated_at() {
        return created_at;
    }

    public String getDescription() {
        return description;
    }

    public int getFile_count() {
        return file_count;
    }

    public int getId_training() {
        return id_training;
    }

    public String getImg() {
        return img;
    }

    public int getIs_delete() {
        return is_delete;
    }

    public String getPrice() {
        return price;
    }

    public int getSort() {
        return sort;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public int get_id() {
        return _id;
    }

    public String get_name() {
        return _name;
    }


    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFile_count(int file_count) {
        this.file_count = file_count;
    }

    public void setId_training(int id_training) {
        this.id_training = id_training;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setIs_delete(int is_delete) {
        this.is_delete = is_delete;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void set_id(int _id) {
        this._id = _id;
    }

    public void set_name(String _name) {
        this._name = _name;
    }
}
