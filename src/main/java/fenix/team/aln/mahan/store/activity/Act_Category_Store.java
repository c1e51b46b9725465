/*
 * Shows a paged list fetched with Retrofit. onCreate binds the views, then calls create_adapter
 * and then initi_list. initi_list resets paging, loads page 1 and adds an endless-scroll listener
 * that asks for the next page. getList switches between the no-network, loading, retry and main
 * panels and appends each page's items to the shared listinfo. Subclasses change only the layout
 * manager and adapter (create_adapter), the request (createCall), which list is taken from the
 * body (getItems) and how listinfo reaches the adapter (setData). Because of this, create_adapter
 * must set mLayoutManager before initi_list uses it.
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
import fenix.team.aln.mahan.store.adapter.Adapter_category_store;
import fenix.team.aln.mahan.store.ser.Obj_List_Category;
import fenix.team.aln.mahan.store.ser.Ser_List_Category_Store;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shop home: the top categories. Act_Sub_Category and Act_Product reuse this screen with their own
 * request and adapter.
 */
public class Act_Category_Store extends AppCompatActivity {

    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.tvNotItem)
    public TextView tvNotItem;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlMain)
    public RelativeLayout rlMain;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    public ClsSharedPreference sharedPreference;
    public Context contInst;
    public ApiInterface apiService;
    public LinearLayoutManager mLayoutManager;
    /**
     * The single backing list for every page. Page 1 clears it, later pages append to it, and the
     * adapter is given this same list.
     */
    public List<Obj_List_Category> listinfo = new ArrayList<>();
    private Adapter_category_store adapter;
    private Call<Ser_List_Category_Store> call;
    /**
     * Incremented before each load-more request and reset to 1 by initi_list.
     */
    private int current_paging = 1;
    /**
     * True only when the last successful page came back full; while false, scrolling loads nothing
     * more.
     */
    private boolean mHaveMoreDataToLoad = false;
    /**
     * Page size sent with every request. It is also the full-page test that decides
     * mHaveMoreDataToLoad.
     */
    public int per_param = 10;

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context so ViewPump can intercept view inflation for this screen.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_store);
        ButterKnife.bind(this);
        contInst = this;
        sharedPreference = new ClsSharedPreference(this);
        apiService = ApiClient.getClient().create(ApiInterface.class);
        String name = getIntent().getStringExtra("name");
        // Falls back to a fixed title when no "name" extra was passed.
        tv_title.setText(name != null ? name : "فروشگاه");
        // Must run before initi_list, which installs mLayoutManager on the list.
        create_adapter();
        initi_list();
    }

    public void create_adapter() {
        adapter = new Adapter_category_store(contInst);
        mLayoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);
    }

    public Call<Ser_List_Category_Store> createCall(int page) {
        // The base version asks for top-level categories by passing 0 in the slot where
        // Act_Sub_Category passes its category id.
        return apiService.getListCategory(sharedPreference.getToken(), Global.type_device, page, per_param, 0,
                Global.getDeviceId_2(), Global.versionAndroid());
    }

    public List<Obj_List_Category> getItems(Ser_List_Category_Store body) {
        return body.getList_categories();
    }

    public RecyclerView.Adapter setData() {
        adapter.setData(listinfo);
        return adapter;
    }

    public void initi_list() {
        current_paging = 1;
        mHaveMoreDataToLoad = false;
        // Clearing first stops a retry from stacking a second scroll listener, which would
        // otherwise fetch pages twice.
        rvList.clearOnScrollListeners();
        rvList.setLayoutManager(mLayoutManager);
        getList(current_paging);
        rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                // The listener's own page number is ignored; current_paging alone decides which
                // page is fetched.
                if (mHaveMoreDataToLoad) {
                    current_paging++;
                    getList(current_paging);
                }
            }
        });
    }

    public void getList(final int page) {
        // With no network, only the no-network panel is shown and nothing is requested.
        if (!Global.NetworkConnection()) {
            rlNoWifi.setVisibility(View.VISIBLE);
            rlMain.setVisibility(View.GONE);
            rlLoading.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);
            return;
        }
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        // Later pages show just the small bottom spinner so the current list stays visible. Page 1
        // hides the list behind the full loading panel.
        if (page != 1) {
            pv_loadingbt.setVisibility(View.VISIBLE);
        } else {
            rlMain.setVisibility(View.GONE);
            rlLoading.setVisibility(View.VISIBLE);
        }
        call = createCall(page);
        call.enqueue(new Callback<Ser_List_Category_Store>() {
            @Override
            public void onResponse(Call<Ser_List_Category_Store> call, Response<Ser_List_Category_Store> response) {
                // Drops responses that arrive after the screen has started finishing, so no views
                // of a closing activity are updated.
                if (((Activity) contInst).isFinishing()) {
                    return;
                }
                if (response != null && response.body() != null && response.body().getSuccess() == 1) {
                    List<Obj_List_Category> items = getItems(response.body());
                    // A success with no list counts as an empty page, which also ends paging.
                    if (items == null) items = new ArrayList<>();
                    if (page == 1) listinfo.clear();
                    listinfo.addAll(items);
                    rlMain.setVisibility(View.VISIBLE);
                    tvNotItem.setVisibility(listinfo.isEmpty() ? View.VISIBLE : View.GONE);
                    RecyclerView.Adapter a = setData();
                    // Page 1 installs the adapter. Later pages only refresh it, because listinfo
                    // was appended in place.
                    if (page == 1) rvList.setAdapter(a);
                    else a.notifyDataSetChanged();
                    // With per_param 10, a page of 10 items allows another load, while a page of 7
                    // stops further loading.
                    mHaveMoreDataToLoad = items.size() == per_param;
                } else if (page == 1) {
                    // Shows the server's msg when a body exists, otherwise a generic error string.
                    String msg = response != null && response.body() != null ? "" + response.body().getMsg()
                            : getResources().getString(R.string.errorserver);
                    Toast.makeText(contInst, msg, Toast.LENGTH_SHORT).show();
                    rlRetry.setVisibility(View.VISIBLE);
                }
                // Both spinners are hidden on every outcome, whether it was page 1 or a later
                // page.
                rlLoading.setVisibility(View.GONE);
                pv_loadingbt.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Call<Ser_List_Category_Store> call, Throwable t) {
                rlLoading.setVisibility(View.GONE);
                pv_loadingbt.setVisibility(View.GONE);
                // Only a failed first page replaces the screen with the retry panel. A failed
                // later page keeps the list and just shows the toast.
                if (page == 1) {
                    rlMain.setVisibility(View.GONE);
                    rlRetry.setVisibility(View.VISIBLE);
                }
                Toast.makeText(contInst, getResources().getString(R.string.errorServerFailure), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void clicktvAll_tryconnection() {
        initi_list();
    }

    @OnClick(R.id.ivBack)
    public void back(View v) {
        finish();
    }
}
