/*
 * Shows one store order: its header fields (number, date, status, price, customer and address) and
 * a paged list of its sub-orders, fetched with Retrofit. onCreate reads the order id from the
 * intent, prepares the list, then initiList loads page 1 and installs an endless-scroll listener
 * that asks get_detail for further pages. get_detail toggles the loading, no-network, retry and
 * main panels, and its callback appends each page to the shared listinfo. Whether the last page
 * was full decides whether the scroll listener fetches again, and whether the adapter is
 * reinstalled or only notified.
 */
package fenix.team.aln.mahan.store.activity;

import android.app.Activity;
import android.content.Context;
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
import fenix.team.aln.mahan.store.adapter.Adapter_Request_List_Submitted;
import fenix.team.aln.mahan.store.ser.Obj_Order_List;
import fenix.team.aln.mahan.store.ser.Ser_List_Orders;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Act_Request_Detail extends AppCompatActivity {

    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.llMain)
    public LinearLayout llMain;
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
    @BindView(R.id.tv_request_number)
    public TextView tv_request_number;
    @BindView(R.id.tv_request_date)
    public TextView tv_request_date;
    @BindView(R.id.tv_request_status)
    public TextView tv_request_status;
    @BindView(R.id.tv_request_price)
    public TextView tv_request_price;
    @BindView(R.id.tv_address)
    public TextView tv_address;
    @BindView(R.id.tv_tel)
    public TextView tv_tel;
    @BindView(R.id.tv_phone)
    public TextView tv_phone;
    @BindView(R.id.tv_name)
    public TextView tv_name;
    @BindView(R.id.tv_zipcode)
    public TextView tv_zipcode;


    private Context contInst;
    private Call<Ser_List_Orders> call;
    private ClsSharedPreference sharedPreference;

    /**
     * per_param is the page size sent to the server; current_paging is the page the scroll
     * listener will request next, reset to 1 by initiList.
     */
    private int id_request,current_paging = 1,per_param = 10;
    private Adapter_Request_List_Submitted adapter;
    private AlphaInAnimationAdapter alphaAdapter;
    private List<Obj_Order_List> listinfo;
    private Number_Formater_Aln number_aln = new Number_Formater_Aln();
    private LinearLayoutManager mLayoutManager;

    /**
     * mHaveMoreDataToLoad is true only after a page came back with exactly per_param items; it
     * both gates onLoadMore and chooses between installing the adapter and notifying it.
     */
    private boolean mHaveMoreDataToLoad = false,first_loading = true;

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context routes this activity's view inflation through ViewPump's
        // interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    private void create_adapter(){
        // listinfo is created here and only cleared later, so get_detail's callback can always
        // append to it; this must run before initiList, which needs mLayoutManager for the scroll
        // listener.
        adapter = new Adapter_Request_List_Submitted(contInst);
        listinfo = new ArrayList<>();
        mLayoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);
        rvList.setHasFixedSize(true);
        // Nested scrolling is turned off so the list moves together with its scrolling parent
        // rather than scrolling on its own.
        rvList.setNestedScrollingEnabled(false);
        rvList.setLayoutManager(mLayoutManager);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_request_detail);
        // Binding must come before create_adapter, which uses rvList.
        ButterKnife.bind(this);
        contInst = this;
        sharedPreference = new ClsSharedPreference(this);

        // A missing extra yields 0, which is still sent to the server as the order id.
        id_request = getIntent().getIntExtra("id_request",0);

        create_adapter();
        initiList();
    }

    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void clicktvAll_tryconnection(){
        // Reloads from page 1 and replaces the scroll listener.
        initiList();
    }

    @OnClick(R.id.iv_back)
    public void back(View view){
        finish();
    }

    public void get_detail(int paging,int perPage){

        // Without a connection no request is made; the no-network panel is shown and the retry
        // control there calls initiList again.
        if(Global.NetworkConnection()){
            rlNoWifi.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);
            // Page 1 replaces the whole screen with a full loading panel, while later pages keep
            // the content visible and show only the bottom spinner.
            if(paging!=1) {
                llMain.setVisibility(View.VISIBLE);
                pv_loadingbt.setVisibility(View.VISIBLE);
            }
            else{
                llMain.setVisibility(View.GONE);
                rlLoading.setVisibility(View.VISIBLE);
            }

            ApiInterface apiService =
                    ApiClient.getClient().create(ApiInterface.class);
            // Each call overwrites the call field, so it holds only the most recent request.
            call = apiService.getOrdersSingle(sharedPreference.getToken(),Global.type_device,id_request,paging,perPage,Global.getDeviceId_2(),Global.versionAndroid());
            call.enqueue(new Callback<Ser_List_Orders>() {
                @Override
                public void onResponse(Call<Ser_List_Orders> call, Response<Ser_List_Orders> response) {
                    Activity activity = (Activity) contInst;
                    // Responses that arrive after the activity started finishing are dropped, so
                    // no views are touched on a closing screen.
                    if (activity.isFinishing()) return;
                    if(response!=null&&response.body()!=null){
                        if(response.body().getSuccess()==1) {
                            llMain.setVisibility(View.VISIBLE);
                            rlLoading.setVisibility(View.GONE);
                            // Only page 1 refreshes the header fields and empties the list; later
                            // pages only append sub-orders.
                            if(paging==1){
                                if(!listinfo.isEmpty())
                                    listinfo.clear();

                                tv_request_number.setText(""+response.body().getSingle_order().getId());
                                tv_request_date.setText(""+response.body().getSingle_order().getDate_buy());

                                // Status 1 and -1 each get their own label and color; every other
                                // value falls through to a third label.
                                if(response.body().getSingle_order().getStatus()==1){
                                    tv_request_status.setText("ارسال شده");
                                    tv_request_status.setTextColor(getResources().getColor(R.color.green_158741));
                                }
                                else if(response.body().getSingle_order().getStatus()==-1){
                                    tv_request_status.setText("رد شده");
                                    tv_request_status.setTextColor(getResources().getColor(R.color.red_c0392b));
                                }
                                else{
                                    tv_request_status.setText("در حال آماده سازی");
                                    tv_request_status.setTextColor(getResources().getColor(R.color.red_c0392b));
                                }

                                // The paid price is formatted as money and the currency word is
                                // appended.
                                tv_request_price.setText(number_aln.GetMoneyFormat(""+response.body().getSingle_order().getPrice_pay())+" تومان");
                                tv_name.setText(response.body().getSingle_order().getName_customer());
                                tv_phone.setText(response.body().getSingle_order().getMobile());
                                tv_tel.setText(response.body().getSingle_order().getTel());
                                tv_address.setText(response.body().getSingle_order().getAddress());
                                tv_zipcode.setText(response.body().getSingle_order().getZip_code());
                            }



                            // Items are appended, so with a page size of 10, pages of 10 and then
                            // 4 items leave 14 rows.
                            listinfo.addAll(response.body().getList_suborder());
                            if(listinfo.size()==0)
                                tvNotItem.setVisibility(View.VISIBLE);
                            else
                                tvNotItem.setVisibility(View.GONE);

                            adapter.setData(listinfo);
                            // When no further page was expected, a fresh alpha and scale animation
                            // wrapper is installed around the adapter; when a follow-up page was
                            // expected, the existing adapter is only notified, so rows already
                            // shown are not animated in again.
                            if(!mHaveMoreDataToLoad){
                                alphaAdapter = new AlphaInAnimationAdapter(adapter);
                                alphaAdapter.setDuration(500);
                                rvList.setAdapter(new ScaleInAnimationAdapter(alphaAdapter));
                            }
                            else{
                                adapter.notifyDataSetChanged();
                            }

                            if(paging==1)
                                first_loading = false;

                            // a full page means more items may follow
                            if(response.body().getList_suborder().size()==perPage)
                                mHaveMoreDataToLoad = true;
                            else
                                mHaveMoreDataToLoad = false;
                        }
                        else{
                            // Error code 2 shows the main content with no toast and no retry
                            // panel.
                            if(response.body().getErrorCode()==2){
                                rlNoWifi.setVisibility(View.GONE);
                                rlRetry.setVisibility(View.GONE);
                                llMain.setVisibility(View.VISIBLE);
                            }
                            else{
                                // On later pages an error leaves the loaded rows in place; only a
                                // failed first page shows the message and the retry panel.
                                if(paging!=1) {
                                    llMain.setVisibility(View.VISIBLE);
                                }
                                else{
                                    Toast.makeText(contInst,""+response.body().getMsg(), Toast.LENGTH_SHORT).show();
                                    llMain.setVisibility(View.GONE);
                                    rlRetry.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }
                    else{
                        // A missing body is treated like a server error: silent on later pages, a
                        // toast plus the retry panel on page 1.
                        if(paging!=1) {
                            llMain.setVisibility(View.VISIBLE);
                        }
                        else{
                            Toast.makeText(contInst,getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
                            llMain.setVisibility(View.GONE);
                            rlRetry.setVisibility(View.VISIBLE);
                        }
                    }
                    // Both loaders are hidden at the end, whatever branch ran.
                    rlLoading.setVisibility(View.GONE);
                    pv_loadingbt.setVisibility(View.GONE);
                }

                @Override
                public void onFailure(Call<Ser_List_Orders> call, Throwable t) {
                    // A transport failure follows the same page-1 and later-page split, but the
                    // toast is shown in both cases.
                    pv_loadingbt.setVisibility(View.GONE);
                    if(paging!=1) {
                        llMain.setVisibility(View.VISIBLE);
                    }
                    else{
                        llMain.setVisibility(View.GONE);
                        rlRetry.setVisibility(View.VISIBLE);
                    }
                    rlLoading.setVisibility(View.GONE);
                    Toast.makeText(contInst,getResources().getString(R.string.errorServerFailure), Toast.LENGTH_SHORT).show();
                }
            });
        }
        else {
            rlNoWifi.setVisibility(View.VISIBLE);
            llMain.setVisibility(View.GONE);
            rlLoading.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);
        }

    }


    public void initiList(){
        current_paging = 1;
        get_detail(1,per_param);
        // Old scroll listeners are removed first, so repeated retries do not stack listeners that
        // would each request pages.
        rvList.clearOnScrollListeners();
        rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                // The page counter advances on every load-more event, even when there is nothing
                // left to fetch. It is reset on every reload, and current_page from the listener is
                // ignored.
                current_paging = current_paging + 1;
                // Only a full previous page triggers another request, so scrolling past a short
                // last page makes no call.
                if(mHaveMoreDataToLoad) {
                    get_detail(current_paging,per_param);
                }
            }
        });
    }
}
