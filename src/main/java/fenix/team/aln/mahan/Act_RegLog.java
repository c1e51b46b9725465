/*
 * Collects a phone number and asks the server to send a verification code to it, moving on to
 * Act_Activation when the server accepts. onCreate prefills the saved phone and, if the user is
 * already logged in, jumps straight to Splash. A login tap runs validatePhone, then initi, which
 * checks connectivity, swaps the button for the loading indicator and calls reglog. The Retrofit
 * callback in reglog stores the token, phone, checked flag and send time on success, or restores
 * the button otherwise. The button is unclickable while the request runs and is re-enabled on each
 * callback path except the early return for a finishing activity.
 */
package fenix.team.aln.mahan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.wang.avi.AVLoadingIndicatorView;

import fenix.team.aln.mahan.component.ApiClient;
import fenix.team.aln.mahan.component.ApiInterface;
import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.component.Global;
import fenix.team.aln.mahan.ser.Ser_Send_Code;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Act_RegLog extends AppCompatActivity {

    /**
     * Holds the text read from the field; reglog receives it as an argument, and initi passes this
     * field to it.
     */
    private String phone;
    private Call<Ser_Send_Code> call;
    private ClsSharedPreference sharedper;
    private Context contInst;

    @BindView(R.id.edtPhone)
    public EditText edtPhone;

    @BindView(R.id.tvLogin)
    public TextView tvLogin;

    @BindView(R.id.indicator)
    public AVLoadingIndicatorView indicator;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reg_log);
        ButterKnife.bind(this);

        contInst = this;
        sharedper = new ClsSharedPreference(Act_RegLog.this);

        // Prefills the field from the phone held by the shared preference helper.
        edtPhone.setText(sharedper.getCodePhone());
        phone = edtPhone.getText().toString();

        // The redirect runs after the layout is set and the field filled; finish removes this
        // screen, so pressing back from Splash does not return here.
        if (sharedper.isLoggedIn()) {
            Intent main = new Intent(contInst, Splash.class);
            startActivity(main);
            finish();
        }
    }

    @OnClick(R.id.tvLogin)
    public void onClickLogin(View view) {
        if (validatePhone()) {
            phone = edtPhone.getText().toString();
            initi();
        }
    }

    public void initi() {
        // Disabled before the network check, so a second tap cannot start a second request; the
        // offline branch below re-enables it.
        tvLogin.setClickable(false);
        boolean network = Global.NetworkConnection();
        if (network == true) {
            tvLogin.setVisibility(View.INVISIBLE);
            indicator.setVisibility(View.VISIBLE);

            InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // Hides the soft keyboard attached to the phone field before the request starts.
            inputManager.hideSoftInputFromWindow(edtPhone.getWindowToken(), 0);
            reglog(phone);

        } else {
            Toast.makeText(contInst, "اینترنت خود را بررسی نمایید.", Toast.LENGTH_SHORT).show();
            tvLogin.setClickable(true);
        }
    }

    /**
     * Only emptiness is checked, so any non-empty text passes; for example, "12" returns true and
     * is sent as typed. On empty input it shows a snackbar on the root view and resets the button
     * and indicator.
     */
    public boolean validatePhone() {
        boolean valid = true;
        if (edtPhone.getText().toString().isEmpty()) {
            Snackbar.make(findViewById(R.id.root), "شماره موبایل را وارد نمایید", Snackbar.LENGTH_SHORT).show();
            valid = false;
            tvLogin.setVisibility(View.VISIBLE);
            indicator.setVisibility(View.GONE);
        }
        return valid;
    }


    public void reglog(final String phone) {
        // Sends the phone together with the device's ANDROID_ID, the device type from Global and
        // the Android version. Retrofit runs the request off the main thread and delivers both
        // callbacks on the main thread.
        call = ApiClient.getClientNew().create(ApiInterface.class).newsendcode(phone, getDeviceId_2(), Global.type_device, Global.versionAndroid());
        tvLogin.setClickable(false);
        call.enqueue(new Callback<Ser_Send_Code>() {
            @Override
            public void onResponse(Call<Ser_Send_Code> call, Response<Ser_Send_Code> response) {
                // If the activity is already finishing when the response arrives, the callback
                // returns before touching views or preferences.
                if (((Activity) Act_RegLog.getContext(Act_RegLog.this)).isFinishing()) {
                    return;
                }
                // Retrofit gives a null body for non-2xx responses, so this branch handles a
                // successful HTTP reply, and the status flag then decides whether the code was
                // sent.
                if (response.body() != null) {
                    if (response.body().isStatus()) {
                        // Token, phone, checked flag and send time are all saved before
                        // Act_Activation starts, and this activity finishes so that back does not
                        // return to it.
                        getSharedPreference(Act_RegLog.this).setToken(response.body().getToken());
                        getSharedPreference(Act_RegLog.this).submitCodePhone(phone);
                        getSharedPreference(Act_RegLog.this).submitCodeChecked(true);
                        getSharedPreference(Act_RegLog.this).submitTimerCode(System.currentTimeMillis());
                        startActivity(new Intent(Act_RegLog.getContext(Act_RegLog.this), Act_Activation.class));
                        finish();
                        Toast.makeText(Act_RegLog.this, "کد ارسال گردید", Toast.LENGTH_SHORT).show();
                    } else {
                        tvLogin.setVisibility(View.VISIBLE);
                        indicator.setVisibility(View.GONE);
                        Toast.makeText(Act_RegLog.this, getResources().getString(R.string.retry), Toast.LENGTH_SHORT).show();
                        tvLogin.setClickable(true);
                    }
                } else {
                    // HTTP 406 is treated as a badly formed phone number; any other error code
                    // shows the generic server error.
                    if (response.code() == 406) {
                        Toast.makeText(Act_RegLog.this, "شماره موبایل را درست وارد کنید", Toast.LENGTH_LONG).show();
                    } else {

                        Toast.makeText(Act_RegLog.this, getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();

                        tvLogin.setClickable(true);
                    }
                    tvLogin.setVisibility(View.VISIBLE);
                    indicator.setVisibility(View.GONE);

                }
                // Runs after every branch above, including the success branch, so the button is
                // clickable again once the response has been handled.
                tvLogin.setClickable(true);
            }

            @Override
            public void onFailure(Call<Ser_Send_Code> call, Throwable t) {
                Toast.makeText(Act_RegLog.this, getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
                tvLogin.setClickable(true);
                tvLogin.setVisibility(View.VISIBLE);
                indicator.setVisibility(View.GONE);


            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }

    private String getDeviceId_2() {
        // Returns the secure ANDROID_ID setting, which reglog sends as the device identifier.
        return Settings.Secure.getString(contInst.getContentResolver(), Settings.Secure.ANDROID_ID);
    }


    /**
     * These static accessors read private fields of the given instance; the callback in reglog
     * reaches the context and preferences through them.
     */
    public static Context getContext(Act_RegLog act_regLog) {
        return act_regLog.contInst;
    }


    public static ClsSharedPreference getSharedPreference(Act_RegLog act_regLog) {
        return act_regLog.sharedper;
    }
}
