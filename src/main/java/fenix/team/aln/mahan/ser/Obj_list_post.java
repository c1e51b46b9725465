/*
 * Holds one post record as Gson reads it from JSON, and is the type of the single_post payload
 * inside both single-post response envelopes. Twenty-seven fields map to JSON keys through
 * @SerializedName, and all but channel_name use a key equal to the field name. The only nested
 * data is the caret list of Obj_Carets, the same element type the caret response carries. Getters
 * and setters just read and replace fields with no derived values, so counts such as count_like
 * and view are whatever the JSON held.
 */
package fenix.team.aln.mahan.ser;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Obj_list_post {

    /**
     * The JSON key is channel_title while the field and its accessors say channel_name, so code
     * building or reading this JSON must use channel_title.
     */
    @SerializedName("channel_title")
    private String channel_name;
    /**
     * count_dislike and count_like are primitive ints, so a missing key leaves 0, and nothing
     * keeps them consistent with type_like or status_vote_user.
     */
    @SerializedName("count_dislike")
    private int count_dislike;
    @SerializedName("count_like")
    private int count_like;
    @SerializedName("created_at")
    private String created_at;
    @SerializedName("description")
    private String description;
    /**
     * The key entires is spelled as written here and must stay that way to match the JSON;
     * entires_caption follows the same spelling.
     */
    @SerializedName("entires")
    private String entires;
    @SerializedName("entires_caption")
    private String entires_caption;
    @SerializedName("extra")
    private String extra;
    @SerializedName("file")
    private String file;
    @SerializedName("filename")
    private String filename;
    @SerializedName("id")
    private int id;
    @SerializedName("id_channel")
    private int id_channel;
    @SerializedName("id_user_app")
    private int id_user_app;
    @SerializedName("photovideo")
    private String photovideo;
    @SerializedName("pinned_message")
    private int pinned_message;
    @SerializedName("push_status")
    private int push_status;
    /**
     * size_file and time_file are strings, not numbers, so any arithmetic or sorting on them needs
     * parsing first.
     */
    @SerializedName("size_file")
    private String size_file;
    @SerializedName("status")
    private int status;
    @SerializedName("status_comment")
    private int status_comment;
    /**
     * status_vote_user is the one boxed Integer among the scalar fields, so an absent or null key
     * gives null rather than 0. Unboxing it into an int without a null check throws
     * NullPointerException.
     */
    @SerializedName("status_vote_user")
    private Integer status_vote_user;
    @SerializedName("text")
    private String text;
    @SerializedName("time")
    private String time;
    @SerializedName("time_file")
    private String time_file;
    @SerializedName("type")
    private String type;
    @SerializedName("type_like")
    private String type_like;
    @SerializedName("view")
    private int view;
    /**
     * caret starts as null and stays null when the key is missing, so callers must check before
     * iterating. An empty JSON array instead yields an empty list.
     */
    @SerializedName("caret")
    private List<Obj_Carets> caret = null;

    /**
     * Returns the same list object the field holds, so changes made through it affect this post.
     */
    public List<Obj_Carets> getCaret() {
        return caret;
    }

    public String getChannel_name() {
        return channel_name;
    }

    public int getCount_dislike() {
        return count_dislike;
    }

    public int getCount_like() {
        return count_like;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getDescription() {
        return description;
    }

    public String getEntires() {
        return entires;
    }

    public String getEntires_caption() {
        return entires_caption;
    }

    public String getExtra() {
        return extra;
    }

    public String getFile() {
        return file;
    }

    public String getFilename() {
        return filename;
    }

    public int getId() {
        return id;
    }

    public int getId_channel() {
        return id_channel;
    }

    public int getId_user_app() {
        return id_user_app;
    }

    public String getPhotovideo() {
        return photovideo;
    }

    public int getPinned_message() {
        return pinned_message;
    }

    public int getPush_status() {
        return push_status;
    }

    public String getSize_file() {
        return size_file;
    }

    public int getStatus() {
        return status;
    }

    public int getStatus_comment() {
        return status_comment;
    }

    public Integer getStatus_vote_user() {
        return status_vote_user;
    }

    public String getText() {
        return text;
    }

    public String getTime() {
        return time;
    }

    public String getTime_file() {
        return time_file;
    }

    public String getType() {
        return type;
    }

    public String getType_like() {
        return type_like;
    }

    public int getView() {
        return view;
    }

    /**
     * Replaces the list reference itself. The passed list is stored without copying, so later
     * changes to it show through getCaret.
     */
    public void setCaret(List<Obj_Carets> caret) {
        this.caret = caret;
    }

    public void setChannel_name(String channel_name) {
        this.channel_name = channel_name;
    }

    public void setCount_dislike(int count_dislike) {
        this.count_dislike = count_dislike;
    }

    public void setCount_like(int count_like) {
        this.count_like = count_like;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEntires(String entires) {
        this.entires = entires;
    }

    public void setEntires_caption(String entires_caption) {
        this.entires_caption = entires_caption;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setId_channel(int id_channel) {
        this.id_channel = id_channel;
    }

    public void setId_user_app(int id_user_app) {
        this.id_user_app = id_user_app;
    }

    public void setPhotovideo(String photovideo) {
        this.photovideo = photovideo;
    }

    public void setPinned_message(int pinned_message) {
        this.pinned_message = pinned_message;
    }

    public void setPush_status(int push_status) {
        this.push_status = push_status;
    }

    public void setSize_file(String size_file) {
        this.size_file = size_file;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatus_comment(int status_comment) {
        this.status_comment = status_comment;
    }

    public void setStatus_vote_user(Integer status_vote_user) {
        this.status_vote_user = status_vote_user;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTime_file(String time_file) {
        this.time_file = time_file;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setType_like(String type_like) {
        this.type_like = type_like;
    }

    public void setView(int view) {
        this.view = view;
    }
}
