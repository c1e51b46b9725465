/*
 * Shows the user's order history as a list fetched from the server one page at a time. onCreate
 * builds an empty adapter and layout manager through create_Adapter, then initi_category requests
 * page 1 and installs an endless-scroll listener that asks get_category for the pages after it.
 * get_category switches between the loading, no-network, retry, empty and main panels, and on
 * success appends the page to listinfo and hands the list to the adapter. current_paging and
 * mHaveMoreDataToLoad are shared by the scroll listener and the response callback, and together
 * decide whether another page is requested.
 */
package fenix.team.aln.mahan.store.activity;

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
import fenix.team.aln.mahan.store.adapter.Adapter_History_Order;
import fenix.team.aln.mahan.store.ser.Obj_ListOrder_history;
import fenix.team.aln.mahan.store.ser.Ser_List_Order;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The view fields are public so the ButterKnife binder can assign them directly; the private
 * fields hold the list, the adapter chain and the paging state used by get_category.
 */
public class Act_History_Order extends AppCompatActivity {

    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.tvNotItem)
    public TextView tvNotItem;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rvCategory)
    public RecyclerView rvCategory;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlMain)
    public RelativeLayout rlMain;
    public ClsSharedPreference sharedPreference;
    private Adapter_History_Order adapter;
    private Context contInst;
    private List<Obj_ListOrder_history> listinfo;
    private AlphaInAnimationAdapter alphaAdapter;
    private Call<Ser_List_Order> call;
    private LinearLayoutManager mLayoutManager;
    /**
     * Paging starts at page 1 with 10 rows per page; a page that comes back with exactly per_param
     * rows is taken to mean more pages may follow.
     */
    private int current_paging = 1;
    private boolean mHaveMoreDataToLoad = false, first_loading = true;
    private int per_param = 10;


    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context routes view inflation for this activity through ViewPump's
        // interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Both retry controls rebuild the list state before reloading, so a retry never appends to
     * rows from an earlier attempt.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void clicktvAll_tryconnection() {
        create_Adapter();
        initi_category();
    }

    @OnClick(R.id.ivBack)
    public void back(View v) {
        finish();
    }

    /**
     * Resets paging to page 1 and creates a new adapter, list and layout manager. Only the layout
     * manager is attached here; the RecyclerView receives its adapter in get_category on the first
     * non-empty successful page. This must run before initi_category, because the scroll listener
     * is built on mLayoutManager and the callback appends to listinfo.
     */
    public void create_Adapter() {
        current_paging = 1;
        mHaveMoreDataToLoad = false;
        first_loading = true;
        adapter = new Adapter_History_Order(contInst);
        listinfo = new ArrayList<>();
        alphaAdapter = new AlphaInAnimationAdapter(adapter);
        alphaAdapter.setDuration(500);
        mLayoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);
        rvCategory.setHasFixedSize(true);
        rvCategory.setNestedScrollingEnabled(true);
        rvCategory.setLayoutManager(mLayoutManager);

    }


    /**
     * A request for page 1 hides the main panel behind the full-screen loader, while a later page
     * keeps the loaded rows visible and shows the small bottom progress view instead. Without a
     * connection, no request is sent and only the no-network panel is shown.
     */
    public void get_category(final int paging_new, int per_page_new) {

        if (Global.NetworkConnection()) {
            rlNoWifi.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);

            if (paging_new != 1) {
                rlMain.setVisibility(View.VISIBLE);
                pv_loadingbt.setVisibility(View.VISIBLE);
            } else {
                rlMain.setVisibility(View.GONE);
                rlLoading.setVisibility(View.VISIBLE);
            }
            ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
            call = apiService.getListOrders(sharedPreference.getToken(), Global.type_device, paging_new, per_page_new, Global.getDeviceId_2(), Global.versionAndroid());
            call.enqueue(new Callback<Ser_List_Order>() {
                @Override
                public void onResponse(Call<Ser_List_Order> call, Response<Ser_List_Order> response) {
                    // A response that arrives after the activity has started finishing is dropped,
                    // so the views of a closing screen are not touched.
                    if (((Activity) contInst).isFinishing()) {
                        return;
                    }
                    if (response != null && response.body() != null) {

                        if (response.body().getSuccess() == 1) {

                            rlMain.setVisibility(View.VISIBLE);
                            // Pages are appended, never replaced; a retry starts again from a
                            // fresh list built by create_Adapter.
                            listinfo.addAll(response.body().getListOrder());
                            // Because listinfo only grows, a size of 0 can only happen when page 1
                            // returns no rows; the empty text then shows and no adapter is
                            // attached.
                            if (listinfo.size() == 0) {
                                tvNotItem.setVisibility(View.VISIBLE);
                            } else {
                                tvNotItem.setVisibility(View.GONE);
                                adapter.setData(listinfo);

                                // The flag is false only until a full page has loaded, so page 1
                                // attaches a fresh Scale-in over Alpha-in wrapper with a 500 ms
                                // alpha duration. Later pages are requested only while the flag is
                                // true, so they refresh the adapter that is already attached.
                                if (!mHaveMoreDataToLoad) {
                                    alphaAdapter = new AlphaInAnimationAdapter(adapter);
                                    alphaAdapter.setDuration(500);
                                    rvCategory.setAdapter(new ScaleInAnimationAdapter(alphaAdapter));
                                } else {
                                    adapter.notifyDataSetChanged();
                                }

                                if (Integer.valueOf(paging_new) == 1) {
                                    first_loading = false;
                                }

                                // Worked example with per_page_new 10: a page of 10 rows sets the
                                // flag, so the next scroll to the end loads another page; a page
                                // of 7 rows clears it, and further scrolling sends no request.
                                if (response.body().getListOrder().size() == per_page_new) {
                                    mHaveMoreDataToLoad = true;
                                } else {
                                    mHaveMoreDataToLoad = false;
                                }
                            }

                        } else {
                            // On a later page the rows already shown stay on screen; only a page 1
                            // failure replaces the list with the server message and the retry
                            // panel.
                            if (paging_new != 1) {
                                rlMain.setVisibility(View.VISIBLE);
                            } else {
                                Toast.makeText(contInst, response.body().getMsg() + "", Toast.LENGTH_SHORT).show();
                                rlMain.setVisibility(View.GONE);
                                rlRetry.setVisibility(View.VISIBLE);
                            }

                        }
                    } else {
                        if (paging_new != 1) {
                            rlMain.setVisibility(View.VISIBLE);
                        } else {
                            Toast.makeText(contInst, getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
                            rlMain.setVisibility(View.GONE);
                            rlRetry.setVisibility(View.VISIBLE);
                        }

                    }
                    // Every response path ends here, so both loaders are hidden whatever the
                    // outcome.
                    rlLoading.setVisibility(View.GONE);
                    pv_loadingbt.setVisibility(View.GONE);
                }

                @Override
                public void onFailure(Call<Ser_List_Order> call, Throwable t) {
                    // A transport failure follows the same page-1 versus later-page split as a
                    // failed response, and always shows the failure toast.
                    if (paging_new != 1) {
                        rlMain.setVisibility(View.VISIBLE);
                    } else {
                        rlMain.setVisibility(View.GONE);
                        rlRetry.setVisibility(View.VISIBLE);
                    }
                    rlLoading.setVisibility(View.GONE);
                    pv_loadingbt.setVisibility(View.GONE);
                    Toast.makeText(contInst, getResources().getString(R.string.errorServerFailure), Toast.LENGTH_SHORT).show();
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
     * Loads page 1 and replaces the scroll listener on every call, so after retries only one
     * listener advances current_paging.
     */
    public void initi_category() {
        get_category(1, per_param);
        rvCategory.clearOnScrollListeners();
        rvCategory.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int current_page) {

                // For example, after page 1 returns 10 rows, the first scroll to the end raises
                // current_paging to 2 and requests page 2 with the same page size.
                current_paging++;
                if (mHaveMoreDataToLoad) {
                    get_category(current_paging, per_param);

                }
            }
        });

    }


    /**
     * The order matters: views are bound before create_Adapter configures rvCategory, and contInst
     * is set before it is given to the adapter and cast to Activity in the callbacks.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_order);
        ButterKnife.bind(this);
        contInst = this;
        sharedPreference = new ClsSharedPreference(this);
        create_Adapter();
        initi_category();
    }

}
