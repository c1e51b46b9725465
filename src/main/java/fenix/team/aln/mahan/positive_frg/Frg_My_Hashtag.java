/*
 * Shows a paged list of hashtag entries, fetched from the server, in a RecyclerView, and switches
 * among loading, main, retry and no-network panels. initi_list resets the paging state and the
 * shared listinfo, requests page 1 and installs a scroll listener that asks get_list for later
 * pages. get_list's callback appends each page to listinfo, hands the list to the adapter and
 * records success or failure in a shared-preference flag. onCreateView must run first, because it
 * binds the views and builds the adapter, list and preference helper that the other methods use.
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

import androidx.annotation.NonNull;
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

public class Frg_My_Hashtag extends Fragment {
    public View rootView;
    @BindView( R.id.rvList )
    public RecyclerView rvList;
    /**
     * Created in create_adapter and reused by each scroll listener that initi_list installs.
     */
    private LinearLayoutManager mLayoutManager;
    private Adapter_Hashtag adapter;

    @BindView( R.id.tvNotItem )
    public TextView tvNotItem;
    @BindView( R.id.rlNoWifi )
    public RelativeLayout rlNoWifi;
    @BindView( R.id.rlMain )
    public RelativeLayout rlMain;
    @BindView( R.id.rlRetry )
    public RelativeLayout rlRetry;
    @BindView( R.id.rlLoading )
    public RelativeLayout rlLoading;
    @BindView( R.id.pv_loadingbt )
    public ProgressView pv_loadingbt;
    /**
     * The single list that every page is appended to; the adapter is given this same instance on
     * each response.
     */
    private List<Obj_Carets> listinfo;

    private ClsSharedPreference sharedPreference;
    private FragmentActivity contInst;
    private Call<SerSingle_Caret> call;

    /**
     * Page counter starting at 1; onLoadMore increments it even when no request is sent.
     */
    private int current_paging = 1;
    /**
     * Set true when the last page came back with exactly per_param items; onResponse also reads it
     * to choose between setAdapter and notifyDataSetChanged.
     */
    private boolean mHaveMoreDataToLoad = false;
    private boolean first_loading = true;
    /**
     * Page size sent with every request.
     */
    private int per_param = 10;
    /**
     * value stays null until set_value is called; list_type and type_value are fixed query
     * parameters.
     */
    private String value, list_type = "my", type_value = "mosbatsho";

    /**
     * Attaches only the layout manager here; the adapter is attached to rvList in the first
     * successful response.
     */
    private void create_adapter() {
        adapter = new Adapter_Hashtag(contInst);
        listinfo = new ArrayList<>();

        mLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        rvList.setLayoutManager(mLayoutManager);
    }

    /**
     * Page 1 hides the main panel behind the full-screen loading panel, while later pages keep the
     * list visible and show the bottom progress view instead.
     */
    public void get_list(int paging_current, int paging_count) {
        if (Global.NetworkConnection()) {
            rlNoWifi.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);

            if (paging_current != 1) {
                rlMain.setVisibility(View.VISIBLE);
                pv_loadingbt.setVisibility(View.VISIBLE);
            } else {
                rlMain.setVisibility(View.GONE);
                rlLoading.setVisibility(View.VISIBLE);
            }

            // The Call is stored in a field but is never cancelled here. A response can therefore
            // arrive after the view is gone, and only the activity check below guards against
            // that.
            call = ApiClient.getClient().create(ApiInterface.class).get_list_caretsearch(sharedPreference.getToken(), Global.type_device, type_value, value, list_type, paging_current, paging_count, Global.getDeviceId_2(), Global.versionAndroid());
            call.enqueue(new Callback<SerSingle_Caret>() {
                @Override
                public void onResponse(@NonNull Call<SerSingle_Caret> call, @NonNull Response<SerSingle_Caret> response) {
                    Activity activity = getActivity();
                    // Dropped once the fragment is detached (no activity) or the activity finishes.
                    if (activity == null || activity.isFinishing()) {
                        return;
                    }

                    // A null body counts as a server error and takes the else branch below.
                    if (response != null && response.body() != null) {
                        if (response.body().getSuccess() == 1) {
                            sharedPreference.setStatus_my_hashtag(true);
                            rlMain.setVisibility(View.VISIBLE);

                            // Pages accumulate, for example page 1 with 10 items and page 2 with 4
                            // items leave 14 in listinfo.
                            listinfo.addAll(response.body().getList());
                            if (listinfo.size() == 0)
                                tvNotItem.setVisibility(View.VISIBLE);
                            else
                                tvNotItem.setVisibility(View.GONE);

                            adapter.setData(listinfo);
                            // The flag still holds the previous page's result, so after a page
                            // with fewer than per_param items the adapter is set again instead of
                            // being notified.
                            if (!mHaveMoreDataToLoad)
                                rvList.setAdapter(adapter);
                            else
                                adapter.notifyDataSetChanged();

                            if (Integer.valueOf(paging_current) == 1)
                                first_loading = false;

                            // With per_param 10, a page of 10 lets the next scroll load another
                            // page, while a page of 4 stops further requests, so later scrolls
                            // only raise current_paging.
                            if (response.body().getList().size() == paging_count)
                                mHaveMoreDataToLoad = true;
                            else
                                mHaveMoreDataToLoad = false;
                        } else {
                            sharedPreference.setStatus_my_hashtag(false);

                            // Error code 2 keeps the main panel on any page and shows no toast.
                            if (response.body().getErrorCode() == 2) {
                                rlNoWifi.setVisibility(View.GONE);
                                rlRetry.setVisibility(View.GONE);
                                rlMain.setVisibility(View.VISIBLE);
                            } else if (paging_current != 1)
                                rlMain.setVisibility(View.VISIBLE);
                            else {
                                // Only a page-1 error shows the server message and the retry
                                // panel; later pages keep the loaded list on screen.
                                Toast.makeText(activity, "" + response.body().getMsg(), Toast.LENGTH_SHORT).show();
                                rlMain.setVisibility(View.GONE);
                                rlRetry.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        sharedPreference.setStatus_my_hashtag(false);

                        // Same split as above: failing on a later page leaves the list visible.
                        if (paging_current != 1)
                            rlMain.setVisibility(View.VISIBLE);
                        else {
                            Toast.makeText(activity, getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
                            rlMain.setVisibility(View.GONE);
                            rlRetry.setVisibility(View.VISIBLE);
                        }
                    }

                    // Every response that passes the activity check ends by hiding both loading
                    // indicators.
                    rlLoading.setVisibility(View.GONE);
                    pv_loadingbt.setVisibility(View.GONE);
                }

                @Override
                public void onFailure(@NonNull Call<SerSingle_Caret> call, @NonNull Throwable t) {
                    Activity activity = getActivity();
                    // This also checks isAdded so that getResources is not called on a detached
                    // fragment.
                    if (activity != null && isAdded()) {
                        // Unlike onResponse, a failure hides the main panel even when a later page
                        // was loading.
                        rlMain.setVisibility(View.GONE);
                        rlLoading.setVisibility(View.GONE);
                        rlRetry.setVisibility(View.VISIBLE);

                        Toast.makeText(activity, getResources().getString(R.string.errorServerFailure), Toast.LENGTH_SHORT).show();
                        sharedPreference.setStatus_my_hashtag(false);
                    }
                }
            });
        } else {
            // No request is made offline, and the no-network panel holds the button that calls
            // initi_list.
            rlNoWifi.setVisibility(View.VISIBLE);
            rlMain.setVisibility(View.GONE);
            rlLoading.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);
            sharedPreference.setStatus_my_hashtag(false);
        }
    }

    /**
     * Empties listinfo, because get_list only appends, and restarts paging from page 1.
     */
    public void initi_list() {
        current_paging = 1;
        mHaveMoreDataToLoad = false;
        first_loading = true;
        listinfo.clear();
        adapter.notifyDataSetChanged();

        // The page-1 request is queued before the scroll listener is attached, and its callback
        // runs later.
        get_list(current_paging, per_param);
        // Earlier scroll listeners are removed first, so retries leave only one.
        rvList.clearOnScrollListeners();
        rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                // Uses the fragment's own counter, not the current_page argument.
                current_paging++;

                if (mHaveMoreDataToLoad)
                    get_list(current_paging, per_param);
            }
        });
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.frg_hashtag, container, false);
        ButterKnife.bind(this, rootView);

        // contInst and sharedPreference are set here, so the other methods need onCreateView to
        // have run.
        contInst = getActivity();
        sharedPreference = new ClsSharedPreference(contInst);
        create_adapter();

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloads only when the follow-hashtag flag is set, and clears it first so one setting
        // triggers one reload.
        if (sharedPreference.getStatus_follow_hashtag()) {
            sharedPreference.setStatus_follow_hashtag(false);

            initi_list();
        }
    }

    /**
     * Both the no-network and retry buttons restart from page 1 with an emptied listinfo.
     */
    @OnClick( {R.id.tvAll_tryconnection, R.id.tvRetry} )
    public void tvAll_tryconnection(View view) {
        initi_list();
    }

    /**
     * Used by the next request only; it does not start a reload by itself.
     */
    public void set_value(String value){
        this.value = value;
    }
}
