package fenix.team.aln.mahan.ser;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Ser_List_Message {


    /**
     * Boxed Integer, so it is null rather than 0 when "count" is missing.
     */
    @Expose
    @SerializedName("count")
    private Integer count;
    @Expose
    @SerializedName("error")
    private Integer error;
    /**
     * Reads the JSON key "error_code", while the field and accessors use camel case errorCode.
     */
    @Expose
    @SerializedName("error_code")
    private Integer errorCode;
    @Expose
    @SerializedName("msg")
    private String msg;
    @Expose
    @SerializedName("success")
    private Integer success;
    /**
     * Each element is parsed as a Ser_Message; the list stays null when "message" is absent.
     */
    @Expose
    @SerializedName("message")
    private List<Ser_Message> message = null;

    /**
     * @return The count
     */
    public Integer getCount() {
        return count;
    }

    /**
     * @param count The count
     */
    public void setCount(Integer count) {
        this.count = count;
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
        return success;
    }

    /**
     * @param success The success
     */
    public void setSuccess(Integer success) {
        this.success = success;
    }

    /**
     * @return The message
     */
    public List<Ser_Message> getMessage() {
        return message;
    }

    /**
     * @param message The message
     */
    public void setMessage(List<Ser_Message> message) {
        this.message = message;
    }


}
