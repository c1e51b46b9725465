/*
 * Shows a paged list of training categories fetched from the server in a RecyclerView. onCreate
 * binds the views and calls initListTraining, which resets the paging state, builds the adapter
 * and layout manager, requests page 1 through getListTraininge and installs a scroll listener that
 * asks for further pages. getListTraininge switches between the loading, retry and no-network
 * panels, appends each page's categories to list_categories and uses the page size to decide
 * whether another page may exist. The retry and try-connection buttons rerun initListTraining from
 * scratch.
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
import androidx.recyclerview.widget.LinearLayoutManager;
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
import fenix.team.aln.mahan.ser.Obj_Category;
import fenix.team.aln.mahan.ser.Ser_Other_Training;
import fenix.team.aln.mahan.view.Adapter_Other_Category;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.AnimationAdapter;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Act_Trains extends AppCompatActivity {

    /**
     * Next page to request; it starts at 1 and the scroll listener advances it before each
     * load-more check.
     */
    private int current_paging = 1;
    /**
     * True only while the last page came back full, meaning another page may exist. It also
     * decides whether a response installs a fresh adapter or just notifies the current one.
     */
    private boolean mHaveMoreDataToLoad = false;
    private boolean first_loading = true;
    /**
     * Page size sent to the server and compared with each response's category count.
     */
    private int per_param = 10;
    private LinearLayoutManager gLayoutManager;


    @BindView(R.id.rlMain)
    public RelativeLayout rlMain;
    @BindView(R.id.rvListTraining)
    public RecyclerView rvListTraining;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.tvNotItem)
    public TextView tvNotItem;


    private Adapter_Other_Category adapter;
    private AlphaInAnimationAdapter alphaAdapter;
    private List<Obj_Category> list_categories;
    private Context contInst;
    public ClsSharedPreference sharedPreference;
    /**
     * Last request issued; every call to getListTraininge replaces it.
     */
    private Call<Ser_Other_Training> call;



    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
    @OnClick(R.id.ivBack)
    public void back(View view) {
        finish();
    }


    /**
     * Requests one 1-based page and updates the UI from the result. Page 1 shows the full-screen
     * loader and later pages show only the small bottom progress view. With no network it sets the
     * trains status to false and shows the no-network panel without sending anything.
     */
    public void getListTraininge(int pagSize, final int page) {
        if (Global.NetworkConnection()) {
            rlNoWifi.setVisibility(View.GONE);
            if (!Integer.valueOf(page).equals(1)) {
                pv_loadingbt.setVisibility(View.VISIBLE);
            } else {
                rlLoading.setVisibility(View.VISIBLE);
            }
            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
            call = apiInterface.moretraining_new(sharedPreference.getToken(), Global.type_device, page, pagSize, "educational_type", Global.getDeviceId_2(), Global.versionAndroid());
            call.enqueue(new Callback<Ser_Other_Training>() {
                @Override
                public void onResponse(Call<Ser_Other_Training> call, final Response<Ser_Other_Training> response) {
                    // contInst is the activity itself, set in onCreate. The response is ignored
                    // once the activity is finishing, so its views are not touched after it
                    // closes.
                    Activity activity = (Activity) contInst;
                    if (!activity.isFinishing()) {
                        pv_loadingbt.setVisibility(View.GONE);
                        if (response != null && response.body() != null) {
                            if (response.body().getSuccess() == 1) {
                                // A page-1 response replaces the list instead of appending to it,
                                // so a retry does not duplicate items.
                                if (Integer.valueOf(page).equals(1)) {
                                    if (list_categories.size() > 0) {
                                        list_categories.clear();
                                    }
                                }
                                sharedPreference.SetStatusTrains(true);
                                rlLoading.setVisibility(View.GONE);
                                rlMain.setVisibility(View.VISIBLE);
                                rlNoWifi.setVisibility(View.GONE);
                                rlRetry.setVisibility(View.GONE);
                                list_categories.addAll(response.body().getCategory());
                                // The list can only be empty here after an empty first page, so
                                // that is when the placeholder text is set.
                                if (list_categories.size() == 0) {
                                    tvNotItem.setText("دوره ای وجود ندارد");
                                }
                                adapter.setData(list_categories);
                                // On the first page mHaveMoreDataToLoad is still false from
                                // initListTraining, so the adapter is wrapped in alpha and scale
                                // animations and attached. Later pages arrive only while the flag
                                // is true, and they just refresh the attached adapter.
                                if (!mHaveMoreDataToLoad) {
                                    AnimationAdapter animationAdapter = new AlphaInAnimationAdapter(adapter);
                                    animationAdapter.setDuration(500);
                                    ScaleInAnimationAdapter scaleAdapter = new ScaleInAnimationAdapter(animationAdapter);
                                    rvListTraining.setAdapter(scaleAdapter);
                                } else {
                                    adapter.notifyDataSetChanged();
                                }
                                if (Integer.valueOf(page).equals(1)) {
                                    first_loading = false;
                                }
                                // A full page suggests more data. With per_param 10, a page of 10
                                // items keeps loading enabled, while a page of 4 turns it off and
                                // later scrolls send no request.
                                if (response.body().getCategory().size() == pagSize) {
                                    mHaveMoreDataToLoad = true;
                                } else {
                                    mHaveMoreDataToLoad = false;
                                }

                            } else {
                                // The server answered but reported failure, so the list is hidden
                                // and retry is offered.
                                sharedPreference.SetStatusTrains(false);
                                rlLoading.setVisibility(View.GONE);
                                rlMain.setVisibility(View.GONE);
                                rlNoWifi.setVisibility(View.GONE);
                                rlRetry.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // A response without a body gets the same retry panel plus a
                            // server-error toast.
                            sharedPreference.SetStatusTrains(false);
                            rlLoading.setVisibility(View.GONE);
                            rlMain.setVisibility(View.GONE);
                            rlNoWifi.setVisibility(View.GONE);
                            rlRetry.setVisibility(View.VISIBLE);
                            Toast.makeText(activity, getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
                        }
                    }
                }

                @Override
                public void onFailure(Call<Ser_Other_Training> call, Throwable t) {
                    // On a network or parsing failure the UI shows the same retry state as a
                    // failed response, with a different message.
                    pv_loadingbt.setVisibility(View.GONE);
                    sharedPreference.SetStatusTrains(false);
                    rlLoading.setVisibility(View.GONE);
                    rlMain.setVisibility(View.GONE);
                    rlNoWifi.setVisibility(View.GONE);
                    rlRetry.setVisibility(View.VISIBLE);
                    Toast.makeText(contInst, getResources().getString(R.string.errorServerFailure), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            sharedPreference.SetStatusTrains(false);
            rlNoWifi.setVisibility(View.VISIBLE);
        }

    }
    /**
     * Resets paging to page 1, rebuilds the adapter, list and layout manager, then loads the first
     * page. It must run after ButterKnife.bind and after sharedPreference is created, because this
     * method and getListTraininge both use them.
     */
    public void initListTraining() {

        current_paging = 1;
        mHaveMoreDataToLoad = false;
        first_loading = true;

        adapter = new Adapter_Other_Category(contInst, Global.getSizeScreen(contInst));

        list_categories = new ArrayList<>();

        alphaAdapter = new AlphaInAnimationAdapter(adapter);
        alphaAdapter.setDuration(500);

        gLayoutManager = new LinearLayoutManager(contInst);
        rvListTraining.setHasFixedSize(true);
        rvListTraining.setNestedScrollingEnabled(false);
        rvListTraining.setLayoutManager(gLayoutManager);
        rvListTraining.addItemDecoration(new GridSpacingItemDecoration(2, 4, true));

        getListTraininge(per_param, 1);
        // Earlier scroll listeners are removed first, so only one listener advances
        // current_paging.
        rvListTraining.clearOnScrollListeners();
        rvListTraining.addOnScrollListener(new EndlessRecyclerOnScrollListener(gLayoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                // The counter moves on every load-more event, but a request goes out only when the
                // last page was full.
                current_paging = current_paging + 1;
                if (mHaveMoreDataToLoad) {
                    getListTraininge(per_param, current_paging);
                }
            }
        });

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trains);
        ButterKnife.bind(this);
        contInst = this;
        sharedPreference = new ClsSharedPreference(this);
        // Order matters here: the views and preferences must exist before initListTraining uses
        // them.
        initListTraining();
    }

    /**
     * The no-network and retry panels both restart loading from page 1.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection(View view) {
        initListTraining();
    }
}
