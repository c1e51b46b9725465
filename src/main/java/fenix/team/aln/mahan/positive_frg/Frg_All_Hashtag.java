/*
 * Shows a paged vertical list of items fetched from the server for one search value, ten per page.
 * onCreateView binds the views, builds the adapter and layout manager, then calls initi_list.
 * initi_list resets the paging state, requests page 1 through get_list and installs a scroll
 * listener that asks for later pages. get_list switches between the loading, list, retry and
 * no-network panels, appends each successful page to listinfo and stores success or failure in
 * shared preferences. The try-connection and retry taps run initi_list again, and set_value
 * changes what the next request sends.
 */
package fenix.team.aln.mahan.positive_frg;

import android.app.Activity;
import android.os.Bundle;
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
import fenix.team.aln.mahan.positive_adapter.Adapter_Hashtag;
import fenix.team.aln.mahan.ser.Obj_Carets;
import fenix.team.aln.mahan.ser.SerSingle_Caret;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Frg_All_Hashtag extends Fragment {

    /**
     * Host activity captured in onCreateView; the adapter and the preference helper are built from
     * it.
     */
    private FragmentActivity contInst;

    public View rootView;

    @BindView(R.id.rlMain)
    public RelativeLayout rlMain;

    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;

    @BindView(R.id.rvList)
    public RecyclerView rvList;

    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;

    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;

    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;

    @BindView(R.id.tvNotItem)
    public TextView tvNotItem;


    private Adapter_Hashtag adapter;
    private ClsSharedPreference sharedPreference;
    /**
     * Accumulates every loaded page; the adapter is handed this same list after each successful
     * response.
     */
    private List<Obj_Carets> listinfo;

    /**
     * Number of the last requested page. It starts at 1, is raised by the scroll listener and is
     * reset by initi_list.
     */
    private int current_paging = 1;
    private LinearLayoutManager mLayoutManager;
    /**
     * True only when the last page came back exactly full, which is taken to mean more may follow.
     * It also decides whether a response attaches the adapter or only notifies it.
     */
    private boolean mHaveMoreDataToLoad = false;
    private boolean first_loading = true;
    /**
     * Page size sent to the server and compared with the returned count.
     */
    private int per_param = 10;
    private String list_type = "all";
    private String type_value = "mosbatsho";
    /**
     * Search value sent with each request; empty until set_value is called.
     */
    private String value = "";

    private Call<SerSingle_Caret> call;

    public Frg_All_Hashtag() {
    }


    /**
     * Must run after view binding and before initi_list, because initi_list clears listinfo and
     * notifies the adapter, and both are null until here. The adapter reaches rvList only when the
     * first successful response arrives.
     */
    private void create_adapter() {
        adapter = new Adapter_Hashtag(contInst);
        listinfo = new ArrayList<Obj_Carets>();
        mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvList.setLayoutManager(mLayoutManager);
    }


    /**
     * With no network it shows only the no-network panel, records failure and sends no request.
     * Otherwise page 1 hides the list behind the full loading panel, while later pages keep the
     * list visible and show the small bottom progress view.
     */
    public void get_list(int page, final int perParam) {
        if (Global.NetworkConnection()) {
            rlNoWifi.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);
            if (page != 1) {
                rlMain.setVisibility(View.VISIBLE);
                pv_loadingbt.setVisibility(View.VISIBLE);
            } else {
                rlMain.setVisibility(View.GONE);
                rlLoading.setVisibility(View.VISIBLE);
            }

            ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
            // The request combines the stored token and device details with the fixed filter
            // fields, the current value, the page and the page size.
            call = apiService.get_list_caretsearch(sharedPreference.getToken(), Global.type_device, type_value, value, list_type, page, perParam, Global.getDeviceId_2(), Global.versionAndroid());
            final int finalPage = page;
            final int finalPerPage = perParam;
            call.enqueue(new Callback<SerSingle_Caret>() {
                @Override
                public void onResponse(Call<SerSingle_Caret> call, Response<SerSingle_Caret> response) {
                    final Activity activity = getActivity();
                    // The response is dropped when the activity is missing or finishing.
                    if (activity == null || activity.isFinishing()) {
                        return;
                    }

                    // A missing body, as with an HTTP error status, goes to the generic server
                    // error branch below.
                    if (response != null && response.body() != null) {
                        if (response.body().getSuccess() == 1) {
                            // Each branch of this callback and of the no-network path records true
                            // or false under this preference flag.
                            sharedPreference.setStatus_all_hashtag(true);

                            rlMain.setVisibility(View.VISIBLE);
                            // Items are appended; initi_list empties the list before page 1 is
                            // loaded again.
                            listinfo.addAll(response.body().getList());
                            // The check covers the whole accumulated list, so the empty message
                            // appears only when page 1 itself came back empty.
                            if (listinfo.size() == 0) {
                                tvNotItem.setVisibility(View.VISIBLE);
                            } else {
                                tvNotItem.setVisibility(View.GONE);
                            }

                            adapter.setData(listinfo);
                            // While mHaveMoreDataToLoad is false, as on page 1 or after a short
                            // page, the adapter is attached again. Otherwise the attached adapter
                            // is only notified of the grown list.
                            if (!mHaveMoreDataToLoad) {
                                rvList.setAdapter(adapter);
                            } else {
                                adapter.notifyDataSetChanged();
                            }

                            if (finalPage == 1) {
                                first_loading = false;
                            }

                            // Example: with per_param 10, a page of 10 items allows the next
                            // scroll load, while a page of 7 stops further requests.
                            if (response.body().getList().size() == finalPerPage) {
                                mHaveMoreDataToLoad = true;
                            } else {
                                mHaveMoreDataToLoad = false;
                            }

                        } else {
                            sharedPreference.setStatus_all_hashtag(false);

                            // Error code 2 keeps the list showing, with no toast and no retry
                            // panel.
                            if (response.body().getErrorCode() == 2) {
                                rlNoWifi.setVisibility(View.GONE);
                                rlRetry.setVisibility(View.GONE);
                                rlMain.setVisibility(View.VISIBLE);
                            } else {
                                // Only a failing first page replaces the list with the retry
                                // panel; a failing later page keeps the items already shown.
                                if (finalPage == 1) {
                                    Toast.makeText(activity, "" + response.body().getMsg(), Toast.LENGTH_SHORT).show();
                                    rlMain.setVisibility(View.GONE);
                                    rlRetry.setVisibility(View.VISIBLE);
                                } else {
                                    rlMain.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    } else {
                        sharedPreference.setStatus_all_hashtag(false);

                        if (finalPage == 1) {
                            Toast.makeText(activity, getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
                            rlMain.setVisibility(View.GONE);
                            rlRetry.setVisibility(View.VISIBLE);
                        } else {
                            rlMain.setVisibility(View.VISIBLE);
                        }
                    }

                    // Both progress indicators are hidden after any response that reaches this
                    // point, whichever branch ran.
                    rlLoading.setVisibility(View.GONE);
                    pv_loadingbt.setVisibility(View.GONE);
                }

                @Override
                public void onFailure(Call<SerSingle_Caret> call, Throwable t) {
                    FragmentActivity activity = getActivity();

                    if (activity != null && Frg_All_Hashtag.this.isAdded()) {
                        rlMain.setVisibility(View.GONE);
                        rlLoading.setVisibility(View.GONE);
                        rlRetry.setVisibility(View.VISIBLE);
                        Toast.makeText(activity, getResources().getString(R.string.errorServerFailure), Toast.LENGTH_SHORT).show();

                        sharedPreference.setStatus_all_hashtag(false);
                    }
                }
            });
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
            rlMain.setVisibility(View.GONE);
            rlLoading.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);

            sharedPreference.setStatus_all_hashtag(false);
        }
    }

    /**
     * Empties the list, resets paging and loads page 1. Each call replaces the scroll listener, so
     * retries keep only one.
     */
    public void initi_list() {
        current_paging = 1;
        mHaveMoreDataToLoad = false;
        first_loading = true;
        // The list is cleared and the adapter notified first, so rows from an earlier load vanish
        // before page 1 refills the list.
        listinfo.clear();
        adapter.notifyDataSetChanged();
        get_list(current_paging, per_param);
        rvList.clearOnScrollListeners();
        rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                // The counter is raised before the check, so it also moves when
                // mHaveMoreDataToLoad is false and no request is sent.
                current_paging = current_paging + 1;
                if (mHaveMoreDataToLoad) {
                    get_list(current_paging, per_param);
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.frg_hashtag, container, false);
        // Binding must come before create_adapter and initi_list, which both use the bound views.
        ButterKnife.bind(this, rootView);
        contInst = getActivity();

        sharedPreference = new ClsSharedPreference(contInst);

        create_adapter();
        initi_list();
        return rootView;
    }


    /**
     * Only stores the value. The list is not reloaded here; the value goes out with the next
     * request get_list builds.
     */
    public void set_value(String value) {
        this.value = value;
    }

    /**
     * The buttons on the no-network panel and the retry panel both restart the list from page 1.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection(View view) {
        initi_list();
    }

}
