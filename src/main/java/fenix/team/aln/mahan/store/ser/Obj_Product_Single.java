/*
 * Holds one product with its detail rows, as Gson reads it from JSON through the keys in
 * @SerializedName; getters and setters pass values through. Prices are strings, and counts and
 * status flags are ints, which read as 0 when their keys are missing.
 */
package fenix.team.aln.mahan.store.ser;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Obj_Product_Single {

    @SerializedName("name_category")
    private String name_category;

    /**
     * price and price_discount are strings, unlike the int prices in Obj_Order_List, so both need
     * parsing before any arithmetic.
     */
    @SerializedName("price")
    private String price;

    @SerializedName("description")
    private String description;

    @SerializedName("status_size")
    private int status_size;

    @SerializedName("title")
    private String title;

    @SerializedName("id")
    private int id;

    @SerializedName("price_discount")
    private String price_discount;

    /**
     * available_status and available_count are separate ints; a missing key leaves each at 0.
     */
    @SerializedName("available_status")
    private int available_status;

    /**
     * The JSON key is detail, not the field name; the field starts as null and stays null when the
     * key is absent, so check it before iterating.
     */
    @SerializedName("detail")
    private List<Obj_List_Detail_Product> detail_products = null;

    @SerializedName("available_count")
    private int available_count;

    @SerializedName("img")
    private String img;


    public int getAvailable_count() {
        return available_count;
    }

    public int getAvailable_status() {
        return available_status;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Returns the list Gson built, not a copy, so changes made through it alter this object.
     */
    public List<Obj_List_Detail_Product> getDetail_products() {
        return detail_products;
    }

    public int getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getName_category() {
        return name_category;
    }

    public String getPrice() {
        return price;
    }

    public String getPrice_discount() {
        return price_discount;
    }

    public int getStatus_size() {
        return status_size;
    }

    public String getTitle() {
        return title;
    }

    public void setAvailable_count(int available_count) {
        this.available_count = available_count;
    }

    public void setAvailable_status(int available_status) {
        this.available_status = available_status;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDetail_products(List<Obj_List_Detail_Product> detail_products) {
        this.detail_products = detail_products;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setName_category(String name_category) {
        this.name_category = name_category;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPrice_discount(String price_discount) {
        this.price_discount = price_discount;
    }

    public void setStatus_size(int status_size) {
        this.status_size = status_size;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
