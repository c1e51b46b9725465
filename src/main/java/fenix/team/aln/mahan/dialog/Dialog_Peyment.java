/*
 * Shows a centered, dialog-styled activity where the user pays for a course or training item from
 * the in-app wallet, opens Dialog_Code_Off to pay another way, or goes to charge the wallet.
 * onCreate reads id_value, price and type_param from the launching intent. If the intent also
 * carries a non-empty code_off, everything is forwarded to Dialog_Code_Off and this screen closes
 * at once. Otherwise the click handlers, wired by the generated binding, drive the flow. The
 * wallet button sends a wallet-use request, switches between the loading, no-network and error
 * panels, and on success restarts the matching single-item screen.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import fenix.team.aln.mahan.Act_Charge;
import fenix.team.aln.mahan.Act_Course_Single;
import fenix.team.aln.mahan.Act_Training_Singel;
import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.component.ApiClient;
import fenix.team.aln.mahan.component.ApiInterface;
import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.component.Global;
import fenix.team.aln.mahan.ser.Ser_Submit_WalletUse;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class
Dialog_Peyment extends AppCompatActivity {

    /**
     * Holds the most recent wallet-use request, replaced on each wallet click.
     */
    private Call<Ser_Submit_WalletUse> call;
    private Context contInst;
    private ClsSharedPreference sharedPreference;
    /**
     * Defaults to 0 when the launching intent has no id_value extra; price and type_param are null
     * when their extras are missing.
     */
    private int id_value;
    private String price, type_param;

    @BindView(R.id.llLoading)
    public LinearLayout llLoading;
    @BindView(R.id.llMain)
    public LinearLayout llMain;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.tvErorr)
    public TextView tvErorr;
    @BindView(R.id.rlErorr)
    public RelativeLayout rlErorr;

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context so views inflated in this activity pass through ViewPump's
        // interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Full width, content height and centered gravity make this activity look like a floating
        // dialog.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
        setContentView(R.layout.dialog_peyment);
        // Tapping outside the window finishes the activity, just as a dialog would be dismissed.
        setFinishOnTouchOutside(true);
        ButterKnife.bind(Dialog_Peyment.this);
        // Portrait is requested only below Android O; on O and later the orientation is not
        // changed here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        contInst = this;
        sharedPreference = new ClsSharedPreference(contInst);
        id_value = getIntent().getIntExtra("id_value", 0);
        price = getIntent().getStringExtra("price");
        type_param = getIntent().getStringExtra("type_param");
        // Runs last so id_value, price and type_param are already read and can be passed on.
        checkDiscountPm();
    }

    // When a discount code was passed in, go straight to the discount dialog
    private void checkDiscountPm() {
        // Both a missing extra and an empty string count as no code. Calling finish after
        // startActivity keeps this dialog off the back stack.
        if (getIntent().getStringExtra("code_off") != null && !getIntent().getStringExtra("code_off").equals("")) {
            Intent intent = new Intent(contInst, Dialog_Code_Off.class);
            intent.putExtra("id_value", id_value);
            intent.putExtra("price", price);
            intent.putExtra("type_param", type_param);
            intent.putExtra("code_off", getIntent().getStringExtra("code_off"));
            startActivity(intent);
            finish();
        }
    }

    @OnClick(R.id.CvWallet)
    public void CvWallet(View view) {
        // Uses the id and type read in onCreate, not values from the clicked view.
        walletuse(id_value, type_param);
    }

    /**
     * Sends nothing while offline. Otherwise the main panel is hidden and the loading panel is
     * shown until the callback runs.
     */
    public void walletuse(int id, String type) {
        if (Global.NetworkConnection()) {
            rlNoWifi.setVisibility(View.GONE);
            llMain.setVisibility(View.INVISIBLE);
            llLoading.setVisibility(View.VISIBLE);

            ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
            // Sends the stored token, device type, item id, item type, device id and Android
            // version. Retrofit delivers the result later through the callback.
            call = apiService.Submit_WalletUse(sharedPreference.getToken(), Global.type_device, id, type, Global.getDeviceId_2(), Global.versionAndroid());
            call.enqueue(new Callback<Ser_Submit_WalletUse>() {
                @Override
                public void onResponse(@NonNull Call<Ser_Submit_WalletUse> call, @NonNull Response<Ser_Submit_WalletUse> response) {
                    // contInst is this activity. If it is already finishing, for example after a
                    // tap outside, the response is ignored and no views are touched.
                    Activity activity = (Activity) contInst;
                    if (activity.isFinishing()) {
                        return;
                    }
                    if (response != null) {
                        // Payment only counts when both get_success and getSuccess_code equal 1.
                        // Other success codes close nothing, and the final lines just restore the
                        // main panel.
                        if (response.body().get_success() == 1) {
                            if (response.body().getSuccess_code() == 1) {
                                // Stores the returned wallet balance in shared preferences.
                                sharedPreference.setWallet(response.body().getWallet());
                                Toast.makeText(activity, "پرداخت انجام گردید", Toast.LENGTH_SHORT).show();
                                // "course" and "training_product" both reopen Act_Course_Single,
                                // differing only in type_able, while "training" reopens
                                // Act_Training_Singel. In each case the instance from getInstance
                                // is finished first and a new one is started with the same id. Any
                                // other type only closes this dialog.
                                if (type.equals("course")) {
                                    Act_Course_Single.getInstance().finish();
                                    Intent intent = new Intent(contInst, Act_Course_Single.class);
                                    intent.putExtra("id_course", id);
                                    intent.putExtra("type_able", "course");
                                    startActivity(intent);
                                } else if (type.equals("training")) {
                                    Act_Training_Singel.getInstance().finish();
                                    Intent intent = new Intent(contInst, Act_Training_Singel.class);
                                    intent.putExtra("id_train", id);
                                    startActivity(intent);
                                } else if (type.equals("training_product")) {
                                    Act_Course_Single.getInstance().finish();
                                    Intent intent = new Intent(contInst, Act_Course_Single.class);
                                    intent.putExtra("id_course", id);
                                    intent.putExtra("type_able", "training_product");
                                    startActivity(intent);
                                }
                                finish();
                            }
                        }
                        else
                        {
                            // Shows the server's message in the error panel; tvExitOk later brings
                            // the options back.
                            llMain.setVisibility(View.INVISIBLE);
                            rlErorr.setVisibility(View.VISIBLE);
                            tvErorr.setText(""+response.body().getMsg());
                        }
                    } else {
                        Toast.makeText(contInst, getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
                        finish();
                        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
                    }
                    // Runs after every branch, so the loading panel is cleared even when the
                    // dialog stays open.
                    llMain.setVisibility(View.VISIBLE);
                    llLoading.setVisibility(View.GONE);
                }

                @Override
                public void onFailure(@NonNull Call<Ser_Submit_WalletUse> call, @NonNull Throwable t) {
                    // A transport failure shows a toast and closes the dialog with the same scale
                    // animation used when it opened.
                    Toast.makeText(contInst, getResources().getString(R.string.errorServerFailure), Toast.LENGTH_SHORT).show();
                    llLoading.setVisibility(View.GONE);
                    finish();
                    overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
                }
            });

        } else {
            // No request is sent; the no-network panel replaces both the main and error panels.
            rlNoWifi.setVisibility(View.VISIBLE);
            llMain.setVisibility(View.INVISIBLE);
            rlErorr.setVisibility(View.INVISIBLE);
        }
    }

    @OnClick(R.id.CvPay)
    public void CvPay(View view) {
        // Same hand-off as checkDiscountPm, but without code_off.
        Intent intent = new Intent(contInst, Dialog_Code_Off.class);
        intent.putExtra("id_value", id_value);
        intent.putExtra("price", price);
        intent.putExtra("type_param", type_param);
        startActivity(intent);
        finish();
    }

    @OnClick(R.id.tvincrease)
    public void tvincrease(View view) {
        // Opens the charge screen and closes this dialog.
        startActivity(new Intent(contInst, Act_Charge.class));
        finish();
    }

    @OnClick(R.id.tvExitOk)
    public void tvExitOk(View view) {
        // Hides the error panel and shows the options again so the user can retry.
        llMain.setVisibility(View.VISIBLE);
        rlErorr.setVisibility(View.INVISIBLE);
    }
}
