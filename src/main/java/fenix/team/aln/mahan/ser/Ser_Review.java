/*
 * Maps one review entry: id, training id, image, link, training name, type and user name, each
 * taken from the JSON key in its annotation. The accessors read and write the fields without
 * checks. The two numeric fields are int, so absent keys give 0, while the string fields give
 * null.
 */
package fenix.team.aln.mahan.ser;

import com.google.gson.annotations.SerializedName;

public class Ser_Review {
    /**
     * The field is named _id but binds to the JSON key "id", and its accessors are get_id and
     * set_id.
     */
    @SerializedName("id")
    private int _id;
    @SerializedName("id_training")
    private int id_training;
    @SerializedName("img")
    private String img;
    @SerializedName("link")
    private String link;
    @SerializedName("trainname")
    private String trainname;
    @SerializedName("type")
    private String type;
    @SerializedName("username")
    private String username;

    public int getId_training() {
        return id_training;
    }

    public String getImg() {
        return img;
    }

    public String getLink() {
        return link;
    }

    public String getTrainname() {
        return trainname;
    }

    public String getType() {
        return type;
    }

    public String getUsername() {
        return username;
    }

    public int get_id() {
        return _id;
    }

    public void setId_training(int id_training) {
        this.id_training = id_training;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setTrainname(String trainname) {
        this.trainname = trainname;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void set_id(int _id) {
        this._id = _id;
    }
}
