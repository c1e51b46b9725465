/*
 * An Activity shown as a centred, dialog-sized window in which a logged-in user enters a phone
 * number for a training. A submit tap checks the input and login, then submitPhone sends a lookup
 * request; on success the form panel is swapped for one showing the found user's name and number.
 * The add tap then sends the same number through addPhone, which sets Global.add_user on success
 * and closes. textPhone is the state shared across these steps, and every request outcome other
 * than a successful lookup ends the activity.
 */
package fenix.team.aln.mahan.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.wang.avi.AVLoadingIndicatorView;

import fenix.team.aln.mahan.Act_RegLog;
import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.component.ApiClient;
import fenix.team.aln.mahan.component.ApiInterface;
import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.component.Global;
import fenix.team.aln.mahan.ser.Ser_Store_Introducing;
import fenix.team.aln.mahan.ser.Ser_Success_Introduce;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Views come from the ButterKnife bind in onCreate and stay null until then.
 */
public class Dialog_SendPhone extends AppCompatActivity {

    @BindView(R.id.AVLoading)
    public AVLoadingIndicatorView AVLoading;
    @BindView(R.id.edtquestion)
    public EditText edtquestion;
    @BindView(R.id.tv_question)
    public TextView tv_question;
    @BindView(R.id.tvName)
    public TextView tvName;
    @BindView(R.id.tvPhone)
    public TextView tvPhone;
    @BindView(R.id.tvCancle)
    public TextView tvCancle;
    @BindView(R.id.tvAdd)
    public TextView tvAdd;
    /**
     * Read from the "id_training" extra, 0 when absent, and sent with both requests.
     */
    public int trainingId;
    @BindView(R.id.rl_main)
    public RelativeLayout rl_main;
    @BindView(R.id.llInformation)
    public LinearLayout llInformation;
    /**
     * Written only by the two submit handlers and read by tvadd, so the add request uses the
     * number from the last submit tap, not the current text of the field.
     */
    private String textPhone;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;

    private View root;
    /**
     * Kept references to the latest lookup and add requests; nothing here cancels them.
     */
    private Call<Ser_Store_Introducing> call;
    private Call<Ser_Success_Introduce> add;
    private ClsSharedPreference sharedPreference;

    /**
     * Set to this in onCreate; the Retrofit callbacks reach the activity through getContext.
     */
    private Context contInst;


    /**
     * Returns the instance stored in contInst. The callbacks cast it to Activity to ask
     * isFinishing.
     */
    public static Context getContext(Dialog_SendPhone ctx) {
        return ctx.contInst;
    }

    /**
     * Wrapping the base context routes this activity's view inflation through ViewPump's
     * interceptors.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Adds the scale-out transition on exit.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Full width and content height, centred below, make the activity look like a dialog.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        WindowManager.LayoutParams wlp = getWindow().getAttributes();
        wlp.gravity = Gravity.CENTER;
        setContentView(R.layout.dialog_send_phone);
        // Outside touches do not close it; only cancel, back, or a request outcome does.
        setFinishOnTouchOutside(false);
        // Must follow setContentView, because the binding looks views up in the window's decor
        // view.
        ButterKnife.bind(this);
        // Portrait is forced only below API 26.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        contInst = this;
        root = findViewById(android.R.id.content);
        sharedPreference = new ClsSharedPreference(Dialog_SendPhone.this);
        trainingId = getIntent().getIntExtra("id_training", 0);
        // Start with the input panel shown; llInformation stays invisible but keeps its space.
        rl_main.setVisibility(View.VISIBLE);
        llInformation.setVisibility(View.INVISIBLE);
    }

    /**
     * Runs the same checks as tv_question. It differs only in showing the login message as a Toast
     * and in its empty-input wording.
     */
    @OnClick(R.id.tvAll_tryconnection)
    public void tvAll_tryconnection(View view) {
        textPhone = edtquestion.getText().toString();
        // The text is not trimmed, so input of spaces only counts as non-empty and is sent.
        if (!textPhone.isEmpty()) {
            // A user who is not logged in is sent to Act_RegLog, and this window closes without a
            // request.
            if (sharedPreference.isLoggedIn())
                submitPhone(textPhone);
            else {
                Toast.makeText(contInst, "ابتدا وارد حساب خود شوید", Toast.LENGTH_SHORT).show();
                startActivity(new Intent(contInst, Act_RegLog.class));
                finish();
            }
        } else
            Toast.makeText(contInst, "ابتدا شماره کاربر را وارد نمایید", Toast.LENGTH_SHORT).show();

    }

    /**
     * Closes without the scale transition used elsewhere.
     */
    @OnClick(R.id.tvCancle)
    public void tvCancle() {
        finish();
    }

    @OnClick(R.id.tv_question)
    public void tv_question(View view) {
        textPhone = edtquestion.getText().toString();
        if (!textPhone.isEmpty()) {
            if (sharedPreference.isLoggedIn()) submitPhone(textPhone);
            else {
                Snackbar.make(root, "ابتدا وارد حساب خود شوید", Snackbar.LENGTH_SHORT).show();
                startActivity(new Intent(contInst, Act_RegLog.class));
                finish();
            }

        } else
            Toast.makeText(contInst, "ابتدا شماره دوستتان را وارد نمایید", Toast.LENGTH_SHORT).show();

    }

    /**
     * Does not reread edtquestion; it sends whatever textPhone holds.
     */
    @OnClick(R.id.tvAdd)
    public void tvadd() {
        addPhone(textPhone);
    }

    /**
     * With no network, it shows rlNoWifi and sends nothing. Otherwise it shows the loader, sends
     * the token, device type, number, trainingId, device id and Android version, and handles the
     * reply on the main thread.
     */
    public void submitPhone(String number_phone) {
        if (Global.NetworkConnection()) {
            AVLoading.setVisibility(View.VISIBLE);
            tv_question.setVisibility(View.INVISIBLE);
            rlNoWifi.setVisibility(View.GONE);
            // Builds a fresh ApiInterface from ApiClient for each request.
            call = ApiClient.getClient().create(ApiInterface.class).SubmitPhone(sharedPreference.getToken(), Global.type_device, number_phone,
                    trainingId, Global.getDeviceId_2(), Global.versionAndroid());
            call.enqueue(new Callback<Ser_Store_Introducing>() {
                @Override
                public void onResponse(Call<Ser_Store_Introducing> call, Response<Ser_Store_Introducing> response) {
                    // Drops the reply if the user already left, so no view of a closing window is
                    // touched.
                    if (((Activity) getContext(Dialog_SendPhone.this)).isFinishing()) return;
                    if (response != null && response.body() != null) {
                        // On success 1 the panels swap, and the name is shown as name + " " +
                        // family; for example "Ali" and "Rezaei" give "Ali Rezaei".
                        if (response.body().getSuccess() == 1) {
                            rl_main.setVisibility(View.INVISIBLE);
                            llInformation.setVisibility(View.VISIBLE);
                            tvName.setText(response.body().getUserIntroducing().getName() + " " +
                                    response.body().getUserIntroducing().getFamily());
                            tvPhone.setText(response.body().getUserIntroducing().getNumberPhone());

                        } else if (response.body().getErrorCode() == 2) {
                            Toast.makeText(getContext(Dialog_SendPhone.this), response.body().getMsg(), Toast.LENGTH_SHORT).show();
                            finish();
                        } else {
                            Toast.makeText(getContext(Dialog_SendPhone.this), getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
                            finish();
                            overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
                        }
                    } else {
                        Toast.makeText(getContext(Dialog_SendPhone.this), getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
                        finish();
                        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
                    }
                    // Runs after every branch, including those that already called finish.
                    AVLoading.setVisibility(View.INVISIBLE);
                    tv_question.setVisibility(View.VISIBLE);

                }

                @Override
                public void onFailure(Call<Ser_Store_Introducing> call, Throwable t) {
                    Toast.makeText(getContext(Dialog_SendPhone.this), getResources().getString(R.string.errorServerFailure), Toast.LENGTH_SHORT).show();
                    AVLoading.setVisibility(View.INVISIBLE);
                    tv_question.setVisibility(View.VISIBLE);
                    finish();
                    overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
                }
            });
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
            AVLoading.setVisibility(View.INVISIBLE);
            tv_question.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Registers the number; the fixed argument 1 is passed through to successIntroduce unchanged.
     */
    public void addPhone(String number_phone) {
        // Same flow as submitPhone, but it calls successIntroduce and has no result panel to fill.
        if (Global.NetworkConnection()) {
            AVLoading.setVisibility(View.VISIBLE);
            tv_question.setVisibility(View.INVISIBLE);
            rlNoWifi.setVisibility(View.GONE);
            add = ApiClient.getClient().create(ApiInterface.class).successIntroduce(sharedPreference.getToken(), Global.type_device, number_phone,
                    trainingId, 1, Global.getDeviceId_2(), Global.versionAndroid());
            add.enqueue(new Callback<Ser_Success_Introduce>() {
                @Override
                public void onResponse(Call<Ser_Success_Introduce> call, Response<Ser_Success_Introduce> response) {
                    // Same early exit as the lookup callback when the activity is finishing.
                    if (((Activity) getContext(Dialog_SendPhone.this)).isFinishing()) return;
                    if (response != null && response.body() != null && response.body() != null) {
                        // On success it sets the shared static flag Global.add_user and closes
                        // without the transition.
                        if (response.body().getSuccess() == 1) {
                            Toast.makeText(getContext(Dialog_SendPhone.this), "شماره مورد نظر شما ثبت شد.",
                                    Toast.LENGTH_SHORT).show();
                            Global.add_user = true;
                            finish();
                        } else {
                            // Here both the code-2 and the generic error close with the scale
                            // transition, unlike submitPhone, where code 2 closes without it.
                            if (response.body().getErrorCode() == 2)
                                Toast.makeText(getContext(Dialog_SendPhone.this), response.body().getMsg(), Toast.LENGTH_SHORT).show();
                            else
                                Toast.makeText(getContext(Dialog_SendPhone.this), getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
                            finish();
                            overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
                        }
                    } else {
                        Toast.makeText(getContext(Dialog_SendPhone.this), getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
                        finish();
                        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
                    }
                    // The loading state is reset after every branch, as in the lookup callback.
                    AVLoading.setVisibility(View.INVISIBLE);
                    tv_question.setVisibility(View.VISIBLE);
                }

                @Override
                public void onFailure(Call<Ser_Success_Introduce> call, Throwable t) {
                    Toast.makeText(getContext(Dialog_SendPhone.this), getResources().getString(R.string.errorServerFailure), Toast.LENGTH_SHORT).show();
                    AVLoading.setVisibility(View.INVISIBLE);
                    tv_question.setVisibility(View.VISIBLE);
                    finish();
                    overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
                }
            });
        } else {
            // Offline, nothing is sent, and the no-network panel appears instead of a request.
            rlNoWifi.setVisibility(View.VISIBLE);
            AVLoading.setVisibility(View.INVISIBLE);
            tv_question.setVisibility(View.VISIBLE);
        }
    }
}
