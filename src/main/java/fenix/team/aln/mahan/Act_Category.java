/*
 * Shows the courses of one category, whose id comes from the launching intent, in a two-column
 * grid that fills from the right. The courses are loaded a page at a time. onCreate binds the
 * views and calls initListTraining, which resets paging, builds a fresh adapter and layout
 * manager, requests page 1 and attaches an endless-scroll listener. Each response appends its
 * items to list_training and hands the whole list to the adapter. It also sets mHaveMoreDataToLoad
 * from whether the page came back full, which decides if the next scroll to the end fetches
 * another page. The static accessors let the anonymous listener and callbacks read and write the
 * activity's private paging state.
 */
package fenix.team.aln.mahan;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rey.material.widget.ProgressView;

import fenix.team.aln.mahan.component.ApiClient;
import fenix.team.aln.mahan.component.ApiInterface;
import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.component.EndlessRecyclerOnScrollListener;
import fenix.team.aln.mahan.component.Global;
import fenix.team.aln.mahan.component.GridSpacingItemDecoration;
import fenix.team.aln.mahan.ser.Ser_Training;
import fenix.team.aln.mahan.ser.Ser_moretraining;
import fenix.team.aln.mahan.view.Adapter_Training;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.AnimationAdapter;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Act_Category extends AppCompatActivity {


    @BindView(R.id.rvListTraining)
    public RecyclerView rvListTraining;
    @BindView(R.id.llLoading)
    public LinearLayout llLoading;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.tvNotItem)
    public TextView tvNotItem;

    /**
     * Rebuilt by each initListTraining call; the endless-scroll listener is bound to this
     * instance, so the two are replaced together.
     */
    private RtlGridLayoutManager gLayoutManager;

    private Adapter_Training adapter;
    /**
     * Holds every item received since the last initListTraining; each response appends to it and
     * passes the whole list to the adapter, e.g. pages of 10, 10 and 3 leave 23 items.
     */
    private List<Ser_Training> list_training;
    private AlphaInAnimationAdapter alphaAdapter;
    private Context contInst;

    public ClsSharedPreference sharedPreference;

    /**
     * The most recent page request; each new request overwrites this reference.
     */
    private Call<Ser_moretraining> call;
    /**
     * 1-based page number; nextPaging advances it before a load-more request reads it.
     */
    private int current_paging = 1;

    /**
     * True only after the latest page came back with exactly per_param items; it gates load-more
     * requests and decides whether a response attaches a new adapter or only notifies the current
     * one.
     */
    private boolean mHaveMoreDataToLoad = false;
    /**
     * Set true by initListTraining and cleared once page 1 succeeds.
     */
    private boolean first_loading = true;
    /**
     * Page size sent to the server; with 10, a page of 10 items marks more data and a page of 7
     * ends loading.
     */
    private int per_param = 10;
    /**
     * Category sent with each request; it stays 0 when the intent has no id_category extra.
     */
    private int id_category = 0;
    /**
     * Resets paging state and issues the first request. This also runs on retry, so each call first
     * removes the item decorations and scroll listeners added by an earlier call.
     */
    private void initListTraining() {
        current_paging = 1;
        mHaveMoreDataToLoad = false;
        first_loading = true;
        // The adapter gets the screen width in pixels and the span count 2, matching the layout
        // manager below.
        adapter = new Adapter_Training(contInst, getSizeScreen(), 2);
        list_training = new ArrayList<>();
        alphaAdapter = new AlphaInAnimationAdapter(adapter);
        alphaAdapter.setDuration(500);
        gLayoutManager = new RtlGridLayoutManager(contInst, 2);
        rvListTraining.setHasFixedSize(true);
        rvListTraining.setNestedScrollingEnabled(false);
        rvListTraining.setLayoutManager(gLayoutManager);
        while (rvListTraining.getItemDecorationCount() > 0) {
            rvListTraining.removeItemDecorationAt(0);
        }
        rvListTraining.clearOnScrollListeners();
        rvListTraining.addItemDecoration(new GridSpacingItemDecoration(2, 4, true));
        // Page 1 is requested before the scroll listener is attached; list_training was just
        // replaced, so earlier items are dropped.
        getListTraininge(per_param, 1);
        // scroll grid
        rvListTraining.addOnScrollListener(new EndlessRecyclerOnScrollListener(gLayoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                // The counter moves on every load-more callback, before the more-data check: from
                // 1 it becomes 2, and page 2 is requested only if the last page was full.
                nextPaging(Act_Category.this);
                if (isHaveMoreDataToLoad(Act_Category.this)) {
                    getListTraininge(getPerParam(Act_Category.this), getCurrentPaging(Act_Category.this));
                }
            }
        });

    }

    /**
     * This and the following static methods read or write one activity's fields; the scroll
     * listener and the response callback go through them.
     */
    public static int getCurrentPaging(Act_Category act_) {
        return act_.current_paging;
    }

    public static Context getContInst(Act_Category act_) {
        return act_.contInst;
    }

    /**
     * Post-increment: returns the old value, e.g. 1, while the field becomes 2.
     */
    public static int nextPaging(Act_Category act_) {
        return act_.current_paging++;
    }

    public static boolean isHaveMoreDataToLoad(Act_Category act_) {
        return act_.mHaveMoreDataToLoad;
    }

    /**
     * Returns the value it stored, as setFirstLoading does.
     */
    public static boolean setHaveMoreDataToLoad(Act_Category act_, boolean haveMoreDataToLoad) {
        act_.mHaveMoreDataToLoad = haveMoreDataToLoad;
        return haveMoreDataToLoad;
    }

    public static boolean setFirstLoading(Act_Category act_, boolean firstLoading) {
        act_.first_loading = firstLoading;
        return firstLoading;
    }

    public static Adapter_Training getAdapter(Act_Category act_) {
        return act_.adapter;
    }

    /**
     * Returns the same list object the adapter was given, typed as a raw List.
     */
    public static List getListTraining(Act_Category act_) {
        return act_.list_training;
    }

    public static int getPerParam(Act_Category act_) {
        return act_.per_param;
    }

    /**
     * Grid layout manager whose isLayoutRTL() override always returns true.
     */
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

        /**
         * LinearLayoutManager consults this when resolving direction, so the first item lands in
         * the right column whatever the device locale.
         */
        @Override
        public boolean isLayoutRTL() {
            return true;
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so its inflation interceptors apply to the views
        // this activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Requests one page of courses; page is 1-based. Without a connection
     * only the no-wifi view is shown and nothing is sent.
     */
    public void getListTraininge(int per_page, final int page) {
        if (Global.NetworkConnection()) {
            rlNoWifi.setVisibility(View.GONE);
            // Later pages show the small progress view; page 1 shows the full loading panel.
            if (page != 1) {
                pv_loadingbt.setVisibility(View.VISIBLE);
            } else {
                llLoading.setVisibility(View.VISIBLE);
            }
            ApiInterface api = ApiClient.getClient().create(ApiInterface.class);
            // Arguments in order: token, device type, page, page size, category id, device id and
            // Android version.
            call = api.categorySingle(sharedPreference.getToken(), Global.type_device, page, per_page, id_category, Global.getDeviceId_2(), Global.versionAndroid());
            call.enqueue(new Callback<Ser_moretraining>() {
                @Override
                public void onResponse(Call<Ser_moretraining> call, Response<Ser_moretraining> response) {
                    // The reply can arrive after the activity has begun finishing; returning here
                    // keeps it from touching views or opening dialogs then.
                    if (((Activity) contInst).isFinishing()) {
                        return;
                    }
                    if (response != null && response.body() != null ) {
                        if (response.body().get_success() == 1) {
                            // A questionnaire with status 1 is handed to Global.questionnaire with
                            // its url, title and required flag before the list updates.
                            if (response.body().getQuestionnaire().getStatus() == 1) {
                                Global.questionnaire(Act_Category.this,
                                        response.body().getQuestionnaire().getUrl(),
                                        response.body().getQuestionnaire().getTitle(),
                                        response.body().getQuestionnaire().getIs_required()
                                );
                            }
                            list_training.addAll(response.body().getTraining());
                            // Reached with an empty total only, which after page 1 means the
                            // category has no courses.
                            if (list_training.size() == 0) {
                                tvNotItem.setText("دوره ای وجود ندارد");
                            }
                            getAdapter(Act_Category.this).setData(list_training);
                            // The flag still holds the previous page's result here, so page 1
                            // always attaches a new adapter wrapped in scale and alpha animations,
                            // while later pages only notify the existing one.
                            if (!isHaveMoreDataToLoad(Act_Category.this)) {
                                AnimationAdapter alpha1 = new AlphaInAnimationAdapter(getAdapter(Act_Category.this));
                                alpha1.setDuration(500);
                                rvListTraining.setAdapter(new ScaleInAnimationAdapter(alpha1));
                            } else {
                                getAdapter(Act_Category.this).notifyDataSetChanged();
                            }
                            if (page == 1) {
                                setFirstLoading(Act_Category.this, false);
                            }
                            // A full page, e.g. 10 of 10, allows the next load-more; anything
                            // shorter, e.g. 7, stops further requests.
                            if (response.body().getTraining().size() == per_page) {
                                setHaveMoreDataToLoad(Act_Category.this, true);
                            } else {
                                setHaveMoreDataToLoad(Act_Category.this, false);
                            }

                        } else {
                            // A success value other than 1 shows the server's own message.
                            Toast.makeText(contInst, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                            if (page == 1) {
                                pv_loadingbt.setVisibility(View.GONE);
                            } else {
                                llLoading.setVisibility(View.GONE);
                                finish();
                                overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
                            }
                        }
                    } else {
                        // A missing response or body shows a generic server error.
                        Toast.makeText(contInst, getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
                        if (page != 1) {
                            finish();
                            overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
                        }
                    }
                    // Hides whichever indicator this page turned on, in every response path.
                    if (page != 1) {
                        pv_loadingbt.setVisibility(View.GONE);
                    } else {
                        llLoading.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onFailure(Call<Ser_moretraining> call, Throwable t) {
                    // A failed later page only hides its progress view; a failed page 1 hides the
                    // loading panel and closes the screen.
                    if (page != 1) {
                        pv_loadingbt.setVisibility(View.GONE);
                    } else {
                        llLoading.setVisibility(View.GONE);
                        finish();
                        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
                    }
                    Toast.makeText(contInst, getResources().getString(R.string.errorServerFailure), Toast.LENGTH_SHORT).show();
                }
            });

        } else {
            // Nothing is sent; the retry control in this view runs initListTraining again.
            rlNoWifi.setVisibility(View.VISIBLE);

        }
    }
    /**
     * Width in pixels of the default display, passed to the adapter to size grid items.
     */
    public int getSizeScreen() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }

    @OnClick(R.id.ivback)
    public void onClickBack(View view) {
        finish();
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
        setContentView(R.layout.activity_category);
        ButterKnife.bind(this);
        // contInst must be set before initListTraining, since the adapter and the callbacks use
        // it.
        contInst= this;
        sharedPreference=new ClsSharedPreference(this);
        // Without the extra, the default of 0 is kept.
        id_category= getIntent().getIntExtra("id_category",id_category);
        initListTraining();
    }

    @OnClick(R.id.tvAll_tryconnection)
    public void tvAll_tryconnection(View view) {
        // Restarts from page 1 with a new adapter, list and scroll listener.
        initListTraining();
    }
}
