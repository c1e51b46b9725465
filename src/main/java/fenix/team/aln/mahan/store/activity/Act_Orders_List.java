/*
 * Lists the user's sub-orders one page at a time and lets them continue to payment. onCreate
 * creates the adapter through create_adapter, then initiList clears any rows, resets paging and
 * calls get_list for page 1, while an endless-scroll listener requests the pages after it.
 * get_list toggles the loading, retry, no-network, empty and main panels, and appends each
 * successful page to listinfo, which it also hands to the adapter. change_price updates the total
 * bar and is reachable from other code through the static instance. tv_pay turns the rows into a
 * JSON array and passes it to Act_Complete_Info.
 */
package fenix.team.aln.mahan.store.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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

import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.component.ApiClient;
import fenix.team.aln.mahan.component.ApiInterface;
import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.component.EndlessRecyclerOnScrollListener;
import fenix.team.aln.mahan.component.Global;
import fenix.team.aln.mahan.component.Number_Formater_Aln;
import fenix.team.aln.mahan.store.adapter.Adapter_Request_List;
import fenix.team.aln.mahan.store.ser.Obj_Order_List;
import fenix.team.aln.mahan.store.ser.Ser_List_Orders;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Act_Orders_List extends AppCompatActivity {

    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.tv_price)
    public TextView tv_price;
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
    @BindView(R.id.ll_bottom)
    public LinearLayout ll_bottom;
    public ClsSharedPreference sharedPreference;
    private Adapter_Request_List adapter;
    private Context contInst;
    /**
     * Set in onCreate; getInstance returns null before the first onCreate and the most recently
     * created instance after it.
     */
    public static Act_Orders_List act_orders_list;
    private List<Obj_Order_List> listinfo;
    private Call<Ser_List_Orders> call;
    private LinearLayoutManager mLayoutManager;
    /**
     * Paging starts at page 1 with 10 rows per page; a page that returns exactly per_param rows
     * allows the next scroll to the end to request another page.
     */
    private int current_paging = 1;
    private boolean mHaveMoreDataToLoad = false, first_loading = true;
    private int per_param = 10;
    /**
     * Formats the total shown in the bottom bar by change_price.
     */
    private Number_Formater_Aln number_aln = new Number_Formater_Aln();

    public static Act_Orders_List getInstance() {
        return act_orders_list;
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void clicktvAll_tryconnection() {
        initiList();
    }


    @OnClick(R.id.iv_back)
    public void back(View v) {
        finish();
    }

    /**
     * Creates the adapter, the empty list and the layout manager, but leaves the paging state
     * alone, because initiList resets it. The adapter is attached to rvList only when the first
     * successful page arrives.
     */
    public void create_adapter() {
        adapter = new Adapter_Request_List(contInst);
        listinfo = new ArrayList<>();
        mLayoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);
        rvList.setHasFixedSize(true);
        rvList.setNestedScrollingEnabled(true);
        rvList.setLayoutManager(mLayoutManager);

    }


    /**
     * For page 1, the main panel is hidden behind the full-screen loader; for later pages, the
     * list stays visible and the bottom progress view shows. Without a connection, nothing is sent
     * and the no-network panel appears.
     */
    public void get_list(int paging_new, int per_page_new) {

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
            call = apiService.getOrdersSingle(sharedPreference.getToken(), Global.type_device, 0, paging_new, per_page_new, Global.getDeviceId_2(), Global.versionAndroid());
            call.enqueue(new Callback<Ser_List_Orders>() {
                @Override
                public void onResponse(Call<Ser_List_Orders> call, Response<Ser_List_Orders> response) {
                    // A response that arrives while the activity is finishing is ignored, so no
                    // views of a closing screen are updated.
                    if (((Activity) contInst).isFinishing()) {
                        return;
                    }
                    if (response != null && response.body() != null) {

                        if (response.body().getSuccess() == 1) {
                            rlMain.setVisibility(View.VISIBLE);
                            // A page 1 success replaces the old rows instead of adding to them;
                            // for example, 10 rows kept from an earlier load are cleared before
                            // the new page is added.
                            if (paging_new == 1 && !listinfo.isEmpty()) {
                                listinfo.clear();
                            }
                            tvNotItem.setVisibility(View.GONE);
                            // Any successful page shows the pay bar and hides the empty text.
                            ll_bottom.setVisibility(View.VISIBLE);
                            listinfo.addAll(response.body().getList_suborder());
                            adapter.setData(listinfo);
                            // While the flag is still false, as it is for page 1, the plain
                            // adapter is attached with no animation wrapper; later pages only
                            // refresh it.
                            if (!mHaveMoreDataToLoad) {
                                rvList.setAdapter(adapter);
                            } else {
                                adapter.notifyDataSetChanged();
                            }

                            if (Integer.valueOf(paging_new) == 1) {
                                first_loading = false;
                            }

                            // Worked example with per_page_new 10: 10 returned rows set the flag
                            // so scrolling loads the next page, while 4 rows clear it and stop
                            // further requests.
                            if (response.body().getList_suborder().size() == per_page_new) {
                                mHaveMoreDataToLoad = true;
                            } else {
                                mHaveMoreDataToLoad = false;
                            }

                        } else {
                            // Error code 2 on page 1 is treated as an empty list, not a failure:
                            // the empty text shows and the pay bar hides.
                            if (response.body().getErrorCode() == 2 && paging_new == 1) {
                                rlMain.setVisibility(View.VISIBLE);
                                tvNotItem.setVisibility(View.VISIBLE);
                                ll_bottom.setVisibility(View.GONE);
                            } else {
                                // Other errors on a later page keep the loaded rows visible; on
                                // page 1 they show the server message and the retry panel.
                                if (paging_new != 1) {
                                    rlMain.setVisibility(View.VISIBLE);
                                } else {
                                    Toast.makeText(contInst, response.body().getMsg() + "", Toast.LENGTH_SHORT).show();
                                    rlMain.setVisibility(View.GONE);
                                    rlRetry.setVisibility(View.VISIBLE);
                                }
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
                    rlLoading.setVisibility(View.GONE);
                    pv_loadingbt.setVisibility(View.GONE);
                }

                @Override
                public void onFailure(Call<Ser_List_Orders> call, Throwable t) {
                    // The toast shows the throwable's own message before the panels are switched
                    // by the same page-1 versus later-page rule.
                    Toast.makeText(Act_Orders_List.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                    if (paging_new != 1) {
                        rlMain.setVisibility(View.VISIBLE);
                    } else {
                        rlMain.setVisibility(View.GONE);
                        rlRetry.setVisibility(View.VISIBLE);
                    }
                    rlLoading.setVisibility(View.GONE);
                    pv_loadingbt.setVisibility(View.GONE);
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
     * Clears rows and paging flags before reloading page 1; each call replaces the scroll
     * listener, so retries keep only one.
     */
    public void initiList() {
        // This needs create_adapter to have run first, because it uses listinfo, adapter and
        // mLayoutManager. Clearing the rows here also empties the screen while page 1 reloads.
        if (!listinfo.isEmpty()) {
            listinfo.clear();
            adapter.notifyDataSetChanged();
        }

        current_paging = 1;
        mHaveMoreDataToLoad = false;
        first_loading = true;

        get_list(1, per_param);
        rvList.clearOnScrollListeners();
        rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                // current_paging rises on each load-more event, and a request is sent only while
                // the last page came back full.
                current_paging++;
                if (mHaveMoreDataToLoad) {
                    get_list(current_paging, per_param);
                }
            }
        });

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_request_list);
        ButterKnife.bind(this);
        contInst = this;
        // The static reference is assigned here, so getInstance returns this activity only after
        // onCreate has run.
        act_orders_list = this;
        sharedPreference = new ClsSharedPreference(this);
        create_adapter();
        initiList();
    }

    /**
     * A total of 0 hides the pay bar and shows the empty text. Any other value is passed as a
     * string to GetMoneyFormat and shown with a fixed currency suffix.
     */
    public void change_price(int price) {
        if (price == 0) {
            ll_bottom.setVisibility(View.GONE);
            tvNotItem.setVisibility(View.VISIBLE);
        } else {
            ll_bottom.setVisibility(View.VISIBLE);
            tvNotItem.setVisibility(View.GONE);
            tv_price.setText(number_aln.GetMoneyFormat(price + "") + " " + "تومان");
        }
    }

    @OnClick(R.id.tv_pay)
    public void tv_pay() {
        // The loop bound comes from the size of adapter.getData(), while each id_suborder and
        // count is read from listinfo at the same index. For example, three rows give a
        // three-object array.
        JSONArray jsonArray = new JSONArray();
        List<Obj_Order_List> items;
        items = new ArrayList<>();
        items = adapter.getData();
        for (int i = 0; i < items.size(); i++) {
            JSONObject obj = new JSONObject();
            try {
                obj.put("id_suborder", listinfo.get(i).getId());
                obj.put("count", listinfo.get(i).getCount());
            } catch (JSONException e) {
                e.printStackTrace();
            }

            jsonArray.put(obj);
        }

        // The array is sent as a single string in the pre_factor extra for Act_Complete_Info.
        String pre_factor = jsonArray.toString();

        Intent go = new Intent(Act_Orders_List.this, Act_Complete_Info.class);
        go.putExtra("pre_factor", pre_factor);
        startActivity(go);
    }
}
