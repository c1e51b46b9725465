/*
 * Activity shown as a centered dialog that fetches a payment token for one item, optionally
 * applies a discount code, and then opens the payment page in an external viewer. onCreate reads
 * id_value, price and type_param from the launching intent and calls getDataPayMent; on success
 * that stores TokenPayment and calls checkDiscountPm, which submits a code_off extra through
 * SubmitOff when one was passed. An accepted code sets the SubmitOff flag and shows the old and
 * new prices, and OnClickNext then builds the payment URL from the stored base address plus the
 * token. The views llMain, llLoading, rlNoWifi and rlErorr are toggled to show the content,
 * loading, offline or error state.
 */
package fenix.team.aln.mahan.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import fenix.team.aln.mahan.Act_Course_Single;
import fenix.team.aln.mahan.Act_Training_Singel;
import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.component.ApiClient;
import fenix.team.aln.mahan.component.ApiInterface;
import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.component.Global;
import fenix.team.aln.mahan.component.Number_Formater_Aln;
import fenix.team.aln.mahan.ser.Ser_Submit_Discount;
import fenix.team.aln.mahan.ser.Ser_Submit_Payment;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Expects id_value, price and type_param intent extras; code_off is optional and is applied
 * automatically.
 */
public class Dialog_Code_Off extends AppCompatActivity {

    @BindView(R.id.tvPrice)
    public TextView tvPrice;
    @BindView(R.id.tvNext)
    public TextView tvNext;
    @BindView(R.id.tvExit)
    public TextView tvExit;
    @BindView(R.id.tvPersentOff)
    public TextView tvPersentOff;
    @BindView(R.id.tvPriceOff)
    public TextView tvPriceOff;
    @BindView(R.id.tvErorr)
    public TextView tvErorr;
    @BindView(R.id.llMain)
    public LinearLayout llMain;
    @BindView(R.id.llLoading)
    public LinearLayout llLoading;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlErorr)
    public RelativeLayout rlErorr;
    @BindView(R.id.rlOffPrice)
    public RelativeLayout rlOffPrice;
    @BindView(R.id.edtOff)
    public EditText edtOff;
    @BindView(R.id.tvOkOff)
    public TextView tvOkOff;
    @BindView(R.id.tvViewPay)
    public TextView tvViewPay;
    /**
     * Becomes true only after the server accepts a code, and this class never sets it back to
     * false; while it is false, a tap on tvNext with text in edtOff submits the code instead of
     * paying.
     */
    private boolean SubmitOff = false;
    /**
     * Set when SubmitOff finds no network and never cleared here, so from then on the retry button
     * calls SubmitOff rather than getDataPayMent.
     */
    private boolean isInSubmitOff = false;
    private Context contInst;
    /**
     * Empty until getPayment succeeds; both the discount request and the payment URL depend on it.
     */
    private String TokenPayment = "";
    private int id_value = 0;
    /**
     * Price text from the intent, displayed unformatted and struck through once a discount is
     * accepted.
     */
    private String price = "";
    /**
     * Sent to getPayment; the values training, course and training_product also decide which
     * single-item screen OnClickNext closes.
     */
    private String type_param = "";
    private Call<Ser_Submit_Payment> call;
    private Call<Ser_Submit_Discount> callOff;
    private Number_Formater_Aln number_aln;
    private ClsSharedPreference sharedPreference;

    @OnClick(R.id.tvExit)
    public void OnClickExit(View view) {

        /** Code In Exi Dakhel **/
        Dialog_Code_Off.this.finish();
        // Every way of closing this screen uses the same pair of scale animations.
        Dialog_Code_Off.this.overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);

    }

    /**
     * Closes the dialog like OnClickExit; it is bound to a second button that has no field of its
     * own.
     */
    @OnClick(R.id.tvExitOk)
    public void OnClickExitOk(View view) {

        /** Code In Exi Dakhel **/
        Dialog_Code_Off.this.finish();
        Dialog_Code_Off.this.overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);

    }

    /**
     * An empty code field means pay at once; with text, the first tap submits the code, and only a
     * tap after the code is accepted opens payment.
     */
    @OnClick(R.id.tvNext)
    public void OnClickNext(View view) {

        /** Code In Erserf Bank **/
        if (edtOff.getText().length() != 0) {
            if (SubmitOff) {
                String aln_bas = sharedPreference.getBasePayment() + TokenPayment;
                if (!aln_bas.startsWith("www.") && !aln_bas.startsWith("http://") && !aln_bas.startsWith("https://")) {
                    aln_bas = "www." + aln_bas;
                }
                if (!aln_bas.startsWith("http://") && !aln_bas.startsWith("https://")) {
                    aln_bas = "https://" + aln_bas;
                }
                Intent incall = new Intent(Intent.ACTION_VIEW);
                incall.setData(Uri.parse(aln_bas));
                // ACTION_VIEW hands the URL to whichever app handles it, normally a browser.
                startActivity(incall);
                Dialog_Code_Off.this.finish();
                // Also closes the matching single-item screen through its getInstance; for any
                // other type_param value that screen stays open.
                if (type_param.equals("training")) {
                    Act_Training_Singel.getInstance().finish();
                } else if ((type_param.equals("course") || type_param.equals("training_product"))) {
                    Act_Course_Single.getInstance().finish();
                }

            } else {
                // The code has not been accepted yet, so this tap only submits it and does not
                // open payment.
                SubmitOff();
            }

        } else {
            // Same URL building and screen closing as the accepted-code branch, used when no code
            // was typed.
            String aln_bas = sharedPreference.getBasePayment() + TokenPayment;
            if (!aln_bas.startsWith("www.") && !aln_bas.startsWith("http://") && !aln_bas.startsWith("https://")) {
                aln_bas = "www." + aln_bas;
            }
            if (!aln_bas.startsWith("http://") && !aln_bas.startsWith("https://")) {
                aln_bas = "https://" + aln_bas;
            }
            Intent incall = new Intent(Intent.ACTION_VIEW);
            incall.setData(Uri.parse(aln_bas));
            startActivity(incall);
            Dialog_Code_Off.this.finish();
            if (type_param.equals("training")) {
                Act_Training_Singel.getInstance().finish();
            } else if ((type_param.equals("course") || type_param.equals("training_product"))) {
                Act_Course_Single.getInstance().finish();
            }

        }
    }

    @OnClick(R.id.tvOkOff)
    public void OnClickOkOff(View view) {
        /** Code In Ok KEy **/
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden before the request starts so it does not cover the loading state.
        imm.hideSoftInputFromWindow(edtOff.getWindowToken(), 0);

        SubmitOff();

    }

    @OnClick(R.id.tvAll_tryconnection)
    public void tvAll_tryconnection(View view) {
        // Retries whichever request last needed the network, as chosen by isInSubmitOff.
        if (isInSubmitOff) {
            SubmitOff();
        } else {
            getDataPayMent(id_value, type_param);
        }

    }

    /**
     * Sends the typed code together with TokenPayment, so getDataPayMent must have succeeded
     * first; it is called from the OK button, from tvNext, from retry and from checkDiscountPm.
     */
    public void SubmitOff() {
        if (Global.NetworkConnection()) {
            rlNoWifi.setVisibility(View.GONE);
            // INVISIBLE rather than GONE keeps llMain's space in the layout while the loading view
            // shows.
            llMain.setVisibility(View.INVISIBLE);
            llLoading.setVisibility(View.VISIBLE);
            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
            callOff = apiInterface.submitOff(sharedPreference.getToken(),
                    Global.type_device,
                    TokenPayment,
                    edtOff.getText().toString());
            callOff.enqueue(new Callback<Ser_Submit_Discount>() {
                @Override
                public void onResponse(Call<Ser_Submit_Discount> call, Response<Ser_Submit_Discount> response) {
                    // The screen may have closed while the request was running; in that case the
                    // response is ignored and no views are touched.
                    if (((Activity) contInst).isFinishing()) {
                        return;
                    }
                    if (response != null && response.body() != null) {

                        // Locking the field and the OK button keeps the accepted code from being
                        // edited or sent again.
                        if (response.body().get_success() == 1) {
                            edtOff.setEnabled(false);
                            tvOkOff.setClickable(false);
                            rlOffPrice.setVisibility(View.VISIBLE);
                            // A type_discount of 1 selects the first label template and any other
                            // value the second; both are appended to value_discount.
                            if (response.body().getType_discount() == 1) {
                                tvPersentOff.setText(response.body().getValue_discount() + " \u062f\u0631\u0635\u062f \u062a\u062e\u0641\u06cc\u0641 ");
                            } else {
                                tvPersentOff.setText(response.body().getValue_discount() + " \u062a\u0648\u0645\u0627\u0646 \u062a\u062e\u0641\u06cc\u0641 ");
                            }
                            // Strike-through and the red colour mark the original price as
                            // replaced by the amount in tvPriceOff.
                            tvPrice.setPaintFlags(tvPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            tvViewPay.setText("\u0645\u0628\u0644\u063a : ");
                            tvPrice.setTextColor(getResources().getColor(R.color.red_cf3f37));
                            tvPrice.setText(Dialog_Code_Off.this.price + "");
                            SubmitOff = true;
                            // For example, a price_new of "0" shows the fixed label, while
                            // "120000" is formatted by GetMoneyFormat and followed by the currency
                            // word.
                            if (Integer.parseInt(response.body().getPrice_new()) != 0) {
                                tvPriceOff.setText(number_aln.GetMoneyFormat(response.body().getPrice_new()) + " \u062a\u0648\u0645\u0627\u0646");
                            } else {
                                tvPriceOff.setText("\u0631\u0627\u06cc\u06af\u0627\u0646");
                            }
                        } else {
                            // A rejected code shows the server message and clears the field, and
                            // SubmitOff stays false so the user can enter another code.
                            Toast.makeText(contInst, response.body().getMsg() + "", Toast.LENGTH_SHORT).show();
                            edtOff.setText("");
                        }

                    } else {
                        // A response with no body closes the whole dialog instead of staying on
                        // the form.
                        Toast.makeText(contInst, getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
                        finish();
                        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
                    }
                    // Reached after both acceptance and rejection, so the form comes back in
                    // either case.
                    llMain.setVisibility(View.VISIBLE);
                    llLoading.setVisibility(View.GONE);
                }

                @Override
                public void onFailure(Call<Ser_Submit_Discount> call, Throwable t) {
                    // A transport or parsing failure also closes the dialog after the toast.
                    Toast.makeText(contInst, getResources().getString(R.string.errorServerFailure), Toast.LENGTH_SHORT).show();
                    llLoading.setVisibility(View.GONE);
                    finish();
                    overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
                }
            });
        } else {
            // Only the offline panel shows; the flag makes the retry button come back to this
            // method.
            isInSubmitOff = true;
            rlNoWifi.setVisibility(View.VISIBLE);
            llMain.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump's inflation interceptors apply to the views of
        // this screen.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onBackPressed() {
        /** Code In Exit Dakhel **/
        super.onBackPressed();
        Dialog_Code_Off.this.overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A full-width, content-height window centered on the screen gives the activity its dialog
        // shape; this is set before setContentView.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        Dialog_Code_Off.this.overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
        setContentView(R.layout.dialog_code_off);
        // Portrait is forced only below Android O (API 26); on newer versions the orientation is
        // left unchanged.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        setFinishOnTouchOutside(false);/// ghfl kardn

        // Binding has to come before any access to the view fields below.
        ButterKnife.bind(this);
        contInst = this;
        number_aln = new Number_Formater_Aln();
        sharedPreference = new ClsSharedPreference(contInst);
        Intent intent = getIntent();
        // id_value falls back to 0 when the extra is missing.
        id_value = intent.getIntExtra("id_value", 0);
        price = intent.getStringExtra("price");
        type_param = intent.getStringExtra("type_param");
        tvPrice.setText(price + "");
        // The payment token is fetched straight away, since every later action needs it.
        getDataPayMent(id_value, type_param);
    }

    /**
     * Asks the server for a payment token for the item; the fixed 0, the device id and the Android
     * version are passed through unchanged.
     */
    public void getDataPayMent(int idValue, String typeParam) {
        if (Global.NetworkConnection()) {
            rlNoWifi.setVisibility(View.GONE);
            llMain.setVisibility(View.INVISIBLE);
            llLoading.setVisibility(View.VISIBLE);
            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
            call = apiInterface.getPayment(sharedPreference.getToken(),
                    Global.type_device,
                    idValue,
                    typeParam,
                    0,
                    Global.getDeviceId_2(),
                    Global.versionAndroid());
            call.enqueue(new Callback<Ser_Submit_Payment>() {
                @Override
                public void onResponse(Call<Ser_Submit_Payment> call, Response<Ser_Submit_Payment> response) {
                    if (((Activity) contInst).isFinishing()) {
                        return;
                    }

                    if (response != null && response.body() != null) {
                        if (response.body().get_success() == 1) {
                            // The token must be stored before checkDiscountPm, because SubmitOff
                            // sends it with the code.
                            TokenPayment = response.body().getToken();
                            checkDiscountPm();
                        } else {
                            // The server's refusal replaces the form with the error panel and its
                            // message.
                            llMain.setVisibility(View.INVISIBLE);
                            rlErorr.setVisibility(View.VISIBLE);
                            tvErorr.setText(response.body().getMsg() + "");
                            llLoading.setVisibility(View.GONE);
                            return;
                        }

                    } else {
                        Toast.makeText(contInst, getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
                        // A response with no body closes the dialog, as SubmitOff does.
                        finish();
                        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
                    }
                    // Skipped by the rejection branch, which returns early so llMain stays hidden
                    // behind the error panel.
                    llMain.setVisibility(View.VISIBLE);
                    llLoading.setVisibility(View.GONE);
                }


                @Override
                public void onFailure(Call<Ser_Submit_Payment> call, Throwable t) {
                    Toast.makeText(contInst, getResources().getString(R.string.errorServerFailure), Toast.LENGTH_SHORT).show();
                    llLoading.setVisibility(View.GONE);
                    finish();
                    overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
                }
            });
        } else {
            // Without network only the offline panel shows; isInSubmitOff is left as it is, so
            // retry returns here unless a code submission has already found no network.
            rlNoWifi.setVisibility(View.VISIBLE);
            llMain.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Applies a preset code: a null or empty code_off does nothing, otherwise the code is put into
     * edtOff and submitted as if the OK button had been tapped.
     */
    private void checkDiscountPm() {
        if (getIntent().getStringExtra("code_off") != null && !getIntent().getStringExtra("code_off").equals("")) {
            edtOff.setText(getIntent().getStringExtra("code_off") + "");
            InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(edtOff.getWindowToken(), 0);
            SubmitOff();
        }
    }

}
