/*
 * Shows a paged list of training categories fetched from the server in a RecyclerView and fetches
 * the next page as the user scrolls. initListTraining resets the paging state, builds a fresh
 * adapter and list, requests page 1 and attaches an endless-scroll listener. getListTraininge
 * sends one request; each reply is appended to the shared list, the loading, retry, no-network and
 * main panels are switched, and shared preferences record whether the load succeeded. A full page
 * sets the more-data flag that lets the scroll listener ask for the next page. onCreateView must
 * run first, because it binds the views and creates the preference helper that both methods use.
 */
package fenix.team.aln.mahan.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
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
import fenix.team.aln.mahan.component.GridSpacingItemDecoration;
import fenix.team.aln.mahan.ser.Obj_Category;
import fenix.team.aln.mahan.ser.Ser_Other_Training;
import fenix.team.aln.mahan.view.Adapter_Other_Category;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.AnimationAdapter;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Frg_Trains_New extends Fragment {

    private View view;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.rlMain)
    public RelativeLayout rlMain;
    @BindView(R.id.rvListTraining)
    public RecyclerView rvListTraining;

    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;

    /**
     * Each call to getListTraininge overwrites this with its newest request.
     */
    private Call<Ser_Other_Training> call;
    /**
     * Kept so initListTraining can remove the previous listener before adding its replacement.
     */
    private RecyclerView.OnScrollListener scrollListener;

    private Context contInst = null;
    public ClsSharedPreference clsSharedPreference;

    private LinearLayoutManager gLayoutManager;
    private Adapter_Other_Category adapter;
    private AlphaInAnimationAdapter alphaAdapter;
    @BindView(R.id.tvNotItem)
    public TextView tvNotItem;

    /**
     * Holds the categories from every page loaded so far; initListTraining replaces it with an
     * empty list, so a retry starts from nothing.
     */
    private List<Obj_Category> list_categories;

    /**
     * Next page to request, counted from 1; reset by initListTraining and advanced by the scroll
     * listener.
     */
    private int current_paging = 1;
    /**
     * True only after a reply returned exactly per_param items; it decides both whether another
     * page is requested and whether a reply installs a new adapter or refreshes the installed one.
     */
    private boolean mHaveMoreDataToLoad = false;
    private boolean first_loading = true;

    /**
     * Page size sent with every request and compared with the reply length to judge whether more
     * pages may exist.
     */
    private int per_param = 10;

    public Frg_Trains_New() {
    }

    /**
     * Retrofit on Android delivers these callbacks on the main thread, so the views are changed
     * directly inside them.
     */
    public void getListTraininge(int per_page, int currentPage) {
        if (Global.NetworkConnection()) {
            rlNoWifi.setVisibility(View.GONE);
            // Page 1 shows the full-screen loader, while later pages show only the small progress
            // view.
            if (Integer.valueOf(currentPage)!=1){
                pv_loadingbt.setVisibility(View.VISIBLE);
            }else{
                rlLoading.setVisibility(View.VISIBLE);
            }
            ApiInterface mApiService = ApiClient.getClient().create(ApiInterface.class);
            // Sends the stored token, device type, page number, page size, a fixed type value, the
            // device id and the Android version.
            call = mApiService.moretraining_new(clsSharedPreference.getToken(),Global.type_device
                    , currentPage
                    , per_page
                    , "educational_type"
                    , Global.getDeviceId_2()
                    , Global.versionAndroid());
            call.enqueue(new Callback<Ser_Other_Training>() {
                @Override
                public void onResponse(Call<Ser_Other_Training> call, Response<Ser_Other_Training> response) {
                    // The reply can arrive after the fragment has left its activity, and returning
                    // here keeps views and resources from being touched then.
                    Activity activity = getActivity();
                    if (activity == null || activity.isFinishing()) {
                        return;
                    }
                    pv_loadingbt.setVisibility(View.GONE);
                    if (response != null && response.body() != null) {
                        if (response.body().getSuccess() == 1) {
                            // The stored status is true only on this path and is set false on
                            // every error and offline path.
                            clsSharedPreference.SetStatusTrains(true);
                            rlLoading.setVisibility(View.GONE);
                            rlMain.setVisibility(View.VISIBLE);
                            rlNoWifi.setVisibility(View.GONE);
                            rlRetry.setVisibility(View.GONE);

                            // Appends this page to the running list, so the adapter is always
                            // given every page loaded so far.
                            getListCategories(Frg_Trains_New.this).addAll(response.body().getCategory());
                            if (getListCategories(Frg_Trains_New.this).size() == 0) {
                                tvNotItem.setText("دوره ای وجود ندارد");
                            }

                            getAdapter(Frg_Trains_New.this).setData(getListCategories(Frg_Trains_New.this));
                            // The flag still holds the previous reply's result. On page 1 it is
                            // false after initListTraining, so the adapter is wrapped in alpha and
                            // scale animations and installed. Later pages are requested only while
                            // it is true, so they just notify the installed adapter.
                            if (!isHaveMoreDataToLoad(Frg_Trains_New.this)) {
                                AnimationAdapter alphaInAdapter = new AlphaInAnimationAdapter(getAdapter(Frg_Trains_New.this));
                                alphaInAdapter.setDuration(500);
                                AnimationAdapter scaleAdapter = new ScaleInAnimationAdapter(alphaInAdapter);
                                rvListTraining.setAdapter(scaleAdapter);
                            } else {
                                getAdapter(Frg_Trains_New.this).notifyDataSetChanged();
                            }

                            if (Integer.valueOf(currentPage)==1){
                                setFirstLoading(Frg_Trains_New.this, false);
                            }

                            // With per_page 10, a reply of 10 items sets the flag and the next
                            // scroll fetches page 2. A reply of 7 clears it and no further page is
                            // requested. A last page of exactly 10 leads to one more request,
                            // which returns fewer.
                            if (response.body().getCategory().size() == per_page) {
                                setHaveMoreDataToLoad(Frg_Trains_New.this, true);
                            } else {
                                setHaveMoreDataToLoad(Frg_Trains_New.this, false);
                            }
                        } else {
                            clsSharedPreference.SetStatusTrains(false);
                            rlLoading.setVisibility(View.GONE);
                            rlMain.setVisibility(View.GONE);
                            rlNoWifi.setVisibility(View.GONE);
                            rlRetry.setVisibility(View.VISIBLE);
                        }
                    } else {
                        clsSharedPreference.SetStatusTrains(false);
                        rlLoading.setVisibility(View.GONE);
                        rlMain.setVisibility(View.GONE);
                        rlNoWifi.setVisibility(View.GONE);
                        rlRetry.setVisibility(View.VISIBLE);
                        Toast.makeText(activity, getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
                    }

                }

                @Override
                public void onFailure(Call<Ser_Other_Training> call, Throwable t) {
                    FragmentActivity fragmentActivity = getActivity();
                    // isAdded is checked as well, because getResources needs the fragment to be
                    // attached.
                    if (fragmentActivity != null && isAdded()) {
                        pv_loadingbt.setVisibility(View.GONE);
                        clsSharedPreference.SetStatusTrains(false);
                        rlLoading.setVisibility(View.GONE);
                        rlMain.setVisibility(View.GONE);
                        rlNoWifi.setVisibility(View.GONE);
                        rlRetry.setVisibility(View.VISIBLE);

                        Toast.makeText(fragmentActivity, getResources().getString(R.string.errorServerFailure), Toast.LENGTH_SHORT).show();
                    }
                }

            });

        } else {
            // Offline, only the no-network panel is made visible, and the other panels keep their
            // current state.
            clsSharedPreference.SetStatusTrains(false);
            rlNoWifi.setVisibility(View.VISIBLE);
        }


    }

    @OnClick(R.id.tvAll_tryconnection)
    public void tvAll_tryconnection(View v) {
        initListTraining();
    }

    public int getSizeScreen() {
        DisplayMetrics displayMetrics = new DisplayMetrics();

        return displayMetrics.widthPixels;
    }

    /**
     * Also called from the retry view. Each call resets the counter, flags, list and adapter, so
     * loading restarts from page 1.
     */
    public void initListTraining() {
        current_paging = 1;
        mHaveMoreDataToLoad = false;
        first_loading = true;
        adapter = new Adapter_Other_Category(contInst, getSizeScreen());
        list_categories = new ArrayList<>();

        alphaAdapter = new AlphaInAnimationAdapter(adapter);
        alphaAdapter.setDuration(500);

        gLayoutManager = new LinearLayoutManager(contInst);
        rvListTraining.setHasFixedSize(true);
        rvListTraining.setNestedScrollingEnabled(false);
        rvListTraining.setLayoutManager(gLayoutManager);

        // The decoration is added once, and each call replaces the previous scroll listener, so
        // repeated retries do not stack them.
        if (rvListTraining.getItemDecorationCount() == 0) {
            rvListTraining.addItemDecoration(new GridSpacingItemDecoration(2, 4, true));
        }


        // The request is asynchronous, so its reply is handled after the scroll listener below has
        // been attached.
        getListTraininge(per_param, 1);

        if (scrollListener != null) {
            rvListTraining.removeOnScrollListener(scrollListener);
        }
        // onLoadMore advances the counter first and then requests that page only if the last reply
        // was full. For example, after a full page 1 the counter goes from 1 to 2 and page 2 is
        // requested.
        scrollListener = new EndlessRecyclerOnScrollListener(gLayoutManager) {

            @Override
            public void onLoadMore(int current_page) {
                incrementCurrentPaging(Frg_Trains_New.this);
                if (isHaveMoreDataToLoad(Frg_Trains_New.this)) {
                    getListTraininge(getPerParam(Frg_Trains_New.this), getCurrentPaging(Frg_Trains_New.this));
                }

            }
        };
        rvListTraining.addOnScrollListener(scrollListener);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.activity_trains, container, false);
        ButterKnife.bind(this, view);
        // The activity context taken here is later used for the adapter and the layout manager.
        contInst = getActivity();
        clsSharedPreference = new ClsSharedPreference(contInst);

        return view;

    }

    /**
     * These static accessors are used by the anonymous callback and listener classes to read and
     * write the fragment's paging state.
     */
    public static int getCurrentPaging(Frg_Trains_New fragment) {
        return fragment.current_paging;
    }

    /**
     * Post-increment returns the old value, for example 1, and leaves the field at 2; the caller
     * ignores the result.
     */
    public static int incrementCurrentPaging(Frg_Trains_New fragment) {
        return fragment.current_paging++;
    }

    public static boolean isHaveMoreDataToLoad(Frg_Trains_New fragment) {
        return fragment.mHaveMoreDataToLoad;
    }

    /**
     * Returns the value it was given, not the previous one.
     */
    public static boolean setHaveMoreDataToLoad(Frg_Trains_New fragment, boolean mHaveMoreDataToLoad) {
        fragment.mHaveMoreDataToLoad = mHaveMoreDataToLoad;
        return mHaveMoreDataToLoad;
    }

    public static int getPerParam(Frg_Trains_New fragment) {
        return fragment.per_param;
    }

    public static List getListCategories(Frg_Trains_New fragment) {
        return fragment.list_categories;
    }

    public static Adapter_Other_Category getAdapter(Frg_Trains_New fragment) {
        return fragment.adapter;
    }

    public static boolean setFirstLoading(Frg_Trains_New fragment, boolean first_loading) {
        fragment.first_loading = first_loading;
        return first_loading;
    }
}
