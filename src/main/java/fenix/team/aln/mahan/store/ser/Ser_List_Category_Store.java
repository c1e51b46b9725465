/*
 * Holds a store reply that can carry both a category list and a product list, with the usual
 * success, error, error_code and msg fields, filled by Gson from the keys in @SerializedName.
 */
package fenix.team.aln.mahan.store.ser;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Ser_List_Category_Store {

    @SerializedName("success")
    private int success;

    @SerializedName("msg")
    private String msg;

    @SerializedName("error_code")
    private int errorCode;

    @SerializedName("error")
    private int error;

    /**
     * Both lists use Obj_List_Category as the element type, even list_product; each starts as null
     * and stays null when its key is absent.
     */
    @SerializedName("list_category")
    private List<Obj_List_Category> list_categories = null;

    @SerializedName("list_product")
    private List<Obj_List_Category> list_products = null;

    public int getError() {
        return error;
    }

    public int getErrorCode() {
        return errorCode;
    }

    /**
     * Adapter_sub_category.setData takes this list type and its getItemCount calls size() on it,
     * so a null list must not be passed there.
     */
    public List<Obj_List_Category> getList_categories() {
        return list_categories;
    }

    public List<Obj_List_Category> getList_products() {
        return list_products;
    }

    public String getMsg() {
        return msg;
    }

    public int getSuccess() {
        return success;
    }

    public void setError(int error) {
        this.error = error;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setList_categories(List<Obj_List_Category> list_categories) {
        this.list_categories = list_categories;
    }

    public void setList_products(List<Obj_List_Category> list_products) {
        this.list_products = list_products;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSuccess(int success) {
        this.success = success;
    }
}
