/*
 * Loads and submits a user's expert profile: specialty category, province, city and work
 * description. onCreate binds the views, creates shared-preference access and calls getInfo.
 * getInfo fetches the current profile, fills the fields that are not empty, and switches among the
 * loading, main, retry and no-network panels. Category, city and province are picked in separate
 * screens launched with request codes 3, 1 and 2. onActivityResult writes those results into
 * id_category, cityId and province_id and updates the matching labels. The submit button runs
 * validate, then submit_expert, which posts the choices and opens the home screen on success.
 */
package fenix.team.aln.mahan.bahosh_activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wang.avi.AVLoadingIndicatorView;

import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.bahosh_dialog.Dialog_Category_SubCategory;
import fenix.team.aln.mahan.component.ApiClient;
import fenix.team.aln.mahan.component.ApiInterface;
import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.component.Global;
import fenix.team.aln.mahan.dialog.Dialog_Select_City;
import fenix.team.aln.mahan.ser.Ser_Expert;
import fenix.team.aln.mahan.ser.Ser_Submit_Expert;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Act_Expert extends AppCompatActivity {

    /**
     * Pending requests: call fetches the profile and call_submit sends the form.
     */
    private Call<Ser_Submit_Expert> call_submit;
    private Call<Ser_Expert> call;
    /**
     * Set to this in onCreate and read back through contextOf inside callbacks and toasts. It is
     * null before onCreate runs.
     */
    private Context contInst;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.llMain)
    public LinearLayout llMain;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.tvCategory)
    public TextView tvCategory;
    @BindView(R.id.tvCity)
    public TextView tvCity;
    @BindView(R.id.tvsubmie_expert)
    public TextView tvsubmie_expert;
    @BindView(R.id.indicator)
    public AVLoadingIndicatorView indicator;
    /**
     * Chosen ids, where 0 means nothing chosen yet. rlCityclilck relies on this for province_id
     * and validate for cityId.
     */
    private int id_category=0;
    private int parent=0;
    private String name;
    public int cityId=0;
    private int province_id;
    @BindView(R.id.tvprovince)
    public TextView tvprovince;
    @BindView(R.id.et_work)
    public EditText et_work;

    public ClsSharedPreference sharedPref;

    /**
     * Wraps the base context with ViewPump, so view inflation for this screen goes through its
     * interceptors.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }



    /**
     * The title bar acts as a back button. The transition override comes after finish so closing
     * uses the same scale animation as onBackPressed.
     */
    @OnClick(R.id.rlActivityTitle)
    public void clickBack(){
        finish();
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }

    /**
     * Shows exactly one panel at a time. It shows no-network without calling the server, or
     * loading during the request, then main on success or retry on any error.
     */
    public void getInfo() {
        if (Global.NetworkConnection()) {
            rlNoWifi.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);
            llMain.setVisibility(View.GONE);
            rlLoading.setVisibility(View.VISIBLE);
            ApiInterface apiService =
                    ApiClient.getClient().create(ApiInterface.class);
            call = apiService.get_bahoshoshowexpert(sharedPref.getToken(),
                    Global.type_device, Global.getDeviceId_2(),Global.versionAndroid());
            call.enqueue(new Callback<Ser_Expert>() {
                @Override
                public void onResponse(Call<Ser_Expert> call, Response<Ser_Expert> response) {
                    // The response can arrive after the user has left. isFinishing stops updates
                    // to a screen that is closing.
                    if (((Activity) contextOf(Act_Expert.this)).isFinishing()) {
                        return;
                    }
                    String msg = "";
                    if (response != null && response.body() != null) {
                        if (response.body().getSuccess() == 1) {
                            llMain.setVisibility(View.VISIBLE);
                            rlNoWifi.setVisibility(View.GONE);
                            rlLoading.setVisibility(View.GONE);
                            rlRetry.setVisibility(View.GONE);
                            // Empty strings leave the label's existing text in place. The
                            // placeholder therefore stays, and validate still asks the user to
                            // choose.
                            if (!response.body().getExpert_category().equals("")){
                                tvCategory.setText(response.body().getExpert_category());
                            }
                            if (!response.body().getExpert_city().equals("")){
                                tvCity.setText(response.body().getExpert_city());
                            }
                            if (!response.body().getExpert_province().equals("")){
                                tvprovince.setText(response.body().getExpert_province());
                            }
                            if (!response.body().getExpert_work().equals("")){
                                et_work.setText(response.body().getExpert_work() +" ");
                            }

                            // Zero ids from the server keep the current values, so a stored 0
                            // keeps meaning "unset".
                            if (response.body().getId_city() != 0){
                                cityId=response.body().getId_city();
                            }
                            if (response.body().getId_province() != 0){
                                province_id=response.body().getId_province();
                            }
                            // The category id arrives as a string and is parsed when not empty,
                            // for example "12" becomes 12.
                            if (!response.body().getId_category().equals("")){
                                id_category=Integer.parseInt(response.body().getId_category());
                            }

                            // Returning here skips the error toast and the retry panel below,
                            // which only the failure branches reach.
                            return;
                        } else {
                            // A body with success other than 1 carries the server's own message,
                            // which is shown in the toast.
                            msg += response.body().getMsg();
                        }
                    } else {
                        // A missing body falls back to the generic server-error string.
                        msg += Act_Expert.this.getResources().getString(R.string.errorserver);
                    }

                    Toast.makeText(contextOf(Act_Expert.this), msg,
                            Toast.LENGTH_SHORT).show();

                    rlNoWifi.setVisibility(View.GONE);
                    llMain.setVisibility(View.GONE);
                    rlLoading.setVisibility(View.GONE);
                    rlRetry.setVisibility(View.VISIBLE);
                }

                @Override
                public void onFailure(Call<Ser_Expert> call, Throwable t) {
                    rlNoWifi.setVisibility(View.GONE);
                    llMain.setVisibility(View.GONE);
                    rlLoading.setVisibility(View.GONE);
                    rlRetry.setVisibility(View.VISIBLE);
                    Toast.makeText(contextOf(Act_Expert.this), Act_Expert.this.getResources()
                                    .getString(R.string.errorServerFailure),
                            Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            // No network: no request is made, and only the no-network panel is shown.
            rlNoWifi.setVisibility(View.VISIBLE);
            llMain.setVisibility(View.GONE);
            rlLoading.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.rlCategory)
    public void rlCategoryclilck(){
        // Request code 3 matches the category branch in onActivityResult.
        Intent intent = new Intent(contInst , Dialog_Category_SubCategory.class);
        intent.putExtra("type_choose", "category");
        startActivityForResult(intent,3);
    }

    @OnClick(R.id.rlCity)
    public void rlCityclilck(){
        // A city cannot be picked before a province. The province id is passed under the key
        // id_city, while the province picker passes 0 under that same key.
        if (province_id==0){
            Toast.makeText(contInst,"ابتدا استان خود را انتخاب کنید.", Toast.LENGTH_SHORT).show();
        }else {
            Intent intent = new Intent(this, Dialog_Select_City.class);
            intent.putExtra("id_city", province_id);
            startActivityForResult(intent, 1);
        }
    }

    @OnClick(R.id.rlprovince)
    public void rlProvinceclilck(){
        Intent intent = new Intent(this, Dialog_Select_City.class);
        intent.putExtra("id_city", 0);
        startActivityForResult(intent, 2);
    }

    @OnClick(R.id.rlsubmit_expert)
    public void rlsubmit_expert(){
        // Nothing is sent unless validate returns true, and validate has already shown a toast for
        // the first missing field.
        if (validate()){
            submit_expert();
        }
    }

    /**
     * Hides the button text and shows the spinner while posting. The server-error, failure and
     * no-network paths put them back.
     */
    public void submit_expert(){
        if (Global.NetworkConnection()) {
            tvsubmie_expert.setVisibility(View.INVISIBLE);
            indicator.setVisibility(View.VISIBLE);

            ApiInterface apiService =
                    ApiClient.getClient().create(ApiInterface.class);
           // Sends the token, device type, the constant 1, cityId, the raw work text, the category
           // id as a string, the device id and the Android version, in that order.
           call_submit = apiService.get_expert
                    (sharedPref.getToken(), Global.type_device,1,cityId,et_work.getText().toString(),
                            String.valueOf(id_category),Global.getDeviceId_2(),Global.versionAndroid());
           call_submit.enqueue(new Callback<Ser_Submit_Expert>() {
               @Override
               public void onResponse(Call<Ser_Submit_Expert> call, Response<Ser_Submit_Expert> response) {
                   if (((Activity) contextOf(Act_Expert.this)).isFinishing()) {
                       return;
                   }
                   // On success shows a confirmation, opens the home screen and finishes this one.
                   if (response != null && response.body() != null) {
                       if (response.body().getSuccess() == 1) {
                           Toast.makeText(contextOf(Act_Expert.this),
                                   "ثبت گردید", Toast.LENGTH_SHORT).show();
                           Intent intent = new Intent(contextOf(Act_Expert.this), Act_Home_Bahoosh.class);
                           startActivity(intent);
                           finish();

                       } else {
                           tvsubmie_expert.setVisibility(View.VISIBLE);
                           indicator.setVisibility(View.GONE);
                       }
                   } else {
                       // A missing body shows the server-error toast and closes the screen.
                       Toast.makeText(contextOf(Act_Expert.this),
                               Act_Expert.this.getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
                       finish();
                   }
                   // Runs after every branch above, including success, so the button text and
                   // spinner are reset even while the screen closes.
                   tvsubmie_expert.setVisibility(View.VISIBLE);
                   indicator.setVisibility(View.GONE);
               }

               @Override
               public void onFailure(Call<Ser_Submit_Expert> call, Throwable t) {
                   Toast.makeText(contextOf(Act_Expert.this), Act_Expert.this.getResources()
                                   .getString(R.string.errorServerFailure),
                           Toast.LENGTH_SHORT).show();
                   tvsubmie_expert.setVisibility(View.VISIBLE);
                   indicator.setVisibility(View.GONE);
                   finish();
               }
           });
        }else {
            tvsubmie_expert.setVisibility(View.VISIBLE);
            indicator.setVisibility(View.GONE);
            Toast.makeText(contInst, "لطفا به اینترنت متصل شوید", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Checks category, province, city and work in that order and toasts only the first problem. It
     * returns true only when all of them pass. Labels are compared with fixed placeholder strings,
     * so any other label text counts as a choice.
     */
    public boolean validate(){
        if (tvCategory.getText().toString().equals("انتخاب تخصص")){
            Toast.makeText(contInst, "لطفا دسته بندی را بررسی نمایید.", Toast.LENGTH_SHORT).show();
        }else if (tvprovince.getText().toString().equals("انتخاب استان")){
            Toast.makeText(contInst, "استان خود را انتخاب کنید.", Toast.LENGTH_SHORT).show();
        }else if (cityId==0 || tvCity.getText().toString().equals("انتخاب شهر")){
            Toast.makeText(contInst, "شهر خود را انتخاب کنید.", Toast.LENGTH_SHORT).show();
        }else if (!et_work.getText().toString().equals("")){
            return true;
        }else {
            Toast.makeText(contInst, "لطفا شغل خود را بررسی نمایید.", Toast.LENGTH_SHORT).show();
        }
        return false;
    }


    /**
     * A cancelled picker (result not RESULT_OK) changes nothing. data is read without a null
     * check, so a picker that returns RESULT_OK must also return an Intent.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 3 && resultCode == Activity.RESULT_OK) {
            // getIntExtra yields 0 when the key is absent, which leaves the category unset.
            id_category = data.getIntExtra("id_category",0);
            name = data.getStringExtra("name");
            parent= data.getIntExtra("parent",0);
            tvCategory.setText(name);

        }
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            cityId = data.getIntExtra("idCity",0);
            String city_name = data.getStringExtra("city_name");
            tvCity.setText(city_name+"");

        }
        if (requestCode== 2 && resultCode== Activity.RESULT_OK){
            // The province picker returns its id and name under the same idCity and city_name keys
            // that the city picker uses.
            province_id = data.getIntExtra("idCity",0);
            String city_name = data.getStringExtra("city_name");
            tvprovince.setText(city_name+"");
            // A new province invalidates the old city. cityId goes back to 0 and the label becomes
            // a prompt, so the user must pick a city again.
            tvCity.setText("شهر خود را انتخاب نمایید");
            cityId=0;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }


    /**
     * Order matters: the layout must be set before bind, and sharedPref must exist before getInfo
     * reads the token.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
         super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expert);
        ButterKnife.bind(this);

        contInst = this;

        sharedPref = new ClsSharedPreference(this);
        province_id=0;

        getInfo();

    }

    /**
     * Returns the stored contInst rather than the activity itself. Callbacks cast it to Activity
     * to call isFinishing.
     */
    public static Context contextOf(Act_Expert act_expert) {
        return act_expert.contInst;
    }


}
