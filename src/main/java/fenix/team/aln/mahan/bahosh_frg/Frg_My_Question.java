/*
 * Shows the user's own topics as a paged list fetched with Retrofit, switching between list,
 * loading, retry, no-network and empty-list panels. onCreateView binds the views and builds the
 * adapter and layout manager without attaching the adapter. initi_my_question starts over at page
 * 1 and installs a scroll listener that asks getList for further pages. getList's callback merges
 * each page into listinfo, attaches or refreshes the adapter, and decides whether another page may
 * exist. Shared preference flags record whether the last load worked and whether onResume must
 * reload.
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
import fenix.team.aln.mahan.bahosh_activity.Act_Home_Bahoosh;
import fenix.team.aln.mahan.bahosh_adapter.Adapter_My_Topic;
import fenix.team.aln.mahan.component.ApiClient;
import fenix.team.aln.mahan.component.ApiInterface;
import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.component.EndlessRecyclerOnScrollListener;
import fenix.team.aln.mahan.component.Global;
import fenix.team.aln.mahan.ser.Obj_ListTopic;
import fenix.team.aln.mahan.ser.Ser_List_Topic;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Frg_My_Question extends Fragment {
    /**
     * Shared with each EndlessRecyclerOnScrollListener so it can tell when the last rows come into
     * view.
     */
    private LinearLayoutManager mLayoutManager;
    public View rootView;
    private FragmentActivity contInst;
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    /**
     * Built once per view in create_adapter and only handed to rvList after the first successful
     * page.
     */
    private Adapter_My_Topic adapter;
    /**
     * Static so setNoitem() can reach it from outside. It holds the view of the latest inflated
     * instance until that view is destroyed, and is null before any onCreateView and after it.
     */
    public static TextView noItemText;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlMain)
    public RelativeLayout rlMain;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.tvAll_tryconnection)
    public TextView tvAll_tryconnection;
    /**
     * Rows gathered across every loaded page; a page-1 response empties it first, so a reload
     * replaces the list instead of appending to it.
     */
    private List<Obj_ListTopic> listinfo;
    private ClsSharedPreference sharedPreference;
    /**
     * Holds the most recent request; each getList call overwrites it.
     */
    private Call<Ser_List_Topic> call;
    private EndlessRecyclerOnScrollListener scrollListener;
    /**
     * Page last requested; reset to 1 by initi_my_question and raised only by the scroll listener.
     */
    private int current_paging = 1;
    /**
     * True only after a response returned a full page; it gates both further page requests and the
     * attach-or-refresh choice in the callback.
     */
    private boolean mHaveMoreDataToLoad = false;
    private boolean first_loading = true;
    /**
     * Page size sent as per_get; also the count a response must reach for another page to be
     * tried.
     */
    private int per_param = 10;
    /**
     * Sent as the type, sort and filter arguments of every request made by this fragment.
     */
    public String topicType = "mytopics";
    public int filterValue = 0;
    public int sortValue = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.frg_my_question, container, false);
        // Binding must come before create_adapter, which uses rvList.
        ButterKnife.bind(this, rootView);
        contInst = getActivity();
        sharedPreference = new ClsSharedPreference(contInst);
        // Looked up by hand because it is a static field, so the binder never sets or clears it.
        noItemText = rootView.findViewById(R.id.tvNotItem);
        create_adapter();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list reloads on resume only while this flag is set; a successful response clears it,
        // so later resumes keep the loaded rows until the flag is set again.
        if (sharedPreference.get_like_dislike_answer_my()) {
            initi_my_question();
        }
    }

    /**
     * Does nothing while no view of this fragment exists, because noItemText is then null.
     */
    public static void setNoitem() {
        if (noItemText != null)
            noItemText.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroyView() {
        // The static view is let go with this fragment's view, so it keeps no destroyed screen alive.
        if (noItemText == rootView.findViewById(R.id.tvNotItem))
            noItemText = null;
        super.onDestroyView();
    }

    @OnClick(R.id.ivBack)
    public void clickBack() {
        // Assumes the host is Act_Home_Bahoosh; any other host makes this cast throw
        // ClassCastException.
        Act_Home_Bahoosh act_home = (Act_Home_Bahoosh) getActivity();
        act_home.setCurrentItem();
    }

    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void clicktvAll_tryconnection() {
        initi_my_question();
    }

    public void create_adapter() {
        adapter = new Adapter_My_Topic(contInst, Global.getSizeScreen(contInst));
        listinfo = new ArrayList<>();
        mLayoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);
        rvList.setLayoutManager(mLayoutManager);
        rvList.setNestedScrollingEnabled(false);
    }

    /**
     * Requests one page and updates the panels when the response arrives; with no network it sends
     * nothing and shows the no-network panel.
     */
    public void getList(final int PageNumber, final int per_get, int sortValue, int filterValue, String typeValue) {
        if (Global.NetworkConnection()) {
            rlNoWifi.setVisibility(View.GONE);
            // Page 1 covers the screen with rlLoading; later pages show only the small bottom
            // progress view.
            if (PageNumber != 1) {
                pv_loadingbt.setVisibility(View.VISIBLE);
            } else {
                rlLoading.setVisibility(View.VISIBLE);
            }
            ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
            // The request carries token, device type, page, page size, sort, filter, an empty
            // string, topic type, device id and Android version.
            call = apiService.get_bahoosholisttopic(sharedPreference.getToken(), Global.type_device, PageNumber, per_get, sortValue, filterValue, "", typeValue,
                    Global.getDeviceId_2(), Global.versionAndroid());
            // Runs asynchronously; on Android, Retrofit delivers the callback on the main thread,
            // where the views can be changed.
            call.enqueue(new Callback<Ser_List_Topic>() {
                @Override
                public void onResponse(Call<Ser_List_Topic> call, Response<Ser_List_Topic> response) {
                    Activity activity = getActivity();
                    // Drops the response if the fragment is detached or the host activity is
                    // finishing.
                    if (activity == null || !isAdded() || activity.isFinishing()) {
                        return;
                    }

                    if (response != null && response.body() != null) {
                        if (response.body().getSuccess() == 1) {
                            // Records the success and clears the reload flag that onResume checks.
                            sharedPreference.SetStatusDataMyQuestion(true);
                            sharedPreference.Set_like_dislike_answer_my(false);

                            if (PageNumber == 1 && !listinfo.isEmpty())
                                listinfo.clear();

                            rlNoWifi.setVisibility(View.GONE);
                            rlMain.setVisibility(View.VISIBLE);
                            rlLoading.setVisibility(View.GONE);
                            rlRetry.setVisibility(View.GONE);


                            listinfo.addAll(response.body().getListTopics());

                            // Only the whole list decides the empty text, so an empty later page
                            // keeps the rows already shown.
                            if (listinfo.size() == 0) {
                                rlLoading.setVisibility(View.GONE);
                                noItemText.setVisibility(View.VISIBLE);
                            } else {
                                noItemText.setVisibility(View.GONE);
                            }

                            adapter.setData(listinfo, "my", "");

                            // Page 1 follows a reset that set the flag to false, so its rows
                            // attach the adapter afresh; pages asked for by the scroll listener
                            // arrive while it is true and only refresh.
                            if (!mHaveMoreDataToLoad) {
                                rvList.setAdapter(adapter);
                            } else {
                                adapter.notifyDataSetChanged();

                            }
                            if (Integer.valueOf(PageNumber) == 1)
                                first_loading = false;

                            // a full page means the server may have more items
                            if (response.body().getListTopics().size() == per_get) {
                                // With per_get 10, a page of 10 rows sets this true and the next
                                // scroll asks for page current_paging + 1; a page of 4 sets it
                                // false and further scrolls request nothing.
                                mHaveMoreDataToLoad = true;
                            } else {
                                mHaveMoreDataToLoad = false;

                            }

                        } else {
                            // A reply with success other than 1 is shown as an empty list, not as
                            // an error.
                            sharedPreference.SetStatusDataMyQuestion(false);
                            rlLoading.setVisibility(View.GONE);
                            noItemText.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // A missing body hides the list and offers the retry panel.
                        sharedPreference.SetStatusDataMyQuestion(false);
                        Toast.makeText(activity, getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
                        rlRetry.setVisibility(View.VISIBLE);
                        rlLoading.setVisibility(View.GONE);
                        rlNoWifi.setVisibility(View.GONE);
                        rlMain.setVisibility(View.GONE);
                    }

                    // Hides whichever loader was shown for this page number.
                    if (PageNumber != 1) {
                        pv_loadingbt.setVisibility(View.GONE);
                    } else {
                        rlLoading.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onFailure(Call<Ser_List_Topic> call, Throwable t) {
                    Activity activity = getActivity();
                    // Unlike onResponse, a finishing host activity does not stop this handler.
                    if (activity == null || !isAdded()) {
                        return;
                    }
                    sharedPreference.SetStatusDataMyQuestion(false);
                    if (PageNumber != 1) {
                        pv_loadingbt.setVisibility(View.GONE);
                    } else {
                        rlLoading.setVisibility(View.GONE);
                    }
                    rlRetry.setVisibility(View.VISIBLE);
                    rlLoading.setVisibility(View.GONE);
                    rlNoWifi.setVisibility(View.GONE);
                    rlMain.setVisibility(View.GONE);
                    Toast.makeText(activity, getResources().getString(R.string.errorServerFailure), Toast
                            .LENGTH_SHORT).show();
                }
            });

        } else {
            // Offline: no request is made and the no-network panel replaces the list.
            sharedPreference.SetStatusDataMyQuestion(false);
            rlNoWifi.setVisibility(View.VISIBLE);
            rlRetry.setVisibility(View.GONE);
            rlLoading.setVisibility(View.GONE);
            rlMain.setVisibility(View.GONE);

        }
    }

    /**
     * Restarts paging at 1 and replaces the scroll listener; the page-1 request is sent before the
     * new listener is added and is answered later.
     */
    public void initi_my_question() {
        current_paging = 1;
        mHaveMoreDataToLoad = false;
        first_loading = true;
        getList(1, per_param, sortValue, filterValue, topicType);
        // The previous listener is replaced on every call, including each retry and each flagged
        // resume, so only one listener keeps its own page counter alongside current_paging.
        if (scrollListener != null) {
            rvList.removeOnScrollListener(scrollListener);
        }
        // The listener's own current_page argument is ignored; current_paging is the page number
        // that is requested.
        scrollListener = new EndlessRecyclerOnScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                // The counter goes up only when a page is requested, so a scroll while no more
                // data is expected (such as one on the old rows during a reload) skips no page.
                if (mHaveMoreDataToLoad) {
                    current_paging++;
                    getList(current_paging, per_param, sortValue, filterValue, topicType);
                }
            }
        };
        rvList.addOnScrollListener(scrollListener);
    }


}
