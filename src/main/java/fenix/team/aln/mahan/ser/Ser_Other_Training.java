package fenix.team.aln.mahan.ser;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for a response that lists categories under the key "category".
 */
public class Ser_Other_Training {

    @Expose
    @SerializedName("category")
    private List<Obj_Category> category = null;
    /**
     * Boxed Integer; it is null rather than 0 when "error" is absent.
     */
    @Expose
    @SerializedName("error")
    private Integer error;
    /**
     * Reads "error_code" into errorCode.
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
     * @return The category
     */
    public List<Obj_Category> getCategory() {
        return category;
    }

    /**
     * @param category The category
     */
    public void setCategory(List<Obj_Category> category) {
        this.category = category;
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

}
