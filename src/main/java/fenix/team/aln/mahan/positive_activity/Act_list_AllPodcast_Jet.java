/*
 * Shows a paged list of podcast items in a RecyclerView, fetching pages from the server through
 * Retrofit as the user scrolls. onCreate builds the empty list and adapter, then initiList resets
 * paging state, requests page 1 and installs an endless-scroll listener that asks get_list for
 * later pages. get_list switches between the no-network, loading, retry and main layouts, and its
 * callback appends results into listinfo, the list the adapter was built with. current_paging and
 * mHaveMoreDataToLoad carry state between the scroll listener and the callback, which reach them
 * through the static accessors at the end.
 */
package fenix.team.aln.mahan.positive_activity;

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
import fenix.team.aln.mahan.component.ApiClient;
import fenix.team.aln.mahan.component.ApiInterface;
import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.component.EndlessRecyclerOnScrollListener;
import fenix.team.aln.mahan.component.Global;
import fenix.team.aln.mahan.positive_adapter.Adapter_Podcast_Pos;
import fenix.team.aln.mahan.positive_ser.Obj_AllPosModel;
import fenix.team.aln.mahan.positive_ser.Ser_AllPosModelList;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Act_list_AllPodcast_Jet extends AppCompatActivity {

    private Context contInst;
    private ClsSharedPreference sharedPreference;
    private LinearLayoutManager mLayoutManager;
    /**
     * Backing list passed to the adapter; the callback clears it on page 1 and appends each later
     * page, so it holds every page fetched since the last initiList.
     */
    private List<Obj_AllPosModel> listinfo;
    private Adapter_Podcast_Pos adapter;
    /**
     * True only when the last successful page returned exactly per_param items; while it is false
     * the scroll listener fetches nothing, and the callback reads its previous value to choose
     * between attaching and refreshing the adapter.
     */
    private boolean mHaveMoreDataToLoad = false;
    /**
     * Page number of the latest request; reset to 1 by initiList and raised by one on every
     * load-more event, even when no fetch follows.
     */
    private int current_paging = 1;
    /**
     * Intent extra handed unchanged to the adapter; null if the launching intent lacks it.
     */
    private String subscription;

    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlMain)
    public RelativeLayout rlMain;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.tvNotItem)
    public TextView tvNotItem;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    /**
     * Latest request; each get_list call replaces it.
     */
    private Call<Ser_AllPosModelList> call;
    @BindView(R.id.tv_title)
    public TextView tv_title;

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so its interceptors apply to views inflated by this
        // activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_allvideo_pos);
        // Binding must come before create_adapter and initiList, which both use rvList and the
        // bound layouts.
        ButterKnife.bind(this);
        contInst = this;
        subscription = getIntent().getStringExtra("subscription");
        sharedPreference = new ClsSharedPreference(contInst);
        tv_title.setText(R.string.podcast_jet_full);

        // The adapter must exist before initiList, which may clear listinfo and notify the
        // adapter.
        create_adapter();
        initiList();
    }

    private void create_adapter() {
        listinfo = new ArrayList<>();
        // The adapter gets the same list instance the callback fills; it is not attached to rvList
        // here but after the first successful response.
        adapter = new Adapter_Podcast_Pos(contInst, listinfo,"all",subscription);
        mLayoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);
        rvList.setHasFixedSize(true);
        rvList.setNestedScrollingEnabled(true);
        rvList.setLayoutManager(mLayoutManager);
    }

    /**
     * Both the no-network and retry buttons restart from page 1.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void clicktvAll_tryconnection() {
        initiList();
    }

    @OnClick(R.id.iv_back)
    public void back(View view) {
        finish();
    }

    /**
     * Page size. It is not sent with the request; it is only compared with the returned item count
     * to decide whether another page exists.
     */
    private int per_param = 10;

    /**
     * Requests one page and updates visibility: page 1 replaces the screen with the loading
     * layout, while later pages keep the list visible and show only the bottom progress view. When
     * offline it shows the no-network layout and sends nothing.
     */
    public void get_list(int _paged, final int here_limit) {
        if (Global.NetworkConnection()) {
            rlNoWifi.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);
            if (_paged == 1) {
                rlMain.setVisibility(View.GONE);
                rlLoading.setVisibility(View.VISIBLE);
            } else {
                rlMain.setVisibility(View.VISIBLE);
                pv_loadingbt.setVisibility(View.VISIBLE);
            }

            // A new service is built on each call; the request carries the page number, the stored
            // access token as a Bearer header, the device id and the Android version.
            ApiInterface apiService = ApiClient.createMyRetrofitInstance().create(ApiInterface.class);
            call = apiService.GET_ALL_PODCAST(_paged,
                    "Bearer " + sharedPreference.get_access_token(),
                    Global.getDeviceId_2(),
                    Global.versionAndroid());

            call.enqueue(new Callback<Ser_AllPosModelList>() {
                @Override
                public void onResponse(Call<Ser_AllPosModelList> call, Response<Ser_AllPosModelList> response) {
                    // Results that arrive after the activity starts finishing are dropped before
                    // any view is touched.
                    if (((Activity) contInst).isFinishing())
                        return;
                    if (response != null) {
                        if (response.code() == 200) {
                            if (response.body().getSuccess()) {
                                rlMain.setVisibility(View.VISIBLE);
                                // Page 1 replaces the existing items, so a retry does not
                                // duplicate them.
                                if (_paged == 1) {
                                    if (!getListInfo(Act_list_AllPodcast_Jet.this).isEmpty()) {
                                        getListInfo(Act_list_AllPodcast_Jet.this).clear();
                                    }
                                }
                                getListInfo(Act_list_AllPodcast_Jet.this).addAll(response.body().getData());
                                // The empty message depends on the combined list, so an empty
                                // later page leaves it hidden.
                                if (getListInfo(Act_list_AllPodcast_Jet.this).size() == 0) {
                                    tvNotItem.setVisibility(View.VISIBLE);
                                } else {
                                    tvNotItem.setVisibility(View.GONE);
                                }
                                getAdapter(Act_list_AllPodcast_Jet.this).setData(getListInfo(Act_list_AllPodcast_Jet.this));
                                // The flag still holds the previous page's result here. After
                                // initiList it is false, so page 1 attaches the adapter; a later
                                // page follows a full one, so it only refreshes.
                                if (!hasMoreDataToLoad(Act_list_AllPodcast_Jet.this))
                                    rvList.setAdapter(getAdapter(Act_list_AllPodcast_Jet.this));
                                else
                                    getAdapter(Act_list_AllPodcast_Jet.this).notifyDataSetChanged();
                                if (Integer.valueOf(_paged) == 1) {
                                    setFirstLoading(Act_list_AllPodcast_Jet.this, false);
                                }
                                // Example with per_param 10: a page of 10 items allows another
                                // fetch, while a page of 7 ends paging.
                                if (response.body().getData().size() == here_limit) {
                                    setMoreDataToLoad(Act_list_AllPodcast_Jet.this, true);
                                } else {
                                    setMoreDataToLoad(Act_list_AllPodcast_Jet.this, false);
                                }
                            } else {
                                Toast.makeText(getContInst(Act_list_AllPodcast_Jet.this), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        } else if (response.code() != 200) {
                            // An HTTP error on page 1 leaves nothing to show, so the retry layout
                            // replaces the list; on later pages the items already loaded stay
                            // visible.
                            if (_paged == 1) {
                                Toast.makeText(contInst, "" + getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
                                rlMain.setVisibility(View.GONE);
                                rlRetry.setVisibility(View.VISIBLE);
                            } else {
                                rlMain.setVisibility(View.VISIBLE);
                            }
                        } else {
                            rlNoWifi.setVisibility(View.GONE);
                            rlRetry.setVisibility(View.GONE);
                            rlMain.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (_paged == 1) {
                            Toast.makeText(contInst, "" + getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
                            rlMain.setVisibility(View.GONE);
                            rlRetry.setVisibility(View.VISIBLE);
                        } else {
                            rlMain.setVisibility(View.VISIBLE);
                        }
                    }
                    // Both loading indicators are hidden on every response path except the early
                    // return for a finishing activity.
                    rlLoading.setVisibility(View.GONE);
                    pv_loadingbt.setVisibility(View.GONE);
                }

                @Override
                public void onFailure(Call<Ser_AllPosModelList> call, Throwable t) {
                    // A network or conversion failure shows the retry layout on any page, hiding
                    // items already loaded.
                    rlMain.setVisibility(View.GONE);
                    rlLoading.setVisibility(View.GONE);
                    rlRetry.setVisibility(View.VISIBLE);
                    Toast.makeText(getContInst(Act_list_AllPodcast_Jet.this), "" + getResources().getString(R.string.errorServerFailure), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
            rlMain.setVisibility(View.GONE);
            rlLoading.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);
        }
    }

    private boolean first_loading = true;

    /**
     * Restarts the list: clears items, resets paging, the more-data flag and first_loading,
     * fetches page 1 and installs a fresh scroll listener.
     */
    public void initiList() {
        if (!listinfo.isEmpty()) {
            listinfo.clear();
            adapter.notifyDataSetChanged();
        }
        current_paging = 1;
        mHaveMoreDataToLoad = false;
        first_loading = true;
        get_list(current_paging, per_param);
        // Earlier scroll listeners are removed first, so retries leave only one.
        rvList.clearOnScrollListeners();
        rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                // Paging advances before the check, so reaching the end with no more data still
                // raises current_paging until the next initiList. Example: after a full page 1,
                // reaching the end makes current_paging 2 and requests page 2.
                incrementPaging(Act_list_AllPodcast_Jet.this);
                if (hasMoreDataToLoad(Act_list_AllPodcast_Jet.this))
                    get_list(getCurrentPaging(Act_list_AllPodcast_Jet.this), getPerParam(Act_list_AllPodcast_Jet.this));
            }
        });
    }

    //-----------------------------!! Paging count !!-------------
    public static int getCurrentPaging(Act_list_AllPodcast_Jet act_list_allPodcast) {
        // These static accessors take the activity explicitly and read or write its private
        // fields; the callback and the scroll listener reach state through them.
        return act_list_allPodcast.current_paging;
    }

    /**
     * Post-increment: returns the page number before the increase, which the only caller ignores.
     */
    public static int incrementPaging(Act_list_AllPodcast_Jet act_list_allPodcast) {
        return act_list_allPodcast.current_paging++;
    }

    //-----------------------------!! Loaded Item !!-------------
    public static boolean hasMoreDataToLoad(Act_list_AllPodcast_Jet act_list_allPodcast) {
        return act_list_allPodcast.mHaveMoreDataToLoad;
    }

    /**
     * Returns the value just assigned.
     */
    public static boolean setMoreDataToLoad(Act_list_AllPodcast_Jet act_list_allPodcast, boolean hasMoreData) {
        return act_list_allPodcast.mHaveMoreDataToLoad = hasMoreData;
    }

    //-----------------------------!! Limit Item !!--------------
    public static int getPerParam(Act_list_AllPodcast_Jet act_list_allPodcast) {
        return act_list_allPodcast.per_param;
    }

    //-----------------------------!! context !!-----------------
    public static Context getContInst(Act_list_AllPodcast_Jet act_list_allPodcast) {
        return act_list_allPodcast.contInst;
    }

    //-----------------------------!! List !!-------------------
    public static List getListInfo(Act_list_AllPodcast_Jet act_list_allPodcast) {
        // Returns the raw list, the same instance passed to the adapter at construction, so the
        // callback's clear and addAll act on it directly.
        return act_list_allPodcast.listinfo;
    }

    //-----------------------------!! Adapter !!-----------------
    public static Adapter_Podcast_Pos getAdapter(Act_list_AllPodcast_Jet act_list_allPodcast) {
        return act_list_allPodcast.adapter;
    }

    //======================== first loading ================================
    public static boolean setFirstLoading(Act_list_AllPodcast_Jet act_list_allPodcast, boolean is_firstLoad) {
        // Set true by initiList and false after a successful page 1.
        return act_list_allPodcast.first_loading = is_firstLoad;
    }
}
