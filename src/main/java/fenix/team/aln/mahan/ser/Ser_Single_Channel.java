/*
 * Holds the parsed JSON reply for one channel. Gson fills each private field from the key in its
 * @SerializedName, and callers read the status fields, the channel object and its post list
 * through the getters. The int fields fall back to 0 when their key is missing. The list and the
 * object stay null in that case, so list_post and obj_channel can be null even when error and
 * success read normally.
 */
package fenix.team.aln.mahan.ser;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Ser_Single_Channel {

    @SerializedName("error")
    private int error;

    @SerializedName("success")
    private int success;

    @SerializedName("error_code")
    private int errorCode;

    @SerializedName("msg")
    private String msg;

    @SerializedName("list_post")
    private List<Obj_list_post> list_post;

    /**
     * The JSON key single_channel lands in obj_channel, because Gson matches by the annotation and
     * not by the field name. Renaming the field does not affect parsing, but changing the key
     * string does.
     */
    @SerializedName("single_channel")
    private Obj_channel obj_channel;

    @SerializedName("count_date_object")
    private int count_date_object;

    public int getCount_date_object() {
        return count_date_object;
    }

    public int getError() {
        return error;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public List<Obj_list_post> getList_post() {
        return list_post;
    }

    public String getMsg() {
        return msg;
    }

    public Obj_channel getObj_channel() {
        return obj_channel;
    }

    public int getSuccess() {
        return success;
    }

    public void setCount_date_object(int count_date_object) {
        this.count_date_object = count_date_object;
    }

    public void setError(int error) {
        this.error = error;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setList_post(List<Obj_list_post> list_post) {
        this.list_post = list_post;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setObj_channel(Obj_channel obj_channel) {
        this.obj_channel = obj_channel;
    }

    public void setSuccess(int success) {
        this.success = success;
    }
}
