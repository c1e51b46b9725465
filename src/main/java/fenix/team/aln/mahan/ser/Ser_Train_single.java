/*
 * Describes one training item inside a training-detail reply: identity and text fields, price and
 * image as strings, category and teacher ids, sort and delete markers, status flags, introduce
 * fields and a chat-support value. Gson fills each field from the key in its SerializedName
 * annotation, and the getters and setters only read and write those fields. Ser_Training_Single
 * holds an instance of it under the key train_single.
 */
package fenix.team.aln.mahan.ser;

import com.google.gson.annotations.SerializedName;

public class Ser_Train_single {

    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    @SerializedName("description")
    private String description;
    @SerializedName("type")
    private String type;
    @SerializedName("img")
    private String img;
    /**
     * price is kept as a String, so any arithmetic on it needs a parse by the caller, which throws
     * NumberFormatException on non-numeric text.
     */
    @SerializedName("price")
    private String price;
    @SerializedName("extra")
    private String extra;
    /**
     * This count_course belongs to the item itself; the wrapping Ser_Training_Single maps a
     * top-level count_course key to a separate field.
     */
    @SerializedName("count_course")
    private int count_course;
    /**
     * created_at and updated_at are stored as raw strings, with no parsing or checks in this
     * class.
     */
    @SerializedName("created_at")
    private String created_at;
    @SerializedName("updated_at")
    private String updated_at;
    @SerializedName("id_category")
    private int id_category;
    @SerializedName("id_teacher")
    private int id_teacher;
    /**
     * is_delete, sort and the three status_ fields are primitive ints, so a reply missing any of
     * them yields 0 for that field.
     */
    @SerializedName("is_delete")
    private int is_delete;
    @SerializedName("sort")
    private int sort;
    @SerializedName("status_now")
    private int status_now;
    @SerializedName("status_buy")
    private int status_buy;
    @SerializedName("status_discuss")
    private int status_discuss;
    @SerializedName("introduce_msg")
    private String introduce_msg;
   /**
    * introduce_submit and chat_support are Integer, so unlike the int fields they hold null when
    * their key is absent.
    */
   @SerializedName("introduce_submit")
    private Integer introduce_submit;
    @SerializedName("chat_support")
    private Integer chat_support;


    public int getCount_course() {
        return count_course;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getDescription() {
        return description;
    }

    public String getExtra() {
        return extra;
    }

    public int getId() {
        return id;
    }

    public int getId_category() {
        return id_category;
    }

    public int getId_teacher() {
        return id_teacher;
    }

    public String getImg() {
        return img;
    }


    public String getIntroduce_msg() {
        return introduce_msg;
    }

    /**
     * Returns the boxed value, which may be null; assigning it straight to an int unboxes it and
     * throws NullPointerException in that case.
     */
    public Integer getIntroduce_submit() {
        return introduce_submit;
    }

    public int getIs_delete() {
        return is_delete;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public int getSort() {
        return sort;
    }

    public int getStatus_buy() {
        return status_buy;
    }

    public int getStatus_discuss() {
        return status_discuss;
    }

    public int getStatus_now() {
        return status_now;
    }

    public String getType() {
        return type;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setCount_course(int count_course) {
        this.count_course = count_course;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setId_category(int id_category) {
        this.id_category = id_category;
    }

    public void setId_teacher(int id_teacher) {
        this.id_teacher = id_teacher;
    }

    public void setImg(String img) {
        this.img = img;
    }


    public void setIntroduce_msg(String introduce_msg) {
        this.introduce_msg = introduce_msg;
    }

    public void setIntroduce_submit(Integer introduce_submit) {
        this.introduce_submit = introduce_submit;
    }

    public void setIs_delete(int is_delete) {
        this.is_delete = is_delete;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }


    public void setStatus_buy(int status_buy) {
        this.status_buy = status_buy;
    }

    public void setStatus_discuss(int status_discuss) {
        this.status_discuss = status_discuss;
    }

    public void setStatus_now(int status_now) {
        this.status_now = status_now;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }


    /**
     * Returning the Integer as int unboxes it; a null value is returned as 0, like the int fields.
     */
    public int get_chatsupport() {
        return chat_support == null ? 0 : chat_support;
    }

    /**
     * The int argument is autoboxed into the Integer field, so after this call the field is
     * non-null and get_chatsupport returns exactly this value.
     */
    public void set_chatsupport(int chatSupport) {
        this.chat_support=chatSupport;
    }
}
