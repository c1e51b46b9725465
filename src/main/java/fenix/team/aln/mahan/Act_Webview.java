/*
 * Shows a web page in a WebView with a back arrow and a title, keeping a loading panel up until a
 * page finishes. onCreate reads the title and configures the WebView. It then lets subclasses
 * adjust the view through prepare and map the "url_form" extra through url, and loads the result
 * or closes if it is null. Back first walks the page history.
 */
package fenix.team.aln.mahan;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

/**
 * In-app web page for "url_form" under the heading "title" (a String, or a string resource id).
 */
public class Act_Webview extends AppCompatActivity {

    public WebView mWebView;
    public TextView tvTitle;
    public RelativeLayout rl_main;
    public RelativeLayout rl_loading;

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the context so ViewPump can intercept view inflation for this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        mWebView = findViewById(R.id.webPayWeb_webview);
        tvTitle = findViewById(R.id.tvTitle);
        rl_main = findViewById(R.id.rlPayWeb_main);
        rl_loading = findViewById(R.id.rlPayWeb_loading);
        findViewById(R.id.ivback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivback();
            }
        });

        Object title = getIntent().getExtras() == null ? null : getIntent().getExtras().get("title");
        // An Integer is treated as a string resource id, anything else is shown through toString,
        // and a missing extra leaves the title empty.
        tvTitle.setText(title instanceof Integer ? getString((Integer) title) : title == null ? "" : title.toString());

        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        // Fires for every page loaded, including links followed inside the view, and only ever
        // hides the loading panel.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                rl_loading.setVisibility(View.GONE);
                rl_main.setVisibility(View.VISIBLE);
            }
        });
        // Called after the default settings and client are set, so a subclass can override them.
        prepare(mWebView);
        String url = url(getIntent().getStringExtra("url_form"));
        // A missing "url_form" extra, or a subclass returning null, closes the screen before
        // anything loads.
        if (url == null) {
            finish();
            return;
        }
        rl_loading.setVisibility(View.VISIBLE);
        mWebView.loadUrl(url);
    }

    /**
     * Hook for subclasses; by default the extra is used unchanged.
     */
    protected String url(String url_form) {
        return url_form;
    }

    protected void prepare(WebView webView) {
    }

    public void ivback() {
        finish();
    }

    @Override
    public void onBackPressed() {
        // Goes back a page while the WebView has history, otherwise closes the activity.
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
