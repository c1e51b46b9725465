/*
 * Loads a customer's contact details from the server, lets the user edit them, and sends the
 * edited values back. onCreate binds the views, reads the "pre_factor" extra and calls getInfo.
 * getInfo switches among four panels (no network, loading, retry, form) and fills the fields from
 * the showInfo reply. The submit button runs updateInfo, which validates the text and shows a
 * spinner in place of the button label until the update call returns. A successful update opens
 * the wish-list screen. A static field keeps the latest created instance for getInstance.
 */
package fenix.team.aln.mahan.store.activity;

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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputEditText;
import com.wang.avi.AVLoadingIndicatorView;

import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.component.ApiClient;
import fenix.team.aln.mahan.component.ApiInterface;
import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.component.Global;
import fenix.team.aln.mahan.store.ser.Ser_Info_Customer;
import fenix.team.aln.mahan.store.ser.Ser_Update_Info_Customer;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Act_Complete_Info extends AppCompatActivity {
    private Context contInst;
    /**
     * Assigned in onCreate each time an instance is created, and nothing in this class resets it.
     */
    public static Act_Complete_Info act_complete_info;

    //shared----------------------------------------------------------
    public ClsSharedPreference sharedPreference;

    //Server Result---------------------------------------------------
    private Call<Ser_Info_Customer> call;
    private Call<Ser_Update_Info_Customer> update_info_Call;

    /**
     * ButterKnife.bind in onCreate assigns these fields through the binding class, so they cannot
     * be private.
     */
    @BindView(R.id.et_name)
    public TextInputEditText et_name;
    @BindView(R.id.et_address)
    public TextInputEditText et_address;
    @BindView(R.id.et_tel)
    public TextInputEditText et_tel;
    @BindView(R.id.et_mobile)
    public TextInputEditText et_mobile;
    @BindView(R.id.et_post_code)
    public TextInputEditText et_post_code;
    @BindView(R.id.et_desc)
    public EditText et_desc;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlMain)
    public ConstraintLayout rlMain;
    @BindView(R.id.llLoading)
    public LinearLayout llLoading;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;

    @BindView(R.id.tv_submit)
    public TextView tv_confrim;
    @BindView(R.id.pb_submit)
    public AVLoadingIndicatorView progress_submit;

    @BindView(R.id.cl_submit)
    public ConstraintLayout btn_confrim;
    /**
     * Value of the "pre_factor" extra, or null if the intent lacks it; showInfo receives it but
     * updateInfo does not.
     */
    private String pre_factor;

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump intercept the inflation of every view in this
        // activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_complete_info);

        ButterKnife.bind(this);

        // contInst is the activity itself; contextOf returns it and the callbacks cast it back to
        // Activity.
        contInst = this;
        act_complete_info = this;

        DrawableCompat.setTint(et_name.getBackground(), ContextCompat.getColor(contInst, R.color.gray_cccbcb));

        sharedPreference = new ClsSharedPreference(contInst);

        pre_factor = getIntent().getStringExtra("pre_factor");

        // Starts the first load; the retry and no-network buttons repeat this same path.
        getInfo();
    }

    private void getInfo() {
        // When offline, only the no-network panel is shown and no request is sent.
        if (Global.NetworkConnection()) {

            rlNoWifi.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);
            llLoading.setVisibility(View.VISIBLE);
            rlMain.setVisibility(View.GONE);

            // Each request builds a new ApiInterface from the client that ApiClient returns.
            ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);

            call = apiService.showInfo(
                    sharedPreference.getToken(),
                    Global.type_device,
                    pre_factor,
                    Global.getDeviceId_2(),
                    Global.versionAndroid()
            );

            // enqueue is asynchronous; on Android, Retrofit delivers these callbacks on the main
            // thread, so they can touch views directly.
            call.enqueue(new Callback<Ser_Info_Customer>() {
                @Override
                public void onResponse(Call<Ser_Info_Customer> call, Response<Ser_Info_Customer> response) {

                    // Loading is hidden before any other check, so every branch below ends with it
                    // gone.
                    llLoading.setVisibility(View.GONE);

                    Activity activity = (Activity) contextOf(Act_Complete_Info.this);
                    // If the activity is closing, no panel is changed.
                    if (activity.isFinishing()) return;

                    if (response != null && response.body() != null) {
                        // Only success 1 reveals the form. Success 0 with an error code other than
                        // 2, or any other success value, shows the retry panel.
                        if (response.body().getSuccess() == 1) {

                            rlMain.setVisibility(View.VISIBLE);

                            // Each field is overwritten with the server copy, so text typed before
                            // a retry is replaced.
                            et_name.setText(response.body().getInfo_customer().getName_customer());
                            et_tel.setText(response.body().getInfo_customer().getTel());
                            et_address.setText(response.body().getInfo_customer().getAddress());
                            et_mobile.setText(response.body().getInfo_customer().getMobile());
                            et_post_code.setText(response.body().getInfo_customer().getZip_code());


                        } else if (response.body().getSuccess() == 0) {
                            // Error code 2 leaves this screen for the order list. A running list
                            // instance is finished first so only the new one remains, then this
                            // activity finishes and the server message is shown.
                            if (response.body().getErrorCode() == 2) {
                                if (Act_Orders_List.getInstance() != null) {
                                    Act_Orders_List.getInstance().finish();
                                }
                                Intent intent = new Intent(Act_Complete_Info.this, Act_Orders_List.class);
                                startActivity(intent);
                                finish();
                                Toast.makeText(activity, response.body().getMsg(), Toast.LENGTH_LONG).show();


                            } else {
                                rlRetry.setVisibility(View.VISIBLE);
                            }

                        } else {
                            rlRetry.setVisibility(View.VISIBLE);
                        }

                    } else {
                        // A null response or body is handled like an unknown success value.
                        llLoading.setVisibility(View.GONE);
                        rlRetry.setVisibility(View.VISIBLE);
                    }

                }

                @Override
                public void onFailure(Call<Ser_Info_Customer> call, Throwable t) {
                    // Transport or parsing failures show the retry panel and the throwable's
                    // message.
                    llLoading.setVisibility(View.GONE);
                    rlRetry.setVisibility(View.VISIBLE);
                    rlMain.setVisibility(View.GONE);

                    Toast.makeText(Act_Complete_Info.this, t.getMessage(), Toast.LENGTH_LONG).show();
                }
            });

        } else {

            rlNoWifi.setVisibility(View.VISIBLE);
            rlMain.setVisibility(View.GONE);
            llLoading.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);
        }
    }

    /**
     * Both buttons rerun getInfo, which sets all four panels itself.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    @SuppressWarnings("unused")
    public void clicktvAll_tryconnection() {
        getInfo();
    }

    @OnClick(R.id.ivBack)
    @SuppressWarnings("unused")
    public void back(View view) {
        finish();
    }

    @OnClick(R.id.cl_submit)
    @SuppressWarnings("unused")
    public void add() {
        updateInfo();
    }

    //Use Method on Validation Form
    public boolean Validate(String name, String tel, String address, String mobile) {
        // Checks run in order, and the first failing rule shows its toast and returns false. The
        // order is: any empty field, then a name under 3 characters, then an address under 5, then
        // a tel or mobile under 3. For example, name "Al" with every field filled fails the second
        // check. Post code and description are not checked.
        if (name.equals("") || tel.equals("") || address.equals("") || mobile.equals("")) {
            Toast.makeText(contInst, "لطفا تمامی فیلد هارا پر کنبد", Toast.LENGTH_SHORT).show();
            return false;
        } else if (name.length() < 3) {
            Toast.makeText(contInst, "نام وارد شده صحیح نیست", Toast.LENGTH_SHORT).show();
            return false;
        } else if (address.length() < 5) {
            Toast.makeText(contInst, "آدرس وارد شده صحیح نیست", Toast.LENGTH_SHORT).show();
            return false;
        } else if (tel.length() < 3 || mobile.length() < 3) {
            Toast.makeText(contInst, "شماره تلفن وارد شده صحیح نیست", Toast.LENGTH_SHORT).show();
            return false;
        } else {
            return true;
        }
    }

    public void updateInfo() {
        // Offline: the button state is only reset, and no request or message follows.
        if (Global.NetworkConnection()) {

            String name_str = et_name.getText().toString();
            String tel_str = et_tel.getText().toString();
            String address_str = et_address.getText().toString();
            String mobile_str = et_mobile.getText().toString();
            String post_code_str = et_post_code.getText().toString();
            String desc_str = et_desc.getText().toString();

            // A failed validation sends nothing and leaves the button enabled.
            if (Validate(name_str, tel_str, address_str, mobile_str)) {

                tv_confrim.setVisibility(View.INVISIBLE);
                progress_submit.setVisibility(View.VISIBLE);
                // Stays disabled until onResponse or onFailure re-enables it, so repeat taps
                // cannot queue a second update while one is pending.
                btn_confrim.setEnabled(false);

                ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);

                // Arguments are positional, so this order (name, address, tel, post code,
                // description, mobile) has to follow ApiInterface.updateInfo's parameter order.
                update_info_Call = apiService.updateInfo(
                        sharedPreference.getToken(),
                        Global.type_device,
                        name_str,
                        address_str,
                        tel_str,
                        post_code_str,
                        desc_str,
                        mobile_str,
                        Global.getDeviceId_2(),
                        Global.versionAndroid());

                update_info_Call.enqueue(new Callback<Ser_Update_Info_Customer>() {
                    @Override
                    public void onResponse(Call<Ser_Update_Info_Customer> call, Response<Ser_Update_Info_Customer> response) {

                        // The button is restored before the finishing check, so it is re-enabled
                        // in every response case.
                        tv_confrim.setVisibility(View.VISIBLE);
                        progress_submit.setVisibility(View.INVISIBLE);
                        btn_confrim.setEnabled(true);

                        Activity activity = (Activity) contextOf(Act_Complete_Info.this);
                        if (activity.isFinishing())
                            return;

                        // On success the wish list opens on top; this activity is not finished, so
                        // going back returns here.
                        if (response != null && response.body() != null && response.body().getSuccess() == 1) {
                            Intent intent = new Intent(Act_Complete_Info.this, Act_WishList.class);
                            startActivity(intent);

                        } else {
                            // Any other success value, or a null response or body, shows the
                            // generic server error.
                            Toast.makeText(contextOf(Act_Complete_Info.this), R.string.errorserver, Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void onFailure(Call<Ser_Update_Info_Customer> call, Throwable t) {
                        tv_confrim.setVisibility(View.VISIBLE);
                        progress_submit.setVisibility(View.INVISIBLE);
                        btn_confrim.setEnabled(true);

                        Toast.makeText(contextOf(Act_Complete_Info.this), R.string.errorServerFailure, Toast.LENGTH_SHORT).show();
                    }
                });

            }


        } else {

            tv_confrim.setVisibility(View.VISIBLE);
            progress_submit.setVisibility(View.INVISIBLE);
            btn_confrim.setEnabled(true);
        }
    }

    /**
     * Returns the context field stored in onCreate; it is null for an instance that has not
     * reached onCreate.
     */
    public static Context contextOf(Act_Complete_Info activity) {
        return activity.contInst;
    }

    /**
     * Returns the last instance stored in onCreate, or null if none has been created yet.
     */
    public static Act_Complete_Info getInstance() {
        return act_complete_info;
    }
}
