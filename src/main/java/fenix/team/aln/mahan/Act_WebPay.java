/*
 * Shows a server payment page in a WebView and forwards the outcome to Dialog_Ok_Pay. onCreate
 * checks the network, clears cookies and loads ApiClient.BASE_SERVER + "api/v1/payment/" +
 * url_pay. OAuthWebViewClient inspects every navigated URL for "status=" and "payment=" parameters
 * and starts the result screen with the payment number, id_value and type_param. The back key and
 * the back icon both open a confirm dialog instead of leaving directly. The static act_webPay
 * field points to the most recently created instance.
 */
package fenix.team.aln.mahan;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import fenix.team.aln.mahan.component.ApiClient;
import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.component.Dialog_Custom;
import fenix.team.aln.mahan.component.Global;
import fenix.team.aln.mahan.dialog.Dialog_Ok_Pay;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class Act_WebPay extends AppCompatActivity {


    @BindView(R.id.rlPayWeb_loading)
    public RelativeLayout rl_loading;

    @BindView(R.id.rlPayWeb_main)
    public RelativeLayout rl_main;

    @BindView(R.id.webPayWeb_webview)
    public WebView web_load;

    /**
     * Read from the "id_value" extra (default 0) and passed unchanged to the result screen.
     */
    private int id_value;

    private Context contInst;

    /**
     * Assigned in onCreate to the newest instance and never cleared in this class.
     */
    public static Act_WebPay act_webPay;

    public static Act_WebPay getInstance() {
        return act_webPay;
    }

    private Dialog_Custom Dialog_CustomeInst;

    /**
     * Static bridge that lets the inner WebViewClient call the private showdialogSingle.
     */
    public static void showPaymentDialog(Act_WebPay act_webPay, int payment_state, String payment_number) {

        act_webPay.showdialogSingle(payment_state, payment_number);

    }

    /**
     * Returns the dialog built by showdialog, which is null until showdialog has run once.
     */
    public static Dialog_Custom getDialogCustome(Act_WebPay act_webPay) {

        return act_webPay.Dialog_CustomeInst;

    }

    private String type_param;


    /**
     * The first listener confirms leaving: it dismisses the dialog and finishes with the scale
     * animation. The second listener only dismisses the dialog, so the page stays open.
     */
    private void showdialog() {

        Dialog_CustomeInst = new Dialog_Custom(this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Act_WebPay.getDialogCustome(Act_WebPay.this).dismiss();
                finish();
                overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);

            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Act_WebPay.getDialogCustome(Act_WebPay.this).dismiss();
            }
        });

        Dialog_CustomeInst.setMessag("آیا مایل به خروج از صفحه پرداخت هستید ؟");

        Dialog_CustomeInst.setOkText("بلی");

        Dialog_CustomeInst.setTitle("لغو پرداخت");

        Dialog_CustomeInst.setCancelText("نه ادامه میدهم");

        Dialog_CustomeInst.show();

    }

    /**
     * The parameter named payment_id actually receives the payment number parsed from the URL.
     */
    private void showdialogSingle(int payment_state, String payment_id) {

        Intent intent = new Intent(contInst, Dialog_Ok_Pay.class);

        intent.putExtra("id_value", id_value);
        intent.putExtra("numberpay", payment_id);
        intent.putExtra("type_param", type_param);

        // The "type" extra is added only for state 1, so for any other outcome the receiver sees
        // its own default.
        if (payment_state == 1)
            intent.putExtra("type", payment_state);

        startActivity(intent);

    }

    private ClsSharedPreference sharedpref;


    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    public class OAuthWebViewClient extends WebViewClient {

        /**
         * The constructor is private, so only code inside Act_WebPay can create this client.
         */
        private OAuthWebViewClient() {
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // lastIndexOf uses the last occurrence of each key. For "...?status=1&payment=987",
            // the status value runs from last_id+7 up to one character before "payment=", giving
            // "1", and the payment number is "987". A status value that is not an integer makes
            // parseInt throw.
            int last_id = url.lastIndexOf("status=");
            int last_number = url.lastIndexOf("payment=");

            if (last_id != -1 && last_number != -1) {

                String payment_id = url.substring(last_id + 7, last_number - 1);
                String payment_number = url.substring(last_number + 8);

                int payment_state;

                // Status 1 maps to state 1; any other integer maps to state 2.
                if (Integer.parseInt(payment_id) == 1)
                    payment_state = 1;
                else
                    payment_state = 2;

                showPaymentDialog(Act_WebPay.this, payment_state, payment_number);

            }

            // Returning false lets the WebView go on loading the URL itself, even after the result
            // screen has been started.
            return false;
        }


        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {

            super.onPageStarted(view, url, favicon);


            // The overlay is shown only when it is INVISIBLE, the state onPageFinished leaves it
            // in, and the WebView is hidden while the page loads.
            if (rl_loading.getVisibility() == View.INVISIBLE) {
                rl_loading.setVisibility(View.VISIBLE);
                web_load.setVisibility(View.GONE);

            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {

            super.onPageFinished(view, url);
            web_load.setVisibility(View.VISIBLE);
            rl_loading.setVisibility(View.INVISIBLE);

        }


        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

            super.onReceivedError(view, errorCode, description, failingUrl);
            // Any load error reported through this callback closes the payment screen.
            finish();

        }


        @Override
        public void onReceivedSslError(final WebView webView, final SslErrorHandler handler, SslError err) {

            // Shows the reason for the SSL failure; both buttons call handler.cancel(), so the
            // page is never loaded past the error.
            AlertDialog alertDialog = new AlertDialog.Builder(Act_WebPay.this).create();

            String error;

            switch (err.getPrimaryError()) {
                case SslError.SSL_NOTYETVALID:
                    error = "The certificate is not yet valid.";
                    break;
                case SslError.SSL_EXPIRED:
                    error = "The certificate has expired.";
                    break;
                case SslError.SSL_IDMISMATCH:
                    error = "The certificate Hostname mismatch.";
                    break;
                case SslError.SSL_UNTRUSTED:
                    error = "The certificate authority is not trusted.";
                    break;
                default:
                    error = "مکن هست ";
                    break;
            }
            // The suffix is appended to every reason, including the default message.
            error += " The page will not be loaded.";

            alertDialog.setTitle("SSL Certificate Error");
            alertDialog.setMessage(error);

            alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    handler.cancel();
                }
            });
            alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "Cancel", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    handler.cancel();
                }
            });

            alertDialog.show();
        }
    }


    @OnClick(R.id.ivback)
    public void onClickBackMain(View view) {
        showdialog();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the back key only opens the confirm dialog and never closes the
        // screen by itself.
        showdialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
        setContentView(R.layout.activity_web_pay);

        ButterKnife.bind(this);

        contInst = this;

        // Publishes this instance for getInstance().
        act_webPay = this;

        sharedpref = new ClsSharedPreference(this);

        Intent intent = getIntent();

        String url_pay = intent.getStringExtra("url_pay");

        type_param = intent.getStringExtra("type_param");

        id_value = intent.getIntExtra("id_value", 0);

        // Without a network connection, the activity shows a toast, closes and returns before any
        // WebView setup.
        if (!Global.NetworkConnection()) {

            Toast.makeText(contInst, getString(R.string.errorinternet), Toast.LENGTH_SHORT).show();

            finish();

            overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);

            return;

        }

        if (url_pay != null) {

            // API 21 and later clear cookies with removeAllCookies and flush; older versions clear
            // them through CookieSyncManager.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                CookieManager.getInstance().removeAllCookies(null);
                CookieManager.getInstance().flush();
            } else {
                CookieSyncManager cookieSyncMngr = CookieSyncManager.createInstance(this);
                cookieSyncMngr.startSync();
                CookieManager cookieManager = CookieManager.getInstance();
                cookieManager.removeAllCookie();
                cookieManager.removeSessionCookie();
                cookieSyncMngr.stopSync();
                cookieSyncMngr.sync();
            }

            web_load.setWebViewClient(new OAuthWebViewClient());

            web_load.setVerticalScrollBarEnabled(false);
            web_load.setHorizontalScrollBarEnabled(false);
            // JavaScript is enabled for the payment page; url_pay is appended to the server base
            // path.
            web_load.getSettings().setJavaScriptEnabled(true);
            web_load.loadUrl(ApiClient.BASE_SERVER + "api/v1/payment/" + url_pay);

        } else {

            Toast.makeText(this, "اشکال در پرداخت", Toast.LENGTH_SHORT).show();
            finish();
            overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);

        }

    }

}
