/*
 * Shows a screen of up to four media sections and an image slider, both loaded from a server
 * request. onCreate binds the views and, when two environment checks pass, asks for storage
 * permissions and sets up the four horizontal lists; initi then creates the adapters and lists and
 * calls getDataHome. On success the slider starts with a Handler-driven auto-advance loop, and
 * each returned section goes to setList, which picks a video, audio or article adapter by the
 * section's type. Audio items take a status from the local database by token match. The "more"
 * buttons open a full list screen for a slot, and onResume refreshes slot 1's audio statuses.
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.component.ApiClient;
import fenix.team.aln.mahan.component.ApiInterface;
import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.component.Global;
import fenix.team.aln.mahan.component.GridSpacingItemDecoration;
import fenix.team.aln.mahan.data.DbAdapter;
import fenix.team.aln.mahan.data.Par_Course;
import fenix.team.aln.mahan.data.Par_Training;
import fenix.team.aln.mahan.positive_adapter.Adapter_Audio_Pos;
import fenix.team.aln.mahan.positive_adapter.Adapter_Pdf_Pos;
import fenix.team.aln.mahan.positive_adapter.Adapter_Video_Pos;
import fenix.team.aln.mahan.positive_ser.SerSingle_pos;
import fenix.team.aln.mahan.ser.ClsSlider;
import fenix.team.aln.mahan.ser.ListFile;
import fenix.team.aln.mahan.ser.List_pos;
import fenix.team.aln.mahan.ser.Ser_Files;
import fenix.team.aln.mahan.slider.ImageSlideAdapter_round;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import me.relex.circleindicator.CircleIndicator;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Act_Positive extends AppCompatActivity {

    @BindView(R.id.rlLp_slider)
    public RelativeLayout rlLp_slider;
    @BindView(R.id.view_pager_slider)
    public ViewPager mViewPager;
    /**
     * getDataHome and its callbacks show one of rlNoWifi, rlLoading, llMain and rlRetry at a time:
     * no network, loading, loaded content, or an error with a retry button.
     */
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    /**
     * Holds the latest request built by getDataHome; each retry replaces it with a new call.
     */
    public Call<SerSingle_pos> call_Main;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.llMain)
    public ConstraintLayout llMain;

    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;

    @BindView(R.id.cl_more_article)
    public ConstraintLayout cl_more_article;
    @BindView(R.id.cl_more_video)
    public ConstraintLayout cl_more_video;
    @BindView(R.id.cl_more_music)
    public ConstraintLayout cl_more_music;
    @BindView(R.id.cl_more_forth)
    public ConstraintLayout cl_more_forth;

    /**
     * Headers and lists are tied to slots by position: slot 0 uses tv_video and rl_video, slot 1
     * tv_music and rl_music, slot 2 tv_article and rl_article, slot 3 tv_forth and rl_forth.
     * setList sets each header's title and icon from its section.
     */
    @BindView(R.id.tv_article)
    public TextView tv_article;
    @BindView(R.id.tv_video)
    public TextView tv_video;
    @BindView(R.id.tv_music)
    public TextView tv_music;
    @BindView(R.id.tv_forth)
    public TextView tv_forth;

    @BindView(R.id.rl_article)
    public RecyclerView rl_article;
    @BindView(R.id.rl_video)
    public RecyclerView rl_video;
    @BindView(R.id.rl_music)
    public RecyclerView rl_music;
    @BindView(R.id.rl_forth)
    public RecyclerView rl_forth;

    /**
     * adapter_video serves slot 0 when it holds video, and slots 1 and 3 get their own video
     * adapters. adapter_video2 is used only by slot 2 and adapter_music2 only by slot 1.
     * adapter_music serves the other audio slots, and adapter_pdf is shared by every article slot.
     */
    private Adapter_Video_Pos adapter_video ,adapter_video2;
    private Adapter_Audio_Pos adapter_music, adapter_music2;
    private Adapter_Pdf_Pos adapter_pdf;

    /**
     * list1 to list4 hold the items of slots 0 to 3. setList fills them with addAll, so they are
     * created empty once in init_adapter and grow if the same slot is filled again. onResume reads
     * list2.
     */
    private List<List_pos> list1 , list2 , list3 , list4;
    /**
     * Sections in server order; a section's index is its slot. Each successful response appends to
     * this list rather than replacing it.
     */
    private List<ListFile> list_show;

    /**
     * Starts empty in setDataSlider and is replaced by the response's slider list.
     */
    private List<ClsSlider> listSlider;
    @BindView(R.id.indicator)
    public CircleIndicator indicator;

    public Context context;
    private ClsSharedPreference sharedPreference;
    /**
     * Passed with the permission request in onCreate.
     */
    public int requestCode = 1;
    /**
     * handler and animateViewPager are both recreated by runnable(). Code that cancels the loop
     * must call removeCallbacks before runnable() replaces them.
     */
    private Handler handler;
    private Runnable animateViewPager;
    /**
     * Delay in milliseconds between automatic page turns.
     */
    private final long ANIM_VIEWPAGER_DELAY = 5000;
    /**
     * Longer delay in milliseconds used once after the user lifts a finger from the slider.
     */
    private final long ANIM_VIEWPAGER_DELAY_USER_VIEW = 10000;
    /**
     * While true, the auto-advance runnable neither turns the page nor schedules itself again.
     */
    public boolean userTouching = false;


    /**
     * courseId, par_course and par_train are copied from the first item of the most recently
     * filled non-empty audio section and handed to the audio adapters.
     */
    public int courseId;
    private Par_Course par_course;
    private Par_Training par_train;
    /**
     * Passed to every adapter's setData.
     */
    public String category = "positive";

    //for audio
    private DbAdapter dbInst;
    /**
     * Rows from DbAdapter.SELECT_LISTMEDIA, each with a token and a status. They are read again
     * each time statuses are matched.
     */
    private List<Ser_Files> lst_media_mob_by_status;



    /**
     * Called from onResponse only when the slider list is non-empty. It sizes the container, wires
     * touch handling so a drag pauses the auto-advance and a release resumes it, sets the pager
     * adapter and indicator, and starts the timer.
     */
    private void initSlider(final List<ClsSlider> sliders) {

        ViewGroup.LayoutParams layoutParams = rlLp_slider.getLayoutParams();
        // The container is half of what Global.getSizeScreen returns; for example, 1080 gives a
        // height of 540.
        layoutParams.height = Global.getSizeScreen(context)/2;
        rlLp_slider.setLayoutParams(layoutParams);


        ImageSlideAdapter_round viewPagerAdapter = new ImageSlideAdapter_round(context, sliders);
        viewPagerAdapter.registerDataSetObserver(indicator.getDataSetObserver());
        mViewPager.setOnPageChangeListener(new PageChangeListener());
        mViewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Stops the parent view from intercepting the gesture, so horizontal drags reach
                // the pager.
                v.getParent().requestDisallowInterceptTouchEvent(true);
                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP:
                        // calls when touch release on ViewPager
                        if (sliders != null && sliders.size() != 0) {
                            // After a release the first automatic turn waits ten seconds instead
                            // of five, then the loop returns to the five-second delay.
                            userTouching = false;
                            // runnable() replaces handler and animateViewPager, so callbacks
                            // queued on the old Handler are removed first.
                            handler.removeCallbacks(animateViewPager);
                            runnable(sliders.size());
                            handler.postDelayed(animateViewPager, ANIM_VIEWPAGER_DELAY_USER_VIEW);

                        }
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // calls when ViewPager is dragged
                        if (handler != null && !userTouching) {
                            // The userTouching guard makes the pause run only on the first move
                            // event of a drag, not on every one.
                            userTouching = true;
                            handler.removeCallbacks(animateViewPager);
                        }
                        break;
                }
                // Returning false leaves the event unconsumed, so the ViewPager still handles the
                // swipe itself.
                return false;
            }
        });

        ImageSlideAdapter_round adapterView = new ImageSlideAdapter_round(context, sliders);
        mViewPager.setAdapter(adapterView);
        indicator.setViewPager(mViewPager);
        // runnable() must run before postDelayed because it creates the handler. On the first load
        // the handler field is still null until this call.
        runnable(sliders.size());
        handler.postDelayed(animateViewPager, ANIM_VIEWPAGER_DELAY);


    }
    /**
     * Must run before a response arrives, because onResponse and setList add into these lists and
     * call these adapters; initi keeps that order.
     */
    private void init_adapter() {

        // Each adapter gets the context and the value of Global.getSizeScreen.
        this.adapter_video = new Adapter_Video_Pos(context, Global.getSizeScreen(context));
        this.adapter_video2 = new Adapter_Video_Pos(context, Global.getSizeScreen(context));
        this.adapter_music = new Adapter_Audio_Pos(context, Global.getSizeScreen(context));
        this.adapter_music2 = new Adapter_Audio_Pos(context, Global.getSizeScreen(context));
        this.adapter_pdf = new Adapter_Pdf_Pos(context, Global.getSizeScreen(context));

        list_show = new ArrayList<>();
        list1 = new ArrayList<>();
        list2 = new ArrayList<>();
        list3 = new ArrayList<>();
        list4 = new ArrayList<>();

    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context so ViewPump can intercept view inflation for this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
    /**
     * Sets only layout and spacing on the four lists; setList attaches the adapters later. It runs
     * once from onCreate, and a second call would add another decoration to each list, since
     * addItemDecoration stacks.
     */
    public void createAdapters() {
        this.rl_video.setHasFixedSize(false);
        this.rl_video.setNestedScrollingEnabled(true);
        // A span count of 1 with HORIZONTAL gives a single row that scrolls sideways.
        // reverseLayout true lays items out starting from the end edge.
        this.rl_video.setLayoutManager(new GridLayoutManager(this.context, 1,GridLayoutManager.HORIZONTAL,true));
        this.rl_video.addItemDecoration(new GridSpacingItemDecoration(2, 0, true));

        this.rl_music.setHasFixedSize(false);
        this.rl_music.setNestedScrollingEnabled(true);
        this.rl_music.setLayoutManager(new GridLayoutManager(this.context, 1,GridLayoutManager.HORIZONTAL,true));
        this.rl_music.addItemDecoration(new GridSpacingItemDecoration(2, 0, true));

        this.rl_article.setHasFixedSize(false);
        this.rl_article.setNestedScrollingEnabled(true);
        this.rl_article.setLayoutManager(new GridLayoutManager(this.context, 1,GridLayoutManager.HORIZONTAL,true));
        this.rl_article.addItemDecoration(new GridSpacingItemDecoration(2, 0, true));

        this.rl_forth.setHasFixedSize(false);
        this.rl_forth.setNestedScrollingEnabled(true);
        this.rl_forth.setLayoutManager(new GridLayoutManager(this.context, 1,GridLayoutManager.HORIZONTAL,true));
        this.rl_forth.addItemDecoration(new GridSpacingItemDecoration(2, 0, true));
    }

    @OnClick(R.id.img_back)
    public void back(View view) {
        finish();
    }

    /**
     * Runs from initi and from the retry buttons. Without a network it shows only rlNoWifi and
     * sends nothing. Otherwise it shows the loading panel and enqueues the request, and the
     * callbacks switch to content or to the retry panel.
     */
    public void getDataHome() {

        if (!Global.NetworkConnection()) {
            this.rlNoWifi.setVisibility(View.VISIBLE);
            this.llMain.setVisibility(View.GONE);
            this.rlLoading.setVisibility(View.GONE);
            this.rlRetry.setVisibility(View.GONE);
        } else {
            this.rlLoading.setVisibility(View.VISIBLE);
            this.rlNoWifi.setVisibility(View.GONE);
            this.llMain.setVisibility(View.GONE);
            this.rlRetry.setVisibility(View.GONE);

            try {
                // The request carries the saved token, the device type, a device id, the Android
                // version and the app's version code.
                this.call_Main = ApiClient.getClient().create(ApiInterface.class).get_positive(this.sharedPreference.getToken(), Global.type_device, Global.getDeviceId_2(), Global.versionAndroid(), BuildConfig.VERSION_CODE);
                this.call_Main.enqueue(new Callback<SerSingle_pos>() {
                    @Override
                    public void onFailure(Call<SerSingle_pos> call, Throwable th) {
                        // Network or parsing failures end here with the retry panel and a generic
                        // server error toast.
                        Act_Positive.this.rlLoading.setVisibility(View.GONE);
                        Act_Positive.this.rlNoWifi.setVisibility(View.GONE);
                        Act_Positive.this.llMain.setVisibility(View.GONE);
                        Act_Positive.this.rlRetry.setVisibility(View.VISIBLE);
                        Toast.makeText(Act_Positive.this.context, Act_Positive.this.getResources().getString(R.string.errorServerFailure), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(Call<SerSingle_pos> call, Response<SerSingle_pos> response) {
                        // Skips all UI work once the activity is finishing. context is this
                        // activity, so the cast holds.
                        if (!((Activity) Act_Positive.this.context).isFinishing()) {
                            String msg;
                            Context context;
                            // Retrofit gives a null body for non-success HTTP codes, so those
                            // responses also take this branch with the generic server error text.
                            if (response == null || response.body() == null) {
                                context = Act_Positive.this.context;
                                msg = Act_Positive.this.getResources().getString(R.string.errorserver);
                            } else if (response.body().getSuccess() == 1) {
                                Act_Positive.this.llMain.setVisibility(View.VISIBLE);
                                Act_Positive.this.rlLoading.setVisibility(View.GONE);

                                // An empty slider list hides the slider container, and no
                                // auto-advance timer is started.
                                Act_Positive.this.listSlider = response.body().getSlider();
                                if (Act_Positive.this.listSlider.size() == 0) {
                                    Act_Positive.this.rlLp_slider.setVisibility(View.GONE);
                                } else {
                                    Act_Positive.this.initSlider(Act_Positive.this.listSlider);
                                    Act_Positive.this.rlLp_slider.setVisibility(View.VISIBLE);
                                }

                                Act_Positive.this.list_show.addAll( response.body().getListFiles());

                                // Sections fill slots in order. For example, three sections call
                                // setList(0), setList(1) and setList(2), leaving slot 3 empty. A
                                // count of zero, or of more than four, fills no slot.
                                if (Act_Positive.this.list_show.size() == 1) {
                                    setList(0);
                                } else if (Act_Positive.this.list_show.size() == 2) {
                                    setList(0);
                                    setList(1);
                                } else if (Act_Positive.this.list_show.size() == 3) {
                                    setList(0);
                                    setList(1);
                                    setList(2);
                                } else if (Act_Positive.this.list_show.size() == 4) {
                                    setList(0);
                                    setList(1);
                                    setList(2);
                                    setList(3);
                                }
                                // Returning here skips the toast and retry panel that the two
                                // error branches share below.
                                return;
                            } else {
                                context = Act_Positive.this.context;
                                // A body with a success value other than 1 shows the server's own
                                // message.
                                msg = response.body().getMsg();
                            }
                            // Both error branches meet here: a toast, then only the retry panel
                            // visible.
                            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                            Act_Positive.this.rlLoading.setVisibility(View.GONE);
                            Act_Positive.this.rlNoWifi.setVisibility(View.GONE);
                            Act_Positive.this.llMain.setVisibility(View.GONE);
                            Act_Positive.this.rlRetry.setVisibility(View.VISIBLE);
                        }
                    }
                });
            } catch (Exception unused) {
            }
        }

    }



    @OnClick({R.id.rlRetry, R.id.tvAll_tryconnection})
    public void tvAll_tryconnection(View view) {
        // Runs the whole load again, including the loading panel and a new request.
        getDataHome();
    }

    /**
     * Opens the full list for the section in slot 1. It does nothing when the server returned
     * fewer than two sections. Type "video" and "audio" pick their screens, and anything else
     * opens the article list.
     */
    @OnClick(R.id.tv_more_music)
    public void tv_more_music(View view) {
        if (list_show == null || list_show.size() < 2) return;
        Intent intent;
        if (list_show.get(1).getType().equals("video"))
            intent = new Intent(this.context, Act_list_Allvideo_Pos.class);
        else if (list_show.get(1).getType().equals("audio"))
            intent = new Intent(this.context, Act_list_AllAudio_Pos.class);
        else
            intent = new Intent(this.context, Act_list_AllArticle_Pos.class);


        // The target screen receives the section id under the key id_param.
        intent.putExtra("id_param", this.list_show.get(1).getId());
        startActivity(intent);
    }

    /**
     * Opens the full list for slot 2. It does nothing with fewer than three sections.
     */
    @OnClick(R.id.tv_more_article)
    public void tv_more_article(View view) {
        if (list_show == null || list_show.size() < 3) return;
        Intent intent;
        if (list_show.get(2).getType().equals("video"))
            intent = new Intent(this.context, Act_list_Allvideo_Pos.class);
        else if (list_show.get(2).getType().equals("audio"))
            intent = new Intent(this.context, Act_list_AllAudio_Pos.class);
        else
            intent = new Intent(this.context, Act_list_AllArticle_Pos.class);

        intent.putExtra("id_param", this.list_show.get(2).getId());
        startActivity(intent);
    }

    /**
     * Opens the full list for slot 3. It does nothing with fewer than four sections.
     */
    @OnClick(R.id.tv_more_forth)
    public void tv_more_forth(View view) {
        if (list_show == null || list_show.size() < 4) return;
        Intent intent;
        if (list_show.get(3).getType().equals("video"))
            intent = new Intent(this.context, Act_list_Allvideo_Pos.class);
        else if (list_show.get(3).getType().equals("audio"))
            intent = new Intent(this.context, Act_list_AllAudio_Pos.class);
        else
            intent = new Intent(this.context, Act_list_AllArticle_Pos.class);

        intent.putExtra("id_param", this.list_show.get(3).getId());
        startActivity(intent);
    }

    /**
     * Opens the full list for slot 0. It does nothing before a section has loaded.
     */
    @OnClick(R.id.tv_more_video)
    public void tv_more_video(View view) {
        if (list_show == null || list_show.isEmpty()) return;
        Intent intent;

        if (list_show.get(0).getType().equals("video"))
            intent = new Intent(this.context, Act_list_Allvideo_Pos.class);
        else if (list_show.get(0).getType().equals("audio"))
            intent = new Intent(this.context, Act_list_AllAudio_Pos.class);
        else
            intent = new Intent(this.context, Act_list_AllArticle_Pos.class);


        intent.putExtra("id_param", this.list_show.get(0).getId());
        startActivity(intent);
    }


    public void initi() {
        // The order matters: the slider list and the adapters and lists must exist before
        // getDataHome's callbacks use them.
        setDataSlider();
        init_adapter();
        getDataHome();


    }


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_pos);
        // Must run before any @BindView field is used; createAdapters and initi below depend on
        // it.
        ButterKnife.bind(this);
        // The activity serves as its own context. The response callback casts it to Activity to
        // check isFinishing.
        this.context = this;
        this.sharedPreference = new ClsSharedPreference(this);

        // The database is opened and closed around each status query in setList and onResume.
        this.dbInst = new DbAdapter(this.context);
        this.par_course = new Par_Course();
        this.par_train = new Par_Training();

        // Views, adapters and loading are set up only when both environment checks pass. Otherwise
        // list2 stays null and onResume skips the refresh.
        if (Global.checkEnvoirmentHide() && Global.checkEnvoirmentHide_encrypt()) {
            this.context = this;
            String[] strArr = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE","android.permission.WAKE_LOCK"};
            // Permissions are requested only when at least one is missing. Loading continues at
            // once without waiting for the user's answer.
            if (!hasPermissions(this,strArr)) {
                ActivityCompat.requestPermissions(this, strArr, this.requestCode);
            }

            // Layout managers are set before initi, so each list has one by the time setList
            // attaches an adapter.
            this.createAdapters();
            initi();
        }

    }

    /**
     * Re-applies stored audio statuses to slot 1 each time the screen returns to the foreground,
     * but only for a logged-in user with a network connection.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (this.sharedPreference.isLoggedIn()) {

            // The adapter identity check is true only when slot 1 was filled as audio, because
            // only that branch of setList attaches adapter_music2. list2 is null when onCreate
            // skipped setup, so the null check keeps this safe to run.
            if (list2 != null && list2.size() > 0 && this.rl_music.getAdapter() == this.adapter_music2) {
                if (Global.NetworkConnection()) { // get status for audios

                    this.dbInst.open();
                    this.lst_media_mob_by_status = this.dbInst.SELECT_LISTMEDIA();
                    this.dbInst.close();

                    // Every status is reset to -1 first, so an item with no matching database row
                    // ends at -1 and does not keep an older status.
                    for (int i = 0; i < this.list2.size(); i++) {
                        this.list2.get(i).setStatus(-1);
                    }

                    // For each database row, the first item whose link contains the row's token
                    // takes its status, and the inner loop stops there. For example, if one row's
                    // token appears in the links of items 2 and 4, only item 2 is updated by that
                    // row.
                    for (int i = 0; i < this.lst_media_mob_by_status.size(); i++) {
                        for (int j = 0; j < this.list2.size(); j++) {
                            if (this.list2.get(j).getLink().contains(this.lst_media_mob_by_status.get(i).getToken())) {
                                this.list2.get(j).setStatus(this.lst_media_mob_by_status.get(i).getStatus());
                                break;
                            }
                        }
                    }
                    // This rebinds slot 1's own audio adapter to list2.
                    this.adapter_music2.setData(this.list2, this.par_course, this.par_train, this.courseId, this.category);

                    // Redraws the whole slot 1 list with the new statuses.
                    this.adapter_music2.notifyDataSetChanged();
                }
            }
        }

    }

    @Override
    protected void onDestroy() {
        // Setting userTouching makes any auto-advance step still queued on an earlier handler skip
        // and not reschedule itself.
        userTouching = true;
        if (handler != null) {
            // Removes a step still queued on the current handler. Steps queued on handlers that
            // runnable() replaced are stopped by the userTouching flag set above.
            handler.removeCallbacks(animateViewPager);
        }
        super.onDestroy();
    }

    /**
     * Builds a fresh Handler and a Runnable that captures the page count; the caller posts the
     * first run. count must equal the adapter's page count for the wrap-around to land on the last
     * page.
     */
    public void runnable(final int count) {

        handler = new Handler();
        animateViewPager = new Runnable() {
            @Override
            public void run() {
                // With userTouching set, the run does nothing and posts nothing, which ends the
                // loop until a release starts a new one.
                if (!userTouching) {
                    // The last page wraps to the first. For example, with count 4, page 3 moves to
                    // page 0 and pages 0 to 2 move forward by one with a smooth scroll.
                    if (mViewPager.getCurrentItem() == count - 1) {
                        mViewPager.setCurrentItem(0);
                    } else {
                        mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1, true);
                    }

                    // Reschedules itself every five seconds, which forms the auto-advance loop.
                    handler.postDelayed(animateViewPager, ANIM_VIEWPAGER_DELAY);
                }
            }
        };

    }

    public void setDataSlider() {
        // Gives the slider list an empty start value before any response replaces it.
        this.listSlider = new ArrayList<>();
    }

    /**
     * Returns false at the first permission that is not granted; 0 is
     * PackageManager.PERMISSION_GRANTED. A null context or a null array returns true, as does an
     * empty array.
     */
    public static boolean hasPermissions(Context context, String... strArr) {
        if (context != null && strArr != null) {
            for (String checkSelfPermission : strArr) {
                if (ContextCompat.checkSelfPermission(context, checkSelfPermission) != 0) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * All three callbacks are empty, so a page change triggers nothing; only the handler loop and
     * touch events drive the slider.
     */
    public class PageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int i) {
        }

        @Override
        public void onPageScrolled(int i, float f, int i2) {
        }

        @Override
        public void onPageSelected(int i) {
        }

        /**
         * The private constructor limits creation to this activity; initSlider creates the only
         * instance.
         */
        private PageChangeListener() {
        }
    }
    /**
     * Fills slot p (0 to 3) from list_show.get(p), choosing icon, adapter and list by type. The
     * first item of an audio section, when it has one, seeds par_course, par_train and courseId.
     * Later audio slots overwrite these shared values.
     */
    public void setList(int p) {


        // A value of p outside 0 to 3 matches no case and changes nothing. Each case compares the
        // section's type with "video" and then "audio", and any other type is treated as an
        // article.
        switch (p) {

            case 0:

                if (list_show.get(p).getType().equals("video")) {

                    this.tv_video.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_video_pos, 0);
                    this.tv_video.setText(this.list_show.get(p).getTitle());


                    // Here p is 0, so get(0) is the same section as get(p).
                    list1.addAll(list_show.get(0).getList());
                    // The video and article adapters receive only the item list and the category.
                    // The audio adapters also get the course, training and course id.
                    adapter_video.setData(list1,category);
                    this.rl_video.setAdapter(this.adapter_video);

                } else if (list_show.get(p).getType().equals("audio")) {

                    this.tv_video.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_music_pos, 0);
                    this.tv_video.setText(list_show.get(p).getTitle());

                    // An empty audio section leaves course and training values from an earlier
                    // slot in place.
                    if (!this.list_show.get(p).getList().isEmpty()) {
                        this.par_course.set_id(this.list_show.get(p).getList().get(0).getIdCourse());
                        this.par_course.set_name(this.list_show.get(p).getList().get(0).getCourseName());
                        this.par_course.setId_training(this.list_show.get(p).getList().get(0).getIdTraining());

                        this.par_train.set_name(this.list_show.get(p).getList().get(0).getTrainName());
                        this.par_train.set_id(this.list_show.get(p).getList().get(0).getIdTraining());

                        this.courseId = this.list_show.get(p).getList().get(0).getIdCourse();
                    }

                    list1.addAll(list_show.get(p).getList());

                    // get status for audios
                    this.dbInst.open();
                    this.lst_media_mob_by_status = this.dbInst.SELECT_LISTMEDIA();
                    this.dbInst.close();

                    // Matches the same way as onResume, with the first item whose link contains a
                    // row's token taking its status. There is no reset to -1 here, so unmatched
                    // items keep the status they came with from the server.
                    for (int i = 0; i < this.lst_media_mob_by_status.size(); i++) {
                        for (int j = 0; j < this.list1.size(); j++) {
                            if (this.list1.get(j).getLink().contains(this.lst_media_mob_by_status.get(i).getToken())) {
                                this.list1.get(j).setStatus(this.lst_media_mob_by_status.get(i).getStatus());
                                break;
                            }
                        }
                    }
                    adapter_music.setData(this.list1, this.par_course, this.par_train, this.courseId, this.category);
                    // Slot 0 audio shows adapter_music inside rl_video.
                    this.rl_video.setAdapter(adapter_music);

                } else {
                    this.tv_video.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_article_pos, 0);
                    this.tv_video.setText(this.list_show.get(p).getTitle());

                    list1.addAll(list_show.get(p).getList());
                    adapter_pdf.setData(list1,category);
                    this.rl_video.setAdapter(this.adapter_pdf);
                }


                break;

            case 1:

                if (list_show.get(p).getType().equals("video")) {

                    this.tv_music.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_video_pos, 0);
                    this.tv_music.setText(this.list_show.get(p).getTitle());


                    list2.addAll(list_show.get(p).getList());
                    // Slot 1 video builds a new adapter each time this branch runs, rather than
                    // using a field.
                    Adapter_Video_Pos adapter_video_music = new Adapter_Video_Pos(context, Global.getSizeScreen(context));
                    adapter_video_music.setData(list2,category);
                    this.rl_music.setAdapter(adapter_video_music);

                } else if (list_show.get(p).getType().equals("audio")) {

                    this.tv_music.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_music_pos, 0);
                    this.tv_music.setText(list_show.get(p).getTitle());

                    if (!this.list_show.get(p).getList().isEmpty()) {
                        this.par_course.set_id(this.list_show.get(p).getList().get(0).getIdCourse());
                        this.par_course.set_name(this.list_show.get(p).getList().get(0).getCourseName());
                        this.par_course.setId_training(this.list_show.get(p).getList().get(0).getIdTraining());

                        this.par_train.set_name(this.list_show.get(p).getList().get(0).getTrainName());
                        this.par_train.set_id(this.list_show.get(p).getList().get(0).getIdTraining());

                        this.courseId = this.list_show.get(p).getList().get(0).getIdCourse();
                    }

                    list2.addAll(list_show.get(p).getList());
                    // get status for audios
                    this.dbInst.open();
                    this.lst_media_mob_by_status = this.dbInst.SELECT_LISTMEDIA();
                    this.dbInst.close();

                    for (int i = 0; i < this.lst_media_mob_by_status.size(); i++) {
                        for (int j = 0; j < this.list2.size(); j++) {
                            if (this.list2.get(j).getLink().contains(this.lst_media_mob_by_status.get(i).getToken())) {
                                this.list2.get(j).setStatus(this.lst_media_mob_by_status.get(i).getStatus());
                                break;
                            }
                        }
                    }


                    // This branch is the only place adapter_music2 is attached, and onResume
                    // relies on that to know slot 1 holds audio.
                    adapter_music2.setData(this.list2, this.par_course, this.par_train, this.courseId, this.category);
                    this.rl_music.setAdapter(adapter_music2);


                } else {
                    this.tv_music.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_article_pos, 0);
                    this.tv_music.setText(this.list_show.get(p).getTitle());

                    list2.addAll(list_show.get(p).getList());
                    adapter_pdf.setData(list2,category);
                    this.rl_music.setAdapter(this.adapter_pdf);
                }

                break;

            case 2:

                if (list_show.get(p).getType().equals("video")) {

                    this.tv_article.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_video_pos, 0);
                    this.tv_article.setText(this.list_show.get(p).getTitle());

                    list3.addAll(list_show.get(p).getList());

                    // Slot 2 video uses adapter_video2, which no other slot uses.
                    adapter_video2.setData(list3,category);
                    this.rl_article.setAdapter(this.adapter_video2);

                } else if (list_show.get(p).getType().equals("audio")) {

                    this.tv_article.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_music_pos, 0);
                    this.tv_article.setText(list_show.get(p).getTitle());

                    if (!this.list_show.get(p).getList().isEmpty()) {
                        this.par_course.set_id(this.list_show.get(p).getList().get(0).getIdCourse());
                        this.par_course.set_name(this.list_show.get(p).getList().get(0).getCourseName());
                        this.par_course.setId_training(this.list_show.get(p).getList().get(0).getIdTraining());

                        this.par_train.set_name(this.list_show.get(p).getList().get(0).getTrainName());
                        this.par_train.set_id(this.list_show.get(p).getList().get(0).getIdTraining());

                        this.courseId = this.list_show.get(p).getList().get(0).getIdCourse();
                    }

                    list3.addAll(list_show.get(p).getList());
                    // get status for audios
                    this.dbInst.open();
                    this.lst_media_mob_by_status = this.dbInst.SELECT_LISTMEDIA();
                    this.dbInst.close();

                    for (int i = 0; i < this.lst_media_mob_by_status.size(); i++) {
                        for (int j = 0; j < this.list3.size(); j++) {
                            if (this.list3.get(j).getLink().contains(this.lst_media_mob_by_status.get(i).getToken())) {
                                this.list3.get(j).setStatus(this.lst_media_mob_by_status.get(i).getStatus());
                                break;
                            }
                        }
                    }


                    // Slot 2 audio receives list3 and the course values set just above, or those
                    // left by an earlier audio slot if this section is empty.
                    adapter_music.setData(this.list3, this.par_course, this.par_train, this.courseId, this.category);
                    this.rl_article.setAdapter(adapter_music);

                } else {
                    this.tv_article.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_article_pos, 0);
                    this.tv_article.setText(this.list_show.get(p).getTitle());

                    list3.addAll(list_show.get(p).getList());
                    adapter_pdf.setData(list3,category);
                    this.rl_article.setAdapter(this.adapter_pdf);
                }

                break;

            case 3:

                if (list_show.get(p).getType().equals("video")) {

                    this.tv_forth.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_video_pos, 0);
                    this.tv_forth.setText(this.list_show.get(p).getTitle());


                    list4.addAll(list_show.get(p).getList());
                    // Slot 3 video, like slot 1, builds a new adapter on each call.
                    Adapter_Video_Pos adapter_video_forth = new Adapter_Video_Pos(context, Global.getSizeScreen(context));
                    adapter_video_forth.setData(list4,category);
                    this.rl_forth.setAdapter(adapter_video_forth);

                } else if (list_show.get(p).getType().equals("audio")) {

                    this.tv_forth.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_music_pos, 0);
                    this.tv_forth.setText(list_show.get(p).getTitle());

                    if (!this.list_show.get(p).getList().isEmpty()) {
                        this.par_course.set_id(this.list_show.get(p).getList().get(0).getIdCourse());
                        this.par_course.set_name(this.list_show.get(p).getList().get(0).getCourseName());
                        this.par_course.setId_training(this.list_show.get(p).getList().get(0).getIdTraining());

                        this.par_train.set_name(this.list_show.get(p).getList().get(0).getTrainName());
                        this.par_train.set_id(this.list_show.get(p).getList().get(0).getIdTraining());

                        this.courseId = this.list_show.get(p).getList().get(0).getIdCourse();
                    }

                    list4.addAll(list_show.get(p).getList());
                    // get status for audios
                    this.dbInst.open();
                    this.lst_media_mob_by_status = this.dbInst.SELECT_LISTMEDIA();
                    this.dbInst.close();

                    for (int i = 0; i < this.lst_media_mob_by_status.size(); i++) {
                        for (int j = 0; j < this.list4.size(); j++) {
                            if (this.list4.get(j).getLink().contains(this.lst_media_mob_by_status.get(i).getToken())) {
                                this.list4.get(j).setStatus(this.lst_media_mob_by_status.get(i).getStatus());
                                break;
                            }
                        }
                    }


                    // Slot 3 audio is filled with list4 on adapter_music and attached to rl_forth.
                    adapter_music.setData(this.list4, this.par_course, this.par_train, this.courseId, this.category);
                    this.rl_forth.setAdapter(adapter_music);

                } else {
                    this.tv_forth.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_article_pos, 0);
                    this.tv_forth.setText(this.list_show.get(p).getTitle());

                    list4.addAll(list_show.get(p).getList());
                    adapter_pdf.setData(list4,category);
                    this.rl_forth.setAdapter(this.adapter_pdf);
                }

                break;
        }
    }

}
