/*
 * Shows a centred, dialog-sized screen that collects a name and a mobile number, checks them
 * locally and registers a user through a Retrofit call. On success the response's token, id_plus
 * and status_buy go into instance fields and the number is saved through ClsSharedPreference. A
 * status_buy of 1 then opens Act_RegLog, and 2 opens the returned payment link in a browser.
 * getDataPayMent_campain asks for a payment token using the stored token and id_utm, then opens
 * the given link with that token appended. While either call runs, the submit text is hidden
 * behind a loading indicator, and most outcomes finish the screen.
 */
package fenix.team.aln.mahan.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import fenix.team.aln.mahan.ser.Ser_Submit_Create_User;
import fenix.team.aln.mahan.ser.Ser_Submit_Payment;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Dialog_Temp_Create_User extends AppCompatActivity {

    @BindView(R.id.edt_name)
    public EditText edt_name;
    @BindView(R.id.edt_mobile)
    public EditText edt_mobile;
    @BindView(R.id.tvsubmit)
    public TextView tvsubmit;
    @BindView(R.id.AVLoading)
    public AVLoadingIndicatorView AVLoading;
    /**
     * Last values read from the form by tvsubmit, kept after submit is called.
     */
    public String name,mobile;

    private ClsSharedPreference sharedPreference;
    private Call<Ser_Submit_Create_User> call;

    /**
     * Always this activity once onCreate has run; the callbacks and getDeviceId_2 reach it through
     * getContInst, so neither works before onCreate.
     */
    private Context contInst;
    /**
     * token is written only by a successful create-user response, so getDataPayMent_campain sends
     * null unless a submit has succeeded first.
     */
    private String token,source;
    private int id_plus,id_utm;
    private int status_buy;
    private Call<Ser_Submit_Payment> call_payment;
    /**
     * Both start empty and are overwritten from server responses before a link is built from them.
     */
    private String TokenPayment="";
    private String link_payment="";

    /**
     * Null or empty input gives "", and only the first char changes, e.g. "maker" becomes "Maker"
     * while "Maker" is returned as is.
     */
    private String capitalize(String s) {
        if (s == null || s.length() == 0) {
            return "";
        }
        char first = s.charAt(0);
        if (Character.isUpperCase(first)) {
            return s;
        } else {
            return Character.toUpperCase(first) + s.substring(1);
        }
    }

    /**
     * Reads the platform ANDROID_ID through contInst, so it needs onCreate to have run.
     */
    private String getDeviceId_2() {
        return Settings.Secure.getString(contInst.getContentResolver(),
                Settings.Secure.ANDROID_ID);

    }
    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so inflated views go through its interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Fetches a payment token for the campaign (pay_number, camp_code) and opens LinkPayment +
     * token in a browser; offline, it only restores the views and shows a fixed message.
     */
    public void getDataPayMent_campain(final String LinkPayment ,int pay_number,String camp_code) {
        if (Global.NetworkConnection()) {
            tvsubmit.setVisibility(View.INVISIBLE);
            AVLoading.setVisibility(View.VISIBLE);

            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
            call_payment = apiInterface.getPayment_campain(token, Global.type_device, pay_number, camp_code, id_utm,Global.getDeviceId_2(), Global.versionAndroid());
            call_payment.enqueue(new Callback<Ser_Submit_Payment>() {
                @Override
                public void onResponse(Call<Ser_Submit_Payment> call, Response<Ser_Submit_Payment> response) {
                    // contInst is this activity, so a screen already finishing when the reply
                    // arrives is left untouched.
                    Activity activity = (Activity) getContInst(Dialog_Temp_Create_User.this);
                    if (activity.isFinishing()) {
                        return;
                    }
                    if (response != null && response.body() != null) {
                        if (response.body().get_success() == 1) {
                            setTokenPayment(Dialog_Temp_Create_User.this,response.body().getToken());
                            // The server token is stored first and read back, so the link always
                            // ends with the newest token.
                            String Link_ = LinkPayment + getTokenPayment(Dialog_Temp_Create_User.this);
                            if (!Link_.startsWith("www.") && !Link_.startsWith("http://") && !Link_.startsWith("https://"))
                                Link_ = "www." + Link_;

                            if (!(Link_.startsWith("http://") || Link_.startsWith("https://")))
                                Link_ = "https://" + Link_;

                            Intent myIntent = new Intent(Intent.ACTION_VIEW);
                            myIntent.setData(Uri.parse(Link_));
                            startActivity(myIntent);
                            // The screen closes once the browser intent is started.
                            finish();
                        } else {
                            tvsubmit.setVisibility(View.VISIBLE);
                            AVLoading.setVisibility(View.GONE);
                            Toast.makeText(activity, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                            // On a failed result the screen stays open so the user can retry; the
                            // views are already reset above.
                            return;
                        }
                    } else {
                        Toast.makeText(getContInst(Dialog_Temp_Create_User.this), getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
                        finish();
                        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
                    }
                    // Also reached after the success and null-body branches, resetting views on a
                    // screen that is finishing.
                    tvsubmit.setVisibility(View.VISIBLE);
                    AVLoading.setVisibility(View.GONE);
                }

                @Override
                public void onFailure(Call<Ser_Submit_Payment> call, Throwable t) {
                    // Network or parsing failures show a generic message and close the screen.
                    Toast.makeText(getContInst(Dialog_Temp_Create_User.this), getResources().getString(R.string.errorServerFailure), Toast.LENGTH_SHORT).show();
                    tvsubmit.setVisibility(View.VISIBLE);
                    AVLoading.setVisibility(View.GONE);
                    finish();
                    overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
                    return;

                }
            });

        } else {
            tvsubmit.setVisibility(View.VISIBLE);
            AVLoading.setVisibility(View.GONE);
            Toast.makeText(contInst, "لطفا به اینترنت متصل شوید", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * If the model already starts with the manufacturer, only the model is used: maker "maker"
     * with model "maker X1" gives "Maker X1", and with model "X1" gives "Maker X1".
     */
    public String getDeviceName() {

        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model.startsWith(manufacturer)) {
            return capitalize(model);
        } else {
            return capitalize(manufacturer) + " " + model;
        }
    }

    @Override
    public void onBackPressed() {
        // The activity is finished again after the default handling so the scale animation runs on
        // exit.
        super.onBackPressed();
        finish();
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }

    @OnClick(R.id.ivback)
    public void onClickBack() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Full width, content height and centred, so the activity looks like a dialog.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().getAttributes().gravity = Gravity.CENTER;

        setContentView(R.layout.dialog_temp_create_user);
        // Touches outside the window do not close it.
        setFinishOnTouchOutside(false);
        ButterKnife.bind(this);
        // Portrait is forced only below API 26.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        contInst = this;
        sharedPreference = new ClsSharedPreference(this);


        // id_utm defaults to 0 when the extra is absent, and source may be null; both are passed
        // to the server as they are.
        id_utm = getIntent().getIntExtra("id_utm", 0);
        source = getIntent().getStringExtra("source");

    }

    /**
     * Registers the user with the stored session token, the device fields and the launch extras,
     * then routes on status_buy.
     */
    public void submit(String name,String mobile,String device_model_id,String device_model_name) {

        if (Global.NetworkConnection()) {
            tvsubmit.setVisibility(View.INVISIBLE);
            AVLoading.setVisibility(View.VISIBLE);

            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
            call = apiInterface.get_kampeincreateuser(sharedPreference.getToken(), Global.type_device, name,mobile,device_model_id,device_model_name,source,id_utm, Global.versionAndroid());
            call.enqueue(new Callback<Ser_Submit_Create_User>() {
                @Override
                public void onResponse(Call<Ser_Submit_Create_User> call, Response<Ser_Submit_Create_User> response) {
                    Activity activity = (Activity) getContInst(Dialog_Temp_Create_User.this);
                    // As in the payment call, a reply that arrives after the screen started
                    // finishing is ignored.
                    if (activity.isFinishing()) {
                        return;
                    }
                    if (response != null && response.body() != null) {
                        // The server fields are cached before branching, so getStatusBuy reads the
                        // value from this response.
                        if (response.body().getSuccess()==1) {
                            setToken(Dialog_Temp_Create_User.this,response.body().getToken());
                            setIdPlus(Dialog_Temp_Create_User.this,response.body().getId_plus());
                            setStatusBuy(Dialog_Temp_Create_User.this,response.body().getStatus_buy());
                            // The mobile number passed to submit is persisted only on success.
                            getSharedPreference(Dialog_Temp_Create_User.this).submitCodePhone(mobile);
                            // status_buy 1 opens Act_RegLog and shows the server message; other
                            // values but 2 open nothing and leave the screen open with the form
                            // restored.
                            if (getStatusBuy(Dialog_Temp_Create_User.this)==1){

                                Intent intent=new Intent(getContInst(Dialog_Temp_Create_User.this), Act_RegLog.class);
                                startActivity(intent);
                                Toast.makeText(contInst, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                                finish();

                            }
                            else if (getStatusBuy(Dialog_Temp_Create_User.this)==2){

                                setLinkPayment(Dialog_Temp_Create_User.this,response.body().getLink_payment());
                                String Link_ = getLinkPayment(Dialog_Temp_Create_User.this);
                                if (!Link_.startsWith("www.") && !Link_.startsWith("http://") && !Link_.startsWith("https://"))
                                    Link_ = "www." + Link_;

                                if (!(Link_.startsWith("http://") || Link_.startsWith("https://")))
                                    Link_ = "https://" + Link_;

                                Intent myIntent = new Intent(Intent.ACTION_VIEW);
                                myIntent.setData(Uri.parse(Link_));
                                startActivity(myIntent);
                                finish();
                            }
                        } else {

                            String msg;
                            // Error code 2 shows the server's own message ("" + avoids a null
                            // text); any other code shows the generic server error. Both close the
                            // screen.
                            if (response.body().getErrorCode()==2){
                                msg=response.body().getMsg()+"";
                            }
                            else {
                                msg = getResources().getString(R.string.errorserver);
                            }

                            Toast.makeText(getContInst(Dialog_Temp_Create_User.this), msg, Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    } else {
                        Toast.makeText(getContInst(Dialog_Temp_Create_User.this), getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
                        finish();
                    }
                    // Runs after every branch, including those that already called finish.
                    AVLoading.setVisibility(View.GONE);
                    tvsubmit.setVisibility(View.VISIBLE);
                }


                @Override
                public void onFailure(Call<Ser_Submit_Create_User> call, Throwable t) {
                    Toast.makeText(getContInst(Dialog_Temp_Create_User.this), getResources().getString(R.string.errorServerFailure), Toast.LENGTH_SHORT).show();
                    AVLoading.setVisibility(View.GONE);
                    tvsubmit.setVisibility(View.VISIBLE);
                    finish();
                    return;
                }
            });

        } else {
            // The indicator was never shown on this path, so only the message is needed.
            Toast.makeText(contInst, R.string.CheckNet, Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Static accessors read or write one field of the given instance, and each setter returns the
     * value it stored; the anonymous callbacks use them instead of touching fields directly.
     */
    public static Context getContInst(Dialog_Temp_Create_User dialog_temp_create_user) {
        return dialog_temp_create_user.contInst;
    }

    public static String setToken(Dialog_Temp_Create_User dialog_temp_create_user, String token) {
        dialog_temp_create_user.token=token;
        return token;
    }

    public static int setIdPlus(Dialog_Temp_Create_User dialog_temp_create_user, int id_plus) {
        dialog_temp_create_user.id_plus=id_plus;
        return id_plus;
    }

    public static int getStatusBuy(Dialog_Temp_Create_User dialog_temp_create_user) {
        return dialog_temp_create_user.status_buy;
    }

    public static int setStatusBuy(Dialog_Temp_Create_User dialog_temp_create_user, int status_buy) {
        dialog_temp_create_user.status_buy=status_buy;
        return status_buy;
    }

    public static ClsSharedPreference getSharedPreference(Dialog_Temp_Create_User dialog_temp_create_user) {
        return dialog_temp_create_user.sharedPreference;
    }

    public static String getLinkPayment(Dialog_Temp_Create_User dialog_temp_create_user) {
        return dialog_temp_create_user.link_payment;
    }

    public static String setLinkPayment(Dialog_Temp_Create_User dialog_temp_create_user, String link_payment) {
        dialog_temp_create_user.link_payment=link_payment;
        return link_payment;
    }

    public static String getTokenPayment(Dialog_Temp_Create_User dialog_temp_create_user) {
        return dialog_temp_create_user.TokenPayment;
    }

    public static String setTokenPayment(Dialog_Temp_Create_User dialog_temp_create_user, String tokenPayment) {
        dialog_temp_create_user.TokenPayment= tokenPayment;
        return tokenPayment;
    }

    /**
     * Only a form that passes validate is read and sent, together with the device id and a
     * readable device name.
     */
    @OnClick(R.id.tvsubmit)
    public void tvsubmit(){

        if (validate()) {
            name=edt_name.getText().toString();
            mobile=edt_mobile.getText().toString();
            submit(name,mobile,getDeviceId_2(),getDeviceName());
        }
    }

    /**
     * Name is checked before mobile and at most one Snackbar is shown: "Al" fails with the name
     * message, while "Ali" with a 7-char number fails with the mobile message and 8 chars passes.
     */
    public boolean validate() {
        boolean valid = true;

        String name = edt_name.getText().toString();
        String mobile = edt_mobile.getText().toString();

        if (name.isEmpty() || name.length() < 3) {
            Snackbar.make(findViewById(R.id.root), "نام و نام خانوادگی را بررسی نمایید", Snackbar.LENGTH_SHORT).show();
            valid = false;

        } else if (mobile.isEmpty() || mobile.length() < 8) {
            Snackbar.make(findViewById(R.id.root), "شماره موبایل را بررسی نمایید", Snackbar.LENGTH_SHORT).show();
            valid = false;
        }

        return valid;

    }
}
