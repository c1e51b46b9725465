/*
 * Describes one document slot a user may have to upload, as parsed by Gson: its title,
 * description, allowed types, size and the current upload path and status. All numeric fields are
 * primitive int, so missing keys read as 0. Every accessor is a plain read or write of the field.
 */
package fenix.team.aln.mahan.ser;

import com.google.gson.annotations.SerializedName;

public class Obj_User_Document {
    @SerializedName("description")
    private String description;
    /**
     * field_id is the slot's own id as sent by the server.
     */
    @SerializedName("field_id")
    private int field_id;
    @SerializedName("is_required")
    private int is_required;
    /**
     * size is an int and size_toshow a separate display string. Nothing here derives one from the
     * other, so each must be set on its own.
     */
    @SerializedName("size")
    private int size;
    /**
     * The JSON key is "size_show" while the field and its accessors use size_toshow. A search for
     * the key name will not find the getter.
     */
    @SerializedName("size_show")
    private String size_toshow;
    @SerializedName("status_change")
    private int status_change;
    @SerializedName("title")
    private String title;
    /**
     * A single raw string. Any list inside it is not split here.
     */
    @SerializedName("types")
    private String types;
    @SerializedName("user_document_path")
    private String user_document_path;
    @SerializedName("user_document_status")
    private int user_document_status;

    public String getDescription() {
        return description;
    }

    public int getField_id() {
        return field_id;
    }

    public int getIs_required() {
        return is_required;
    }

    public int getSize() {
        return size;
    }

    /**
     * Returns the value parsed from "size_show", not a formatting of size.
     */
    public String getSize_toshow() {
        return size_toshow;
    }

    public int getStatus_change() {
        return status_change;
    }

    public String getTitle() {
        return title;
    }

    public String getTypes() {
        return types;
    }

    public String getUser_document_path() {
        return user_document_path;
    }

    public int getUser_document_status() {
        return user_document_status;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setField_id(int field_id) {
        this.field_id = field_id;
    }

    public void setIs_required(int is_required) {
        this.is_required = is_required;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setSize_toshow(String size_toshow) {
        this.size_toshow = size_toshow;
    }

    public void setStatus_change(int status_change) {
        this.status_change = status_change;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTypes(String types) {
        this.types = types;
    }

    public void setUser_document_path(String user_document_path) {
        this.user_document_path = user_document_path;
    }

    public void setUser_document_status(int user_document_status) {
        this.user_document_status = user_document_status;
    }
}
