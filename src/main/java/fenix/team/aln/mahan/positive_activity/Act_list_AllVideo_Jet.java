/*
 * Shows a two-column, paged list of videos fetched from the server, with separate panels for
 * loading, no network, empty result and retry. onCreate binds views, reads the "subscription"
 * extra, builds the adapter and layout manager in create_adapter, then calls initiList. initiList
 * resets the paging state, requests page 1 through get_list and installs a scroll listener that
 * asks for later pages. Each response appends to the shared listinfo, attaches or refreshes the
 * adapter, and sets mHaveMoreDataToLoad, which controls whether scrolling fetches another page.
 * All of this runs on the main thread, because Retrofit's enqueue delivers its callbacks there on
 * Android.
 */
package fenix.team.aln.mahan.positive_activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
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
import fenix.team.aln.mahan.positive_adapter.Adapter_Motional_Clip_Pos;
import fenix.team.aln.mahan.positive_ser.Obj_AllPosModel;
import fenix.team.aln.mahan.positive_ser.Ser_AllPosModelList;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Act_list_AllVideo_Jet extends AppCompatActivity {


    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlMain)
    public RelativeLayout rlMain;
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.tvNotItem)
    public TextView tvNotItem;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    private ClsSharedPreference sharedPreference;
    private String subscription;
    private List<Obj_AllPosModel> listinfo;
    private LinearLayoutManager mLayoutManager;
    private Adapter_Motional_Clip_Pos adapter;
    /**
     * Page number most recently requested by scrolling. initiList resets it to 1, and onLoadMore
     * raises it by one on each callback.
     */
    private int current_paging = 1;

    /**
     * mHaveMoreDataToLoad does two jobs: it allows further page loads, and in onResponse it picks
     * between attaching the adapter (false) and notifying it (true).
     */
    private boolean mHaveMoreDataToLoad = false, first_loading = true;
    /**
     * Page size treated as "full". It is not sent with the request; a returned page of exactly
     * this many items means more pages may exist.
     */
    private int per_param = 10;

    private Context contInst;

    private Call<Ser_AllPosModelList> call;

    /**
     * Wraps the base context so ViewPump interceptors act on every view this activity inflates.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @OnClick(R.id.iv_back)
    public void back(View view) {
        finish();
    }

    /**
     * Creates a fresh backing list, an adapter over it and a vertical two-span grid manager. The
     * adapter is not attached to rvList here; that waits for the first successful page. This must
     * run before initiList, which uses listinfo, adapter and mLayoutManager.
     */
    private void create_adapter() {
        listinfo = new ArrayList<>();
        adapter = new Adapter_Motional_Clip_Pos(contInst, listinfo, "all",subscription);
        mLayoutManager = new Global.RtlGridLayoutManager(contInst, 2, GridLayoutManager.VERTICAL, false);
        rvList.setHasFixedSize(true);
        rvList.setNestedScrollingEnabled(true);
        rvList.setLayoutManager(mLayoutManager);
    }


    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void clicktvAll_tryconnection() {
        initiList();
    }


    /**
     * Requests one page and updates the panels. Page 1 hides the list behind the full-screen
     * loader, while later pages keep the list visible and show the small bottom spinner. The
     * request runs asynchronously, and all results are handled in the callback.
     */
    public void get_list(final int page, final int perPage) {

        if (Global.NetworkConnection()) {

            rlNoWifi.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);
            if (page != 1) {
                rlMain.setVisibility(View.VISIBLE);
                pv_loadingbt.setVisibility(View.VISIBLE);
            } else {
                rlMain.setVisibility(View.GONE);
                rlLoading.setVisibility(View.VISIBLE);
            }

            // The request carries the page number, a Bearer token from shared preferences, a
            // device id and the Android version. It is kept in the call field.
            call = ApiClient.createMyRetrofitInstance().create(ApiInterface.class).
                    GET_ALL_VIDEOS(page, "Bearer " + sharedPreference.get_access_token(), Global.getDeviceId_2(), Global.versionAndroid());

            call.enqueue(new Callback<Ser_AllPosModelList>() {
                @Override
                public void onResponse(Call<Ser_AllPosModelList> call, Response<Ser_AllPosModelList> response) {

                    final Context context = Act_list_AllVideo_Jet.this;
                    // Responses that arrive after the activity has started finishing are ignored,
                    // so no views of a closing screen are touched.
                    if (!((Activity) contInst).isFinishing()) {
                        if (response != null) {

                            if (response.code() == 200) {

                                if (response.body().getSuccess()) {

                                    rlMain.setVisibility(View.VISIBLE);

                                    // A first-page response replaces any rows already held, so a
                                    // refresh or retry does not duplicate items.
                                    if (page == 1 && !listinfo.isEmpty()) {
                                        listinfo.clear();
                                    }

                                    listinfo.addAll(response.body().getData());
                                    if (listinfo.size() == 0) {
                                        tvNotItem.setVisibility(View.VISIBLE);
                                    } else {
                                        tvNotItem.setVisibility(View.GONE);
                                    }

                                    // When mHaveMoreDataToLoad is false, as it is after initiList,
                                    // the adapter is attached. Later pages only notify it. For
                                    // example, page 1 attaches it, and page 2 arrives with the
                                    // flag set by page 1, so it is notified.
                                    adapter.setData(listinfo);
                                    //set adapter
                                    if (!mHaveMoreDataToLoad) {
                                        rvList.setAdapter(adapter);
                                    } else {
                                        adapter.notifyDataSetChanged();
                                    }

                                    if (Integer.valueOf(page) == 1) {
                                        first_loading = false;
                                    }

                                    // Only a full page keeps paging open. With perPage 10, a page
                                    // of 10 items sets the flag to true; a page of 7 items sets it
                                    // to false, and onLoadMore stops fetching.
                                    if (response.body().getData().size() == perPage) {
                                        mHaveMoreDataToLoad = true;
                                    } else {
                                        mHaveMoreDataToLoad = false;
                                    }
                                } else {
                                    Toast.makeText(contInst, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                                }
                            } else if (response.code() != 200) {
                                // On a non-200 status, a failed later page leaves the existing
                                // list visible. A failed first page shows the server-error toast
                                // and the retry panel.
                                rlNoWifi.setVisibility(View.GONE);
                                if (page != 1) {
                                    rlMain.setVisibility(View.VISIBLE);
                                } else {
                                    Toast.makeText(context, "" + getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
                                    rlMain.setVisibility(View.GONE);
                                    rlRetry.setVisibility(View.VISIBLE);
                                }
                            } else if (page != 1) {
                                rlMain.setVisibility(View.VISIBLE);
                            } else {
                                Toast.makeText(context, "" + getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
                                rlMain.setVisibility(View.GONE);
                                rlRetry.setVisibility(View.VISIBLE);
                            }
                        } else {

                            if (page != 1) {
                                rlMain.setVisibility(View.VISIBLE);
                            } else {
                                Toast.makeText(contInst, "" + getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
                                rlMain.setVisibility(View.GONE);
                                rlRetry.setVisibility(View.VISIBLE);
                            }


                        }
                        // Both loaders are hidden once a response has been handled, whatever its
                        // outcome.
                        rlLoading.setVisibility(View.GONE);
                        pv_loadingbt.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onFailure(Call<Ser_AllPosModelList> call, Throwable t) {

                    // A transport failure hides the list for any page, not only page 1, and shows
                    // the retry panel.
                    rlMain.setVisibility(View.GONE);
                    rlLoading.setVisibility(View.GONE);
                    rlRetry.setVisibility(View.VISIBLE);
                    Toast.makeText(contInst, getResources().getString(R.string.errorServerFailure), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            // Without a network connection, no request is made and only the offline panel is
            // shown. Its try-connection view re-runs initiList.
            rlNoWifi.setVisibility(View.VISIBLE);
            rlMain.setVisibility(View.GONE);
            rlLoading.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);
        }
    }


    /**
     * Restarts the list from page 1, clearing the rows and the paging flags first. This method is
     * used both at startup and by the retry views.
     */
    public void initiList() {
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
            public void onLoadMore(int currentPage) {
                // The page counter advances on every load-more callback, even when
                // mHaveMoreDataToLoad blocks the request.
                current_paging++;
                if (mHaveMoreDataToLoad) {
                    get_list(current_paging, per_param);
                }
            }
        });
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_allvideo_pos);
        ButterKnife.bind(this);

        // contInst must be set before the preference helper and create_adapter, since both use it
        // as their context.
        contInst = this;
        Intent intent = getIntent();
        subscription = intent.getStringExtra("subscription");

        sharedPreference = new ClsSharedPreference(contInst);

        tv_title.setText(R.string.motivational_and_educational_clip);

        create_adapter();
        initiList();

    }
}
