/*
 * Loads the page named by the "url_chat" extra in a web view and answers the page's file inputs by
 * launching the system picker and handing the picked Uris back. The pending ValueCallback links
 * onShowFileChooser to onActivityResult: it is set before the picker starts and cleared once
 * answered. Back first walks the web history, then either asks through Dialog_Custom or closes,
 * depending on "show_back_dialog".
 */
package fenix.team.aln.mahan.component;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import fenix.team.aln.mahan.R;
import io.github.inflationx.viewpump.ViewPumpContextWrapper;

/**
 * A web page ("url_chat") whose forms may ask for a file, which the user picks from the phone.
 * With "show_back_dialog" leaving the page asks first.
 */
public class WebActivitySelectFile extends AppCompatActivity {

    /**
     * Request code that ties the picker's result back to the waiting callback.
     */
    private static final int REQUEST_FILE = 1;

    private WebView webView;
    private ProgressBar pbLoading;
    /**
     * Non-null only while a picker launched from here has not yet answered.
     */
    private ValueCallback<Uri[]> filePathCallback;
    private boolean showBackDialog;
    private Dialog_Custom dialogCustom;

    @Override
    public void attachBaseContext(Context newBase) {
        // ViewPump wraps the context so its inflation interceptors apply to this screen's views.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_select_file);
        webView = findViewById(R.id.wvSelectFile);
        pbLoading = findViewById(R.id.pbSelectFile_loading);
        findViewById(R.id.ivSelectFile_back).setOnClickListener(v -> onBackPressed());

        showBackDialog = getIntent().getBooleanExtra("show_back_dialog", false);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Hides the progress bar on every page finish; nothing here shows it again.
                pbLoading.setVisibility(View.GONE);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> callback, FileChooserParams params) {
                // A request that is still waiting is answered with null first, which cancels it,
                // so no callback is left unanswered.
                if (filePathCallback != null) filePathCallback.onReceiveValue(null);
                filePathCallback = callback;
                try {
                    // createIntent builds a picker intent from the input's accepted types.
                    startActivityForResult(params.createIntent(), REQUEST_FILE);
                } catch (ActivityNotFoundException e) {
                    // When no app can pick, the callback is dropped and false tells the web view
                    // that no chooser was shown.
                    filePathCallback = null;
                    return false;
                }
                return true;
            }
        });
        String url = getIntent().getStringExtra("url_chat");
        // Without the extra the page stays blank.
        if (url != null) webView.loadUrl(url);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_FILE && filePathCallback != null) {
            // parseResult gives null for a cancelled pick, which the page receives as no file.
            filePathCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
            // Cleared so a later result cannot answer the same request twice.
            filePathCallback = null;
        }
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else if (showBackDialog) {
            // OK dismisses the dialog and finishes the activity; cancel only dismisses the dialog.
            dialogCustom = new Dialog_Custom(this, v -> {
                dialogCustom.dismiss();
                finish();
            }, v -> dialogCustom.dismiss());
            dialogCustom.setTitle("خروج");
            dialogCustom.setMessag("آیا مایل به خروج از این صفحه هستید؟");
            dialogCustom.setOkText("بلی");
            dialogCustom.setCancelText("خیر");
            dialogCustom.show();
        } else {
            // The default back behaviour finishes the activity.
            super.onBackPressed();
        }
    }
}
