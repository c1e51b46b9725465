/*
 * Shows one category's posts in a paged vertical list fetched from the server. setId picks the
 * category, then initiList resets the paging state and requests page 1 through get_list. An
 * endless-scroll listener requests further pages for as long as the last page came back full.
 * get_list's callbacks append each page to listinfo, hand it to the adapter and switch between the
 * content, loading, empty, retry and no-network views. Shared-preference flags trigger the reload
 * in onResume and are written back after each attempt, so the list reloads on resume only while
 * one of those flags is set.
 */
package fenix.team.aln.mahan.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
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
import fenix.team.aln.mahan.ser.Obj_list_post;
import fenix.team.aln.mahan.ser.Ser_Admin_Single_Channel;
import fenix.team.aln.mahan.view.Adapter_list_post;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Frg_Category extends Fragment {

    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.ll_main)
    public LinearLayout llMain;
    @BindView(R.id.tvNotItem)
    public TextView tvNotItem;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;

    private View view;
    private LinearLayoutManager mLayoutManager;
    private Context contInst;
    private Adapter_list_post adapter;
    private List<Obj_list_post> listinfo;
    private ClsSharedPreference sharedPreference;
    /**
     * Next page number to request; starts at 1 and goes up by one on every load-more event,
     * whether or not a request follows.
     */
    private int current_paging = 1;
    /**
     * True only when the last page returned exactly pageSize posts; it also decides whether the
     * next successful page calls setAdapter (false) or notifyDataSetChanged (true).
     */
    private boolean mHaveMoreDataToLoad = false;
    private boolean first_loading = true;
    /**
     * Page size sent with each request and compared against each page's item count to decide
     * whether paging continues.
     */
    private int per_param = 10;
    private EndlessRecyclerOnScrollListener scrollListener;
    public Call<Ser_Admin_Single_Channel> call;
    public int categoryId;
    // filter value sent with the post list request
    public int filterMode = 1;

    /**
     * Sets the category sent with every request; call it before initiList, since categoryId
     * otherwise stays 0.
     */
    public void setId(int id) {
        categoryId = id;
    }

    /**
     * Both the no-network button and the retry button restart the list from page 1 with a fresh
     * adapter.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void clicktvAll_tryconnection() {
        initiList();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.frg_list_post, container, false);
        ButterKnife.bind(this, view);
        contInst = getActivity();
        sharedPreference = new ClsSharedPreference(getActivity());
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only while either flag is set; a successful load clears both flags, so later
        // resumes do not fetch again until a flag is set once more.
        if (sharedPreference.getStatusShow() || sharedPreference.getStatusUpdate_LIST_Category()) {
            initiList();
        }
    }


    /**
     * Requests one page and updates the views in the callback; page 1 shows the full-screen loader
     * and later pages the bottom ProgressView. It relies on onCreateView having bound the views
     * and on initiList having created listinfo and adapter.
     */
    public void get_list(final int page, final int pageSize) {

        if (Global.NetworkConnection()) {
            rlNoWifi.setVisibility(View.GONE);

            if (page == 1) {
                rlLoading.setVisibility(View.VISIBLE);
            } else {
                pv_loadingbt.setVisibility(View.VISIBLE);
            }

            ApiInterface api = ApiClient.getClient().create(ApiInterface.class);
            // enqueue returns at once; Retrofit runs one of the two callbacks later on the main
            // thread, which is why they may touch the views.
            call = api.get_list_amin_post(sharedPreference.getToken(), Global.type_device, categoryId, page, pageSize, filterMode,
                    Global.getDeviceId_2(), Global.versionAndroid());
            call.enqueue(new Callback<Ser_Admin_Single_Channel>() {
                @Override
                public void onResponse(Call<Ser_Admin_Single_Channel> call, Response<Ser_Admin_Single_Channel> response) {

                    Activity activity = getActivity();

                    // A missing or finishing activity stops the callback here, so the views and
                    // the Toast below are not touched after the fragment is detached.
                    if (activity == null || activity.isFinishing() || !isAdded()) {
                        return;
                    }

                    // A response with no parsed body counts as a server error: the list is hidden
                    // and the retry view shown.
                    if (response == null || response.body() == null) {
                        sharedPreference.setStatusCategory(false);
                        Toast.makeText(activity, getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();

                        rlRetry.setVisibility(View.VISIBLE);
                        rlLoading.setVisibility(View.GONE);
                        rlNoWifi.setVisibility(View.GONE);
                        llMain.setVisibility(View.GONE);
                    } else {
                        if (response.body().getSuccess() == 1) {

                            sharedPreference.setStatusCategory(true);
                            sharedPreference.setStatusShow(false);
                            sharedPreference.setStatusUpdate_LIST_Category(false);

                            rlNoWifi.setVisibility(View.GONE);
                            llMain.setVisibility(View.VISIBLE);
                            rlLoading.setVisibility(View.GONE);
                            rlRetry.setVisibility(View.GONE);

                            // Pages are appended, never replaced; listinfo is emptied only when
                            // initiList creates a new list.
                            listinfo.addAll(response.body().getListPost());

                            // Example: a page 1 with zero posts leaves listinfo empty, so the
                            // no-items text appears inside the now visible main layout.
                            if (listinfo.size() == 0) {
                                rlLoading.setVisibility(View.GONE);
                                tvNotItem.setVisibility(View.VISIBLE);
                            } else {
                                tvNotItem.setVisibility(View.GONE);
                            }

                            adapter.setData(listinfo, response.body().getSingleChannel().getName());

                            // The flag still holds the previous page's result here. Page 1 always
                            // follows a reset to false, so it attaches the adapter; a later page
                            // is requested only while the flag is true, so it just refreshes.
                            if (!mHaveMoreDataToLoad) {
                                rvList.setAdapter(adapter);
                            } else {
                                adapter.notifyDataSetChanged();
                            }

                            if (Integer.valueOf(page) == 1) {
                                first_loading = false;
                            }

                            // Example with pageSize 10: a page of 10 posts allows another load,
                            // while a page of 7 ends paging.
                            if (response.body().getListPost().size() == pageSize) {
                                mHaveMoreDataToLoad = true;
                            } else {
                                mHaveMoreDataToLoad = false;
                            }

                        } else {
                            // A success code other than 1 shows the server's message and leaves
                            // the current views in place, apart from the loader.
                            Toast.makeText(activity, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                            sharedPreference.setStatusCategory(false);
                            rlLoading.setVisibility(View.GONE);
                        }

                    }
                    // Hides whichever loader this page showed, on both the empty-body and the
                    // parsed-body paths.
                    if (page == 1) {
                        rlLoading.setVisibility(View.GONE);
                    } else {
                        pv_loadingbt.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onFailure(Call<Ser_Admin_Single_Channel> call, Throwable t) {
                    // On a network or parsing failure the retry view replaces the list whatever
                    // the page, so posts already loaded stay hidden until a retry reloads from
                    // page 1.
                    Activity activity = getActivity();
                    if (activity == null || !isAdded()) return;
                    sharedPreference.setStatusCategory(false);
                    if (page == 1) {
                        rlLoading.setVisibility(View.GONE);
                    } else {
                        pv_loadingbt.setVisibility(View.GONE);
                    }
                    rlRetry.setVisibility(View.VISIBLE);
                    rlLoading.setVisibility(View.GONE);
                    rlNoWifi.setVisibility(View.GONE);
                    llMain.setVisibility(View.GONE);
                    Toast.makeText(activity, getResources().getString(R.string.errorServerFailure), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            // Offline: nothing is requested and only the no-network view stays visible; its button
            // leads back to initiList.
            sharedPreference.setStatusCategory(false);
            rlNoWifi.setVisibility(View.VISIBLE);
            rlRetry.setVisibility(View.GONE);
            rlLoading.setVisibility(View.GONE);
            llMain.setVisibility(View.GONE);
        }
    }


    /**
     * Builds a new adapter and a new list and restarts from page 1. Each call replaces the scroll
     * listener added by the previous call.
     */
    public void initiList() {

        adapter = new Adapter_list_post(contInst);
        listinfo = new ArrayList<>();
        mLayoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);
        rvList.setHasFixedSize(true);
        rvList.setNestedScrollingEnabled(true);
        rvList.setLayoutManager(mLayoutManager);

        current_paging = 1;
        mHaveMoreDataToLoad = false;
        first_loading = true;
        get_list(current_paging, per_param);

        // Removing the previous listener keeps repeated calls from stacking listeners that would
        // each request pages.
        if (scrollListener != null) {
            rvList.removeOnScrollListener(scrollListener);
        }
        // The listener's current_page is ignored and the fragment counts pages itself. The flag is
        // read each time the listener fires, so once a short page arrives no further requests are
        // made.
        scrollListener = new EndlessRecyclerOnScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                current_paging++;
                if (mHaveMoreDataToLoad) {
                    get_list(current_paging, per_param);
                }
            }
        };
        rvList.addOnScrollListener(scrollListener);
    }
}
