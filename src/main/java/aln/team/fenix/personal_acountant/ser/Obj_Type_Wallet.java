/*
 * Holds one wallet type: an int id, a user id string, a name and an image, plus creation, update
 * and device strings. Each field has only a direct getter and setter, and only the implicit
 * constructor exists, so a new object starts with id_type 0 and every string null.
 */
package aln.team.fenix.personal_acountant.ser;

public class Obj_Type_Wallet {
    private int id_type;
    private String id_user;
    private String name_type;
    private String img_type;
    private String create_at;
    private String update_at;
    private String device_id;
    /**
     * The timestamps are stored as text, so no time zone or format is applied when they are set or
     * read.
     */
    public String getCreate_at() {
        return create_at;
    }

    public String getDevice_id() {
        return device_id;
    }

    public int getId_type() {
        return id_type;
    }

    public String getId_user() {
        return id_user;
    }

    public String getImg_type() {
        return img_type;
    }

    public String getName_type() {
        return name_type;
    }

    public String getUpdate_at() {
        return update_at;
    }

    public void setCreate_at(String create_at) {
        this.create_at = create_at;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public void setId_type(int id_type) {
        this.id_type = id_type;
    }

    public void setId_user(String id_user) {
        this.id_user = id_user;
    }

    public void setImg_type(String img_type) {
        this.img_type = img_type;
    }

    public void setName_type(String name_type) {
        this.name_type = name_type;
    }

    public void setUpdate_at(String update_at) {
        this.update_at = update_at;
    }
}
