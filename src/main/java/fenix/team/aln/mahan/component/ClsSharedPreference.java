/*
 * Wraps one private SharedPreferences file for the whole app. Each getter reads its key with a
 * fixed default, and each setter writes through one shared Editor and then apply().
 * createLoginSession fills the session keys at sign-in, and the many small setters update single
 * values. logoutUser removes only the keys listed in SESSION_KEYS, so every other setting and flag
 * survives sign-out. Any number of instances may exist, and all of them read and write the same
 * named file.
 */
package fenix.team.aln.mahan.component;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored settings and session. A getter and a setter of the same name share one key.
 */
public class ClsSharedPreference {

    /**
     * Changing this name makes every user start from empty settings and signed out, because
     * isLoggedIn would then read the false default.
     */
    private static final String PREF_NAME = "app_prefs";

    /** Keys of the signed-in user; logoutUser() removes them. */
    private static final String[] SESSION_KEYS = {"logged_in", "token", "name", "family", "photo_profile", "path_file",
            "wallet", "code_ref", "access_token", "account_id", "message_count", "code_checked", "timer_code",
            "id_class_current", "course_id", "status_form", "url_form", "status_buy_pelas", "tax_payment_status"};

    /**
     * Both are created once per instance. Every setter reuses the editor and ends with apply(), so
     * no edit stays queued for a later call. apply() updates memory at once and writes to disk in
     * the background.
     */
    private final SharedPreferences pref;
    private final SharedPreferences.Editor editor;

    public ClsSharedPreference(Context context) {
        // Keeping the application context means an instance held for a long time doesn't keep an
        // Activity alive. The fallback handles a context whose getApplicationContext() returns
        // null.
        Context app = context.getApplicationContext();
        pref = (app != null ? app : context).getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        editor = pref.edit();
    }

    /**
     * This reads false until createLoginSession runs and false again after logoutUser, because
     * "logged_in" is one of the session keys.
     */
    public boolean isLoggedIn() { return pref.getBoolean("logged_in", false); }

    /** Stores the account returned by the code check and marks the user as signed in. */
    public void createLoginSession(String token, String name, String family, String mobile, String image, String wallet,
                                   String codeRef) {
        // All values go in a single apply(), so other readers see either the whole session or none
        // of it. A null input becomes "", except wallet, which becomes "0", and mobile, where null
        // keeps the stored "code_phone". Example: createLoginSession("t", null, "F", null, null,
        // null, null) gives getName() "", getwallet() "0" and an unchanged getCodePhone().
        editor.putBoolean("logged_in", true)
                .putString("token", token == null ? "" : token)
                .putString("name", name == null ? "" : name)
                .putString("family", family == null ? "" : family)
                .putString("code_phone", mobile == null ? pref.getString("code_phone", "") : mobile)
                .putString("photo_profile", image == null ? "" : image)
                .putString("wallet", wallet == null ? "0" : wallet)
                .putString("code_ref", codeRef == null ? "" : codeRef)
                .apply();
    }

    /**
     * Unlike createLoginSession, this method passes nulls through. putString with null removes the
     * key, so afterwards getName() returns its "" default.
     */
    public void updateUser(String name, String family, String pathFile) {
        editor.putString("name", name).putString("family", family).putString("path_file", pathFile).apply();
    }

    /** First and last name of the signed-in user. */
    public String getKeyUserflname() { return (getName() + " " + getUserFamily()).trim(); }

    /**
     * All removals go out in one apply(). Only the listed keys are cleared; "code_phone", contact
     * data, tax URL and status, font size, repeat modes and every "flag_" key stay as they were
     * for the next sign-in on the device.
     */
    public void logoutUser() {
        for (String key : SESSION_KEYS) {
            editor.remove(key);
        }
        editor.apply();
    }

    /**
     * A null count is stored as 0, the same value getMessageCount() returns when the key is
     * absent.
     */
    public void setMessageCount(Integer value) { editor.putInt("message_count", value == null ? 0 : value).apply(); }

    /**
     * Latitude and longitude are stored as the strings given. A null argument removes its key, so
     * the matching getter falls back to "".
     */
    public void setContactUs(String address, String email, String tel, String lat, String lng) {
        editor.putString("contact_address", address).putString("contact_email", email).putString("contact_tel", tel)
                .putString("contact_lat", lat).putString("contact_lng", lng).apply();
    }

    public String getAddress_contact() { return pref.getString("contact_address", ""); }
    public String getEmail_contact() { return pref.getString("contact_email", ""); }
    public String getTel_contact() { return pref.getString("contact_tel", ""); }

    /**
     * Every key must always be written with one type. Calling getInt on a key stored as a string,
     * or getBoolean on an int key, throws ClassCastException.
     */
    public String getToken() { return pref.getString("token", ""); }
    public void setToken(String value) { editor.putString("token", value).apply(); }
    /**
     * "code_phone" is not in SESSION_KEYS, so it outlives logoutUser, and createLoginSession
     * reuses it when mobile is null.
     */
    public String getCodePhone() { return pref.getString("code_phone", ""); }
    public void submitCodePhone(String value) { editor.putString("code_phone", value).apply(); }
    /**
     * "code_checked" and "timer_code" are session keys, so logoutUser clears both.
     */
    public void submitCodeChecked(boolean value) { editor.putBoolean("code_checked", value).apply(); }
    /**
     * The timer value is stored as a long; writing this key as an int elsewhere would break later
     * reads.
     */
    public void submitTimerCode(long value) { editor.putLong("timer_code", value).apply(); }
    public String getCodeRef() { return pref.getString("code_ref", ""); }
    public String getName() { return pref.getString("name", ""); }
    public String getUserFamily() { return pref.getString("family", ""); }
    public String getPhotoProfile() { return pref.getString("photo_profile", ""); }
    public void SetPhotProfile(String value) { editor.putString("photo_profile", value).apply(); }
    public String getPathFile() { return pref.getString("path_file", ""); }
    public void SetPathFile(String value) { editor.putString("path_file", value).apply(); }
    /**
     * The wallet is stored as a string. An absent key reads "0", the same value createLoginSession
     * writes for a null wallet.
     */
    public String getwallet() { return pref.getString("wallet", "0"); }
    public void setWallet(String value) { editor.putString("wallet", value).apply(); }
    /**
     * "wallet_update" is not a session key, so a true value survives logoutUser.
     */
    public boolean get_wallet_update() { return pref.getBoolean("wallet_update", false); }
    public void set_wallet_update(boolean value) { editor.putBoolean("wallet_update", value).apply(); }
    public String getBasePayment() { return pref.getString("base_payment", ""); }
    public void setBasePayment(String value) { editor.putString("base_payment", value).apply(); }
    /**
     * "access_token" and "account_id" are session keys and go on logout, while "base_payment"
     * stays.
     */
    public String get_access_token() { return pref.getString("access_token", ""); }
    public void set_access_token(String value) { editor.putString("access_token", value).apply(); }
    /**
     * "account_id" is written as an int, so any read of it must use getInt.
     */
    public void set_account_id(int value) { editor.putInt("account_id", value).apply(); }
    /**
     * "status_buy_pelas", "status_form" and "url_form" are session keys, so after logout they read
     * their defaults of 0, 0 and false.
     */
    public int get_status_buy_pelas() { return pref.getInt("status_buy_pelas", 0); }
    public void set_status_buy_pelas(int value) { editor.putInt("status_buy_pelas", value).apply(); }
    public int get_statusform() { return pref.getInt("status_form", 0); }
    public void set_statusform(int value) { editor.putInt("status_form", value).apply(); }
    public boolean get_urlform() { return pref.getBoolean("url_form", false); }
    public void set_urlform(boolean value) { editor.putBoolean("url_form", value).apply(); }
    public boolean get_show_msgerror() { return pref.getBoolean("show_msg_error", false); }
    public void set_show_msgerror(boolean value) { editor.putBoolean("show_msg_error", value).apply(); }
    /**
     * The stored text is returned unchanged, and "" means no value was ever saved or the key was
     * removed.
     */
    public String get_popup_Updated_at() { return pref.getString("popup_updated_at", ""); }
    public void set_popup_Updated_at(String value) { editor.putString("popup_updated_at", value).apply(); }
    /**
     * "first_new_login" is not cleared on logout, so a value set by one user carries over to the
     * next.
     */
    public boolean get_first_newlogin() { return pref.getBoolean("first_new_login", false); }
    public void set_first_newlogin(boolean value) { editor.putBoolean("first_new_login", value).apply(); }
    /**
     * "message_count" defaults to 0 and is a session key, so the count resets on logout.
     */
    public int getMessageCount() { return pref.getInt("message_count", 0); }
    public boolean get_read_chat() { return pref.getBoolean("read_chat", false); }
    public void set_read_chat(boolean value) { editor.putBoolean("read_chat", value).apply(); }
    /**
     * The key is "read_bahoosh"; the getter and setter must keep the same spelling for the pair to
     * work.
     */
    public boolean get_read_bahoosh() { return pref.getBoolean("read_bahoosh", false); }
    public void Set_read_bahoosh(boolean value) { editor.putBoolean("read_bahoosh", value).apply(); }
    public boolean get_story_watch() { return pref.getBoolean("story_watch", false); }
    public void set_Story_watch(boolean value) { editor.putBoolean("story_watch", value).apply(); }
    public String getAboutUs() { return pref.getString("about_us", ""); }
    public void setABoutUs(String value) { editor.putString("about_us", value).apply(); }
    public void setTitle_reminder(String value) { editor.putString("title_reminder", value).apply(); }
    public void setContentReminder(String value) { editor.putString("content_reminder", value).apply(); }
    public String getNewRelease() { return pref.getString("new_release", ""); }
    public void setNewRelease(String value) { editor.putString("new_release", value).apply(); }
    /**
     * "shop" is an int that defaults to 0 when never set.
     */
    public int get_shop() { return pref.getInt("shop", 0); }
    public void set_shop(int value) { editor.putInt("shop", value).apply(); }
    public String get_chatserver() { return pref.getString("chat_server", ""); }
    public void set_chatserver(String value) { editor.putString("chat_server", value).apply(); }
    public String get_msg_ban() { return pref.getString("msg_ban", ""); }
    public void set_msg_ban(String value) { editor.putString("msg_ban", value).apply(); }
    /**
     * "is_active", "is_active_bahosh" and "is_active_chortke" are three independent keys, and each
     * setter changes only its own.
     */
    public void setIsActive(int value) { editor.putInt("is_active", value).apply(); }
    public int getIsActive_bahosh() { return pref.getInt("is_active_bahosh", 0); }
    public void setIsActive_bahosh(int value) { editor.putInt("is_active_bahosh", value).apply(); }
    public void setIsActive_chortke(int value) { editor.putInt("is_active_chortke", value).apply(); }
    /**
     * These setters store the given strings as they are. Passing null removes the key.
     */
    public void setListClassBuy(String value) { editor.putString("list_class_buy", value).apply(); }
    public void Set_imgplayer(String value) { editor.putString("img_player", value).apply(); }
    public void setTelegram_channel(String value) { editor.putString("telegram_channel", value).apply(); }
    public void setChannel_hosh_mali(String value) { editor.putString("channel_hosh_mali", value).apply(); }
    public void setInstagram(String value) { editor.putString("instagram", value).apply(); }
    public String get_Cafe_content() { return pref.getString("cafe_content", ""); }
    public void set_Cafe_content(String value) { editor.putString("cafe_content", value).apply(); }
    /**
     * The site base URL is a setting read from this file, apart from ApiClient's BASE_SERVER, and
     * it reads "" until set.
     */
    public String get_base_url_site() { return pref.getString("base_url_site", ""); }
    public void set_base_url_site(String value) { editor.putString("base_url_site", value).apply(); }
    /**
     * The keys drop the word "channel": this getter reads "max_size_post_audio". The value is 0
     * until a setter runs.
     */
    public long get_max_size_channel_post_audio() { return pref.getLong("max_size_post_audio", 0); }
    public void set_max_size_channel_post_audio(long value) { editor.putLong("max_size_post_audio", value).apply(); }
    public long get_max_size_channel_post_video() { return pref.getLong("max_size_post_video", 0); }
    public void set_max_size_channel_post_video(long value) { editor.putLong("max_size_post_video", value).apply(); }
    /**
     * The photo limit key is "max_size_post_photo" and is stored as a long like the audio and
     * video limits.
     */
    public void set_max_size_channel_post_photo(long value) { editor.putLong("max_size_post_photo", value).apply(); }
    /**
     * "url_tax" and "status_tax" are not session keys, but "tax_payment_status" is. After logout
     * the URL and status remain while the payment status reads 0.
     */
    public String get_urltax() { return pref.getString("url_tax", ""); }
    public void set_urltax(String value) { editor.putString("url_tax", value).apply(); }
    public int get_statustax() { return pref.getInt("status_tax", 0); }
    public void set_statustax(int value) { editor.putInt("status_tax", value).apply(); }
    public int get_tax_payment_status() { return pref.getInt("tax_payment_status", 0); }
    public void set_tax_payment_status(int value) { editor.putInt("tax_payment_status", value).apply(); }
    /**
     * The default is "Medium". Any string is accepted and stored without checking.
     */
    public String get_font_size() { return pref.getString("font_size", "Medium"); }
    public void set_font_size(String value) { editor.putString("font_size", value).apply(); }
    /**
     * "check_crash_report" defaults to false and survives logout.
     */
    public boolean getCheckCrashReport() { return pref.getBoolean("check_crash_report", false); }
    public void setCheckCrashReport(boolean value) { editor.putBoolean("check_crash_report", value).apply(); }
    /**
     * Repeat-all defaults to true and the other two to false. Nothing here keeps the three
     * exclusive, so setting one leaves the others unchanged.
     */
    public boolean get_repeat_all() { return pref.getBoolean("repeat_all", true); }
    public void set_repeat_all(boolean value) { editor.putBoolean("repeat_all", value).apply(); }
    public boolean get_repeat_one() { return pref.getBoolean("repeat_one", false); }
    public void set_repeat_one(boolean value) { editor.putBoolean("repeat_one", value).apply(); }
    public boolean get_repeat_off() { return pref.getBoolean("repeat_off", false); }
    public void set_repeat_off(boolean value) { editor.putBoolean("repeat_off", value).apply(); }
    /**
     * The key is "play_speed_normal", and it reads true when never written.
     */
    public boolean get_play_speed() { return pref.getBoolean("play_speed_normal", true); }
    public void set_play_speed(boolean value) { editor.putBoolean("play_speed_normal", value).apply(); }
    /**
     * "id_class_current" and "course_id" are session keys, so both return to 0 on logout.
     */
    public int getIdClassCurrent() { return pref.getInt("id_class_current", 0); }
    public void setIdClassCurrent(int value) { editor.putInt("id_class_current", value).apply(); }
    public void submitCourseId(int value) { editor.putInt("course_id", value).apply(); }
    /**
     * The key is "quality_pos", an int that defaults to 0 and is kept across logout.
     */
    public int getPos() { return pref.getInt("quality_pos", 0); }
    public void setPos(int value) { editor.putInt("quality_pos", value).apply(); }
    /**
     * These three link getters default to null, not "", so callers must check for null. Setting
     * null removes the key, which again yields null.
     */
    public String getLinkName() { return pref.getString("link_name", null); }
    public void setLinkName(String value) { editor.putString("link_name", value).apply(); }
    public String getLinkFile() { return pref.getString("link_file", null); }
    public void setLinkFile(String value) { editor.putString("link_file", value).apply(); }
    public String getLinkVoiceComment() { return pref.getString("link_voice_comment", null); }
    public void setLinkVoiceComment(String value) { editor.putString("link_voice_comment", value).apply(); }
    /**
     * "count_question" and "caret_count" are ints that default to 0.
     */
    public int get_count_question() { return pref.getInt("count_question", 0); }
    public void set_count_question(int value) { editor.putInt("count_question", value).apply(); }
    public int getCaret_count() { return pref.getInt("caret_count", 0); }
    public void setCaret_count(int value) { editor.putInt("caret_count", value).apply(); }
    public String get_forum_rule() { return pref.getString("forum_rule", ""); }
    public void setforum_rule(String value) { editor.putString("forum_rule", value).apply(); }
    /**
     * The key is "point_rule". Its "" default stands for a rule that was never saved.
     */
    public String get_POINT_rule() { return pref.getString("point_rule", ""); }
    public void set_POINT_rule(String value) { editor.putString("point_rule", value).apply(); }
    /**
     * From here on, each pair shares a "flag_"-prefixed boolean key that reads false when never
     * written. None of these keys is in SESSION_KEYS.
     */
    public boolean getStatusFavFile() { return pref.getBoolean("flag_statusfavfile", false); }
    public void SetStatusFavFile(boolean value) { editor.putBoolean("flag_statusfavfile", value).apply(); }
    public boolean getStatusVoiceFile() { return pref.getBoolean("flag_statusvoicefile", false); }
    public void SetStatusVoiceFile(boolean value) { editor.putBoolean("flag_statusvoicefile", value).apply(); }
    public boolean getStatusVideoFile() { return pref.getBoolean("flag_statusvideofile", false); }
    public void SetStatusVideoFile(boolean value) { editor.putBoolean("flag_statusvideofile", value).apply(); }
    public boolean getStatusPdfFile() { return pref.getBoolean("flag_statuspdffile", false); }
    public void SetStatusPdfFile(boolean value) { editor.putBoolean("flag_statuspdffile", value).apply(); }
    public boolean getStatusVrFile() { return pref.getBoolean("flag_statusvrfile", false); }
    public void SetStatusVrFile(boolean value) { editor.putBoolean("flag_statusvrfile", value).apply(); }
    /**
     * The three course-list flags are separate keys, so setting one to true does not clear the
     * others.
     */
    public boolean get_list_course_all() { return pref.getBoolean("flag_list_course_all", false); }
    public void set_list_course_all(boolean value) { editor.putBoolean("flag_list_course_all", value).apply(); }
    public boolean get_list_course_doing() { return pref.getBoolean("flag_list_course_doing", false); }
    public void set_list_course_doing(boolean value) { editor.putBoolean("flag_list_course_doing", value).apply(); }
    public boolean get_list_course_complete() { return pref.getBoolean("flag_list_course_complete", false); }
    public void set_list_course_complete(boolean value) { editor.putBoolean("flag_list_course_complete", value).apply(); }
    public boolean getStatusAllTalar() { return pref.getBoolean("flag_statusalltalar", false); }
    public void SetStatusAllTalar(boolean value) { editor.putBoolean("flag_statusalltalar", value).apply(); }
    public boolean getStatusMyTalar() { return pref.getBoolean("flag_statusmytalar", false); }
    public void SetStatusMyTalar(boolean value) { editor.putBoolean("flag_statusmytalar", value).apply(); }
    /**
     * Each like/dislike flag has its own key, so the all, my, search, answer and answer_my lists
     * are tracked apart.
     */
    public boolean get_like_dislike_all() { return pref.getBoolean("flag_like_dislike_all", false); }
    public void Set_like_dislike_all(boolean value) { editor.putBoolean("flag_like_dislike_all", value).apply(); }
    public boolean get_like_dislike_my() { return pref.getBoolean("flag_like_dislike_my", false); }
    public void Set_like_dislike_my(boolean value) { editor.putBoolean("flag_like_dislike_my", value).apply(); }
    public boolean get_like_dislike_search() { return pref.getBoolean("flag_like_dislike_search", false); }
    public void Set_like_dislike_search(boolean value) { editor.putBoolean("flag_like_dislike_search", value).apply(); }
    public boolean get_like_dislike_answer() { return pref.getBoolean("flag_like_dislike_answer", false); }
    public void Set_like_dislike_answer(boolean value) { editor.putBoolean("flag_like_dislike_answer", value).apply(); }
    public boolean get_like_dislike_answer_my() { return pref.getBoolean("flag_like_dislike_answer_my", false); }
    public void Set_like_dislike_answer_my(boolean value) { editor.putBoolean("flag_like_dislike_answer_my", value).apply(); }
    /**
     * setStatusShow and setStatusdontShow write two different keys; changing one does not change
     * the other.
     */
    public boolean getStatusShow() { return pref.getBoolean("flag_statusshow", false); }
    public void setStatusShow(boolean value) { editor.putBoolean("flag_statusshow", value).apply(); }
    public void setStatusdontShow(boolean value) { editor.putBoolean("flag_statusdontshow", value).apply(); }
    public boolean getStatusUpdate() { return pref.getBoolean("flag_statusupdate", false); }
    public void setStatusUpdate(boolean value) { editor.putBoolean("flag_statusupdate", value).apply(); }
    /**
     * The category-list flag and the home-list flag ("flag_statusupdate_list_home") are stored
     * under different keys.
     */
    public boolean getStatusUpdate_LIST_Category() { return pref.getBoolean("flag_statusupdate_list_category", false); }
    public void setStatusUpdate_LIST_Category(boolean value) { editor.putBoolean("flag_statusupdate_list_category", value).apply(); }
    public void setStatusUpdate_LIST_Home(boolean value) { editor.putBoolean("flag_statusupdate_list_home", value).apply(); }
    public void setStatusCategory(boolean value) { editor.putBoolean("flag_statuscategory", value).apply(); }
    public void setStatus_change_admin_status(boolean value) { editor.putBoolean("flag_status_change_admin_status", value).apply(); }
    /**
     * The "all" and "waiting" change flags are independent booleans.
     */
    public boolean getStatus_change_all() { return pref.getBoolean("flag_status_change_all", false); }
    public void setStatus_change_all(boolean value) { editor.putBoolean("flag_status_change_all", value).apply(); }
    public boolean getStatus_change_waiting() { return pref.getBoolean("flag_status_change_waiting", false); }
    public void setStatus_change_waiting(boolean value) { editor.putBoolean("flag_status_change_waiting", value).apply(); }
    /**
     * The file and channel hashtag keys and the all, my, follow and pic hashtag keys are each
     * separate.
     */
    public void setStatus_hashtag_file(boolean value) { editor.putBoolean("flag_status_hashtag_file", value).apply(); }
    public void setStatus_hashtag_channel(boolean value) { editor.putBoolean("flag_status_hashtag_channel", value).apply(); }
    public boolean getStatus_all_hashtag() { return pref.getBoolean("flag_status_all_hashtag", false); }
    public void setStatus_all_hashtag(boolean value) { editor.putBoolean("flag_status_all_hashtag", value).apply(); }
    public boolean getStatus_my_hashtag() { return pref.getBoolean("flag_status_my_hashtag", false); }
    public void setStatus_my_hashtag(boolean value) { editor.putBoolean("flag_status_my_hashtag", value).apply(); }
    public boolean getStatus_follow_hashtag() { return pref.getBoolean("flag_status_follow_hashtag", false); }
    public void setStatus_follow_hashtag(boolean value) { editor.putBoolean("flag_status_follow_hashtag", value).apply(); }
    public void setStatus_pic_hashtag(boolean value) { editor.putBoolean("flag_status_pic_hashtag", value).apply(); }
    /**
     * The first and second load flags are separate keys, and each reads false until set.
     */
    public boolean getStatus_isLoad_first() { return pref.getBoolean("flag_status_isload_first", false); }
    public void setStatus_isLoad_first(boolean value) { editor.putBoolean("flag_status_isload_first", value).apply(); }
    public boolean getStatus_isLoad_second() { return pref.getBoolean("flag_status_isload_second", false); }
    public void setStatus_isLoad_second(boolean value) { editor.putBoolean("flag_status_isload_second", value).apply(); }
    /**
     * These three setters write "flag_statustrains", "flag_statusfoot" and "flag_statusdatawallet"
     * respectively.
     */
    public void SetStatusTrains(boolean value) { editor.putBoolean("flag_statustrains", value).apply(); }
    public void SetStatusFoot(boolean value) { editor.putBoolean("flag_statusfoot", value).apply(); }
    public void SetStatusDataWallet(boolean value) { editor.putBoolean("flag_statusdatawallet", value).apply(); }
    /**
     * The my-answer and my-question flags use different keys from the user-answer and
     * user-question flags below.
     */
    public boolean getStatusDataMyAnswer() { return pref.getBoolean("flag_statusdatamyanswer", false); }
    public void SetStatusDataMyAnswer(boolean value) { editor.putBoolean("flag_statusdatamyanswer", value).apply(); }
    public boolean getStatusDataMyQuestion() { return pref.getBoolean("flag_statusdatamyquestion", false); }
    public void SetStatusDataMyQuestion(boolean value) { editor.putBoolean("flag_statusdatamyquestion", value).apply(); }
    public boolean getStatusDataProfile() { return pref.getBoolean("flag_statusdataprofile", false); }
    public void SetStatusDataProfile(boolean value) { editor.putBoolean("flag_statusdataprofile", value).apply(); }
    public boolean getStatusUserAnswer() { return pref.getBoolean("flag_statususeranswer", false); }
    public void SetStatusUserAnswer(boolean value) { editor.putBoolean("flag_statususeranswer", value).apply(); }
    public boolean getStatusUserQuestion() { return pref.getBoolean("flag_statususerquestion", false); }
    public void SetStatusUserQuestion(boolean value) { editor.putBoolean("flag_statususerquestion", value).apply(); }
    /**
     * The all-question and waiting-question flags are two separate keys.
     */
    public boolean getStatus_all_question() { return pref.getBoolean("flag_status_all_question", false); }
    public void setStatus_all_question(boolean value) { editor.putBoolean("flag_status_all_question", value).apply(); }
    public boolean getStatus_waiting_question() { return pref.getBoolean("flag_status_waiting_question", false); }
    public void setStatus_waiting_question(boolean value) { editor.putBoolean("flag_status_waiting_question", value).apply(); }
    public boolean getStatus_list_expert() { return pref.getBoolean("flag_status_list_expert", false); }
    public void setStatus_list_expert(boolean value) { editor.putBoolean("flag_status_list_expert", value).apply(); }
    public boolean getStatus_list_question_answer() { return pref.getBoolean("flag_status_list_question_answer", false); }
    public void setStatus_list_question_answer(boolean value) { editor.putBoolean("flag_status_list_question_answer", value).apply(); }
    /**
     * The key is spelled "flag_status_draem_board" in both methods; renaming it in only one would
     * split the pair.
     */
    public boolean getStatus_draem_board() { return pref.getBoolean("flag_status_draem_board", false); }
    public void setStatus_draem_board(boolean value) { editor.putBoolean("flag_status_draem_board", value).apply(); }
    /**
     * "flag_comment_jet" reads false by default and, like every flag, survives logoutUser.
     */
    public boolean get_Comment_Jet() { return pref.getBoolean("flag_comment_jet", false); }
    public void Set_Comment_Jet(boolean value) { editor.putBoolean("flag_comment_jet", value).apply(); }
}
