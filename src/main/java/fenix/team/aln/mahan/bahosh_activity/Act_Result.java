/*
 * Shows a paged, animated list of campaign results fetched from the server with Retrofit. onCreate
 * binds the views and calls initListTraining, which resets the paging state and adapter, requests
 * page 1 and installs an endless-scroll listener that requests the following pages.
 * getListTraininge sends each request. Its callback appends the returned rows to list_training,
 * then sets mHaveMoreDataToLoad according to whether the page came back full. current_paging,
 * mHaveMoreDataToLoad and list_training are shared by initListTraining, the scroll listener and
 * the callback, and the static accessors read or write them for a given instance.
 */
package fenix.team.aln.mahan.bahosh_activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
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

import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.bahosh_adapter.Adapter_campain;
import fenix.team.aln.mahan.bahosh_ser.Obj_List_Campain;
import fenix.team.aln.mahan.bahosh_ser.Ser_All_Result;
import fenix.team.aln.mahan.component.ApiClient;
import fenix.team.aln.mahan.component.ApiInterface;
import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.component.EndlessRecyclerOnScrollListener;
import fenix.team.aln.mahan.component.Global;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.AnimationAdapter;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Act_Result extends AppCompatActivity {

    private AlphaInAnimationAdapter alphaAdapter;
    /**
     * Holds the most recent request. Each getListTraininge call replaces it.
     */
    private Call<Ser_All_Result> call;
    private ClsSharedPreference sharedPreference;

    @BindView(R.id.rvListResult)
    public RecyclerView rvListTraining;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.tvNotItem)
    public TextView tvNotItem;


    private Context contInst;
    /**
     * 1-based index of the page most recently sent. It changes only when a request is actually
     * sent.
     */
    private int current_paging = 1;
    /**
     * True only after a page returned exactly per_param rows. It gates further scroll loads, and
     * the callback also uses it to choose between setting a new adapter and notifying the current
     * one.
     */
    private boolean mHaveMoreDataToLoad = false;
    private boolean first_loading = true;
    /**
     * Page size. A page with fewer rows than this marks the end of the list.
     */
    private int per_param = 10;
    private List<Obj_List_Campain> list_training;
    private Adapter_campain adapter;
    private LinearLayoutManager mLayoutManager;

    /**
     * Runs from onCreate and on every retry tap. Because it builds a new adapter and a new list
     * each time, a retry starts over from page 1 and drops rows already shown.
     */
    private void initListTraining() {
        current_paging = 1;
        mHaveMoreDataToLoad = false;
        first_loading = true;
        adapter = new Adapter_campain(contInst);
        list_training = new ArrayList<>();
        alphaAdapter = new AlphaInAnimationAdapter(adapter);

        alphaAdapter.setDuration(500);

        mLayoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);
        rvListTraining.setHasFixedSize(true);
        rvListTraining.setNestedScrollingEnabled(false);
        rvListTraining.setLayoutManager(mLayoutManager);
        // Only queues the request. The response arrives later through the callback, so adding the
        // scroll listener afterwards does not race with it.
        getListTraininge(per_param, 1);

        // Earlier scroll listeners are removed first, so retries leave only one.
        rvListTraining.clearOnScrollListeners();
        rvListTraining.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                // The next page is asked for only while more data is expected; getListTraininge
                // advances the page number only when it sends the request.
                if (isHaveMoreDataToLoad(Act_Result.this))
                    getListTraininge(getPerParam(Act_Result.this), getCurrentPaging(Act_Result.this) + 1);
            }
        });

    }

    /**
     * These static accessors take the instance explicitly. The Retrofit callback and the scroll
     * listener use them to reach this activity's fields.
     */
    public static int getCurrentPaging(Act_Result a) {
        return a.current_paging;
    }


    /**
     * Post-increment: with current_paging at 3, it returns 3 and leaves 4.
     */
    public static int getAndIncrementPaging(Act_Result a) {
        return a.current_paging++;
    }

    public static boolean isHaveMoreDataToLoad(Act_Result a) {
        return a.mHaveMoreDataToLoad;
    }

    /**
     * Assigns the flag and returns the value it just stored.
     */
    public static boolean setHaveMoreDataToLoad(Act_Result a, boolean data) {
        return a.mHaveMoreDataToLoad = data;
    }

    public static int getPerParam(Act_Result a) {
        return a.per_param;
    }

    public static Context getContInst(Act_Result a) {
        return a.contInst;
    }

    /**
     * Returns the live list, not a copy, with a raw List type. Callers add rows to it directly.
     */
    public static List getListTraining(Act_Result a) {
        return a.list_training;
    }

    public static Adapter_campain getAdapter(Act_Result a) {
        return a.adapter;
    }

    public static boolean setFirstLoading(Act_Result a, boolean data) {
        return a.first_loading = data;
    }


    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump, so views inflated by this activity pass through
        // ViewPump's inflation interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * When offline, it only shows rlNoWifi and leaves current_paging and the loaders untouched.
     * When online, it records page_index, shows the full-screen loader for page 1 or the small
     * bottom loader for later pages, and sends the request.
     */
    public void getListTraininge(final int per_page, final int page_index) {
        if (Global.NetworkConnection()) {
            current_paging = page_index;
            rlNoWifi.setVisibility(View.GONE);
            if (page_index != 1) {
                pv_loadingbt.setVisibility(View.VISIBLE);
            } else {

                rlLoading.setVisibility(View.VISIBLE);
            }
            ApiInterface mApiInterface = ApiClient.getClient().create(ApiInterface.class);
            // Sends the stored token, the device type and id, and the Android version together
            // with the page index and the page size.
            call = mApiInterface.get_resultCampain(sharedPreference.getToken(), Global.type_device, page_index, per_page, Global.getDeviceId_2(), Global.versionAndroid());
            // On Android, Retrofit delivers enqueue callbacks on the main thread, so the callbacks
            // can change views directly.
            call.enqueue(new Callback<Ser_All_Result>() {
                @Override
                public void onFailure(Call<Ser_All_Result> call, Throwable t) {
                    // A failed later page hides only the small loader and keeps the list. A failed
                    // first page closes the screen, since there is nothing to show.
                    if (page_index != 1) {
                        pv_loadingbt.setVisibility(View.GONE);
                    } else {

                        rlLoading.setVisibility(View.GONE);
                        finish();
                        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
                    }
                    Toast.makeText(contInst, getResources().getString(R.string.errorServerFailure), Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onResponse(Call<Ser_All_Result> call, Response<Ser_All_Result> response) {
                    // Once the activity is finishing, the response is ignored so that the views of
                    // a closing screen are not touched. getContInst returns this activity itself.
                    if (((Activity) getContInst(Act_Result.this)).isFinishing())
                        return;
                    if (response != null && response.body() != null) {
                        if (response.body().getSuccess() == 1) {

                            // Appends to the list that accumulates across pages, so the adapter
                            // always receives every row loaded so far.
                            getListTraining(Act_Result.this).addAll(response.body().getListVideos());
                            if (getListTraining(Act_Result.this).size() == 0)
                                tvNotItem.setText("دوره ای وجود ندارد");

                            getAdapter(Act_Result.this).setData(getListTraining(Act_Result.this), "all");

                            // The flag still holds the previous page's outcome, because it is
                            // updated only further down. Trace with 10 per page: page 1 sees false
                            // and installs a fresh animated adapter, returns 10 rows and sets
                            // true; page 2 sees true and only notifies, returns 4 rows and sets
                            // false, which stops further scroll loads.
                            if (!isHaveMoreDataToLoad(Act_Result.this)) {
                                AnimationAdapter mAnimationAdapter =
                                        new AlphaInAnimationAdapter(getAdapter(Act_Result.this));
                                mAnimationAdapter.setDuration(500);
                                rvListTraining.setAdapter(new ScaleInAnimationAdapter(mAnimationAdapter));
                            } else {
                                getAdapter(Act_Result.this).notifyDataSetChanged();
                            }
                            if (page_index == 1)
                                setFirstLoading(Act_Result.this, false);

                            // A full page only means more rows may exist. With exactly 20 results,
                            // page 3 is still requested, returns 0 rows and then clears the flag.
                            if (response.body().getListVideos().size() == per_page) {
                                setHaveMoreDataToLoad(Act_Result.this, true);
                            } else {
                                setHaveMoreDataToLoad(Act_Result.this, false);
                            }

                        } else {
                            Toast.makeText(contInst, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                            // As on failure: a later page hides only the small loader and keeps the
                            // loaded list, and a refused first page closes the screen.
                            if (page_index != 1) {
                                pv_loadingbt.setVisibility(View.GONE);
                            } else {
                                rlLoading.setVisibility(View.GONE);
                                finish();
                                overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
                            }
                        }
                    } else {
                        // A response without a body shows a generic server error. Only a
                        // first-page request closes the screen.
                        Toast.makeText(contInst, getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
                        if (page_index == 1) {
                            finish();
                            overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
                        }
                    }
                    // Runs after every branch above, so the loader for this page is always hidden,
                    // even when an earlier branch already hid it.
                    if (page_index != 1) {
                        pv_loadingbt.setVisibility(View.GONE);
                    } else {
                        rlLoading.setVisibility(View.GONE);
                    }
                }
            });
        } else {
            // Offline: the retry tap on tvAll_tryconnection later re-runs initListTraining from
            // page 1.
            rlNoWifi.setVisibility(View.VISIBLE);
        }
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
        setContentView(R.layout.activity_result);
        // Binding must follow setContentView, and initListTraining must follow both the binding
        // and the sharedPreference setup, because it touches bound views and reads the token.
        ButterKnife.bind(this);
        contInst = this;
        sharedPreference = new ClsSharedPreference(this);
        initListTraining();
    }

    /**
     * Retry resets everything and reloads page 1. It also replaces the scroll listener, so only
     * one listener remains.
     */
    @OnClick(R.id.tvAll_tryconnection)
    public void tvAll_tryconnection(View view) {
        initListTraining();
    }
}
