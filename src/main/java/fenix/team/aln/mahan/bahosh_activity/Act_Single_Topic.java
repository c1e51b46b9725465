/*
 * Shows one discussion topic with its paged replies, and lets the user like or dislike the topic,
 * report it, reply, or open the author's profile. onCreate binds the views, reads the topic id,
 * sizes a few views, builds the adapter and calls initiList. initiList resets paging and loads
 * page 1 through getListData, which fills the header once and appends each page of replies. A
 * scroll listener then asks for later pages while the last page came back full. Vote and report
 * requests run as separate Retrofit calls, and the static accessors let the anonymous callbacks
 * reach the instance fields.
 */
package fenix.team.aln.mahan.bahosh_activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.rey.material.widget.ProgressView;
import com.wang.avi.AVLoadingIndicatorView;

import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.bahosh_adapter.Adapter_Single_Topic;
import fenix.team.aln.mahan.bahosh_dialog.Dialog_SendAnswer_bahosh;
import fenix.team.aln.mahan.bahosh_ser.Ser_delete;
import fenix.team.aln.mahan.component.ApiClient;
import fenix.team.aln.mahan.component.ApiInterface;
import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.component.Dialog_Custom;
import fenix.team.aln.mahan.component.EndlessRecyclerOnScrollListener;
import fenix.team.aln.mahan.component.Global;
import fenix.team.aln.mahan.ser.OBj_TopicReply;
import fenix.team.aln.mahan.ser.Ser_Single_Topic;
import fenix.team.aln.mahan.ser.Ser_Submit_Vote_Topic;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;
import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.AnimationAdapter;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Reply rows live in list_info and are shown by adapter; the header views above the list are
 * filled only from the page 1 response.
 */
public class Act_Single_Topic extends AppCompatActivity {

    @BindView(R.id.ivuser)
    public ImageView ivuser;
    @BindView(R.id.tv_name_category)
    public TextView tv_name_category;
    @BindView(R.id.tvName)
    public TextView tvName;
    @BindView(R.id.tvDate)
    public TextView tvDate;
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.tvContent)
    public TextView tvContent;
    @BindView(R.id.tv_dislike)
    public TextView tv_dislike;
    @BindView(R.id.tv_like)
    public TextView tv_like;
    @BindView(R.id.iv_like)
    public ImageView iv_like;
    @BindView(R.id.iv_dislike)
    public ImageView iv_dislike;
    @BindView(R.id.progress_like)
    public AVLoadingIndicatorView progress_like;
    @BindView(R.id.progress_dislike)
    public AVLoadingIndicatorView progress_dislike;
    @BindView(R.id.tvansNum)
    public TextView tvansNum;
    @BindView(R.id.tvTime)
    public TextView tvTime;
    @BindView(R.id.tvNotItem)
    public TextView tvNotItem;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.llDown)
    public RelativeLayout llDown;
    @BindView(R.id.progress_report)
    public AVLoadingIndicatorView progress_report;
    @BindView(R.id.rl_report)
    public RelativeLayout rl_report;
    @BindView(R.id.tvReport)
    public TextView tvReport;
    @BindView(R.id.tv_view_number)
    public TextView tv_view_number;

    @BindView(R.id.iv_campain)
    public ImageView iv_campain;
    @BindView(R.id.rl_campain)
    public RelativeLayout rl_campain;

    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.llMain)
    public LinearLayout llMain;

    /**
     * Holds the last pulse animation started on a vote icon; it is replaced on every successful
     * vote.
     */
    private Animation pulse;
    private Context contInst;
    /**
     * Each flag turns true after any successful vote on its side, whether the server added or
     * removed the vote, and nothing in this class sets it back to false; the error code 2 branch
     * of submit_vote reads them to pick the icon to restore.
     */
    private boolean vote_up = false, vote_down = false;
    private ClsSharedPreference sharedPreference;
    private Call<Ser_delete> call_report;
    private Call<Ser_Single_Topic> call;
    private ArrayList<OBj_TopicReply> list_info;
    private Adapter_Single_Topic adapter;

    /**
     * 1-based number of the page most recently requested; onLoadMore raises it before each
     * request, and failed requests for later pages lower it again.
     */
    private int current_paging = 1;
    private LinearLayoutManager mLayoutManager;
    private Call<Ser_Submit_Vote_Topic> call_vote;
    private Dialog_Custom Dialog_CustomeInst;

    public int topicId;
    public String userAppId;
    public String searchType = "";

    /**
     * True only when the last page returned exactly per_param replies; it is reset to false
     * whenever paging restarts from page 1.
     */
    private boolean mHaveMoreDataToLoad = false;
    private boolean first_loading = true;
    /**
     * Page size sent to the server, and also the count that getListData compares a returned page
     * against to decide whether more pages exist.
     */
    private int per_param = 10;

    /**
     * Set in onCreate to the newest instance, so getInstance returns null until one has been
     * created.
     */
    public static Act_Single_Topic single_topic;

    public static Act_Single_Topic getInstance() {
        return single_topic;
    }

    /**
     * Sizes the avatar as a square of one seventh of the value from Global.getSizeScreen, the
     * report area's width as a quarter of it, and the banner's height as a quarter of it; with
     * 1080 that gives 154 (integer division), 270 and 270. The views must be bound first.
     */
    private void set_size() {

        ViewGroup.LayoutParams layoutParams = ivuser.getLayoutParams();
        layoutParams.height = Global.getSizeScreen(contInst) / 7;
        layoutParams.width = Global.getSizeScreen(contInst) / 7;
        ivuser.setLayoutParams(layoutParams);

        ViewGroup.LayoutParams layoutParams_report = rl_report.getLayoutParams();
        layoutParams_report.width = Global.getSizeScreen(contInst) / 4;
        rl_report.setLayoutParams(layoutParams_report);

        ViewGroup.LayoutParams layoutParams_camp = rl_campain.getLayoutParams();
        layoutParams_camp.height = Global.getSizeScreen(contInst) / 4;
        rl_campain.setLayoutParams(layoutParams_camp);

    }

    /**
     * Creates the adapter and an empty reply list and gives the RecyclerView a vertical layout
     * manager; initiList needs mLayoutManager for its scroll listener, so this must run first.
     */
    public void create_adapter() {

        adapter = new Adapter_Single_Topic(contInst, Global.getSizeScreen(contInst));

        list_info = new ArrayList<>();

        mLayoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);
        rvList.setLayoutManager(mLayoutManager);
        // Nested scrolling is turned off so the list scrolls along with its surrounding layout
        // instead of on its own.
        rvList.setNestedScrollingEnabled(false);

    }

    /**
     * Requests one page of replies for topicId and applies it to the screen; currentPage 1 also
     * fills the topic header, banner and vote state, while any later page only appends replies.
     */
    public void getListData(final int perPage, final int currentPage) {

        // Without a connection, no request is made and only the no-connection panel is shown.
        if (Global.NetworkConnection()) {

            rlNoWifi.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);

            // A later page keeps the content visible and shows the small bottom spinner, while
            // page 1 hides the content behind the full-screen loading view.
            if (currentPage != 1) {
                llMain.setVisibility(View.VISIBLE);
                pv_loadingbt.setVisibility(View.VISIBLE);
            } else {
                llMain.setVisibility(View.GONE);
                rlLoading.setVisibility(View.VISIBLE);
            }

            ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
            call = apiService.get_bahooshotopicsingle(sharedPreference.getToken(), Global.type_device, topicId, currentPage, perPage
                    , Global.getDeviceId_2(), Global.versionAndroid());
            call.enqueue(new Callback<Ser_Single_Topic>() {
                @Override
                public void onFailure(Call<Ser_Single_Topic> call, Throwable t) {

                    // For a later page, paging is stepped back so the next scroll asks for the
                    // same page again; if page 1 fails, nothing can be shown, so the screen
                    // closes.
                    if (currentPage != 1) {
                        pv_loadingbt.setVisibility(View.GONE);
                        decrementPaging(Act_Single_Topic.this);
                    } else {
                        rlLoading.setVisibility(View.GONE);
                        finish();
                        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
                    }

                    Toast.makeText(getContInst(Act_Single_Topic.this), getResources().getString(R.string.errorServerFailure), Toast.LENGTH_SHORT).show();


                }

                @Override
                public void onResponse(Call<Ser_Single_Topic> call, Response<Ser_Single_Topic> response) {

                    // The response can arrive after the activity has started finishing, so views
                    // are not touched in that case.
                    if (((Activity) getContInst(Act_Single_Topic.this)).isFinishing()) {
                        return;
                    }
                    boolean responseSuccess = (response != null) && (response.body() != null);
                    if (!responseSuccess) {

                        // An empty body on a later page only rolls paging back; on page 1 the
                        // screen shows an error and closes.
                        if (currentPage != 1) {
                            decrementPaging(Act_Single_Topic.this);
                        } else {
                            Toast.makeText(getContInst(Act_Single_Topic.this), getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();

                            rlRetry.setVisibility(View.VISIBLE);
                            finish();
                            overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);

                        }
                    } else {

                        // Success 1 is the only case that fills the screen; any other value shows
                        // the server's message and is handled like a failed load.
                        if (response.body().getSuccess() == 1) {
                            llMain.setVisibility(View.VISIBLE);

                            if (currentPage == 1) {

                                // A blue_check of 1 puts a badge at the start of the author name;
                                // any other value clears it.
                                if (response.body().getSingleTopic().getBlue_check() == 1) {
                                    tvName.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_register_account, 0, 0, 0);
                                } else {
                                    tvName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                                }

                                // statusFavorite 1 marks the like side green and -1 marks the
                                // dislike side red; any other value leaves both icons gray.
                                if (response.body().getSingleTopic().getStatusFavorite() == 1) {

                                    iv_like.setImageResource(R.drawable.ic_like_green);
                                    iv_dislike.setImageResource(R.drawable.ic_unlike_gray);

                                    tv_like.setTextColor(getResources().getColor(R.color.green_389a3c));
                                } else if (response.body().getSingleTopic().getStatusFavorite() == -1) {

                                    iv_like.setImageResource(R.drawable.ic_like_gray);
                                    iv_dislike.setImageResource(R.drawable.ic_unlike_red);

                                    tv_dislike.setTextColor(getResources().getColor(R.color.red_961406));
                                } else {
                                    iv_like.setImageResource(R.drawable.ic_like_gray);
                                    iv_dislike.setImageResource(R.drawable.ic_unlike_gray);
                                }

                                tvName.setText(response.body().getSingleTopic().getUserAppName() + " " + response.body().getSingleTopic().getUserAppFamily());
                                tvDate.setText(response.body().getSingleTopic().getCreated_at3() + "");
                                tv_name_category.setText(response.body().getSingleTopic().getCategoryName() + "");
                                tvTitle.setText(response.body().getSingleTopic().getName() + "");
                                tvContent.setText(response.body().getSingleTopic().getContent() + "");

                                tv_like.setText(response.body().getSingleTopic().getCountLike() + "");
                                tv_dislike.setText(response.body().getSingleTopic().getCountDislike() + "");

                                tvTime.setText(response.body().getSingleTopic().getLastReplyDate() + "");
                                // The reply and view counts are followed by a fixed Persian label.
                                tvansNum.setText(response.body().getSingleTopic().getCountReply() + " پاسخ ");
                                tv_view_number.setText(response.body().getSingleTopic().getViewCount() + " بار ");

                                // userAppId is kept for the avatar click and for the own-topic
                                // check after a successful vote.
                                userAppId = response.body().getSingleTopic().getIdUserApp();
                                // The avatar URL is BASE_SERVER plus "public/" plus the image path
                                // from the response, cropped to a circle, with a placeholder shown
                                // until it loads.
                                Glide.with(getContInst(Act_Single_Topic.this))
                                        .load(ApiClient.BASE_SERVER + "public/" + response.body().getSingleTopic().getUserApImg())
                                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                                        .transform(new CircleCrop())
                                        .placeholder(R.drawable.ic_user_big)
                                        .dontAnimate()
                                        .into(ivuser);

                                // The row holding the report button is shown only when the topic's
                                // status is 1 and the stored token differs from the topic's user
                                // id.
                                if (response.body().getSingleTopic().getStatus() == 1 && !getSharedPreference(Act_Single_Topic.this).getToken().equals(response.body().getSingleTopic().getIdUserApp())) {
                                    llDown.setVisibility(View.VISIBLE);
                                } else {
                                    llDown.setVisibility(View.GONE);
                                }

                                // parseInt throws NumberFormatException if the status string is
                                // not a decimal integer; a value of 1 shows the banner with a
                                // rounded, center-cropped image, and any other value hides it.
                                int campain_status = Integer.parseInt(response.body().getSingle_topic_status());
                                if (campain_status == 1) {
                                    rl_campain.setVisibility(View.VISIBLE);
                                    Glide.with(getContInst(Act_Single_Topic.this))
                                            .load(ApiClient.BASE_SERVER + "public/" + response.body().getSingle_topic_img())
                                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                                            .placeholder(R.drawable.ic_placeholder_large)
                                            .transition(DrawableTransitionOptions.withCrossFade())
                                            .transform(new CenterCrop(), new RoundedCornersTransformation(20, 0, RoundedCornersTransformation.CornerType.ALL))
                                            .dontAnimate()
                                            .into(iv_campain);
                                } else {
                                    rl_campain.setVisibility(View.GONE);
                                }
                            }
                            // Replies are appended to the list already held, so callers that
                            // restart from page 1 must clear list_info first, as the retry handler
                            // and onResume do.
                            getListInfo(Act_Single_Topic.this).addAll(response.body().getTopicReplies());
                            // The "no item" text depends on the whole accumulated list, not on
                            // this page, so an empty later page does not show it.
                            if (getListInfo(Act_Single_Topic.this).size() == 0) {
                                tvNotItem.setVisibility(View.VISIBLE);
                            } else {
                                tvNotItem.setVisibility(View.GONE);
                            }
                            getAdapter(Act_Single_Topic.this).setData(getListInfo(Act_Single_Topic.this));
                            // The flag read here still holds the previous page's result, because
                            // it is updated only below; after initiList it is false, so page 1
                            // installs the adapter wrapped in alpha and scale entrance animations,
                            // while later pages after a full page only refresh the existing
                            // adapter.
                            if (!hasMoreDataToLoad(Act_Single_Topic.this)) {
                                AnimationAdapter animationAdapter = new AlphaInAnimationAdapter(getAdapter(Act_Single_Topic.this));
                                animationAdapter.setDuration(500);

                                AnimationAdapter scaleAdapter = new ScaleInAnimationAdapter(animationAdapter);
                                rvList.setAdapter(scaleAdapter);
                            } else if (hasMoreDataToLoad(Act_Single_Topic.this)) {
                                getAdapter(Act_Single_Topic.this).notifyDataSetChanged();
                            }

                            if (Integer.valueOf(currentPage) == 1) {
                                setFirstLoading(Act_Single_Topic.this, false);
                            }
                            // For example, with perPage 10, a page of 10 replies allows the next
                            // request and a page of 7, or of 0, stops further loading.
                            if (response.body().getTopicReplies().size() == perPage) {
                                setHasMoreDataToLoad(Act_Single_Topic.this, true);
                            } else {
                                setHasMoreDataToLoad(Act_Single_Topic.this, false);
                            }

                        } else {
                            Toast.makeText(getContInst(Act_Single_Topic.this), response.body().getMsg(), Toast.LENGTH_SHORT).show();
                            rlRetry.setVisibility(View.VISIBLE);

                            if (currentPage != 1) {
                                decrementPaging(Act_Single_Topic.this);
                                pv_loadingbt.setVisibility(View.GONE);
                            } else {
                                finish();
                                overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);

                            }

                        }
                    }

                    // Whichever branch ran, both spinners are hidden once the response has been
                    // handled.
                    pv_loadingbt.setVisibility(View.GONE);
                    rlLoading.setVisibility(View.GONE);
                }
            });
        } else {
            // Shows the no-connection panel and hides every other state, including the loading and
            // retry views.
            rlNoWifi.setVisibility(View.VISIBLE);
            llMain.setVisibility(View.GONE);
            rlLoading.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);
        }
    }

    /**
     * Resets paging to page 1 and requests it, then attaches a scroll listener. Earlier listeners
     * are removed first, so retries and resumes keep a single listener.
     */
    public void initiList() {
        // All three paging fields return to their starting values so that getListData handles the
        // next response as a fresh page 1.
        current_paging = 1;
        mHaveMoreDataToLoad = false;
        first_loading = true;

        getListData(per_param, 1);

        rvList.clearOnScrollListeners();
        rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                // Paging is raised before the flag is checked, so the value passed on is the new
                // page; after a full page 1, current_paging becomes 2 and page 2 is requested.
                incrementPaging(Act_Single_Topic.this);
                if (hasMoreDataToLoad(Act_Single_Topic.this)) {
                    getListData(getPerParam(Act_Single_Topic.this), getCurrentPaging(Act_Single_Topic.this));

                }
            }
        });
    }

    /**
     * Opens the banner's target screen and tags the intent with "single_topic" as its source.
     */
    @OnClick(R.id.rl_campain)
    public void rl_campain() {

        final Intent intent = new Intent(contInst, Act_Campain.class);
        intent.putExtra("source", "single_topic");
        startActivity(intent);

    }

    /**
     * The dislike side sends -1 and the like side sends 1; submit_vote treats any value other than
     * -1 as a like.
     */
    @OnClick(R.id.rl_dislike)
    public void rl_dislike(View v) {
        submit_vote(-1);
    }

    @OnClick(R.id.rl_like)
    public void rl_like(View v) {
        submit_vote(1);
    }

    /**
     * Both retry buttons clear the accumulated replies before reloading, because getListData
     * appends to the list it finds.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tv_all_retryconnection})
    public void tvAll_tryconnection(View v) {
        list_info.clear();
        initiList();
    }


    @OnClick(R.id.back)
    public void back(View v) {
        finish();
    }

    /**
     * Opens the reply screen for this topic with reply_id set to 0.
     */
    @OnClick(R.id.tv_submit)
    public void tv_submit() {
        final Intent intent = new Intent(contInst, Dialog_SendAnswer_bahosh.class);
        intent.putExtra("id_topic", topicId);
        intent.putExtra("reply_id", 0);
        contInst.startActivity(intent);
    }

    /**
     * When the global rate_score flag is set, the replies are cleared and reloaded from page 1,
     * and the flag is reset so the reload happens only once.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (Global.rate_score) {
            list_info.clear();
            initiList();
            Global.rate_score = false;
        }
    }

    /**
     * userAppId is filled only by the page 1 response, so before that load completes the extra is
     * null.
     */
    @OnClick(R.id.ivuser)
    public void ivuser() {
        final Intent intent = new Intent(contInst, Act_User_Detail.class);
        intent.putExtra("id_user_app", userAppId);
        contInst.startActivity(intent);
    }

    /**
     * Sends a vote for this topic and updates the tapped side's icon, count and color from the
     * server's answer; stat -1 means dislike and any other value means like.
     */
    public void submit_vote(final int stat) {

        if (Global.NetworkConnection()) {

            // While the request is pending, the tapped side's icon and count are replaced by its
            // spinner.
            if (stat == -1) {
                progress_dislike.setVisibility(View.VISIBLE);
                iv_dislike.setVisibility(View.INVISIBLE);
                tv_dislike.setVisibility(View.INVISIBLE);
            } else {
                progress_like.setVisibility(View.VISIBLE);
                iv_like.setVisibility(View.INVISIBLE);
                tv_like.setVisibility(View.INVISIBLE);
            }

            ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
            call_vote = apiService.bahooshosubmitvote(sharedPreference.getToken(), Global.type_device, "topic", stat, topicId, Global.getDeviceId_2(), Global.versionAndroid());
            call_vote.enqueue(new Callback<Ser_Submit_Vote_Topic>() {
                @Override
                public void onFailure(Call<Ser_Submit_Vote_Topic> call, Throwable t) {
                    hide_vote_progress(stat);


                    Toast.makeText(getContInst(Act_Single_Topic.this), getResources().getString(R.string.errorServerFailure), Toast.LENGTH_SHORT).show();

                }

                @Override
                public void onResponse(Call<Ser_Submit_Vote_Topic> call, Response<Ser_Submit_Vote_Topic> response) {

                    // The response is ignored if the activity is already finishing.
                    if (((Activity) getContInst(Act_Single_Topic.this)).isFinishing()) {
                        return;
                    }
                    boolean responseSuccess = (response != null) & (response.body() != null);
                    if (responseSuccess) {

                        if (response.body().getSuccess() == 1) {

                            // Sets the like and dislike flags held in the shared preference
                            // wrapper; the "answer_my" flag is also set when the stored token
                            // equals the topic's user id.
                            getSharedPreference(Act_Single_Topic.this).Set_like_dislike_all(true);
                            getSharedPreference(Act_Single_Topic.this).Set_like_dislike_my(true);
                            getSharedPreference(Act_Single_Topic.this).Set_like_dislike_search(true);

                            getSharedPreference(Act_Single_Topic.this).Set_like_dislike_answer(true);
                            if (getSharedPreference(Act_Single_Topic.this).getToken().equals(userAppId)) {
                                getSharedPreference(Act_Single_Topic.this).Set_like_dislike_answer_my(true);
                            }

                            // Both counts are reset to gray here, and the branches below color
                            // only the side the server reports as voted.
                            tv_like.setTextColor(getContInst(Act_Single_Topic.this).getResources().getColor(R.color.gray_8f8f8f));
                            tv_dislike.setTextColor(getContInst(Act_Single_Topic.this).getResources().getColor(R.color.gray_8f8f8f));

                            iv_like.setVisibility(View.VISIBLE);
                            iv_dislike.setVisibility(View.VISIBLE);

                            // For a dislike, a response status of -1 means the dislike now stands,
                            // so the dislike icon and count turn red and the like icon goes gray;
                            // any other status means the dislike was removed, so only the dislike
                            // side goes gray.
                            if (stat == -1) {
                                if (response.body().getStatus() == -1) {
                                    Toast.makeText(getContInst(Act_Single_Topic.this), "نظر شما ثبت شد", Toast.LENGTH_SHORT).show();
                                    //not exist
                                    vote_down = true;

                                    tv_dislike.setText(response.body().getCountDislike() + "");
                                    tv_like.setText(response.body().getCountLike() + "");
                                    iv_dislike.setImageResource(R.drawable.ic_unlike_red);
                                    iv_like.setImageResource(R.drawable.ic_like_gray);
                                    tv_dislike.setVisibility(View.VISIBLE);
                                    tv_dislike.setTextColor(getContInst(Act_Single_Topic.this).getResources().getColor(R.color.red_ff0000));

                                } else {
                                    //remove
                                    vote_down = true;

                                    // Both counts are taken from the response, because removing
                                    // one vote can change the other side's total too.
                                    tv_dislike.setText(response.body().getCountDislike() + "");
                                    tv_like.setText(response.body().getCountLike() + "");
                                    iv_dislike.setImageResource(R.drawable.ic_unlike_gray);
                                    tv_dislike.setVisibility(View.VISIBLE);
                                    tv_dislike.setTextColor(getContInst(Act_Single_Topic.this).getResources().getColor(R.color.gray_8f8f8f));

                                }

                                // The tapped icon pulses as feedback, and the animation is kept in
                                // the pulse field.
                                pulse = AnimationUtils.loadAnimation(getContInst(Act_Single_Topic.this), R.anim.pulse);
                                iv_dislike.startAnimation(pulse);

                            } else {

                                // For a like, status 1 means the like now stands, so the like side
                                // turns green and dislike goes gray; any other status means it was
                                // removed and only the like side goes gray.
                                if (response.body().getStatus() == 1) {
                                    //not exist
                                    Toast.makeText(getContInst(Act_Single_Topic.this), "نظر شما ثبت شد", Toast.LENGTH_SHORT).show();

                                    vote_up = true;

                                    tv_dislike.setText(response.body().getCountDislike() + "");
                                    tv_like.setText(response.body().getCountLike() + "");
                                    iv_like.setImageResource(R.drawable.ic_like_green);
                                    iv_dislike.setImageResource(R.drawable.ic_unlike_gray);
                                    tv_like.setVisibility(View.VISIBLE);
                                    tv_like.setTextColor(getResources().getColor(R.color.green_389a3c));


                                } else {
                                    //remove
                                    vote_up = true;

                                    tv_dislike.setText(response.body().getCountDislike() + "");
                                    tv_like.setText(response.body().getCountLike() + "");
                                    iv_like.setImageResource(R.drawable.ic_like_gray);
                                    tv_like.setVisibility(View.VISIBLE);
                                    tv_like.setTextColor(getContInst(Act_Single_Topic.this).getResources().getColor(R.color.gray_8f8f8f));

                                }
                                pulse = AnimationUtils.loadAnimation(getContInst(Act_Single_Topic.this), R.anim.pulse);
                                iv_like.startAnimation(pulse);


                            }

                        } else if (response.body().getErrorCode() == 2) {
                            // take and set like data
                            Toast.makeText(getContInst(Act_Single_Topic.this), response.body().getMsg(), Toast.LENGTH_SHORT).show();

                            // With error code 2, the server's message is shown and the tapped icon
                            // is restored from the opposite flag: for a dislike after an earlier
                            // like, the dislike icon stays gray; otherwise it turns red. The like
                            // side mirrors this with vote_down.
                            if (stat == -1) {
                                if (vote_up) {
                                    progress_dislike.setVisibility(View.INVISIBLE);

                                    iv_dislike.setImageResource(R.drawable.ic_unlike_gray);

                                } else {

                                    progress_dislike.setVisibility(View.INVISIBLE);
                                    iv_dislike.setImageResource(R.drawable.ic_unlike_red);
                                    tv_dislike.setTextColor(getResources().getColor(R.color.red_ff0000));

                                }
                                tv_dislike.setVisibility(View.VISIBLE);

                            } else {

                                if (vote_down) {
                                    progress_like.setVisibility(View.INVISIBLE);

                                    iv_like.setImageResource(R.drawable.ic_like_gray);
                                } else {

                                    progress_like.setVisibility(View.INVISIBLE);
                                    iv_like.setImageResource(R.drawable.ic_like_green);
                                    tv_like.setTextColor(getResources().getColor(R.color.green_389a3c));

                                }
                                tv_like.setVisibility(View.VISIBLE);

                            }
                        }

                    } else {

                        // When the body is missing, the tapped side's spinner is removed and its
                        // icon and count are shown again, after an error toast.
                        Toast.makeText(getContInst(Act_Single_Topic.this), getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();

                        if (stat == -1) {

                            progress_dislike.setVisibility(View.INVISIBLE);
                            iv_dislike.setImageResource(R.drawable.ic_unlike_red);
                            tv_dislike.setVisibility(View.VISIBLE);

                        } else {

                            progress_like.setVisibility(View.INVISIBLE);
                            iv_like.setImageResource(R.drawable.ic_like_gray);
                            tv_like.setVisibility(View.VISIBLE);

                        }

                    }


                    // Whatever the outcome, the progress indicator of the tapped side is hidden at
                    // the end and its icon and count are shown again. On failure, onFailure does
                    // the same itself.
                    hide_vote_progress(stat);
                }
            });
        } else {
            Toast.makeText(contInst, "لطفا وضعیت اینترنت خود را بررسی کنید.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Hides the spinner of the side that was voted on and shows its icon and count again.
     */
    private void hide_vote_progress(int stat) {
        if (stat == -1) {
            progress_dislike.setVisibility(View.INVISIBLE);
            iv_dislike.setVisibility(View.VISIBLE);
            tv_dislike.setVisibility(View.VISIBLE);
        } else {
            progress_like.setVisibility(View.INVISIBLE);
            iv_like.setVisibility(View.VISIBLE);
            tv_like.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.tvReport)
    public void tvReport(View v) {
        submit_report();
    }

    /**
     * Sends a report for this topic. The report text is hidden behind a spinner until either
     * callback restores it, so a second tap cannot be made while a request is in flight.
     */
    public void submit_report() {

        if (Global.NetworkConnection()) {

            progress_report.setVisibility(View.VISIBLE);
            tvReport.setVisibility(View.INVISIBLE);

            ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
            call_report = apiService.bahooshosubmitReport(sharedPreference.getToken(), Global.type_device, "topic", topicId, Global.getDeviceId_2(), Global.versionAndroid());
            call_report.enqueue(new Callback<Ser_delete>() {
                @Override
                public void onFailure(Call<Ser_delete> call, Throwable t) {
                    progress_report.setVisibility(View.INVISIBLE);
                    tvReport.setVisibility(View.VISIBLE);

                    Toast.makeText(getContInst(Act_Single_Topic.this), getResources().getString(R.string.errorServerFailure), Toast.LENGTH_SHORT).show();

                }

                @Override
                public void onResponse(Call<Ser_delete> call, Response<Ser_delete> response) {

                    // The report response is ignored if the activity is already finishing.
                    if (((Activity) getContInst(Act_Single_Topic.this)).isFinishing()) {
                        return;
                    }
                    boolean responseSuccess = (response != null) & (response.body() != null);
                    if (responseSuccess) {

                        // Success 1 shows a fixed confirmation; any other value shows the server's
                        // own message.
                        if (response.body().getSuccess() == 1) {
                            Toast.makeText(getContInst(Act_Single_Topic.this), "گزارش شما ثبت شد", Toast.LENGTH_SHORT).show();

                        } else {
                            Toast.makeText(getContInst(Act_Single_Topic.this), response.body().getMsg(), Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        Toast.makeText(getContInst(Act_Single_Topic.this), getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
                    }


                    progress_report.setVisibility(View.INVISIBLE);
                    tvReport.setVisibility(View.VISIBLE);
                }
            });
        } else {
            Toast.makeText(contInst, "لطفا وضعیت اینترنت خود را بررسی کنید.", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Wraps the base context with ViewPump so that view inflation in this activity goes through
     * its interceptors.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * The scale animation is applied after the activity begins closing, matching the transition
     * used by the other exits in getListData.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }

    /**
     * The order matters: views are bound before set_size reads them, contInst is set before
     * anything passes it to Global, and create_adapter runs before initiList uses the layout
     * manager and adapter.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_topic);
        ButterKnife.bind(this);
        contInst = this;
        single_topic = this;
        sharedPreference = new ClsSharedPreference(Act_Single_Topic.this);

        // A missing "id_topic" extra leaves topicId at 0, and that value is sent to the server as
        // is.
        topicId = getIntent().getIntExtra("id_topic", 0);
        // searchType keeps its empty default when no "type_search" extra is present, so the equals
        // call below cannot hit null.
        if (getIntent().getStringExtra("type_search") != null) {
            searchType = getIntent().getStringExtra("type_search");
        }

        // When this screen was opened from the recent-topic search, the search screen is closed if
        // it still exists.
        if (searchType.equals("search_recent_topic") && Act_Search_Bahosh.getInstance() != null) {
            Act_Search_Bahosh.getInstance().finish();
        }

        set_size();
        create_adapter();
        initiList();

    }

    /**
     * The static accessors below let the anonymous Retrofit and scroll callbacks read and write
     * this instance's private state through Act_Single_Topic.this.
     */
    public static int getCurrentPaging(Act_Single_Topic single_answer) {
        return single_answer.current_paging;
    }

    /**
     * Returns the live reply list itself, so additions made through it land in the list the
     * adapter is given.
     */
    public static ArrayList getListInfo(Act_Single_Topic single_answer) {
        return single_answer.list_info;
    }

    public static Adapter_Single_Topic getAdapter(Act_Single_Topic single_answer) {
        return single_answer.adapter;
    }

    public static ClsSharedPreference getSharedPreference(Act_Single_Topic single_answer) {
        return single_answer.sharedPreference;
    }

    public static Context getContInst(Act_Single_Topic single_answer) {
        return single_answer.contInst;
    }

    public static int getPerParam(Act_Single_Topic single_answer) {
        return single_answer.per_param;
    }

    /**
     * Stores the flag and returns the same value.
     */
    public static boolean setHasMoreDataToLoad(Act_Single_Topic single_answer, boolean has_more_data) {
        single_answer.mHaveMoreDataToLoad = has_more_data;
        return has_more_data;
    }

    public static boolean hasMoreDataToLoad(Act_Single_Topic single_answer) {
        return single_answer.mHaveMoreDataToLoad;
    }

    /**
     * Uses post-increment, so it returns the value from before the change; for example, with
     * current_paging at 1 it returns 1 and leaves 2.
     */
    public static int incrementPaging(Act_Single_Topic single_answer) {
        return single_answer.current_paging++;
    }

    /**
     * Also post-decrement: for example, with current_paging at 3 it returns 3 and leaves 2.
     */
    public static int decrementPaging(Act_Single_Topic single_answer) {
        return single_answer.current_paging--;
    }

    /**
     * Returns the value just assigned.
     */
    public static boolean setFirstLoading(Act_Single_Topic single_answer, boolean first_loading) {
        return single_answer.first_loading = first_loading;
    }

    /**
     * Getters and setters for the vote flags; each setter returns the value it assigned.
     */
    public static boolean isVoteUp(Act_Single_Topic single_answer) {
        return single_answer.vote_up;
    }

    public static boolean setVoteUp(Act_Single_Topic single_answer, boolean vote_up) {
        return single_answer.vote_up = vote_up;
    }

    public static boolean isVoteDown(Act_Single_Topic single_answer) {
        return single_answer.vote_down;
    }

    public static boolean setVoteDown(Act_Single_Topic single_answer, boolean vote_down) {
        return single_answer.vote_down = vote_down;
    }

    public static Animation getPulse(Act_Single_Topic single_answer) {
        return single_answer.pulse;
    }

    public static Animation setPulse(Act_Single_Topic single_answer, Animation pulse) {
        return single_answer.pulse = pulse;
    }
}
