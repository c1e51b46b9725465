/*
 * Shows a paged list of question-and-answer topics fetched from the server, and switches among
 * loading, no-network, retry and list panels. onCreateView binds the views, then create_adapter
 * builds the adapter, the backing list and the layout manager. initi_list then resets paging,
 * requests page 1 and installs an endless-scroll listener. get_list sends a Retrofit request, and
 * its callback appends each page to listinfo, which is shared across pages, and updates the
 * panels. mHaveMoreDataToLoad is set from the size of the last page; it gates further page
 * requests and decides whether the adapter is reattached or only notified.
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
import fenix.team.aln.mahan.bahosh_adapter.Adapter_Question_Answer;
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

public class Frg_Question_Answer extends Fragment {

    /**
     * Accumulates the topics of every loaded page; only initi_list clears it, and it is handed
     * whole to the adapter after each page.
     */
    private List<Obj_ListTopic> listinfo;
    /**
     * Holds the most recent request; each get_list call overwrites it.
     */
    private Call<Ser_List_Topic> call;
    private FragmentActivity contInst;
    private ClsSharedPreference sharedPreference;
    private Adapter_Question_Answer adapter;

    //set pagging varibles
    private int current_paging = 1;
    /**
     * False until a full page arrives; while it is false, onLoadMore sends no request, and the
     * next successful response attaches a fresh animated adapter instead of notifying the current
     * one.
     */
    private boolean mHaveMoreDataToLoad = false;

    private boolean first_loading = true;
    /**
     * Page size sent as perpage; a response with exactly this many topics marks that another page
     * may exist.
     */
    private int per_param = 10;
    private String type_param = "all";

    /**
     * Public so callers can change filter and sort before calling initi_list; both are read on
     * each request, including those started by scrolling.
     */
    public int  filterId = 0, sortType = 1;

    private LinearLayoutManager mLayoutManager;
    private AlphaInAnimationAdapter alphaAdapter;

    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlMain)
    public RelativeLayout rlMain;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.tvNotItem)
    public TextView tvNotItem;

    /**
     * Must run before initi_list, which clears listinfo; the RecyclerView only gets an adapter
     * later, from the first successful response.
     */
    private void create_adapter() {

        adapter = new Adapter_Question_Answer(contInst);
        listinfo = new ArrayList<>();

        //アニメーションの設定
        alphaAdapter = new AlphaInAnimationAdapter(adapter);
        alphaAdapter.setDuration(500);

        mLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        rvList.setLayoutManager(mLayoutManager);

    }

    /**
     * Both the no-network and retry controls restart from page 1 and discard the list loaded so
     * far.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection(View v) {
        initi_list();
    }

    /**
     * The sortType and filter parameters shadow the fields of the same names; the empty string is
     * sent as a fixed positional argument of the API call.
     */
    public void get_list(final int next_paging, final int perpage, int sortType, int filter, String SearchType) {

            if (Global.NetworkConnection()) {

                rlNoWifi.setVisibility(View.GONE);
                rlRetry.setVisibility(View.GONE);

                // Page 1 hides the list behind the full-screen loader; later pages keep the list
                // on screen and show only the small bottom progress view.
                if (next_paging != 1) {
                    rlMain.setVisibility(View.VISIBLE);
                    pv_loadingbt.setVisibility(View.VISIBLE);
                }else {
                    rlMain.setVisibility(View.GONE);
                    rlLoading.setVisibility(View.VISIBLE);
                }

                ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
                call = apiService.get_bahoosholisttopic(sharedPreference.getToken(), Global.type_device, next_paging, perpage, sortType, filter, "", SearchType, Global.getDeviceId_2(),Global.versionAndroid());

                call.enqueue(new Callback<Ser_List_Topic>() {
                    @Override
                    public void onResponse(Call<Ser_List_Topic> call, Response<Ser_List_Topic> response) {

                        Activity activity = getActivity();
                        // The response can arrive after the user has left the screen; touching
                        // views or resources then would fail, so it returns before any loader is
                        // hidden.
                        if (activity == null || activity.isFinishing() || !isAdded()) {
                            return;
                        }

                        if (response != null && response.body() != null) {

                            if (response.body().getSuccess() == 1) {
                                // The stored status becomes true only after a successful response;
                                // every failure path below sets it false.
                                sharedPreference.setStatus_list_question_answer(true);

                                //show list
                                rlMain.setVisibility(View.VISIBLE);

                                //add items to list
                                listinfo.addAll(response.body().getListTopics());

                                // The list is cumulative, so the empty message can appear only
                                // when page 1 itself returned no topics.
                                if (listinfo.size() == 0) {
                                    tvNotItem.setVisibility(View.VISIBLE);
                                } else {
                                    tvNotItem.setVisibility(View.GONE);
                                }

                                adapter.setData(listinfo);

                                // The flag still holds the previous page's result here: it is
                                // false for page 1 after initi_list, so the adapter is wrapped and
                                // attached; for later pages the same adapter is only notified of
                                // the appended items.
                                if (!mHaveMoreDataToLoad) {
                                    alphaAdapter = new AlphaInAnimationAdapter(adapter);
                                    alphaAdapter.setDuration(500);
                                    rvList.setAdapter(new ScaleInAnimationAdapter(alphaAdapter));
                                } else {
                                    adapter.notifyDataSetChanged();
                                }

                                if (Integer.valueOf(next_paging) == 1)
                                    first_loading = false;

                                //Start  Paging
                                //a full page from the server means more data may be loaded
                                if (response.body().getListTopics().size() == perpage)
                                    mHaveMoreDataToLoad = true;
                                else
                                    mHaveMoreDataToLoad = false;
                                // end Paging

                            } else {

                                sharedPreference.setStatus_list_question_answer(false);

                                // Error code 2 keeps the list visible and shows no message and no
                                // retry panel.
                                if (response.body().getErrorCode() == 2) {

                                    rlNoWifi.setVisibility(View.GONE);
                                    rlRetry.setVisibility(View.GONE);
                                    rlMain.setVisibility(View.VISIBLE);

                                } else {

                                    // A failed first page leaves nothing to show, so the server
                                    // message is toasted and retry is offered; a failed later page
                                    // keeps the items already loaded visible.
                                    if (next_paging == 1) {
                                        Toast.makeText(activity, "" + response.body().getMsg(), Toast.LENGTH_SHORT).show();
                                        rlMain.setVisibility(View.GONE);
                                        rlRetry.setVisibility(View.VISIBLE);
                                    } else
                                        rlMain.setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                            sharedPreference.setStatus_list_question_answer(false);

                            if (next_paging == 1) {
                                Toast.makeText(activity, getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
                                rlMain.setVisibility(View.GONE);
                                rlRetry.setVisibility(View.VISIBLE);
                            } else
                                rlMain.setVisibility(View.VISIBLE);
                        }

                        // Reached on every path past the detached check, clearing whichever loader
                        // get_list showed.
                        rlLoading.setVisibility(View.GONE);
                        pv_loadingbt.setVisibility(View.GONE);

                    }

                    @Override
                    public void onFailure(Call<Ser_List_Topic> call, Throwable t) {

                        Activity activity = getActivity();
                        // Like onResponse, this checks isAdded, since getResources throws once
                        // the fragment is detached.
                        if (activity != null && isAdded()) {
                            // Unlike onResponse, a failure shows the retry panel even for later
                            // pages, which hides the items already loaded.
                            rlMain.setVisibility(View.GONE);
                            rlLoading.setVisibility(View.GONE);
                            rlRetry.setVisibility(View.VISIBLE);
                            Toast.makeText(activity, getResources().getString(R.string.errorServerFailure), Toast.LENGTH_SHORT).show();
                            sharedPreference.setStatus_list_question_answer(false);
                        }
                    }
                });

            }  else {
                // Without a connection no request is sent; the loaders are hidden and only the
                // no-network panel shows.
                rlNoWifi.setVisibility(View.VISIBLE);
                rlMain.setVisibility(View.GONE);
                rlLoading.setVisibility(View.GONE);
                rlRetry.setVisibility(View.GONE);
                sharedPreference.setStatus_list_question_answer(false);
            }
    }

    /**
     * Resets paging and loads page 1. Every call replaces the scroll listener, so after a retry
     * only one listener runs on each scroll event.
     */
    public void initi_list() {

        // Clearing the flag makes the first successful response attach a new adapter.
        current_paging = 1;
        listinfo.clear();
        mHaveMoreDataToLoad = false;
        first_loading = true;

        get_list(current_paging, per_param, sortType, filterId, type_param);

        rvList.clearOnScrollListeners();
        rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                // Example with per_param 10: page 1 returns 10 topics, so the flag is true and
                // this call requests page 2; if page 2 returns 4, the flag turns false, and later
                // scrolls only advance the counter without sending a request.
                current_paging++;

                if (mHaveMoreDataToLoad) {
                    get_list(current_paging, per_param, sortType, filterId, type_param);
                }
            }
        });

    }

    public View rootView;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.frg_bahosh, container, false);
        /*You want to bind your fragment to the view*/
        ButterKnife.bind(this, rootView);

        // The activity is captured once here and reused as the context for the adapter and shared
        // preferences.
        contInst = getActivity();
        sharedPreference = new ClsSharedPreference(contInst);

        //create adapter and recycler
        create_adapter();
        // Loading starts as soon as the view is created, so every new view fetches page 1 again.
        initi_list();

        return rootView;
    }

}
