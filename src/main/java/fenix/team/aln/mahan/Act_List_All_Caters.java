/*
 * Shows a paged grid of items fetched through the list_hashtag API call, loading more as the user
 * scrolls. onCreate binds the views, then create_adapter builds the adapter and a three-column
 * grid, and initi_userlist resets the paging state and requests page 1. initi_userlist also
 * installs a scroll listener that requests each later page through get_userlist. get_userlist
 * toggles the loading, no-network, retry and main panels, and its callback appends results to the
 * shared listinfo list. The mHaveMoreDataToLoad flag links the two: each response sets it, and the
 * scroll listener reads it to decide whether a request follows.
 */
package fenix.team.aln.mahan;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rey.material.widget.ProgressView;

import fenix.team.aln.mahan.component.ApiClient;
import fenix.team.aln.mahan.component.ApiInterface;
import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.component.EndlessRecyclerOnScrollListener;
import fenix.team.aln.mahan.component.Global;
import fenix.team.aln.mahan.component.GridSpacingItemDecoration;
import fenix.team.aln.mahan.ser.Obj_Carets;
import fenix.team.aln.mahan.ser.SerSingle_Caret;
import fenix.team.aln.mahan.view.Adapter_Carets;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Act_List_All_Caters extends AppCompatActivity {

    private ClsSharedPreference sharedPreference;

    /**
     * One-based number of the page to request next; initi_userlist resets it to 1 and the scroll
     * listener increments it.
     */
    private int current_paging = 1;
    /**
     * True when the last page came back with exactly per_param items, meaning another page may
     * exist.
     */
    private boolean mHaveMoreDataToLoad = false;
    private boolean first_loading = true;
    /**
     * Page size sent as perPage; a response shorter than this ends paging.
     */
    private int per_param = 10;

    private Global.RtlGridLayoutManager gLayoutManager;
    private Context contInst;
    private Adapter_Carets adapter;
    /**
     * Holds every item loaded since the last reset, with each page appended to the end.
     */
    private List<Obj_Carets> listinfo;
    private AlphaInAnimationAdapter alphaAdapter;
    /**
     * Overwritten by every get_userlist call, so it always refers to the most recent request.
     */
    private Call<SerSingle_Caret> call;

    @BindView(R.id.rv_carets)
    public RecyclerView rv_carets;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlMain)
    public RelativeLayout rlMain;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.tvNotItem)
    public TextView tvNotItem;
    @BindView(R.id.tvAll_tryconnection)
    public TextView tvAll_tryconnection;


    private void create_adapter() {
        // listinfo is created here and is emptied by initi_userlist before each reload.
        adapter = new Adapter_Carets(contInst, "all");
        listinfo = new ArrayList<>();
        alphaAdapter = new AlphaInAnimationAdapter(adapter);
        alphaAdapter.setDuration(500);

        // The grid layout manager is shared with the endless scroll listener, which needs it to
        // detect when the end is reached.
        gLayoutManager = new Global.RtlGridLayoutManager(contInst, 3);
        rv_carets.setHasFixedSize(true);
        rv_carets.setLayoutManager(gLayoutManager);
        // Added only once, since create_adapter runs once from onCreate; RecyclerView stacks its
        // decorations, so adding this again would pile spacing on spacing.
        rv_carets.addItemDecoration(new GridSpacingItemDecoration(3, 4, true));


    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump intercept view inflation for this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }


    @OnClick(R.id.ivback)
    public void clickBack() {
        finish();
    }

    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void clicktvAll_tryconnection() {
        // Both the no-network and retry buttons restart from page 1 and discard the items loaded
        // so far.
        initi_userlist();
    }


    public void get_userlist(int pageNumber, final int perPage) {

        // With no connection, no request is made and the else branch shows only the no-network
        // panel.
        if (Global.NetworkConnection()) {
            rlNoWifi.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);

            // Page 1 hides the list behind a full-screen loader, while later pages keep the list
            // on screen and show the small bottom progress view.
            if (pageNumber == 1) {
                rlMain.setVisibility(View.GONE);
                rlLoading.setVisibility(View.VISIBLE);
            } else {
                rlMain.setVisibility(View.VISIBLE);
                pv_loadingbt.setVisibility(View.VISIBLE);
            }


            ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
            // The token comes from shared preferences, and the first two arguments are passed as
            // empty strings.
            call = apiService.list_hashtag("",
                    "",
                    sharedPreference.getToken(),
                    Global.type_device,
                    pageNumber,
                    perPage,
                    Global.getDeviceId_2(),
                    Global.versionAndroid());

            call.enqueue(new Callback<SerSingle_Caret>() {
                @Override
                public void onResponse(Call<SerSingle_Caret> call, final Response<SerSingle_Caret> response) {
                    // A response that arrives while the activity is finishing is ignored, so no
                    // views are touched and no panel changes.
                    if (!((Activity) contInst).isFinishing()) {
                        if (response != null && response.body() != null) {

                            if (response.body().getSuccess() == 1) {

                                rlMain.setVisibility(View.VISIBLE);
                                // Results are appended, so after pages of 10 and 4 items listinfo
                                // holds 14.
                                listinfo.addAll(response.body().getList());

                                // The list can be empty only when the first page since a reset
                                // returned no items, because later pages only add to it.
                                if (listinfo.size() == 0) {
                                    tvNotItem.setVisibility(View.VISIBLE);
                                } else {
                                    tvNotItem.setVisibility(View.GONE);
                                }

                                adapter.setData(listinfo);

                                // The flag still holds the previous response's result here. It is
                                // false on the first page after a reset, so a fresh ScaleIn over
                                // AlphaIn wrapper is attached; otherwise the current adapter is
                                // only notified of the appended items.
                                if (!mHaveMoreDataToLoad) {
                                    alphaAdapter = new AlphaInAnimationAdapter(adapter);
                                    alphaAdapter.setDuration(500);
                                    rv_carets.setAdapter(new ScaleInAnimationAdapter(alphaAdapter));
                                } else {
                                    adapter.notifyDataSetChanged();
                                }

                                if (Integer.valueOf(pageNumber) == 1)
                                    first_loading = false;

                                // Example with perPage 10: a full page of 10 sets the flag to true
                                // and the next scroll requests another page, while a page of 4
                                // sets it to false and stops paging.
                                if (response.body().getList().size() == perPage)
                                    mHaveMoreDataToLoad = true;
                                else
                                    mHaveMoreDataToLoad = false;


                            } else {
                                // Error code 2 shows the main list with no toast and no retry
                                // panel, unlike the other failure cases.
                                if (response.body().getErrorCode() == 2) {
                                    rlNoWifi.setVisibility(View.GONE);
                                    rlRetry.setVisibility(View.GONE);
                                    rlMain.setVisibility(View.VISIBLE);
                                } else if (pageNumber != 1) {
                                    rlMain.setVisibility(View.VISIBLE);
                                } else {
                                    Toast.makeText(contInst, "" + response.body().getMsg(), Toast.LENGTH_SHORT).show();
                                    rlMain.setVisibility(View.GONE);
                                    rlRetry.setVisibility(View.VISIBLE);
                                }

                            }
                        } else {
                            if (pageNumber != 1) {
                                rlMain.setVisibility(View.VISIBLE);
                            } else {
                                Toast.makeText(contInst, getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
                                rlMain.setVisibility(View.GONE);
                                rlRetry.setVisibility(View.VISIBLE);
                            }
                        }
                        // Both loaders are hidden after any response handled while the activity is
                        // not finishing.
                        rlLoading.setVisibility(View.GONE);
                        pv_loadingbt.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onFailure(Call<SerSingle_Caret> call, Throwable t) {
                    // A transport failure swaps the list for the retry panel whatever page was
                    // requested.
                    rlMain.setVisibility(View.GONE);
                    rlLoading.setVisibility(View.GONE);
                    rlRetry.setVisibility(View.VISIBLE);
                    Toast.makeText(contInst, getResources().getString( R.string.errorServerFailure), Toast.LENGTH_SHORT).show();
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
     * create_adapter must already have run, because this method uses listinfo and gLayoutManager.
     */
    public void initi_userlist() {

        current_paging = 1;
        mHaveMoreDataToLoad = false;
        first_loading = true;
        // Emptied before the request, so the page-1 response does not get appended to items from
        // an earlier load.
        listinfo.clear();
        get_userlist(current_paging, per_param);
        // Each call replaces any earlier scroll listener. The counter goes up on every load-more
        // event, even when no request follows because the last page was not full.
        rv_carets.clearOnScrollListeners();
        rv_carets.addOnScrollListener(new EndlessRecyclerOnScrollListener(gLayoutManager) {
                                          @Override
                                          public void onLoadMore(int current_page) {
                                              // The counter moves ahead before the flag is
                                              // checked, so after the last page it keeps rising
                                              // without sending requests.
                                              current_paging++;
                                              if (mHaveMoreDataToLoad) {
                                                  get_userlist(current_paging, per_param);
                                              }
                                          }
                                      }
        );


    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_all_caters);
        // contInst has to be set before the preference object and create_adapter, since both use
        // it.
        contInst = this;
        // Binding must follow setContentView so the annotated fields can find their views in the
        // inflated layout.
        ButterKnife.bind(this);
        sharedPreference = new ClsSharedPreference(contInst);

        // Builds the adapter and grid before the first load, which depends on both.
        create_adapter();
        initi_userlist();
    }

}
