/*
 * Holds a Gson-decoded reply made of error, msg, success and error_code values plus a data list of
 * Obj_Get_Chat_Titles. The values are read back through getters and can be overwritten through
 * setters.
 */
package fenix.team.aln.mahan.ser;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Ser_Get_Chat_Titles {

    @Expose
    @SerializedName("error")
    private Integer error;
    @Expose
    @SerializedName("msg")
    private String msg;
    /**
     * Stays null when data is absent, so callers check it before iterating. A present but empty
     * JSON array gives an empty list instead.
     */
    @Expose
    @SerializedName("data")
    private List<Obj_Get_Chat_Titles> data = null;
    @Expose
    @SerializedName("success")
    private Integer success;
    @Expose
    @SerializedName("error_code")
    private Integer errorCode;

    public List<Obj_Get_Chat_Titles> getData() {
        return data;
    }

    public Integer getError() {
        return error;
    }

    public Integer getErrorCode() {
        return errorCode;
    }

    public String getMsg() {
        return msg;
    }

    public Integer getSuccess() {
        return success;
    }

    public void setData(List<Obj_Get_Chat_Titles> data) {
        this.data = data;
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

    public void setSuccess(Integer success) {
        this.success = success;
    }
}
