/*
 * Shows the detail screen for one video item that is fetched from the server by the id passed in
 * the intent. It fills a header with the cover, title, categories and view count, an expandable
 * rich-text description, and a list holding the item's file. onCreate checks two Global
 * conditions, reads the intent extras and builds either the paid or the free adapter with its
 * layout manager. It then calls initi_fileList, whose getData request fills the views in its
 * Retrofit callback and hands list_files to the adapter that matches the server's is_paid. The
 * file's status is matched by token against DbAdapter's media list after each successful response
 * and again in onResume. Comment and pay actions need preference.isLoggedIn(); otherwise
 * showdialog offers a route to Act_RegLog.
 */
package fenix.team.aln.mahan.positive_activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.rey.material.widget.ProgressView;
import com.wang.avi.AVLoadingIndicatorView;

import fenix.team.aln.mahan.Act_Quality_Player;
import fenix.team.aln.mahan.Act_RegLog;
import fenix.team.aln.mahan.Act_ShowPic;
import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.component.ApiClient;
import fenix.team.aln.mahan.component.ApiInterface;
import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.component.Dialog_Custom;
import fenix.team.aln.mahan.component.EndlessRecyclerOnScrollListener;
import fenix.team.aln.mahan.component.Global;
import fenix.team.aln.mahan.component.RichText;
import fenix.team.aln.mahan.data.DbAdapter;
import fenix.team.aln.mahan.data.Par_Course;
import fenix.team.aln.mahan.data.Par_Training;
import fenix.team.aln.mahan.dialog.Dialog_SendEmail;
import fenix.team.aln.mahan.positive_adapter.Adapter_Video_Single_Jet;
import fenix.team.aln.mahan.positive_adapter.Adapter_Video_Single_Jet_free;
import fenix.team.aln.mahan.positive_ser.Obj_Detail_JetModel;
import fenix.team.aln.mahan.positive_ser.Ser_Detail_JetModel;
import fenix.team.aln.mahan.ser.Ser_Check;
import fenix.team.aln.mahan.ser.Ser_Files;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Act_Video_Single_Jet extends AppCompatActivity {

    /**
     * Set to this activity in onCreate; the Retrofit callbacks cast it to Activity to check
     * isFinishing, so it must stay an Activity.
     */
    public Context context;
    public ClsSharedPreference preference;
    public Dialog playerDialog;
    /**
     * Request code passed to ActivityCompat.requestPermissions in onCreate.
     */
    public int permissionRequestCode = 1;
    public String type = "video";
    @BindView(R.id.rv_list)
    public RecyclerView rv_list;
    @BindView(R.id.pb_fav)
    public AVLoadingIndicatorView pb_fav;
    @BindView(R.id.pb_pay)
    public AVLoadingIndicatorView pb_pay;
    @BindView(R.id.iv_pic)
    public ImageView iv_pic;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tv_count_view)
    public TextView tv_count_view;
    @BindView(R.id.tv_category)
    public TextView tv_category;
    @BindView(R.id.tvexpandview)
    public TextView tvbutton_toggle;
    @BindView(R.id.rt_desc)
    public RichText rttext;
    @BindView(R.id.llbutton_toggle)
    public LinearLayout button_toggle;
    @BindView(R.id.iv_article)
    public ImageView iv_article;
    @BindView(R.id.tvNotItem)
    public TextView tvNotItem;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.iv_fav)
    public ImageView iv_fav;
    @BindView(R.id.clMain)
    public ConstraintLayout clMain;
    @BindView(R.id.cl_comment)
    public ConstraintLayout cl_comment;
    @BindView(R.id.cl_content_share)
    public ConstraintLayout cl_content_share;
    @BindView(R.id.tv_content_share)
    public TextView tv_content_share;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.nsv_main)
    public NestedScrollView nsv_main;
    @BindView(R.id.ll_desc)
    public LinearLayout ll_desc;
    @BindView(R.id.tv_pay)
    public TextView tv_pay;
    private Animation animation_scale_out;
    private Animation animation_scale_in;
    private Dialog_Custom Dialog_CustomeInst;
    private Call<Ser_Detail_JetModel> call;
    /**
     * Created empty by createAdapter or createAdapter_free. A page-1 response with a non-empty
     * file path appends one entry, and index 0 is the entry whose status is matched against the
     * local media list.
     */
    private List<Obj_Detail_JetModel> list_files;
    /**
     * Rows read from DbAdapter.SELECT_LISTMEDIA; each row's token is searched for inside the file
     * path, and its status is copied over on a match.
     */
    private List<Ser_Files> lst_media_mob_by_status;
    private Adapter_Video_Single_Jet adapter;
    private Adapter_Video_Single_Jet_free adapter_free;
    private DbAdapter dbInst;
    private LinearLayoutManager mLayoutManager;
    private Par_Course par_course;
    private Par_Training par_train;
    /**
     * Page counter reset to 1 by initi_fileList and advanced by the endless scroll listener.
     */
    private int current_paging = 1;
    /**
     * Gates onLoadMore requests, and decides whether a response only notifies the adapter or
     * attaches it to rv_list.
     */
    private boolean mHaveMoreDataToLoad = false;
    private boolean first_loading = true;
    /**
     * Page size of 10 that initi_fileList passes to getData.
     */
    private int per_param = 10;
    private int lineCount = 0;
    /**
     * Read from the "video_id" extra, defaulting to 0; it is used for the detail request and
     * passed as "comment_id" to the comment list.
     */
    public int videoId;
    /**
     * Stays null until the first successful detail response sets it from the server.
     */
    private Boolean is_active;
    /**
     * Starts from the intent's "is_paid" extra and is overwritten by the server's value in
     * getData.
     */
    private Boolean is_paid;
    /**
     * Taken from the "subscription" extra and only forwarded to the paid adapter.
     */
    private String subscription;

    /**
     * Restarts loading from page 1. It needs mLayoutManager, so createAdapter or
     * createAdapter_free must have run first.
     */
    private void initi_fileList() {
        current_paging = 1;
        mHaveMoreDataToLoad = false;
        first_loading = true;
        getData(current_paging, per_param);

        // Clearing first keeps each retry click from stacking one more endless listener on
        // rv_list.
        rv_list.clearOnScrollListeners();
        rv_list.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                // The counter advances on every callback, even when no request follows. For
                // example, two callbacks while the flag is false move the next request from page 1
                // to page 3.
                current_paging++;
                if (mHaveMoreDataToLoad) {
                    getData(current_paging, per_param);
                }
            }
        });
    }

    /**
     * OK dismisses the dialog, starts Act_RegLog and finishes this activity; cancel only
     * dismisses. Used when a logged-in-only action is tapped while logged out.
     */
    private void showdialog() {
        Dialog_CustomeInst = new Dialog_Custom(context, v -> {
            Dialog_CustomeInst.dismiss();
            Intent intent_intro = new Intent(context, Act_RegLog.class);
            startActivity(intent_intro);
            finish();
        }, v -> Dialog_CustomeInst.dismiss());
        Dialog_CustomeInst.setTitle("حساب کاربری");
        Dialog_CustomeInst.setMessag("برای استفاده ابتدا وارد حساب کاربری شوید");
        Dialog_CustomeInst.setOkText("بلی ادامه می دهم");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.show();
    }

    /**
     * Builds a title-less dialog with a transparent background and three choices. Each choice
     * starts Act_Quality_Player with the same file name and "rout" value; only "videoplayer_type"
     * differs (1, 2 or 3).
     */
    public void showPlayerChooser(final Context context, final String fileName) {
        playerDialog = new Dialog(context);
        playerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        playerDialog.setContentView(R.layout.dialog_choose_videoplayer);
        playerDialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        TextView exoPlayerView = (TextView) playerDialog.findViewById(R.id.exo_player);
        TextView betterPlayerView = (TextView) playerDialog.findViewById(R.id.better_player);
        TextView mkPlayerView = (TextView) playerDialog.findViewById(R.id.mk_player);

        exoPlayerView.setOnClickListener(v -> {

            Intent intent = new Intent(context, Act_Quality_Player.class);
            intent.putExtra("file_name", fileName);
            intent.putExtra("videoplayer_type", 1);
            intent.putExtra("rout", "notFile");
            context.startActivity(intent);
            playerDialog.dismiss();
        });
        betterPlayerView.setOnClickListener(v -> {
            Intent intent = new Intent(context, Act_Quality_Player.class);
            intent.putExtra("file_name", fileName);
            intent.putExtra("videoplayer_type", 2);
            intent.putExtra("rout", "notFile");
            context.startActivity(intent);
            playerDialog.dismiss();
        });
        mkPlayerView.setOnClickListener(v -> {
            Intent intent = new Intent(context, Act_Quality_Player.class);
            intent.putExtra("file_name", fileName);
            intent.putExtra("videoplayer_type", 3);
            intent.putExtra("rout", "notFile");
            context.startActivity(intent);
            playerDialog.dismiss();
        });
        // The back key cancels the dialog but a touch outside it does not.
        playerDialog.setCancelable(true);
        playerDialog.setCanceledOnTouchOutside(false);
        playerDialog.show();
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must follow setContentView, because the @BindView fields are looked up
        // in the inflated layout.
        setContentView(R.layout.activity_video_detail_pos);
        ButterKnife.bind(this);
        context = this;
        dbInst = new DbAdapter(context);
        preference = new ClsSharedPreference(context);
        par_course = new Par_Course();
        par_train = new Par_Training();
        // If either Global check fails, the activity finishes without reading extras or loading
        // data.
        if(Global.checkEnvoirmentHide() && Global.checkEnvoirmentHide_encrypt()) {
            context = this;
            String[] PERMISSIONS = {android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WAKE_LOCK};
            // Permissions are requested only when at least one of the three is not yet granted.
            if (!hasPermissions(this, PERMISSIONS)) {
                ActivityCompat.requestPermissions(this, PERMISSIONS, permissionRequestCode);
            }
            videoId = getIntent().getIntExtra("video_id", 0);
            subscription = getIntent().getStringExtra("subscription");
            // Defaults to false when the extra is absent. It only chooses which adapter is built
            // here; getData may later switch to the other one.
            is_paid = getIntent().getBooleanExtra("is_paid", false);
            setsize();
            if (is_paid) {
                createAdapter();
            } else {
                createAdapter_free();
            }
            // Must run after the adapter setup above, because the endless scroll listener is built
            // from mLayoutManager.
            initi_fileList();
            initExpandView();

            animation_scale_out = AnimationUtils.loadAnimation(this, R.anim.move_down_scrol);
            animation_scale_in = AnimationUtils.loadAnimation(this, R.anim.move_top_scrol);
            // The favourite icon stays hidden; it is not made visible again by anything in this
            // activity.
            iv_fav.setVisibility(View.INVISIBLE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // Hide the comment bar while scrolling down, show it again when scrolling up
                nsv_main.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                    // The enabled flag records whether the bar is shown, so each animation runs
                    // once per direction. The 10-pixel margin ignores small movements: scrolling
                    // from 100 to 115 hides the bar, but going back from 115 to 110 does not show
                    // it, because that needs a value below 105.
                    if (scrollY > oldScrollY + 10 && cl_comment.isEnabled()) {
                        cl_comment.setVisibility(View.GONE);
                        cl_comment.setEnabled(false);
                        cl_comment.startAnimation(animation_scale_out);
                    }
                    if (scrollY < oldScrollY - 10 && !cl_comment.isEnabled()) {
                        cl_comment.setEnabled(true);
                        cl_comment.setVisibility(View.VISIBLE);
                        cl_comment.startAnimation(animation_scale_in);
                    }
                });
            }
        } else {
            finish();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-matches the file's status each time the activity resumes. This happens only for paid
        // items, with a logged-in user, a created list and a network connection, and it uses the
        // paid adapter.
        if (is_paid && preference.isLoggedIn() && list_files != null && Global.NetworkConnection()) {

            dbInst.open();
            lst_media_mob_by_status = dbInst.SELECT_LISTMEDIA();
            dbInst.close();
            if (list_files.size() != 0) {
                // Resetting to -1 first means an entry with no matching token ends at -1; if
                // several tokens match, the last match wins.
                list_files.get(0).setStatus(-1);
            }
            for (int i = 0; i < lst_media_mob_by_status.size(); i++) {
                if (list_files.size() != 0 && lst_media_mob_by_status.size() != 0) {
                    if (list_files.get(0).getFilePath().contains(lst_media_mob_by_status.get(i).getToken())) {
                        list_files.get(0).setStatus(lst_media_mob_by_status.get(i).getStatus());
                    }
                }
            }
            // Rebinds the paid adapter with the refreshed list and the current is_paid and
            // is_active values.
            adapter.setData(list_files, videoId, par_course, par_train, is_paid, is_active, subscription);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Sizes views from Global.getSizeScreen. For a returned value of 1080, iv_pic becomes a 300 by
     * 300 square (1080 / 4 + 30) and iv_article becomes 540 high.
     */
    public void setsize() {
        ViewGroup.LayoutParams params = iv_pic.getLayoutParams();
        params.height = Global.getSizeScreen(context) / 4 + 30;
        params.width = Global.getSizeScreen(context) / 4 + 30;
        iv_pic.setLayoutParams(params);

        ViewGroup.LayoutParams params_article = iv_article.getLayoutParams();
        params_article.height = Global.getSizeScreen(context) / 2;
        iv_article.setLayoutParams(params_article);

        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) ll_desc.getLayoutParams();
        // Top margin of ll_desc is set from the padding_large dimension; its other margins are
        // zeroed.
        mlp.setMargins(0, (int) getResources().getDimension(R.dimen.padding_large), 0, 0);
        ll_desc.setLayoutParams(mlp);
    }

    /**
     * Both retry views restart loading from page 1 through initi_fileList.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.rlRetry_tryconnection})
    public void tvAll_tryconnection(View v) {
        initi_fileList();
    }

    @OnClick(R.id.tv_comment)
    public void tv_comment() {
        if (preference.isLoggedIn()) {
            Intent intent = new Intent(context, Act_Comment_List_Jet.class);
            intent.putExtra("comment_id", videoId);
            context.startActivity(intent);
        } else {
            showdialog();
        }
    }

    /**
     * A logged-in user goes straight to Act_BuyShare; the email check in checkuseremail is not
     * part of this path.
     */
    @OnClick(R.id.tv_pay)
    public void tv_pay() {
        if (preference.isLoggedIn()) {
            Intent intent = new Intent(context, Act_BuyShare.class);
            context.startActivity(intent);
        } else {
            showdialog();
        }
    }

    /**
     * Returns false at the first permission that is not granted. It returns true when all are
     * granted, when the array is empty, or when context or permissions is null.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        if (context != null && permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    @OnClick(R.id.iv_back)
    public void back() {
        // overridePendingTransition runs after finish so the exit uses the scale animations.
        finish();
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }

    /**
     * Asks the server about the user's email before buying. While the request runs, the pay text
     * is hidden and its spinner shown. A success value of 1 opens Act_BuyShare, and any other
     * value opens Dialog_SendEmail as an activity.
     */
    public void checkuseremail() {
        if (Global.NetworkConnection()) {
            ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
            Call<Ser_Check> call0 = apiService.get_checkuseremail(preference.getToken(), Global.getDeviceId_2(), Global.versionAndroid());

            tv_pay.setVisibility(View.INVISIBLE);
            pb_pay.setVisibility(View.VISIBLE);
            call0.enqueue(new Callback<Ser_Check>() {
                @Override
                public void onResponse(Call<Ser_Check> call, Response<Ser_Check> response) {
                    // Skips all UI work once the activity is finishing.
                    if (((Activity) context).isFinishing()) {
                        return;
                    }
                    // A missing body shows the server error toast and starts no screen.
                    if (response == null || response.body() == null) {
                        Toast.makeText(context, context.getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
                    } else {
                        Intent intent = null;
                        if (response.body().getSuccess() == 1) {
                            intent = new Intent(context, Act_BuyShare.class);
                        } else {
                            intent = new Intent(context, Dialog_SendEmail.class);
                        }
                        context.startActivity(intent);
                    }

                    // Restores the pay text and hides the spinner after any response that reaches
                    // this point.
                    tv_pay.setVisibility(View.VISIBLE);
                    pb_pay.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onFailure(Call<Ser_Check> call, Throwable t) {
                    // A transport failure restores the pay button and shows the server error
                    // toast.
                    tv_pay.setVisibility(View.VISIBLE);
                    pb_pay.setVisibility(View.INVISIBLE);
                    Toast.makeText(context, context.getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();

                }
            });
        } else {
            // Without a network no request is made and only a toast is shown.
            Toast.makeText(context, context.getResources().getString(R.string.CheckNet), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Prepares the paid adapter, an empty list and a vertical layout manager. The adapter is
     * attached to rv_list only when the first response arrives.
     */
    public void createAdapter() {
        adapter = new Adapter_Video_Single_Jet(context, Global.getSizeScreen(context));
        list_files = new ArrayList<>();
        mLayoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        rv_list.setHasFixedSize(true);
        // With nested scrolling off, the list moves with the surrounding NestedScrollView instead
        // of scrolling on its own.
        rv_list.setNestedScrollingEnabled(false);
        rv_list.setLayoutManager(mLayoutManager);
    }

    /**
     * Same setup as createAdapter, but with the free adapter.
     */
    public void createAdapter_free() {
        adapter_free = new Adapter_Video_Single_Jet_free(context, Global.getSizeScreen(context));
        list_files = new ArrayList<>();
        mLayoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        rv_list.setHasFixedSize(true);
        rv_list.setNestedScrollingEnabled(false);
        rv_list.setLayoutManager(mLayoutManager);
    }

    /**
     * The request depends only on videoId and the stored tokens. The page value only chooses which
     * loading indicator is shown and whether the header is filled in.
     */
    public void getData(final int page, int perpage) {
        if (Global.NetworkConnection()) {
            rlNoWifi.setVisibility(View.GONE);
            // Later pages show the small bottom progress view; page 1 hides the main content
            // behind the full loading view.
            if (page != 1) {
                pv_loadingbt.setVisibility(View.VISIBLE);
            } else {
                rlLoading.setVisibility(View.VISIBLE);
                clMain.setVisibility(View.GONE);
            }
            ApiInterface apiService = ApiClient.createMyRetrofitInstance().create(ApiInterface.class);
            // The access token is sent as a Bearer value, together with the device id and the
            // Android version.
            call = apiService.GET_VIDEO_DETAIL(videoId, "Bearer " + preference.get_access_token(), Global.getDeviceId_2(), Global.versionAndroid());
            call.enqueue(new Callback<Ser_Detail_JetModel>() {
                @Override
                public void onResponse(Call<Ser_Detail_JetModel> call, Response<Ser_Detail_JetModel> response) {
                    // Drops the response if the activity is already finishing.
                    if (((Activity) context).isFinishing()) {
                        return;
                    }
                    if ((response != null) & (response.body() != null)) {
                        if (page == 1) {
                            clMain.setVisibility(View.VISIBLE);
                            rlLoading.setVisibility(View.GONE);
                            rlRetry.setVisibility(View.GONE);

                            // An empty file path adds no list entry and leaves par_course and
                            // par_train unchanged.
                            if (!response.body().getData().getFilePath().equals("")) {
                                Obj_Detail_JetModel obj_smkm = new Obj_Detail_JetModel();
                                obj_smkm.setFilePath(response.body().getData().getFilePath());
                                obj_smkm.setFileSize(response.body().getData().getFileSize());
                                obj_smkm.setTitle(response.body().getData().getTitle());
                                obj_smkm.setCoverPath(response.body().getData().getCoverPath());
                                obj_smkm.setTime(response.body().getData().getTime());
                                obj_smkm.setId(response.body().getData().getId());
                                list_files.add(obj_smkm);
                                // Fixed ids of -1 and constant names are what the paid adapter
                                // receives for the course and training.
                                par_course.set_id(-1);
                                par_course.set_name("سوخت جت");
                                par_course.setId_training(-1);
                                par_train.set_name("مثبت شو");
                                par_train.set_id(-1);
                            }
                            // The server's flags replace the intent's is_paid; is_active comes
                            // only from here.
                            is_paid = response.body().getData().getIs_paid();
                            is_active = response.body().getData().isIs_active();
                            // Paid but inactive items show only the summary and the share box
                            if (is_paid) {
                                if (is_active) {
                                    cl_content_share.setVisibility(View.GONE);
                                    rttext.setRichText("" + response.body().getData().getContent());
                                    // The line count is known only after layout, so it is read in
                                    // a posted runnable. One to three lines hide the expand
                                    // toggle; a count of 0 leaves it visible.
                                    rttext.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            lineCount = rttext.getLineCount();
                                            if (lineCount < 4  && lineCount >0) {
                                                button_toggle.setVisibility(View.GONE);
                                            }
                                        }
                                    });
                                } else {
                                    // The share box is shown only in this paid-but-inactive case.
                                    cl_content_share.setVisibility(View.VISIBLE);
                                    rttext.setRichText("" + response.body().getData().getSummary());
                                    rttext.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            lineCount = rttext.getLineCount();
                                            if (lineCount < 4  && lineCount >0) {
                                                button_toggle.setVisibility(View.GONE);
                                            }
                                        }
                                    });
                                }
                            } else {
                                cl_content_share.setVisibility(View.GONE);
                                rttext.setRichText("" + response.body().getData().getContent());
                                rttext.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        lineCount = rttext.getLineCount();
                                        if (lineCount < 4 && lineCount >0) {
                                            button_toggle.setVisibility(View.GONE);
                                        }
                                    }
                                });
                            }
                            rttext.setOnRichTextImageClickListener(new RichText.OnRichTextImageClickListener() {
                                @Override
                                public void imageClicked(List<String> imageUrls, int clickedPosition) {
                                    // Copies the URLs into an ArrayList so they can go into the
                                    // intent extra.
                                    final ArrayList<String> imgarray = new ArrayList<>();
                                    for (int i = 0; i < imageUrls.size(); i++) {
                                        imgarray.add(imageUrls.get(i));
                                    }
                                    // Entries marked "ThisIsVideo" are videos, the rest are pictures
                                    if (imageUrls.get(clickedPosition).contains("ThisIsVideo")) {
                                        // Removing the marker leaves the URL that is passed to the
                                        // player chooser.
                                        String url_ = imageUrls.get(clickedPosition).replace("ThisIsVideo", "");
                                        showPlayerChooser(context, url_);
                                    } else {
                                        Intent intent_show = new Intent(context, Act_ShowPic.class);
                                        // Act_ShowPic receives the full URL list, its size and the
                                        // clicked position.
                                        intent_show.putExtra("img_count", imageUrls.size());
                                        intent_show.putExtra("img_position", clickedPosition);
                                        intent_show.putStringArrayListExtra("img_url", imgarray);
                                        startActivity(intent_show);
                                    }
                                }
                            });
                            // The same cover is loaded twice: center-cropped and blurred for the
                            // large iv_article, and center-cropped with 15-pixel rounded corners
                            // for the iv_pic thumbnail.
                            Glide.with(context)
                                    .load(response.body().getData().getCoverPath())
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .placeholder(R.drawable.ic_placeholder_large)
                                    .transition(DrawableTransitionOptions.withCrossFade())
                                    .transform(new CenterCrop(), new BlurTransformation(1, 4))
                                    .dontAnimate()
                                    .into(iv_article);

                            Glide.with(context)
                                    .load(response.body().getData().getCoverPath())
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .placeholder(R.drawable.ic_placeholder)
                                    .transition(DrawableTransitionOptions.withCrossFade())
                                    .transform(new CenterCrop(), new RoundedCornersTransformation(15, 0, RoundedCornersTransformation.CornerType.ALL))
                                    .dontAnimate()
                                    .dontAnimate()
                                    .into(iv_pic);
                            // Category names are joined with commas and the trailing comma is cut.
                            // For example, names A and B give "A,B," and then "A,B"; no categories
                            // give an empty string.
                            String all_cate = "";
                            for (int i = 0; i < response.body().getData().getCategories().size(); i++) {
                                all_cate = all_cate + response.body().getData().getCategories().get(i).getName() + ",";
                            }
                            if (all_cate.length() > 0) {
                                all_cate = all_cate.substring(0, all_cate.length() - 1);
                            }
                            tv_category.setText(all_cate);
                            tv_title.setText("" + response.body().getData().getTitle());
                            tv_count_view.setText("" + response.body().getData().getView());
                        }
                        // Runs on every successful response, not only page 1. Unlike onResume, it
                        // does not reset the status to -1 before matching.
                        dbInst.open();
                        lst_media_mob_by_status = dbInst.SELECT_LISTMEDIA();
                        dbInst.close();
                        for (int i = 0; i < lst_media_mob_by_status.size(); i++) {
                            if (!response.body().getData().getFilePath().equals("")) {
                                if (lst_media_mob_by_status.size() > 0) {
                                    if (list_files.get(0).getFilePath().contains(lst_media_mob_by_status.get(i).getToken())) {
                                        list_files.get(0).setStatus(lst_media_mob_by_status.get(i).getStatus());
                                    }
                                }
                            }
                        }

                        // The adapter that receives the data follows the server's is_paid value.
                        // One adapter was created in onCreate from the intent's is_paid value; the
                        // other is created here when the server's value first needs it.
                        if (is_paid) {
                            if (adapter == null) {
                                adapter = new Adapter_Video_Single_Jet(context, Global.getSizeScreen(context));
                            }
                            adapter.setData(list_files, videoId, par_course, par_train, is_paid, is_active, subscription);
                        } else {
                            if (adapter_free == null) {
                                adapter_free = new Adapter_Video_Single_Jet_free(context, Global.getSizeScreen(context));
                            }
                            adapter_free.setData(list_files);
                        }
                        // While more data is expected, the attached adapter is only notified;
                        // otherwise the adapter for the current is_paid is set on rv_list.
                        if (mHaveMoreDataToLoad) {
                            if (is_paid) {
                                adapter.notifyDataSetChanged();
                            } else {
                                adapter_free.notifyDataSetChanged();
                            }
                        } else {
                            if (is_paid) {
                                rv_list.setAdapter(adapter);
                            } else {
                                rv_list.setAdapter(adapter_free);
                            }
                        }
                        // first_loading is cleared after the first page's successful response.
                        if (Integer.valueOf(page) == 1) {
                            first_loading = false;
                        }
                    } else {
                        // A bad first page hides the content and offers the retry view; a bad
                        // later page keeps the content visible.
                        if (page == 1) {
                            Toast.makeText(context, context.getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
                            clMain.setVisibility(View.GONE);
                            rlRetry.setVisibility(View.VISIBLE);
                        } else {
                            clMain.setVisibility(View.VISIBLE);
                        }
                    }
                    // Both loading indicators are hidden after every response, good or bad.
                    rlLoading.setVisibility(View.GONE);
                    pv_loadingbt.setVisibility(View.GONE);
                }

                @Override
                public void onFailure(Call<Ser_Detail_JetModel> call, Throwable t) {
                    // After hiding the loading indicator for that page, a failure shows a toast
                    // and finishes the activity, so the retry view is not shown in this case.
                    if (page != 1) {
                        pv_loadingbt.setVisibility(View.GONE);
                    } else {
                        rlLoading.setVisibility(View.GONE);
                        clMain.setVisibility(View.VISIBLE);
                    }
                    Toast.makeText(context, getResources().getString(R.string.errorServerFailure), Toast.LENGTH_SHORT).show();
                    finish();
                }
            });
        } else {
            // With no network, only the no-connection view is left visible and no request is made.
            rlNoWifi.setVisibility(View.VISIBLE);
            clMain.setVisibility(View.GONE);
            rlLoading.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);
        }
    }

    /**
     * Sets a 1000 ms overshoot animation for expanding and collapsing the description, and wires
     * the toggle that switches it and its label.
     */
    public void initExpandView() {
        rttext.setAnimationDuration(1000L);
        rttext.setInterpolator(new OvershootInterpolator());
        rttext.setExpandInterpolator(new OvershootInterpolator());
        rttext.setCollapseInterpolator(new OvershootInterpolator());

        button_toggle.setOnClickListener(view -> {
            rttext.toggle();
            tvbutton_toggle.setText(rttext.isExpanded() ? R.string.cloaseloadmoretext : R.string.loadmoretext);
        });

        // Replaces the listener set above
        button_toggle.setOnClickListener(v -> {
            // Reads the current state before acting, so the label always names the action the next
            // tap will take.
            if (rttext.isExpanded()) {
                rttext.collapse();
                tvbutton_toggle.setText(R.string.loadmoretext);
            } else {
                rttext.expand();
                tvbutton_toggle.setText(R.string.cloaseloadmoretext);
            }
        });

        // The expand listener only writes debug log lines.
        rttext.setOnExpandListener(new RichText.OnExpandListener() {
            @Override
            public void onExpand(RichText view) {
                Log.d("Text Aln", "ExpandableTextView expanded");
            }

            @Override
            public void onCollapse(RichText view) {
                Log.d("Text Aln", "ExpandableTextView collapsed");
            }
        });

    }

}
