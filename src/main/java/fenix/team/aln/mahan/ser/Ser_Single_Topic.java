/*
 * Holds the parsed JSON reply for one topic: its status fields, the topic object, its replies, and
 * two plain strings for the topic's status and image. Gson fills each field by the key in its
 * @SerializedName, and the class does no checks. Every field is an object type, so any key the
 * reply lacks leaves its field null.
 */
package fenix.team.aln.mahan.ser;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Ser_Single_Topic {

    @SerializedName("error")
    private Integer error;

    @SerializedName("success")
    private Integer success;

    @SerializedName("error_code")
    private Integer errorCode;

    @SerializedName("msg")
    private String msg;

    /**
     * This key is camelCase, unlike the snake_case keys around it, and must match the JSON
     * spelling exactly because Gson's key lookup is case-sensitive.
     */
    @SerializedName("singleTopic")
    private Obj_Single_Topic singleTopic;

    @SerializedName("topic_replies")
    private List<OBj_TopicReply> topicReplies = null;


    /**
     * The status arrives as a string, not a number, so any test against it has to be a string
     * comparison.
     */
    @SerializedName("single_topic_status")
    private String single_topic_status;


    @SerializedName("single_topic_img")
    private String single_topic_img;

    public Integer getError() {
        return error;
    }

    public Integer getErrorCode() {
        return errorCode;
    }

    public String getMsg() {
        return msg;
    }

    public Obj_Single_Topic getSingleTopic() {
        return singleTopic;
    }

    public String getSingle_topic_img() {
        return single_topic_img;
    }

    public String getSingle_topic_status() {
        return single_topic_status;
    }

    public Integer getSuccess() {
        return success;
    }

    public List<OBj_TopicReply> getTopicReplies() {
        return topicReplies;
    }

    public void setError(Integer error) {
        this.error = error;
    }

    public void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSingleTopic(Obj_Single_Topic singleTopic) {
        this.singleTopic = singleTopic;
    }

    public void setSingle_topic_img(String single_topic_img) {
        this.single_topic_img = single_topic_img;
    }

    public void setSingle_topic_status(String single_topic_status) {
        this.single_topic_status = single_topic_status;
    }

    public void setSuccess(Integer success) {
        this.success = success;
    }

    public void setTopicReplies(List<OBj_TopicReply> topicReplies) {
        this.topicReplies = topicReplies;
    }
}
