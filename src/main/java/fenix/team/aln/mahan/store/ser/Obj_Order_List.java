/*
 * Holds one product line inside an order, read by Gson from the JSON keys named in
 * @SerializedName; the class does no checks, and its getters and setters pass values through
 * unchanged. Unlike the order history entries, every number here is a primitive int, so a key the
 * server leaves out reads as 0 rather than null.
 */
package fenix.team.aln.mahan.store.ser;

import com.google.gson.annotations.SerializedName;

public class Obj_Order_List {
    /**
     * Three separate ids: this row's own id, the order it belongs to in id_order, and the product
     * in id_product.
     */
    @SerializedName("id")
    private int id;

    /**
     * Prices are ints here, while Obj_ListOrder_history and Obj_Order_Single keep them as strings;
     * a JSON value with a fraction or beyond int range makes parsing fail.
     */
    @SerializedName("price")
    private int price;

    @SerializedName("size")
    private String size;

    /**
     * status_size is a separate int next to the size text; a missing key gives 0.
     */
    @SerializedName("status_size")
    private int status_size;

    @SerializedName("created_at")
    private String created_at;


    @SerializedName("price_discount")
    private int price_discount;

    @SerializedName("available_status")
    private int available_status;

    /**
     * count and available_status also default to 0 when absent, which the code cannot tell apart
     * from a real 0.
     */
    @SerializedName("count")
    private int count;

    @SerializedName("id_order")
    private int id_order;

    @SerializedName("img")
    private String img;

    @SerializedName("title")
    private String title;

    @SerializedName("id_product")
    private int id_product;

    @SerializedName("date_buy")
    private String date_buy;

    @SerializedName("price_pay")
    private int price_pay;

    public int getAvailable_status() {
        return available_status;
    }

    public int getCount() {
        return count;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getDate_buy() {
        return date_buy;
    }

    public int getId() {
        return id;
    }

    public int getId_order() {
        return id_order;
    }

    public int getId_product() {
        return id_product;
    }

    public String getImg() {
        return img;
    }

    public int getPrice() {
        return price;
    }

    public int getPrice_discount() {
        return price_discount;
    }

    public int getPrice_pay() {
        return price_pay;
    }

    public String getSize() {
        return size;
    }

    public int getStatus_size() {
        return status_size;
    }

    public String getTitle() {
        return title;
    }

    public void setAvailable_status(int available_status) {
        this.available_status = available_status;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setDate_buy(String date_buy) {
        this.date_buy = date_buy;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setId_order(int id_order) {
        this.id_order = id_order;
    }

    public void setId_product(int id_product) {
        this.id_product = id_product;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setPrice_discount(int price_discount) {
        this.price_discount = price_discount;
    }

    public void setPrice_pay(int price_pay) {
        this.price_pay = price_pay;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setStatus_size(int status_size) {
        this.status_size = status_size;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
