/*
 * A fragment that shows a paged list of topics from the server and switches among the loading,
 * no-network, retry, empty and list panels. onCreateView binds the views and builds the adapter
 * and layout manager. initi_list then resets paging, requests page 1 and installs an
 * endless-scroll listener that asks for later pages while the last page was full. get_list makes
 * the Retrofit call; its callback appends results to listinfo, records success or failure through
 * setStatus_all_question and hides the spinners. onResume reloads from page 1 when the stored
 * status_change_all flag is set.
 */
package fenix.team.aln.mahan.bahosh_frg;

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
import fenix.team.aln.mahan.bahosh_adapter.Adapter_Manager;
import fenix.team.aln.mahan.component.ApiClient;
import fenix.team.aln.mahan.component.ApiInterface;
import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.component.EndlessRecyclerOnScrollListener;
import fenix.team.aln.mahan.component.Global;
import fenix.team.aln.mahan.ser.Obj_ListTopic;
import fenix.team.aln.mahan.ser.Ser_List_Topic;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Frg_All_Question extends Fragment {
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlMain)
    public RelativeLayout rlMain;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.tvNotItem)
    public TextView tvNotItem;

    public View rootView;
    private FragmentActivity contInst;
    private Adapter_Manager adapter;
    private List<Obj_ListTopic> listinfo;
    private AlphaInAnimationAdapter alphaAdapter;
    private ClsSharedPreference sharedPreference;
    private Call<Ser_List_Topic> call;
    private LinearLayoutManager mLayoutManager;
    /**
     * The last requested page number; it starts at 1 and each onLoadMore event raises it.
     */
    private int current_paging = 1;
    /**
     * True only when the last response held exactly per_param items. It gates requests for further
     * pages and decides whether the callback installs a fresh adapter or just notifies the
     * existing one.
     */
    private boolean mHaveMoreDataToLoad = false;
    private boolean first_loading = true;
    /**
     * Page size sent to the server and compared against each page's item count.
     */
    private int per_param = 10;
    private String type_param = "all";

    /**
     * Must run before initi_list, since it creates listinfo and mLayoutManager, which get_list and
     * the scroll listener use. Nothing is attached to rvList until the first successful response.
     */
    private void create_adapter() {
        adapter = new Adapter_Manager(contInst);
        listinfo = new ArrayList<>();

        alphaAdapter = new AlphaInAnimationAdapter(adapter);
        alphaAdapter.setDuration(500);

        mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvList.setLayoutManager(mLayoutManager);
    }

    public void get_list(int paging, int per_page, String type) {
        if (Global.NetworkConnection()) {
            rlNoWifi.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);

            // Later pages keep the list visible with a small bottom spinner, while page 1 hides
            // the list behind the full loading panel.
            if (paging != 1) {
                rlMain.setVisibility(View.VISIBLE);
                pv_loadingbt.setVisibility(View.VISIBLE);
            } else {
                rlMain.setVisibility(View.GONE);
                rlLoading.setVisibility(View.VISIBLE);
            }

            ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
            // Sends the stored token, the device type, the device id and the Android version along
            // with the paging arguments.
            call = apiService.get_bahoosholisttopicadmin(sharedPreference.getToken(),
                    Global.type_device, paging, per_page, type, Global.getDeviceId_2(), Global.versionAndroid());
            call.enqueue(new Callback<Ser_List_Topic>() {
                @Override
                public void onResponse(Call<Ser_List_Topic> call, Response<Ser_List_Topic> response) {
                    Activity contInst = getActivity();
                    // Skips UI work when the host activity is missing or finishing.
                    if (contInst == null || contInst.isFinishing()) {
                        return;
                    }
                    if (response != null && response.body() != null) {
                        if (response.body().getSuccess() == 1) {
                            sharedPreference.setStatus_all_question(true);

                            // A page-1 response replaces the list instead of appending to it, so a
                            // retry or refresh does not duplicate items.
                            if (paging == 1 && !listinfo.isEmpty()) {
                                listinfo.clear();
                            }

                            rlMain.setVisibility(View.VISIBLE);
                            listinfo.addAll(response.body().getListTopics());

                            // Checks the whole accumulated list, so the empty message appears only
                            // when no page has returned any items.
                            if (listinfo.size() == 0) {
                                tvNotItem.setVisibility(View.VISIBLE);
                            } else {
                                tvNotItem.setVisibility(View.GONE);
                            }

                            adapter.setData(listinfo);

                            // When no further page was expected, as on a first load, a new
                            // animated adapter chain is set on the RecyclerView. Otherwise the
                            // existing adapter is only notified of the change.
                            if (!mHaveMoreDataToLoad) {
                                alphaAdapter = new AlphaInAnimationAdapter(adapter);
                                alphaAdapter.setDuration(500);
                                rvList.setAdapter(new ScaleInAnimationAdapter(alphaAdapter));
                            } else {
                                adapter.notifyDataSetChanged();
                            }

                            if (paging == 1) {
                                first_loading = false;
                            }

                            // A full page implies more may follow. With per_page 10, a page of 10
                            // items allows the next request, while a page of 7 stops paging.
                            if (response.body().getListTopics().size() == per_page) {
                                mHaveMoreDataToLoad = true;
                            } else {
                                mHaveMoreDataToLoad = false;
                            }
                        } else {
                            sharedPreference.setStatus_all_question(false);
                            // Error code 2 keeps the list visible and shows neither a toast nor
                            // the retry panel.
                            if (response.body().getErrorCode() == 2) {
                                rlNoWifi.setVisibility(View.GONE);
                                rlRetry.setVisibility(View.GONE);
                                rlMain.setVisibility(View.VISIBLE);
                            } else {
                                // An error on a later page leaves the loaded items on screen; only
                                // a page-1 error shows the server message and the retry panel.
                                if (paging != 1) {
                                    rlMain.setVisibility(View.VISIBLE);
                                } else {
                                    String msg = "";
                                    msg += response.body().getMsg();

                                    Toast toast = Toast.makeText(contInst, msg, Toast.LENGTH_SHORT);
                                    toast.show();
                                    rlMain.setVisibility(View.GONE);
                                    rlRetry.setVisibility(View.VISIBLE);
                                }
                            }
                        }

                    } else {
                        sharedPreference.setStatus_all_question(false);
                        if (paging != 1) {
                            rlMain.setVisibility(View.VISIBLE);
                        } else {
                            String msg = getResources().getString(R.string.errorserver);
                            Toast toast = Toast.makeText(contInst, msg, Toast.LENGTH_SHORT);
                            toast.show();
                            rlMain.setVisibility(View.GONE);
                            rlRetry.setVisibility(View.VISIBLE);
                        }
                    }

                    // Reached on every path after the early return, so both spinners are hidden
                    // after success and errors alike.
                    rlLoading.setVisibility(View.GONE);
                    pv_loadingbt.setVisibility(View.GONE);
                }

                @Override
                public void onFailure(Call<Ser_List_Topic> call, Throwable t) {
                    Activity contInst = getActivity();
                    // Unlike onResponse, this checks isAdded() before touching views and shows the
                    // retry panel whatever page was requested.
                    if (contInst != null && isAdded()) {
                        rlMain.setVisibility(View.GONE);
                        rlLoading.setVisibility(View.GONE);
                        rlRetry.setVisibility(View.VISIBLE);

                        String msg = getResources().getString(R.string.errorServerFailure);
                        Toast.makeText(contInst, msg, Toast.LENGTH_SHORT).show();
                        sharedPreference.setStatus_all_question(false);
                    }
                }
            });
        } else {
            // Without a connection no request is made: only the no-network panel shows, and the
            // status is recorded as false.
            rlNoWifi.setVisibility(View.VISIBLE);
            rlMain.setVisibility(View.GONE);
            rlLoading.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);
            sharedPreference.setStatus_all_question(false);
        }
    }

    /**
     * Restarts from page 1; every call replaces the scroll listener, so repeated retries keep
     * only one.
     */
    public void initi_list() {
        // The reset must come before get_list, so that its callback treats the response as page 1
        // and clears and rebuilds the list.
        current_paging = 1;
        mHaveMoreDataToLoad = false;
        first_loading = true;

        get_list(current_paging, per_param, type_param);

        rvList.clearOnScrollListeners();
        rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                // The counter goes up before the check, and a request goes out only when the
                // previous page was full.
                current_paging++;
                if (mHaveMoreDataToLoad) {
                    get_list(current_paging, per_param, type_param);
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.frg_bahosh, container, false);
        ButterKnife.bind(this, rootView);

        contInst = getActivity();
        sharedPreference = new ClsSharedPreference(contInst);

        create_adapter();
        // create_adapter has to run first, because initi_list needs mLayoutManager for its scroll
        // listener.
        initi_list();

        return rootView;
    }

    /**
     * Both the no-network button and the retry button restart the list from page 1.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection(View view) {
        initi_list();
    }


    @Override
    public void onResume() {
        super.onResume();
        // The flag is kept in shared preferences and reset to false before reloading, so later
        // resumes reload only if it is set again.
        if (sharedPreference.getStatus_change_all()) {
            sharedPreference.setStatus_change_all(false);

            // Empties both listinfo and the adapter's data so old rows disappear before page 1
            // comes back.
            if (!listinfo.isEmpty()) {
                listinfo.clear();
                adapter.clear();
                adapter.notifyDataSetChanged();
            }
            initi_list();
        }
    }
}
