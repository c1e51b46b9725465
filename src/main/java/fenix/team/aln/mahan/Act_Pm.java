/*
 * Shows a paged list of messages fetched from a server in a RecyclerView. initList resets the
 * paging state, sets up the layout manager, requests page 1 and attaches an endless-scroll
 * listener that asks for later pages while the last page came back full. getListData sends the
 * page, page size, stored token, device id and device info to the API. Its callback appends the
 * results to the shared list, hands that list to the adapter and updates mHaveMoreDataToLoad.
 * Loading, empty, offline and main views are switched around each request. A network failure on
 * page 1 closes the screen, while one on a later page rolls the page counter back.
 */
package fenix.team.aln.mahan;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;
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
import fenix.team.aln.mahan.ser.Ser_List_Message;
import fenix.team.aln.mahan.ser.Ser_Message;
import fenix.team.aln.mahan.view.Adapter_PM;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.AnimationAdapter;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Act_Pm extends AppCompatActivity {

    /**
     * Page number of the latest requested page, starting at 1. The scroll listener raises it, and
     * it is lowered again when a later page fails so the same page is requested on the next
     * scroll.
     */
    private int current_paging = 1;
    /**
     * True only when the last successful page held exactly per_param items. While false, a
     * successful response installs a fresh animated adapter instead of just notifying the existing
     * one.
     */
    private boolean mHaveMoreDataToLoad = false;
    /**
     * Reset to true by initList and cleared once page 1 succeeds.
     */
    private boolean first_loading = true;
    /**
     * Page size sent with each request; a reply of exactly this many items means more pages may
     * exist.
     */
    private int per_param = 10;
    private Adapter_PM adapter;
    private AlphaInAnimationAdapter alphaAdapter;
    /**
     * Holds messages from all loaded pages. initList replaces it, and each successful response
     * appends to it and passes the whole list to the adapter.
     */
    private List<Ser_Message> list;
    private LinearLayoutManager mLayoutManager;
    private ClsSharedPreference sharedPreference;
    private Context contInst;
    /**
     * Latest request handed to Retrofit.
     */
    private Call<Ser_List_Message> call;

    @BindView(R.id.rvPm)
    public RecyclerView rvPm;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.llLoading)
    public LinearLayout llLoading;
    @BindView(R.id.rlMain)
    public RelativeLayout rlMain;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.tvNotItem)
    public TextView tvNotItem;


    @Override
    public void attachBaseContext(Context newBase) {
        // Routes this activity's view inflation through ViewPump's interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
        setContentView(R.layout.activity_pm);
        // Binding must follow setContentView so the @BindView fields exist before initList touches
        // rvPm.
        ButterKnife.bind(this);

        contInst = this;

        sharedPreference = new ClsSharedPreference(this);

        initList();

    }

    /**
     * Platform ANDROID_ID, sent with every list request as the device identifier.
     */
    private String getDeviceId_2() {
        return Settings.Secure.getString(
                contInst.getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }

    private void initList() {

        current_paging = 1;
        mHaveMoreDataToLoad = false;
        first_loading = true;
        adapter = new Adapter_PM(contInst);
        list = new ArrayList<>();

        alphaAdapter = new AlphaInAnimationAdapter(adapter);
        alphaAdapter.setDuration(500);

        mLayoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);
        rvPm.setHasFixedSize(true);
        rvPm.setNestedScrollingEnabled(false);
        rvPm.setLayoutManager(mLayoutManager);

        // Page 1 is requested before the scroll listener is attached.
        getListData(per_param, current_paging);

        rvPm.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                // The counter advances on every load-more callback, but a request only goes out if
                // the previous page was full.
                current_paging++;
                if (mHaveMoreDataToLoad) {
                    getListData(per_param, current_paging);
                }
            }
        });
    }

    public void getListData(final int perPage, final int page) {

        if (Global.NetworkConnection()) {

            rlNoWifi.setVisibility(View.GONE);


            // Later pages show the small bottom progress over the visible list. Page 1 hides the
            // main area and shows the full loading panel instead.
            if (page != 1) {
                rlMain.setVisibility(View.VISIBLE);
                pv_loadingbt.setVisibility(View.VISIBLE);
            } else {
                rlMain.setVisibility(View.GONE);
                llLoading.setVisibility(View.VISIBLE);
            }

            ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
            call = apiService.getListPm(page, perPage, sharedPreference.getToken(), getDeviceId_2(), Global.type_device, Global.versionAndroid());
            call.enqueue(new Callback<Ser_List_Message>() {
                @Override
                public void onResponse(Call<Ser_List_Message> call, Response<Ser_List_Message> response) {

                    // Ignores a response that arrives while the activity is closing, so no views
                    // are updated.
                    if (((Activity) contInst).isFinishing()) {
                        return;
                    }

                    if (response != null && response.body() != null) {
                        if (response.body().getSuccess() == 1) {

                            rlMain.setVisibility(View.VISIBLE);

                            list.addAll(response.body().getMessage());

                            if (list.size() == 0) {
                                tvNotItem.setText("پیامی وجود ندارد");
                            }

                            adapter.setData(list);

                            // The first successful page arrives with the flag still false, so the
                            // adapter is wrapped and installed. Later pages only notify. For
                            // example, page 1 with 10 items installs the adapter and sets the
                            // flag, then page 2 notifies.
                            if (!mHaveMoreDataToLoad) {
                                AnimationAdapter alphaAdapter = new AlphaInAnimationAdapter(adapter);
                                alphaAdapter.setDuration(500);
                                rvPm.setAdapter(new ScaleInAnimationAdapter(alphaAdapter));
                            } else {
                                adapter.notifyDataSetChanged();
                            }

                            if (page == 1) {
                                first_loading = false;
                            }

                            // With perPage 10, a reply of 10 items keeps paging on. A reply of 7
                            // stops further loads.
                            if (response.body().getMessage().size() == perPage) {
                                mHaveMoreDataToLoad = true;
                            } else {
                                mHaveMoreDataToLoad = false;
                            }

                        } else {

                            // The server's message is shown only if nothing is on screen yet.
                            if (page == 1 && list.size() == 0) {
                                rlMain.setVisibility(View.VISIBLE);
                                tvNotItem.setText("" + response.body().getMsg());
                            }
                            // Rolls back so the next scroll requests the same page again.
                            if (page != 1) {
                                --current_paging;
                            }
                        }
                    } else {
                        Toast.makeText(contInst,
                                getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT)
                                .show();
                        if (page != 1) {
                            --current_paging;
                        }
                    }

                    // Both loading indicators are hidden whichever branch ran above.
                    pv_loadingbt.setVisibility(View.GONE);
                    llLoading.setVisibility(View.GONE);

                }

                @Override
                public void onFailure(Call<Ser_List_Message> call, Throwable t) {

                    // A failed later page keeps the list and allows a retry. A failed first page
                    // leaves the screen with its exit animation.
                    if (page != 1) {
                        pv_loadingbt.setVisibility(View.GONE);
                        --current_paging;
                    } else {
                        llLoading.setVisibility(View.GONE);
                        finish();
                        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
                    }

                    Toast.makeText(contInst, getResources().getString(R.string.errorServerFailure), Toast.LENGTH_SHORT).show();

                }
            });

        } else {
            // Offline: only the no-connection panel stays visible, and its retry control calls
            // initList.
            rlNoWifi.setVisibility(View.VISIBLE);
            rlMain.setVisibility(View.GONE);
            llLoading.setVisibility(View.GONE);
        }

    }

    public int getSizeScreen() {
        // Returns the display width in pixels read from the default display's metrics.
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Same scale animation pair as on entry.
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }

    @OnClick(R.id.imgBack)
    public void onClickBack(View view) {
        finish();
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }

    @OnClick(R.id.tvAll_tryconnection)
    public void tvAll_tryconnection(View view) {
        // Restarts from page 1 with a new list and adapter.
        initList();
    }

}
