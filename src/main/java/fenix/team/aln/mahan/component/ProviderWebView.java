/*
 * Wraps an HTML fragment in a full right-to-left page with a bundled asset font, the chosen
 * background and images scaled to the screen width, then loads it against the server base URL. The
 * client hides the loading view and shows the web view when the page finishes, so callers can keep
 * the web view hidden until then.
 */
package fenix.team.aln.mahan.component;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows a piece of HTML from the server in a web view, right to left in the app's font, and hides
 * the loading view once the page is drawn.
 */
public class ProviderWebView {

    /** Page colours: the name is the background. */
    public enum TypeUse {
        White_ffffff("#ffffff"),
        Gray_f7f7f7("#f7f7f7");

        /**
         * Hex colour used both for the view and for the page's CSS background.
         */
        private final String background;

        TypeUse(String background) {
            this.background = background;
        }
    }

    public ProviderWebView(Context context, TypeUse typeUse, WebView webView, String html, final View loadingView) {
        webView.setBackgroundColor(android.graphics.Color.parseColor(typeUse.background));
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                if (loadingView != null) loadingView.setVisibility(View.GONE);
                view.setVisibility(View.VISIBLE);
            }
        });
        String page = "<html dir=\"rtl\"><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
                + "<style>@font-face{font-family:app;src:url(\"file:///android_asset/fonts/isn.ttf\")}"
                + "body{font-family:app;background:" + typeUse.background + ";margin:8px;text-align:justify}"
                + "img{max-width:100%;height:auto}</style></head><body>" + (html == null ? "" : html) + "</body></html>";
        // The base URL makes relative links and images in the fragment resolve against the server.
        webView.loadDataWithBaseURL(ApiClient.BASE_SERVER, page, "text/html", "utf-8", null);
    }
}
