/*
 * Maps a topic-list response: Obj_ListTopic items under "list_topics", with error, error code,
 * message and success values. Gson sets the fields by key, and the accessors only pass them
 * through. All fields are object types, so missing keys read back as null.
 */
package fenix.team.aln.mahan.ser;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Ser_List_Topic {

    @SerializedName("error")
    private Integer error;

    @SerializedName("error_code")
    private Integer errorCode;

    /**
     * The explicit null matches the default, so a response without "list_topics" makes
     * getListTopics() return null, and callers must check for that before iterating.
     */
    @SerializedName("list_topics")
    private List<Obj_ListTopic> listTopics = null;

    @SerializedName("msg")
    private String msg;

    @SerializedName("success")
    private Integer success;

    public Integer getError() {
        return error;
    }

    public void setError(Integer error) {
        this.error = error;
    }

    public Integer getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }

    public List<Obj_ListTopic> getListTopics() {
        return listTopics;
    }

    public void setListTopics(List<Obj_ListTopic> listTopics) {
        this.listTopics = listTopics;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Integer getSuccess() {
        return success;
    }

    public void setSuccess(Integer success) {
        this.success = success;
    }

}
