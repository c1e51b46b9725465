/*
 * Loads one user's answers from a Retrofit endpoint, page by page, into a RecyclerView, and
 * switches between loading, list, retry and no-network panels. initList_answer resets the paging
 * state, requests page 1 and installs an endless-scroll listener. That listener asks for later
 * pages while the last page came back full. The getList callback merges each page into listinfo,
 * hands it to the adapter and records a success flag in shared preferences. onResume reloads from
 * page 1 when the stored like/dislike flag is true. onCreateView must run first, because it binds
 * the views and creates sharedPreference and the layout manager the scroll listener depends on.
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

/**
 * Paged list of a user's answers; set_id_user_app must be called before initList_answer, since
 * id_user_app is sent with every request.
 */
public class Frg_User_Answer extends Fragment {

    /**
     * rlLoading is shown only while page 1 loads and pv_loadingbt only while a later page loads;
     * rlRetry and rlNoWifi are the two error panels, each with a view that reloads from page 1.
     */
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.tvNotItem)
    public TextView tvNotItem;
    @BindView(R.id.rlMain)
    public RelativeLayout rlMain;
    public View rootView;

    private FragmentActivity contInst;
    private ClsSharedPreference sharedPreference;
    /**
     * Holds the latest request; each getList call replaces it.
     */
    private Call<Ser_Detail_User> call;
    private Adapter_Detail_User adapter;
    /**
     * Collects every page loaded so far; it is cleared only when a page-1 request succeeds.
     */
    private List<Obj_ListTopic> listinfo;
    private LinearLayoutManager mLayoutManager;
    private AlphaInAnimationAdapter alphaAdapter;
    private EndlessRecyclerOnScrollListener scrollListener;

    private int current_paging = 1;
    /**
     * mHaveMoreDataToLoad is true only when the last page returned exactly per_param items. It
     * also decides whether a response attaches a fresh adapter or just notifies the current one.
     */
    private boolean mHaveMoreDataToLoad = false, first_loading = true;
    /**
     * Page size sent with each request and compared against the returned count to detect a last
     * page.
     */
    private int per_param = 10;

    private String id_user_app;
    public String answerType="answers";
    /**
     * Creates the adapter and the empty list but does not attach the adapter to rvList; the first
     * successful response does that, replacing the alphaAdapter built here.
     */
    public void create_adapter() {
        adapter = new Adapter_Detail_User(contInst);
        listinfo = new ArrayList<>();
        alphaAdapter = new AlphaInAnimationAdapter(adapter);
        alphaAdapter.setDuration(500);

        mLayoutManager = new LinearLayoutManager(contInst,
                RecyclerView.VERTICAL, false);
        rvList.setLayoutManager(mLayoutManager);
    }

     /**
      * With no network it only shows the no-wifi panel and sends nothing. Otherwise page 1 hides
      * the list behind the full loading panel, while later pages keep the list visible and show
      * the bottom spinner.
      */
     public void getList(final int mCpaging, int per_param) {
         if (fenix.team.aln.mahan.component.Global.NetworkConnection()) {
             rlNoWifi.setVisibility(View.GONE);
             rlRetry.setVisibility(View.GONE);

             if (mCpaging == 1) {
                 rlMain.setVisibility(View.GONE);
                 rlLoading.setVisibility(View.VISIBLE);
             } else {
                 rlMain.setVisibility(View.VISIBLE);

                 pv_loadingbt.setVisibility(View.VISIBLE);

             }
             ApiInterface apiService =
                     ApiClient.getClient().create(ApiInterface.class);

             // Sends the token, device type, page number, page size, answerType, id_user_app,
             // device id and Android version.
             call = apiService.get_bahooshodetailuser(sharedPreference.getToken(), fenix.team.aln.mahan.component.Global.type_device, mCpaging
                     , per_param, answerType, id_user_app, fenix.team.aln.mahan.component.Global.getDeviceId_2()
                     , fenix.team.aln.mahan.component.Global.versionAndroid());

             call.enqueue(new Callback<Ser_Detail_User>() {
                 @Override
                 public void onResponse(Call<Ser_Detail_User> call, Response<Ser_Detail_User> response) {
                     // The reply can arrive after the activity is gone; returning early avoids
                     // touching views and resources then.
                     Activity activity = getActivity();
                     if (activity == null || activity.isFinishing()) {
                         return;
                     }

                     if (response != null && response.body() != null) {
                         if (response.body().getSuccess() == 1) {
                             rlMain.setVisibility(View.VISIBLE);
                             sharedPreference.SetStatusUserAnswer(true);
                             sharedPreference.Set_like_dislike_answer(false);
                             // Only a first page clears old items, so a retry or resume refresh
                             // replaces the list instead of appending duplicates.
                             if(mCpaging == 1) {
                                 if (!listinfo.isEmpty()) {
                                     listinfo.clear();
                                 }
                             }
                             listinfo.addAll(response.body().getListTopics());
                             if(listinfo.size()==0){
                                 tvNotItem.setVisibility(View.VISIBLE);
                             }else{
                                 tvNotItem.setVisibility(View.GONE);
                             }
                             adapter.setData(listinfo);
                             // At this point the flag still holds the previous page's value. After
                             // initList_answer it is false, so page 1 sets a new wrapped adapter;
                             // if page 1 returned 10 items, page 2 then only calls
                             // notifyDataSetChanged.
                             if (!mHaveMoreDataToLoad) {
                                 alphaAdapter = new AlphaInAnimationAdapter(adapter);
                                 alphaAdapter.setDuration(500);
                                 rvList.setAdapter(new ScaleInAnimationAdapter(alphaAdapter));
                             } else {
                                 adapter.notifyDataSetChanged();
                             }
                             if (Integer.valueOf(mCpaging) == 1) {
                                 first_loading = false;
                             }

                             // With per_param 10, a page of 10 sets the flag and the next scroll
                             // fetches another page; a page of 7 clears it, and later scrolls
                             // fetch nothing.
                             if (response.body().getListTopics().size() == per_param) {
                                 mHaveMoreDataToLoad = true;
                             } else {
                                 mHaveMoreDataToLoad = false;
                             }
                         } else {
                             // Error code 2 shows no toast and no retry panel and keeps the list
                             // visible.
                             if (response.body().getErrorCode() == 2) {
                                 sharedPreference.SetStatusUserAnswer(false);

                                rlNoWifi.setVisibility(View.GONE);
                                rlRetry.setVisibility(View.GONE);

                                 rlMain.setVisibility(View.VISIBLE);
                             } else {
                                 // For other errors, only a first-page failure shows the server
                                 // message and the retry panel; on later pages the already loaded
                                 // list stays.
                                 if (mCpaging == 1) {
                                     Toast.makeText(activity, "" + response.body().getMsg(), Toast.LENGTH_SHORT).show();
                                     sharedPreference.SetStatusUserAnswer(false);

                                     rlMain.setVisibility(View.GONE);


                                     rlRetry.setVisibility(View.VISIBLE);
                                 } else {

                                     rlMain.setVisibility(View.VISIBLE);

                                 }

                             }

                         }
                     } else {
                         sharedPreference.SetStatusUserAnswer(false);
                         if (mCpaging == 1) {
                             Toast.makeText(activity, getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();

                             rlMain.setVisibility(View.GONE);


                             rlRetry.setVisibility(View.VISIBLE);
                         } else {

                             rlMain.setVisibility(View.VISIBLE);

                         }
                     }
                     // Both spinners are hidden after any response, whichever branch ran.
                     rlLoading.setVisibility(View.GONE);

                     pv_loadingbt.setVisibility(View.GONE);
                 }

                 @Override
                 public void onFailure(Call<Ser_Detail_User> call, Throwable t) {

                     FragmentActivity activity = getActivity();
                     if (activity == null || !isAdded()) {
                         return;
                     }

                     // Unlike onResponse, a transport failure hides the list and shows retry for
                     // any page.
                     sharedPreference.SetStatusUserAnswer(false);

                     rlMain.setVisibility(View.GONE);

                     rlLoading.setVisibility(View.GONE);
                     rlRetry.setVisibility(View.VISIBLE);
                     Toast.makeText(activity, getResources().getString(R.string.errorServerFailure), Toast.LENGTH_SHORT).show();
                 }
             });
         } else {
             rlNoWifi.setVisibility(View.VISIBLE);
             rlMain.setVisibility(View.GONE);
             rlLoading.setVisibility(View.GONE);
             rlRetry.setVisibility(View.GONE);
         }
     }
  //-----------------------------load more---------------------------------------------------------
  public void initList_answer() {
      current_paging = 1;
      mHaveMoreDataToLoad = false;
      first_loading = true;
      getList(1, per_param);
      // The previous scroll listener is replaced on every call, including each retry and resume
      // refresh, so only one fires per scroll.
      if (scrollListener != null) {
          rvList.removeOnScrollListener(scrollListener);
      }
      scrollListener = new fenix.team.aln.mahan.component.EndlessRecyclerOnScrollListener(mLayoutManager) {
           @Override
           public void onLoadMore(int current_page) {
               // The page counter advances on every load-more callback, even when
               // mHaveMoreDataToLoad is false and no request is sent.
               current_paging++;
               if (mHaveMoreDataToLoad == true) {
                   getList(current_paging, per_param);
               }
           }
       };
      rvList.addOnScrollListener(scrollListener);
     }
    //-----------------------------------------------------------------------------------------------
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.frg_detail_user, container, false);

        ButterKnife.bind(this, rootView);
        // Kept for the adapter, layout manager and preferences built below.
        contInst = getActivity();

        sharedPreference = new ClsSharedPreference(contInst);

        create_adapter();

        return rootView;
    }
    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before reloading, so one true value triggers exactly one refresh.
        if (sharedPreference.get_like_dislike_answer()) {
            sharedPreference.Set_like_dislike_answer(false);
            initList_answer();
        }
    }
    /**
     * Read at each request, so a new id takes effect on the next getList call.
     */
    public void set_id_user_app(String id_user_app) {
        this.id_user_app = id_user_app;
    }

    /**
     * Both the no-wifi view and the retry view restart loading from page 1.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection(View view) {
        initList_answer();
    }

}
