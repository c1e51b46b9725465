/*
 * Wraps a JSON response of error, error_code, list, msg and success, where list carries Obj_Carets
 * elements. Accessors only read and replace fields.
 */
package fenix.team.aln.mahan.ser;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SerSingle_Caret {

    /**
     * error, errorCode and success are boxed, so an absent key yields null, and callers need a
     * null check before comparing them as ints.
     */
    @SerializedName("error")
    @Expose
    private Integer error;
    @SerializedName("error_code")
    @Expose
    private Integer errorCode;
    /**
     * list starts null and stays null when the key is absent.
     */
    @SerializedName("list")
    @Expose
    private List<Obj_Carets> list = null;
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

    public List getList() {
        return list;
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

    public void setList(List list) {
        this.list = list;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSuccess(Integer success) {
        this.success = success;
    }
}
