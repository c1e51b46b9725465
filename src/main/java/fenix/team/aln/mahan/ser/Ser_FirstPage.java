/*
 * Holds one JSON reply decoded by Gson. Gson fills each private field by reflection from the key
 * written in its @SerializedName, and the rest of the app reads the result through the plain
 * getters below. The reply bundles many independent pieces: int and String status flags, text,
 * links, counters, long size limits, nested objects and several lists. No field depends on
 * another, and each setter only overwrites its own field. The one order that matters is to decode
 * or set a value before reading it, because a key missing from the JSON leaves its field at the
 * Java default.
 */
package fenix.team.aln.mahan.ser;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * No constructor is declared, so Gson builds instances through the implicit no-argument
 * constructor. That means the field initializers, such as the explicit nulls on the first lists,
 * run before any key is applied.
 */
public class Ser_FirstPage
{

    /**
     * Decoded into a primitive int, so an absent or JSON-null error key reads as 0, which looks
     * the same as a 0 the server actually sent. The same holds for success and for every other int
     * field below.
     */
    @SerializedName("error")
    private int _error;
    @SerializedName("success")
    private int _success;
    /**
     * Starts as null and is only replaced when the free_files key is present. Like every other
     * list here, it may be null and needs a check before iteration. Both getFreeFiles and
     * getFreefiles return this same field.
     */
    @SerializedName("free_files")
    private List<Obj_FreeFile> freeFiles = null;
    /**
     * Filled from the main_buttons key rather than a key matching the field name. services below
     * is filled from services_buttons with the same Obj_Item_main element type, so the two lists
     * hold the same kind of item and differ only in their source key.
     */
    @SerializedName("main_buttons")
    private List<Obj_Item_main> list_items = null;
    @SerializedName("services_buttons")
    private List<Obj_Item_main> services = null;
    /**
     * sliders, notifications and banners all decode into ClsSlider lists, so one element type
     * serves three separate JSON arrays. Changing ClsSlider affects all three.
     */
    @SerializedName("sliders")
    private List<ClsSlider> sliders;
    @SerializedName("notifications")
    private List<ClsSlider> notifications;
    @SerializedName("channels")
    private List<Obj_channel> channels;
    @SerializedName("carets")
    private List<Obj_Carets> carets;
    @SerializedName("banners")
    private List<ClsSlider> banners;
    @SerializedName("cafe_status")
    private int cafe_status;
    @SerializedName("cafe_content")
    private String cafe_content;
    /**
     * The key here is user_bahooshsho_status, while the message key below is
     * bashooshsho_ban_message. Each annotation string must match the server key letter for letter,
     * so neither may be respelled to agree with the other.
     */
    @SerializedName("user_bahooshsho_status")
    private int user_bahooshsho_status;
    @SerializedName("bashooshsho_ban_message")
    private String bashooshsho_ban_message;
    @SerializedName("status_show_mosbatsho")
    private int status_show_mosbatsho;
    /**
     * The JSON key is content_remainder, while the field and its accessors say reminder. Renaming
     * the field does not affect decoding, but editing the annotation string stops the value from
     * arriving. title_reminder is mapped the same way from title_remainder.
     */
    @SerializedName("content_remainder")
    private String content_reminder;
    @SerializedName("status_show_counter")
    private int status_show_counter;
    /**
     * lat and lng are kept as text, so callers parse them themselves. Gson's String decoding also
     * accepts a bare JSON number here, so 35.7 in the reply becomes the string "35.7".
     */
    @SerializedName("lat")
    private String lat;
    @SerializedName("lng")
    private String lng;
    @SerializedName("update_status")
    private int update_status;
    @SerializedName("update_msg")
    private String update_msg;
    @SerializedName("link_app")
    private String link_app;
    @SerializedName("message_id")
    private int message_id;
    @SerializedName("status_show_personal_calculator")
    private int status_show_personal_calculator;
    @SerializedName("course_id_buy")
    private String course_id_buy;
    @SerializedName("active_device")
    private int active_device;
    @SerializedName("link_types_of_bank")
    private String link_types_of_bank;
    @SerializedName("title_remainder")
    private String title_reminder;
    /**
     * The key status_buy_plus maps to a field and accessors spelled pelas. A search for the server
     * name will not turn up getStatus_buy_pelas or setStatus_buy_pelas.
     */
    @SerializedName("status_buy_plus")
    private int status_buy_pelas;
    @SerializedName("count_forum_question")
    private int count_forum_question;
    @SerializedName("is_active")
    private int is_active;
    @SerializedName("version_app")
    private String version_app;
    @SerializedName("privacy_status")
    private int privacy_status;
    @SerializedName("status_show_shop")
    private int status_show_shop;
    @SerializedName("error_code")
    private int error_code;
    @SerializedName("msg")
    private String msg;
    @Expose
    @SerializedName("popup")
    private Popup popup;
    @SerializedName("message_date")
    private int message_date;
    @SerializedName("review")
    private List<Ser_Reviews> review;
    @SerializedName("wallet")
    private String wallet;
    @SerializedName("questionnaire")
    private Ser_Questionnaire questionnaire;
    @SerializedName("courses")
    private List<Ser_Courses> courses;
    @SerializedName("suggesteds")
    private List<Ser_Suggesteds> suggesteds;
    @SerializedName("list_training")
    private List<Ser_Training> list_training;
    @SerializedName("stories")
    private List<Obj_Story_File> story_file;
    /**
     * Stored as a primitive int, although getChat_count returns and setChat_count takes Integer.
     * Boxing happens in those accessors, so the getter never yields null.
     */
    @SerializedName("chat_count")
    private int chat_count;
    /**
     * Declared as Integer, unlike the int counters, so it stays null when message_count is absent
     * or JSON null. Getters pass that null on to callers.
     */
    @SerializedName("message_count")
    private Integer message_count;
    @SerializedName("download_box")
    private Ser_Download_Box download_box;
    @SerializedName("chatserver")
    private String chatserver;
    /**
     * A primitive int, wrapped in Integer only by get_chat_active and set_chat_active. An absent
     * chat_active key therefore reads as 0, never null.
     */
    @SerializedName("chat_active")
    private int chat_active;
    /**
     * Gson matches keys case-sensitively, so this field is filled only from a key spelled exactly
     * Upload_Host with a capital U and H.
     */
    @SerializedName("Upload_Host")
    private String Upload_Host;
    @SerializedName("show_home_modal")
    private int show_home_modal;
    @SerializedName("telegram_chanel")
    private String telegram_chanel;
    @SerializedName("about_us")
    private String about_us;
    @SerializedName("instagram")
    private String instagram;
    @SerializedName("tel_contact")
    private String tel_contact;
    @SerializedName("email_contact")
    private String email_contact;
    @SerializedName("address_contact")
    private String address_contact;
    /**
     * Filled from phase_form_status despite the field name status_form. It pairs with
     * phase_form_url on the next field, and getStatus_form and setStatus_form are its accessors.
     */
    @SerializedName("phase_form_status")
    private int status_form;
    @SerializedName("phase_form_url")
    private String phase_form_url;
    @SerializedName("admin_channel_status")
    private int admin_channel_status;
    /**
     * The three channel-post size limits are long, so values past 2147483647 decode correctly. For
     * example, 3000000000 would not fit in an int field.
     */
    @SerializedName("max_size_channel_post_video")
    private long max_size_channel_post_video;
    @SerializedName("max_size_channel_post_photo")
    private long max_size_channel_post_photo;
    @SerializedName("max_size_channel_post_audio")
    private long max_size_channel_post_audio;
    /**
     * Title text that sits beside the freeFiles list and is decoded from free_files_title. It
     * stays null when the key is absent, independent of whether the list arrived.
     */
    @SerializedName("free_files_title")
    private String freeFilesTitle;
    @SerializedName("mastermind_url_status")
    private int mastermind_url_status;
    @SerializedName("mastermind_url")
    private String mastermind_url;
    @Expose
    @SerializedName("popup2")
    private Popup popup2;

    @SerializedName("tax_status")
    private int tax_status;

    @SerializedName("tax_url")
    private String tax_url;

    @SerializedName("tax_payment_status")
    private int tax_payment_status;

    @SerializedName("first_page_img")
    private String first_page_img;

    @SerializedName("channel_hosh_mali_msg")
    private String channel_hosh_mali_msg;

    @SerializedName("channel_hosh_mali")
    private String channel_hosh_mali;

    @SerializedName("new_verssion_text")
    private String new_verssion_text;

    /**
     * current_time is a long, while message_date and campain_date are int. Those two can only hold
     * values up to 2147483647, and a larger number in the JSON makes decoding fail.
     */
    @SerializedName("current_time")
    private long current_time;

    @SerializedName("status_show_wallet")
    private int status_show_wallet;

    /**
     * Kept as a String while most other status flags are int. Comparisons on it must use equals on
     * text, and a JSON number arriving here is turned into its text form.
     */
    @SerializedName("campain_status")
    private String campain_status;

    @SerializedName("campain_img")
    private String campain_img;

    @SerializedName("campain_date")
    private int campain_date;
    /**
     * first_page_status, first_page_type and first_page_value are three strings that travel
     * together. Because they are independent fields, any one of them can be null while the others
     * are set.
     */
    @SerializedName("first_page_status")
    private String first_page_status;

    @SerializedName("first_page_type")
    private String first_page_type;

    @SerializedName("first_page_value")
    private String first_page_value;
    /**
     * banner_status, banner_type and banner_value repeat the same three-string pattern for
     * banners, with banner_img alongside. Each can be null independently.
     */
    @SerializedName("banner_status")
    private String banner_status;

    @SerializedName("banner_type")
    private String banner_type;

    @SerializedName("banner_value")
    private String banner_value;
    @SerializedName("img_player")
    private String img_player;

    @SerializedName("banner_img")
    private String banner_img;
    /**
     * Each getter returns the stored reference itself. A returned list is the live field, so
     * changes a caller makes to it are seen by every later reader of this object.
     */
    public String getAbout_us() {
        return about_us;
    }

    public int getActive_device() {
        return active_device;
    }

    public String getAddress_contact() {
        return address_contact;
    }

    public int getAdmin_channel_status() {
        return admin_channel_status;
    }

    public String getBanner_img() {
        return banner_img;
    }

    public String getBanner_status() {
        return banner_status;
    }

    public String getBanner_type() {
        return banner_type;
    }

    public String getBanner_value() {
        return banner_value;
    }

    public List<ClsSlider> getBanners() {
        return banners;
    }

    public String getBashooshsho_ban_message() {
        return bashooshsho_ban_message;
    }

    public String getCafe_content() {
        return cafe_content;
    }

    public int getCafe_status() {
        return cafe_status;
    }

    public int getCampain_date() {
        return campain_date;
    }

    public String getCampain_img() {
        return campain_img;
    }

    public String getCampain_status() {
        return campain_status;
    }

    /**
     * The getter spells carets with a lowercase c, while the setter is setCarets. Both names must
     * be used exactly as written.
     */
    public List<Obj_Carets> getcarets() {
        return carets;
    }

    public String getChannel_hosh_mali() {
        return channel_hosh_mali;
    }

    public String getChannel_hosh_mali_msg() {
        return channel_hosh_mali_msg;
    }

    public List<Obj_channel> getChannels() {
        return channels;
    }

    /**
     * Returns the int field boxed into an Integer, so the result is never null, even when
     * chat_count was absent and read as 0.
     */
    public Integer getChat_count() {
        return chat_count;
    }

    public String getContent_reminder() {
        return content_reminder;
    }

    public int getCount_forum_question() {
        return count_forum_question;
    }

    public String getCourse_id_buy() {
        return course_id_buy;
    }

    public List<Ser_Courses> getCourses() {
        return courses;
    }

    public long getCurrent_time() {
        return current_time;
    }

    public Ser_Download_Box getDownload_box() {
        return download_box;
    }

    public String getEmail_contact() {
        return email_contact;
    }

    public int getError_code() {
        return error_code;
    }

    public String getFirst_page_img() {
        return first_page_img;
    }

    public String getFirst_page_status() {
        return first_page_status;
    }

    public String getFirst_page_type() {
        return first_page_type;
    }

    public String getFirst_page_value() {
        return first_page_value;
    }

    public List<Obj_FreeFile> getFreeFiles() {
        return freeFiles;
    }

    public String getFreeFilesTitle() {
        return freeFilesTitle;
    }

    /**
     * Returns the same freeFiles field as getFreeFiles. The two getters differ only in the case of
     * one letter, and either one sees the other's changes.
     */
    public List<Obj_FreeFile> getFreefiles() {
        return freeFiles;
    }

    public String getImg_player() {
        return img_player;
    }

    public String getInstagram() {
        return instagram;
    }

    public int getIs_active() {
        return is_active;
    }

    public String getLat() {
        return lat;
    }

    public String getLink_app() {
        return link_app;
    }

    public String getLink_types_of_bank() {
        return link_types_of_bank;
    }

    public List<Obj_Item_main> getList_items() {
        return list_items;
    }

    /**
     * Reads the services field, which was decoded from services_buttons, even though the getter
     * name says list_services.
     */
    public List<Obj_Item_main> getList_services() {
        return services;
    }

    public String getLng() {
        return lng;
    }

    public String getMastermind_url() {
        return mastermind_url;
    }

    public int getMastermind_url_status() {
        return mastermind_url_status;
    }

    public long getMax_size_channel_post_audio() {
        return max_size_channel_post_audio;
    }

    public long getMax_size_channel_post_photo() {
        return max_size_channel_post_photo;
    }

    public long getMax_size_channel_post_video() {
        return max_size_channel_post_video;
    }

    /**
     * May return null, because message_count is a wrapper field. Assigning the result to an int
     * unboxes it and throws NullPointerException when the key was missing.
     */
    public Integer getMessage_count() {
        return message_count;
    }

    public int getMessage_date() {
        return message_date;
    }

    public int getMessage_id() {
        return message_id;
    }

    public String getMsg() {
        return msg;
    }

    public String getNew_verssion_text() {
        return new_verssion_text;
    }

    public List<ClsSlider> getNotifications() {
        return notifications;
    }

    public String getPhase_form_url() {
        return phase_form_url;
    }

    public Popup getPopup() {
        return popup;
    }

    public Popup getPopup2() {
        return popup2;
    }


    public int getPrivacy_status() {
        return privacy_status;
    }

    public Ser_Questionnaire getQuestionnaire() {
        return questionnaire;
    }

    public List<Ser_Reviews> getReview() {
        return review;
    }

    public int getShow_home_modal() {
        return show_home_modal;
    }

    public List<ClsSlider> getSliders() {
        return sliders;
    }

    public int getStatus_buy_pelas() {
        return status_buy_pelas;
    }

    public int getStatus_form() {
        return status_form;
    }

    public int getStatus_show_counter() {
        return status_show_counter;
    }

    public int getStatus_show_mosbatsho() {
        return status_show_mosbatsho;
    }

    public int getStatus_show_personal_calculator() {
        return status_show_personal_calculator;
    }

    public int getStatus_show_shop() {
        return status_show_shop;
    }

    public int getStatus_show_wallet() {
        return status_show_wallet;
    }

    public List<Obj_Story_File> getStory_file() {
        return story_file;
    }

    public List<Ser_Suggesteds> getSuggesteds() {
        return suggesteds;
    }

    public int getTax_payment_status() {
        return tax_payment_status;
    }

    public int getTax_status() {
        return tax_status;
    }

    public String getTax_url() {
        return tax_url;
    }

    public String getTel_contact() {
        return tel_contact;
    }

    public String getTelegram_chanel() {
        return telegram_chanel;
    }

    public String getTitle_reminder() {
        return title_reminder;
    }

    /**
     * Returns list_training, which was decoded from the list_training key. Only the accessor name
     * is shortened to Training.
     */
    public List<Ser_Training> getTraining() {
        return list_training;
    }

    public String getUpdate_msg() {
        return update_msg;
    }

    public int getUpdate_status() {
        return update_status;
    }

    public String getUpload_Host() {
        return Upload_Host;
    }

    public int getUser_bahooshsho_status() {
        return user_bahooshsho_status;
    }

    public String getVersion_app() {
        return version_app;
    }

    public String getWallet() {
        return wallet;
    }

    /**
     * Boxes the int chat_active, so the result is never null, and a missing key yields 0.
     */
    public Integer get_chat_active() {
        return chat_active;
    }

    public int get_error() {
        return _error;
    }

    public int get_success() {
        return _success;
    }

    public String getchatserver() {
        return chatserver;
    }

    /**
     * Each setter stores its argument as given, with no checks. A list passed in is kept by
     * reference, so later changes to it by the caller show through the getters.
     */
    public void setAbout_us(String about_us) {
        this.about_us = about_us;
    }

    public void setActive_device(int active_device) {
        this.active_device = active_device;
    }

    public void setAddress_contact(String address_contact) {
        this.address_contact = address_contact;
    }

    public void setAdmin_channel_status(int admin_channel_status) {
        this.admin_channel_status = admin_channel_status;
    }

    public void setBanner_img(String banner_img) {
        this.banner_img = banner_img;
    }

    public void setBanner_status(String banner_status) {
        this.banner_status = banner_status;
    }

    public void setBanner_type(String banner_type) {
        this.banner_type = banner_type;
    }

    public void setBanner_value(String banner_value) {
        this.banner_value = banner_value;
    }

    public void setBanners(List<ClsSlider> banners) {
        this.banners = banners;
    }

    public void setBashooshsho_ban_message(String bashooshsho_ban_message) {
        this.bashooshsho_ban_message = bashooshsho_ban_message;
    }

    public void setCafe_content(String cafe_content) {
        this.cafe_content = cafe_content;
    }

    public void setCafe_status(int cafe_status) {
        this.cafe_status = cafe_status;
    }

    public void setCampain_date(int campain_date) {
        this.campain_date = campain_date;
    }

    public void setCampain_img(String campain_img) {
        this.campain_img = campain_img;
    }

    public void setCampain_status(String campain_status) {
        this.campain_status = campain_status;
    }

    public void setCarets(List<Obj_Carets> carets) {
        this.carets = carets;
    }

    public void setChannel_hosh_mali(String channel_hosh_mali) {
        this.channel_hosh_mali = channel_hosh_mali;
    }

    public void setChannel_hosh_mali_msg(String channel_hosh_mali_msg) {
        this.channel_hosh_mali_msg = channel_hosh_mali_msg;
    }

    public void setChannels(List<Obj_channel> channels) {
        this.channels = channels;
    }

    /**
     * The Integer argument is unboxed into the int field. Passing null throws NullPointerException
     * instead of clearing the value.
     */
    public void setChat_count(Integer chat_count) {
        this.chat_count = chat_count;
    }

    public void setContent_reminder(String content_reminder) {
        this.content_reminder = content_reminder;
    }

    public void setCount_forum_question(int count_forum_question) {
        this.count_forum_question = count_forum_question;
    }

    public void setCourse_id_buy(String course_id_buy) {
        this.course_id_buy = course_id_buy;
    }

    public void setCourses(List<Ser_Courses> courses) {
        this.courses = courses;
    }

    public void setCurrent_time(long current_time) {
        this.current_time = current_time;
    }

    public void setDownload_box(Ser_Download_Box download_box) {
        this.download_box = download_box;
    }

    public void setEmail_contact(String email_contact) {
        this.email_contact = email_contact;
    }

    public void setError_code(int error_code) {
        this.error_code = error_code;
    }

    public void setFirst_page_img(String first_page_img) {
        this.first_page_img = first_page_img;
    }

    public void setFirst_page_status(String first_page_status) {
        this.first_page_status = first_page_status;
    }

    public void setFirst_page_type(String first_page_type) {
        this.first_page_type = first_page_type;
    }

    public void setFirst_page_value(String first_page_value) {
        this.first_page_value = first_page_value;
    }

    public void setFreeFiles(List<Obj_FreeFile> freeFiles) {
        this.freeFiles = freeFiles;
    }

    public void setFreeFilesTitle(String freeFilesTitle) {
        this.freeFilesTitle = freeFilesTitle;
    }

    public void setImg_player(String img_player) {
        this.img_player = img_player;
    }

    public void setInstagram(String instagram) {
        this.instagram = instagram;
    }

    public void setIs_active(int is_active) {
        this.is_active = is_active;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLink_app(String link_app) {
        this.link_app = link_app;
    }

    public void setLink_types_of_bank(String link_types_of_bank) {
        this.link_types_of_bank = link_types_of_bank;
    }

    public void setList_items(List<Obj_Item_main> list_items) {
        this.list_items = list_items;
    }

    /**
     * Writes the services field, the same one getList_services reads.
     */
    public void setList_services(List<Obj_Item_main> list_services) {
        this.services = list_services;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setMastermind_url(String mastermind_url) {
        this.mastermind_url = mastermind_url;
    }

    public void setMastermind_url_status(int mastermind_url_status) {
        this.mastermind_url_status = mastermind_url_status;
    }

    public void setMax_size_channel_post_audio(long max_size_channel_post_audio) {
        this.max_size_channel_post_audio = max_size_channel_post_audio;
    }

    public void setMax_size_channel_post_photo(long max_size_channel_post_photo) {
        this.max_size_channel_post_photo = max_size_channel_post_photo;
    }

    public void setMax_size_channel_post_video(long max_size_channel_post_video) {
        this.max_size_channel_post_video = max_size_channel_post_video;
    }

    /**
     * Accepts null, because message_count is an Integer. After a null is set, getMessage_count
     * returns null.
     */
    public void setMessage_count(Integer message_count) {
        this.message_count = message_count;
    }

    public void setMessage_date(int message_date) {
        this.message_date = message_date;
    }

    public void setMessage_id(int message_id) {
        this.message_id = message_id;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setNew_verssion_text(String new_verssion_text) {
        this.new_verssion_text = new_verssion_text;
    }

    public void setNotifications(List<ClsSlider> notifications) {
        this.notifications = notifications;
    }

    public void setPhase_form_url(String phase_form_url) {
        this.phase_form_url = phase_form_url;
    }

    public void setPopup(Popup popup) {
        this.popup = popup;
    }

    public void setPopup2(Popup popup2) {
        this.popup2 = popup2;
    }

    public void setPrivacy_status(int privacy_status) {
        this.privacy_status = privacy_status;
    }

    public void setQuestionnaire(Ser_Questionnaire questionnaire) {
        this.questionnaire = questionnaire;
    }

    public void setReview(List<Ser_Reviews> review) {
        this.review = review;
    }

    public void setShow_home_modal(int show_home_modal) {
        this.show_home_modal = show_home_modal;
    }

    public void setSliders(List<ClsSlider> sliders) {
        this.sliders = sliders;
    }

    public void setStatus_buy_pelas(int status_buy_pelas) {
        this.status_buy_pelas = status_buy_pelas;
    }

    public void setStatus_form(int status_form) {
        this.status_form = status_form;
    }

    public void setStatus_show_counter(int status_show_counter) {
        this.status_show_counter = status_show_counter;
    }

    public void setStatus_show_mosbatsho(int status_show_mosbatsho) {
        this.status_show_mosbatsho = status_show_mosbatsho;
    }

    public void setStatus_show_personal_calculator(int status_show_personal_calculator) {
        this.status_show_personal_calculator = status_show_personal_calculator;
    }

    public void setStatus_show_shop(int status_show_shop) {
        this.status_show_shop = status_show_shop;
    }

    public void setStatus_show_wallet(int status_show_wallet) {
        this.status_show_wallet = status_show_wallet;
    }

    public void setStory_file(List<Obj_Story_File> story_file) {
        this.story_file = story_file;
    }

    public void setSuggesteds(List<Ser_Suggesteds> suggesteds) {
        this.suggesteds = suggesteds;
    }

    public void setTax_payment_status(int tax_payment_status) {
        this.tax_payment_status = tax_payment_status;
    }

    public void setTax_status(int tax_status) {
        this.tax_status = tax_status;
    }

    public void setTax_url(String tax_url) {
        this.tax_url = tax_url;
    }

    public void setTel_contact(String tel_contact) {
        this.tel_contact = tel_contact;
    }

    public void setTelegram_chanel(String telegram_chanel) {
        this.telegram_chanel = telegram_chanel;
    }

    public void setTitle_reminder(String title_reminder) {
        this.title_reminder = title_reminder;
    }

    /**
     * Stores the list in list_training, the field read by getTraining.
     */
    public void setTraining(List<Ser_Training> training) {
        this.list_training = training;
    }

    public void setUpdate_msg(String update_msg) {
        this.update_msg = update_msg;
    }

    public void setUpdate_status(int update_status) {
        this.update_status = update_status;
    }

    /**
     * The parameter is spelled with a lowercase u, but it assigns the Upload_Host field that the
     * capitalized key fills.
     */
    public void setUpload_Host(String upload_Host) {
        this.Upload_Host = upload_Host;
    }

    public void setUser_bahooshsho_status(int user_bahooshsho_status) {
        this.user_bahooshsho_status = user_bahooshsho_status;
    }

    public void setVersion_app(String version_app) {
        this.version_app = version_app;
    }

    public void setWallet(String wallet) {
        this.wallet = wallet;
    }

    /**
     * Unboxes into the int chat_active, so a null argument throws NullPointerException.
     */
    public void set_chat_active(Integer chat_active) {
        this.chat_active = chat_active;
    }

    public void set_error(int _error) {
        this._error = _error;
    }

    public void set_success(int _success) {
        this._success = _success;
    }

    /**
     * Lowercase chatserver after set, matching getchatserver, so both names must be used exactly
     * as written.
     */
    public void setchatserver(String chatserver) {
        this.chatserver = chatserver;
    }

}
