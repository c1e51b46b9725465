/*
 * Holds one product-detail reply as decoded by Gson, with each field filled from the JSON key in
 * its @SerializedName. Besides the product itself, it carries slider entries of the shared
 * ClsSlider type, a sub-order count and the status values error, error_code, success and msg. The
 * accessors neither copy nor check anything.
 */
package fenix.team.aln.mahan.store.ser;

import com.google.gson.annotations.SerializedName;

import fenix.team.aln.mahan.ser.ClsSlider;

import java.util.List;

public class Ser_Product_Single {

    /**
     * An int, so a reply without this key leaves it at 0.
     */
    @SerializedName("count_suborder")
    private int count_suborder;
    @SerializedName("error")
    private int error;
    @SerializedName("error_code")
    private int errorCode;
    /**
     * Null until set or decoded, and stays null when the reply has no "single_product" key.
     */
    @SerializedName("single_product")
    private Obj_Product_Single single_product = null;
    @SerializedName("msg")
    private String msg;
    /**
     * Null rather than empty when "sliders" is absent, so code that walks this list has to handle
     * null.
     */
    @SerializedName("sliders")
    private List<ClsSlider> sliders = null;
    @SerializedName("success")
    private int success;

    public int getCount_suborder() {
        return count_suborder;
    }

    public int getError() {
        return error;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMsg() {
        return msg;
    }

    public Obj_Product_Single getSingle_product() {
        return single_product;
    }

    public List<ClsSlider> getSliders() {
        return sliders;
    }

    public int getSuccess() {
        return success;
    }

    public void setCount_suborder(int count_suborder) {
        this.count_suborder = count_suborder;
    }

    public void setError(int error) {
        this.error = error;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSingle_product(Obj_Product_Single obj_single_product) {
        this.single_product = obj_single_product;
    }

    public void setSliders(List<ClsSlider> sliders) {
        this.sliders = sliders;
    }

    public void setSuccess(int success) {
        this.success = success;
    }
}
