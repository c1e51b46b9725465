/*
 * Keeps app state in two private SharedPreferences files, though every getter and setter here uses
 * only the "userlog_p" file through pref and userEditor. The "setting_p" file is opened too, but
 * it is reached only through the public settingEditor field. Each setter puts one value and calls
 * commit(), which writes to disk before it returns. Each getter passes a default that is returned
 * when the key was never stored. createWallet writes a whole wallet plus the IS_CREATE flag in a
 * single commit, and isCreate reads that flag back.
 */
package aln.team.fenix.personal_acountant.component;

import android.content.Context;
import android.content.SharedPreferences;

public class ClsSharedPreference
{
    /**
     * Name of the file behind pref and userEditor; all keys below are stored in it.
     */
    private static final String PREFNAMELGIN = "userlog_p";

    /**
     * Name of the file behind prefsetting and settingEditor; no method in this class reads or
     * writes it.
     */
    private static final String PRESETTING = "setting_p";


    private static final String IS_CREATE = "IsCreate";

    private static final String ID_WALLET = "id_wallet";

    public static final String KEY_TOKEN_P = "token_p";

    private static final String NAME_WALLET = "name_wallet";

    public static final String SHAPE_COLOR = "shape_color";

    private static final String TYPE_WALLET = "type_wallet";

    private static final String IMG_WALLET = "img_wallet";

    private static final String ID_CURRENCY = "id_cuurency";

    private static final String ID_TYPE_WALLET = "id_type_wallet";

    private static final String IMG_COUNT = "img_cound";

    private static final String SHOW_NOTOFI = "show_notifi";

    private static final String READ_SMS = "read_sms";

    private static final String LAST_CHART = "last_chart";

    private static final String FONT_SIZE = "font_size";

    private static final String MSG_COUNT = "msg_count";

    private static final String MSG_DATE = "msg_date";

    private static final String AUTO_BACKUP = "auto_backup";

    private static final String DATE_BACKUP = "date_backup";

    private static final String TIME_BACKUP = "time_backup";



    private SharedPreferences pref;

    private SharedPreferences prefsetting;
    /**
     * Both editors are created once and reused. Because userEditor is public, any puts a caller
     * makes on it are also written by the next commit from any setter here.
     */
    public SharedPreferences.Editor userEditor;
    public SharedPreferences.Editor settingEditor;

    public ClsSharedPreference(Context context)
    {
        pref = context.getSharedPreferences(PREFNAMELGIN, Context.MODE_PRIVATE);


        prefsetting = context.getSharedPreferences(PRESETTING, Context.MODE_PRIVATE);
        settingEditor = prefsetting.edit();


        userEditor = pref.edit();
    }

    /**
     * Removes every key in the user file, wallet data and IS_CREATE included, so isCreate returns
     * false afterwards. The settings file is not touched.
     */
    public void clear_data(){

        userEditor.clear();
        userEditor.commit();
    }
//................................... Create wallet
public void createWallet(int id_wallet, String wallet_name,int id_type_wallet, String type_wallet, String img_wallet, String shape_color, int id_currency)
{
    // All eight puts land in one commit, so a reader sees either the whole new wallet or the old
    // values. IS_CREATE is the flag that isCreate checks.
    userEditor.putBoolean(IS_CREATE, true);
    userEditor.putInt(ID_WALLET, id_wallet);
    userEditor.putString(NAME_WALLET,wallet_name);
    userEditor.putInt(ID_TYPE_WALLET,id_type_wallet);
    userEditor.putString(TYPE_WALLET,type_wallet);
    userEditor.putString(SHAPE_COLOR,shape_color);
    userEditor.putString(IMG_WALLET, img_wallet);
    userEditor.putInt(ID_CURRENCY,id_currency);
    userEditor.commit();
}
    /**
     * Stored under the "img_cound" key; this class has no getter for it.
     */
    public void setcountimg(int count)
    {
        userEditor.putInt(IMG_COUNT, count);
        userEditor.commit();
    }
    public boolean isCreate()
    {
        return pref.getBoolean(IS_CREATE,false);
    }
    public void setToken_p(String token)
    {
        userEditor.putString(KEY_TOKEN_P, token);
        userEditor.commit();
    }
    /**
     * The int wallet getters return 0 and the string ones return null when no wallet has been
     * stored, so a 0 id can also mean "never created".
     */
    public int get_id_cuurency() {
        return pref.getInt(ID_CURRENCY, 0);
    }

    public int get_id_Type_Wallet() {
        return pref.getInt(ID_TYPE_WALLET, 0);
    }

    public int get_id_Wallet() {
        return pref.getInt(ID_WALLET, 0);
    }

    public String get_imgwallet() {
        return pref.getString(IMG_WALLET, null);
    }

    public String getName_Wallet() {
        return pref.getString(NAME_WALLET, null);
    }

    public String get_shape_color() {
        return pref.getString(SHAPE_COLOR, null);
    }

    public String getToken_p() {
        return pref.getString(KEY_TOKEN_P, null);
    }

    public String getType_Wallet() {
        return pref.getString(TYPE_WALLET, null);
    }
    /**
     * Defaults to true when never set, unlike get_readsms, which defaults to false.
     */
    public boolean get_notifi()
    {
        return pref.getBoolean(SHOW_NOTOFI, true);
    }
    public void set_notifi(boolean show)
    {
        userEditor.putBoolean(SHOW_NOTOFI, show);
        userEditor.commit();
    }
    public void set_readsms(boolean read)
    {
        userEditor.putBoolean(READ_SMS, read);
        userEditor.commit();
    }

    public boolean get_readsms()
    {
        return pref.getBoolean(READ_SMS, false);
    }

    public void set_lastchart(String chart)
    {
        userEditor.putString(LAST_CHART, chart);
        userEditor.commit();
    }
    /**
     * Falls back to "today" before any chart has been saved.
     */
    public String get_lastchart()
    {
        return pref.getString(LAST_CHART, "today");
    }
    public void set_font_size_chortke(String fontSize)
    {
        userEditor.putString(FONT_SIZE, fontSize);
        userEditor.commit();
    }
    /**
     * Returns "" when unset. The custom text widgets compare this value with "Small", "Medium" and
     * "Large", so an unset value leaves their size as inflated.
     */
    public String get_font_size_chortke()
    {
        return pref.getString(FONT_SIZE, "");
    }


    public void set_msg_count(int count)
    {
        userEditor.putInt(MSG_COUNT, count);
        userEditor.commit();
    }
    /**
     * Before the first set_msg_count this returns 0, and get_msg_date returns "".
     */
    public int get_msg_count()
    {
        return pref.getInt(MSG_COUNT, 0);
    }


    public void set_msg_date(String date)
    {
        userEditor.putString(MSG_DATE, date);
        userEditor.commit();
    }
    public String get_msg_date()
    {
        return pref.getString(MSG_DATE, "");
    }


    public void set_auto_backup(boolean enabled)
    {
        userEditor.putBoolean(AUTO_BACKUP, enabled);
        userEditor.commit();
    }
    /**
     * Auto backup counts as enabled until it is explicitly set to false.
     */
    public boolean get_auto_backup()
    {
        return pref.getBoolean(AUTO_BACKUP, true);
    }
    public void set_datebackup(String date)
    {
        userEditor.putString(DATE_BACKUP, date);
        userEditor.commit();
    }
    /**
     * Both the backup date and the backup time are null until they are first saved.
     */
    public String get_datebackup()
    {
        return pref.getString(DATE_BACKUP, null);
    }
    public void set_timebackup(String time)
    {
        userEditor.putString(TIME_BACKUP, time);
        userEditor.commit();
    }
    public String get_timebackup()
    {
        return pref.getString(TIME_BACKUP, null);
    }
}
