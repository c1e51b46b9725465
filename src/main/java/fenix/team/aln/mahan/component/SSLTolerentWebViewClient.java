/*
 * A WebViewClient that answers every SSL certificate error by showing a dialog that explains its
 * cause. Both of the dialog's buttons cancel the load, so a page with a certificate error is never
 * shown; the dialog only tells the user why. The context passed in must be one that can show an
 * AlertDialog.
 */
package fenix.team.aln.mahan.component;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class SSLTolerentWebViewClient extends WebViewClient
{
    public Context context;

    public SSLTolerentWebViewClient(Context context)
    {
        this.context = context;
    }

    @Override
    public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
        // The request stays pending until the user presses a button, because handler.cancel is
        // called only from the button callbacks.
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        AlertDialog dialog = builder.create();
        String message = "SSL Certificate error.";
        // Only the primary error is reported; other error types keep the generic message, and all
        // messages end by saying the page will not load.
        switch (error.getPrimaryError()) {
            case SslError.SSL_UNTRUSTED:
                message = "The certificate authority is not trusted.";
                break;
            case SslError.SSL_EXPIRED:
                message = "The certificate has expired.";
                break;
            case SslError.SSL_IDMISMATCH:
                message = "The certificate Hostname mismatch.";
                break;
            case SslError.SSL_NOTYETVALID:
                message = "The certificate is not yet valid.";
                break;
        }
        message += " The page will not be loaded.";

        dialog.setTitle("SSL Certificate Error");
        dialog.setMessage(message);
        dialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Do not load pages with SSL certificate errors
                handler.cancel();
            }
        });
        dialog.setButton(AlertDialog.BUTTON_NEGATIVE, "Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                handler.cancel();
            }
        });
        dialog.show();
    }
}
