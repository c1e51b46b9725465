/*
 * Loads one address into a WebView with JavaScript and DOM storage on, showing the loading layout
 * until a page finishes and then the main layout. WebAppInterface is exposed to page scripts as
 * "Android". The static createWebPrintJob turns a WebView's current page into a system print job.
 * Back steps through the web history before it closes the screen.
 */
package fenix.team.aln.mahan;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintManager;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import fenix.team.aln.mahan.component.ClsSharedPreference;
import io.github.inflationx.viewpump.ViewPumpContextWrapper;

/**
 * A web form of the home grid ("url_form", "title"); with "has_token" the user's token is added
 * to the address. The page may print itself through the "Android" bridge.
 */
public class WebActivityFile extends AppCompatActivity {

    @BindView(R.id.webPayWeb_webview)
    public WebView mWebView;
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.rlPayWeb_main)
    public RelativeLayout rl_main;
    @BindView(R.id.rlPayWeb_loading)
    public RelativeLayout rl_loading;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_file);
        ButterKnife.bind(this);

        String url = getIntent().getStringExtra("url_form");
        tvTitle.setText(getIntent().getStringExtra("title"));
        if (getIntent().getBooleanExtra("has_token", false)) {
            // The token is joined to the address with no separator, so url_form must already end
            // at the point where the token belongs.
            url = url + new ClsSharedPreference(this).getToken();
        }
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.addJavascriptInterface(new WebAppInterface(this, this, mWebView), "Android");
        mWebView.setWebChromeClient(new WebChromeClient());
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String finishedUrl) {
                rl_loading.setVisibility(View.GONE);
                rl_main.setVisibility(View.VISIBLE);
            }
        });
        rl_loading.setVisibility(View.VISIBLE);
        // With no url_form and no has_token, nothing loads and the loading layout stays up,
        // because onPageFinished never fires.
        if (url != null) mWebView.loadUrl(url);
    }

    /** Sends the page shown in the web view to the system print dialog. */
    public static void createWebPrintJob(WebView webView, Context context) {
        PrintManager printManager = (PrintManager) context.getSystemService(Context.PRINT_SERVICE);
        // getSystemService can return null where printing is not offered; the method then does
        // nothing.
        if (printManager == null) return;
        String jobName = context.getString(R.string.app_name) + " Document";
        // The adapter prints what the WebView holds right now, so call this only after the page
        // has loaded.
        PrintDocumentAdapter printAdapter = webView.createPrintDocumentAdapter(jobName);
        printManager.print(jobName, printAdapter, new PrintAttributes.Builder().build());
    }

    @Override
    public void onBackPressed() {
        // Back first moves through the web history; the activity closes only from the first page.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @OnClick(R.id.ivback)
    public void ivback() {
        finish();
    }
}
