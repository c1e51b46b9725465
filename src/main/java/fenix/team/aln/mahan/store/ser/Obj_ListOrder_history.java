/*
 * Holds one entry of the order history list as Gson reads it from JSON; each field takes the value
 * of the key named in its @SerializedName, and the getters and setters only pass values through.
 */
package fenix.team.aln.mahan.store.ser;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Obj_ListOrder_history {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * Both amounts arrive as text, so any sum or comparison needs parsing first.
     */
    @SerializedName("price_pay")
    @Expose
    private String pricePay;
    @SerializedName("price")
    @Expose
    private String price;
    /**
     * Boxed Integer, as is id: a missing key leaves null, and unboxing it into an int throws
     * NullPointerException.
     */
    @SerializedName("status")
    @Expose
    private Integer status;
    /**
     * Purchase and creation dates stay as the raw strings the server sends.
     */
    @SerializedName("date_buy")
    @Expose
    private String dateBuy;
    @SerializedName("created_at")
    @Expose
    private String createdAt;

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDateBuy() {
        return dateBuy;
    }

    public String getDescription() {
        return description;
    }

    public Integer getId() {
        return id;
    }

    public String getPrice() {
        return price;
    }

    public String getPricePay() {
        return pricePay;
    }

    public Integer getStatus() {
        return status;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDateBuy(String dateBuy) {
        this.dateBuy = dateBuy;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPricePay(String pricePay) {
        this.pricePay = pricePay;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
