/*
 * Lets the user pick a province, or a city within one, from a server list. onCreate reads id_city,
 * where 0 means the province list, builds the empty list and adapter in createAdapter, and calls
 * get_list when a network is available; otherwise it shows a toast and closes. get_list requests
 * the entries for cityId and switches between the loading, retry, no-network and main panels. On
 * success it appends the results to listCitys and hands them to the adapter. The retry controls
 * call get_list again.
 */
package fenix.team.aln.mahan.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Build;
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

import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.bahosh_adapter.Adapter_List_City;
import fenix.team.aln.mahan.component.ApiClient;
import fenix.team.aln.mahan.component.ApiInterface;
import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.component.Global;
import fenix.team.aln.mahan.ser.Obj_City;
import fenix.team.aln.mahan.ser.Ser_Provinces_Cities;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Dialog_Select_City extends AppCompatActivity {
    private Context contInst;
    /**
     * Zero asks the server for provinces. Any other value, taken from the id_city extra, asks for
     * that province's cities and changes the heading text.
     */
    public  int  cityId = 0 ;
    private List<Obj_City>listCitys             ;
    public ClsSharedPreference preference           ;
    private Adapter_List_City adapter        ;
    private LinearLayoutManager mLayoutManager          ;

    @BindView(R.id.rvSelect_city)
    public RecyclerView rvSelect_City     ;
    @BindView(R.id.llLoading)
    public LinearLayout llLoading      ;
    @BindView(R.id.llMain)
    public LinearLayout llMain      ;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi      ;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry       ;
    @BindView(R.id.tv_name)
    public TextView tv_name     ;

    /**
     * These static accessors let the anonymous Retrofit callback reach the activity's context,
     * list and adapter through Dialog_Select_City.this.
     */
    public static Context contextOf(Dialog_Select_City city) {
        return city.contInst;
    }

    public static List<Obj_City> getCityList(Dialog_Select_City city) {
        return city.listCitys;
    }

    public static Adapter_List_City getAdapter(Dialog_Select_City city) {
        return city.adapter;
    }

    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @OnClick(R.id.ivBack)
    public void back(View view) {
        finish();
    }

    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void clicktvAll_tryconnection() {
        get_list();
    }

    public void createAdapter(){

            // The constant 1 is RecyclerView's vertical orientation. createAdapter must run before
            // get_list, because get_list's success path writes into listCitys and adapter.
            this.mLayoutManager = new LinearLayoutManager(this.contInst, 1, false);
            this.rvSelect_City.setHasFixedSize(true);
            this.rvSelect_City.setLayoutManager(this.mLayoutManager);
            this.adapter = new Adapter_List_City(this.contInst);
            this.listCitys = new ArrayList();

    }

    public void get_list() {
        // The panel switching assumes the view fields are bound, so this method is only called
        // after ButterKnife.bind in onCreate or from the bound retry clicks.
        if (Global.NetworkConnection()) {
            rlNoWifi.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);
            llLoading.setVisibility(View.VISIBLE);
            ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
            apiService.getCities(cityId, Global.getDeviceId_2(),Global.versionAndroid()).enqueue(new Callback<Ser_Provinces_Cities>() {
                @Override
                public void onResponse(Call<Ser_Provinces_Cities> call, Response<Ser_Provinces_Cities> response) {
                    // Responses that arrive after the activity has begun finishing are dropped
                    // before any view is touched, and llLoading is left as it is.
                    if (((Activity) contextOf(Dialog_Select_City.this)).isFinishing()) {
                        return;
                    }
                    // A missing body is treated as a server error: the list is hidden and the
                    // retry panel is shown.
                    if (response == null || response.body() == null) {
                        Toast.makeText(contextOf(Dialog_Select_City.this), getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
                        llMain.setVisibility(View.GONE);
                        rlRetry.setVisibility(View.VISIBLE);
                    } else if (response.body().getSuccess() == 1) {
                        llMain.setVisibility(View.VISIBLE);
                        if (cityId ==0){
                            tv_name.setText("انتخاب استان");
                            // Entries are appended to the list made in createAdapter without
                            // clearing it first.
                            getCityList(Dialog_Select_City.this).addAll(response.body().getList());
                        }else{
                            getCityList(Dialog_Select_City.this).addAll(response.body().getList());
                            tv_name.setText("انتخاب شهر");
                        }
                        // An empty result still shows the main panel and sets an empty adapter.
                        // Only the toast wording depends on whether provinces or cities were
                        // requested.
                        if ( getCityList(Dialog_Select_City.this).size()==0){
                            Toast.makeText(contextOf(Dialog_Select_City.this),cityId ==0 ?"استانی وجود ندارد" : "شهری وجود ندارد", Toast.LENGTH_SHORT).show();
                        }
                        adapter.setData(getCityList(Dialog_Select_City.this));
                        // setAdapter runs on every successful load and re-attaches the same
                        // adapter instance with its refreshed data.
                        rvSelect_City.setAdapter(adapter);
                    } else {
                        Toast.makeText(contextOf(Dialog_Select_City.this), response.body().getMsg(), Toast.LENGTH_SHORT).show();
                        rlNoWifi.setVisibility(View.GONE);
                        rlRetry.setVisibility(View.VISIBLE);
                        llMain.setVisibility(View.GONE);
                    }
                    // All three response branches reach this line, so the loading panel is hidden
                    // whether or not the load worked.
                    llLoading.setVisibility(View.GONE);
                }

                @Override
                public void onFailure(Call<Ser_Provinces_Cities> call, Throwable t) {
                    // Network or parsing failures hide the list and offer a retry. Unlike
                    // onResponse, this path does not check isFinishing.
                    llMain.setVisibility(View.GONE);
                    llLoading.setVisibility(View.GONE);
                    rlRetry.setVisibility(View.VISIBLE);
                    Toast.makeText(contextOf(Dialog_Select_City.this), getResources().getString(R.string.errorServerFailure), Toast.LENGTH_SHORT).show();
                }
            });
            return;
        }
        // With no connection, only the no-network panel stays visible.
        rlNoWifi.setVisibility(View.VISIBLE);
        llMain.setVisibility(View.GONE);
        llLoading.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_select_city);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        ButterKnife.bind(this);
        this.contInst = this;

        preference = new ClsSharedPreference(this);
        cityId = getIntent().getIntExtra("id_city",0);
        createAdapter();
        // At launch, a missing connection closes the activity with a toast instead of showing the
        // no-network panel that get_list would display.
        if (Global.NetworkConnection()) {
            get_list();
            return;
        }
        Toast.makeText(this.contInst, "وضعیت اینترنت خود را بررسی کنید", Toast.LENGTH_SHORT).show();
        finish();
    }
}
