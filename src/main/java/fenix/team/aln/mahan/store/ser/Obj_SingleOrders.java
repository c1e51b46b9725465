/*
 * Holds one order record as Gson reads it from the JSON keys given in @SerializedName, with
 * getters and setters that only pass values through. Every number is a boxed Integer, so a key the
 * server omits stays null instead of turning into 0. Compared with Obj_Order_Single it carries
 * id_discount but not date_buy or mobile. The @Expose marks matter only to a Gson built to skip
 * fields without them; a plain Gson reads all fields anyway.
 */
package fenix.team.aln.mahan.store.ser;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Obj_SingleOrders {
    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * All four amounts, price, price_discount, price_send and price_pay, are strings and need
     * parsing before use as numbers.
     */
    @SerializedName("price")
    @Expose
    private String price;
    @SerializedName("price_discount")
    @Expose
    private String priceDiscount;
    @SerializedName("price_send")
    @Expose
    private String priceSend;
    @SerializedName("price_pay")
    @Expose
    private String pricePay;
    /**
     * statusPay, status, id, idUserApp and idDiscount may be null; comparing one to an int with ==
     * unboxes it and throws NullPointerException when null.
     */
    @SerializedName("status_pay")
    @Expose
    private Integer statusPay;
    @SerializedName("id_user_app")
    @Expose
    private Integer idUserApp;
    /**
     * id_discount has no field in Obj_Order_Single, so code that moves data between the two order
     * classes loses it there.
     */
    @SerializedName("id_discount")
    @Expose
    private Integer idDiscount;
    @SerializedName("name_customer")
    @Expose
    private String nameCustomer;
    /**
     * The zip code stays a string, which keeps any leading zeros.
     */
    @SerializedName("zip_code")
    @Expose
    private String zipCode;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("tel")
    @Expose
    private String tel;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("status")
    @Expose
    private Integer status;
    /**
     * Timestamps stay as the server's raw strings.
     */
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;

    public String getAddress() {
        return address;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDescription() {
        return description;
    }

    public Integer getId() {
        return id;
    }

    /**
     * Returns null rather than 0 when the response had no id_discount.
     */
    public Integer getIdDiscount() {
        return idDiscount;
    }

    public Integer getIdUserApp() {
        return idUserApp;
    }

    public String getNameCustomer() {
        return nameCustomer;
    }

    public String getPrice() {
        return price;
    }

    public String getPriceDiscount() {
        return priceDiscount;
    }

    public String getPricePay() {
        return pricePay;
    }

    public String getPriceSend() {
        return priceSend;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getStatusPay() {
        return statusPay;
    }

    public String getTel() {
        return tel;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIdDiscount(Integer idDiscount) {
        this.idDiscount = idDiscount;
    }

    public void setIdUserApp(Integer idUserApp) {
        this.idUserApp = idUserApp;
    }

    public void setNameCustomer(String nameCustomer) {
        this.nameCustomer = nameCustomer;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPriceDiscount(String priceDiscount) {
        this.priceDiscount = priceDiscount;
    }

    public void setPricePay(String pricePay) {
        this.pricePay = pricePay;
    }

    public void setPriceSend(String priceSend) {
        this.priceSend = priceSend;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setStatusPay(Integer statusPay) {
        this.statusPay = statusPay;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }
}
