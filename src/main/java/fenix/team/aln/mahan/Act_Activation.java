/*
 * Lets the user submit the code typed into the pin field or ask for a new one, with a two-minute
 * countdown in between that keeps the resend control hidden. Both requests run asynchronously
 * through Retrofit and share the token in ClsSharedPreference. A successful resend overwrites that
 * token, so the next verification uses the newest one. onCreate starts the countdown and every
 * successful resend restarts it. While a request runs, the submit button or the resend control is
 * hidden, so neither can be sent twice.
 */
package fenix.team.aln.mahan;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.wang.avi.AVLoadingIndicatorView;

import fenix.team.aln.mahan.component.ApiClient;
import fenix.team.aln.mahan.component.ApiInterface;
import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.component.Global;
import fenix.team.aln.mahan.component.PinEntryEditText;
import fenix.team.aln.mahan.ser.Obj_CheckCode;
import fenix.team.aln.mahan.ser.Ser_Check_Code;
import fenix.team.aln.mahan.ser.Ser_Send_Code;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * SMS code entry after Act_RegLog: verifies the code with v1/auth/verification-code under the
 * token the send-code step stored, creates the session and restarts at Splash.
 */
public class Act_Activation extends AppCompatActivity {

    /**
     * Two minutes in milliseconds; with one-second ticks the label starts at 02:00 and counts down
     * until onFinish shows the resend control.
     */
    private static final long RESEND_WAIT = 120000;
    private ClsSharedPreference sharedPreference;
    /**
     * Only one countdown is kept. startTimer cancels the previous one before it makes another, and
     * onDestroy cancels the last one, so no tick touches views after the activity is gone.
     */
    private CountDownTimer timer;

    public TextView tvAct_submitcode;
    public TextView tv_resnd;
    public TextView tvRl_time;
    public LinearLayout ll_timer;
    public LinearLayout llView;
    public ImageView ivll;
    public PinEntryEditText et_code;
    public AVLoadingIndicatorView indicator;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activation);
        // This must run before the lines below, which use the view fields right away.
        ButterKnife.bind(this);
        sharedPreference = new ClsSharedPreference(this);
        indicator.setVisibility(View.GONE);
        startTimer();
    }

    /**
     * The resend control stays hidden for two minutes after a code was sent.
     */
    private void startTimer() {
        tv_resnd.setVisibility(View.GONE);
        ll_timer.setVisibility(View.VISIBLE);
        if (timer != null) {
            timer.cancel();
        }
        timer = new CountDownTimer(RESEND_WAIT, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Example: with 75,400 ms left, s is 75 and the label shows 01:15. Locale.US keeps
                // the digits ASCII.
                long s = millisUntilFinished / 1000;
                tvRl_time.setText(String.format(Locale.US, "%02d:%02d", s / 60, s % 60));
            }

            @Override
            public void onFinish() {
                ll_timer.setVisibility(View.GONE);
                tv_resnd.setVisibility(View.VISIBLE);
            }
        }.start();
    }

    private void loading(boolean on) {
        // INVISIBLE, not GONE, keeps the button's space while the indicator shows. Clicks stay
        // blocked until a callback calls loading(false).
        tvAct_submitcode.setVisibility(on ? View.INVISIBLE : View.VISIBLE);
        tvAct_submitcode.setClickable(!on);
        indicator.setVisibility(on ? View.VISIBLE : View.GONE);
    }

    public void code_Activation(View view) {
        String code = et_code.getText().toString().trim();
        // Accepts 1 to 9 digits, which keeps Integer.parseInt below from overflowing, since
        // 999,999,999 still fits in an int. Leading zeros are lost in the parse, so 0123 is sent
        // as 123.
        if (!code.matches("[0-9]{1,9}")) {
            Toast.makeText(this, "کد تایید را وارد نمایید", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!Global.NetworkConnection()) {
            Toast.makeText(this, "اینترنت خود را بررسی نمایید.", Toast.LENGTH_SHORT).show();
            return;
        }
        loading(true);
        // Sends the code together with the stored send-code token, the device model, type, id and
        // Android version.
        Call<Ser_Check_Code> call = ApiClient.getClientNew().create(ApiInterface.class).verificationcode(sharedPreference.getToken(),
                Integer.parseInt(code), Build.MODEL, Global.type_device, Global.getDeviceId_2(), Global.versionAndroid());
        call.enqueue(new Callback<Ser_Check_Code>() {
            @Override
            public void onResponse(Call<Ser_Check_Code> call, Response<Ser_Check_Code> response) {
                // A response can arrive after the screen was closed; returning here skips the view
                // updates and the navigation.
                if (isFinishing()) {
                    return;
                }
                loading(false);
                Obj_CheckCode data = response.body() != null ? response.body().getData() : null;
                // Success needs a body, data and a status that is exactly TRUE.
                // Boolean.TRUE.equals treats a null status as failure without unboxing it.
                if (data != null && Boolean.TRUE.equals(data.getStatus())) {
                    // A null reagent code is stored as an empty string, because String.valueOf on
                    // a null object would store the text "null".
                    sharedPreference.createLoginSession(data.getToken(), data.getName(), data.getFamily(), data.getMobile(),
                            data.getImage(), data.getWallet(), data.getReagentCode() == null ? "" : String.valueOf(data.getReagentCode()));
                    Intent intent = new Intent(Act_Activation.this, Splash.class);
                    // CLEAR_TASK together with NEW_TASK removes every activity in the task, this
                    // one and the number entry included, so back cannot return to the login
                    // screens.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();
                } else if (response.body() != null || response.code() == 406 || response.code() == 422) {
                    Toast.makeText(Act_Activation.this, "کد وارد شده صحیح نمی باشد", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(Act_Activation.this, getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<Ser_Check_Code> call, Throwable t) {
                // After a network or conversion failure the submit button comes back so the user
                // can try again.
                loading(false);
                Toast.makeText(Act_Activation.this, getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Asks for a new code for the stored number; the new send-code token replaces the old one.
     */
    public void code_resend(View view) {
        if (!Global.NetworkConnection()) {
            Toast.makeText(this, "اینترنت خود را بررسی نمایید.", Toast.LENGTH_SHORT).show();
            return;
        }
        // Hidden while the request runs so it is not sent twice; both failure paths below show it
        // again.
        tv_resnd.setVisibility(View.GONE);
        Call<Ser_Send_Code> call = ApiClient.getClientNew().create(ApiInterface.class).newsendcode(sharedPreference.getCodePhone(),
                Global.getDeviceId_2(), Global.type_device, Global.versionAndroid());
        call.enqueue(new Callback<Ser_Send_Code>() {
            @Override
            public void onResponse(Call<Ser_Send_Code> call, Response<Ser_Send_Code> response) {
                if (isFinishing()) {
                    return;
                }
                if (response.body() != null && response.body().isStatus()) {
                    // The new token replaces the old one, so the next code_Activation is checked
                    // against it. The send time is saved through submitTimerCode.
                    sharedPreference.setToken(response.body().getToken());
                    sharedPreference.submitTimerCode(System.currentTimeMillis());
                    Toast.makeText(Act_Activation.this, "کد ارسال گردید", Toast.LENGTH_SHORT).show();
                    // Restarts the full wait, which hides the resend control again.
                    startTimer();
                } else {
                    tv_resnd.setVisibility(View.VISIBLE);
                    Toast.makeText(Act_Activation.this, getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<Ser_Send_Code> call, Throwable t) {
                tv_resnd.setVisibility(View.VISIBLE);
                Toast.makeText(Act_Activation.this, getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Back to the number entry to change the number.
     */
    public void onClickrldis(View view) {
        // The number entry opens anew and this screen closes, so back from there does not return
        // here.
        startActivity(new Intent(this, Act_RegLog.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
}
