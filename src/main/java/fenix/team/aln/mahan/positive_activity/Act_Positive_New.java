/*
 * Drives a home screen that loads its content through a chain of asynchronous Retrofit calls,
 * swapping among a loading panel, a no-network panel, a retry panel and the main layout as each
 * call starts, succeeds or fails. onCreate calls getDataHome, which fills the image slider and the
 * fixed category list. When the server flags the extra section, it continues through
 * GET_Access_Token, then GET_User_Profile, then getAllListJet, which finally fills four content
 * lists. A Handler and a Runnable, rebuilt by runnable(), auto-advance the slider, and the shared
 * userTouching flag pauses them while the user drags. Every response callback returns early once
 * the activity is finishing.
 */
package fenix.team.aln.mahan.positive_activity;

import fenix.team.aln.mahan.BuildConfig;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yarolegovich.discretescrollview.DSVOrientation;
import com.yarolegovich.discretescrollview.DiscreteScrollView;
import com.yarolegovich.discretescrollview.InfiniteScrollAdapter;
import com.yarolegovich.discretescrollview.transform.Pivot;
import com.yarolegovich.discretescrollview.transform.ScaleTransformer;

import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.component.ApiClient;
import fenix.team.aln.mahan.component.ApiInterface;
import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.component.Global;
import fenix.team.aln.mahan.positive_adapter.Adapter_Article_Pos;
import fenix.team.aln.mahan.positive_adapter.Adapter_MostSeen_Pos;
import fenix.team.aln.mahan.positive_adapter.Adapter_Motional_Clip_Pos;
import fenix.team.aln.mahan.positive_adapter.Adapter_Podcast_Pos;
import fenix.team.aln.mahan.positive_ser.Obj_AllMvModel;
import fenix.team.aln.mahan.positive_ser.Obj_AllPosModel;
import fenix.team.aln.mahan.positive_ser.SerSingle_pos;
import fenix.team.aln.mahan.positive_ser.Ser_Access_Token;
import fenix.team.aln.mahan.positive_ser.Ser_AllListJetModel;
import fenix.team.aln.mahan.positive_ser.Ser_SyncUser;
import fenix.team.aln.mahan.positive_ser.Ser_User_Email;
import fenix.team.aln.mahan.positive_ser.Ser_User_Profile_Jet;
import fenix.team.aln.mahan.ser.ClsSlider;
import fenix.team.aln.mahan.ser.ListFile;
import fenix.team.aln.mahan.slider.ImageSlideAdapter_round;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import me.relex.circleindicator.CircleIndicator;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Each callback that succeeds starts the next request, so at most one step of the chain is running
 * at a time; the retry buttons restart from getDataHome.
 */
public class Act_Positive_New extends AppCompatActivity {

    @BindView(R.id.view_pager_slider)
    public ViewPager mViewPager;
    @BindView(R.id.indicator)
    public CircleIndicator indicator;
    @BindView(R.id.rlLp_slider)
    public RelativeLayout rlLp_slider;
    @BindView(R.id.rv_mostSeen_pos)
    public DiscreteScrollView rv_mostSeen_pos;
    @BindView(R.id.rv_motivational_clip_pos)
    public RecyclerView rv_motivational_clip_pos;
    @BindView(R.id.rv_podcast_jet_full)
    public RecyclerView rv_podcast_jet_full;
    @BindView(R.id.rv_article)
    public RecyclerView rv_article;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.clMain)
    public ConstraintLayout clMain;
    @BindView(R.id.cl_sokhtjet)
    public ConstraintLayout cl_sokhtjet;
    @BindView(R.id.ll_share)
    public LinearLayout ll_share;
    @BindView(R.id.tvsubmit)
    public TextView tvsubmit;
    @BindView(R.id.tv_content_share)
    public TextView tv_content_share;

    /**
     * Kept as the activity itself and cast back to Activity inside the callbacks to check
     * isFinishing().
     */
    public Context context;
    public Call<SerSingle_pos> call_Main;
    private ClsSharedPreference sharedPreference;
    /**
     * Slides returned by the first request; an empty list hides the slider container instead of
     * starting auto-scroll.
     */
    private List<ClsSlider> listSlider;

    /**
     * Category entries from the first request; the four category click handlers read their ids
     * from fixed positions 0 to 3 of this list.
     */
    private List<ListFile> list_show;
    private Adapter_MostSeen_Pos adapterMostSeen;
    private InfiniteScrollAdapter infiniteAdapter;
    private LinearLayoutManager layoutManagerMotivation;
    private LinearLayoutManager layoutManagerPodcast;
    private LinearLayoutManager layoutManagerDucs;
    private LinearLayoutManager layoutManagerMostSeen;
    private Adapter_Motional_Clip_Pos adpterMotivationClip;
    private Adapter_Podcast_Pos adapterPodcast;
    private Adapter_Article_Pos adapter_article_pos;
    private Call<Ser_AllListJetModel> call_all;
    private Call<Ser_User_Profile_Jet> call_userprofile;
    private Call<Ser_Access_Token> call_access_token;
    private String access_token;
    private Call<List<Ser_User_Email>> call_email;
    /**
     * Filled by getDataHome from the user object and sent by GET_SyncUser; stays 0 until that
     * first request succeeds.
     */
    private int account_id = 0;
    private String email_user;
    private Call<Ser_SyncUser> call_sync;
    /**
     * Starts empty and is read when each content adapter is built, so it must be set before
     * getAllListJet runs for the adapters to receive it; the "more" buttons also pass it on as an
     * extra.
     */
    private String subscription = "";
    private String expiration;
    private String type;

    /**
     * Closes this screen and returns to whatever activity started it.
     */
    @OnClick(R.id.ll_back)
    public void back(View view) {
        finish();
    }


    /**
     * Wrapping the base context with ViewPump lets the library step into view inflation for every
     * layout this activity inflates.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Delay between automatic slider steps, in milliseconds (5 seconds).
     */
    private final long ANIM_VIEWPAGER_DELAY = 5000L;
    /**
     * Longer pause (10 seconds) before auto-scroll resumes after the user lifts a finger, so the
     * page they dragged to stays on screen longer.
     */
    private final long ANIM_VIEWPAGER_DELAY_USER_VIEW = 10000L;

    private Handler handler;

    private Runnable animateViewPager;

    /**
     * Shared between the touch listener, the auto-advance runnable and onDestroy; while true the
     * runnable neither moves the pager nor posts itself again.
     */
    public boolean userTouching = false;

    /**
     * Binds the views with ButterKnife before anything else, since getDataHome immediately sets
     * visibility on the bound panels.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_positive_new);
        ButterKnife.bind(this);
        context = this;
        sharedPreference = new ClsSharedPreference(this);
        type = getIntent().getStringExtra("type");
        getDataHome();
    }

    @Override
    protected void onDestroy() {
        // Setting userTouching makes any auto-advance step still queued on an earlier handler skip
        // and not reschedule itself.
        userTouching = true;
        if (handler != null) {
            handler.removeCallbacks(animateViewPager);
        }
        super.onDestroy();
    }

    /**
     * Both the no-network button and the retry button restart the whole chain from the first
     * request, not from the step that failed.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection(View view) {
        getDataHome();

    }

    /**
     * First step of the loading chain: sends the stored token plus device data and either shows
     * the main layout directly or, when the extra section is enabled, hands off to
     * GET_Access_Token, leaving the loading panel up.
     */
    public void getDataHome() {
        if (Global.NetworkConnection()) {
            rlLoading.setVisibility(View.VISIBLE);
            rlNoWifi.setVisibility(View.GONE);
            clMain.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);

            try {
                call_Main = ApiClient.getClient().create(ApiInterface.class).get_positive(
                        sharedPreference.getToken(),
                        Global.type_device,
                        Global.getDeviceId_2(),
                        Global.versionAndroid(),
                        BuildConfig.VERSION_CODE
                );
                call_Main.enqueue(new Callback<SerSingle_pos>() {
                    @Override
                    public void onResponse(Call<SerSingle_pos> call, Response<SerSingle_pos> response) {
                        // A reply can arrive after the user has left the screen; returning here
                        // keeps the callback from touching views of a finishing activity.
                        if (((Activity) context).isFinishing()) {
                            return;
                        }
                        if (response != null && response.body() != null) {

                            // A success value of 1 means the body carries a user, slides and the
                            // category list; any other value shows the server's message and the
                            // retry panel.
                            if (response.body().getSuccess() == 1) {
                                rlLoading.setVisibility(View.VISIBLE);
                                account_id = response.body().getUser().getAccount_id();
                                email_user = response.body().getUser().getEmail();
                                listSlider = new ArrayList<>();
                                listSlider = response.body().getSlider();
                                // With no slides the slider is hidden and initSlider is never
                                // called, so no handler is created and no auto-scroll runs.
                                if (listSlider.size() == 0) {
                                    rlLp_slider.setVisibility(View.GONE);
                                } else {
                                    initSlider(listSlider);
                                    rlLp_slider.setVisibility(View.VISIBLE);
                                }
                                // The list is rebuilt from the reply on each load, so a retry
                                // replaces the category ids instead of appending to them.
                                list_show = new ArrayList<>();
                                list_show.addAll(response.body().getListFiles());
                                // When the flag is 1 the loading panel stays visible and the main
                                // layout stays hidden until getAllListJet finishes; otherwise the
                                // main layout appears at once and the extra section is hidden.
                                if (response.body().getStatus_sokhtjet() == 1) {
                                    cl_sokhtjet.setVisibility(View.VISIBLE);
                                    GET_Access_Token();
                                } else {
                                    rlLoading.setVisibility(View.GONE);
                                    clMain.setVisibility(View.VISIBLE);
                                    cl_sokhtjet.setVisibility(View.GONE);
                                }

                            } else {
                                Toast.makeText(context, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                                rlLoading.setVisibility(View.GONE);
                                rlNoWifi.setVisibility(View.GONE);
                                clMain.setVisibility(View.GONE);
                                rlRetry.setVisibility(View.VISIBLE);
                            }

                        } else {
                            Toast.makeText(context, getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
                            rlLoading.setVisibility(View.GONE);
                            rlNoWifi.setVisibility(View.GONE);
                            clMain.setVisibility(View.GONE);
                            rlRetry.setVisibility(View.VISIBLE);
                        }

                    }

                    @Override
                    public void onFailure(Call<SerSingle_pos> call, Throwable t) {
                        Toast.makeText(context, getResources().getString(R.string.errorServerFailure), Toast.LENGTH_SHORT).show();
                        rlLoading.setVisibility(View.GONE);
                        rlNoWifi.setVisibility(View.GONE);
                        clMain.setVisibility(View.GONE);
                        rlRetry.setVisibility(View.VISIBLE);
                    }
                });
            } catch (Exception ex) {

            }

        } else {
            // With no connection no request is sent; only the no-network panel is shown, and its
            // button calls getDataHome again.
            rlNoWifi.setVisibility(View.VISIBLE);
            clMain.setVisibility(View.GONE);
            rlLoading.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);
        }

    }

    /**
     * Sizes the slider, attaches its adapter and page indicator, installs the drag-to-pause touch
     * handling and starts the first auto-advance after ANIM_VIEWPAGER_DELAY.
     */
    private void initSlider(final List<ClsSlider> sliderItems) {


        ViewGroup.LayoutParams params = rlLp_slider.getLayoutParams();
        // The container height is set to half of what Global.getSizeScreen returns; for example, a
        // value of 1920 gives a 960-pixel slider.
        params.height = Global.getSizeScreen(context) / 2;
        rlLp_slider.setLayoutParams(params);

        ImageSlideAdapter_round adapterViewPager = new ImageSlideAdapter_round(context, sliderItems);
        // The indicator watches this adapter's data set, while the pager itself is given a second
        // adapter instance further down.
        adapterViewPager.registerDataSetObserver(indicator.getDataSetObserver());

        mViewPager.setOnPageChangeListener(new PageChangeListener());

        //on touch handle: pause auto-scroll while dragging, resume after release
        mViewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                // Stops parent views, such as a scrolling container, from taking over the gesture,
                // so horizontal drags stay with the pager.
                view.getParent().requestDisallowInterceptTouchEvent(true);

                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_UP:
                        if (sliderItems != null && sliderItems.size() != 0) {
                            userTouching = false;
                            // runnable removes callbacks posted to the old handler, then replaces
                            // both the handler and the runnable.
                            runnable(sliderItems.size());
                            handler.postDelayed(animateViewPager, ANIM_VIEWPAGER_DELAY_USER_VIEW);
                        }
                        break;
                    // Only the first MOVE of a drag does anything: it sets the flag and removes
                    // the pending step, and later MOVE events see the flag already set and skip.
                    case MotionEvent.ACTION_MOVE:
                        if (handler != null && !userTouching) {
                            userTouching = true;
                            handler.removeCallbacks(animateViewPager);
                        }
                        break;
                }
                // Returning false leaves the event unconsumed, so the ViewPager still receives it
                // and performs the swipe.
                return false;
            }
        });

        mViewPager.setAdapter(new ImageSlideAdapter_round(context, sliderItems));
        // Linking the indicator after the adapter is set lets it read the page count from the
        // pager.
        indicator.setViewPager(mViewPager);

        // runnable must run before postDelayed, because it is what creates the handler and the
        // runnable that are posted.
        runnable(sliderItems.size());
        handler.postDelayed(animateViewPager, ANIM_VIEWPAGER_DELAY);

    }

    /**
     * Listener with empty callbacks; page changes currently cause no extra work.
     */
    public class PageChangeListener implements ViewPager.OnPageChangeListener {

        private PageChangeListener() {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }


    // Auto-advances the slider, wrapping back to the first page after the last one
    public void runnable(int posList) {

        // Removing the step queued on the old handler keeps two auto-advance loops from running at
        // once when this is called again after a touch.
        if (handler != null) {
            handler.removeCallbacks(animateViewPager);
        }
        // The new Handler binds to the calling thread's looper, which here is the main thread, so
        // the step runs on the UI thread.
        handler = new Handler();

        animateViewPager = new Runnable() {
            @Override
            public void run() {
                if (!userTouching) {
                    // Wraps around using the slide count captured when the runnable was built;
                    // with 3 slides, items 0 and 1 step to the next one, and item 2 jumps back to
                    // 0.
                    if (mViewPager.getCurrentItem() == posList - 1) {
                        mViewPager.setCurrentItem(0);
                    } else {
                        mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1, true);
                    }
                    // The step reschedules itself, so the loop continues until userTouching turns
                    // true or its callbacks are removed.
                    handler.postDelayed(animateViewPager, ANIM_VIEWPAGER_DELAY);
                }

            }
        };
    }

    /**
     * Fills the most-viewed carousel: each item is scaled between 80% and 100% around its bottom
     * centre as it moves, and the adapter is wrapped in an InfiniteScrollAdapter so the carousel
     * loops.
     */
    private void setUprecyclerMostSeen(List<Obj_AllMvModel> list) {
        rv_mostSeen_pos.setOrientation(DSVOrientation.HORIZONTAL);
        // Turning slide-on-fling off makes a fling move the carousel by a single item rather than
        // sliding past several.
        rv_mostSeen_pos.setSlideOnFling(false);
        rv_mostSeen_pos.setOverScrollEnabled(false);
        rv_mostSeen_pos.setItemTransformer(new ScaleTransformer.Builder()
                .setMaxScale(1f)
                .setMinScale(0.8f)
                .setPivotX(Pivot.X.CENTER)
                .setPivotY(Pivot.Y.BOTTOM)
                .build());
        // The inner adapter is kept in adapterMostSeen so data can be set on it, while the
        // carousel is given the infinite wrapper.
        infiniteAdapter = InfiniteScrollAdapter.wrap(adapterMostSeen = new Adapter_MostSeen_Pos(this, "main", subscription));
        adapterMostSeen.setData(list);
        rv_mostSeen_pos.setAdapter(infiniteAdapter);

    }

    /**
     * Horizontal list of clips, with the adapter built from the current subscription value.
     */
    private void setUprecyclerMotivationClip(List<Obj_AllPosModel> list) {
        layoutManagerMotivation = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rv_motivational_clip_pos.setLayoutManager(layoutManagerMotivation);
        adpterMotivationClip = new Adapter_Motional_Clip_Pos(this, list, "main", subscription);
        // A reversed horizontal layout puts the first item at the right edge, and the list scrolls
        // toward the left.
        layoutManagerMotivation.setReverseLayout(true);
        rv_motivational_clip_pos.setAdapter(adpterMotivationClip);

    }

    /**
     * Vertical list of podcast items, built from the current subscription value.
     */
    private void setUprecyclerPodcast(List<Obj_AllPosModel> list) {
        layoutManagerPodcast = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv_podcast_jet_full.setLayoutManager(layoutManagerPodcast);
        adapterPodcast = new Adapter_Podcast_Pos(this, list, "main", subscription);
        rv_podcast_jet_full.setAdapter(adapterPodcast);

    }

    /**
     * Horizontal, reversed list of posts; this adapter takes its data through setData instead of
     * its constructor.
     */
    private void setUprecyclerDucs(List<Obj_AllPosModel> list) {
        layoutManagerDucs = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rv_article.setLayoutManager(layoutManagerDucs);
        adapter_article_pos = new Adapter_Article_Pos(this, "main", subscription);
        adapter_article_pos.setData(list);
        layoutManagerDucs.setReverseLayout(true);
        rv_article.setAdapter(adapter_article_pos);

    }

    /**
     * Each "more" button opens a full list screen and passes the current subscription value as the
     * "subscription" extra.
     */
    @OnClick(R.id.rv_more_Seen_pos)
    public void rv_more_Seen_pos() {
        Intent intent = new Intent(context, Act_list_AllMostSeen_Jet.class);
        intent.putExtra("subscription", subscription);
        startActivity(intent);
    }

    @OnClick(R.id.rv_more_podcast_jet_full)
    public void rv_more_podcast_jet_full() {
        Intent intent = new Intent(context, Act_list_AllPodcast_Jet.class);
        intent.putExtra("subscription", subscription);
        startActivity(intent);
    }

    @OnClick(R.id.tv_more_educational_clip_pos)
    public void tv_more_educational_clip_pos() {
        Intent intent = new Intent(context, Act_list_AllVideo_Jet.class);
        intent.putExtra("subscription", subscription);
        startActivity(intent);
    }

    @OnClick(R.id.tv_more_article_pos)
    public void tv_more_article_pos() {
        Intent intent = new Intent(context, Act_list_AllArticle_Jet.class);
        intent.putExtra("subscription", subscription);
        startActivity(intent);
    }

    /**
     * Opens the dream board screen without passing any extras.
     */
    @OnClick(R.id.rl_dream_board)
    public void rl_dream_board() {
        Intent intent = new Intent(context, Act_Dream_Board.class);
        startActivity(intent);
    }

    /**
     * The four category handlers expect list_show to hold at least four entries from a successful
     * getDataHome; position 0 supplies the id for the "motivation" title.
     */
    @OnClick(R.id.rl_motivation)
    public void rl_motivation() {
        Intent intent = new Intent(context, Act_list_Allvideo_Pos.class);
        intent.putExtra("id_param", list_show.get(0).getId());
        intent.putExtra("type_title", "motivation");
        startActivity(intent);
    }

    /**
     * Position 1 of list_show supplies the id for the audio list.
     */
    @OnClick(R.id.rl_music)
    public void rl_music() {
        Intent intent = new Intent(context, Act_list_AllAudio_Pos.class);
        intent.putExtra("id_param", list_show.get(1).getId());
        startActivity(intent);
    }

    /**
     * Position 2 of list_show supplies the id for the "movie" video list.
     */
    @OnClick(R.id.rl_movie)
    public void rl_movie() {
        Intent intent = new Intent(context, Act_list_Allvideo_Pos.class);
        intent.putExtra("id_param", list_show.get(2).getId());
        intent.putExtra("type_title", "movie");
        startActivity(intent);
    }

    /**
     * Position 3 of list_show supplies the id for the "animation" video list.
     */
    @OnClick(R.id.rl_animation)
    public void rl_animation() {
        Intent intent = new Intent(context, Act_list_Allvideo_Pos.class);
        intent.putExtra("id_param", list_show.get(3).getId());
        intent.putExtra("type_title", "animation");
        startActivity(intent);
    }

    @OnClick(R.id.rl_send_music)
    public void rl_send_music() {
        Intent intent = new Intent(context, Act_Send_Music.class);
        startActivity(intent);
    }

    /**
     * Last step of the chain: fetches all four content lists with the stored access token and, on
     * success, reveals the main layout and builds each list.
     */
    public void getAllListJet() {
        if (Global.NetworkConnection()) {
            rlLoading.setVisibility(View.VISIBLE);
            rlNoWifi.setVisibility(View.GONE);
            clMain.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);

            try {
                // The header joins "Bearer " with the access token saved by GET_Access_Token, so
                // this call depends on that step having succeeded first.
                call_all = ApiClient.createMyRetrofitInstance().create(ApiInterface.class).GET_ALL_LIST_JET(
                        "Bearer " + sharedPreference.get_access_token(),
                        Global.getDeviceId_2(),
                        Global.versionAndroid());
                call_all.enqueue(new Callback<Ser_AllListJetModel>() {
                    @Override
                    public void onResponse(Call<Ser_AllListJetModel> call, Response<Ser_AllListJetModel> response) {
                        if (((Activity) context).isFinishing()) {
                            return;
                        }
                        if (response != null) {
                            // Only HTTP 200 is treated as a usable reply, and only then is the body
                            // read.
                            if (response.code() == 200) {
                                // The success flag is a boolean here, unlike the integer check in
                                // getDataHome; false shows the server's message and the retry
                                // panel.
                                if (response.body().getSuccess()) {

                                    rlLoading.setVisibility(View.GONE);
                                    clMain.setVisibility(View.VISIBLE);
                                    // The most-viewed data feeds the carousel, the video data
                                    // feeds the clip list, the podcast data feeds the vertical
                                    // list and the post data feeds the article list.
                                    setUprecyclerMostSeen(response.body().getData().getMostView());
                                    setUprecyclerMotivationClip(response.body().getData().getVideo());
                                    setUprecyclerPodcast(response.body().getData().getPodcast());
                                    setUprecyclerDucs(response.body().getData().getPost());

                                } else {
                                    Toast.makeText(context, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                                    rlLoading.setVisibility(View.GONE);
                                    rlRetry.setVisibility(View.VISIBLE);

                                }
                            } else {
                                Toast.makeText(context, getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
                                rlLoading.setVisibility(View.GONE);
                                rlNoWifi.setVisibility(View.GONE);
                                clMain.setVisibility(View.GONE);
                                rlRetry.setVisibility(View.VISIBLE);

                            }
                        } else {
                            Toast.makeText(context, getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
                            rlLoading.setVisibility(View.GONE);
                            rlNoWifi.setVisibility(View.GONE);
                            clMain.setVisibility(View.GONE);
                            rlRetry.setVisibility(View.VISIBLE);

                        }

                    }

                    @Override
                    public void onFailure(Call<Ser_AllListJetModel> call, Throwable t) {
                        Toast.makeText(context, getResources().getString(R.string.errorServerFailure), Toast.LENGTH_SHORT).show();
                        rlLoading.setVisibility(View.GONE);
                        rlNoWifi.setVisibility(View.GONE);
                        clMain.setVisibility(View.GONE);
                        rlRetry.setVisibility(View.VISIBLE);

                    }
                });
            } catch (Exception ex) {

            }

        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
            clMain.setVisibility(View.GONE);
            rlLoading.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);

        }

    }

    /**
     * Exchanges the stored login token for an access token, saves it in shared preferences and
     * continues to GET_User_Profile.
     */
    public void GET_Access_Token() {
        if (Global.NetworkConnection()) {
            rlLoading.setVisibility(View.VISIBLE);
            rlNoWifi.setVisibility(View.GONE);
            clMain.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);
            try {
                // Uses createMyRetrofitInstance, the same client as the later calls, and sends the
                // login token unchanged rather than as a Bearer header.
                call_access_token = ApiClient.createMyRetrofitInstance().create(ApiInterface.class).get_access_token(
                        sharedPreference.getToken(),
                        Global.getDeviceId_2(),
                        Global.versionAndroid());

                call_access_token.enqueue(new Callback<Ser_Access_Token>() {
                    @Override
                    public void onResponse(Call<Ser_Access_Token> call, Response<Ser_Access_Token> response) {
                        if (((Activity) context).isFinishing()) {
                            return;
                        }
                        if (response != null) {
                            if (response.code() == 200) {
                                rlLoading.setVisibility(View.VISIBLE);
                                if (response.body().getSuccess()) {
                                    access_token = response.body().getData().getAccess_token();
                                    // The token is written to preferences before the next call,
                                    // because GET_User_Profile and getAllListJet read it back from
                                    // there.
                                    sharedPreference.set_access_token(access_token);
                                    // The loading panel stays visible and the main layout stays
                                    // hidden; only getAllListJet reveals the content.
                                    GET_User_Profile();
                                } else {
                                    Toast.makeText(context, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                                    rlLoading.setVisibility(View.GONE);
                                    rlRetry.setVisibility(View.VISIBLE);
                                }
                            } else {
                                Toast.makeText(context, getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
                                rlLoading.setVisibility(View.GONE);
                                rlNoWifi.setVisibility(View.GONE);
                                clMain.setVisibility(View.GONE);
                                rlRetry.setVisibility(View.VISIBLE);
                            }
                        } else {
                            Toast.makeText(context, getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
                            rlLoading.setVisibility(View.GONE);
                            rlNoWifi.setVisibility(View.GONE);
                            clMain.setVisibility(View.GONE);
                            rlRetry.setVisibility(View.VISIBLE);

                        }
                    }

                    @Override
                    public void onFailure(Call<Ser_Access_Token> call, Throwable t) {
                        Toast.makeText(context, getResources().getString(R.string.errorServerFailure), Toast.LENGTH_SHORT).show();
                        rlLoading.setVisibility(View.GONE);
                        rlNoWifi.setVisibility(View.GONE);
                        clMain.setVisibility(View.GONE);
                        rlRetry.setVisibility(View.VISIBLE);

                    }
                });
            } catch (Exception ex) {
            }

        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
            clMain.setVisibility(View.GONE);
            rlLoading.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);
        }
    }

    /**
     * Reads the user's profile to choose what the share bar shows, records any expired
     * subscription name and then continues to getAllListJet.
     */
    public void GET_User_Profile() {
        if (Global.NetworkConnection()) {
            rlLoading.setVisibility(View.VISIBLE);
            rlNoWifi.setVisibility(View.GONE);
            clMain.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);
            try {
                call_userprofile = ApiClient.createMyRetrofitInstance().create(ApiInterface.class).get_user_profile(
                        "Bearer " + sharedPreference.get_access_token(),
                        Global.getDeviceId_2(),
                        Global.versionAndroid());

                call_userprofile.enqueue(new Callback<Ser_User_Profile_Jet>() {
                    @Override
                    public void onResponse(Call<Ser_User_Profile_Jet> call, Response<Ser_User_Profile_Jet> response) {
                        if (((Activity) context).isFinishing()) {
                            return;
                        }
                        if (response != null) {
                            if (response.code() == 200) {
                                rlLoading.setVisibility(View.VISIBLE);
                                if (response.body().getSuccess()) {
                                    // For an active user the share bar is hidden and subscription
                                    // keeps its current value.
                                    if (response.body().getData().isIs_active() == true) {
                                        ll_share.setVisibility(View.GONE);

                                    } else {
                                        ll_share.setVisibility(View.VISIBLE);
                                        // An inactive user with no subscription name gets the sale
                                        // label and no explanation text; with a name, the text
                                        // shows that name and the button gets the renewal label.
                                        if (response.body().getData().getSubscription().equals("")) {
                                            tv_content_share.setVisibility(View.GONE);
                                            tvsubmit.setText(R.string.sale_share);
                                        } else {
                                            // Setting the field here, before getAllListJet runs,
                                            // is what passes the subscription name on to the
                                            // content adapters and to the "more" buttons.
                                            subscription = response.body().getData().getSubscription();
                                            tv_content_share.setVisibility(View.VISIBLE);
                                            tv_content_share.setText("اشتراک " + subscription + " شما منقضی شده است. ");
                                            tvsubmit.setText(R.string.tamdid_share);
                                        }
                                    }
                                    // Called whenever the profile reply reports success, whichever
                                    // share-bar branch was taken.
                                    getAllListJet();

                                } else {
                                    Toast.makeText(context, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                                    rlLoading.setVisibility(View.GONE);
                                    rlRetry.setVisibility(View.VISIBLE);
                                }
                            } else {
                                Toast.makeText(context, getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
                                rlLoading.setVisibility(View.GONE);
                                rlNoWifi.setVisibility(View.GONE);
                                clMain.setVisibility(View.GONE);
                                rlRetry.setVisibility(View.VISIBLE);
                            }
                        } else {
                            Toast.makeText(context, getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
                            rlLoading.setVisibility(View.GONE);
                            rlNoWifi.setVisibility(View.GONE);
                            clMain.setVisibility(View.GONE);
                            rlRetry.setVisibility(View.VISIBLE);

                        }
                    }

                    @Override
                    public void onFailure(Call<Ser_User_Profile_Jet> call, Throwable t) {
                        Toast.makeText(context, getResources().getString(R.string.errorServerFailure), Toast.LENGTH_SHORT).show();
                        rlLoading.setVisibility(View.GONE);
                        rlNoWifi.setVisibility(View.GONE);
                        clMain.setVisibility(View.GONE);
                        rlRetry.setVisibility(View.VISIBLE);

                    }
                });
            } catch (Exception ex) {
            }

        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
            clMain.setVisibility(View.GONE);
            rlLoading.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the purchase screen, whichever label the button currently shows.
     */
    @OnClick(R.id.tvsubmit)
    public void tvsubmit() {
        Intent intent = new Intent(context, Act_BuyShare.class);
        context.startActivity(intent);
    }

    /**
     * Looks up the user by email_user, stores the first record's subscription and expiration,
     * shows the remaining-time text and loads the content lists.
     */
    public void GET_USER() {
        if (Global.NetworkConnection()) {
            rlNoWifi.setVisibility(View.GONE);
            rlLoading.setVisibility(View.VISIBLE);
            clMain.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);

            // Unlike the other requests, this one has no try/catch around building and enqueuing
            // the call.
            call_email = ApiClient.createMyRetrofitInstance().create(ApiInterface.class).GET_USER(
                    email_user,
                    Global.getDeviceId_2(),
                    Global.versionAndroid()
            );
            call_email.enqueue(new Callback<List<Ser_User_Email>>() {
                @Override
                public void onResponse(Call<List<Ser_User_Email>> call, Response<List<Ser_User_Email>> response) {
                    if (((Activity) context).isFinishing()) {
                        return;
                    }
                    if (response != null && response.body() != null) {
                        rlLoading.setVisibility(View.VISIBLE);
                        // Only the first element of the returned list is read; an empty list would
                        // make get(0) throw.
                        subscription = response.body().get(0).getSubscription();

                        // The subscription string is compared with account_id written as text;
                        // with account_id 42, a subscription of "42" skips the sync and any other
                        // value starts GET_SyncUser.
                        if (!response.body().get(0).getSubscription().equals(String.valueOf(account_id))) {
                            GET_SyncUser();
                        }
                        // Expiration is placed at the start of the share text.
                        expiration = response.body().get(0).getExpiration();

                        tv_content_share.setText(expiration + " از اشتراک سوخت جت شما باقی مانده است.");


                        // Runs in the same callback as any GET_SyncUser started above, so both
                        // requests can be in flight together.
                        getAllListJet();
                    } else {
                        Toast.makeText(context, getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
                        clMain.setVisibility(View.GONE);
                        rlLoading.setVisibility(View.GONE);
                        rlRetry.setVisibility(View.VISIBLE);
                        rlNoWifi.setVisibility(View.GONE);
                    }

                }

                @Override
                public void onFailure(Call<List<Ser_User_Email>> call, Throwable t) {
                    Toast.makeText(context, getResources().getString(R.string.errorServerFailure), Toast.LENGTH_SHORT).show();
                    rlLoading.setVisibility(View.GONE);
                    clMain.setVisibility(View.GONE);
                    rlRetry.setVisibility(View.VISIBLE);
                    rlNoWifi.setVisibility(View.GONE);
                }
            });


        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
            rlRetry.setVisibility(View.GONE);
            clMain.setVisibility(View.GONE);
            rlLoading.setVisibility(View.GONE);
        }
    }


    /**
     * Sends the stored name, family name and phone code together with email_user and account_id,
     * and on any reply that has a body calls GET_USER again.
     */
    public void GET_SyncUser() {

        if (Global.NetworkConnection()) {
            rlNoWifi.setVisibility(View.GONE);
            rlLoading.setVisibility(View.VISIBLE);
            clMain.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);


            call_sync = ApiClient.createMyRetrofitInstance().create(ApiInterface.class).GET_SyncUser(
                    sharedPreference.getName(),
                    sharedPreference.getUserFamily(),
                    email_user,
                    sharedPreference.getCodePhone(),
                    account_id,
                    Global.getDeviceId_2(),
                    Global.versionAndroid()
            );
            call_sync.enqueue(new Callback<Ser_SyncUser>() {
                @Override
                public void onResponse(Call<Ser_SyncUser> call, Response<Ser_SyncUser> response) {
                    if (((Activity) context).isFinishing()) {
                        return;
                    }
                    if (response != null && response.body() != null) {

                        rlLoading.setVisibility(View.VISIBLE);
                        // GET_USER runs again after each sync and can start another sync if the
                        // returned subscription still differs from account_id.
                        GET_USER();

                    } else {
                        Toast.makeText(context, getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();

                        clMain.setVisibility(View.GONE);

                        rlLoading.setVisibility(View.GONE);

                        rlRetry.setVisibility(View.VISIBLE);

                        rlNoWifi.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onFailure(Call<Ser_SyncUser> call, Throwable t) {
                    Toast.makeText(context, getResources().getString(R.string.errorServerFailure), Toast.LENGTH_SHORT).show();

                    rlLoading.setVisibility(View.GONE);

                    clMain.setVisibility(View.GONE);

                    rlRetry.setVisibility(View.VISIBLE);

                    rlNoWifi.setVisibility(View.GONE);
                }
            });


        } else {
            // Like the other steps, without a connection it only shows the no-network panel and
            // sends nothing.
            rlNoWifi.setVisibility(View.VISIBLE);
            rlRetry.setVisibility(View.GONE);
            clMain.setVisibility(View.GONE);
            rlLoading.setVisibility(View.GONE);
        }
    }
}
