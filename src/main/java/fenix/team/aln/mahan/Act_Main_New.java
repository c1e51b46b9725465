/*
 * Runs the app's home screen with a side navigation drawer. onCreate binds the views and packs up
 * to 50 favourite-file rows, plus each local channel's last update time, into JSON strings. It
 * then builds empty lists and adapters before getInfo requests the home payload. That Retrofit
 * callback fills the lists, toggles drawer and home sections, copies many server settings into
 * ClsSharedPreference, reconciles stories with the local database and starts the slider, whose
 * auto-advance shares the handler, animateViewPager and pausedByTouch fields. Banners go into a
 * FlowLayout on a 12-column grid, and the static accessors taking an explicit instance are how
 * callbacks reach the activity's fields.
 */
package fenix.team.aln.mahan;

import aln.team.fenix.personal_acountant.dataBase.DbAdapter;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.nex3z.flowlayout.FlowLayout;
import com.wang.avi.AVLoadingIndicatorView;

import fenix.team.aln.mahan.Book.Act_Main_Book.MainActivity;
import fenix.team.aln.mahan.bahosh_activity.Act_Campain;
import fenix.team.aln.mahan.bahosh_activity.Act_Home_Bahoosh;
import fenix.team.aln.mahan.bahosh_activity.Act_Setting_Bahoosh;
import fenix.team.aln.mahan.bahosh_activity.Act_Single_Topic;
import fenix.team.aln.mahan.component.ApiClient;
import fenix.team.aln.mahan.component.ApiInterface;
import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.component.Dialog_Custom;
import fenix.team.aln.mahan.component.Global;
import fenix.team.aln.mahan.component.GridSpacingItemDecoration;
import fenix.team.aln.mahan.component.Number_Formater_Aln;
import fenix.team.aln.mahan.component.WebActivitySelectFile;
import fenix.team.aln.mahan.dialog.Dialog_Cafe;
import fenix.team.aln.mahan.dialog.Dialog_Edu;
import fenix.team.aln.mahan.dialog.Dialog_Error_998;
import fenix.team.aln.mahan.dialog.Dialog_Error_999;
import fenix.team.aln.mahan.dialog.Dialog_Home_Modal;
import fenix.team.aln.mahan.dialog.Dialog_Popup;
import fenix.team.aln.mahan.dialog.Dialog_UpdateApp;
import fenix.team.aln.mahan.dialog.Dialog_newversion;
import fenix.team.aln.mahan.online_chat.Act_List_Chat;
import fenix.team.aln.mahan.positive_activity.Act_Positive_New;
import fenix.team.aln.mahan.push.ServiceRunAlarmManager;
import fenix.team.aln.mahan.ser.ClsSlider;
import fenix.team.aln.mahan.ser.Obj_Carets;
import fenix.team.aln.mahan.ser.Obj_FavFile;
import fenix.team.aln.mahan.ser.Obj_FreeFile;
import fenix.team.aln.mahan.ser.Obj_Item_main;
import fenix.team.aln.mahan.ser.Obj_Story_File;
import fenix.team.aln.mahan.ser.Obj_ViewFile;
import fenix.team.aln.mahan.ser.Obj_channel;
import fenix.team.aln.mahan.ser.Popup;
import fenix.team.aln.mahan.ser.Ser_FirstPage;
import fenix.team.aln.mahan.ser.Ser_Success_Introduce;
import fenix.team.aln.mahan.service.PlayerService;
import fenix.team.aln.mahan.slider.ImageSlideAdapter_round;
import fenix.team.aln.mahan.store.activity.Act_History_Order;
import fenix.team.aln.mahan.store.activity.Act_Orders_List;
import fenix.team.aln.mahan.view.Adapter_Carets_firstpage;
import fenix.team.aln.mahan.view.Adapter_Newest_train_new;
import fenix.team.aln.mahan.view.Adapter_Notifications_New;
import fenix.team.aln.mahan.view.Adapter_Story_New;
import fenix.team.aln.mahan.view.Adapter_banner_main;
import fenix.team.aln.mahan.view.Adapter_item_main;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;
import jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter;

import me.leolin.shortcutbadger.ShortcutBadger;
import me.relex.circleindicator.CircleIndicator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Act_Main_New extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    @BindView(R.id.drawer_layout)
    public DrawerLayout drawer;
    @BindView(R.id.nav_View)
    public NavigationView navView;
    @BindView(R.id.rlContactUs_content)
    public RelativeLayout rlContactUs_content;
    @BindView(R.id.rl_Request)
    public RelativeLayout rl_Request;
    @BindView(R.id.rl_Request_list)
    public RelativeLayout rl_Request_list;
    @BindView(R.id.rlAboutUs_content)
    public RelativeLayout rlAboutUs_content;
    @BindView(R.id.rlEducation_content)
    public RelativeLayout rlEducation_content;
    @BindView(R.id.iv_user)
    public ImageView iv_user;
    @BindView(R.id.tv_user)
    public TextView tv_user;
    @BindView(R.id.tv_count_pm)
    public TextView tv_count_pm;
    @BindView(R.id.rv_items)
    public RecyclerView rv_items;
    @BindView(R.id.rv_services)
    public RecyclerView rv_services;
    @BindView(R.id.rv_banner)
    public RecyclerView rv_banner;
    @BindView(R.id.rv_newest)
    public RecyclerView rv_newest;
    @BindView(R.id.rv_Notifications)
    public RecyclerView rv_Notifications;
    @BindView(R.id.rv_hashtag)
    public RecyclerView rv_hashtag;
    @BindView(R.id.rv_Story)
    public RecyclerView rv_Story;
    /**
     * Spinner shown in place of tvShareApp while the APK copy for sharing runs in the background.
     */
    @BindView(R.id.progress)
    public AVLoadingIndicatorView progress;
    @BindView(R.id.rl_new_verion)
    public RelativeLayout rl_new_verion;
    @BindView(R.id.iv_update)
    public ImageView iv_update;
    @BindView(R.id.tvShareApp)
    public TextView tvShareApp;
    /**
     * rlLoading, rlRetry, rlMain and rlNoWifi are the four mutually exclusive states of the home
     * content; getInfo and its callbacks show exactly one and hide the rest on each path.
     */
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.tvAll_tryconnection)
    public TextView tvAll_tryconnection;
    @BindView(R.id.rlMain)
    public LinearLayout rlMain;
    @BindView(R.id.cv_add_post_channel)
    public CardView cv_add_post_channel;
    @BindView(R.id.rl_GooglePlay_Rules)
    public RelativeLayout rl_GooglePlay_Rules;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.tv_newest)
    public TextView tv_newest;
    @BindView(R.id.rlUpdate)
    public RelativeLayout rlUpdate;
    @BindView(R.id.vUpdate)
    public View vUpdate;
    @BindView(R.id.vEducation)
    public View vEducation;
    @BindView(R.id.vDownload)
    public View vDownload;
    @BindView(R.id.iv_chat)
    public ImageView iv_chat;
    @BindView(R.id.iv_cafe)
    public ImageView iv_cafe;
    @BindView(R.id.rlDownload_content)
    public RelativeLayout rlDownload_content;
    @BindView(R.id.rlfavfile_content)
    public RelativeLayout rlfavfile_content;
    @BindView(R.id.vfavfile)
    public View vfavfile;
    @BindView(R.id.rlsetting_content)
    public RelativeLayout rlsetting_content;
    @BindView(R.id.vsetting)
    public View vsetting;
    @BindView(R.id.vLogin)
    public View vLogin;
    @BindView(R.id.vContactUs)
    public View vContactUs;
    @BindView(R.id.vRequest)
    public View vRequest;
    @BindView(R.id.vRequest_list)
    public View vRequest_list;
    @BindView(R.id.vAboutUs)
    public View vAboutUs;
    @BindView(R.id.vShare)
    public View vShare;
    @BindView(R.id.rlLogin_content)
    public RelativeLayout rlLogin_content;
    @BindView(R.id.rlProfile_content)
    public RelativeLayout rlProfile_content;
    @BindView(R.id.vProfile)
    public View vProfile;
    @BindView(R.id.tvLogout)
    public TextView tvLogout;
    @BindView(R.id.rluser)
    public RelativeLayout rluser;
    @BindView(R.id.rlWallet_content)
    public RelativeLayout rlWallet_content;
    @BindView(R.id.vWallet)
    public View vWallet;
    @BindView(R.id.tvValue_bag)
    public TextView tvValue_bag;
    @BindView(R.id.rlTop)
    public RelativeLayout rlTop;
    @BindView(R.id.view_pager_slider)
    public ViewPager mViewPager;           //لیست اسلایدرها
    /**
     * Follows whichever pager initSlider last attached through setViewPager.
     */
    @BindView(R.id.indicator)
    public CircleIndicator indicator;
    /**
     * Container of the slider; initSlider sets its height to half of Global.getSizeScreen, and it
     * is hidden when the server returns no sliders.
     */
    @BindView(R.id.clLp_slider)
    public ConstraintLayout clLp_slider;
    @BindView(R.id.vsetting_bahosh)
    public View vsetting_bahosh;
    @BindView(R.id.rlsetting_bahosh)
    public RelativeLayout rlsetting_bahosh;
    @BindView(R.id.rlShareApp_content)
    public RelativeLayout rlShareApp_content;
    /**
     * Holds one inflated banner view per server banner; getBanners empties and refills it on every
     * successful load.
     */
    @BindView(R.id.fl_banner)
    public FlowLayout flBanner;
    /**
     * Chat count badge; set_visible_chat_count abbreviates large counts and the home response
     * hides it when the count is zero.
     */
    @BindView(R.id.tv_chat_number)
    public TextView tv_chat_number;
    /**
     * Starts as an empty list from setDataSlider and is replaced by the server's sliders on each
     * successful load.
     */
    private List<ClsSlider> listSlider;
    /**
     * The three story lists stay null until the first successful home response assigns them;
     * onResume reloads storyNotWatch from the database when the story-watched flag is set.
     */
    public List<Obj_Story_File> storyNotWatch;
    public List<Obj_Story_File> storyPending;
    public List<Obj_Story_File> storyAll;
    private Adapter_banner_main adapter_banner_main;
    private Adapter_Notifications_New adapter_notifications_new;
    private Adapter_Story_New adapter_story_new;
    private Adapter_Newest_train_new adapter_newest_train_new;
    private Adapter_Carets_firstpage adapter_carets;
    /**
     * Data-package database helper used for favourites, channels, stories and logout cleanup;
     * every use here opens it before queries and closes it afterwards.
     */
    private fenix.team.aln.mahan.data.DbAdapter dbInst;
    /**
     * Set to this activity in onCreate; used as the Context for intents, Glide, toasts and the
     * database helpers.
     */
    private Context contInst;
    private Adapter_item_main adapter_service, adapter_item_top;
    private ClsSharedPreference sharedPreference;
    /**
     * The latest home request started by getInfo.
     */
    public Call<Ser_FirstPage> call_Main;
    public Dialog videoDialog;
    public String codeRef;
    /**
     * Server clock from the last home response, compared with each story's getEndedAt value; a
     * story whose end is not after it is neither inserted nor updated locally.
     */
    public long currentTime = 0;

    /**
     * Server banners for the FlowLayout; replaced by the response and read by getBanners and
     * setItems.
     */
    private List<ClsSlider> list_banners;
    /**
     * Both stay null until a successful home response sets them; the update screens receive them
     * as extras.
     */
    private String version_app, link_app;
    /**
     * type_link and value_link carry a deep link from the launching intent, where type 0 means no
     * link; id_message keeps its initial 0 in this class.
     */
    private int type_link, id_message = 0;
    /**
     * Starts empty and is replaced by the server's update text on each successful load, then
     * passed to Dialog_newversion.
     */
    private String value_link, update_msg = "";     //پیام آپدیت دیالگ
    /**
     * True for two seconds after the first back press; a second press inside that window leaves
     * the activity.
     */
    public boolean exitPending;
    /**
     * The most recent custom dialog; each show method replaces it, and the click handlers dismiss
     * whatever instance the field holds at that moment.
     */
    private Dialog_Custom Dialog_CustomeInst;
    private Handler handler;
    /**
     * anim serves the chat badge, anima the update icon pulse and animation a 300 ms scale built
     * in onCreate.
     */
    private Animation anim, animation, anima, pulse;
    /**
     * Static reference to the most recently created instance, returned by getInstance.
     */
    private static Act_Main_New act_main_new;
    private Number_Formater_Aln number_aln;
    private DbAdapter dbAdapter;
    /**
     * marking_file and last_update are JSON strings built once in onCreate and sent with every
     * home request, retries included; marking_file stays null for a guest and is empty for a
     * logged-in user with no favourites.
     */
    private String last_update, marking_file, mastermind_url;
    /**
     * onCreate appends the serialised favourite and channel rows to jsonArray_fav and
     * jsonArray_update; as onCreate runs once per instance they are not reset first.
     */
    private JSONArray jsonArray = new JSONArray(), jsonArray_fav = new JSONArray(), jsonArray_update = new JSONArray();
    private List<Obj_ViewFile> listinfo = new ArrayList<>();
    private List<Obj_FavFile> listinfo_fav = new ArrayList<>();
    private Call<Ser_Success_Introduce> send_token;
    private final long ANIM_VIEWPAGER_DELAY = 5000;         // time in milliseconds between successive task executions.
    private Runnable animateViewPager;
    /**
     * Pause used after the user lifts a finger from the slider, ten seconds instead of the usual
     * five.
     */
    private final long ANIM_VIEWPAGER_DELAY_USER_VIEW = 10000;
    /**
     * While true, the auto-advance runnable neither moves the slider nor schedules itself again,
     * so setting it stops the chain after its current step.
     */
    public boolean pausedByTouch = false;
    private LinearLayoutManager mLayoutManager;
    /**
     * Grid managers for the top items and services; getInfo replaces topLayoutManager with a two-
     * or three-column one depending on the wallet flag.
     */
    private LinearLayoutManager topLayoutManager, serviceLayoutManager;
    private List<Obj_Story_File> list_story;
    private List<Obj_Carets> list_carets;
    private List<ClsSlider> list_notifications;
    /**
     * Row number of each banner in list order; setViewItem counts how many banners share a row
     * from this list, so it must be complete before any banner is sized.
     */
    public List<Integer> bannerRowNumbers = new ArrayList<>();
    private List<Obj_FreeFile> list_video;
    /**
     * Both lists start empty in createAdapters and are replaced by the server lists; onResume
     * zeroes the counts of type 3 and type 4 entries in them.
     */
    private List<Obj_Item_main> list_item_top, list_service;


    /**
     * The static accessors from here on take the activity explicitly instead of using this; the
     * Retrofit and dialog callbacks reach the activity's fields and private methods through them.
     */
    public static void setVersionApp(Act_Main_New actMainNew, String version_app) {
            actMainNew.version_app = version_app;

    }

    public static String getVersionApp(Act_Main_New Inst) {
        return Inst.version_app;
    }

    public static void setLinkApp(Act_Main_New Inst, String link_app) {
        Inst.link_app = link_app;
    }

    public static String getLinkApp(Act_Main_New Inst) {
        return Inst.link_app;
    }

    public static Context getContInst(Act_Main_New Inst) {
        return Inst.contInst;
    }

    public static fenix.team.aln.mahan.data.DbAdapter getDbInst(Act_Main_New Inst) {
        return Inst.dbInst;
    }

    /**
     * Lets callbacks open the blocked-account dialog, which logs the user out when confirmed.
     */
    public static void showSingleDialog(Act_Main_New Inst) {
        Inst.showdialogSingle();
    }

    public static Animation getScaleAnim(Act_Main_New Inst) {
        return Inst.anima;
    }

    public static void setScaleAnim(Act_Main_New Inst, Animation anima) {
        Inst.anima = anima;
    }

    public static void setUpdateMsg(Act_Main_New Inst, String update_msg) {
        Inst.update_msg = update_msg;
    }

    public static void setMastermindUrl(Act_Main_New Inst, String mastermind_url) {
        Inst.mastermind_url = mastermind_url;
    }

    public static void setListBanners(Act_Main_New Inst, List<ClsSlider> list_banners) {
        Inst.list_banners = list_banners;
    }

    public static List<Obj_Item_main> getListService(Act_Main_New Inst) {
        return Inst.list_service;
    }

    public static void setListService(Act_Main_New Inst, List<Obj_Item_main> list_service) {
        Inst.list_service = list_service;
    }

    public static Adapter_item_main getAdapterService(Act_Main_New Inst) {
        return Inst.adapter_service;
    }

    public static Number_Formater_Aln getNumberAln(Act_Main_New Inst) {
        return Inst.number_aln;
    }


    public static List<Obj_Story_File> getListStory(Act_Main_New Inst) {
        return Inst.list_story;
    }

    public static Adapter_Story_New getAdapterStory(Act_Main_New Inst) {
        return Inst.adapter_story_new;
    }

    public static List<ClsSlider> getListSlider(Act_Main_New Inst) {
        return Inst.listSlider;
    }

    public static void setListSlider(Act_Main_New Inst, List<ClsSlider> listSlider) {
        Inst.listSlider = listSlider;
    }

    /**
     * Used by the home response so initSlider rebuilds the pager and restarts auto-advance for the
     * new slider list.
     */
    public static void loadSliders(Act_Main_New Inst, List<ClsSlider> listSlider) {
        Inst.initSlider(listSlider);
    }


    /**
     * Shows the one-button login error dialog with the server's message.
     */
    public static void showErrorDialog(Act_Main_New Inst, String msg) {
        Inst.showdialogSError2(msg);
    }


    public static Dialog_Custom getDialogCustom(Act_Main_New Inst) {
        return Inst.Dialog_CustomeInst;
    }

    public static ClsSharedPreference getSharedPreference(Act_Main_New Inst) {
        return Inst.sharedPreference;
    }


    /**
     * runnable() replaces both the handler and this runnable, so callers fetch them again after
     * any runnable() call instead of keeping earlier references.
     */
    public static Runnable getAnimateViewPager(Act_Main_New Inst) {
        return Inst.animateViewPager;
    }

    public static Handler getHandler(Act_Main_New Inst) {
        return Inst.handler;
    }


    /**
     * Lets callbacks check a service by class, for example PlayerService before logout.
     */
    public static boolean isServiceRunning(Act_Main_New Inst, Class<?> serviceClass) {
        return Inst.isMyServiceRunning(serviceClass);
    }

    public static List<Obj_Item_main> getListItemTop(Act_Main_New Inst) {
        return Inst.list_item_top;
    }

    public static void setListItemTop(Act_Main_New Inst, List<Obj_Item_main> list_item_top) {
        Inst.list_item_top = list_item_top;
    }

    public static Adapter_item_main getAdapterItemTop(Act_Main_New Inst) {
        return Inst.adapter_item_top;
    }

    public static void setAdapterItemTop(Act_Main_New Inst, Adapter_item_main adapter_item_top) {
        Inst.adapter_item_top = adapter_item_top;
    }

    public static LinearLayoutManager getTopLayoutManager(Act_Main_New Inst) {
        return Inst.topLayoutManager;
    }

    public static void setTopLayoutManager(Act_Main_New Inst, LinearLayoutManager topLayoutManager) {
        Inst.topLayoutManager = topLayoutManager;
    }

    public static List<Obj_FreeFile> getListVideo(Act_Main_New Inst) {
        return Inst.list_video;
    }

    public static void setListVideo(Act_Main_New Inst, List<Obj_FreeFile> list_video) {
        Inst.list_video = list_video;
    }

    public static Adapter_Newest_train_new getAdapterNewestTrain(Act_Main_New Inst) {
        return Inst.adapter_newest_train_new;
    }

    public static List<ClsSlider> getListNotifications(Act_Main_New Inst) {
        return Inst.list_notifications;
    }

    public static void setListNotifications(Act_Main_New Inst, List<ClsSlider> list_notifications) {
        Inst.list_notifications = list_notifications;
    }

    public static List<Obj_Carets> getListCarets(Act_Main_New Inst) {
        return Inst.list_carets;
    }

    public static void setListCarets(Act_Main_New Inst, List<Obj_Carets> list_carets) {
        Inst.list_carets = list_carets;
    }

    public static Adapter_Carets_firstpage getAdapterCarets(Act_Main_New Inst) {
        return Inst.adapter_carets;
    }

    /**
     * Returns the instance set by the latest onCreate, or null if none has run yet in this
     * process.
     */
    public static Act_Main_New getInstance() {
        return act_main_new;
    }

    /**
     * Entry point for the background share task, which runs shareApplication off the main thread.
     */
    public static void triggerShareApplication(Act_Main_New Inst) {
        Inst.shareApplication();
    }

    /**
     * Returns false as soon as one permission is not granted. Below API 23, or with a null context
     * or permission array, nothing is checked and the result is true; an empty array also yields
     * true.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null && permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    public static Adapter_Notifications_New getAdapterNotifications(Act_Main_New Inst) {
        return Inst.adapter_notifications_new;
    }

    /**
     * Compares the fully qualified class name against every running service reported by
     * ActivityManager and returns true on the first match.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) contInst.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Copies the installed APK to the external cache, under a mahan folder, and offers it through
     * the share chooser with the stored referral code in the text. It runs on the AsyncTask worker
     * thread, and returns silently if the folder or the file cannot be created.
     */
    private void shareApplication() {
        // Read on each share so the text carries the current referral code from preferences.
        codeRef = sharedPreference.getCodeRef();
        ApplicationInfo app = contInst.getApplicationContext().getApplicationInfo();
        String filePath = app.sourceDir;
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("*/*");
        File originalApk = new File(filePath);
        try {
            // getExternalCacheDir can vary with storage state; the path is built from its string
            // form plus the folder name.
            File tempFile = new File(contInst.getExternalCacheDir() + "/mahan");
            if (!tempFile.isDirectory())
                if (!tempFile.mkdirs())
                    return;
            // File name is the app label lowercased with an .apk suffix, placed inside the folder
            // made above.
            tempFile = new File(tempFile.getPath() + "/" + getString(app.labelRes).replace(" ", " ").toLowerCase() + ".apk");
            // An existing file is reused; opening a FileOutputStream on it truncates it before the
            // new copy is written.
            if (!tempFile.exists())
                if (!tempFile.createNewFile()) {
                    return;
                }

            InputStream in = new FileInputStream(originalApk);
            OutputStream out = new FileOutputStream(tempFile);

            // Streams the APK in 1 KB chunks; read returns -1 at end of file, which ends the loop
            // because only positive lengths are written.
            byte[] buf = new byte[1024];
            int len;
            while ((len = in.read(buf)) > 0) {
                out.write(buf, 0, len);
            }
            in.close();
            out.close();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                Uri apkURI = FileProvider.getUriForFile(
                        contInst, "fenix.team.aln.mahan.fileProvider", tempFile);
                intent.putExtra(Intent.EXTRA_STREAM, apkURI);
                intent.putExtra(Intent.EXTRA_TEXT, "کد معرف : " + codeRef);

            } else {

                // Before Android 7.0 the plain file URI is shared directly, so no read grant flag
                // is set.
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(tempFile));
                intent.putExtra(Intent.EXTRA_TEXT, "کد معرف : " + codeRef);

            }
            startActivity(Intent.createChooser(intent, "اشتراک گذاری با"));
        } catch (IOException e) {
            e.printStackTrace();
            // The toast is posted to the main thread because this method runs on the background
            // thread of Asynccreate.
            runOnUiThread(() -> Toast.makeText(contInst, "خطا در ارسال نرم افزار", Toast.LENGTH_SHORT).show());
        }
    }

    /**
     * Wraps the base context with ViewPump so its inflation interceptors apply to every view this
     * activity inflates.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Order matters: views are bound first, then the context and static instance are stored, and
     * the read flags are reset so onResume does not act on values left from an earlier session.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drawer);
        ButterKnife.bind(this);

        contInst = this;
        act_main_new = this;
        sharedPreference = new ClsSharedPreference(this);
        number_aln = new Number_Formater_Aln();
        sharedPreference.set_read_chat(false);
        sharedPreference.set_Story_watch(false);
        sharedPreference.Set_read_bahoosh(false);
        navView.setNavigationItemSelectedListener(this);

        // Guests get no wallet label; a logged-in user sees the stored balance formatted by
        // Number_Formater_Aln until the home response refreshes it.
        if (sharedPreference.isLoggedIn()) {
            tvValue_bag.setVisibility(View.VISIBLE);
            tvValue_bag.setText("(" + number_aln.GetMoneyFormat(sharedPreference.getwallet()) + " تومان)");
        } else {
            tvValue_bag.setVisibility(View.GONE);
        }


        // Subscribes to the push topic, then fetches the messaging token asynchronously; a
        // non-empty token is stored in Global.refreshedToken and sent to the server. The first
        // getInfo may start before this completes, so it sends whatever value Global held at that
        // time.
        FirebaseMessaging.getInstance().subscribeToTopic("push");
        try {
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
                @Override
                public void onComplete(@NonNull Task<String> task) {
                    try {
                        if (task.isComplete() && task.isSuccessful()) {
                            Global.refreshedToken = task.getResult();
                            if (Global.refreshedToken.length() != 0) {
                                send_token(Global.refreshedToken);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A deep link from the launching intent is opened only when value_link is present and
        // type_link is non-zero; 0 is the default when the extra is missing.
        value_link = getIntent().getStringExtra("value_link");
        type_link = getIntent().getIntExtra("type_link", 0);
        if (value_link != null && type_link != 0) {
            link_intent(type_link, value_link);
        }
        // Starts the alarm service only if no service of that class is already running.
        if (!isMyServiceRunning(ServiceRunAlarmManager.class)) {
            Intent serviceIntent = new Intent(contInst, ServiceRunAlarmManager.class);
            contInst.startService(serviceIntent);
        }
        // Both helpers create their databases before any query; dbInst must exist before the
        // favourite and channel reads below.
        dbInst = new fenix.team.aln.mahan.data.DbAdapter(contInst);
        dbInst.createDatabase();
        dbAdapter = new DbAdapter(contInst);
        dbAdapter.createDatabase();
        // For a logged-in user, at most the first 50 favourite rows with pending status are
        // serialised and each is marked through UPDATE_FavFile. With 73 rows, rows 0 to 49 go into
        // this launch's request; the two branches differ only in the bound, min(size, 50).
        if (sharedPreference.isLoggedIn()) {
            dbInst.open();
            String out = "";
            listinfo_fav = dbInst.SELECT_LIst_FavFile_status(sharedPreference.getToken());
            if (listinfo_fav.size() > 0) {
                if (listinfo_fav.size() > 50) {
                    for (int i = 0; i < 50; i++) {
                        JSONObject jsonObj = new JSONObject();
                        try {
                            jsonObj.put("id_file", listinfo_fav.get(i).getId_file());
                            jsonObj.put("type_file", listinfo_fav.get(i).getType());
                            jsonObj.put("time_file", listinfo_fav.get(i).getTime());
                            jsonObj.put("title", listinfo_fav.get(i).getTitle());
                            jsonObj.put("content", listinfo_fav.get(i).getContent());
                            jsonObj.put("offline_date", listinfo_fav.get(i).getDate());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        jsonArray_fav.put(jsonObj);
                        dbInst.UPDATE_FavFile(listinfo_fav.get(i).getTime(), sharedPreference.getToken());
                    }
                } else {
                    for (int i = 0; i < listinfo_fav.size(); i++) {
                        JSONObject jsonObj = new JSONObject();
                        try {
                            jsonObj.put("id_file", listinfo_fav.get(i).getId_file());
                            jsonObj.put("type_file", listinfo_fav.get(i).getType());
                            jsonObj.put("time_file", listinfo_fav.get(i).getTime());
                            jsonObj.put("title", listinfo_fav.get(i).getTitle());
                            jsonObj.put("content", listinfo_fav.get(i).getContent());
                            jsonObj.put("offline_date", listinfo_fav.get(i).getDate());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        jsonArray_fav.put(jsonObj);
                        dbInst.UPDATE_FavFile(listinfo_fav.get(i).getTime(), sharedPreference.getToken());
                    }
                }
                // Only a non-empty list produces a JSON array string; otherwise out stays empty.
                out = jsonArray_fav.toString();
            }
            marking_file = out;
            dbInst.close();
        }
        // Scales from 100 to 112 percent in both axes over 300 ms.
        animation = new ScaleAnimation(
                1f, 1.12f,
                1f, 1.12f);
        animation.setDuration(300);
        dbInst.open();
        List<Obj_channel> listinfo = new ArrayList<>();
        //دریافت لیست کانال ها
        listinfo = dbInst.SELECT_List_CHANNEL();
        // Each local channel contributes its id and last message time so the server can compare
        // against its own updates.
        if (listinfo.size() > 0) {
            for (int i = 0; i < listinfo.size(); i++) {
                JSONObject jsonObj = new JSONObject();
                try {
                    jsonObj.put("id", listinfo.get(i).getId());
                    jsonObj.put("updated_at", listinfo.get(i).getLast_update_message());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                jsonArray_update.put(jsonObj);
            }
        } else {
            // With no local channels a single entry with id -1 and a fixed early timestamp is
            // sent, so last_update is never an empty array.
            JSONObject jsonObj = new JSONObject();
            try {
                jsonObj.put("id", -1);
                jsonObj.put("updated_at", "2010-01-01 00:00:00");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            jsonArray_update.put(jsonObj);
        }
        last_update = jsonArray_update.toString();
        dbInst.close();
        // initi sizes the header, setDataSlider resets the slider list, and createAdapters must
        // run before getInfo because the response callback clears and fills list_story and uses
        // every adapter created there.
        initi();
        setDataSlider();
        createAdapters();
        getInfo();  //دریافت اطلاعات صفحه اصلی
        // Storage permissions are requested with code 1 after the home request has started;
        // nothing here waits for the user's answer.
        String[] PERMISSIONS = {
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };

        boolean check = hasPermissions(contInst, PERMISSIONS);
        if (!check) {
            ActivityCompat.requestPermissions(this, PERMISSIONS, 1);
        }
    }

    /**
     * Builds the public file URL and offers three player choices; each launches Act_Quality_Player
     * with videoplayer_type 1, 2 or 3 and rout notFile, then dismisses the dialog.
     */
    public void showVideoPlayerDialog(String file_url) {
        String fileUrl = ApiClient.BASE_SERVER + "files/public/" + file_url;
        videoDialog = new Dialog(contInst);
        videoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        videoDialog.setContentView(R.layout.dialog_choose_videoplayer);
        videoDialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        TextView goToExoPlayer = videoDialog.findViewById(R.id.exo_player);
        TextView goToBetterPlayer = videoDialog.findViewById(R.id.better_player);
        TextView goToMKPlayer = videoDialog.findViewById(R.id.mk_player);
        goToExoPlayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(contInst, Act_Quality_Player.class);
                intent.putExtra("file_name", fileUrl);
                intent.putExtra("videoplayer_type" , 1);
                intent.putExtra("rout", "notFile");
                contInst.startActivity(intent);
                videoDialog.dismiss();

            }
        });
        goToBetterPlayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(contInst, Act_Quality_Player.class);
                intent.putExtra("file_name", fileUrl);
                intent.putExtra("videoplayer_type" , 2);
                intent.putExtra("rout", "notFile");
                contInst.startActivity(intent);
                videoDialog.dismiss();
            }
        });
        goToMKPlayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(contInst, Act_Quality_Player.class);
                intent.putExtra("file_name", fileUrl);
                intent.putExtra("videoplayer_type" , 3);
                intent.putExtra("rout", "notFile");
                contInst.startActivity(intent);
                videoDialog.dismiss();
            }
        });
        // Back can close the dialog, but touching outside it does not.
        videoDialog.setCancelable(true);
        videoDialog.setCanceledOnTouchOutside(false);
        videoDialog.show();
    }

    /**
     * Linear search by id used while reconciling stories; with n server stories and m stored ones
     * that step costs n times m comparisons.
     */
    public boolean contains(List<Obj_Story_File> list_story, int id) {
        for (Obj_Story_File object : list_story) {
            if (object.getId() == id) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds the slider for the given list and starts auto-advance with a five-second first delay.
     */
    private void initSlider(List<ClsSlider> listSlider) {
        //set image slider size
        ViewGroup.LayoutParams slideparam = clLp_slider.getLayoutParams();
        // Example: with a screen size of 1080 the slider is 540 pixels high.
        slideparam.height = Global.getSizeScreen(contInst) / 2;
        clLp_slider.setLayoutParams(slideparam);
        //add adapter to viewpager
        ImageSlideAdapter_round imageSlideAdapter_slider
                = new ImageSlideAdapter_round(contInst, listSlider);
        // The indicator observes the first adapter instance created here; the pager then receives
        // a second instance of the same class.
        imageSlideAdapter_slider.registerDataSetObserver(indicator.getDataSetObserver());
        mViewPager.setOnPageChangeListener(new PageChangeListener());//event change page
        // Stops the parent scroll view from stealing horizontal swipes. A move pauses auto-advance
        // once and removes the queued step; lifting the finger clears the pause, rebuilds the
        // runnable and schedules the next step ten seconds later.
        mViewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Disallow the touch request for parent scroll on touch of child view
                view.getParent().requestDisallowInterceptTouchEvent(true);
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_UP:
                        if (listSlider != null && listSlider.size() != 0) {
                            pausedByTouch = false;
                            runnable(listSlider.size());
                            getHandler(Act_Main_New.this).postDelayed(getAnimateViewPager(Act_Main_New.this), ANIM_VIEWPAGER_DELAY_USER_VIEW);
                        }
                        break;
                    case MotionEvent.ACTION_MOVE:
                        if (getHandler(Act_Main_New.this) != null && !pausedByTouch) {
                            pausedByTouch = true;
                            getHandler(Act_Main_New.this).removeCallbacks(getAnimateViewPager(Act_Main_New.this));
                        }
                        break;
                }
                // Returning false lets the ViewPager still handle the swipe itself.
                return false;
            }
        });

        mViewPager.setAdapter(new ImageSlideAdapter_round(contInst, listSlider));
        indicator.setViewPager(mViewPager);
        // runnable() must run before postDelayed so the handler and runnable posted here are the
        // new pair.
        runnable(listSlider.size());
        handler.postDelayed(animateViewPager, ANIM_VIEWPAGER_DELAY);


    }

    /**
     * Acts on flags stored in preferences: a wallet change reloads the whole home page, bahoosh
     * and chat reads zero the counts of type 4 and type 3 entries, and a watched story reloads the
     * unwatched list from the database.
     */
    @SuppressLint("WrongConstant")
    @Override
    public void onResume() {
        super.onResume();
        if (sharedPreference.get_wallet_update()) {
            sharedPreference.set_wallet_update(false);
            getInfo();
        }
        if (sharedPreference.get_read_bahoosh()) {
            if (list_item_top != null) {
                for (int i = 0; i < list_item_top.size(); i++) {
                    if (list_item_top.get(i).gettype() == 4) {
                        list_item_top.get(i).setCount(0);
                    }
                }
            }
            // Notifies after the loop even when the list was null; the adapters are created in
            // onCreate so they exist here.
            adapter_item_top.notifyDataSetChanged();
            if (list_service != null) {
                for (int i = 0; i < list_service.size(); i++) {
                    if (list_service.get(i).gettype() == 4) {
                        list_service.get(i).setCount(0);
                    }
                }
            }
            adapter_service.notifyDataSetChanged();
            sharedPreference.Set_read_bahoosh(false);
        }
        if (sharedPreference.get_read_chat()) {
            if (list_item_top != null) {
                for (int i = 0; i < list_item_top.size(); i++) {
                    if (list_item_top.get(i).gettype() == 3) {
                        list_item_top.get(i).setCount(0);
                    }
                }
            }
            adapter_item_top.notifyDataSetChanged();
            if (list_service != null) {
                for (int i = 0; i < list_service.size(); i++) {
                    if (list_service.get(i).gettype() == 3) {
                        list_service.get(i).setCount(0);
                    }
                }
            }
            adapter_service.notifyDataSetChanged();
            sharedPreference.set_read_chat(false);
        }
        // storyNotWatch is assigned only by a successful home response, so this branch relies on
        // that having happened.
        if (sharedPreference.get_story_watch()) {
            sharedPreference.set_Story_watch(false);
            dbInst.open();
            if (storyNotWatch.size() > 0) {
                storyNotWatch.clear();
            }
            storyNotWatch = dbInst.SELECT_List_Story_not_watch();
            adapter_story_new.setNew_notwatch(storyNotWatch);
            dbInst.close();
            adapter_story_new.notifyDataSetChanged();

        }
        // Guests get the default name and a hidden wallet label; a logged-in user gets the stored
        // name and balance.
        if (sharedPreference.isLoggedIn()) {
            tv_user.setText(sharedPreference.getKeyUserflname());
            tvValue_bag.setText("(" + number_aln.GetMoneyFormat(sharedPreference.getwallet()) + " تومان)");
        } else {
            tv_user.setText("کاربر مهمان");
            tvValue_bag.setVisibility(View.GONE);

        }
        // The badge is hidden and its animation cleared first, so a count of zero leaves it hidden
        // and only a positive count shows it again.
        int count = sharedPreference.getMessageCount();
        tv_count_pm.setVisibility(View.GONE);
        tv_count_pm.clearAnimation();
        if (count > 0) {
            initiCountMessage(count);

        }
    }

    @Override
    protected void onDestroy() {
        // Setting pausedByTouch makes any auto-advance step still queued on an earlier handler skip
        // and not reschedule itself.
        pausedByTouch = true;
        if (handler != null) {
            handler.removeCallbacks(animateViewPager);
        }
        super.onDestroy();
    }

    public void runnable(final int size) {
        // A new Handler and runnable replace the previous ones each time. A step still queued on
        // the older handler is removed first, so only one auto-advance chain runs.
        if (handler != null) {
            handler.removeCallbacks(animateViewPager);
        }
        handler = new Handler();
        animateViewPager = new Runnable() {
            public void run() {
                if (!pausedByTouch) {
                    // Wraps from the last page to the first without smooth scrolling; with three
                    // slides the pages go 0, 1, 2, 0.
                    if (mViewPager.getCurrentItem() == size - 1) {
                        mViewPager.setCurrentItem(0);
                    } else {
                        mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1, true);
                    }
                    // Reschedules itself every five seconds; when paused it returns without
                    // posting, so the chain stops until a touch restarts it.
                    handler.postDelayed(animateViewPager, ANIM_VIEWPAGER_DELAY);
                }
            }
        };
    }

    /**
     * All three callbacks are empty, so page changes trigger nothing beyond the ViewPager's own
     * behaviour.
     */
    public class PageChangeListener implements ViewPager.OnPageChangeListener {
        private PageChangeListener() {
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {

        }


    }

    /**
     * Gives listSlider an empty list until the home response replaces it.
     */
    public void setDataSlider() {
        listSlider = new ArrayList<>();
    }

    /**
     * Sizes the header and avatar from the screen size and shows the drawer entries for a member
     * or a guest. With a screen size of 1080 the header is 360 pixels high, the avatar 216 square
     * and the user row is pulled up 108 pixels so the avatar overlaps the header.
     */
    public void initi() {
        ViewGroup.LayoutParams params = rlTop.getLayoutParams();
        params.height = Global.getSizeScreen(contInst) / 3;
        rlTop.setLayoutParams(params);
        ViewGroup.LayoutParams params_image = iv_user.getLayoutParams();
        params_image.height = Global.getSizeScreen(contInst) / 5;
        params_image.width = Global.getSizeScreen(contInst) / 5;
        iv_user.setLayoutParams(params_image);
        final ViewGroup.MarginLayoutParams p =
                (ViewGroup.MarginLayoutParams) rluser.getLayoutParams();
        p.setMargins(0, -(Global.getSizeScreen(contInst) / 10), 0, 0);
        rluser.setLayoutParams(p);
        // A member's avatar is loaded circle-cropped from the public files path, with a
        // placeholder until it arrives.
        if (sharedPreference.isLoggedIn()) {
            Glide.with(contInst)
                    .load(ApiClient.BASE_SERVER + "files/public/" + sharedPreference.getPhotoProfile())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .transform(new CircleCrop())
                    .placeholder(R.drawable.ic_user_menu)
                    .into(iv_user);
            tv_user.setText(sharedPreference.getKeyUserflname());
            vLogin.setVisibility(View.GONE);
            rlLogin_content.setVisibility(View.GONE);
            rlProfile_content.setVisibility(View.VISIBLE);
            vProfile.setVisibility(View.VISIBLE);
            rlfavfile_content.setVisibility(View.VISIBLE);
            vfavfile.setVisibility(View.VISIBLE);
            tvLogout.setVisibility(View.VISIBLE);
            rlWallet_content.setVisibility(View.VISIBLE);
            vWallet.setVisibility(View.VISIBLE);
            rlsetting_content.setVisibility(View.VISIBLE);
            vsetting.setVisibility(View.VISIBLE);
            rlsetting_bahosh.setVisibility(View.VISIBLE);
            vsetting_bahosh.setVisibility(View.VISIBLE);
            rlDownload_content.setVisibility(View.VISIBLE);
            vDownload.setVisibility(View.VISIBLE);
            rlShareApp_content.setVisibility(View.VISIBLE);
        } else {
            rlfavfile_content.setVisibility(View.GONE);
            vfavfile.setVisibility(View.GONE);
            vLogin.setVisibility(View.VISIBLE);
            rlLogin_content.setVisibility(View.VISIBLE);
            rlProfile_content.setVisibility(View.GONE);
            vProfile.setVisibility(View.GONE);
            tvLogout.setVisibility(View.GONE);
            rlWallet_content.setVisibility(View.GONE);
            vWallet.setVisibility(View.GONE);
            rlsetting_content.setVisibility(View.GONE);
            vsetting.setVisibility(View.GONE);
            rlsetting_bahosh.setVisibility(View.GONE);
            vsetting_bahosh.setVisibility(View.GONE);
            rlDownload_content.setVisibility(View.GONE);
            vDownload.setVisibility(View.GONE);
            rlShareApp_content.setVisibility(View.GONE);
            vShare.setVisibility(View.GONE);
        }
    }

    /**
     * A positive count shows the badge with the scale animation and the number; anything else
     * hides it.
     */
    public void initiCountMessage(int count) {
        if (count > 0) {
            tv_count_pm.setVisibility(View.VISIBLE);
            Animation anim = AnimationUtils.loadAnimation(contInst, R.anim.anim_scale);
            tv_count_pm.startAnimation(anim);
            tv_count_pm.setText(count + "");
        } else {
            tv_count_pm.setVisibility(View.GONE);
        }
    }

    /**
     * Creates empty lists, adapters and layout managers once, before any data exists; getInfo
     * later sets the data and attaches each adapter wrapped in a slide-in animation. The story,
     * hashtag and newest rows use the inner RtlGridLayoutManager with one horizontal span, the
     * items and services a three-column Global RTL grid.
     */
    public void createAdapters() {
        list_story = new ArrayList<>();
        adapter_story_new = new Adapter_Story_New(contInst, Global.getSizeScreen(contInst));
        rv_Story.setHasFixedSize(true);
        rv_Story.setNestedScrollingEnabled(true);
        rv_Story.setLayoutManager(new RtlGridLayoutManager(contInst, 1, RecyclerView.HORIZONTAL, false));
        // Item decorations accumulate on each call, so this method is meant to run once per
        // activity; onCreate is its only caller here.
        rv_Story.addItemDecoration(new GridSpacingItemDecoration(2, 2, true));

        list_item_top = new ArrayList<>();
        adapter_item_top = new Adapter_item_main(contInst, Global.getSizeScreen(contInst));
        rv_items.setHasFixedSize(true);
        rv_items.setNestedScrollingEnabled(true);
        topLayoutManager = new Global.RtlGridLayoutManager(contInst, 3, GridLayoutManager.VERTICAL, false);
        rv_items.setLayoutManager(topLayoutManager);

        list_service = new ArrayList<>();
        adapter_service = new Adapter_item_main(contInst, Global.getSizeScreen(contInst));
        rv_services.setHasFixedSize(true);
        rv_services.setNestedScrollingEnabled(false);
        serviceLayoutManager = new Global.RtlGridLayoutManager(contInst, 3, GridLayoutManager.VERTICAL, false);
        rv_services.setLayoutManager(serviceLayoutManager);
        list_banners = new ArrayList<>();
        adapter_banner_main = new Adapter_banner_main(contInst, Global.getSizeScreen(contInst));
        // rv_banner gets a vertical list manager here; the banners shown by getBanners go into
        // flBanner instead.
        mLayoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);

        rv_banner.setHasFixedSize(true);
        rv_banner.setNestedScrollingEnabled(false);
        rv_banner.setLayoutManager(mLayoutManager);


        list_carets = new ArrayList<>();
        adapter_carets = new Adapter_Carets_firstpage(contInst, "all");
        rv_hashtag.setHasFixedSize(true);
        rv_hashtag.setNestedScrollingEnabled(true);
        rv_hashtag.setLayoutManager(new RtlGridLayoutManager(contInst, 1, RecyclerView.HORIZONTAL, false));
        rv_hashtag.addItemDecoration(new GridSpacingItemDecoration(2, 2, true));

        list_notifications = new ArrayList<>();
        adapter_notifications_new = new Adapter_Notifications_New(contInst);
        rv_Notifications.setHasFixedSize(true);
        rv_Notifications.setNestedScrollingEnabled(true);
        rv_Notifications.setLayoutManager(new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false));

        list_video = new ArrayList<>();
        adapter_newest_train_new = new Adapter_Newest_train_new(contInst, Global.getSizeScreen(contInst));
        // Unlike the other lists, rv_newest does not declare a fixed size.
        rv_newest.setHasFixedSize(false);
        rv_newest.setNestedScrollingEnabled(false);
        rv_newest.setLayoutManager(new RtlGridLayoutManager(contInst, 1, RecyclerView.HORIZONTAL, false));
        rv_newest.addItemDecoration(new GridSpacingItemDecoration(2, 3, true));

    }

    @OnClick(R.id.cv_add_post_channel)
    public void cv_add_post_channel() {
        // version_app is set only by a successful home response. It is parsed as an integer, and a
        // value above the app's version code sends the user to the update screen instead.
        if (Integer.valueOf(version_app) > BuildConfig.VERSION_CODE) {
            Intent intent = new Intent(contInst, Dialog_UpdateApp.class);
            intent.putExtra("link_app", link_app);
            intent.putExtra("version_app", version_app);
            startActivity(intent);

        } else {
            if (!sharedPreference.isLoggedIn()) {
                //مرحله اول
                //کاربر لاگین نباشد باید لاگین کند
                showdialogin();
            } else {
                //مرحله دوم
                // کاربر لاگین باشد وارد مرحله اد کردن پکت در پنل کانال ادمین شو
                Intent intent = new Intent(contInst, Act_ListChannel_For_Edit.class);
                startActivity(intent);
            }

        }
    }

    /**
     * Only closes the drawer; returning false leaves the tapped item unselected.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        drawer.closeDrawer(Gravity.END);
        return false;
    }

    /**
     * Exit needs two back presses within two seconds; the first shows a toast and a one-off
     * handler clears the flag after 2000 ms.
     */
    @Override
    public void onBackPressed() {
        if (exitPending) {
            super.onBackPressed();
        } else {
            exitPending = true;
            Toast.makeText(Act_Main_New.this, "برای خروج دکمه بازگشت را دوباره بزنید.", Toast.LENGTH_SHORT).show();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    exitPending = false;
                }
            }, 2000);
        }
    }

    @OnClick(R.id.iv_navbar)
    public void iv_navbar() {
        // Opens the drawer anchored at the right edge.
        drawer.openDrawer(Gravity.RIGHT);
    }

    /**
     * Chat needs a logged-in user; a guest gets the login prompt instead.
     */
    @OnClick({R.id.iv_chat, R.id.tv_chat_number})
    public void iv_chat() {
        if (!sharedPreference.isLoggedIn()) {
            showdialogin();
        } else {
            Intent intent = new Intent(contInst, Act_List_Chat.class);
            startActivity(intent);
        }
    }

    /**
     * Opens the cafe screen with no extras and no login check.
     */
    @OnClick(R.id.iv_cafe)
    public void iv_cafe() {
        Intent intent = new Intent(contInst, Dialog_Cafe.class);
        contInst.startActivity(intent);
    }

    /**
     * The badge is cleared before the message screen opens; onResume shows it again if the stored
     * count is still positive.
     */
    @OnClick({R.id.ivmsg, R.id.tv_count_pm})
    public void ivmsg() {
        tv_count_pm.clearAnimation();
        tv_count_pm.setVisibility(View.GONE);
        Intent intent = new Intent(contInst, Act_Pm.class);
        contInst.startActivity(intent);

    }

    /**
     * Before a successful load, link_app and version_app are null and update_msg is empty.
     */
    @OnClick(R.id.iv_update)
    public void new_version() {

        Intent intent = new Intent(contInst, Dialog_newversion.class);
        intent.putExtra("update_msg", update_msg);
        intent.putExtra("link_app", link_app);
        intent.putExtra("version_app", version_app);
        contInst.startActivity(intent);

    }

    /**
     * Maps each drawer row id to its screen and starts it; logout only shows its dialog, so intent
     * stays null and nothing starts. The avatar opens login for a guest and the profile for a
     * member.
     */
    @OnClick({R.id.rlContactUs, R.id.rlfavfile, R.id.iv_user, R.id.rlsetting, R.id.rlRequest_list, R.id.rlAboutUs, R.id.rlProfile,
            R.id.rlUpdateClick, R.id.tvLogout, R.id.rlDownload, R.id.rlEducation, R.id.rlLogin, R.id.rlGooglePlay_Rules, R.id.rlWallet, R.id.rlRequest, R.id.rlsetting_bahoshclick})
    public void onClickItemNavbar(View view) {

        Intent intent = null;
        switch (view.getId()) {
            case R.id.iv_user:
                if (!sharedPreference.isLoggedIn())
                    intent = new Intent(contInst, Act_RegLog.class);
                else
                    intent = new Intent(contInst, Act_Profile.class);
                break;
            case R.id.rlUpdateClick:
                intent = new Intent(contInst, Dialog_newversion.class);
                intent.putExtra("update_msg", update_msg);
                intent.putExtra("link_app", link_app);
                intent.putExtra("version_app", version_app);
                break;
            case R.id.rlAboutUs:
                intent = new Intent(contInst, Act_Aboutus.class);
                break;
            case R.id.rlContactUs:
                intent = new Intent(contInst, Act_ContactUs.class);
                break;
            case R.id.rlEducation:
                intent = new Intent(contInst, Act_Learn_App.class);
                break;
            case R.id.rlfavfile:
                intent = new Intent(contInst, Act_FavFile_Train.class);
                break;
            case R.id.rlDownload:
                intent = new Intent(contInst, Act_Manage_Download.class);
                break;
            case R.id.rlsetting:
                intent = new Intent(contInst, Act_Setting.class);
                break;
            case R.id.rlsetting_bahoshclick:
                intent = new Intent(contInst, Act_Setting_Bahoosh.class);
                break;
            case R.id.rlRequest_list:
                intent = new Intent(contInst, Act_Orders_List.class);
                break;
            case R.id.rlLogin:
                intent = new Intent(contInst, Act_RegLog.class);
                break;
            case R.id.rlProfile:
                intent = new Intent(contInst, Act_Profile.class);
                break;
            case R.id.tvLogout:
                showdialog_logout();
                break;
            case R.id.rlWallet:
                intent = new Intent(contInst, Act_Charge.class);
                break;
            // Opens the privacy page in the in-app web view with the title from resources.
            case R.id.rlGooglePlay_Rules:
                intent = new Intent(contInst, Act_Webview.class);
                intent.putExtra("url_form", "http://privacy.developer.example/app/");
                intent.putExtra("title", getResources().getString(R.string.googlePlayRouls));
                break;
            case R.id.rlRequest:
                intent = new Intent(contInst, Act_History_Order.class);
                break;


        }
        if (intent != null) {
            startActivity(intent);
        }
    }

    /**
     * Confirming stops PlayerService through its stop action if it runs, logs the user out, clears
     * the five cached tables, restarts the app at Splash with a cleared task and finishes this
     * activity; cancelling only dismisses the dialog.
     */
    private void showdialog_logout() {
        Dialog_CustomeInst = new Dialog_Custom(contInst, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isServiceRunning(Act_Main_New.this, PlayerService.class)) {
                    Intent stopIntent = new Intent(getContInst(Act_Main_New.this), PlayerService.class);
                    stopIntent.setAction("fenix.team.aln.mahan.component.action.stopservicep");
                    getContInst(Act_Main_New.this).startService(stopIntent);
                }
                getSharedPreference(Act_Main_New.this).logoutUser();
                getDbInst(Act_Main_New.this).open();
                getDbInst(Act_Main_New.this).DELETE_ALL_DATA_TABLE("files");
                getDbInst(Act_Main_New.this).DELETE_ALL_DATA_TABLE("course");
                getDbInst(Act_Main_New.this).DELETE_ALL_DATA_TABLE("training");
                getDbInst(Act_Main_New.this).DELETE_ALL_DATA_TABLE("channel");
                getDbInst(Act_Main_New.this).DELETE_ALL_DATA_TABLE("fav_file");
                getDbInst(Act_Main_New.this).close();
                Intent intent = new Intent(getContInst(Act_Main_New.this), Splash.class);
                // NEW_TASK with CLEAR_TASK removes every activity of the task, so back cannot
                // return to the logged-out home screen.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                getDialogCustom(Act_Main_New.this).dismiss();
                Toast.makeText(getContInst(Act_Main_New.this), "خارج شدید", Toast.LENGTH_SHORT).show();
                finish();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getDialogCustom(Act_Main_New.this).dismiss();
            }
        });
        Dialog_CustomeInst.setTitle("خروج از حساب کاربری");
        Dialog_CustomeInst.setMessag("آیا مایل به خروج از حساب کاربری خود می باشید");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setCancelText("خیر");
        Dialog_CustomeInst.show();
    }

    /**
     * Both retry buttons rerun the full home request.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection() {
        getInfo();
    }

    /**
     * Two-button login prompt; confirming opens registration and login, cancelling just closes it.
     */
    private void showdialogin() {
        Dialog_CustomeInst = new Dialog_Custom(contInst, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getDialogCustom(Act_Main_New.this).dismiss();
                Intent intent = new Intent(getContInst(Act_Main_New.this), Act_RegLog.class);
                startActivity(intent);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getDialogCustom(Act_Main_New.this).dismiss();
            }
        });
        Dialog_CustomeInst.setTitle("حساب کاربری");
        Dialog_CustomeInst.setMessag("برای استفاده ابتدا وارد حساب کاربری شوید");
        Dialog_CustomeInst.setOkText("بلی ادامه می دهم");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.show();
    }

    /**
     * One-button dialog, mode 2, that cannot be cancelled: it clears the same session data as
     * logout, without stopping PlayerService, and restarts at Splash. getInfo shows it when the
     * server reports the account inactive.
     */
    private void showdialogSingle() {
        Dialog_CustomeInst = new Dialog_Custom(contInst, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getDialogCustom(Act_Main_New.this).dismiss();
                Intent intent = new Intent(getContInst(Act_Main_New.this), Splash.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                getSharedPreference(Act_Main_New.this).logoutUser();
                getDbInst(Act_Main_New.this).open();
                getDbInst(Act_Main_New.this).DELETE_ALL_DATA_TABLE("training");
                getDbInst(Act_Main_New.this).DELETE_ALL_DATA_TABLE("course");
                getDbInst(Act_Main_New.this).DELETE_ALL_DATA_TABLE("files");
                getDbInst(Act_Main_New.this).DELETE_ALL_DATA_TABLE("channel");
                getDbInst(Act_Main_New.this).DELETE_ALL_DATA_TABLE("fav_file");
                getDbInst(Act_Main_New.this).close();
                startActivity(intent);

                Toast.makeText(getContInst(Act_Main_New.this), "خارج شدید", Toast.LENGTH_SHORT).show();
                finish();
            }
        }, 2);

        Dialog_CustomeInst.setMessag("حساب کاربری شما مسدود شده است");
        Dialog_CustomeInst.setOkText("خٌب");
        Dialog_CustomeInst.setTitle("محدودیت دسترسی");
        Dialog_CustomeInst.setCancelable(false);
        Dialog_CustomeInst.show();
    }

    /**
     * One-button, non-cancelable dialog showing the server's login error text.
     */
    private void showdialogSError2(String msg) {
        Dialog_CustomeInst = new Dialog_Custom(contInst, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getDialogCustom(Act_Main_New.this).dismiss();
            }
        }, 2);
        Dialog_CustomeInst.setMessag(msg);
        Dialog_CustomeInst.setOkText("خٌب");
        Dialog_CustomeInst.setTitle("خطا در ورود");
        Dialog_CustomeInst.setCancelable(false);
        Dialog_CustomeInst.show();
    }

    /**
     * Offline, only the no-network view is shown. Online, the loading view replaces the rest while
     * the request runs, and the callback then shows the main content, a retry view or a dialog.
     */
    public void getInfo() {
        if (Global.NetworkConnection()) {
            rlNoWifi.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);
            rlMain.setVisibility(View.GONE);
            rlLoading.setVisibility(View.VISIBLE);
            ApiInterface retrofitService = ApiClient.createRetrofit_new().create(ApiInterface.class);
            // The build's own version number is sent to the server. The same value is the
            // threshold compared against the server's version_app.
            int code_v = BuildConfig.VERSION_CODE;
            // Arguments in order: token, device type, an empty string, device id, app version
            // code, Android version, push token, the favourite JSON and the channel update JSON.
            call_Main = retrofitService.Datahome(sharedPreference.getToken(), Global.type_device, "", Global.getDeviceId_2(), code_v, Global.versionAndroid(), Global.refreshedToken, marking_file, last_update);
            call_Main.enqueue(new Callback<Ser_FirstPage>() {

                @Override
                public void onFailure(Call<Ser_FirstPage> call, Throwable t) {
                    rlNoWifi.setVisibility(View.GONE);
                    rlMain.setVisibility(View.GONE);
                    rlLoading.setVisibility(View.GONE);
                    rlRetry.setVisibility(View.VISIBLE);
                    Toast.makeText(getContInst(Act_Main_New.this), getResources().getString(R.string.errorServerFailure), Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onResponse(Call<Ser_FirstPage> call, Response<Ser_FirstPage> response) {
                    // Skips all work if the activity is already finishing, since the code below
                    // starts activities and touches views.
                    if (((Activity) getContInst(Act_Main_New.this)).isFinishing()) {
                        return;
                    }

                    if (response != null && response.body() != null) {

                        // success 1 drives the full page build; any other value goes to the error
                        // branch at the end.
                        if (response.body().get_success() == 1) {
                            // A questionnaire with status 1 is handed to Global with its URL,
                            // title and required flag.
                            if (response.body().getQuestionnaire().getStatus() == 1) {
                                Global.questionnaire(Act_Main_New.this, response.body().getQuestionnaire().getUrl(), response.body().getQuestionnaire().getTitle(), response.body().getQuestionnaire().getIs_required());
                            }
                            rlMain.setVisibility(View.VISIBLE);
                            rlNoWifi.setVisibility(View.GONE);
                            rlLoading.setVisibility(View.GONE);
                            rlRetry.setVisibility(View.GONE);
                            if (response.body().getShow_home_modal() == 1) {
                                Intent intent = new Intent(getContInst(Act_Main_New.this), Dialog_Home_Modal.class);
                                startActivity(intent);
                            }
                            // The popup opens only while active and when its updated_at differs
                            // from the value stored in preferences; the popup object is passed as
                            // JSON.
                            Popup popup = response.body().getPopup();
                            if (popup.getIsActive() && !getSharedPreference(Act_Main_New.this).get_popup_Updated_at().equals(popup.getUpdated_at())) {
                                Intent intent = new Intent(getApplicationContext(), Dialog_Popup.class);
                                intent.putExtra("popup", new Gson().toJson(popup));
                                startActivity(intent);
                            }
                            // The second popup opens its URL in the web file activity on every
                            // load while active, with the back dialog turned off.
                            Popup popup2 = response.body().getPopup2();
                            if (popup2.getIsActive()) {
                                Intent intent = new Intent(getContInst(Act_Main_New.this), WebActivitySelectFile.class);
                                intent.putExtra("url_chat", popup2.getUrl());
                                intent.putExtra("show_back_dialog", false);
                                startActivity(intent);
                            }

                            // The wallet entry needs both the server flag and a logged-in user.
                            if (response.body().getStatus_show_wallet() == 1 && getSharedPreference(Act_Main_New.this).isLoggedIn()) {
                                rlWallet_content.setVisibility(View.VISIBLE);
                                vWallet.setVisibility(View.VISIBLE);
                            } else {
                                rlWallet_content.setVisibility(View.GONE);
                                vWallet.setVisibility(View.GONE);
                            }
                            // A hidden wallet gives a two-column top grid, otherwise three
                            // columns; in both cases a new empty list and adapter replace those
                            // built in createAdapters before the server list is set below.
                            if (response.body().getStatus_show_wallet() == 0) {
                                setListItemTop(Act_Main_New.this, new ArrayList<Obj_Item_main>());
                                setAdapterItemTop(Act_Main_New.this, new Adapter_item_main(getContInst(Act_Main_New.this), Global.getSizeScreen(getContInst(Act_Main_New.this))));
                                rv_items.setHasFixedSize(true);
                                rv_items.setNestedScrollingEnabled(true);
                                setTopLayoutManager(Act_Main_New.this, new Global.RtlGridLayoutManager(getContInst(Act_Main_New.this), 2, GridLayoutManager.VERTICAL, false));
                            } else {
                                setListItemTop(Act_Main_New.this, new ArrayList<Obj_Item_main>());
                                setAdapterItemTop(Act_Main_New.this, new Adapter_item_main(getContInst(Act_Main_New.this), Global.getSizeScreen(getContInst(Act_Main_New.this))));
                                rv_items.setHasFixedSize(true);
                                rv_items.setNestedScrollingEnabled(true);
                                setTopLayoutManager(Act_Main_New.this, new Global.RtlGridLayoutManager(getContInst(Act_Main_New.this), 3, GridLayoutManager.VERTICAL, false));
                            }
                            rv_items.setLayoutManager(getTopLayoutManager(Act_Main_New.this));
                            // Chat, privacy and cafe entries follow their server flags, which are
                            // 1 or non-zero to show.
                            if (response.body().get_chat_active() == 1)
                                iv_chat.setVisibility(View.VISIBLE);
                            else
                                iv_chat.setVisibility(View.GONE);

                            if (response.body().getPrivacy_status() == 1)
                                rl_GooglePlay_Rules.setVisibility(View.VISIBLE);
                            else
                                rl_GooglePlay_Rules.setVisibility(View.GONE);

                            // The shop and chat server settings are stored for other screens to
                            // read from preferences.
                            getSharedPreference(Act_Main_New.this).set_shop(response.body().getStatus_show_shop());
                            getSharedPreference(Act_Main_New.this).set_chatserver(response.body().getchatserver());
                            if (response.body().getCafe_status() == 0)
                                iv_cafe.setVisibility(View.GONE);
                            else
                                iv_cafe.setVisibility(View.VISIBLE);

                            // A zero chat count hides the badge; any other value goes through
                            // set_visible_chat_count for abbreviation.
                            if (response.body().getChat_count() == 0) {
                                tv_chat_number.setVisibility(View.GONE);
                            } else {
                                set_visible_chat_count(response.body().getChat_count());
                            }
                            getSharedPreference(Act_Main_New.this).set_status_buy_pelas(response.body().getStatus_buy_pelas());

                            // The education dialog opens once: the preference flag is set before
                            // the dialog starts, so later loads skip it.
                            if (!getSharedPreference(Act_Main_New.this).get_first_newlogin()) {
                                getSharedPreference(Act_Main_New.this).set_first_newlogin(true);
                                Intent intent = new Intent(getContInst(Act_Main_New.this), Dialog_Edu.class);
                                startActivity(intent);
                            }
                            // The add-post card needs the admin channel flag and a logged-in user.
                            if (response.body().getAdmin_channel_status() == 1 && getSharedPreference(Act_Main_New.this).isLoggedIn()) {
                                cv_add_post_channel.setVisibility(View.VISIBLE);
                            } else {
                                cv_add_post_channel.setVisibility(View.GONE);
                            }
                            // The newest-files row and its title hide when the server sends no
                            // free files; the adapter is given the list and re-wrapped on every
                            // load.
                            setListVideo(Act_Main_New.this, response.body().getFreeFiles());
                            if (getListVideo(Act_Main_New.this).size() == 0) {
                                rv_newest.setVisibility(View.GONE);
                                tv_newest.setVisibility(View.GONE);
                            } else {
                                rv_newest.setVisibility(View.VISIBLE);
                                tv_newest.setVisibility(View.VISIBLE);
                                tv_newest.setText(response.body().getFreeFilesTitle());
                            }
                            getAdapterNewestTrain(Act_Main_New.this).setData(getListVideo(Act_Main_New.this));
                            rv_newest.setAdapter(new SlideInLeftAnimationAdapter(getAdapterNewestTrain(Act_Main_New.this)));
                            setListNotifications(Act_Main_New.this, response.body().getNotifications());
                            if (getListNotifications(Act_Main_New.this).size() == 0)
                                rv_Notifications.setVisibility(View.GONE);
                            else
                                rv_Notifications.setVisibility(View.VISIBLE);
                            getAdapterNotifications(Act_Main_New.this).setData(getListNotifications(Act_Main_New.this));
                            rv_Notifications.setAdapter(new SlideInLeftAnimationAdapter(getAdapterNotifications(Act_Main_New.this)));
                            // A more entry with id -1 and count -1 is appended after the server
                            // carets, so it always sits last in the hashtag row.
                            setListCarets(Act_Main_New.this, response.body().getcarets());
                            Obj_Carets object_carets = new Obj_Carets();
                            object_carets.setId(-1);
                            object_carets.setCaret("بیشتر");
                            object_carets.setCount_caret(-1);
                            getListCarets(Act_Main_New.this).add(object_carets);

                            if (getListCarets(Act_Main_New.this).size() == 0)
                                rv_hashtag.setVisibility(View.GONE);
                            else
                                rv_hashtag.setVisibility(View.VISIBLE);
                            getAdapterCarets(Act_Main_New.this).setData(getListCarets(Act_Main_New.this));
                            rv_hashtag.setAdapter(new SlideInLeftAnimationAdapter(getAdapterCarets(Act_Main_New.this)));
                            // Banners must be stored before getBanners reads list_banners to build
                            // the flow layout.
                            setListBanners(Act_Main_New.this, response.body().getBanners());
                            getBanners();

                            // The top items list now replaces the empty list set above and is
                            // attached to the adapter created for this load.
                            setListItemTop(Act_Main_New.this, response.body().getList_items());
                            if (getListItemTop(Act_Main_New.this).size() == 0)
                                rv_items.setVisibility(View.GONE);
                            else
                                rv_items.setVisibility(View.VISIBLE);
                            getAdapterItemTop(Act_Main_New.this).setData(getListItemTop(Act_Main_New.this));
                            rv_items.setAdapter(new SlideInLeftAnimationAdapter(getAdapterItemTop(Act_Main_New.this)));



                            // Services keep the adapter from createAdapters, which receives the
                            // new list on each load.
                            setListService(Act_Main_New.this, response.body().getList_services());
                            if (getListService(Act_Main_New.this).size() == 0)
                                rv_services.setVisibility(View.GONE);
                            else
                                rv_services.setVisibility(View.VISIBLE);
                            getAdapterService(Act_Main_New.this).setData(getListService(Act_Main_New.this));
                            rv_services.setAdapter(new SlideInLeftAnimationAdapter(getAdapterService(Act_Main_New.this)));



                            getSharedPreference(Act_Main_New.this).setBasePayment(response.body().getLink_types_of_bank());


                            // The status form is stored before the check below reads it back
                            // through get_statusform.
                            getSharedPreference(Act_Main_New.this).set_statusform(response.body().getStatus_form());
                            setUpdateMsg(Act_Main_New.this, response.body().getUpdate_msg());
                            setMastermindUrl(Act_Main_New.this, response.body().getMastermind_url());
                            // The evaluation form opens only for a logged-in user whose stored
                            // form status is 0 and whose get_urlform flag is true.
                            if (getSharedPreference(Act_Main_New.this).isLoggedIn() && getSharedPreference(Act_Main_New.this).get_statusform() == 0 && getSharedPreference(Act_Main_New.this).get_urlform()) {
                                Intent intent = new Intent(getContInst(Act_Main_New.this), Act_Webview.class);
                                intent.putExtra("url_form", response.body().getPhase_form_url());
                                intent.putExtra("title", "فرم ارزیابی");
                                startActivity(intent);
                            }
                            // Update status 1 shows the drawer update row and a pulsing update
                            // icon; otherwise both are hidden and the pulse is cleared.
                            if (response.body().getUpdate_status() == 1) {
                                iv_update.setVisibility(View.VISIBLE);
                                setScaleAnim(Act_Main_New.this, AnimationUtils.loadAnimation(getContInst(Act_Main_New.this), R.anim.anim_scale));
                                iv_update.startAnimation(getScaleAnim(Act_Main_New.this));
                                rlUpdate.setVisibility(View.VISIBLE);
                                vUpdate.setVisibility(View.VISIBLE);

                            } else {
                                iv_update.setVisibility(View.GONE);
                                iv_update.clearAnimation();
                                rlUpdate.setVisibility(View.GONE);
                                vUpdate.setVisibility(View.GONE);
                            }
                            getSharedPreference(Act_Main_New.this).set_base_url_site(response.body().getUpload_Host());
                            // An inactive account deletes three local file folders and shows the
                            // blocking dialog, which logs out when confirmed.
                            if (response.body().getIs_active() == 0) {
                                deleteDirectory(new File(Global.GET_DIRECTORY_FILE_DELETE));
                                deleteDirectory(new File(Global.GET_DIRECTORY_FILE_Encrypt_Video_DELETE));
                                deleteDirectory(new File(Global.GET_DIRECTORY_FILE_channel));
                                showSingleDialog(Act_Main_New.this);
                            }
                            // An inactive device deletes the local folders, logs out, clears the
                            // cached tables and restarts at Splash; finish() only marks the
                            // activity, so the rest of this callback still runs.
                            if (response.body().getActive_device() == 0) {
                                deleteDirectory(new File(Global.GET_DIRECTORY_FILE_DELETE));
                                deleteDirectory(new File(Global.GET_DIRECTORY_FILE_Encrypt_Video));
                                deleteDirectory(new File(Global.GET_DIRECTORY_FILE_channel));
                                Intent intent = new Intent(getContInst(Act_Main_New.this), Splash.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                getSharedPreference(Act_Main_New.this).logoutUser();
                                getDbInst(Act_Main_New.this).open();
                                getDbInst(Act_Main_New.this).DELETE_ALL_DATA_TABLE("training");
                                getDbInst(Act_Main_New.this).DELETE_ALL_DATA_TABLE("course");
                                getDbInst(Act_Main_New.this).DELETE_ALL_DATA_TABLE("files");
                                getDbInst(Act_Main_New.this).DELETE_ALL_DATA_TABLE("channel");
                                getDbInst(Act_Main_New.this).DELETE_ALL_DATA_TABLE("fav_file");
                                getDbInst(Act_Main_New.this).close();
                                startActivity(intent);
                                Toast.makeText(getContInst(Act_Main_New.this), "خارج شدید", Toast.LENGTH_SHORT).show();
                                finish();

                            }
                            // Error 999 opens its dialog on every load; 998 opens only while
                            // get_show_msgerror is false.
                            if (response.body().get_error() == 999) {

                                Intent intent = new Intent(getContInst(Act_Main_New.this), Dialog_Error_999.class);
                                intent.putExtra("msg", response.body().getMsg());
                                startActivity(intent);
                            } else if (response.body().get_error() == 998) {
                                if (!getSharedPreference(Act_Main_New.this).get_show_msgerror()) {
                                    Intent intent = new Intent(getContInst(Act_Main_New.this), Dialog_Error_998.class);
                                    intent.putExtra("msg", response.body().getMsg());
                                    startActivity(intent);
                                }
                            }
                            // Copies the remaining server settings into preferences for other
                            // screens.
                            getSharedPreference(Act_Main_New.this).set_msg_ban(response.body().getBashooshsho_ban_message());
                            getSharedPreference(Act_Main_New.this).setIsActive_bahosh(response.body().getUser_bahooshsho_status());
                            getSharedPreference(Act_Main_New.this).setIsActive(response.body().getIs_active());
                            getSharedPreference(Act_Main_New.this).setListClassBuy(response.body().getCourse_id_buy());
                            getSharedPreference(Act_Main_New.this).Set_imgplayer(response.body().getImg_player());
                            getSharedPreference(Act_Main_New.this).setTelegram_channel(response.body().getTelegram_chanel());
                            getSharedPreference(Act_Main_New.this).setChannel_hosh_mali(response.body().getChannel_hosh_mali());
                            getSharedPreference(Act_Main_New.this).setInstagram(response.body().getInstagram());
                            getSharedPreference(Act_Main_New.this).set_Cafe_content(response.body().getCafe_content());
                            getSharedPreference(Act_Main_New.this).setNewRelease(response.body().getNew_verssion_text());
                            getSharedPreference(Act_Main_New.this).set_max_size_channel_post_audio(response.body().getMax_size_channel_post_audio());
                            getSharedPreference(Act_Main_New.this).set_max_size_channel_post_video(response.body().getMax_size_channel_post_video());
                            getSharedPreference(Act_Main_New.this).set_max_size_channel_post_photo(response.body().getMax_size_channel_post_photo());
                            getSharedPreference(Act_Main_New.this).set_urltax(response.body().getTax_url());
                            getSharedPreference(Act_Main_New.this).set_statustax(response.body().getTax_status());
                            getSharedPreference(Act_Main_New.this).set_tax_payment_status(response.body().getTax_payment_status());
                            // link_app and version_app are stored before the comparison so the
                            // update screen and the add-post check can read them.
                            setLinkApp(Act_Main_New.this, response.body().getLink_app());
                            setVersionApp(Act_Main_New.this, response.body().getVersion_app());

                            // A server version above the app's version code opens the update
                            // screen, together with the download box options from the same response.
                            if (Integer.valueOf(response.body().getVersion_app()) > BuildConfig.VERSION_CODE) {
                                // download app
                                Intent intent = new Intent(getContInst(Act_Main_New.this), Dialog_UpdateApp.class);
                                intent.putExtra("link_app", getLinkApp(Act_Main_New.this));
                                intent.putExtra("version_app", getVersionApp(Act_Main_New.this));
                                intent.putExtra("direct_dl", response.body().getDownload_box().getBtn_direct_download());
                                intent.putExtra("external_dl", response.body().getDownload_box().getBtn_external_download());
                                intent.putExtra("reject_dl", response.body().getDownload_box().getBtn_reject_download());
                                intent.putExtra("web_status", response.body().getDownload_box().getWeb_status());
                                intent.putExtra("link_web", response.body().getDownload_box().getWeb_url());
                                intent.putExtra("version_app", getVersionApp(Act_Main_New.this));
                                startActivity(intent);

                            }
                            getSharedPreference(Act_Main_New.this).setIsActive_chortke(response.body().getStatus_show_personal_calculator());
                            // The message count is stored, but the badge is refreshed here only
                            // when the count is positive.
                            int countmsg = response.body().getMessage_count();
                            getSharedPreference(Act_Main_New.this).setMessageCount(response.body().getMessage_count());
                            getSharedPreference(Act_Main_New.this).setWallet(response.body().getWallet());
                            if (countmsg > 0) {
                                initiCountMessage(countmsg);
                            }

                            // Updates the wallet label from the balance just stored.
                            tvValue_bag.setText(getNumberAln(Act_Main_New.this).GetMoneyFormat(getSharedPreference(Act_Main_New.this).getwallet()) + " تومان");

                            getSharedPreference(Act_Main_New.this).setABoutUs(response.body().getAbout_us());
                            getSharedPreference(Act_Main_New.this).setTitle_reminder(response.body().getTitle_reminder());
                            getSharedPreference(Act_Main_New.this).setContentReminder(response.body().getContent_reminder());
                            getSharedPreference(Act_Main_New.this).setContactUs(response.body().getAddress_contact(), response.body().getEmail_contact(), response.body().getTel_contact(), response.body().getLat(), response.body().getLng());
                            // Kept for the story adapter and the expiry test on each story below.
                            currentTime = response.body().getCurrent_time();
                            // Server stories replace those of an earlier load in list_story.
                            getListStory(Act_Main_New.this).clear();
                            getListStory(Act_Main_New.this).addAll(response.body().getStory_file());
                            // Each story whose end is after the server time is inserted if new, or
                            // has its times updated if already stored.
                            if (getListStory(Act_Main_New.this).size() > 0) {
                                for (int i = 0; i < getListStory(Act_Main_New.this).size(); i++) {
                                    getDbInst(Act_Main_New.this).open();
                                    if (currentTime < getListStory(Act_Main_New.this).get(i).getEndedAt()) {
                                        if (!getDbInst(Act_Main_New.this).getExisted_Story(getListStory(Act_Main_New.this).get(i).getId())) {
                                            getDbInst(Act_Main_New.this).INSERT_Story(getListStory(Act_Main_New.this).get(i));
                                        } else {
                                            getDbInst(Act_Main_New.this).UPDATE_Story_time(getListStory(Act_Main_New.this).get(i).getId(), getListStory(Act_Main_New.this).get(i));
                                        }
                                        getDbInst(Act_Main_New.this).close();
                                    }

                                }
                            }
                            // Any stored story absent from the server list is deleted; the rest
                            // form storyPending. With stored ids 4, 5 and 9 and server ids 5, 9
                            // and 12, id 12 was inserted above, id 4 is deleted, and storyPending
                            // holds 5, 9 and 12. An expired server story that was stored earlier
                            // stays, since the test looks only at the server list.
                            getDbInst(Act_Main_New.this).open();
                            storyNotWatch = getDbInst(Act_Main_New.this).SELECT_List_Story_not_watch();
                            storyPending = new ArrayList<>();
                            storyAll = getDbInst(Act_Main_New.this).SELECT_List_Story();
                            for (int i = 0; i < storyAll.size(); i++) {
                                if (!contains(getListStory(Act_Main_New.this), storyAll.get(i).getId())) {
                                    getDbInst(Act_Main_New.this).DELETE_Story(storyAll.get(i).getId());
                                } else {
                                    storyPending.add(storyAll.get(i));
                                }
                            }

                            getDbInst(Act_Main_New.this).close();


                            // Index 0 gets a placeholder story with id -1. The home icon badge
                            // shows the unwatched count, or is removed when none are left.
                            if (storyPending.size() > 0) {
                                Obj_Story_File obj = new Obj_Story_File();
                                obj.setId(-1);
                                storyPending.add(0, obj);
                                rv_Story.setVisibility(View.VISIBLE);
                                // sort all stories after the leading placeholder, highest sort value first
                                Collections.sort(storyPending.subList(1, storyPending.size()), (o1, o2) -> Integer.compare(o2.getSort(), o1.getSort()));
                                getAdapterStory(Act_Main_New.this).setData(storyPending, storyNotWatch, currentTime);
                                rv_Story.setAdapter(new SlideInLeftAnimationAdapter(getAdapterStory(Act_Main_New.this)));
                                if (storyNotWatch.size() > 0)
                                    ShortcutBadger.applyCount(getContInst(Act_Main_New.this), storyNotWatch.size());
                                else
                                    ShortcutBadger.removeCount(getContInst(Act_Main_New.this));
                            } else {
                                rv_Story.setVisibility(View.GONE);
                            }

                            // Sliders replace the previous list; an empty list hides the slider
                            // box, otherwise initSlider rebuilds it.
                            setListSlider(Act_Main_New.this, response.body().getSliders());
                            if (getListSlider(Act_Main_New.this).size() == 0)
                                clLp_slider.setVisibility(View.GONE);
                            else {
                                loadSliders(Act_Main_New.this, getListSlider(Act_Main_New.this));
                                clLp_slider.setVisibility(View.VISIBLE);
                            }
                        } else {

                            // Error 3 shows a login error dialog over the retry view, with no toast.
                            if (response.body().get_error() == 3) {
                                showErrorDialog(Act_Main_New.this, response.body().getMsg());
                                rlLoading.setVisibility(View.GONE);
                            } else {
                                // Other errors show the server message and leave the retry view.
                                Toast.makeText(getContInst(Act_Main_New.this), response.body().getMsg(), Toast.LENGTH_SHORT).show();
                                rlLoading.setVisibility(View.GONE);
                                rlNoWifi.setVisibility(View.GONE);
                                rlMain.setVisibility(View.GONE);
                            }
                            rlRetry.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // A response without a body is treated like a server error: toast plus
                        // retry.
                        Toast.makeText(getContInst(Act_Main_New.this), getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
                        rlNoWifi.setVisibility(View.GONE);
                        rlMain.setVisibility(View.GONE);
                        rlLoading.setVisibility(View.GONE);
                        rlRetry.setVisibility(View.VISIBLE);
                    }
                }
            });

        } else {
            // Offline: only the no-network view shows, and no request is made.
            rlNoWifi.setVisibility(View.VISIBLE);
            rlMain.setVisibility(View.GONE);
            rlLoading.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);
        }
    }

    public void getBanners() {
        LayoutInflater mInflaterModal = LayoutInflater.from(this);
        // A reload replaces the banners and row numbers of the previous load.
        bannerRowNumbers.clear();
        flBanner.removeAllViews();
        // All row numbers are collected before any view is built, because setViewItem counts row
        // mates across the whole list.
        for (int i = 0; i < list_banners.size(); i++) {
            bannerRowNumbers.add(list_banners.get(i).getGrid().getRowNumber());
            Log.e("num", String.valueOf(bannerRowNumbers));
        }
        // Inflating with flBanner as parent gives the root proper layout params, while
        // attachToRoot false leaves setItems to add the view.
        for (int i = 0; i < list_banners.size(); i++) {
            View viewModal = mInflaterModal.inflate(R.layout.item_banner, flBanner, false);
            setItems(this, list_banners, Global.getSizeScreen(this), viewModal, i);
        }
    }

    /**
     * Fills one banner view: video banners show an overlay, and a click opens the video player
     * dialog for videos or passes the banner's type, value and location to Global.IntentMain
     * otherwise.
     */
    private void setItems(Context context, List<ClsSlider> slides, int width, View view, int position) {
        ImageView icon = view.findViewById(R.id.image_display_sa);
        RelativeLayout viewVideo = view.findViewById(R.id.rlVideoView);
        RelativeLayout rlClick = view.findViewById(R.id.rlClick);
        RelativeLayout rlRoot = view.findViewById(R.id.root);
        if (slides.get(position).getType().equals("video"))
            viewVideo.setVisibility(View.VISIBLE);
        else
            viewVideo.setVisibility(View.GONE);
        rlClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!slides.get(position).getType().equals("video")) {
                    Global.IntentMain(context, slides.get(position).getType(), slides.get(position).getValue(), slides.get(position).getValue_type(), slides.get(position).getLocation(), slides.get(position).getImg());
                } else {
                    showVideoPlayerDialog(slides.get(position).getValue());
                }
            }
        });


        // Loads the banner image from the public files path with a crossfade, 20-pixel rounded
        // corners and a placeholder.
        Glide.with(context)
                .load(ApiClient.BASE_SERVER + "files/public/" + slides.get(position).getImg())
                .transition(DrawableTransitionOptions.withCrossFade())
                .placeholder(R.drawable.ic_placeholder_large)
                .transform(new RoundedCornersTransformation(20, 0, RoundedCornersTransformation.CornerType.ALL))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(icon);
        // The root is sized from the banner's grid before it joins the flow layout.
        setViewItem(rlRoot, width, list_banners.get(position).getGrid());
        flBanner.addView(rlRoot);
    }

    /**
     * Width is colSpan / 12 of the screen size minus one padding per other banner in the same row;
     * height is a third of the screen size. With a screen size of 1080, padding 8 and two banners
     * of span 6 in one row, each is 6/12 × (1080 − 8) = 536 pixels wide and 360 high; the cast
     * truncates fractions.
     */
    public void setViewItem(RelativeLayout view, int screenSize, ClsSlider.Obj_Gride gride) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        int padding = getResources().getDimensionPixelSize(R.dimen.padding_bit);
        int count_same_rownumber = Collections.frequency(bannerRowNumbers, gride.getRowNumber()) - 1;
        //total 12 colspan
        int column = 12;
        layoutParams.width = (int) (((double) gride.getColSpan() / (double) column) * ((double) screenSize - (double) (count_same_rownumber * padding)));
        layoutParams.height = screenSize / 3;
        view.setLayoutParams(layoutParams);
    }

    /**
     * Sends the push token when online; both callbacks are empty, so the result is not acted on.
     */
    public void send_token(String token_push) {
        if (Global.NetworkConnection()) {
            ApiInterface retrofitService = ApiClient.getClient().create(ApiInterface.class);
            send_token = retrofitService.send_pushtoken(sharedPreference.getToken(), Global.type_device, token_push, Global.getDeviceId_2(), Global.versionAndroid());
            send_token.enqueue(new Callback<Ser_Success_Introduce>() {
                @Override
                public void onFailure(Call<Ser_Success_Introduce> call, Throwable t) {

                }

                @Override
                public void onResponse(Call<Ser_Success_Introduce> call, Response<Ser_Success_Introduce> response) {
                }
            });

        }
    }

    /**
     * Maps push link type codes 6 to 22 to screens. Each case needs a connection and otherwise
     * toasts; id-based types parse id_link with Integer.valueOf, so they need a numeric value. An
     * unknown type, or case 16 for a user whose stored buy status is 1, leaves intent null and
     * opens nothing.
     */
    private void link_intent(int type, String id_link) {
        Intent intent = null;
        switch (type) {
            case 6:
                if (Global.NetworkConnection()) {
                    intent = new Intent(contInst, Act_Category.class);
                    intent.putExtra("id_category", Integer.valueOf(id_link));
                } else {
                    Toast.makeText(contInst, R.string.CheckNet, Toast.LENGTH_SHORT).show();
                }
                break;
            case 7:
                if (Global.NetworkConnection()) {
                    intent = new Intent(contInst, Act_Training_Singel.class);
                    intent.putExtra("id_train", Integer.valueOf(id_link));
                } else {
                    Toast.makeText(contInst, R.string.CheckNet, Toast.LENGTH_SHORT).show();
                }
                break;
            case 8:
                if (Global.NetworkConnection()) {
                    intent = new Intent(contInst, Act_Course_Single.class);
                    intent.putExtra("id_course", Integer.valueOf(id_link));
                    intent.putExtra("type_able", "course");

                } else {
                    Toast.makeText(contInst, R.string.CheckNet, Toast.LENGTH_SHORT).show();
                }
                break;
            case 9:
                if (Global.NetworkConnection()) {
                    intent = new Intent(contInst, Act_Single_Channel.class);
                    intent.putExtra("id_channel", Integer.valueOf(id_link));
                } else {
                    Toast.makeText(contInst, R.string.CheckNet, Toast.LENGTH_SHORT).show();
                }
                break;
            case 10:
                // Type 10 treats the link value as a web form URL rather than an id.
                if (Global.NetworkConnection()) {
                    intent = new Intent(contInst, Act_Webview.class);
                    intent.putExtra("url_form", id_link);
                    intent.putExtra("title", "فرم ارزیابی");
                    break;
                } else {
                    Toast.makeText(contInst, R.string.CheckNet, Toast.LENGTH_SHORT).show();
                }
                break;
            case 11:
                if (Global.NetworkConnection()) {
                    intent = new Intent(contInst, Act_Home_Bahoosh.class);
                    break;
                } else {
                    Toast.makeText(contInst, R.string.CheckNet, Toast.LENGTH_SHORT).show();
                }
                break;
            case 12:
                if (Global.NetworkConnection()) {
                    intent = new Intent(contInst, Act_Home_Bahoosh.class);
                    intent.putExtra("type_frg", "activity");
                    break;
                } else {
                    Toast.makeText(contInst, R.string.CheckNet, Toast.LENGTH_SHORT).show();
                }
                break;
            case 13:
                if (Global.NetworkConnection()) {
                    intent = new Intent(contInst, Act_Single_Topic.class);
                    intent.putExtra("id_topic", Integer.valueOf(id_link));
                    break;
                } else {
                    Toast.makeText(contInst, R.string.CheckNet, Toast.LENGTH_SHORT).show();
                }
                break;
            case 14:
                if (Global.NetworkConnection()) {
                    intent = new Intent(contInst, Act_Home_Bahoosh.class);
                    break;
                } else {
                    Toast.makeText(contInst, R.string.CheckNet, Toast.LENGTH_SHORT).show();
                }
                break;
            case 15:
                if (Global.NetworkConnection()) {
                    intent = new Intent(contInst, Act_Campain.class);
                    intent.putExtra("source", "push");
                    break;
                } else {
                    Toast.makeText(contInst, R.string.CheckNet, Toast.LENGTH_SHORT).show();
                }
                break;
            // Reads the buy status stored by an earlier home load, since this runs in onCreate
            // before the new response arrives.
            case 16:
                if (Global.NetworkConnection()) {
                    if (sharedPreference.get_status_buy_pelas() != 1) {
                        intent = new Intent(contInst, Act_Campain.class);
                        intent.putExtra("source", "push");
                        break;
                    }
                } else {
                    Toast.makeText(contInst, R.string.CheckNet, Toast.LENGTH_SHORT).show();
                }
                break;
            case 17:
                if (Global.NetworkConnection()) {
                    intent = new Intent(contInst, Act_History_Order.class);
                    break;
                } else {
                    Toast.makeText(contInst, R.string.CheckNet, Toast.LENGTH_SHORT).show();
                }
                break;
            case 18:
                if (Global.NetworkConnection()) {
                    intent = new Intent(contInst, Act_Orders_List.class);
                    break;
                } else {
                    Toast.makeText(contInst, R.string.CheckNet, Toast.LENGTH_SHORT).show();
                }
                break;
            // Stores the link value as the tax payment status before opening the screen.
            case 19:
                if (Global.NetworkConnection()) {
                    sharedPreference.set_tax_payment_status(Integer.valueOf(id_link));
                    intent = new Intent(contInst, Act_Dakhl_Kharj.class);
                    break;
                } else {
                    Toast.makeText(contInst, R.string.CheckNet, Toast.LENGTH_SHORT).show();
                }
                break;
            case 20:
                if (Global.NetworkConnection()) {
                    intent = new Intent(contInst, Act_Positive_New.class);
                    intent.putExtra("type", "pay");
                    break;
                } else {
                    Toast.makeText(contInst, R.string.CheckNet, Toast.LENGTH_SHORT).show();
                }
                break;
            case 21:
                if (Global.NetworkConnection()) {
                    intent = new Intent(contInst, Act_Course_Single.class);
                    intent.putExtra("id_course", Integer.valueOf(id_link));
                    intent.putExtra("type_able", "training_product");
                    break;
                } else {
                    Toast.makeText(contInst, R.string.CheckNet, Toast.LENGTH_SHORT).show();
                }
                break;
            // Type 22 opens the book reader with the link value as book id.
            case 22:
                if (Global.NetworkConnection()) {
                    intent = new Intent(contInst, MainActivity.class);
                    intent.putExtra("book_id", Integer.valueOf(id_link));
                    Log.i("bbb", "onCreate: value_link=" + id_link);
                } else {
                    Toast.makeText(contInst, R.string.CheckNet, Toast.LENGTH_SHORT).show();
                }
                break;
        }
        if (intent != null) {
            startActivity(intent);
        }
    }

    /**
     * Swaps the label for the spinner, then runs the copy and share off the main thread.
     */
    @OnClick(R.id.rlShareApp_content)
    public void tvShareApp(View v) {
        tvShareApp.setVisibility(View.INVISIBLE);
        progress.setVisibility(View.VISIBLE);
        Asynccreate taskInitialize = new Asynccreate();
        taskInitialize.execute();
    }

    /**
     * doInBackground runs the APK copy and share; onPostExecute, on the main thread, restores the
     * label and hides the spinner.
     */
    public class Asynccreate extends AsyncTask<Void, Void, Void> {
        private Asynccreate() {
        }

        @Override
        public Void doInBackground(Void... voids) {
            triggerShareApplication(Act_Main_New.this);
            return null;
        }

        @Override
        public void onPostExecute(final Void avoid) {
            super.onPostExecute(avoid);
            progress.setVisibility(View.GONE);
            tvShareApp.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reports right-to-left layout direction unconditionally, so its rows start at the right edge
     * whatever the device's direction; the story, hashtag and newest rows use it.
     */
    @SuppressLint("WrongConstant")
    public class RtlGridLayoutManager extends GridLayoutManager {
        public RtlGridLayoutManager(Context context, int spanCount) {
            super(context, spanCount);
        }

        public RtlGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
            super(context, spanCount, orientation, reverseLayout);
        }

        public RtlGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
            super(context, attrs, defStyleAttr, defStyleRes);
        }

        @Override
        public boolean isLayoutRTL() {
            return true;
        }
    }
    /**
     * Deletes the folder's contents recursively, then the folder itself, and returns only whether
     * that final delete succeeded; a path that does not exist returns false from delete.
     */
    public static boolean deleteDirectory(File path) {
        if( path.exists() ) {
            File[] files = path.listFiles();
            for(int i=0; i<files.length; i++) {
                if(files[i].isDirectory())
                    deleteDirectory(files[i]);
                else
                    files[i].delete();
            }
        }
        return( path.delete() );
    }
    /**
     * Counts up to 999 are shown as they are; from 1000 to 9999 the text is the thousands rounded
     * down, and more than 9999 reads +10k. Example: 2500 shows +2k, 999 shows 999, 1000 shows +1k.
     */
    public void set_visible_chat_count(final int countx) {
        anim = AnimationUtils.loadAnimation(contInst, R.anim.anim_scale);
        tv_chat_number.startAnimation(anim);
        tv_chat_number.setVisibility(View.VISIBLE);
        if (countx <= 999)
            tv_chat_number.setText(countx + "");
        else if (countx > 9999)
            tv_chat_number.setText("+10k");
        else if (countx > 8999)
            tv_chat_number.setText("+9k");
        else if (countx > 7999)
            tv_chat_number.setText("+8k");
        else if (countx > 6999)
            tv_chat_number.setText("+7k");
        else if (countx > 5999)
            tv_chat_number.setText("+6k");
        else if (countx > 4999)
            tv_chat_number.setText("+5k");
        else if (countx > 3999)
            tv_chat_number.setText("+4k");
        else if (countx > 2999)
            tv_chat_number.setText("+3k");
        else if (countx > 1999)
            tv_chat_number.setText("+2k");
        else if (countx > 999)
            tv_chat_number.setText("+1k");
    }
}
