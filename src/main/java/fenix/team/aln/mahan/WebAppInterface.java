package fenix.team.aln.mahan;

import android.app.Activity;
import android.content.Context;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

public class WebAppInterface {

    public Context mContext;
    public WebView webView;
    public Activity activity;

    /** Instantiate the interface and set the context */
    public WebAppInterface(Context c, Activity a, WebView w) {
        mContext = c;
        webView = w;
        activity = a;
    }

    /** Print the web view's content, called from the web page */
    @JavascriptInterface
    public void onClickPrint() {
        // JavaScript calls arrive on a background thread, so printing is posted to the UI thread.
        activity.runOnUiThread(() -> WebActivityFile.createWebPrintJob(webView, mContext));
    }
}
