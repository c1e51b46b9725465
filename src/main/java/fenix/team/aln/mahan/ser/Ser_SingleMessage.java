/*
 * Maps a response about one message: conversation entries, message detail entries, a single
 * message object, a message count and a discount_time_new value, plus error, error code, msg and
 * success values. Gson binds each field by its annotation key, and the accessors read and write
 * the fields without checks. Only some fields carry @Expose, which matters only when the Gson
 * instance is built to skip fields without it.
 */
package fenix.team.aln.mahan.ser;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Ser_SingleMessage {

    @SerializedName("conversation")
    private List<Object_Conversation> conversation;

    @SerializedName("message_detail")
    private List<Object_MessageDetail> messageDetail;

    /**
     * The field count_msg binds to the key "message_count". As a primitive int, it reads 0 when
     * the key is missing, unlike the Integer fields, which read null.
     */
    @SerializedName("message_count")
    private int count_msg;

    @SerializedName("error")
    @Expose
    private Integer error;

    @SerializedName("discount_time_new")
    @Expose
    private Integer discount_time_new;

    @SerializedName("error_code")
    @Expose
    private Integer errorCode;

    /**
     * The "message" key holds a single Object_Message here, while "conversation" and
     * "message_detail" hold lists.
     */
    @SerializedName("message")
    private Object_Message message;

    @SerializedName("msg")
    @Expose
    private String msg;

    @SerializedName("success")
    @Expose
    private Integer success;

    public List<Object_Conversation> getConversation() {
        return conversation;
    }

    public int getCount_msg() {
        return count_msg;
    }

    /**
     * @return The discountTimeNew
     */
    public Integer getDiscount_time_new() {
        return discount_time_new;
    }

    /**
     * @param discount_time_new The discount_time_new
     */
    public void setDiscount_time_new(Integer discount_time_new) {
        this.discount_time_new = discount_time_new;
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
     * @return The message
     */
    public Object_Message getMessage() {
        return message;
    }

    public List<Object_MessageDetail> getMessageDetail() {
        return messageDetail;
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
        return success;
    }

    /**
     * @param success The success
     */
    public void setSuccess(Integer success) {
        this.success = success;
    }


    public void setConversation(List<Object_Conversation> conversation) {
        this.conversation = conversation;
    }

    public void setCount_msg(int count_msg) {
        this.count_msg = count_msg;
    }

    public void setMessage(Object_Message message) {
        this.message = message;
    }

    public void setMessageDetail(List<Object_MessageDetail> messageDetail) {
        this.messageDetail = messageDetail;
    }
}
