/*
 * Gson target for a reply that returns a list of Obj_Category_Sort entries under categories,
 * together with error, error_code, msg and success.
 */
package fenix.team.aln.mahan.ser;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Ser_Category_Sort {
    /**
     * Null if the reply omits categories; otherwise the entries keep the order of the JSON array
     * as Gson reads it.
     */
    @SerializedName("categories")
    private List<Obj_Category_Sort> categories = null;
    /**
     * The Integer status fields are null when their keys are absent.
     */
    @SerializedName("error")
    private Integer error;
    @SerializedName("error_code")
    private Integer errorCode;
    @SerializedName("msg")
    private String msg;
    @SerializedName("success")
    private Integer success;

    public List<Obj_Category_Sort> getCategories() {
        return categories;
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

    public void setCategories(List<Obj_Category_Sort> categories) {
        this.categories = categories;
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
