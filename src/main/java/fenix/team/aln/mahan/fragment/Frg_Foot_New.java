/*
 * Loads a paged list of courses from a remote API through Retrofit and shows them in a
 * RecyclerView wrapped in alpha and scale animation adapters. The fragment switches among a
 * full-screen loading panel, a no-connection panel, a retry panel and the main content, depending
 * on the page and the outcome. initListCourse resets the shared paging state (list_info, adapter,
 * current_paging, mHaveMoreDataToLoad) and requests page 1. Its endless-scroll listener then asks
 * getListCourse for later pages while the last page came back full. Each response also records
 * success or failure through ClsSharedPreference.SetStatusFoot.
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
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rey.material.widget.ProgressView;

import fenix.team.aln.mahan.BuildConfig;
import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.component.ApiClient;
import fenix.team.aln.mahan.component.ApiInterface;
import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.component.EndlessRecyclerOnScrollListener;
import fenix.team.aln.mahan.component.Global;
import fenix.team.aln.mahan.ser.Course_list;
import fenix.team.aln.mahan.ser.Ser_Training_Single;
import fenix.team.aln.mahan.view.Adapter_List_Course;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Frg_Foot_New extends Fragment {

    public View rootView;
    /**
     * Page size sent with every request; a page that returns exactly this many items marks more
     * data as available.
     */
    private int per_param = 9;
    private String type_train = "a11";
    @BindView(R.id.tvNotItem)
    public TextView tvNotItem;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.rl_main)
    public RelativeLayout rl_main;
    @BindView(R.id.llLoading)
    public LinearLayout llLoading;
    @BindView(R.id.rvListItem)
    public RecyclerView rvListshop;
    private Context contInst;
    private List<Course_list> list_info;
    private Adapter_List_Course adapter;
    /**
     * Advanced by onLoadMore on every scroll-to-end, even when no request is sent, and reset to 1
     * only by initListCourse.
     */
    private int current_paging = 1;
    /**
     * False until a full page arrives; onResponse also uses it to choose between setting the
     * adapter and only notifying it.
     */
    private boolean mHaveMoreDataToLoad = false;
    private boolean first_loading = true;
    private AlphaInAnimationAdapter alphaAdapter;
    private AlphaInAnimationAdapter alphaAdapter_lp;
    private LinearLayoutManager mLayoutManager;
    private Call<Ser_Training_Single> call;
    private ClsSharedPreference sharedPreference;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife.bind must run before any view field is used, and getListCourse uses them
        // all.
        rootView = inflater.inflate(R.layout.activity_foot_kooze, container, false);
        ButterKnife.bind(this, rootView);
        contInst = getActivity();
        sharedPreference = new ClsSharedPreference(getActivity());
        return rootView;
    }

    /**
     * Requires initListCourse to have run first, because the callback appends to list_info and
     * feeds adapter. Page 1 hides the content and shows the full-screen loader; later pages keep
     * the list visible and show only the bottom progress view.
     */
    public void getListCourse(final int page, final int perpage) {
        if (Global.NetworkConnection()) {
            rlNoWifi.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);
            if (page != 1) {
                rl_main.setVisibility(View.VISIBLE);
                pv_loadingbt.setVisibility(View.VISIBLE);
            } else {
                rl_main.setVisibility(View.GONE);
                llLoading.setVisibility(View.VISIBLE);
            }
            ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
            // The literal 7 is sent as-is; it is also the value passed to Adapter_List_Course in
            // initListCourse.
            call = apiService.training_single(sharedPreference.getToken(), 7, Global.type_device, page, perpage, Global.getDeviceId_2(), Global.versionAndroid(), BuildConfig.VERSION_CODE);
            call.enqueue(new Callback<Ser_Training_Single>() {
                @Override
                public void onResponse(Call<Ser_Training_Single> call, Response<Ser_Training_Single> response) {
                    Activity activity = getActivity();
                    // Drops the result when the fragment is detached or the host activity is
                    // finishing, because the views below may already be gone.
                    if (activity == null || activity.isFinishing() || !isAdded()) {
                        return;
                    }
                    // A null body also covers non-2xx HTTP responses, which fall to the
                    // server-error branch below.
                    if ((response != null && response.body() != null)) {
                        if (response.body().getSuccess() == 1) {
                            sharedPreference.SetStatusFoot(true);
                            rl_main.setVisibility(View.VISIBLE);
                            // Items are appended, so list_info grows across pages; only
                            // initListCourse starts a fresh list.
                            list_info.addAll(response.body().getCourse_list());
                            if (list_info.size() == 0) {
                                tvNotItem.setVisibility(View.VISIBLE);
                            } else {
                                tvNotItem.setVisibility(View.GONE);
                            }
                            adapter.setData(list_info);
                            // On page 1 after initListCourse the flag is still false, so the
                            // animated wrapper is attached here; later pages only refresh the
                            // adapter that is already attached.
                            if (!mHaveMoreDataToLoad) {
                                rvListshop.setAdapter(new ScaleInAnimationAdapter(alphaAdapter));
                            } else {
                                adapter.notifyDataSetChanged();
                            }
                            if (Integer.valueOf(page) == 1) {
                                first_loading = false;
                            }
                            // With perpage 9, a page of 9 items sets the flag and the next scroll
                            // requests the following page; a page of 4 clears it and stops further
                            // requests.
                            if (response.body().getCourse_list().size() == perpage) {
                                mHaveMoreDataToLoad = true;
                            } else {
                                mHaveMoreDataToLoad = false;
                            }
                        } else {
                            sharedPreference.SetStatusFoot(false);
                            // An error code of 1 is shown as an empty result rather than a
                            // failure: the content stays visible, and tvNotItem appears when
                            // nothing has been loaded yet.
                            if (response.body().getError_code() == 1) {
                                rlNoWifi.setVisibility(View.GONE);
                                rlRetry.setVisibility(View.GONE);
                                rl_main.setVisibility(View.VISIBLE);
                                if (list_info.size() == 0) {
                                    tvNotItem.setVisibility(View.VISIBLE);
                                } else {
                                    tvNotItem.setVisibility(View.GONE);
                                }
                            } else {

                                // On later pages an error leaves the loaded list in place without
                                // a message; only page 1 shows the server message and the retry
                                // panel.
                                if (page != 1) {
                                    rl_main.setVisibility(View.VISIBLE);
                                } else {
                                    Toast.makeText(activity, "" + response.body().getMsg(), Toast.LENGTH_SHORT).show();
                                    rl_main.setVisibility(View.GONE);
                                    rlRetry.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    } else {
                        sharedPreference.SetStatusFoot(false);
                        if (page != 1) {
                            rl_main.setVisibility(View.VISIBLE);
                        } else {
                            Toast.makeText(activity, getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
                            rl_main.setVisibility(View.GONE);
                            rlRetry.setVisibility(View.VISIBLE);
                        }
                    }
                    // Both loading indicators are hidden on every path that passes the attachment
                    // guard.
                    llLoading.setVisibility(View.GONE);
                    pv_loadingbt.setVisibility(View.GONE);
                }

                @Override
                public void onFailure(Call<Ser_Training_Single> call, Throwable t) {
                    FragmentActivity activity = getActivity();
                    // Like onResponse, this also requires the fragment to be attached, because
                    // getResources() throws when it is not.
                    if (activity != null && isAdded()) {
                        sharedPreference.SetStatusFoot(false);
                        // Same page rule as onResponse: page 1 falls back to the retry panel, and
                        // later pages keep the list. The failure toast is shown in both cases.
                        rl_main.setVisibility(page != 1 ? View.VISIBLE : View.GONE);
                        llLoading.setVisibility(View.GONE);
                        pv_loadingbt.setVisibility(View.GONE);
                        rlRetry.setVisibility(page != 1 ? View.GONE : View.VISIBLE);
                        Toast.makeText(activity, getResources().getString(R.string.errorServerFailure), Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } else {
            // With no connection, the no-connection panel replaces everything whatever the page,
            // and no request is made.
            sharedPreference.SetStatusFoot(false);
            rlNoWifi.setVisibility(View.VISIBLE);
            rl_main.setVisibility(View.GONE);
            llLoading.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);
        }
    }

    /**
     * Resets paging state, builds a new list and adapter, loads page 1 and registers the
     * endless-scroll listener. Each call replaces any scroll listener added before.
     */
    public void initListCourse() {
        current_paging = 1;
        mHaveMoreDataToLoad = false;
        first_loading = true;
        // A new adapter and list are created on each call, so items loaded before are dropped.
        adapter = new Adapter_List_Course(contInst, Global.getSizeScreen(contInst), 7);
        list_info = new ArrayList<Course_list>();
        alphaAdapter = new AlphaInAnimationAdapter(adapter);
        alphaAdapter.setDuration(500);
        mLayoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);
        rvListshop.setHasFixedSize(true);
        rvListshop.setNestedScrollingEnabled(true);
        rvListshop.setLayoutManager(mLayoutManager);
        // The page 1 request is only queued here and its callback runs later, so the scroll
        // listener below is already registered when results arrive.
        getListCourse(1, per_param);
        rvListshop.clearOnScrollListeners();
        rvListshop.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                // The counter is advanced before the check. After a full page 1 the first
                // onLoadMore makes it 2 and requests page 2. The current_page argument is not
                // used.
                current_paging++;
                if (mHaveMoreDataToLoad) {
                    getListCourse(current_paging, per_param);

                }
            }
        });
    }

    /**
     * Both the no-connection and retry buttons restart loading from page 1 with fresh state.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection(View view) {
        initListCourse();
    }

}
