/*
 * Shows a two-column grid of most-seen items loaded page by page from the server, with panels for
 * loading, no network, retry and an empty list. onCreate binds the views, reads the "subscription"
 * extra, builds the adapter and layout manager in create_adapter, then calls initiList to reset
 * paging and request page 1. get_list switches the panels, enqueues a Retrofit call with a bearer
 * token, device id and Android version, and on success adds the items to the shared listinfo and
 * hands it to the adapter. A scroll listener asks for the next page only while the last response
 * was a full page, so create_adapter must run before initiList, which reads listinfo and
 * mLayoutManager.
 */
package fenix.team.aln.mahan.positive_activity;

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

import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.component.ApiClient;
import fenix.team.aln.mahan.component.ApiInterface;
import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.component.EndlessRecyclerOnScrollListener;
import fenix.team.aln.mahan.component.Global;
import fenix.team.aln.mahan.positive_adapter.Adapter_MostSeen_Pos;
import fenix.team.aln.mahan.positive_ser.Obj_AllMvModel;
import fenix.team.aln.mahan.positive_ser.Ser_AllMostSeenModelList;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Act_list_AllMostSeen_Jet extends AppCompatActivity {


    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlMain)
    public RelativeLayout rlMain;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.tvNotItem)
    public TextView tvNotItem;
    @BindView(R.id.tv_title)
    public TextView tv_title;


    /**
     * Number of the last requested page; initiList resets it to 1 and the scroll listener raises
     * it by one on each load-more callback.
     */
    private int current_paging = 1;
    /**
     * True only when the last response held exactly perPage items; get_list also uses it to choose
     * between attaching the adapter and just notifying it.
     */
    private boolean mHaveMoreDataToLoad = false;
    private Adapter_MostSeen_Pos adapter;
    private boolean first_loading = true;
    private ClsSharedPreference sharedPreference;
    /**
     * Holds the items of every page loaded so far; the whole list is handed to adapter.setData
     * after each successful response.
     */
    private List<Obj_AllMvModel> listinfo;
    private Call<Ser_AllMostSeenModelList> call;
    private Context contInst;
    private LinearLayoutManager mLayoutManager;

    /**
     * Expected page size, used only to compare against the response size: with 10, a response of
     * 10 items means another page may exist, while 7 marks the end.
     */
    private int per_param = 10;


    /**
     * Wrapping the base context with ViewPump routes view inflation through its interceptors for
     * the whole activity.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }


    /**
     * Both the try-connection and retry buttons restart loading from page 1.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void clicktvAll_tryconnection() {
        initiList();
    }


    @OnClick(R.id.iv_back)
    public void back(View v) {
        Act_list_AllMostSeen_Jet.this.finish();
    }

    /**
     * Reads contInst and subscription, so it runs only after onCreate sets them; the adapter is
     * not attached to rvList here but on the first successful response.
     */
    private void create_adapter() {

        listinfo = new ArrayList<>();
        adapter = new Adapter_MostSeen_Pos(contInst, "all", subscription);
        mLayoutManager = new Global.RtlGridLayoutManager(contInst, 2, RecyclerView.VERTICAL, false);
        rvList.setHasFixedSize(true);
        rvList.setNestedScrollingEnabled(true);
        rvList.setLayoutManager(mLayoutManager);


    }

    /**
     * Requests one page and updates the panels and list from the reply; page selects the UI mode
     * and perPage is only the size that counts as a full page.
     */
    public void get_list(final int page, int perPage) {
        if (Global.NetworkConnection()) {
            rlNoWifi.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);

            // Page 1 hides the list behind the full-screen loader, while later pages keep the list
            // visible and show the small bottom progress view.
            if (page != 1) {
                rlMain.setVisibility(View.VISIBLE);
                pv_loadingbt.setVisibility(View.VISIBLE);
            } else {
                rlMain.setVisibility(View.GONE);
                rlLoading.setVisibility(View.VISIBLE);
            }


            ApiInterface apiService = ApiClient.createMyRetrofitInstance().create(ApiInterface.class);
            // Only the page number is sent to the server; perPage never leaves this method.
            call = apiService.GET_ALL_MostSeen(page, "Bearer " + sharedPreference.get_access_token(), Global.getDeviceId_2(), Global.versionAndroid());

            call.enqueue(new Callback<Ser_AllMostSeenModelList>() {
                @Override
                public void onResponse(Call<Ser_AllMostSeenModelList> call, Response<Ser_AllMostSeenModelList> response) {

                // The reply can arrive after the activity has begun finishing, and returning here
                // keeps the callback from touching its views.
                if (((Activity) contInst).isFinishing()) {
                        return;
                    }

                    if (response != null) {

                        if (response.code() == 200) {

                            if (response.body().getSuccess()) {
                                rlMain.setVisibility(View.VISIBLE);
                                // Page 1 replaces whatever the list holds, while later pages are
                                // appended after the items already loaded.
                                if (page == 1 && !listinfo.isEmpty())
                                    listinfo.clear();
                                listinfo.addAll(response.body().getData());
                                if (listinfo.size() == 0) {
                                    tvNotItem.setVisibility(View.VISIBLE);
                                } else {
                                    tvNotItem.setVisibility(View.GONE);
                                }
                                adapter.setData(listinfo);
                                // After initiList the flag is false, so the first page attaches
                                // the adapter; later pages are only requested while it is true, so
                                // they just refresh the attached adapter.
                                if (!mHaveMoreDataToLoad) {
                                    rvList.setAdapter(adapter);
                                } else {
                                    adapter.notifyDataSetChanged();

                                }

                                if (page == 1)
                                    first_loading=false;


                                // With perPage 10, a 10-item reply sets the flag and the next
                                // scroll loads page 2; a 4-item reply clears it and further
                                // scrolling sends nothing.
                                if (response.body().getData().size() == perPage) {
                                    mHaveMoreDataToLoad = true;
                                } else {
                                    mHaveMoreDataToLoad = false;
                                }
                            } else {

                                // A reply with success false shows the server's message and leaves
                                // the list panels as they were.
                                Toast.makeText(contInst, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            }


                        } else if (response.code() != 200) {
                            // A non-200 code shows the server error and retry on page 1.
                            if (page != 1) {
                                rlMain.setVisibility(View.VISIBLE);
                            } else {
                                String error_ser = getResources().getString(R.string.errorserver);
                                Toast.makeText(contInst, error_ser + "", Toast.LENGTH_SHORT).show();
                                rlMain.setVisibility(View.GONE);
                                rlRetry.setVisibility(View.VISIBLE);

                            }


                        } else {
                            rlNoWifi.setVisibility(View.GONE);
                            rlRetry.setVisibility(View.GONE);
                            rlMain.setVisibility(View.VISIBLE);
                        }
                    } else {

                        // A null response is handled like a non-200 code.
                        if (page != 1) {
                            rlMain.setVisibility(View.VISIBLE);
                        } else {
                            String error_ser = getResources().getString(R.string.errorserver);
                            Toast.makeText(contInst, error_ser + "", Toast.LENGTH_SHORT).show();
                            rlMain.setVisibility(View.GONE);
                            rlRetry.setVisibility(View.VISIBLE);
                        }
                    }
                    // Both loaders are hidden on every path that did not return early.
                    rlLoading.setVisibility(View.GONE);
                    pv_loadingbt.setVisibility(View.GONE);
                }

                // A failed request, such as a broken connection, hides the list and shows retry
                // whatever the page.
                @Override
                public void onFailure(Call<Ser_AllMostSeenModelList> call, Throwable t) {

                    rlMain.setVisibility(View.GONE);
                    rlLoading.setVisibility(View.GONE);
                    rlRetry.setVisibility(View.VISIBLE);

                    String error_ser = getResources().getString(R.string.errorServerFailure);
                    Toast.makeText(contInst, error_ser + "", Toast.LENGTH_SHORT).show();
                }


            });

        } else {
            // Without a connection no request is made and only the no-network panel stays visible.
            rlNoWifi.setVisibility(View.VISIBLE);
            rlMain.setVisibility(View.GONE);
            rlLoading.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);
        }


    }

    /**
     * Resets the list and paging, loads page 1, and installs the load-more listener.
     */
    public void initiList() {
        // Clearing and notifying first removes stale items from the screen before page 1 arrives.
        if (!listinfo.isEmpty()) {
            listinfo.clear();
            adapter.notifyDataSetChanged();
        }
        current_paging = 1;
        mHaveMoreDataToLoad = false;
        first_loading = true;
        get_list(1, per_param);
        // Earlier scroll listeners are removed first, so retries leave only one.
        rvList.clearOnScrollListeners();
        rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                current_paging++;
                if (mHaveMoreDataToLoad) {
                    get_list(current_paging, per_param);
                }
            }
        });
    }

    /**
     * Value of the "subscription" extra, passed to the adapter; getStringExtra returns null when
     * the extra is absent.
     */
    private String subscription;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_allvideo_pos);
        // Fills every @BindView field and click handler, so it must come before any view is used
        // below.
        ButterKnife.bind(Act_list_AllMostSeen_Jet.this);
        contInst = Act_list_AllMostSeen_Jet.this;
        subscription = getIntent().getStringExtra("subscription");

        sharedPreference = new ClsSharedPreference(contInst);

        tv_title.setText(R.string.mostSeen_in_week);

        create_adapter();
        initiList();


    }
}
