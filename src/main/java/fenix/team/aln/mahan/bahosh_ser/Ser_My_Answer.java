/*
 * Reply wrapper that Gson parses for a list of answered topics. It maps list_topics to
 * Obj_Myanswer_Topic entries, alongside error, error_code, success and msg.
 */
package fenix.team.aln.mahan.bahosh_ser;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Ser_My_Answer {

    /**
     * error and error_code are boxed Integers, so absent keys leave null rather than 0, and
     * unboxing such a value throws NullPointerException.
     */
    @SerializedName("error")
    @Expose
    private Integer error;
    @SerializedName("error_code")
    @Expose
    private Integer errorCode;
    /**
     * Null when list_topics is missing; Gson parses each element into an Obj_Myanswer_Topic by
     * that class's own annotations.
     */
    @SerializedName("list_topics")
    @Expose
    private List<Obj_Myanswer_Topic> listTopics = null;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("success")
    @Expose
    private Integer success;

    public Integer getError() {
        return error;
    }

    public Integer getErrorCode() {
        return errorCode;
    }

    public List<Obj_Myanswer_Topic> getListTopics() {
        return listTopics;
    }

    public String getMsg() {
        return msg;
    }

    public Integer getSuccess() {
        return success;
    }

    public void setError(Integer error) {
        this.error = error;
    }

    public void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }

    public void setListTopics(List<Obj_Myanswer_Topic> listTopics) {
        this.listTopics = listTopics;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSuccess(Integer success) {
        this.success = success;
    }

}
