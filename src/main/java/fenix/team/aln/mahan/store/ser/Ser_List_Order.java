/*
 * Holds the reply for the order history: status fields plus a list of Obj_ListOrder_history
 * entries under the key list_order, filled by Gson.
 */
package fenix.team.aln.mahan.store.ser;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Ser_List_Order {

    /**
     * All three status fields are boxed Integers and are null when their key is missing; comparing
     * getSuccess() to an int with == unboxes it and then throws NullPointerException.
     */
    @SerializedName("success")
    @Expose
    private Integer success;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("error_code")
    @Expose
    private Integer errorCode;
    @SerializedName("error")
    @Expose
    private Integer error;
    /**
     * Starts as null and stays so when list_order is absent, rather than becoming an empty list.
     */
    @SerializedName("list_order")
    @Expose
    private List<Obj_ListOrder_history> listOrder = null;

    public Integer getError() {
        return error;
    }

    public Integer getErrorCode() {
        return errorCode;
    }

    public List<Obj_ListOrder_history> getListOrder() {
        return listOrder;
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

    public void setListOrder(List<Obj_ListOrder_history> listOrder) {
        this.listOrder = listOrder;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSuccess(Integer success) {
        this.success = success;
    }
}
