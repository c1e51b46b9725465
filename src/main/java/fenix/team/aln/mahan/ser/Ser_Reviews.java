/*
 * Maps one review entry with id, training id, image, link, training name, type, user name and user
 * family, each bound to the JSON key in its annotation. Ser_ReviewAll and Ser_Review_SingleTrain
 * hold lists of this type. The accessors pass values through unchanged.
 */
package fenix.team.aln.mahan.ser;

import com.google.gson.annotations.SerializedName;

public class Ser_Reviews {

    /**
     * The ids are primitive int, so a missing key gives 0, which a caller cannot tell apart from
     * an id that really is 0.
     */
    @SerializedName("id")
    private int id;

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

    /**
     * The "userfamily" key is the one field this type has that Ser_Review lacks.
     */
    @SerializedName("userfamily")
    private String userfamily;

    @SerializedName("username")
    private String username;

    public int getId() {
        return id;
    }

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

    public String getUserfamily() {
        return userfamily;
    }

    public String getUsername() {
        return username;
    }

    public void setId(int id) {
        this.id = id;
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

    public void setUserfamily(String userfamily) {
        this.userfamily = userfamily;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
