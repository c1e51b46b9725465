/*
 * Holds the full record of one order, as Gson reads it from the JSON keys given in
 * @SerializedName, with plain getters and setters and no checks. Money amounts, phone numbers, zip
 * code and dates are strings, while id, id_user_app, status and status_pay are primitive ints that
 * fall back to 0 when a key is missing. Obj_SingleOrders maps nearly the same keys with boxed
 * types, adds id_discount and leaves out date_buy and mobile.
 */
package fenix.team.aln.mahan.store.ser;

import com.google.gson.annotations.SerializedName;

public class Obj_Order_Single {


    /**
     * date_buy, created_at and updated_at are kept as raw server strings, so any parsing or
     * formatting happens wherever they are read.
     */
    @SerializedName("date_buy")
    private String date_buy;

    @SerializedName("address")
    private String address;

    @SerializedName("description")
    private String description;

    /**
     * price_send, price_discount, price_pay and price are all text; turning them into numbers
     * needs parsing that can fail on empty or non-numeric values.
     */
    @SerializedName("price_send")
    private String price_send;

    @SerializedName("created_at")
    private String created_at;

    @SerializedName("price_discount")
    private String price_discount;

    /**
     * A status_pay of 0 can mean either a real 0 or an absent key.
     */
    @SerializedName("status_pay")
    private int status_pay;

    /**
     * As a string the zip code keeps any leading zeros.
     */
    @SerializedName("zip_code")
    private String zip_code;

    /**
     * mobile and tel are separate strings; only tel has a counterpart in Obj_SingleOrders.
     */
    @SerializedName("mobile")
    private String mobile;

    @SerializedName("id")
    private int id;

    @SerializedName("tel")
    private String tel;

    @SerializedName("updated_at")
    private String updated_at;

    @SerializedName("name_customer")
    private String name_customer;

    @SerializedName("status")
    private int status;

    @SerializedName("price_pay")
    private String price_pay;

    /**
     * id_user_app is an int here but a nullable Integer in Obj_SingleOrders.
     */
    @SerializedName("id_user_app")
    private int id_user_app;

    @SerializedName("price")
    private String price;

    public String getAddress() {
        return address;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getDate_buy() {
        return date_buy;
    }

    public String getDescription() {
        return description;
    }

    public int getId() {
        return id;
    }

    public int getId_user_app() {
        return id_user_app;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName_customer() {
        return name_customer;
    }

    public String getPrice() {
        return price;
    }

    public String getPrice_discount() {
        return price_discount;
    }

    public String getPrice_pay() {
        return price_pay;
    }

    public String getPrice_send() {
        return price_send;
    }

    public int getStatus() {
        return status;
    }

    public int getStatus_pay() {
        return status_pay;
    }

    public String getTel() {
        return tel;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public String getZip_code() {
        return zip_code;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setDate_buy(String date_buy) {
        this.date_buy = date_buy;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setId_user_app(int id_user_app) {
        this.id_user_app = id_user_app;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName_customer(String name_customer) {
        this.name_customer = name_customer;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPrice_discount(String price_discount) {
        this.price_discount = price_discount;
    }

    public void setPrice_pay(String price_pay) {
        this.price_pay = price_pay;
    }

    public void setPrice_send(String price_send) {
        this.price_send = price_send;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatus_pay(int status_pay) {
        this.status_pay = status_pay;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setZip_code(String zip_code) {
        this.zip_code = zip_code;
    }
}
