/*
 * Holds one orders-list reply as decoded by Gson: each field is filled from the JSON key named in
 * its @SerializedName, and the getters and setters only read and write those fields, with no
 * checks. A reply may carry a single order, a list of sub-orders, an info object, and the status
 * values error, error_code, success and msg.
 */
package fenix.team.aln.mahan.store.ser;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Ser_List_Orders {

    @SerializedName("error")
    private int error;
    @SerializedName("error_code")
    private int errorCode;
    /**
     * Read from the key "single_orders"; stays null when the reply lacks that key.
     */
    @SerializedName("single_orders")
    private Obj_Order_Single single_order = null;
    @SerializedName("list_suborders")
    private List<Obj_Order_List> list_suborder = null;
    @Expose
    @SerializedName("info")
    private Obj_Info info;
    @SerializedName("msg")
    private String msg;
    @SerializedName("success")
    private int success;

    public int getError() {
        return error;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public Obj_Info getInfo() {
        return info;
    }

    public List<Obj_Order_List> getList_suborder() {
        return list_suborder;
    }

    public String getMsg() {
        return msg;
    }

    public Obj_Order_Single getSingle_order() {
        return single_order;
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

    public void setInfo(Obj_Info obj_info) {
        this.info = obj_info;
    }

    public void setList_suborder(List<Obj_Order_List> list_orders) {
        this.list_suborder = list_orders;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSingle_order(Obj_Order_Single single_order) {
        this.single_order = single_order;
    }

    public void setSuccess(int success) {
        this.success = success;
    }
}
