package fenix.team.aln.mahan.ser;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson maps the user document form reply here. fields is null, not empty, when its key is missing.
 * fields_count is sent separately and is not derived from the list.
 */
public class Ser_User_Document {

    @SerializedName("fields")
    private List<Obj_User_Document> fields;
    @SerializedName("fields_count")
    private int fields_count;
    /**
     * text_types_file is a server-supplied string, kept as sent.
     */
    @SerializedName("text_types_file")
    private String text_types_file;
    @SerializedName("error")
    private Integer error;
    @SerializedName("error_code")
    private Integer errorCode;
    @SerializedName("msg")
    private String msg;
    @SerializedName("success")
    private Integer success;

    /**
     * @return The fields
     */
    public List<Obj_User_Document> getFields() {
        return fields;
    }

    /**
     * @param fields The fields
     */
    public void setFields(List<Obj_User_Document> fields) {
        this.fields = fields;
    }

    /**
     * @return The fieldsCount
     */
    public int getFields_count() {
        // This returns 0 when the key is absent, even if the fields list has entries.
        return fields_count;
    }

    /**
     * @param fields_count The fields_count
     */
    public void setFields_count(int fields_count) {
        this.fields_count = fields_count;
    }


      /**
     * @return The text_types_file
     */
    public String gettext_types_file() {
        // The lowercase accessor names are left as they are. Gson reads the fields directly, so
        // renaming these methods does not affect mapping.
        return text_types_file;
    }

    /**
     * @param text_types_file The text_types_file
     */
    public void settext_types_file(String text_types_file) {
        this.text_types_file = text_types_file;
    }


    /**
     * @return The error
     */
    public Integer getError() {
        return error;
    }

    /**
     * @param error The error
     */
    public void setError(Integer error) {
        this.error = error;
    }

    /**
     * @return The errorCode
     */
    public Integer getErrorCode() {
        return errorCode;
    }

    /**
     * @param errorCode The error_code
     */
    public void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * @return The msg
     */
    public String getMsg() {
        return msg;
    }

    /**
     * @param msg The msg
     */
    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * @return The success
     */
    public Integer getSuccess() {
        // This can be null when the reply has no "success" key.
        return success;
    }

    /**
     * @param success The success
     */
    public void setSuccess(Integer success) {
        this.success = success;
    }

}
