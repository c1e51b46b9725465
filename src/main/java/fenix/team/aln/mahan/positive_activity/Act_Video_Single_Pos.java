/*
 * Shows one video entry from the server: a header with a blurred banner and a rounded thumbnail, a
 * title, a category, a view count, an expandable rich-text description and a paged list of the
 * entry's files. onCreate binds the views, builds the adapter and list, then starts getData at
 * page 1. Each page's response is appended to list_files, and each file is matched against media
 * records in the local database to get its status before the adapter gets the list. onResume
 * repeats that matching so the statuses stay current after returning from other screens.
 * Favouriting and commenting need a login; otherwise a dialog offers the login screen.
 */
package fenix.team.aln.mahan.positive_activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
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

import androidx.annotation.NonNull;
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
import fenix.team.aln.mahan.positive_adapter.Adapter_Video_Single_Pos;
import fenix.team.aln.mahan.positive_ser.SerSingle_video_pos;
import fenix.team.aln.mahan.positive_ser.Ser_Submit_Action_Comment_Pos;
import fenix.team.aln.mahan.ser.Ser_Files;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Act_Video_Single_Pos extends AppCompatActivity {

    @BindView(R.id.iv_fav)
    public ImageView iv_fav;
    @BindView(R.id.iv_article)
    public ImageView iv_article;
    @BindView(R.id.iv_pic)
    public ImageView iv_pic;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tv_category)
    public TextView tv_category;
    @BindView(R.id.rt_desc)
    public RichText rttext;
    @BindView(R.id.nsv_main)
    public NestedScrollView nsv_main;
    @BindView(R.id.tv_count_view)
    public TextView tv_count_view;
    @BindView(R.id.rv_list)
    public RecyclerView rv_list;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    /**
     * Request code passed with the storage and wake-lock permission request in onCreate.
     */
    public int requestCode = 1;
    @BindView(R.id.clMain)
    public ConstraintLayout clMain;

    public ClsSharedPreference sharedPreference;

    public Context context;
    /**
     * Id of the entry to show, read from the "id" intent extra (0 when the extra is absent) and
     * sent with every list, vote and comment request.
     */
    public int idValue;
    private Adapter_Video_Single_Pos adapter;
    private Dialog_Custom dialogCustom;
    private List<Ser_Files> list_files;
    @BindView(R.id.cl_comment)
    public ConstraintLayout cl_comment;
    /**
     * Played on the comment bar when scrolling hides it (scale_out) and when scrolling shows it
     * again (scale_in).
     */
    private Animation animation_scale_in, animation_scale_out;
    @BindView(R.id.tvNotItem)
    public TextView tvNotItem;
    private LinearLayoutManager mLayoutManager;
    // paging
    private int current_paging = 1;
    /**
     * True only while the last page came back full; it gates both onLoadMore fetches and the
     * choice between setAdapter and notifyDataSetChanged in getData.
     */
    private boolean mHaveMoreDataToLoad = false;
    private boolean first_loading = true;
    /**
     * Page size sent as the limit on every list request, and the count a page must reach for more
     * pages to be requested.
     */
    private int per_param = 10;
    public String videoType = "video";
    @BindView(R.id.tvexpandview)
    public TextView tvbutton_toggle;
    @BindView(R.id.llbutton_toggle)
    public LinearLayout button_toggle;
    /**
     * Holds the most recent list request; each getData call replaces it.
     */
    private Call<SerSingle_video_pos> call;
    @BindView(R.id.ll_desc)
    public LinearLayout ll_desc;
    private int lineCount = 0;
    @BindView(R.id.pb_fav)
    public AVLoadingIndicatorView pb_fav;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    public Dialog dialog;
    /**
     * Media records read from the local database, matched to files by token.
     */
    private List<Ser_Files> lst_media_mob_by_status;
    private DbAdapter dbInst;
    /**
     * Course and training details taken from the first video of page 1 and passed to the adapter
     * with the list.
     */
    private Par_Course par_course;
    private Par_Training par_train;

    /**
     * Returns false as soon as any permission is not granted. A null context, a null array or an
     * empty array all return true, because the loop never runs.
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

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context so that views this activity inflates go through ViewPump's
        // inflation hooks.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @OnClick(R.id.ivBack)
    public void back() {
        // overridePendingTransition must follow finish so that the scale animations apply to this
        // exit.
        finish();
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_detail_pos);
        // Binding must come first, because every step below reads the bound views.
        ButterKnife.bind(this);
        context = this;
        dbInst = new DbAdapter(context);
        par_course = new Par_Course();
        par_train = new Par_Training();
        // If either environment check fails, the activity finishes at once and none of the setup
        // below runs.
        if (Global.checkEnvoirmentHide() && Global.checkEnvoirmentHide_encrypt()) {

            context = this;

            final String[] permissions = {android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    android.Manifest.permission.READ_EXTERNAL_STORAGE,
                    android.Manifest.permission.WAKE_LOCK};

            if (!hasPermissions(Act_Video_Single_Pos.this, permissions)) {
                // The request is asynchronous, and setup continues without waiting for the user's
                // answer.
                ActivityCompat.requestPermissions(Act_Video_Single_Pos.this, permissions, requestCode);
            }

            sharedPreference = new ClsSharedPreference(context);
            idValue = getIntent().getIntExtra("id", 0);
            // createAdapter must run before initi_fileList: it creates mLayoutManager for the
            // scroll listener, and it creates list_files and the adapter that getData's callback
            // fills.
            setsize();
            createAdapter();
            initi_fileList();
            initExpandView();
            animation_scale_out = AnimationUtils.loadAnimation(this, R.anim.move_down_scrol);
            animation_scale_in = AnimationUtils.loadAnimation(this, R.anim.move_top_scrol);

            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
                // The comment bar reacts only to moves of more than 10 pixels. For example, from
                // scrollY 480 to 500 it hides, from 500 to 480 it shows again, and from 480 to 485
                // nothing changes. Its enabled flag records whether it is shown, so each animation
                // plays once per change.
                nsv_main.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                    if (scrollY > oldScrollY + 10) {
                        if (cl_comment.isEnabled()) {
                            cl_comment.setVisibility(View.GONE);
                            cl_comment.setEnabled(false);
                            cl_comment.startAnimation(animation_scale_out);
                        }
                    }
                    if (scrollY < oldScrollY - 10) {
                        if (!cl_comment.isEnabled()) {
                            cl_comment.setEnabled(true);
                            cl_comment.setVisibility(View.VISIBLE);
                            cl_comment.startAnimation(animation_scale_in);
                        }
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
        // Runs only after a login and once at least one file has loaded, so the first resume
        // before any page arrives does nothing.
        if (sharedPreference.isLoggedIn() && list_files.size() > 0) {
            if (Global.NetworkConnection()) {
                dbInst.open();
                lst_media_mob_by_status = dbInst.SELECT_LISTMEDIA();
                dbInst.close();
                // All statuses are reset to -1 first, so a file with no matching database record
                // ends at -1 rather than keeping an old status.
                for (int j = 0; j < list_files.size(); j++) {
                    list_files.get(j).setStatus(-1);
                }
                // Each database record is given to the first file whose link contains its token.
                // The break stops the search, so one record sets at most one file.
                for (int j = 0; j < lst_media_mob_by_status.size(); j++) {
                    for (int i = 0; i < list_files.size(); i++) {
                        if (list_files.get(i).getLink().contains(lst_media_mob_by_status.get(j).getToken())) {
                            list_files.get(i).setStatus(lst_media_mob_by_status.get(j).getStatus());
                            break;
                        }
                    }
                }
                adapter.setData(list_files, idValue, par_course, par_train);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @OnClick(R.id.iv_fav)
    public void iv_fav() {
        if (sharedPreference.isLoggedIn()) {
            sumit_vote(idValue);
        } else {
            showdialog();
        }
    }

    /**
     * Sizes are in pixels and come from Global.getSizeScreen. For example, if it returns 1080, the
     * thumbnail becomes 1080/4+30 = 300 square and the banner 1080/2 = 540 tall.
     */
    public void setsize() {
        ViewGroup.LayoutParams layoutParams = iv_pic.getLayoutParams();
        layoutParams.height = (Global.getSizeScreen(context) / 4) + 30;
        layoutParams.width = (Global.getSizeScreen(context) / 4) + 30;
        iv_pic.setLayoutParams(layoutParams);

        ViewGroup.LayoutParams layoutParams1 = iv_article.getLayoutParams();
        layoutParams1.height = Global.getSizeScreen(context) / 2;
        iv_article.setLayoutParams(layoutParams1);

        ViewGroup.MarginLayoutParams pms = (ViewGroup.MarginLayoutParams) ll_desc.getLayoutParams();
        // Gives the description block a top margin of the padding_large dimension, replacing any
        // other margins with 0.
        pms.setMargins(0, (int) getResources().getDimension(R.dimen.padding_large), 0, 0);
        ll_desc.setLayoutParams(pms);
    }

    public void sumit_vote(int id_value) {

        if (Global.NetworkConnection()) {
            // The action is stored on the video, under the able type its comments use.
            Call<Ser_Submit_Action_Comment_Pos> call = ApiClient.getClient().create(ApiInterface.class).get_action_store_pos(sharedPreference.getToken(), Global.type_device,
                    id_value, "course", 1, 1,
                    Global.getDeviceId_2(), Global.versionAndroid());
            // The icon is hidden and the progress indicator shown while the request runs; both
            // callbacks undo this.
            iv_fav.setVisibility(View.INVISIBLE);
            pb_fav.setVisibility(View.VISIBLE);
            call.enqueue(new Callback<Ser_Submit_Action_Comment_Pos>() {
                @Override
                public void onResponse(Call<Ser_Submit_Action_Comment_Pos> call, Response<Ser_Submit_Action_Comment_Pos> response) {
                    // If the activity is already closing, the reply is dropped so no views or
                    // toasts are touched.
                    if (((Activity) context).isFinishing()) {
                        return;
                    }
                    // A non-200 code only shows a toast and keeps the image. Otherwise the image
                    // follows the reply's vote: 1 favourited, 0 withdrawn. The icon is restored and
                    // pulsed either way.
                    if (!(response != null && response.code() == 200 && response.body() != null)) {
                        Toast.makeText(context, context.getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
                    } else {
                        iv_fav.setImageResource(response.body().getVote() == 1 ? R.drawable.ic_fav_pos : R.drawable.ic_like_new);
                    }
                    iv_fav.setVisibility(View.VISIBLE);
                    Animation myAnim = AnimationUtils.loadAnimation(context, R.anim.pulse);
                    iv_fav.startAnimation(myAnim);
                    pb_fav.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onFailure(Call<Ser_Submit_Action_Comment_Pos> call, Throwable t) {
                    // On a network failure the icon returns unchanged, with no pulse, and a server
                    // error toast.
                    iv_fav.setVisibility(View.VISIBLE);
                    pb_fav.setVisibility(View.INVISIBLE);
                    Toast.makeText(context, context.getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            // Without a connection no request is made and the icon stays as it was.
            Toast.makeText(context, context.getResources().getString(R.string.errorconnection), Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.tv_comment)
    public void tv_comment() {
        // Opens the comment list for this entry with the able type "course"; guests get the login
        // dialog instead.
        if (sharedPreference.isLoggedIn()) {
            Intent intent = new Intent(context, Act_Comment_List_Pos.class);
            intent.putExtra("id_value", idValue);
            intent.putExtra("comment_able_type", "course");
            context.startActivity(intent);
        } else {
            showdialog();
        }
    }

    /**
     * Builds a dialog with three player choices. Each one opens Act_Quality_Player with the same
     * file name and "notFile" route and differs only in videoplayer_type (1, 2 or 3), then
     * dismisses the dialog. The dialog is stored in the dialog field, so a later call replaces the
     * reference.
     */
    public void showPlayerChooser(Context context, String fileName) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_choose_videoplayer);
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        TextView exoplayer = dialog.findViewById(R.id.exo_player);
        TextView betterplayer = dialog.findViewById(R.id.better_player);
        TextView mkplayer = dialog.findViewById(R.id.mk_player);

        exoplayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, Act_Quality_Player.class);
                intent.putExtra("file_name", fileName);
                intent.putExtra("videoplayer_type", 1);
                intent.putExtra("rout", "notFile");
                context.startActivity(intent);
                dialog.dismiss();
            }
        });

        betterplayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, Act_Quality_Player.class);
                intent.putExtra("file_name", fileName);
                intent.putExtra("videoplayer_type", 2);
                intent.putExtra("rout", "notFile");
                context.startActivity(intent);
                dialog.dismiss();
            }
        });

        mkplayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, Act_Quality_Player.class);
                intent.putExtra("file_name", fileName);
                intent.putExtra("videoplayer_type", 3);
                intent.putExtra("rout", "notFile");
                context.startActivity(intent);
                dialog.dismiss();
            }
        });
        // The back key can close the dialog, but a touch outside it cannot.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);

        dialog.show();
    }

    /**
     * Resets paging and asks for page 1, so the retry button reloads from the start.
     */
    private void initi_fileList() {
        current_paging = 1; // Reset paging
        mHaveMoreDataToLoad = false; // Default: no more data known yet.
        first_loading = true;
        getData(1, per_param);
        // Earlier scroll listeners are removed first, so retries leave only one.
        rv_list.clearOnScrollListeners();
        rv_list.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {

            // current_paging rises on every call, and a request is sent only when the last page
            // was full.
            @Override
            public void onLoadMore(int current_page) {
                current_paging++;
                if (mHaveMoreDataToLoad) {
                    getData(current_paging, per_param);
                }
            }
        });
    }

    private void showdialog() {

        // The first listener is the OK action: it opens the login/registration screen and finishes
        // this activity. The second only closes the dialog.
        dialogCustom = new Dialog_Custom(context, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogCustom.dismiss();
                Intent intent = new Intent(context, Act_RegLog.class);
                startActivity(intent);
                finish();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogCustom.dismiss();

            }
        });
        dialogCustom.setTitle("حساب کاربری");
        dialogCustom.setMessag("برای استفاده ابتدا وارد حساب کاربری شوید");
        dialogCustom.setOkText("بلی ادامه می دهم");
        dialogCustom.setCancelText("بیخیال");
        dialogCustom.show();
    }

    /**
     * Creates the empty list, the adapter and the vertical layout manager but does not attach the
     * adapter; getData does that when a page arrives.
     */
    public void createAdapter() {
        adapter = new Adapter_Video_Single_Pos(context, Global.getSizeScreen(context));
        list_files = new ArrayList<>();
        mLayoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        rv_list.setHasFixedSize(true);
        // Nested scrolling is turned off so the list moves with the outer NestedScrollView instead
        // of scrolling by itself.
        rv_list.setNestedScrollingEnabled(false);
        rv_list.setLayoutManager(mLayoutManager);

    }

    @OnClick({R.id.rlRetry, R.id.tvdtry})
    public void tvAll_tryconnection(View view) {
        initi_fileList();
    }

    public void getData(int current_page, int limit) {
        // Page 1 hides the main content behind the full-screen loader, and later pages show only
        // the small bottom progress bar.
        if (Global.NetworkConnection()) {
            rlNoWifi.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);
            if (current_page != 1)
                pv_loadingbt.setVisibility(View.VISIBLE);
            else {
                rlLoading.setVisibility(View.VISIBLE);
                clMain.setVisibility(View.GONE);
            }
            // The request carries the user token, device type, entry id, page and limit, plus the
            // device id and Android version.
            call = ApiClient.getClient().create(ApiInterface.class).single_video_pos(sharedPreference.getToken(),
                    Global.type_device, idValue, current_page, limit,
                    Global.getDeviceId_2(), Global.versionAndroid());
            call.enqueue(new Callback<SerSingle_video_pos>() {
                @Override
                public void onResponse(Call<SerSingle_video_pos> call, Response<SerSingle_video_pos> response) {
                    // If the activity is already closing, the reply is dropped.
                    if (((Activity) context).isFinishing()) {
                        return;
                    }
                    boolean connect = false;
                    // A response counts as connected only when it has a body; success is then read
                    // from the body's own flag, not from the HTTP code.
                    if (response != null && response.body() != null) {
                        connect = true;
                    }
                    if (connect) {
                        if (response.body().getSuccess() == 1) {
                            // Only page 1 refills the header and clears earlier files, so a retry
                            // does not duplicate the list.
                            if (current_page == 1) {
                                clMain.setVisibility(View.VISIBLE);
                                rlLoading.setVisibility(View.GONE);

                                if (!list_files.isEmpty()) {
                                    list_files.clear();
                                }
                                // The same server image is loaded twice: once blurred and
                                // centre-cropped for the banner, once centre-cropped with 15-pixel
                                // rounded corners for the thumbnail.
                                Glide.with(context)
                                        .load(ApiClient.BASE_SERVER + "files/public/" + response.body().getVideoSingle().getImg())
                                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                                        .placeholder(R.drawable.ic_placeholder_large)
                                        .transition(DrawableTransitionOptions.withCrossFade())
                                        .transform(new CenterCrop(), new BlurTransformation(1, 4))
                                        .dontAnimate()
                                        .into(iv_article);

                                Glide.with(context)
                                        .load(ApiClient.BASE_SERVER + "files/public/" + response.body().getVideoSingle().getImg())
                                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                                        .placeholder(R.drawable.ic_placeholder)
                                        .transition(DrawableTransitionOptions.withCrossFade())
                                        .transform(new CenterCrop(), new RoundedCornersTransformation(15, 0, RoundedCornersTransformation.CornerType.ALL))
                                        .dontAnimate()
                                        .dontAnimate()
                                        .into(iv_pic);

                                // The filled favourite icon shows only when this user has
                                // favourited the video.
                                iv_fav.setImageResource(response.body().getStatus_favorite() == 1 ? R.drawable.ic_fav_pos : R.drawable.ic_like_new);
                                tv_title.setText("" + response.body().getVideoSingle().getName());
                                tv_category.setText("" + response.body().getCategory());
                                tv_count_view.setText("" + response.body().getVisit_counter());

                                rttext.setRichText("" + response.body().getVideoSingle().getDescription());

                                // The line count is read in a posted task, after the text has been
                                // laid out. Text of 1 to 3 lines hides the expand button. A count
                                // of 0 or 4 or more leaves it as it is.
                                rttext.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        lineCount = rttext.getLineCount();
                                        if (lineCount < 4 && lineCount > 0) {
                                            button_toggle.setVisibility(View.GONE);
                                        }
                                    }
                                });

                                rttext.setOnRichTextImageClickListener(new RichText.OnRichTextImageClickListener() {
                                    @Override
                                    public void imageClicked(List<String> imageUrls, int position) {
                                        // The viewer gets a copy of every URL in the text, plus
                                        // the tapped position.
                                        ArrayList<String> arrayList = new ArrayList<>();
                                        for (int i = 0; i < imageUrls.size(); i++) {
                                            arrayList.add(imageUrls.get(i));
                                        }

                                        // entries marked as video open the player chooser instead of the image viewer
                                        if (imageUrls.get(position).contains("ThisIsVideo")) {
                                            // Removing the marker leaves the file name that is
                                            // passed to the player chooser.
                                            String file_name = imageUrls.get(position).replace("ThisIsVideo", "");
                                            showPlayerChooser(context, file_name);
                                        } else {
                                            Intent intent = new Intent(context, Act_ShowPic.class);
                                            intent.putExtra("img_count", imageUrls.size());
                                            intent.putExtra("img_position", position);
                                            intent.putStringArrayListExtra("img_url", arrayList);
                                            startActivity(intent);
                                        }
                                    }
                                });
                                // Course and training details come from the first listed video
                                // only. An empty page 1 leaves them unset.
                                if (response.body().getListVideo().size() > 0) {
                                    par_course.set_id(response.body().getListVideo().get(0).getId_course());
                                    par_course.set_name(response.body().getListVideo().get(0).getCourse_name());
                                    par_course.setId_training(response.body().getListVideo().get(0).getId_training());
                                    par_train.set_name(response.body().getListVideo().get(0).getTrain_name());
                                    par_train.set_id(response.body().getListVideo().get(0).getId_training());
                                }
                            }
                            // Every successful page is appended, so after page 3 of 10-item pages
                            // the list holds up to 30 files.
                            list_files.addAll(response.body().getListVideo());
                            if (list_files.size() == 0) {
                                tvNotItem.setVisibility(View.VISIBLE);
                                rv_list.setVisibility(View.GONE);
                            } else {
                                tvNotItem.setVisibility(View.GONE);
                                rv_list.setVisibility(View.VISIBLE);
                            }
                            // The database is opened only for this one read and closed right
                            // after.
                            dbInst.open();
                            lst_media_mob_by_status = dbInst.SELECT_LISTMEDIA();
                            dbInst.close();
                            // Unlike onResume, there is no -1 reset here, so files keep whatever
                            // status the server sent unless a database token matches their link.
                            for (int j = 0; j < lst_media_mob_by_status.size(); j++) {
                                for (int i = 0; i < list_files.size(); i++) {
                                    if (list_files.get(i).getLink().contains(lst_media_mob_by_status.get(j).getToken())) {
                                        list_files.get(i).setStatus(lst_media_mob_by_status.get(j).getStatus());
                                        break;
                                    }
                                }
                            }
                            adapter.setData(list_files, idValue, par_course, par_train);
                            // While the flag is still false (the first page, or any page after a
                            // short one), the adapter is attached again. After a full page it is
                            // only refreshed.
                            if (!mHaveMoreDataToLoad) {
                                rv_list.setAdapter(adapter);
                            } else {
                                adapter.notifyDataSetChanged();
                            }
                            if (Integer.valueOf(current_page) == 1) {
                                first_loading = false;
                            }
                            //Use this only when you have load more with current page and per-page item.
                            if (response.body().getListVideo().size() == limit) { // mean have more so must be per-page items
                                mHaveMoreDataToLoad = true;
                            } else {
                                mHaveMoreDataToLoad = false;
                            }
                        } else {
                            // When the server reports failure, a later page just keeps the content
                            // visible. Page 1 shows the server's message and the retry layout
                            // instead.
                            if (current_page != 1)
                                clMain.setVisibility(View.VISIBLE);
                            else {
                                Toast.makeText(context, response.body().getMsg() + "", Toast.LENGTH_SHORT).show();

                                clMain.setVisibility(View.GONE);
                                rlRetry.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        // A reply with no body is handled like a reported failure, but shows the
                        // generic server error text.
                        if (current_page != 1)
                            clMain.setVisibility(View.VISIBLE);
                        else {
                            Toast.makeText(context, context.getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();

                            clMain.setVisibility(View.GONE);
                            rlRetry.setVisibility(View.VISIBLE);
                        }
                    }
                    // Both loaders are hidden whichever branch ran above.
                    rlLoading.setVisibility(View.GONE);
                    pv_loadingbt.setVisibility(View.GONE);
                }

                @Override
                public void onFailure(Call<SerSingle_video_pos> call, Throwable t) {
                    // A network failure on any page, not only the first, shows an error and closes
                    // the activity.
                    if (current_page != 1)
                        pv_loadingbt.setVisibility(View.GONE);
                    else {
                        rlLoading.setVisibility(View.GONE);
                        clMain.setVisibility(View.VISIBLE);
                    }
                    Toast.makeText(context, context.getResources().getString(R.string.errorServerFailure), Toast.LENGTH_SHORT).show();

                    finish();

                }
            });
        } else {
            // With no connection only the no-network layout stays visible, and no request is made.
            rlNoWifi.setVisibility(View.VISIBLE);
            clMain.setVisibility(View.GONE);
            rlLoading.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);
        }
    }


    public void initExpandView() {
        // Expanding and collapsing the description take one second, with overshoot easing.
        rttext.setAnimationDuration(1000L);
        rttext.setInterpolator(new OvershootInterpolator());
        rttext.setExpandInterpolator(new OvershootInterpolator());
        rttext.setCollapseInterpolator(new OvershootInterpolator());

        button_toggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rttext.toggle();

                tvbutton_toggle.setText(rttext.isExpanded() ? R.string.cloaseloadmoretext : R.string.loadmoretext);
            }
        });

        // A view keeps only one click listener, so this one is what runs on a tap. It checks the
        // current state, calls collapse or expand, and sets the button label to match.
        button_toggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (rttext.isExpanded()) {
                    rttext.collapse();
                    tvbutton_toggle.setText(R.string.loadmoretext);
                } else {
                    rttext.expand();
                    tvbutton_toggle.setText(R.string.cloaseloadmoretext);
                }
            }
        });

        // The expand and collapse callbacks only write debug log lines.
        rttext.setOnExpandListener(new RichText.OnExpandListener() {
            @Override
            public void onExpand(@NonNull RichText expandableTextView) {
                Log.d("Text Aln", "ExpandableTextView expanded");
            }

            @Override
            public void onCollapse(@NonNull RichText expandableTextView) {
                Log.d("Text Aln", "ExpandableTextView collapsed");

            }
        });
    }

}
