/*
 * Holds the 21 values of one JSON object as Gson reads it. Each field is bound by @SerializedName
 * to a key spelled exactly like the field, so renaming a Java field alone keeps the mapping
 * intact, but changing an annotation value breaks it. The class has no logic: getters and setters
 * just read and replace fields. Ten fields are primitive int and eleven are String, so timestamps
 * and messages arrive as raw text with no date parsing.
 */
package fenix.team.aln.mahan.ser;

import com.google.gson.annotations.SerializedName;

public class Obj_channel {

    /**
     * count_not_read is a primitive int, so when the key is missing or null in the JSON, Gson
     * leaves it at 0 and a count of zero looks the same as no data.
     */
    @SerializedName("count_not_read")
    private int count_not_read;
    @SerializedName("count_user")
    private int count_user;
    /**
     * created_at, created_at_post_end, last_update_message and updated_at are kept as the JSON
     * text, so any ordering or display formatting must parse them elsewhere.
     */
    @SerializedName("created_at")
    private String created_at;
    @SerializedName("created_at_post_end")
    private String created_at_post_end;
    @SerializedName("description")
    private String description;
    @SerializedName("description_post_end")
    private String description_post_end;
    /**
     * id and id_channel come from two separate keys and are stored independently. Nothing here
     * checks that they match, so code should use whichever key the JSON it reads actually fills.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("id_category")
    private int id_category;
    @SerializedName("id_channel")
    private int id_channel;
    @SerializedName("last_update_message")
    private String last_update_message;
    @SerializedName("media_count")
    private int media_count;
    @SerializedName("name")
    private String name;
    @SerializedName("photo")
    private String photo;
    /**
     * pinned_message, private_access, status and status_access are plain ints with no allowed
     * range enforced here, so any integer from the JSON is accepted as is.
     */
    @SerializedName("pinned_message")
    private int pinned_message;
    @SerializedName("private_access")
    private int private_access;
    @SerializedName("status")
    private int status;
    @SerializedName("status_access")
    private int status_access;
    /**
     * status_access_msg is text stored apart from the int status_access, and the class does not
     * derive one from the other.
     */
    @SerializedName("status_access_msg")
    private String status_access_msg;
    @SerializedName("type")
    private String type;
    @SerializedName("updated_at")
    private String updated_at;
    @SerializedName("user_name")
    private String user_name;

    /**
     * Getters return the stored values directly, and String getters return null when the JSON
     * lacked the key.
     */
    public int getCount_not_read() {
        return count_not_read;
    }

    public int getCount_user() {
        return count_user;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getCreated_at_post_end() {
        return created_at_post_end;
    }

    public String getDescription() {
        return description;
    }

    public String getDescription_post_end() {
        return description_post_end;
    }

    public int getId() {
        return id;
    }

    public int getId_category() {
        return id_category;
    }

    public int getId_channel() {
        return id_channel;
    }

    public String getLast_update_message() {
        return last_update_message;
    }

    public int getMedia_count() {
        return media_count;
    }

    public String getName() {
        return name;
    }

    public String getPhoto() {
        return photo;
    }

    public int getPinned_message() {
        return pinned_message;
    }

    public int getPrivate_access() {
        return private_access;
    }

    public int getStatus() {
        return status;
    }

    public int getStatus_access() {
        return status_access;
    }

    public String getStatus_access_msg() {
        return status_access_msg;
    }

    public String getType() {
        return type;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public String getUser_name() {
        return user_name;
    }

    /**
     * Setters assign without validation, so a value set here replaces whatever Gson filled in.
     */
    public void setCount_not_read(int count_not_read) {
        this.count_not_read = count_not_read;
    }

    public void setCount_user(int count_user) {
        this.count_user = count_user;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setCreated_at_post_end(String created_at_post_end) {
        this.created_at_post_end = created_at_post_end;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDescription_post_end(String description_post_end) {
        this.description_post_end = description_post_end;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setId_category(int id_category) {
        this.id_category = id_category;
    }

    public void setId_channel(int id_channel) {
        this.id_channel = id_channel;
    }

    public void setLast_update_message(String last_update_message) {
        this.last_update_message = last_update_message;
    }

    public void setMedia_count(int media_count) {
        this.media_count = media_count;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setPinned_message(int pinned_message) {
        this.pinned_message = pinned_message;
    }

    public void setPrivate_access(int private_access) {
        this.private_access = private_access;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatus_access(int status_access) {
        this.status_access = status_access;
    }

    public void setStatus_access_msg(String status_access_msg) {
        this.status_access_msg = status_access_msg;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }
}
