/*
 * Shows a subscription purchase screen: it loads subscription types from the server page by page
 * into a RecyclerView. When pay is tapped, it asks the server for a payment address for the chosen
 * type and opens it outside the app. onCreate binds views and builds the list, adapter and layout
 * manager; initiList then resets paging, loads page one and adds a scroll listener for later
 * pages. get_list toggles the loading, no-network, retry and content panels to match each request.
 * Paying needs a login, prompted by a dialog otherwise, and a non-zero type id from the adapter.
 */
package fenix.team.aln.mahan.positive_activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rey.material.widget.ProgressView;
import com.wang.avi.AVLoadingIndicatorView;

import fenix.team.aln.mahan.Act_RegLog;
import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.component.ApiClient;
import fenix.team.aln.mahan.component.ApiInterface;
import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.component.Dialog_Custom;
import fenix.team.aln.mahan.component.EndlessRecyclerOnScrollListener;
import fenix.team.aln.mahan.component.Global;
import fenix.team.aln.mahan.positive_adapter.Adapter_listBuyPrice;
import fenix.team.aln.mahan.positive_ser.Obj_Subscriptions;
import fenix.team.aln.mahan.positive_ser.Ser_AllSubscriptions;
import fenix.team.aln.mahan.positive_ser.Ser_Buy_Subscription;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class Act_BuyShare extends AppCompatActivity {
    @BindView(R.id.clMain) public ConstraintLayout clMain;
    @BindView(R.id.tv_content) public TextView tv_content;
    @BindView(R.id.rv_list_price) public RecyclerView rv_list_price;
    @BindView(R.id.tv_pay) public TextView tv_pay;
    private Context contInst;
    public ClsSharedPreference sharedPrefs;
    private LinearLayoutManager mLayoutManager;
    private Adapter_listBuyPrice adapter;
    /**
     * Shared across all pages: a page-one reply clears it and later pages append to it, and the
     * adapter is handed this same list.
     */
    private List<Obj_Subscriptions> listinfo ;

    // =======================  Loading
    @BindView(R.id.rlLoading) public RelativeLayout rlLoading;
    @BindView(R.id.rlNoWifi) public RelativeLayout rlNoWifi;
    @BindView(R.id.rlRetry) public RelativeLayout rlRetry;
    @BindView(R.id.pv_loadingbt) public ProgressView pv_loadingbt;

    @BindView(R.id.tvNotItem) public TextView tvNotItem;

    @BindView(R.id.pb_pay) public AVLoadingIndicatorView pb_pay;

    private Call<Ser_AllSubscriptions> call;
    private Dialog_Custom Dialog_CustomeInst;

    /**
     * Static, so its value is shared by every instance of this screen; validate sets it from the
     * adapter before each purchase request, and 0 means no type is chosen.
     */
    public static int selectedTypeId ;

    // ================================================= declare paging
    private int current_paging = 1;
    /**
     * True when the last page came back full, which both allows the next page to load and tells
     * get_list to refresh the attached adapter instead of attaching it again.
     */
    private boolean mHaveMoreDataToLoad = false;
    private boolean first_loading=true;
    /**
     * The page size is used only locally, to decide whether more pages exist; the request itself
     * sends just the page number.
     */
    private int per_param=10;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_share);
        ButterKnife.bind(this);
        contInst=this;
        sharedPrefs = new ClsSharedPreference(this);
        tv_content.setText("با خرید اشتراک ویژه شما میتونین روزانه به محتوا اختصاصی و به روز دنیای موفقیت دست یابید.\n" +
                "ویدئو ها\n" +
                "کتاب ها\n" +
                "پادکست صوتی\n");

        // Must run before initiList, which reads the list and the layout manager that this
        // creates.
        createadapter();
        initiList();
    }


    private void createadapter() {
        // The adapter is not attached to the RecyclerView here; get_list attaches it after the
        // first successful page.
        listinfo=new ArrayList<>();
        adapter = new Adapter_listBuyPrice(contInst);
        mLayoutManager = new LinearLayoutManager(contInst);
        rv_list_price.setLayoutManager(mLayoutManager);
        rv_list_price.setNestedScrollingEnabled(true);
    }


    public void get_list(int page, int per_page){
        if (Global.NetworkConnection()) {
            rlNoWifi.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);
            // Page one replaces the whole content with the full-screen loader, while later pages
            // keep the loaded list visible and show the small bottom progress view.
            if (page!=1){
                clMain.setVisibility(View.VISIBLE);
                pv_loadingbt.setVisibility(View.VISIBLE);
            }else{
                clMain.setVisibility(View.GONE);
                rlLoading.setVisibility(View.VISIBLE);
            }
            Retrofit retrofit = ApiClient.createMyRetrofitInstance();
            ApiInterface service = retrofit.create(ApiInterface.class);

            // Only the page number goes to the server; per_page is not part of the request.
            call = service.GET_ALL_Subscriptions(page,
                    "Bearer " + sharedPrefs.get_access_token()
                    , Global.getDeviceId_2(), Global.versionAndroid());
            call.enqueue(new Callback<Ser_AllSubscriptions>() {
                @Override
                public void onResponse(@NonNull Call<Ser_AllSubscriptions> call, @NonNull Response<Ser_AllSubscriptions> response) {
                    //check activity is running or not
                    if (((Activity) contInst).isFinishing())
                    {
                        return;
                    }
                    if (response != null) {
                        if (response.code() == 200) {
                            if (response.body().getSuccess()) {
                                clMain.setVisibility(View.VISIBLE);

                                // A page-one reply replaces earlier items, for example after a
                                // retry, while any other page appends to them.
                                if (page == 1) // fresh load
                                    if (!listinfo.isEmpty()) listinfo.clear();

                                listinfo.addAll(response.body().getData());
                                if (listinfo.size() == 0){
                                    tvNotItem.setVisibility(View.VISIBLE);
                                }else{
                                    tvNotItem.setVisibility(View.GONE);
                                }
                                // The flag is checked before it is updated below. After initiList
                                // it is false, so the first page attaches the adapter, and each
                                // page that follows a full one only notifies it.
                                adapter.setData(listinfo);
                                if (!mHaveMoreDataToLoad) {
                                    rv_list_price.setAdapter(adapter);
                                }else{
                                    adapter.notifyDataSetChanged();
                                }

                                if (Integer.valueOf(page) == 1) {
                                    first_loading = false;
                                }

                                // A page shorter than the page size ends paging: with per_param
                                // 10, a page-one reply of 10 items allows page 2, and a page-2
                                // reply of 7 stops further requests.
                                if (response.body().getData().size() == per_page) {
                                    // there is more data to load
                                    mHaveMoreDataToLoad = true;
                                } else {
                                    // no more data to load
                                    mHaveMoreDataToLoad = false;
                                }
                            }else {
                                // When the server marks the reply unsuccessful, its message is
                                // shown; the panels keep their state, apart from the loaders
                                // hidden at the end.
                                Toast.makeText(contInst, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }else {
                            if (response.code()!=200) {
                                // A failed later page leaves the loaded list on screen, while a
                                // failed first page swaps the content for the retry panel.
                                if (page!=1){
                                    clMain.setVisibility(View.VISIBLE);
                                }else{
                                    Toast.makeText(contInst, "" + getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
                                    clMain.setVisibility(View.GONE);
                                    rlRetry.setVisibility(View.VISIBLE);
                                }
                            }else {
                                rlNoWifi.setVisibility(View.GONE);
                                rlRetry.setVisibility(View.GONE);
                                clMain.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        if (page!=1){
                            clMain.setVisibility(View.VISIBLE);
                        }else{
                            Toast.makeText(contInst, getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
                            clMain.setVisibility(View.GONE);
                            rlRetry.setVisibility(View.VISIBLE);
                        }
                    }
                    // Both loaders are hidden on every response path that gets past the finishing
                    // check, whichever one this request showed.
                    rlLoading.setVisibility(View.GONE);
                    pv_loadingbt.setVisibility(View.GONE);
                }
                @Override
                public void onFailure(@NonNull Call<Ser_AllSubscriptions> call, @NonNull Throwable t) {
                    // Any transport failure, even on a later page, hides the list and shows the
                    // retry panel.
                    clMain.setVisibility(View.GONE);
                    rlLoading.setVisibility(View.GONE);
                    rlRetry.setVisibility(View.VISIBLE);
                    Toast.makeText(contInst, getResources().getString(R.string.errorServerFailure), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            // Without a network no request is sent, and only the no-network panel stays visible.
            rlNoWifi.setVisibility(View.VISIBLE);
            clMain.setVisibility(View.GONE);
            rlLoading.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);
        }
    }

    public void initiList() {
        // Clearing and notifying before the reload empties the list on screen at once during a
        // retry.
        if (!listinfo.isEmpty()) {
            listinfo.clear();
            adapter.notifyDataSetChanged();
        }
        // Paging state is reset so the load below is handled as a fresh first page.
        current_paging = 1;
        mHaveMoreDataToLoad = false;
        first_loading = true;
        get_list(current_paging, per_param);
        // Any earlier scroll listener is removed first, so retries leave only one listener.
        rv_list_price.clearOnScrollListeners();
        rv_list_price.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                // current_paging advances on every end-of-list signal from the listener, and a
                // request is sent only while the previous page came back full.
                current_paging++;
                if (mHaveMoreDataToLoad){
                    get_list(current_paging, per_param);
                }
            }
        });
    }


    @OnClick(R.id.tv_pay) public void tv_pay(){
        // A user who is not logged in gets the login prompt; a logged-in user sends a purchase
        // request only after choosing a type.
        if (sharedPrefs.isLoggedIn()) {
            if (validate()) {
                create_buy_subscription();
            }
        }else {
            showdialog();
        }
    }


    // back button
    @OnClick(R.id.iv_back) public void Back(){ finish(); }

    // ============================= show dialog
    private void showdialog(){
        // The first listener is the confirm action, which opens the login screen and closes this
        // one; the second listener only dismisses the dialog.
        Dialog_CustomeInst = new Dialog_Custom(contInst, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dialog_CustomeInst.dismiss();
                Intent intent = new Intent(contInst, Act_RegLog.class);
                startActivity(intent);
                finish();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dialog_CustomeInst.dismiss();
            }
        });
        Dialog_CustomeInst.setTitle("حساب کاربری");
        Dialog_CustomeInst.setMessag("برای استفاده ابتدا وارد حساب کاربری شوید");
        Dialog_CustomeInst.setOkText("بلی ادامه می دهم");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.show();
    }
    // ===================================== end  show dialog


    // ============================= create_buy_subscription
    public void create_buy_subscription(){
        if (Global.NetworkConnection()) {
            Retrofit retrofit = ApiClient.createMyRetrofitInstance();
            ApiInterface service = retrofit.create(ApiInterface.class);

            Call<Ser_Buy_Subscription> call = service.GET_Buy_Subscription(
                    selectedTypeId,
                    "Bearer " + sharedPrefs.get_access_token()
                    , Global.getDeviceId_2()
                    , Global.versionAndroid());

            // The pay button is hidden while the request runs so it cannot be tapped again, and
            // the spinner takes its place until a response or a failure restores both.
            tv_pay.setVisibility(View.INVISIBLE);
            pb_pay.setVisibility(View.VISIBLE);

            call.enqueue(new Callback<Ser_Buy_Subscription>() {
                @Override
                public void onResponse(@NonNull Call<Ser_Buy_Subscription> call, @NonNull Response<Ser_Buy_Subscription> response) {
                    //check activity is running or not
                    if (((Activity) contInst).isFinishing()) return;
                    if (response != null) {
                        if (response.code() == 200) {
                            if (response.body().getSuccess()) {

                                // On success the chosen type id is saved before the returned
                                // address is opened with ACTION_VIEW and this screen closes.
                                sharedPrefs.set_account_id(selectedTypeId);
                                String url = response.body().getData().getUrl();
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                intent.setData(Uri.parse(url));
                                startActivity(intent);
                                finish();

                            } else {
                                Toast.makeText(contInst, getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(contInst, getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(contInst, getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
                    }
                    tv_pay.setVisibility(View.VISIBLE);
                    pb_pay.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onFailure(Call<Ser_Buy_Subscription> call, Throwable t) {
                    tv_pay.setVisibility(View.VISIBLE);
                    pb_pay.setVisibility(View.INVISIBLE);
                    Toast.makeText(contInst, getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Toast.makeText(contInst, getResources().getString(R.string.CheckNet), Toast.LENGTH_SHORT).show();
        }
    }
    // ========================== end create_buy_subscription



    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry}) public void clicktvAll_tryconnection(){
        // Both the no-network panel and the retry panel restart loading from page one.
        initiList();
    }

    // ======== Start validate =====================================
    public boolean validate() {
        boolean valid = true;
        // The adapter reports the selected type; 0 counts as no selection and blocks the purchase
        // with a toast.
        selectedTypeId = adapter.getid_type();
        if (selectedTypeId == 0) {
            Toast.makeText(contInst, "نوع اشتراک را انتخاب نمایید", Toast.LENGTH_SHORT).show();
            valid = false;
        }
        return valid;
    }
    // ======== end validate =====================================

    @Override
    public void attachBaseContext(Context newBase) { super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase)); }


}
