/*
 * Shows the detail screen of one podcast item, fetched from the server by the id passed in the
 * intent. onCreate binds views, builds the list adapter and starts the first request, in that
 * order. The getData callback fills the header, the cover images, the categories and the rich-text
 * description, and builds a one-item audio list. That callback also sets the shared fields
 * list_files, par_course, par_train, is_paid and is_active, which go to the adapter. The download
 * status of the item is read from the local database both there and in onResume. Taps on the bound
 * views lead to comments, purchase, a login prompt or a video-player chooser.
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
import fenix.team.aln.mahan.positive_adapter.Adapter_Audio_Single_Jet;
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

/**
 * Screen state lives in fields because the Retrofit callbacks, onResume and the click handlers run
 * at different times and all read the same list, flags and course objects.
 */
public class Act_Padcast_Single_Jet extends AppCompatActivity {
    public Context context;
    public ClsSharedPreference sharedPreference;
    /**
     * Request code passed to ActivityCompat.requestPermissions in onCreate.
     */
    public int permissionRequestCode = 1;

    public String mediaType = "audio";

    private Dialog_Custom Dialog_CustomeInst;
    private LinearLayoutManager mLayoutManager;
    private DbAdapter dbInst;
    private List<Ser_Files> lst_media_mob_by_status;
    /**
     * Page counter for the endless scroll listener; initi_fileList resets it to 1 and each
     * load-more callback raises it by one.
     */
    private int current_paging = 1;
    /**
     * Decides in getData whether the adapter is attached fresh (false) or only notified of changes
     * (true), and whether the scroll listener requests another page.
     */
    private boolean mHaveMoreDataToLoad = false;
    private boolean first_loading = true;
    private Animation animation_scale_in, animation_scale_out;
    /**
     * Page size handed to getData by initi_fileList and the scroll listener.
     */
    private int per_param = 10;
    /**
     * Holds at most the one audio entry built from a page-1 response; onResume and the status loop
     * in getData read index 0.
     */
    private List<Obj_Detail_JetModel> list_files;
    private Adapter_Audio_Single_Jet adapter;
    public int podcastId;

    /**
     * Latest detail request; each getData call replaces it.
     */
    private Call<Ser_Detail_JetModel> call;
    /**
     * Taken from the intent extra "subscription" and passed through to the adapter unchanged.
     */
    private String subscription;
    /**
     * Filled with fixed values when the response has a file path, then handed to the adapter with
     * par_train.
     */
    private Par_Course par_course;
    private Par_Training par_train;
    /**
     * Line count of the laid-out description, read inside posted runnables to decide whether the
     * expand toggle is needed.
     */
    private int lineCount = 0;
    public Dialog dialog;

    /**
     * Boxed so it can come from both the intent default and the server response; the response
     * value replaces the intent value on page 1.
     */
    private Boolean is_paid;


    /**
     * Stays null until a page-1 response arrives, because only getData assigns it.
     */
    private Boolean is_active;


    /**
     * Row that expands or collapses the description; hidden when the text fits in one to three
     * lines.
     */
    @BindView(R.id.llbutton_toggle)
    public LinearLayout button_toggle;

    @BindView(R.id.tvexpandview)
    public TextView tvbutton_toggle;

    @BindView(R.id.tvNotItem)
    public TextView tvNotItem;
    @BindView(R.id.clMain)
    public ConstraintLayout clMain;

    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;

    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;

    @BindView(R.id.cl_comment)
    public ConstraintLayout cl_comment;

    @BindView(R.id.cl_content_share)
    public ConstraintLayout cl_content_share;

    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;


    @BindView(R.id.ll_desc)
    public LinearLayout ll_desc;

    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;

    @BindView(R.id.rv_list)
    public RecyclerView rv_list;

    @BindView(R.id.nsv_main)
    public NestedScrollView nsv_main;

    @BindView(R.id.iv_article)
    public ImageView iv_article;

    @BindView(R.id.iv_pic)
    public ImageView iv_pic;

    @BindView(R.id.iv_fav)
    public ImageView iv_fav;

    @BindView(R.id.pb_fav)
    public AVLoadingIndicatorView pb_fav;

    @BindView(R.id.pb_pay)
    public AVLoadingIndicatorView pb_pay;

    @BindView(R.id.tv_title)
    public TextView tv_title;

    @BindView(R.id.tv_count_view)
    public TextView tv_count_view;

    @BindView(R.id.tv_category)
    public TextView tv_category;

    @BindView(R.id.tv_content_share)
    public TextView tv_content_share;

    @BindView(R.id.tv_pay)
    public TextView tv_pay;

    @BindView(R.id.rt_desc)
    public RichText rttext;

    /**
     * Returns false at the first permission not granted. Null context or null array skip the check
     * and give true, as does an empty array, so the caller then asks for nothing.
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

    /**
     * This resets paging and loads page 1. The scroll listener of an earlier call is removed, so
     * pressing retry leaves only one listener on rv_list.
     */
    private void initi_fileList() {

        current_paging = 1;
        mHaveMoreDataToLoad = false;
        first_loading = true;
        getData(1, per_param);
        rv_list.clearOnScrollListeners();
        rv_list.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int current_page) {


                // The counter moves on every load-more event, even when no request follows because
                // mHaveMoreDataToLoad is false.
                current_paging++;

                if (mHaveMoreDataToLoad) {

                    getData(current_paging, per_param);

                }

            }
        });

    }


    /**
     * Wraps the base context with ViewPump so views inflated by this activity pass through
     * ViewPump's inflation interceptors.
     */
    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(base));
    }

    /**
     * Login prompt shared by the comment and pay buttons when no user is logged in.
     */
    private void showdialog() {

        // The first listener is the confirm action: it dismisses the dialog, opens the login
        // screen and finishes this activity so that back does not return here unauthenticated. The
        // second listener only dismisses.
        Dialog_CustomeInst = new Dialog_Custom(context, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dialog_CustomeInst.dismiss();
                Intent intent = new Intent(context, Act_RegLog.class);
                startActivity(intent);
                finish();

            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dialog_CustomeInst.dismiss();

            }
        });


        // Title, message and both button labels must be set before show so the custom dialog
        // displays them.
        Dialog_CustomeInst.setTitle("حساب کاربری");
        Dialog_CustomeInst.setMessag("برای استفاده ابتدا وارد حساب کاربری شوید");
        Dialog_CustomeInst.setOkText("بلی ادامه می دهم");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.show();

    }

    /**
     * The fileName parameter arrives with the video marker already removed by the rich-text image
     * listener in getData.
     */
    public void showVideoPlayerChooser(final Context context, String fileName) {
        // Builds the absolute URL once, as server base plus "public/" plus the name, so all three
        // player buttons send the same address; a name "a.mp4" becomes BASE_SERVER +
        // "public/a.mp4".
        final String finalFileName = ApiClient.BASE_SERVER + "public/" + fileName;
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_choose_videoplayer);
        // A transparent window background lets the dialog layout supply its own shape.
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);

        TextView exoPlayerView = dialog.findViewById(R.id.exo_player);
        TextView betterPlayerView = dialog.findViewById(R.id.better_player);
        TextView mkPlayerView = dialog.findViewById(R.id.mk_player);

        // The three handlers differ only in the videoplayer_type extra; each starts the quality
        // player with the URL and "notFile" as "rout", then dismisses.
        exoPlayerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, Act_Quality_Player.class);
                intent.putExtra("file_name", finalFileName);
                intent.putExtra("videoplayer_type", 1);//1:exo 2:better 3:mk
                intent.putExtra("rout", "notFile");
                context.startActivity(intent);
                dialog.dismiss();
            }
        });
        betterPlayerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, Act_Quality_Player.class);
                intent.putExtra("file_name", finalFileName);
                intent.putExtra("videoplayer_type", 2);//1:exo 2:better 3:mk
                intent.putExtra("rout", "notFile");
                context.startActivity(intent);
                dialog.dismiss();
            }
        });
        mkPlayerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, Act_Quality_Player.class);
                intent.putExtra("file_name", finalFileName);
                intent.putExtra("videoplayer_type", 3);//1:exo 2:better 3:mk
                intent.putExtra("rout", "notFile");
                context.startActivity(intent);
                dialog.dismiss();
            }
        });

        // Back press can close the chooser, but a touch outside it cannot.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }


    /**
     * Closes the screen and plays the scale animations as the exit transition.
     */
    @OnClick(R.id.iv_back_list)
    public void back() {
        finish();
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);

    }


    /**
     * Checks the user's email status on the server before purchase: success 1 opens the buy
     * screen, any other value opens the email dialog.
     */
    public void checkuseremail() {
        if (Global.NetworkConnection()) {
            ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);

            // Sends the stored token with the device id and Android version; the request is
            // skipped entirely when Global reports no network.
            Call<Ser_Check> call = apiService.get_checkuseremail(sharedPreference.getToken(), Global.getDeviceId_2(), Global.versionAndroid());

            // The pay label is swapped for a spinner while the request runs and restored in both
            // callbacks.
            tv_pay.setVisibility(View.INVISIBLE);
            pb_pay.setVisibility(View.VISIBLE);
            call.enqueue(new Callback<Ser_Check>() {
                @Override
                public void onResponse(Call<Ser_Check> call, Response<Ser_Check> response) {
                    // Once the activity is finishing, no screen is started and the views are left
                    // as they are.
                    if (((Activity) context).isFinishing()) {
                        return;
                    }
                    Intent intent;
                    if (response != null && response.body() != null) {


                        if (response.body().getSuccess() == 1) {
                            intent = new Intent(context, Act_BuyShare.class);

                        } else {
                            intent = new Intent(context, Dialog_SendEmail.class);

                        }

                        context.startActivity(intent);
                    } else {
                        Toast.makeText(context, context.getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
                    }
                    tv_pay.setVisibility(View.VISIBLE);
                    pb_pay.setVisibility(View.INVISIBLE);

                }

                @Override
                public void onFailure(Call<Ser_Check> call, Throwable t) {
                    tv_pay.setVisibility(View.VISIBLE);
                    pb_pay.setVisibility(View.INVISIBLE);
                    Toast.makeText(context, context.getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Toast.makeText(context, context.getResources().getString(R.string.CheckNet), Toast.LENGTH_SHORT).show();

        }
    }


    /**
     * Must run before initi_fileList because the scroll listener needs mLayoutManager and the
     * getData callback adds to list_files and calls the adapter.
     */
    public void createAdapter() {

        adapter = new Adapter_Audio_Single_Jet(context, Global.getSizeScreen(context));
        list_files = new ArrayList<>();
        mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        // Fixed size and disabled nested scrolling let the NestedScrollView own the scrolling
        // while the list sits inside it.
        rv_list.setHasFixedSize(true);
        rv_list.setNestedScrollingEnabled(false);
        rv_list.setLayoutManager(mLayoutManager);

    }

    /**
     * Loads the podcast detail. Page 1 shows the full-screen loader and hides the content, while
     * later pages show only the small bottom loader. The header, description and the list entry
     * are filled only for page 1. The local download-status merge and the adapter update run for
     * every successful page.
     */
    public void getData(final int page, int per_param) {
        if (Global.NetworkConnection()) {

            rlNoWifi.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);
            // Without network, none of this runs; the else branch shows the no-wifi view and hides
            // content, loader and retry.
            if (page != 1) {
                pv_loadingbt.setVisibility(View.VISIBLE);
            } else {
                rlLoading.setVisibility(View.VISIBLE);
                clMain.setVisibility(View.GONE);
            }
            ApiInterface apiService = ApiClient.createMyRetrofitInstance().create(ApiInterface.class);
            // The access token is sent as a Bearer value; only podcastId, token, device id and
            // Android version go into the request.
            call = apiService.GET_PODCAST_DETAIL(podcastId, "Bearer " + sharedPreference.get_access_token(), Global.getDeviceId_2(), Global.versionAndroid());

            call.enqueue(new Callback<Ser_Detail_JetModel>() {
                @Override
                public void onResponse(Call<Ser_Detail_JetModel> call, Response<Ser_Detail_JetModel> response) {
                    // Skips all view work once the activity is finishing, because the response can
                    // arrive after the user left.
                    if (((Activity) context).isFinishing()) {
                        return;
                    }

                    if (response != null & response.body() != null) {

                        if (response.body().getSuccess()) {
                            // Header views and the file entry are set only for the first page, so
                            // later pages do not add the same file again.
                            if (page == 1) {

                                clMain.setVisibility(View.VISIBLE);
                                rlLoading.setVisibility(View.GONE);

                                // An empty file path means there is no audio, so no list entry is
                                // made and par_course and par_train keep their blank state.
                                if (!response.body().getData().getFilePath().equals("")) {
                                    Obj_Detail_JetModel obj_detailJetModel = new Obj_Detail_JetModel();
                                    obj_detailJetModel.setFilePath(response.body().getData().getFilePath());
                                    obj_detailJetModel.setFileSize(response.body().getData().getFileSize());
                                    obj_detailJetModel.setTitle(response.body().getData().getTitle());
                                    obj_detailJetModel.setCoverPath(response.body().getData().getCoverPath());
                                    obj_detailJetModel.setTime(response.body().getData().getTime());
                                    obj_detailJetModel.setId(response.body().getData().getId());
                                    list_files.add(obj_detailJetModel);

                                    // The adapter gets fixed course values: id -1 for both course
                                    // and training id, plus set names.
                                    par_course.set_id(-1);
                                    par_course.set_name("سوخت جت");
                                    par_course.setId_training(-1);

                                    par_train.set_name("مثبت شو");
                                    par_train.set_id(-1);
                                }

                                // Server values replace the intent's is_paid and set is_active;
                                // the branch below picks the text from them.
                                is_paid = response.body().getData().getIs_paid();
                                is_active = response.body().getData().isIs_active();


                                // Paid and active shows full content and hides the share panel.
                                // Paid but inactive shows only the summary with the share panel
                                // visible. Unpaid shows full content without the panel.
                                if (is_paid) {
                                    if (is_active) {
                                        cl_content_share.setVisibility(View.GONE);
                                        rttext.setRichText(response.body().getData().getContent() + "");
                                        // Posted to run after layout, when getLineCount is valid.
                                        // One to three lines hide the toggle; zero or four and
                                        // more leave it visible, so 2 lines hides it and 5 keeps
                                        // it.
                                        rttext.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                lineCount = rttext.getLineCount();
                                                if (lineCount < 4 && lineCount > 0) {
                                                    button_toggle.setVisibility(View.GONE);
                                                }
                                            }
                                        });
                                    } else {
                                        cl_content_share.setVisibility(View.VISIBLE);
                                        rttext.setRichText(response.body().getData().getSummary() + "");
                                        rttext.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                lineCount = rttext.getLineCount();
                                                if (lineCount < 4 && lineCount > 0) {
                                                    button_toggle.setVisibility(View.GONE);
                                                }
                                            }
                                        });

                                    }
                                } else {
                                    cl_content_share.setVisibility(View.GONE);
                                    rttext.setRichText(response.body().getData().getContent() + "");
                                    rttext.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            lineCount = rttext.getLineCount();
                                            if (lineCount < 4 && lineCount > 0) {
                                                button_toggle.setVisibility(View.GONE);
                                            }
                                        }
                                    });

                                }


                                // An image url that contains the marker "ThisIsVideo" is treated
                                // as a video: the marker is stripped and the player chooser opens.
                                // Other urls open the picture viewer at the tapped index with the
                                // whole list.
                                rttext.setOnRichTextImageClickListener(new RichText.OnRichTextImageClickListener() {
                                    @Override
                                    public void imageClicked(List<String> imageUrls, int clickedIndex) {
                                        // Copying into an ArrayList lets the list go through
                                        // putStringArrayListExtra; the cast below holds because
                                        // this copy is built as an ArrayList.
                                        List<String> ablumItemList = new ArrayList<>();
                                        for (int i = 0; i < imageUrls.size(); i++) {
                                            ablumItemList.add(imageUrls.get(i));
                                        }
                                        if (imageUrls.get(clickedIndex).contains("ThisIsVideo")) {
                                            String fileName = imageUrls.get(clickedIndex).replace("ThisIsVideo", "");
                                            showVideoPlayerChooser(context, fileName);
                                        } else {
                                            Intent intent = new Intent(context, Act_ShowPic.class);
                                            intent.putExtra("img_count", imageUrls.size());
                                            intent.putExtra("img_position", clickedIndex);
                                            intent.putStringArrayListExtra("img_url", (ArrayList<String>) ablumItemList);
                                            startActivity(intent);
                                        }
                                    }
                                });

                                // The same cover loads twice: centre-cropped and blurred into the
                                // large backdrop, and centre-cropped with radius 15 rounded
                                // corners into the small thumbnail.
                                Glide.with(context).load(response.body().getData().getCoverPath())
                                        .diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.ic_placeholder_large)
                                        .transition(DrawableTransitionOptions.withCrossFade())
                                        .transform(new CenterCrop(), new BlurTransformation(1, 4))
                                        .dontAnimate().into(iv_article);

                                Glide.with(context).load(response.body().getData().getCoverPath()).
                                        diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.ic_placeholder)
                                        .transition(DrawableTransitionOptions.withCrossFade())
                                        .transform(new CenterCrop(), new RoundedCornersTransformation(15, 0, RoundedCornersTransformation.CornerType.ALL))
                                        .dontAnimate().dontAnimate().into(iv_pic);


                                // Names are joined with commas and the trailing comma is cut: "A"
                                // and "B" give "A,B,", then "A,B". An empty list leaves an empty
                                // visible label; a null list hides the label but keeps its space.
                                if (response.body().getData().getCategories() != null) {
                                    String categorylist = "";
                                    for (int i = 0; i < response.body().getData().getCategories().size(); i++) {
                                        categorylist = categorylist + response.body().getData().getCategories().get(i).getName() + ",";
                                    }
                                    if (categorylist.length() > 0) {
                                        categorylist = categorylist.substring(0, categorylist.length() - 1);
                                    }
                                    tv_category.setText(categorylist);
                                } else {
                                    tv_category.setVisibility(View.INVISIBLE);
                                }


                                tv_title.setText(response.body().getData().getTitle() + "");
                                tv_count_view.setText(response.body().getData().getView() + "");
                            }

                            // The database is opened only for this read and closed at once.
                            dbInst.open();
                            lst_media_mob_by_status = dbInst.SELECT_LISTMEDIA();
                            dbInst.close();

                            // The entry's path is compared with each stored media token. When
                            // several tokens are contained in the path, the last match sets the
                            // status. An empty file path stops the check before list_files.get(0),
                            // so an empty list is never indexed.
                            for (int i = 0; i < lst_media_mob_by_status.size(); i++) {

                                if (!response.body().getData().getFilePath().equals("") && lst_media_mob_by_status.size() > 0 && list_files.get(0).getFilePath().contains(lst_media_mob_by_status.get(i).getToken())) {
                                    list_files.get(0).setStatus(lst_media_mob_by_status.get(i).getStatus());

                                }
                            }

                            // The adapter receives the list, the course objects and the paid flags
                            // together, so the rows reflect purchase state and download status.
                            adapter.setData(list_files, podcastId, par_course, par_train, is_paid, is_active, subscription);
                            if (!mHaveMoreDataToLoad) {
                                rv_list.setAdapter(adapter);
                            } else {
                                adapter.notifyDataSetChanged();
                            }

                        } else {

                            // The server's own message is shown as the toast when success is
                            // false.
                            Toast.makeText(context, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        }

                    } else {

                        // A missing body on page 1 leaves only the retry view. On later pages the
                        // loaded content stays visible.
                        if (page == 1) {

                            Toast.makeText(context, getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
                            clMain.setVisibility(View.GONE);
                            rlRetry.setVisibility(View.VISIBLE);

                        } else {
                            clMain.setVisibility(View.VISIBLE);
                        }
                    }

                    // Both loaders are hidden at the end of every handled response, whatever the
                    // branch.
                    rlLoading.setVisibility(View.GONE);
                    pv_loadingbt.setVisibility(View.GONE);
                }

                // A network or parse failure restores the views for the page size that was
                // loading, shows an error toast and then closes the screen.
                @Override
                public void onFailure(Call<Ser_Detail_JetModel> call, Throwable t) {
                    //Error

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
            // No network: only the no-wifi view stays, and its retry labels call initi_fileList.
            rlNoWifi.setVisibility(View.VISIBLE);
            clMain.setVisibility(View.GONE);
            rlLoading.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);

        }


    }


    /**
     * Sets up the expandable description: one-second animations with overshoot interpolators for
     * expand and collapse.
     */
    public void initExpandView() {
        rttext.setAnimationDuration(1000L);

        // set interpolators for both expanding and collapsing animations
        rttext.setInterpolator(new OvershootInterpolator());

        // or set them separately
        rttext.setExpandInterpolator(new OvershootInterpolator());
        rttext.setCollapseInterpolator(new OvershootInterpolator());

        button_toggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // toggle the ExpandableTextView
                rttext.toggle();

                // change the text of the tvTextToggle
                tvbutton_toggle.setText(rttext.isExpanded() ? R.string.cloaseloadmoretext : R.string.loadmoretext);
            }
        });

        // Android keeps one click listener per view, so this one replaces the listener set just
        // above. It expands or collapses the text and sets the label to match the new state.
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

        // The expand listener only writes log lines; the toggle label is handled by the click
        // listener above.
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


    /**
     * The order below matters: views are bound before they are sized or used, and par_course and
     * par_train exist before getData's callback writes to them. createAdapter runs before
     * initi_fileList, which needs the layout manager, list and adapter.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_detail_pos);
        ButterKnife.bind(this);
        context = this;
        dbInst = new DbAdapter(context);
        sharedPreference = new ClsSharedPreference(context);
        par_course = new Par_Course();
        par_train = new Par_Training();

        // If either Global environment check fails, the screen closes before any request or setup
        // runs.
        if (!Global.checkEnvoirmentHide() || !Global.checkEnvoirmentHide_encrypt()) {
            finish();

        } else {
            context = this;
            String[] PERMISSIONS = {
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    android.Manifest.permission.READ_EXTERNAL_STORAGE,
                    android.Manifest.permission.WAKE_LOCK
            };

            // Asks for storage and wake-lock permissions only when one of them is missing. The
            // data load below starts without waiting for the user's answer.
            if (!hasPermissions(this, PERMISSIONS)) {
                ActivityCompat.requestPermissions(this, PERMISSIONS, permissionRequestCode);
            }
            // A missing "podcast_id" extra gives 0, which is then sent as the id; a missing
            // "is_paid" extra gives false until the server answers.
            podcastId = getIntent().getIntExtra("podcast_id", 0);
            subscription = getIntent().getStringExtra("subscription");
            is_paid = getIntent().getBooleanExtra("is_paid", false);


            // Sizing runs before data loads so the images already have their final size while the
            // placeholders show.
            setsize();
            createAdapter();
            initi_fileList();
            initExpandView();
            // Slide animations used by the scroll handler below to hide and show the comment bar.
            animation_scale_out = AnimationUtils.loadAnimation(this, R.anim.move_down_scrol);
            animation_scale_in = AnimationUtils.loadAnimation(this, R.anim.move_top_scrol);

            // The favourite icon is hidden on this screen.
            iv_fav.setVisibility(View.INVISIBLE);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                nsv_main.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                    @Override
                    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                        // A move of more than 10 pixels is needed in either direction, so small
                        // jitter does not toggle the bar. The enabled flag records whether the bar
                        // is shown, so each animation plays once per change of direction;
                        // scrolling from 100 to 115 hides it, and back to 100 shows it.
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
                    }

                });
            }
        }
    }


    /**
     * Re-syncs the entry's download status with the local database when the user comes back, as
     * after a download in another screen. This runs only when the user is logged in, the list
     * exists and there is network.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (sharedPreference.isLoggedIn()) {
            if (list_files != null) {
                if (Global.NetworkConnection()) {

                    dbInst.open();
                    lst_media_mob_by_status = dbInst.SELECT_LISTMEDIA();
                    dbInst.close();

                    // Resetting to -1 first means a file whose record has gone from the database
                    // no longer shows an old status.
                    if (list_files.size() != 0) {
                        list_files.get(0).setStatus(-1);
                    }
                    for (int i = 0; i < lst_media_mob_by_status.size(); i++) {


                        // Same token match as in getData, where the last matching record wins; the
                        // size checks keep get(0) from running on an empty list.
                        if (list_files.size() != 0 & lst_media_mob_by_status.size() != 0 && list_files.get(0).getFilePath().contains(lst_media_mob_by_status.get(i).getToken())) {
                            list_files.get(0).setStatus(lst_media_mob_by_status.get(i).getStatus());

                        }
                    }
                    // Re-sends the current state, including is_active, which may still be null
                    // when no page-1 response has arrived, and redraws all rows.
                    adapter.setData(list_files, podcastId, par_course, par_train, is_paid, is_active, subscription);
                    adapter.notifyDataSetChanged();

                }
            }
        }
    }


    /**
     * Sizes the header from the value Global.getSizeScreen returns. With 1080, the thumbnail
     * becomes 1080/4+30 = 300 square and the backdrop height 540. Integer division drops
     * remainders, so 1081 gives the same 300.
     */
    public void setsize() {
        ViewGroup.LayoutParams params = iv_pic.getLayoutParams();
        params.height = ((Global.getSizeScreen(context) / 4) + 30);
        params.width = ((Global.getSizeScreen(context) / 4) + 30);// This param changes the height and width both
        iv_pic.setLayoutParams(params);

        ViewGroup.LayoutParams params2 = iv_article.getLayoutParams();
        params2.height = (Global.getSizeScreen(context) / 2);
        iv_article.setLayoutParams(params2);


        // Sets the description's top margin from padding_large and zeroes the other margins.
        ViewGroup.MarginLayoutParams params3 = (ViewGroup.MarginLayoutParams) ll_desc.getLayoutParams();
        params3.setMargins(0, (int) getResources().getDimension(R.dimen.padding_large), 0, 0);
        ll_desc.setLayoutParams(params3);


    }


    /**
     * Both retry labels restart loading from page 1 and replace the scroll listener.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tv_tryconnection})
    public void tvAll_tryconnection(View v) {

        initi_fileList();

    }

    /**
     * The podcast id goes to the comment list under the key "comment_id"; guests get the login
     * prompt instead.
     */
    @OnClick(R.id.tv_comment)
    public void tv_comment() {
        if (sharedPreference.isLoggedIn()) {
            Intent intent = new Intent(context, Act_Comment_List_Jet.class);
            intent.putExtra("comment_id", podcastId);
            context.startActivity(intent);

        } else {
            showdialog();
        }
    }


    /**
     * Logged-in users go straight to the buy screen; guests see the login prompt.
     */
    @OnClick(R.id.tv_pay)
    public void tv_pay() {
        if (sharedPreference.isLoggedIn()) {
            Intent intent = new Intent(context, Act_BuyShare.class);
            context.startActivity(intent);

        } else {
            showdialog();
        }
    }
}
