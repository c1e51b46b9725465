/*
 * Shows a paged list of posts returned by the get_caretsearchChannel API for the value stored by
 * get_caret. onCreateView binds the views and builds an empty adapter and layout manager.
 * initi_list then resets paging, loads page 1 and attaches a scroll listener whose onLoadMore asks
 * get_list for each following page. Responses fill listinfo, decide whether more pages exist,
 * switch between the loading, retry, offline and list panels, and record the outcome through
 * setStatus_hashtag_channel. onResume reloads from scratch when the shared status_change_all flag
 * is set, and the static accessors let the anonymous callbacks read and write the fragment's
 * state.
 */
package fenix.team.aln.mahan.fragment;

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
import fenix.team.aln.mahan.ser.Obj_list_post;
import fenix.team.aln.mahan.ser.Ser_Single_Channel;
import fenix.team.aln.mahan.view.Adapter_chat_Caret;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Frg_Hashtag_channel extends Fragment {

    public View view;

    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlMain)
    public RelativeLayout rlMain;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.tvNotItem)
    public TextView tvNotItem;

    /**
     * Installed on rvList only inside an alpha and then a scale animation wrapper, and those
     * wrappers are rebuilt around this same instance on responses that arrive while
     * mHaveMoreDataToLoad is false.
     */
    private Adapter_chat_Caret adapter;
    private AlphaInAnimationAdapter alphaAdapter;
    private ClsSharedPreference sharedPreference;

    /**
     * Holds posts across pages: page 1 responses replace its contents, later pages append, and the
     * whole list is passed to the adapter after each success.
     */
    private List<Obj_list_post> listinfo;

    /**
     * Page number sent to the API, starting at 1; onLoadMore advances it and initi_list resets it.
     */
    private int current_paging = 1;
    /**
     * True only when the latest page came back with exactly per_param items, meaning another page
     * may exist.
     */
    private boolean mHaveMoreDataToLoad = false;
    /**
     * Reset to true by initi_list and set to false once a page 1 response succeeds.
     */
    private boolean first_loading = true;

    private FragmentActivity contInst;

    private LinearLayoutManager mLayoutManager;

    /**
     * Page size sent to the API and compared with the returned count to decide whether more pages
     * exist.
     */
    private int per_param = 10;
    private String type_param = "all";
    private Call<Ser_Single_Channel> call;
    /**
     * Sent as the first API argument; it stays null until get_caret is called, so get_caret must
     * run before initi_list.
     */
    private String caret;
    /**
     * Kept so initi_list can remove the previous listener before adding a new one.
     */
    private EndlessRecyclerOnScrollListener scrollListener;

    /**
     * Must run after the views are bound because it sets the layout manager on rvList; the adapter
     * itself is attached later, on the first successful response.
     */
    private void create_adapter() {

        adapter = new Adapter_chat_Caret(contInst);
        listinfo = new ArrayList<>();
        alphaAdapter = new AlphaInAnimationAdapter(adapter);
        alphaAdapter.setDuration(500);

        mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvList.setLayoutManager(mLayoutManager);

    }

    /**
     * Only stores the value; nothing loads until initi_list or get_list runs.
     */
    public void get_caret(String caret){
        this.caret = caret;
    }

    /**
     * Callbacks run later on the main thread and capture paging and per_param, so they act on the
     * values of this request rather than on the current fields.
     */
    public void get_list(final int paging, final int per_param, String type) {

        if (Global.NetworkConnection()) {
            rlNoWifi.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);

            // Later pages keep the existing list visible with the small bottom spinner, while page
            // 1 hides the list behind the full loading panel.
            if(paging != 1){
                rlMain.setVisibility(View.VISIBLE);
                pv_loadingbt.setVisibility(View.VISIBLE);
            }else{
                rlMain.setVisibility(View.GONE);
                rlLoading.setVisibility(View.VISIBLE);
            }

            // Sends the stored value, the saved token, device type and id, the page number, the
            // page size and the Android version.
            ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
            call = apiService.get_caretsearchChannel(caret, sharedPreference.getToken(), Global.type_device, paging, per_param, Global.getDeviceId_2(), Global.versionAndroid());
            call.enqueue(new Callback<Ser_Single_Channel>() {
                @Override
                public void onResponse(Call<Ser_Single_Channel> call, Response<Ser_Single_Channel> response) {
                    // The fragment may be detached by the time the callback runs. When
                    // getActivity() is null or finishing, the handler returns without touching
                    // views or resources.
                    final Activity activity = getActivity();
                    if(activity == null || !isAdded() || activity.isFinishing()){
                        return;
                    }
                    // A missing response or body is handled like a server error in the else branch
                    // below.
                    if (response!=null && response.body() != null) {
                        // A success value of 1 means the list is valid; any other value shows the
                        // server's message, but only on page 1.
                        if (response.body().getSuccess()==1) {

                            sharedPreference.setStatus_hashtag_channel(true);
                            // Page 1 replaces the list so that a reload does not duplicate earlier
                            // posts.
                            if (paging == 1 && !getListinfo(Frg_Hashtag_channel.this).isEmpty()) {
                                getListinfo(Frg_Hashtag_channel.this).clear();
                            }
                            rlMain.setVisibility(View.VISIBLE);
                            getListinfo(Frg_Hashtag_channel.this).addAll(response.body().getList_post());
                            // The accumulated list can only be empty when page 1 returned nothing.
                            if(getListinfo(Frg_Hashtag_channel.this).size() == 0){
                                tvNotItem.setVisibility(View.VISIBLE);}
                            else { tvNotItem.setVisibility(View.GONE); }
                            getAdapter(Frg_Hashtag_channel.this).setData(getListinfo(Frg_Hashtag_channel.this), Global.getSizeScreen(getContInst(Frg_Hashtag_channel.this)),"");

                            // The flag still holds the previous page's result here. After page 1
                            // (initi_list reset it to false), a fresh wrapper chain is installed
                            // on rvList; while more pages were expected, the existing adapter is
                            // only notified of the appended items.
                            if (!getHaveMoreDataToLoad(Frg_Hashtag_channel.this)) {
                                setAlphaAdapter(Frg_Hashtag_channel.this, new AlphaInAnimationAdapter(getAdapter(Frg_Hashtag_channel.this)));
                                getAlphaAdapter(Frg_Hashtag_channel.this).setDuration(500);
                                rvList.setAdapter(new ScaleInAnimationAdapter(getAlphaAdapter(Frg_Hashtag_channel.this)));
                            } else {
                                getAdapter(Frg_Hashtag_channel.this).notifyDataSetChanged();
                            }
                            if (Integer.valueOf(paging) == 1) {
                                setFirstLoading(Frg_Hashtag_channel.this, false);
                            }
                            // Example with per_param 10: a response of 10 posts sets the flag, so
                            // the next scroll requests another page; a response of 7 clears it and
                            // stops further requests.
                            if (response.body().getList_post().size()==per_param) {
                                setHaveMoreDataToLoad(Frg_Hashtag_channel.this, true);
                            }else {
                                setHaveMoreDataToLoad(Frg_Hashtag_channel.this, false);
                            }
                        } else {
                            sharedPreference.setStatus_hashtag_channel(false);
                            String tmserver = "";
                            // On later pages the already loaded list stays on screen with no
                            // message; only page 1 shows the toast and the retry panel.
                            if(paging != 1) { rlMain.setVisibility(View.VISIBLE); }
                            else {
                                tmserver += response.body().getMsg();
                                Toast.makeText(activity, tmserver, Toast.LENGTH_SHORT).show();
                                rlMain.setVisibility(View.GONE);
                                rlRetry.setVisibility(View.VISIBLE);
                            }
                        }
                    }else {
                        sharedPreference.setStatus_hashtag_channel(false);
                        String tmserver = "";
                        // Same split as the unsuccessful case above, with the generic server error
                        // text.
                        if(paging != 1) { rlMain.setVisibility(View.VISIBLE); }
                        else {tmserver += getResources().getString(R.string.errorserver);
                            Toast.makeText(activity, tmserver, Toast.LENGTH_SHORT).show();
                            rlMain.setVisibility(View.GONE);
                            rlRetry.setVisibility(View.VISIBLE);}
                    }
                    // Both spinners are hidden after every handled response, whether it succeeded
                    // or failed.
                    rlLoading.setVisibility(View.GONE);
                    pv_loadingbt.setVisibility(View.GONE);
                }

                @Override
                public void onFailure(Call<Ser_Single_Channel> call, Throwable t) {
                    if(getActivity() == null || !isAdded()){
                        return;
                    }
                    // On a network or parse failure the list is hidden and the retry panel is
                    // shown, whichever page was requested.
                    rlMain.setVisibility(View.GONE);
                    rlLoading.setVisibility(View.GONE);
                    rlRetry.setVisibility(View.VISIBLE);
                    Toast.makeText(getContInst(Frg_Hashtag_channel.this), getResources().getString(R.string.errorServerFailure), Toast.LENGTH_SHORT).show();
                    sharedPreference.setStatus_hashtag_channel(false);
                }
            });

        } else {
           // The no-connection panel's button calls initi_list again through tvAll_tryconnection.
           rlNoWifi.setVisibility(View.VISIBLE);
           rlMain.setVisibility(View.GONE);
           rlLoading.setVisibility(View.GONE);
           rlRetry.setVisibility(View.GONE);
            sharedPreference.setStatus_hashtag_channel(false);
        }

    }

    /**
     * Resets paging state and requests page 1. Each call replaces the previous scroll listener on
     * rvList, so only one listener is active.
     */
    public void initi_list() {
        current_paging = 1;
        // Resetting the flag to false makes the next successful response install a fresh adapter
        // chain on rvList.
        mHaveMoreDataToLoad = false;
        first_loading = true;

        get_list(current_paging, per_param,type_param);
        if (scrollListener != null) {
            rvList.removeOnScrollListener(scrollListener);
        }
        scrollListener = new EndlessRecyclerOnScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int current_page) {

                // Example: with current_paging at 1 this raises it to 2 before the check, and
                // get_list then requests page 2.
                incrementCurrentPaging(Frg_Hashtag_channel.this);
                if (getHaveMoreDataToLoad(Frg_Hashtag_channel.this)) {
                    get_list(getCurrentPaging(Frg_Hashtag_channel.this),getPerParam(Frg_Hashtag_channel.this),getTypeParam(Frg_Hashtag_channel.this));
                }

            }
        };
        rvList.addOnScrollListener(scrollListener);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout must contain every id bound below; ButterKnife.bind fills the annotated
        // fields and wires the click handler.
        view = inflater.inflate(R.layout.frg_bahosh, container, false);
        ButterKnife.bind(this, view);

        // Activity kept for the adapter, the preferences and the toasts.
        contInst = getActivity();
        sharedPreference = new ClsSharedPreference(contInst);

        create_adapter();

        return view;
    }

    /**
     * The offline panel's button and the retry button both restart from page 1.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry })
    public void tvAll_tryconnection(View v) {
        switch (v.getId()) {
            case R.id.tvAll_tryconnection:

                initi_list();

                break;
            case R.id.tvRetry:

                initi_list();

                break;

        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // The flag is cleared before reloading, so each time it is set it triggers only one
        // reload.
        if (sharedPreference.getStatus_change_all()) {
            sharedPreference.setStatus_change_all(false);

            // Emptying the list first keeps outdated posts off screen while page 1 loads.
            if(!listinfo.isEmpty()){
                listinfo.clear();
                adapter.notifyDataSetChanged();}

            initi_list();

        }
    }

    /**
     * These static accessors take the fragment explicitly so the anonymous callback and scroll
     * listener can reach its private state; the setters return the value they store.
     */
    public static int getCurrentPaging(Frg_Hashtag_channel frg_hash) {
        return frg_hash.current_paging;
    }

    /**
     * Post-increment: returns the old page number while the field moves to the next one.
     */
    public static int incrementCurrentPaging(Frg_Hashtag_channel frg_hash) {
        return frg_hash.current_paging++;
    }

    public static boolean getHaveMoreDataToLoad(Frg_Hashtag_channel frg_hash) {
        return frg_hash.mHaveMoreDataToLoad;
    }

    public static boolean setHaveMoreDataToLoad(Frg_Hashtag_channel frg_hash, boolean mHaveMoreDataToLoad) {
        frg_hash.mHaveMoreDataToLoad = mHaveMoreDataToLoad;
        return mHaveMoreDataToLoad;
    }

    public static int getPerParam(Frg_Hashtag_channel frg_hash) {
        return frg_hash.per_param;
    }
    public static String getTypeParam(Frg_Hashtag_channel frg_hash) {
        return frg_hash.type_param;
    }

    public static ClsSharedPreference getSharedPreference(Frg_Hashtag_channel frg_hash) {
        return frg_hash.sharedPreference;
    }

    /**
     * Returns the live field, so clearing or adding through it changes the list the adapter is
     * given.
     */
    public static List getListinfo(Frg_Hashtag_channel frg_hash) {
        return frg_hash.listinfo;
    }

    public static boolean setFirstLoading(Frg_Hashtag_channel frg_hash, boolean first_loading){
        frg_hash.first_loading = first_loading;
        return first_loading;
    }

    public static FragmentActivity getContInst(Frg_Hashtag_channel frg_hash) {
        return frg_hash.contInst;
    }

    public static Adapter_chat_Caret getAdapter(Frg_Hashtag_channel frg_hash) {
        return frg_hash.adapter;
    }

    public static AlphaInAnimationAdapter getAlphaAdapter(Frg_Hashtag_channel frg_hash) {
        return frg_hash.alphaAdapter;
    }

    public static AlphaInAnimationAdapter setAlphaAdapter(Frg_Hashtag_channel frg_hash, AlphaInAnimationAdapter alphaInAnimationAdapter) {
        frg_hash.alphaAdapter = alphaInAnimationAdapter;
        return alphaInAnimationAdapter;
    }

}
