/*
 * Gson model for one book, filled key by key from the names in each @SerializedName and read
 * through plain getters. Obj_Data holds lists of it under "free_items", "most_sale" and
 * "most_visit", and the search screen shows lists of it through its adapter. No member validates
 * or converts data: each getter returns exactly what parsing stored, and any key absent from the
 * JSON leaves its field null.
 */
package fenix.team.aln.mahan.Book.Act_Main_Book.Fragments.home.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Obj_Book {
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * This and is_most_popular are read as Integers, not booleans, so callers compare their
     * numeric value and must handle null before unboxing.
     */
    @SerializedName("is_most_visit")
    @Expose
    private Integer isMostVisit;
    @SerializedName("is_most_popular")
    @Expose
    private Integer isMostPopular;
    @SerializedName("author")
    @Expose
    private String author;
    @SerializedName("author_id")
    @Expose
    private Integer authorId;
    /**
     * printable_price is held as an Integer while price below is a String, so the two cannot be
     * compared or combined without converting one of them.
     */
    @SerializedName("printable_price")
    @Expose
    private Integer printablePrice;
    @SerializedName("publisher")
    @Expose
    private String publisher;
    @SerializedName("publisher_id")
    @Expose
    private Integer publisherId;
    @SerializedName("category")
    @Expose
    private String category;
    /**
     * category_id is a String while author_id and publisher_id are Integers, so any numeric
     * comparison against it needs parsing first.
     */
    @SerializedName("category_id")
    @Expose
    private String categoryId;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("price")
    @Expose
    private String price;
    @SerializedName("rate")
    @Expose
    private String rate;
    /**
     * The nested "training" object is parsed into Obj_Train, or left null when the book JSON has
     * no such key.
     */
    @SerializedName("training")
    @Expose
    private Obj_Train training;

    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public Integer getIsMostVisit() {
        return isMostVisit;
    }

    public Integer getIsMostPopular() {
        return isMostPopular;
    }

    public String getAuthor() {
        return author;
    }

    public Integer getAuthorId() {
        return authorId;
    }

    public Integer getPrintablePrice() {
        return printablePrice;
    }

    public String getPublisher() {
        return publisher;
    }

    public Integer getPublisherId() {
        return publisherId;
    }

    public String getCategory() {
        return category;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }

    public String getPrice() {
        return price;
    }

    public String getRate() {
        return rate;
    }

    public Obj_Train getTraining() {
        return training;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setIsMostVisit(Integer isMostVisit) {
        this.isMostVisit = isMostVisit;
    }

    public void setIsMostPopular(Integer isMostPopular) {
        this.isMostPopular = isMostPopular;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setAuthorId(Integer authorId) {
        this.authorId = authorId;
    }

    public void setPrintablePrice(Integer printablePrice) {
        this.printablePrice = printablePrice;
    }

    public void setPublisher(String publisher) {
        this.publisher = publisher;
    }

    public void setPublisherId(Integer publisherId) {
        this.publisherId = publisherId;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public void setTraining(Obj_Train training) {
        this.training = training;
    }
}
