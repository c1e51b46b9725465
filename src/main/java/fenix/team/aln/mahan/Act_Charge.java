/*
 * Lets the user top up a wallet: it shows the stored balance, takes an amount, sends it to the
 * server and, on success, opens the returned payment page outside the app. The layout has four
 * panels: loading, no-wifi, retry and main. The methods switch between them by making one visible
 * and the others gone. tv_submit validates the typed amount and keeps it in price, which the retry
 * controls send again. onResume reloads the balance from shared preferences each time the screen
 * comes back to the front.
 */
package fenix.team.aln.mahan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import fenix.team.aln.mahan.component.ApiClient;
import fenix.team.aln.mahan.component.ApiInterface;
import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.component.Global;
import fenix.team.aln.mahan.component.Number_Formater_Aln;
import fenix.team.aln.mahan.ser.Ser_Submit_WalletCharge;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Act_Charge extends AppCompatActivity {

    private Context contInst;

    private Call<Ser_Submit_WalletCharge> call_charge;

    @BindView(R.id.llLoading)
    public LinearLayout llLoading;
    @BindView(R.id.rlCirle)
    public RelativeLayout rlCirle;
    @BindView(R.id.rlRoot)
    public RelativeLayout rlRoot;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.tvValueBag)
    public TextView tvValueBag;
    @BindView(R.id.edt_price)
    public EditText edt_price;
    @BindView(R.id.rl_main)
    public RelativeLayout rl_main;

    private ClsSharedPreference sharedPreference;
    private Number_Formater_Aln number_aln;
    /**
     * Text of the amount last accepted by tv_submit; the retry controls resend this value instead
     * of reading the field again.
     */
    private String price;
    /**
     * Sizes are taken from the screen width: e.g. 1080 px gives the circle a height of 432 px and
     * the root a top margin of 540 px.
     */
    private void init() {
        ViewGroup.LayoutParams params;
        params = rlCirle.getLayoutParams();
        params.height = getSizeScreen() * 2 / 5;
        rlCirle.setLayoutParams(params);

        // The cast needs rlRoot's parent to give it margin-capable layout params.
        ViewGroup.MarginLayoutParams mlp=(ViewGroup.MarginLayoutParams)rlRoot.getLayoutParams();
        mlp.setMargins(0, (getSizeScreen() / 2), 0, 0);
        rlRoot.setLayoutParams(mlp);

    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    public int getSizeScreen() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }

    @OnClick(R.id.ivback)
    public void onClickBack(View view) {
        finish();
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
        setContentView(R.layout.activity_charge);
        ButterKnife.bind(this);
        contInst = this;
        sharedPreference = new ClsSharedPreference(this);
        number_aln=new Number_Formater_Aln();
        // Starts with only the main form visible.
        llLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        rl_main.setVisibility(View.VISIBLE);
        init();

    }

    @Override
    public void onResume() {
        super.onResume();
        llLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        rl_main.setVisibility(View.VISIBLE);
        // Runs on every return to the screen, e.g. back from the payment page, so the shown
        // balance is reread from shared preferences.
        tvValueBag.setText(number_aln.GetMoneyFormat(sharedPreference.getwallet()));
    }

    @OnClick(R.id.tv_submit)
    public void tv_submit(View view) {
        // Stays null on the submit path, which returns before toast.show.
        Toast toast = null;
         price=edt_price.getText().toString();
        if (price.length()!=0){
            // Minimum of 5000: e.g. 5000 is sent and 4999 shows the limit message; the text has to
            // parse as a Java int.
            if (Integer.parseInt(price) >=5000){
                submitCharge(price);
                return;
            }else{
                toast = Toast.makeText(contInst, R.string.limitCharge, Toast.LENGTH_SHORT);
            }
       }else{
            // An empty field shows a fixed message asking for an amount.
            toast = Toast.makeText(contInst, "لطفا مبلغ را وارد کنید.", Toast.LENGTH_SHORT);
        }
        toast.show();

    }

    /**
     * Static accessors to one instance's fields; the response callback reads the preferences
     * through getSharedPreference.
     */
    public static Context getContInst(Act_Charge act_Charge) {
        return act_Charge.contInst;
    }

    public static ClsSharedPreference getSharedPreference(Act_Charge act_Charge) {
        return act_Charge.sharedPreference;
    }

    public void submitCharge(String price) {
        if (Global.NetworkConnection()) {

            // Only the loading panel stays visible while the request runs.
            llLoading.setVisibility(View.VISIBLE);
            rlNoWifi.setVisibility(View.GONE);
            rl_main.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);

            try {
                ApiInterface api = ApiClient.getClient().create(ApiInterface.class);
                // The amount goes as the typed string, together with the token, device type,
                // device id and Android version.
                call_charge = api.WalletCharge(sharedPreference.getToken(), Global.type_device, price, Global.getDeviceId_2(), Global.versionAndroid());
                call_charge.enqueue(new Callback<Ser_Submit_WalletCharge>() {
                    @Override
                    public void onResponse(Call<Ser_Submit_WalletCharge> call, Response<Ser_Submit_WalletCharge> response) {
                        // Skips a reply that arrives while the activity is finishing.
                        if (((Activity) contInst).isFinishing()) {
                            return;
                        }
                        if (response.body()!=null) {
                            if (response.body().getSuccess() == 1) {
                                // The payment URL is the stored base address followed by the token
                                // from the reply.
                                String url = Act_Charge.getSharedPreference(Act_Charge.this).getBasePayment() + response.body().getToken();
                                if (!url.startsWith("www.") && !url.startsWith("http://") && !url.startsWith("https://"))
                                    url = "www." + url;

                                if (!url.startsWith("http://") && !url.startsWith("https://"))
                                    url = "https://" + url;
                                // Opened with ACTION_VIEW, so the page loads in whichever app
                                // handles the link; the panels are left as they are.
                                Intent i = new Intent(Intent.ACTION_VIEW);
                                i.setData(Uri.parse(url));
                                startActivity(i);
                            } else {
                                Toast.makeText(contInst, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                                llLoading.setVisibility(View.GONE);
                                rlNoWifi.setVisibility(View.GONE);
                                rl_main.setVisibility(View.GONE);
                                rlRetry.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // A reply without a body shows a connection error and the retry panel.
                            Toast.makeText(contInst,getResources().getString(R.string.errorconnection), Toast.LENGTH_SHORT).show();
                            llLoading.setVisibility(View.GONE);
                            rlNoWifi.setVisibility(View.GONE);
                            rl_main.setVisibility(View.GONE);
                            rlRetry.setVisibility(View.VISIBLE);
                        }

                    }

                    @Override
                    public void onFailure(Call<Ser_Submit_WalletCharge> call, Throwable t) {
                        // A network or parsing failure also leads to the retry panel.
                        llLoading.setVisibility(View.GONE);
                        rlNoWifi.setVisibility(View.GONE);
                        rl_main.setVisibility(View.GONE);
                        rlRetry.setVisibility(View.VISIBLE);
                        Toast.makeText(contInst,getResources().getString(R.string.errorServerFailure), Toast.LENGTH_SHORT).show();

                    }
                });
            } catch (Exception ex) {

            }

        } else {
            // With no connection nothing is sent, and only the no-wifi panel shows.
            rlNoWifi.setVisibility(View.VISIBLE);
            rl_main.setVisibility(View.GONE);
            llLoading.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);
        }



    }
    @OnClick({R.id.tvAll_tryconnection,R.id.tryConnection})
    public void tvAll_tryconnection(View view) {
        // Both retry controls resend the last accepted amount.
        submitCharge(price);
    }


}
