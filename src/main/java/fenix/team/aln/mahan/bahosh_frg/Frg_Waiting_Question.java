/*
 * Shows a paged list of topics of type "waiting" fetched from the server, with panels for loading,
 * no network, retry and empty results. onCreateView binds the views and builds the adapter.
 * initi_list then resets paging, requests page 1 and installs an endless scroll listener that asks
 * for further pages while the last page came back full. Each response callback merges the items
 * into listinfo, switches which panels are visible and records success or failure in a status flag
 * in shared preferences. onResume reloads from page 1 whenever the change flag in shared
 * preferences is set.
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

public class Frg_Waiting_Question extends Fragment {
    /**
     * get_list and its callbacks switch these panels to show the screen's state. rlLoading covers
     * first-page loads, while pv_loadingbt marks loads of later pages under a visible list.
     */
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlMain)
    public RelativeLayout rlMain;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.tvNotItem)
    public TextView tvNotItem;

    public View rootView;
    private ClsSharedPreference sharedPreference;
    private FragmentActivity contInst;

    /*------------------ Variable Paging --------------------*/
    private int current_paging = 1;
    /**
     * True only after a successful response whose page held exactly per_param items. It decides
     * whether further pages are requested, and whether the next response attaches a new adapter
     * chain or just notifies the existing one.
     */
    private boolean mHaveMoreDataToLoad = false;
    /**
     * initi_list sets this back to true, and it becomes false after page 1 succeeds.
     */
    private boolean first_loading = true;
    /**
     * Page size sent to the server. A full page of this many items is the signal that more may
     * follow.
     */
    private int per_param = 10;
    /**
     * Sent as the type argument of every list request made by this fragment.
     */
    private String type_param = "waiting";

    /*------------------ Variable Adapter  --------------------*/
    private List<Obj_ListTopic> listinfo;
    private Adapter_Manager adapter;
    private AlphaInAnimationAdapter alphaAdapter;
    private LinearLayoutManager mLayoutManager;
    /**
     * Holds the most recent request; each get_list call overwrites it.
     */
    private Call<Ser_List_Topic> call;


    /**
     * Builds the adapter and an empty listinfo and attaches the vertical layout manager. The
     * adapter reaches rvList only in a later successful response in get_list, so the list shows
     * nothing until then. The alpha adapter made here is replaced before any shown code attaches
     * it.
     */
    private void create_adapter() {
        adapter = new Adapter_Manager(contInst);
        listinfo = new ArrayList<>();
        alphaAdapter = new AlphaInAnimationAdapter(adapter);
        alphaAdapter.setDuration(500);
        mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvList.setLayoutManager(mLayoutManager);
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.frg_bahosh, container, false);
        ButterKnife.bind(this, rootView);

        // Must be set before create_adapter, which passes contInst to the adapter.
        contInst = getActivity();
        sharedPreference = new ClsSharedPreference(contInst);
        /*------------------ Adapter Details --------------------*/
        create_adapter();

        return rootView;
    }

    /*------------------ Service List --------------------*/
    public void get_list(int paging, int per_page, String s_type) {
        // Without a connection no request is sent. The else branch shows the no-network panel and
        // clears the status flag.
        if (Global.NetworkConnection()) {
            rlNoWifi.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);

            // Page 1 hides the list behind the full-screen loader. Later pages keep the list
            // visible and show only the small bottom progress view.
            if (paging != 1) {
                rlMain.setVisibility(View.VISIBLE);
                pv_loadingbt.setVisibility(View.VISIBLE);
            } else {
                rlMain.setVisibility(View.GONE);
                rlLoading.setVisibility(View.VISIBLE);
            }


            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
            // Each request carries the token, device type, page, page size, type filter, device id
            // and Android version.
            call = apiInterface.get_bahoosholisttopicadmin(sharedPreference.getToken(),Global.type_device,paging,per_page,s_type,
                    Global.getDeviceId_2(), Global.versionAndroid());

            call.enqueue(new Callback<Ser_List_Topic>() {
                @Override
                public void onResponse(Call<Ser_List_Topic> call, Response<Ser_List_Topic> response) {
                    Activity activity = getActivity();
                    // Callbacks can arrive after the user leaves. A finishing or missing activity
                    // skips all view updates.
                    if (activity == null || activity.isFinishing()) return;

                    if (response != null && response.body() != null) {

                        if (response.body().getSuccess() == 1) {
                            sharedPreference.setStatus_waiting_question(true);

                            // A fresh first page replaces the earlier items, while later pages
                            // append. Example: 10 items from page 1 and then 4 from page 2 leave
                            // 14 in listinfo.
                            if (paging == 1 && !getListinfo(Frg_Waiting_Question.this).isEmpty()) {
                                getListinfo(Frg_Waiting_Question.this).clear();
                            }
                            rlMain.setVisibility(View.VISIBLE);
                            getListinfo(Frg_Waiting_Question.this).addAll(response.body().getListTopics());

                            // The empty message depends on the accumulated list, not on this page,
                            // so an empty page 2 after a full page 1 leaves it hidden.
                            if (getListinfo(Frg_Waiting_Question.this).size() == 0) {
                                tvNotItem.setVisibility(View.VISIBLE);
                            } else tvNotItem.setVisibility(View.GONE);

                            getAdapter(Frg_Waiting_Question.this).setData(getListinfo(Frg_Waiting_Question.this));

                            // A false flag means this is the first page or follows a short page,
                            // so a new scale-over-alpha animation chain is attached. Otherwise the
                            // adapter already on rvList is only told that its data changed.
                            if (!getHaveMoreDataToLoad(Frg_Waiting_Question.this)) {
                                setAlphaAdapter(Frg_Waiting_Question.this, new AlphaInAnimationAdapter(getAdapter(Frg_Waiting_Question.this)));
                                getAlphaAdapter(Frg_Waiting_Question.this).setDuration(500);
                                rvList.setAdapter(new ScaleInAnimationAdapter(getAlphaAdapter(Frg_Waiting_Question.this)));
                            } else getAdapter(Frg_Waiting_Question.this).notifyDataSetChanged();

                            if (Integer.valueOf(paging) == 1) {
                                setFirstLoading(Frg_Waiting_Question.this, false);
                            }

                            // A page holding exactly per_page items means more may follow.
                            // Example: with per_page 10, 10 items set the flag and the next scroll
                            // requests the following page; 7 items clear it and scrolling stops
                            // fetching.
                            if (response.body().getListTopics().size() == per_page) {
                                setHaveMoreDataToLoad(Frg_Waiting_Question.this, true);
                            } else setHaveMoreDataToLoad(Frg_Waiting_Question.this, false);

                        } else {
                            sharedPreference.setStatus_waiting_question(false);
                            // Error code 2 keeps the list visible with no message. For other
                            // errors, later pages keep the items already shown, while page 1 shows
                            // the server's message and the retry panel.
                            if (response.body().getErrorCode() == 2) {
                                rlNoWifi.setVisibility(View.GONE);
                                rlRetry.setVisibility(View.GONE);
                                rlMain.setVisibility(View.VISIBLE);
                            } else if (paging != 1) {
                                rlMain.setVisibility(View.VISIBLE);
                            } else {
                                // Concatenating with "" turns a null message into the text "null"
                                // instead of throwing.
                                String sErrorGetApi = "" + response.body().getMsg();
                                Toast.makeText(activity, sErrorGetApi, Toast.LENGTH_SHORT).show();
                                rlMain.setVisibility(View.GONE);
                                rlRetry.setVisibility(View.VISIBLE);
                            }
                        }

                    } else {
                        sharedPreference.setStatus_waiting_question(false);
                        // A missing response or body is treated like a failed page: page 1 shows a
                        // generic server error and the retry panel, and later pages keep the
                        // current list.
                        if (paging != 1) {
                            rlMain.setVisibility(View.VISIBLE);
                        } else {
                            String error = getResources().getString(R.string.errorserver);
                            Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
                            rlMain.setVisibility(View.GONE);
                            rlRetry.setVisibility(View.VISIBLE);
                        }

                    }

                    // Every branch above reaches this point, so both loaders are hidden whatever
                    // the outcome.
                    rlLoading.setVisibility(View.GONE);
                    pv_loadingbt.setVisibility(View.GONE);

                }

                @Override
                public void onFailure(Call<Ser_List_Topic> call, Throwable t) {
                    FragmentActivity activity = getActivity();
                    // isAdded guards the getResources call below, which needs an attached
                    // fragment. Unlike onResponse, this hides the list and shows the retry panel
                    // for any page.
                    if (activity != null && isAdded()) {
                        rlMain.setVisibility(View.GONE);
                        rlLoading.setVisibility(View.GONE);
                        rlRetry.setVisibility(View.VISIBLE);

                        String error = getResources().getString(R.string.errorServerFailure);
                        Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();

                        sharedPreference.setStatus_waiting_question(false);
                    }
                }
            });


        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
            rlMain.setVisibility(View.GONE);
            rlLoading.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);
            sharedPreference.setStatus_waiting_question(false);
        }
    }

    /*------------------ Reset List --------------------*/
    public void initi_list() {
        // Resetting these makes the next successful response clear the list, attach a new adapter
        // chain and count from page 1.
        current_paging = 1;
        mHaveMoreDataToLoad = false;
        first_loading = true;
        get_list(current_paging, per_param,type_param);


        // Earlier scroll listeners are removed first, so only one listener advances the
        // shared page counter.
        rvList.clearOnScrollListeners();
        rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int currentPage) {
                // The counter advances before the check, so the request uses the next page number.
                // Example: after page 1 the counter becomes 2, and page 2 is requested if the flag
                // is set. The counter advances even when no request follows.
                getAndIncrementCurrentPaging(Frg_Waiting_Question.this);
                if (getHaveMoreDataToLoad(Frg_Waiting_Question.this))
                    get_list(getCurrentPaging(Frg_Waiting_Question.this), getPerParam(Frg_Waiting_Question.this), getTypeParam(Frg_Waiting_Question.this));
            }
        });

    }


    /**
     * Both the no-network text and the retry text restart loading from page 1.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection(View view){
        initi_list();
    }

    /**
     * Reloads only when the change flag is set, and clears the flag first so that each change
     * causes one reload. It relies on onCreateView having set sharedPreference, listinfo and
     * adapter.
     */
    @Override
    public void onResume() {
        super.onResume();
        /*------------------ Check Status  --------------------*/
        if (sharedPreference.getStatus_change_waiting()) {
            // ------------- Reset Paging -------------
            sharedPreference.setStatus_change_waiting(false);
            // Old items are removed from both listinfo and the adapter before initi_list fetches
            // page 1 again.
            if (!listinfo.isEmpty()) {
                listinfo.clear();
                adapter.clear();
                adapter.notifyDataSetChanged();
            }
            initi_list();
        }
    }


    /**
     * Static accessors over the private state, called with the fragment instance from the
     * anonymous callback and scroll-listener classes. The setters return the value they assign.
     */
    public static int getCurrentPaging(Frg_Waiting_Question inst) {
        return inst.current_paging;
    }

    public static int getAndIncrementCurrentPaging(Frg_Waiting_Question inst) {
        // Returns the old value and stores that value plus one.
        return inst.current_paging++;
    }

    public static boolean getHaveMoreDataToLoad(Frg_Waiting_Question inst) {
        return inst.mHaveMoreDataToLoad;
    }

    public static boolean setHaveMoreDataToLoad(Frg_Waiting_Question inst, boolean arg) {
        return inst.mHaveMoreDataToLoad = arg;
    }

    public static int getPerParam(Frg_Waiting_Question inst) {
        return inst.per_param;
    }

    public static String getTypeParam(Frg_Waiting_Question inst) {
        return inst.type_param;
    }

    public static ClsSharedPreference getSharedPreference(Frg_Waiting_Question inst) {
        return inst.sharedPreference;
    }

    /**
     * Returns the raw List type, so the compiler checks no element type for callers.
     */
    public static List getListinfo(Frg_Waiting_Question inst) {
        return inst.listinfo;
    }

    public static Adapter_Manager getAdapter(Frg_Waiting_Question inst) {
        return inst.adapter;
    }

    public static AlphaInAnimationAdapter getAlphaAdapter(Frg_Waiting_Question inst) {
        return inst.alphaAdapter;
    }

    public static AlphaInAnimationAdapter setAlphaAdapter(Frg_Waiting_Question inst, AlphaInAnimationAdapter alphaAdapter1) {
        return inst.alphaAdapter = alphaAdapter1;
    }

    public static boolean setFirstLoading(Frg_Waiting_Question inst, boolean arg) {
        return inst.first_loading = arg;
    }

}
