/*
 * An Android screen that shows one forum topic with its replies, loaded page by page, and lets the
 * user like or dislike the topic. onCreate binds the views, reads the topic id and calls
 * initiList. initiList resets the paging state, requests page 1 through getListData and adds a
 * scroll listener that asks for later pages. The page 1 response fills the topic header, and every
 * page appends its replies to one shared list. submit_vote sends a vote and redraws the like and
 * dislike icons and counts from the reply. Static helpers that take the activity as an argument
 * read and write its private state.
 */
package fenix.team.aln.mahan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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

import com.rey.material.widget.ProgressView;
import com.wang.avi.AVLoadingIndicatorView;

import fenix.team.aln.mahan.component.ApiClient;
import fenix.team.aln.mahan.component.ApiInterface;
import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.component.Dialog_Custom;
import fenix.team.aln.mahan.component.EndlessRecyclerOnScrollListener;
import fenix.team.aln.mahan.component.Global;
import fenix.team.aln.mahan.dialog.Dialog_SendAnswer;
import fenix.team.aln.mahan.ser.OBj_TopicReply;
import fenix.team.aln.mahan.ser.Ser_Single_Topic;
import fenix.team.aln.mahan.ser.Ser_Submit_Vote_Topic;
import fenix.team.aln.mahan.view.Adapter_Single_Talar;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;

import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.AnimationAdapter;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Act_single_talar extends AppCompatActivity  {
    public int topicId;

    /**
     * Returns the activity most recently created, because onCreate stores itself in the static
     * field; it is null before any onCreate has run.
     */
    public static Act_single_talar getInstance() {
        return single_talar;
    }

    public static Act_single_talar single_talar;
    private Dialog_Custom Dialog_CustomeInst;
    /**
     * Set to this activity in onCreate; the callbacks cast it back to Activity to check
     * isFinishing.
     */
    private Context contInst;

    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;

    @BindView(R.id.tvNotItem)
    public TextView tvNotItem;

    @BindView(R.id.tvName)
    public TextView tvName;
    @BindView(R.id.tvDate)
    public TextView tvDate;
    @BindView(R.id.tvCategory)
    public TextView tvCategory;
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.tvContent)
    public TextView tvContent;
    @BindView(R.id.tv_like)
    public TextView tv_like;
    @BindView(R.id.tv_dislike)
    public TextView tv_dislike;
    @BindView(R.id.tvansNum)
    public TextView tvansNum;


    @BindView(R.id.iv_like)
    public ImageView iv_like;
    @BindView(R.id.iv_dislike)
    public ImageView iv_dislike;

    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;

    @BindView(R.id.llMain)
    public LinearLayout llMain;
    @BindView(R.id.llDown)
    public RelativeLayout llDown;

    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;

    @BindView(R.id.progress_like)
    public AVLoadingIndicatorView progress_like;
    @BindView(R.id.progress_dislike)
    public AVLoadingIndicatorView progress_dislike;

    /**
     * Holds the most recent topic-and-replies request; each getListData call overwrites it.
     */
    private Call<Ser_Single_Topic> call;
    private Call<Ser_Submit_Vote_Topic> call_vote;

    private Adapter_Single_Talar adapter;

    private LinearLayoutManager mLayoutManager;
    /**
     * Accumulates replies across pages; initiList empties it before page 1 is requested again.
     */
    private ArrayList<OBj_TopicReply> talardetail;
    private ClsSharedPreference sharedPreference;


    /**
     * Set true by a successful like response; the dislike error path reads it to choose which
     * dislike icon to restore.
     */
    private boolean vote_up = false;
    private boolean vote_down = false;

    private Animation pulse;


    /**
     * 1-based number of the page most recently requested. The scroll listener raises it before a
     * request, and failed later pages lower it again.
     */
    private int current_paging = 1;
    /**
     * True only when the last page received held exactly per_param replies, which suggests more
     * may follow.
     */
    private boolean mHaveMoreDataToLoad = false;
    private boolean first_loading = true;
    /**
     * Page size sent to the server; the same value is compared with each page's reply count.
     */
    private int per_param = 10;


    @Override
    public void attachBaseContext(Context base) {
        // Wraps the base context with ViewPumpContextWrapper so that view inflation for this
        // screen passes through ViewPump.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(base));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_talar);
        // Must run after setContentView, because the @BindView fields are looked up in the
        // inflated layout.
        ButterKnife.bind(this);
        contInst = this;
        single_talar = this;
        sharedPreference = new ClsSharedPreference(this);

        // Falls back to 0 when the launching intent has no "id_topic" extra, and that 0 is sent to
        // the server as the topic id.
        topicId = getIntent().getIntExtra("id_topic", 0);

        // create_adapter has to run first because it creates talardetail and mLayoutManager, and
        // initiList clears the list and hands the manager to the scroll listener.
        create_adapter();
        initiList();
    }

    /**
     * Sets up the adapter, the reply list and a vertical layout manager. The adapter is not
     * attached here; the first successful page response attaches it.
     */
    public void create_adapter() {
        adapter = new Adapter_Single_Talar(contInst);
        talardetail = new ArrayList<>();
        mLayoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);
        rvList.setLayoutManager(mLayoutManager);
        // Nested scrolling is turned off, which suggests the list sits inside an outer scrolling
        // container.
        rvList.setNestedScrollingEnabled(false);
    }

    /**
     * Requests one page of the topic asynchronously. Page 1 fills the header and resets the
     * screen, and failures on page 1 close the activity. Later pages only append replies, and on
     * failure they roll current_paging back.
     */
    public void getListData(final int per_page, final int currentpage) {
        if (Global.NetworkConnection()) {
            rlNoWifi.setVisibility(View.GONE);
            // Page 1 hides the main content behind the full-screen loader. Later pages keep the
            // content visible and show only the small progress view under the list.
            if (currentpage != 1) {
                llMain.setVisibility(View.VISIBLE);
                pv_loadingbt.setVisibility(View.VISIBLE);
            } else {
                llMain.setVisibility(View.GONE);
                rlLoading.setVisibility(View.VISIBLE);
            }

            ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
            call = apiService.get_singletopic(sharedPreference.getToken(), Global.type_device, topicId, currentpage, per_page, Global.getDeviceId_2(), Global.versionAndroid(), BuildConfig.VERSION_CODE);

            call.enqueue(new Callback<Ser_Single_Topic>() {
                @Override
                public void onResponse(Call<Ser_Single_Topic> call, Response<Ser_Single_Topic> response) {

                    // The response can arrive after the user has left, so the callback exits
                    // before touching views of a finishing activity.
                    if (((Activity) getContextInst(Act_single_talar.this)).isFinishing()) {
                        return;
                    }


                    if (response != null && response.body() != null) {
                        // The header is only set from page 1, so scrolling to later pages never
                        // overwrites it.
                        if (response.body().getSuccess() == 1) {
                            llMain.setVisibility(View.VISIBLE);
                            if (currentpage == 1) {

                                    // A favorite status of 1 highlights like in green and -1
                                    // highlights dislike in red. Any other value leaves both icons
                                    // gray.
                                    if (response.body().getSingleTopic().getStatusFavorite()==1){
                                        iv_like.setImageResource(R.drawable.ic_like_green);
                                        iv_dislike.setImageResource(R.drawable.ic_unlike_gray);
                                        tv_like.setTextColor(getResources().getColor(R.color.green_389a3c));
                                    }else if (response.body().getSingleTopic().getStatusFavorite()==-1){
                                        iv_like.setImageResource(R.drawable.ic_like_gray);
                                        iv_dislike.setImageResource(R.drawable.ic_unlike_red);
                                        tv_dislike.setTextColor(getResources().getColor(R.color.red_961406));
                                    }else{
                                        iv_like.setImageResource(R.drawable.ic_like_gray);
                                        iv_dislike.setImageResource(R.drawable.ic_unlike_gray);
                                    }


                                tvName.setText(response.body().getSingleTopic().getUserAppName()+" "+response.body().getSingleTopic().getUserAppFamily());
                                tvDate.setText(response.body().getSingleTopic().getCreated_at3()+"");
                                tvCategory.setText(response.body().getSingleTopic().getCategoryName()+"");
                                tvTitle.setText(response.body().getSingleTopic().getName()+"");
                                tvContent.setText(response.body().getSingleTopic().getContent()+"");
                                tv_like.setText(response.body().getSingleTopic().getCountLike()+"");
                                tv_dislike.setText(response.body().getSingleTopic().getCountDislike()+"");
                                tvansNum.setText(response.body().getSingleTopic().getCountReply()+" پاسخ ");

                                // The llDown section is shown only when the topic status is 1.
                                if (response.body().getSingleTopic().getStatus() == 1) {
                                    llDown.setVisibility(View.VISIBLE);
                                } else {
                                    llDown.setVisibility(View.GONE);
                                }

                            }
                            // Replies are appended, not replaced, so the list grows across pages;
                            // page 1 relies on initiList having emptied the list.
                            getTalarDetail(Act_single_talar.this).addAll(response.body().getTopicReplies());

                            // The empty-state text is shown when the accumulated list is still
                            // empty, for example when page 1 returns no replies.
                            if (getTalarDetail(Act_single_talar.this).size() == 0) {
                                tvNotItem.setVisibility(View.VISIBLE);
                            }

                            adapter.setData(getTalarDetail(Act_single_talar.this));

                            // This reads the flag before it is updated for the current page. On
                            // page 1 it is false because initiList reset it, so the wrapped
                            // animated adapter is attached. A later page is requested only while
                            // the flag is true, so that page just refreshes the existing adapter.
                            if (!isHaveMoreDataToLoad(Act_single_talar.this)) {
                                AnimationAdapter scaleAdapter = new ScaleInAnimationAdapter(new AlphaInAnimationAdapter(getAdapter(Act_single_talar.this)));
                                ((AlphaInAnimationAdapter) scaleAdapter.getWrappedAdapter()).setDuration(500);
                                rvList.setAdapter(scaleAdapter);
                            } else {
                                getAdapter(Act_single_talar.this).notifyDataSetChanged();
                            }

                            if (currentpage == 1) {
                                setFirstLoading(Act_single_talar.this, false);
                            }
                            // With per_page 10, a page of 10 replies keeps paging enabled, while a
                            // page of 7 (or 0) turns it off and stops further requests.
                            if (response.body().getTopicReplies().size() == per_page) {
                                setHaveMoreDataToLoad(Act_single_talar.this, true);
                            } else {
                                setHaveMoreDataToLoad(Act_single_talar.this, false);
                            }
                        } else {
                            Toast.makeText(getContextInst(Act_single_talar.this), response.body().getMsg(), Toast.LENGTH_SHORT).show();
                            // A server-side failure on a later page undoes the page increment so
                            // the next scroll asks for the same page. On page 1 there is nothing
                            // to show, so the screen closes.
                            if (currentpage != 1) {
                                decrementCurrentPaging(Act_single_talar.this);
                                pv_loadingbt.setVisibility(View.GONE);
                            } else {
                                finish();
                                overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
                            }

                        }

                    } else {

                        // If a later page returns an empty body, the counter is rolled back
                        // without a message. On page 1 the user gets a server error message and
                        // the screen closes.
                        if (currentpage != 1) {
                            decrementCurrentPaging(Act_single_talar.this);
                        } else {
                            Toast.makeText(getContextInst(Act_single_talar.this), getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
                            finish();
                            overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
                        }

                    }
                    pv_loadingbt.setVisibility(View.GONE);
                    rlLoading.setVisibility(View.GONE);
                }

                @Override
                public void onFailure(Call<Ser_Single_Topic> call, Throwable t) {
                    // Network failure follows the same split as the empty-body case: later pages
                    // roll back the counter, and page 1 closes the screen. Both cases show the
                    // failure message.
                    if (currentpage != 1) {
                        pv_loadingbt.setVisibility(View.GONE);
                        decrementCurrentPaging(Act_single_talar.this);
                    } else {
                        rlLoading.setVisibility(View.GONE);
                        finish();
                        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);

                    }
                    Toast.makeText(getContextInst(Act_single_talar.this), getResources().getString(R.string.errorServerFailure), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            // With no connection, only the no-network view stays visible. Its retry button calls
            // initiList again.
            rlNoWifi.setVisibility(View.VISIBLE);
            llMain.setVisibility(View.GONE);
            rlLoading.setVisibility(View.GONE);

        }

    }

    /**
     * Resets paging state and reloads from page 1. Each call replaces any earlier scroll listener
     * with a new one.
     */
    public void initiList() {
        // Resets all paging state before the request so page 1 starts from an empty list with
        // paging disabled. The response then attaches a fresh adapter.
        talardetail.clear();
        current_paging = 1;
        mHaveMoreDataToLoad = false;
        first_loading = true;

        // The request only enqueues work, so the listener added below is in place long before the
        // response arrives.
        getListData(per_param, 1);

        rvList.clearOnScrollListeners();
        rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                // The counter is raised before the flag is checked. Example: after page 1 returns
                // 10 replies, a scroll raises the counter to 2 and requests page 2 with 10 per
                // page.
                Act_single_talar.incrementCurrentPaging(Act_single_talar.this);
                if (Act_single_talar.isHaveMoreDataToLoad(Act_single_talar.this)) {
                    getListData(Act_single_talar.getPerParam(Act_single_talar.this), Act_single_talar.getCurrentPaging(Act_single_talar.this));
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Applies the same scale transition as the other exits from this screen.
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }


    public static int getCurrentPaging(Act_single_talar instance) {
        return instance.current_paging;
    }

    /**
     * Post-increment: returns the page number before it was raised, and callers ignore the result.
     */
    public static int incrementCurrentPaging(Act_single_talar instance) {
        return instance.current_paging++;
    }

    /**
     * Post-decrement: returns the page number before it was lowered. The failure paths use it to
     * undo the increment made by the scroll listener.
     */
    public static int decrementCurrentPaging(Act_single_talar instance) {
        return instance.current_paging--;
    }

    public static boolean isHaveMoreDataToLoad(Act_single_talar instance) {
        return instance.mHaveMoreDataToLoad;
    }

    public static boolean isVoteUp(Act_single_talar instance) {
        return instance.vote_up;
    }
    /**
     * Like the other setters here, it returns the value it stored so a caller could chain it.
     */
    public static boolean setVoteUp(Act_single_talar instance, boolean up) {
        instance.vote_up = up;
        return up;
    }

    public static boolean setHaveMoreDataToLoad(Act_single_talar instance, boolean haveMoreDataToLoad) {
        instance.mHaveMoreDataToLoad = haveMoreDataToLoad;
        return haveMoreDataToLoad;
    }

    public static int getPerParam(Act_single_talar instance) {
        return instance.per_param;
    }

    public static Context getContextInst(Act_single_talar instance) {
        return instance.contInst;
    }

    /**
     * Returns the raw ArrayList, so callers add elements without generic type checks.
     */
    public static ArrayList getTalarDetail(Act_single_talar instance) {
        return instance.talardetail;
    }

    public static Adapter_Single_Talar getAdapter(Act_single_talar instance) {
        return instance.adapter;
    }

    public static boolean setFirstLoading(Act_single_talar instance, boolean firstLoading) {
        instance.first_loading = firstLoading;
        return firstLoading;
    }
    public static ClsSharedPreference getSharedPreference(Act_single_talar instance) {
        return instance.sharedPreference;
    }

    public static boolean isVoteDown(Act_single_talar instance) {
        return instance.vote_down;
    }
    public static boolean setVoteDown(Act_single_talar instance, boolean down) {
        instance.vote_down = down;
        return down;
    }


    public static Animation getPulse(Act_single_talar instance) {
        return instance.pulse;
    }
    public static Animation setPulse(Act_single_talar instance,Animation pulse) {
        instance.pulse =pulse;
        return pulse;
    }

    /**
     * Closes the screen without the scale transition that onBackPressed applies.
     */
    @OnClick(R.id.back)
    public void back(View view) {
        finish();
    }


    /**
     * A like sends status 1 and a dislike sends status -1; submit_vote uses the sign to decide
     * which side to update.
     */
    @OnClick({R.id.rl_like})
    public void rl_like(View v) {
        submit_vote(1);
    }
    @OnClick({R.id.rl_dislike})
    public void rl_dislike(View v) {
        submit_vote(-1);
    }
    @OnClick({R.id.tv_submit})
    public void tv_submit() {
        // Opens the reply screen as a separate activity and passes the same topic id under the
        // same extra key this screen reads.
        Intent i = new Intent(contInst, Dialog_SendAnswer.class);
        i.putExtra("id_topic",topicId);
                contInst.startActivity(i);

    }
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection(View v) {
        // The no-network and retry buttons both start over from page 1.
        initiList();

    }


    /**
     * Sends a like (1) or dislike (-1) for this topic. While the request runs, the progress view
     * covers the chosen side. The server's reply then decides the icons, colors and both counts.
     */
    public void submit_vote(final int status) {

        if (Global.NetworkConnection()) {

            // Only the side that was tapped gets the spinner; the other side's icon and count stay
            // as they were.
            if (status == -1) {
                progress_dislike.setVisibility(View.VISIBLE);
                iv_dislike.setVisibility(View.INVISIBLE);
                tv_dislike.setVisibility(View.INVISIBLE);
            } else {
                progress_like.setVisibility(View.VISIBLE);
                iv_like.setVisibility(View.INVISIBLE);
                tv_like.setVisibility(View.INVISIBLE);
            }


            ApiInterface apiService =
                    ApiClient.getClient().create(ApiInterface.class);
            // The target type is fixed to "topic", and both the topic id and the status come from
            // this screen.
            call_vote = apiService.submitvote_topic(sharedPreference.getToken(), Global.type_device, "topic", status, topicId, Global.getDeviceId_2(), Global.versionAndroid());

            call_vote.enqueue(new Callback<Ser_Submit_Vote_Topic>() {
                @Override
                public void onResponse(Call<Ser_Submit_Vote_Topic> call, Response<Ser_Submit_Vote_Topic> response) {
                    // Same guard as in getListData: a reply that arrives after the screen is
                    // closing changes nothing.
                    if (((Activity) getContextInst(Act_single_talar.this)).isFinishing()) {
                        return;
                    }


                    if (response != null & response.body() != null) {

                        if (response.body().getSuccess() == 1) {
                            // A successful vote sets these three preference flags to true, so
                            // other screens that read them can detect that a vote changed.
                            getSharedPreference(Act_single_talar.this).Set_like_dislike_all(true);
                            getSharedPreference(Act_single_talar.this).Set_like_dislike_my(true);
                            getSharedPreference(Act_single_talar.this).Set_like_dislike_search(true);
                            // Both counts are reset to gray and both icons are made visible first,
                            // so that only the branch below adds highlighting back.
                            tv_like.setTextColor(getContextInst(Act_single_talar.this).getResources().getColor(R.color.gray_8f8f8f));
                            tv_dislike.setTextColor(getContextInst(Act_single_talar.this).getResources().getColor(R.color.gray_8f8f8f));
                            iv_like.setVisibility(View.VISIBLE);
                            iv_dislike.setVisibility(View.VISIBLE);
                            if (status == -1) {
                                // If the returned status matches the requested one, the vote is
                                // confirmed and the icon is highlighted. Otherwise the tapped icon
                                // is shown gray, and the counts are still taken from the server.
                                if (response.body().getStatus()==-1){
                                    Toast.makeText(getContextInst(Act_single_talar.this), "نظر شما ثبت شد", Toast.LENGTH_SHORT).show();
                                    setVoteDown(Act_single_talar.this, true);
                                    tv_dislike.setText(response.body().getCountDislike() + "");
                                    tv_like.setText(response.body().getCountLike() + "");
                                    iv_dislike.setImageResource(R.drawable.ic_unlike_red);
                                    iv_like.setImageResource(R.drawable.ic_like_gray);
                                    tv_dislike.setVisibility(View.VISIBLE);
                                    tv_dislike.setTextColor(getContextInst(Act_single_talar.this).getResources().getColor(R.color.red_ff0000));
                                }else{
                                    setVoteDown(Act_single_talar.this, true);
                                    tv_dislike.setText(response.body().getCountDislike() + "");
                                    tv_like.setText(response.body().getCountLike() + "");
                                    iv_dislike.setImageResource(R.drawable.ic_unlike_gray);
                                    tv_dislike.setVisibility(View.VISIBLE);
                                    tv_dislike.setTextColor(getContextInst(Act_single_talar.this).getResources().getColor(R.color.gray_8f8f8f));
                                }
                                // A new pulse animation is loaded for each successful vote and
                                // stored through setPulse before it is started on the tapped icon.
                                setPulse(Act_single_talar.this, AnimationUtils.loadAnimation(getContextInst(Act_single_talar.this), R.anim.pulse));
                                iv_dislike.startAnimation(getPulse(Act_single_talar.this)); // Start animation
                            } else {
                                if (response.body().getStatus()==1){
                                    Toast.makeText(getContextInst(Act_single_talar.this), "نظر شما ثبت شد", Toast.LENGTH_SHORT).show();
                                    setVoteUp(Act_single_talar.this, true);
                                    tv_dislike.setText(response.body().getCountDislike() + "");
                                    tv_like.setText(response.body().getCountLike() + "");
                                    iv_like.setImageResource(R.drawable.ic_like_green);
                                    iv_dislike.setImageResource(R.drawable.ic_unlike_gray);
                                    tv_like.setVisibility(View.VISIBLE);
                                    tv_like.setTextColor(getResources().getColor(R.color.green_389a3c));
                                }else {

                                    setVoteUp(Act_single_talar.this, true);
                                    tv_dislike.setText(response.body().getCountDislike() + "");
                                    tv_like.setText(response.body().getCountLike() + "");
                                    iv_like.setImageResource(R.drawable.ic_like_gray);
                                    tv_like.setVisibility(View.VISIBLE);
                                    tv_like.setTextColor(getContextInst(Act_single_talar.this).getResources().getColor(R.color.gray_8f8f8f));
                                }
                                setPulse(Act_single_talar.this, AnimationUtils.loadAnimation(getContextInst(Act_single_talar.this), R.anim.pulse));
                                iv_like.startAnimation(getPulse(Act_single_talar.this)); // Start animation

                            }
                        } else {
                            // Error code 2 shows the server's message and restores the tapped
                            // side. The icon is chosen from the stored opposite-vote flag: if the
                            // other side was set true, this side is drawn gray, otherwise
                            // highlighted.
                            if (response.body().getErrorCode() == 2) {
                                Toast.makeText(getContextInst(Act_single_talar.this), response.body().getMsg(), Toast.LENGTH_SHORT).show();
                                if (status == -1) {
                                    if (isVoteUp(Act_single_talar.this)) {
                                        progress_dislike.setVisibility(View.INVISIBLE);
                                        iv_dislike.setImageResource(R.drawable.ic_unlike_gray);
                                    } else {
                                        progress_dislike.setVisibility(View.INVISIBLE);
                                        iv_dislike.setImageResource(R.drawable.ic_unlike_red);
                                        tv_dislike.setTextColor(getResources().getColor(R.color.red_ff0000));
                                    }
                                    tv_dislike.setVisibility(View.VISIBLE);
                                } else {
                                    if (isVoteDown(Act_single_talar.this)) {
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

                        }
                    } else {

                        // An empty body shows a generic server error and brings back the tapped
                        // side's icon and count.
                        Toast.makeText(getContextInst(Act_single_talar.this), getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
                        if (status == -1) {
                            progress_dislike.setVisibility(View.INVISIBLE);
                            iv_dislike.setImageResource(R.drawable.ic_unlike_red);
                            tv_dislike.setVisibility(View.VISIBLE);
                        } else {
                            progress_like.setVisibility(View.INVISIBLE);
                            iv_like.setImageResource(R.drawable.ic_like_gray);
                            tv_like.setVisibility(View.VISIBLE);
                        }

                    }

                    // This runs after every response branch, so the spinner for the tapped side is
                    // hidden whatever the outcome.
                    if (status == -1) {
                        progress_dislike.setVisibility(View.INVISIBLE);
                    } else {
                        progress_like.setVisibility(View.INVISIBLE);
                    }

                }

                @Override
                public void onFailure(Call<Ser_Submit_Vote_Topic> call, Throwable t) {
                    // A transport failure only shows the failure message.
                    Toast.makeText(getContextInst(Act_single_talar.this), getResources().getString(R.string.errorServerFailure), Toast.LENGTH_SHORT).show();
                }
            });


        } else {
            // Without a connection no request is made and no view changes.
            Toast.makeText(contInst, "لطفا وضعیت اینترنت خود را بررسی کنید.", Toast.LENGTH_SHORT).show();
        }

    }

}
