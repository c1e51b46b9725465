/*
 * Gson mapping of one book's full record: text metadata, numeric ids and flags, a list of
 * Obj_Detail entries and a list of Obj_Book_File entries, exposed only through getters and
 * setters. The two money fields differ in type: "price" is kept as a String while
 * "printable_price" is an Integer, so the first needs parsing before any arithmetic. "rate" is
 * likewise held as text. Both lists start null and stay null when the JSON omits them, so callers
 * must check before iterating.
 */
package fenix.team.aln.mahan.Book.SingleBook_Activity.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Obj_SingleBook {

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("publisher")
    @Expose
    private String publisher;
    @SerializedName("author")
    @Expose
    private String author;
    @SerializedName("category")
    @Expose
    private String category;
    /**
     * String, so a value such as "12000" has to be parsed before comparing or adding; Gson also
     * accepts a JSON number here and stores its text form.
     */
    @SerializedName("price")
    @Expose
    private String price;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * Boxed Integer, unlike price above; null when the key is missing, so unboxing needs a null
     * check.
     */
    @SerializedName("printable_price")
    @Expose
    private Integer printablePrice;
    @SerializedName("demo_link")
    @Expose
    private String demoLink;
    /**
     * This flag and is_most_popular below are held as Integers rather than booleans, so they are
     * read as numbers and may be null when absent.
     */
    @SerializedName("is_most_visit")
    @Expose
    private Integer isMostVisit;
    @SerializedName("is_most_popular")
    @Expose
    private Integer isMostPopular;
    @SerializedName("category_id")
    @Expose
    private Integer categoryId;
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("file_type")
    @Expose
    private Integer fileType;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("publisher_id")
    @Expose
    private Integer publisherId;
    /**
     * Kept as text, so a rating such as "4.5" must be converted before it can be used numerically.
     */
    @SerializedName("rate")
    @Expose
    private String rate;
    @SerializedName("author_id")
    @Expose
    private Integer authorId;
    /**
     * Each element is parsed with Obj_Detail's mapping; the list is null, not empty, when the key
     * is missing.
     */
    @SerializedName("details")
    @Expose
    private List<Obj_Detail> details = null;
    /**
     * Each element is parsed with Obj_Book_File's mapping, including its nested file detail, so
     * one response carries both the book and its files.
     */
    @SerializedName("files")
    @Expose
    private List<Obj_Book_File> files = null;

    /**
     * Gson creates the instance through this constructor, then sets fields by reflection; fields
     * absent from the JSON keep their initial values.
     */
    public Obj_SingleBook() {
    }

    public String getAuthor() {
        return author;
    }

    public Integer getAuthorId() {
        return authorId;
    }

    public String getCategory() {
        return category;
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    public String getDemoLink() {
        return demoLink;
    }

    public String getDescription() {
        return description;
    }

    public List<Obj_Detail> getDetails() {
        return details;
    }

    public Integer getFileType() {
        return fileType;
    }

    public List<Obj_Book_File> getFiles() {
        return files;
    }

    public Integer getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public Integer getIsMostPopular() {
        return isMostPopular;
    }

    public Integer getIsMostVisit() {
        return isMostVisit;
    }

    public String getPrice() {
        return price;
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

    public String getRate() {
        return rate;
    }

    public String getTitle() {
        return title;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setAuthorId(Integer authorId) {
        this.authorId = authorId;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public void setDemoLink(String demoLink) {
        this.demoLink = demoLink;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDetails(List<Obj_Detail> details) {
        this.details = details;
    }

    public void setFileType(Integer fileType) {
        this.fileType = fileType;
    }

    public void setFiles(List<Obj_Book_File> files) {
        this.files = files;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIsMostPopular(Integer isMostPopular) {
        this.isMostPopular = isMostPopular;
    }

    public void setIsMostVisit(Integer isMostVisit) {
        this.isMostVisit = isMostVisit;
    }

    public void setPrice(String price) {
        this.price = price;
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

    public void setRate(String rate) {
        this.rate = rate;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
