/*
 * Reply wrapper that Gson builds for a category listing: a categories list of
 * Obj_Category_Subcategory entries plus error, error_code, success and msg.
 */
package fenix.team.aln.mahan.bahosh_ser;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Ser_Category_List {

    /**
     * Left null when the categories key is absent; the element type's own fields decide what each
     * entry holds.
     */
    @SerializedName("categories")
    @Expose
    private List<Obj_Category_Subcategory> categories = null;

    /**
     * error and error_code are boxed Integers, so they stay null when the server omits them.
     */
    @SerializedName("error")
    @Expose
    private Integer error;

    @SerializedName("error_code")
    @Expose
    private Integer errorCode;

    @SerializedName("msg")
    @Expose
    private String msg;

    /**
     * A boxed Integer, so a missing success key leaves null instead of 0; check for null before
     * unboxing.
     */
    @SerializedName("success")
    @Expose
    private Integer success;

    public List<Obj_Category_Subcategory> getCategories() {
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

    public void setCategories(List<Obj_Category_Subcategory> categories) {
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
