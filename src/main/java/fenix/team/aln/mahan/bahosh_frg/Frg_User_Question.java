/*
 * Shows one user's paged list of topics fetched from the server through Retrofit, switching among
 * a full-screen loader, the list, a retry panel and a no-network panel. onCreateView binds the
 * views and builds the adapter and layout manager. It then calls initList_topic, which resets
 * paging and requests page 1. A scroll listener requests later pages while the last page came back
 * full, and each callback either replaces listinfo (page 1) or appends to it and decides whether
 * another page exists. A shared-preference flag read in onResume forces a reload from page 1, and
 * static helpers let other classes read and change the paging state.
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
import fenix.team.aln.mahan.bahosh_adapter.Adapter_Detail_User;
import fenix.team.aln.mahan.bahosh_ser.Ser_Detail_User;
import fenix.team.aln.mahan.component.ApiClient;
import fenix.team.aln.mahan.component.ApiInterface;
import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.component.EndlessRecyclerOnScrollListener;
import fenix.team.aln.mahan.component.Global;
import fenix.team.aln.mahan.ser.Obj_ListTopic;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Frg_User_Question extends Fragment {
    /**
     * Sent as the list-type parameter of each request.
     */
    public String listType="topics";

    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.tvNotItem)
    public TextView tvNotItem;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.rlMain)
    public RelativeLayout rlMain;
    public View rootView;


    private LinearLayoutManager mLayoutManager;
    private List<Obj_ListTopic> listinfo;
    private Adapter_Detail_User adapter;
    private AlphaInAnimationAdapter alphaAdapter;

    /**
     * Page numbers start at 1, and page 1 means a fresh load that replaces the list; per_param is
     * the page size sent as the limit.
     */
    private int current_paging = 1;
    /**
     * True only when the last page returned exactly per_param items; it gates further load-more
     * requests and decides whether the adapter is reinstalled.
     */
    private boolean mHaveMoreDataToLoad = false;
    private boolean first_loading = true;
    private int per_param = 10;

    private ClsSharedPreference sharedPreference;
    private Call<Ser_Detail_User> call;
    private String id_user_app;
    private FragmentActivity contInst;
    private EndlessRecyclerOnScrollListener scrollListener;

    /**
     * Both the retry and the try-connection views land here, and both restart from page 1 instead
     * of retrying the page that failed.
     */
    @OnClick({R.id.tvRetry, R.id.tvAll_tryconnection})
    public void clicktvAll_tryconnection() {
       initList_topic();
    }


    /**
     * Must run before initList_topic, because the scroll listener is built on mLayoutManager. The
     * RecyclerView gets no adapter here; the first successful response installs it.
     */
    public void create_adapter() {

        adapter = new Adapter_Detail_User(contInst);
        listinfo = new ArrayList<>();

        alphaAdapter = new AlphaInAnimationAdapter(adapter);
        alphaAdapter.setDuration(500);

        mLayoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);
        rvList.setLayoutManager(mLayoutManager);

    }
    /// <summary>
    /// گرفتن لیست  topic
    /// <summary>

    public void getList( int current_page, int p_limit) {
        // Without a connection no request is sent and only the no-network panel is shown.
        if (Global.NetworkConnection()) {

            rlNoWifi.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);
            // Later pages keep the list visible and show the small bottom progress view; page 1
            // hides the list behind the full-screen loader.
            if (current_page != 1) {
                rlMain.setVisibility(View.VISIBLE);

                pv_loadingbt.setVisibility(View.VISIBLE);
            } else {
                rlMain.setVisibility(View.GONE);
                rlLoading.setVisibility(View.VISIBLE);

            }
            // Final copies let the callback compare the page and limit of this request, not
            // whatever current_paging holds when the response arrives.
            final int page = current_page;
            final int limit = p_limit;

            ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
            // The call is kept in a field and replaced by each new request.
            call = apiService.get_bahooshodetailuser(sharedPreference.getToken(), Global.type_device, current_page, limit, listType,id_user_app ,Global.getDeviceId_2(),Global.versionAndroid());
            call.enqueue(new Callback<Ser_Detail_User>() {
                @Override
                public void onResponse(Call<Ser_Detail_User> call, Response<Ser_Detail_User> response) {
                    Activity act=   Frg_User_Question.this.getActivity();
                    // A missing or finishing activity, or a detached fragment, means the views are
                    // on their way out, so the response is dropped.
                    if ( act == null || act.isFinishing() || !Frg_User_Question.this.isAdded()) {  return;  }
                    if (response != null && response.body() != null) {
                        if (response.body().getSuccess() == 1) {
                            rlMain.setVisibility(View.VISIBLE);
                            // Clearing the like/dislike flag on success keeps onResume from
                            // reloading again for the same change.
                            sharedPreference.SetStatusUserQuestion(true);
                            sharedPreference.Set_like_dislike_my(false);

                            //اگر پارمترهای ارسالی شامل تنها رفتن به صفحه اول بود
                            if (page == 1) {
                                // A fresh page-1 load discards earlier pages, so a refresh
                                // replaces the list instead of appending to it.
                                if (!listinfo.isEmpty()) {
                                    listinfo.clear();
                                }
                            }
                            listinfo.addAll(response.body().getListTopics());
                            // Checked after merging, so the empty text shows only when nothing is
                            // loaded at all, not when a later page comes back empty.
                            if (listinfo.size() == 0) {
                                tvNotItem.setVisibility(View.VISIBLE);

                            } else {
                                tvNotItem.setVisibility(View.GONE);

                            }
                            // The adapter receives the same list instance that later pages are
                            // appended to.
                            adapter.setData(listinfo);
                            // mHaveMoreDataToLoad still holds the previous response's value here.
                            // For page 1 after initList_topic it is false, so a fresh animated
                            // wrapper is installed; for later pages it is true, so only a data
                            // refresh is needed.
                            if (!mHaveMoreDataToLoad) {
                                alphaAdapter = new AlphaInAnimationAdapter(adapter);
                                alphaAdapter.setDuration(500);
                                rvList.setAdapter(new ScaleInAnimationAdapter(alphaAdapter));
                            } else {
                                adapter.notifyDataSetChanged();
                            }

                            if (page == 1) {
                                first_loading = false;
                            }

                            // A full page implies more may exist: with limit 10, 10 items set the
                            // flag and 7 clear it. If the total is an exact multiple of 10, one
                            // more request returns zero items before the flag clears.
                            if (response.body().getListTopics().size() == limit)
                                mHaveMoreDataToLoad = true;
                            else
                                mHaveMoreDataToLoad = false;

                        } else {
                            // Error code 2 keeps the list area visible with no toast or retry
                            // panel. Other errors show the server message and retry panel only for
                            // page 1; a failed later page leaves the loaded items in place.
                            if (response.body().getErrorCode() == 2) {
                                sharedPreference.SetStatusUserQuestion(false);
                                rlNoWifi.setVisibility(View.GONE);
                                rlRetry.setVisibility(View.GONE);
                                rlMain.setVisibility(View.VISIBLE);
                            } else if(page == 1){

                                Toast.makeText(act, "" + response.body().getMsg(), Toast.LENGTH_SHORT).show();
                                sharedPreference.SetStatusUserQuestion(false);
                                rlMain.setVisibility(View.GONE);
                                rlRetry.setVisibility(View.VISIBLE);
                            } else {
                                rlMain.setVisibility(View.VISIBLE);
                            }

                        }

                    } else {
                        // A null response or body is treated like an error: page 1 shows the retry
                        // panel with a generic message, while later pages keep the list.
                        sharedPreference.SetStatusUserQuestion(false);
                        if (page != 1) {
                            rlMain.setVisibility(View.VISIBLE);
                        } else {
                            Toast.makeText(act, getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
                            rlMain.setVisibility(View.GONE);
                            rlRetry.setVisibility(View.VISIBLE);
                        }
                    }
                    // Both loaders are hidden whichever branch ran, as long as the fragment was
                    // still attached.
                    rlLoading.setVisibility(View.GONE);
                    pv_loadingbt.setVisibility(View.GONE);

                }

                @Override
                public void onFailure(Call<Ser_Detail_User> call, Throwable t) {
                    FragmentActivity act= Frg_User_Question.this.getActivity();
                    // Like onResponse, this checks isAdded, so resources are never touched on a
                    // fragment that has been detached.
                    if (act != null && Frg_User_Question.this.isAdded()) {
                        // A transport failure hides the list and shows the retry panel for any
                        // page, not only page 1.
                        sharedPreference.SetStatusUserQuestion(false);

                        rlMain.setVisibility(View.GONE);

                        rlLoading.setVisibility(View.GONE);
                        rlRetry.setVisibility(View.VISIBLE);
                        Toast.makeText(act, getResources().getString(R.string.errorServerFailure), Toast.LENGTH_SHORT).show();


                    }
                }
            });
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
            rlMain.setVisibility(View.GONE);
            rlLoading.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);

        }
    }

    /**
     * Resets the paging state and reloads from page 1. Each call replaces the earlier scroll
     * listener, so only one listener advances current_paging on a load-more event.
     */
    public void initList_topic() {

        // Resetting mHaveMoreDataToLoad to false makes the page-1 response reinstall the adapter.
        this.current_paging = 1;
        this.mHaveMoreDataToLoad = false;
        this.first_loading = true;

        getList( current_paging, per_param);


        if (scrollListener != null) {
            rvList.removeOnScrollListener(scrollListener);
        }
        scrollListener = new EndlessRecyclerOnScrollListener(this.mLayoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                // current_paging advances on each load-more event, even when no request follows.
                current_paging++;
                if (mHaveMoreDataToLoad) {
                     getList( current_paging, per_param);
                }

            }
        };
        rvList.addOnScrollListener(scrollListener);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // View lookup, adapter setup and the first load all happen here, so id_user_app must
        // already be set.
        rootView = inflater.inflate(R.layout.frg_detail_user, container, false);
        ButterKnife.bind(this, rootView);
        contInst = getActivity();
        sharedPreference = new ClsSharedPreference(contInst);
        create_adapter();
        initList_topic();

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before reloading, so one set flag causes exactly one reload.
        if(sharedPreference.get_like_dislike_my()) {
            sharedPreference.Set_like_dislike_my(false);
            initList_topic();
        }
    }

    /**
     * Sets the user id that is sent with each request. It must be called before onCreateView,
     * because the first load starts there.
     */
    public void set_id_user_app(   String id_user_app) {
        this.id_user_app = id_user_app;
    }

    /**
     * These static helpers give outside code direct read and write access to the fragment's paging
     * and list state.
     */
    public static boolean setFirstLoading(Frg_User_Question frg_user_question, boolean b) {
        frg_user_question.first_loading=b;
        return b;
    }

    public static ClsSharedPreference getSharedPreference(Frg_User_Question frg_user_question) {
        return frg_user_question.sharedPreference;
    }

    public static List getListInfo(Frg_User_Question frg_user_question) {
        return frg_user_question.listinfo;
    }

    public static Adapter_Detail_User getAdapter(Frg_User_Question frg_user_question) {
        return frg_user_question.adapter;
    }

    public static AlphaInAnimationAdapter getAlphaAdapter(Frg_User_Question frg_user_question) {
        return frg_user_question.alphaAdapter;
    }

    public static boolean hasMoreDataToLoad(Frg_User_Question frg_user_question) {
        return frg_user_question.mHaveMoreDataToLoad;
    }

    public static int getCurrentPaging(Frg_User_Question frg_user_question) {
        return frg_user_question.current_paging;
    }

    /**
     * This is a post-increment: with current_paging at 3, it returns 3 and leaves the field at 4.
     */
    public static int incrementCurrentPaging(Frg_User_Question frg_user_question) {
        return  frg_user_question.current_paging++ ;
    }

    public static AlphaInAnimationAdapter setAlphaAdapter(Frg_User_Question frg_user_question, AlphaInAnimationAdapter alphaInAnimationAdapter) {
        frg_user_question.alphaAdapter=alphaInAnimationAdapter;
        return alphaInAnimationAdapter;
    }
    public static int getPerParam(Frg_User_Question frg_user_question) {
        return frg_user_question.per_param;
    }
    public static boolean setHaveMoreDataToLoad(Frg_User_Question frg_user_question, boolean has) {
        frg_user_question.mHaveMoreDataToLoad=has;
        return has;
    }
}
