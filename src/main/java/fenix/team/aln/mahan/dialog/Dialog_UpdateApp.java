/*
 * Shows an update prompt, styled as a dialog, whose options are switched by intent extras. It
 * shows either the release notes stored in ClsSharedPreference or a web page loaded from the
 * "link_web" extra. A direct download runs DownloadFileAsync, which streams the APK into the
 * Downloads folder under a progress dialog, then opens the package installer and finishes the
 * task. Other options open the link in an external app or leave the app. onCreate must read the
 * extras before showUpdateOptions and webViewInit run, because both depend on those fields.
 */
package fenix.team.aln.mahan.dialog;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.component.ClsSharedPreference;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

public class Dialog_UpdateApp extends AppCompatActivity {

    @BindView(R.id.tvUpdate)
    public TextView tvUpdate;
    @BindView(R.id.web_update)
    public WebView web_load;
    @BindView(R.id.tvGetApp)
    public TextView tvGetApp;
    @BindView(R.id.tvGetApp_explorer)
    public TextView tvGetApp_explorer;
    @BindView(R.id.tvNotdl)
    public TextView tvNotdl;
    @BindView(R.id.ll_reject)
    public LinearLayout ll_reject;
    @BindView(R.id.ll_browse)
    public LinearLayout ll_browse;
    @BindView(R.id.ll_direct)
    public LinearLayout ll_direct;
    @BindView(R.id.loading)
    public ProgressBar loading;
    private ClsSharedPreference sharedPreferences;
    private Context contInst;
    /**
     * Filled once from the intent extras in onCreate. Missing string extras are null.
     */
    private String updatetext,link_app,version_app,link_web;
    /**
     * Visibility flags from the intent, with 0 when the extra is missing: 0 hides an option and
     * any other value shows it, but web_status shows the web view only when it equals 1.
     */
    private int direct_dl,external_dl,reject_dl,web_status;
    /**
     * Created in onCreateDialog and read by onProgressUpdate through getProgressDialog, so the
     * dialog must be shown before the first progress update arrives.
     */
    private ProgressDialog mProgressDialog;
    /**
     * The id passed to showDialog and dismissDialog, and matched in onCreateDialog.
     */
    public static final int DIALOG_DOWNLOAD_PROGRESS = 0;

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump, so view inflation in this activity goes through
        // its interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_update_app);
        // Makes the window span the full screen width while its height follows the content.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // Stops a touch outside the window from closing the prompt, so the user has to choose one
        // of the options.
        setFinishOnTouchOutside(false);
        // Has to run before any bound field is used, because the setText call and
        // showUpdateOptions below both touch views.
        ButterKnife.bind(this);
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        contInst=this;
        link_web=getIntent().getStringExtra("link_web");
        direct_dl=getIntent().getIntExtra("direct_dl",0);
        external_dl=getIntent().getIntExtra("external_dl",0);
        reject_dl=getIntent().getIntExtra("reject_dl",0);
        web_status=getIntent().getIntExtra("web_status",0);
        link_app=getIntent().getStringExtra("link_app");
        version_app=getIntent().getStringExtra("version_app");
        sharedPreferences=new ClsSharedPreference(contInst);
        updatetext=sharedPreferences.getNewRelease();
        tvUpdate.setText(updatetext);
        // INSTALL_PACKAGES is requested together with the storage and wake-lock permissions.
        final String[] PERMISSIONS = {android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.WAKE_LOCK,
                Manifest.permission.INSTALL_PACKAGES};
        // The request does not block: showUpdateOptions and webViewInit run right away, whether or
        // not the user has answered.
        if (!hasPermissions(this, PERMISSIONS)) {
            ActivityCompat.requestPermissions(this, PERMISSIONS, 1);
        }
        showUpdateOptions();
        webViewInit();
    }

    /**
     * Maps each flag to its row. For example, direct_dl=1, external_dl=0, reject_dl=0 and
     * web_status=2 show only the direct-download row, with the plain release text in place of the
     * web view.
     */
    private void showUpdateOptions() {
        if (direct_dl==0){
            ll_direct.setVisibility(View.GONE);
        }else{
            ll_direct.setVisibility(View.VISIBLE);
        }
        if (external_dl==0){
            ll_browse.setVisibility(View.GONE);
        }else{
            ll_browse.setVisibility(View.VISIBLE);
        }
        if (reject_dl==0){
            ll_reject.setVisibility(View.GONE);
        }else{
            ll_reject.setVisibility(View.VISIBLE);
        }
        if (web_status==1){
            web_load.setVisibility(View.VISIBLE);
            tvUpdate.setVisibility(View.GONE);
        }else{
            tvUpdate.setVisibility(View.VISIBLE);
            web_load.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // finishAffinity also closes the activities below this one in the task, so declining the
        // update leaves the app.
        finishAffinity();
    }

    @OnClick(R.id.tvNotdl)
    public void tvNotdl() {
        onBackPressed();
    }

    @OnClick(R.id.tvGetApp)
    public void tvGetApp() {
        // Every click starts a new task, and each task writes to the same Downloads/mahan.apk
        // path.
        new DownloadFileAsync().execute(link_app);
    }

    @OnClick(R.id.tvGetApp_explorer)
    public void tvGetApp_explorer() {
        if (!link_app.startsWith("http://") && !link_app.startsWith("https://")) {
            link_app = "http://" + link_app;
        }
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link_app)));
    }

    /**
     * Builds an installer intent for filePath + "/" + fileName. From API 24 on it uses a
     * FileProvider content URI and grants read access. Below that it uses a plain file URI. Its
     * only caller is installApk.
     */
    private void doInstall(String filePath, String fileName) {
        Intent intent = null;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            intent = new Intent(Intent.ACTION_VIEW).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri contentUri = FileProvider.getUriForFile(Dialog_UpdateApp.this, "com.bumptech.glide.fileProvider", new File(filePath + "/" + fileName));
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            intent = new Intent(Intent.ACTION_VIEW).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(Uri.fromFile(new File(filePath + "/" + fileName)), "application/vnd.android.package-archive");
        }

        contInst.startActivity(intent);
    }

    /**
     * Returns true below API 23 or when context or permissions is null. Otherwise it returns false
     * at the first permission that is not granted.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        if ((android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) && (context != null) && (permissions != null)) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public Dialog onCreateDialog(int id) {
        switch (id) {
            case DIALOG_DOWNLOAD_PROGRESS: //we set this to 0
                mProgressDialog = new ProgressDialog(this);
                mProgressDialog.setMessage("در حال دانلود ...");
                mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                mProgressDialog.setCancelable(false);
                mProgressDialog.show();
                return mProgressDialog;
            default:
                return null;
        }
    }

    /**
     * AsyncTask flow: onPreExecute shows the progress dialog on the UI thread, doInBackground
     * downloads on a worker thread and publishes percentages, and onPostExecute dismisses the
     * dialog and launches the installer.
     */
    public class DownloadFileAsync extends AsyncTask<String, String, String> {

        /**
         * Set only when the whole download and intent setup finish without an exception. If it is
         * still null, onPostExecute skips the install.
         */
        private Intent installIntent;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            showDialog(DIALOG_DOWNLOAD_PROGRESS);
        }

        @Override
        public String doInBackground(String... aurl) {
            int count;
            try {
                // aurl[0] is link_app as it stands when the click happens.
                URL url = new URL(aurl[0]);
                URLConnection conexion = url.openConnection();
                conexion.connect();

                // Content length in bytes, or -1 when the server does not send one.
                int lenghtOfFile = conexion.getContentLength();
                Log.d("ANDRO_ASYNC", "Lenght of file: " + lenghtOfFile);

                String filePath = Environment.getExternalStorageDirectory().toString() + "/" + Environment.DIRECTORY_DOWNLOADS;
                File dir = new File(filePath);
                dir.mkdirs();

                // The name is fixed, so each download replaces the file from the one before.
                File outputFile = new File(dir, "mahan" + ".apk");

                if (outputFile.exists()) {
                    outputFile.delete();
                }
                OutputStream output = new FileOutputStream(outputFile);
                InputStream input = conexion.getInputStream();

                byte data[] = new byte[1024];
                long total = 0;

                while ((count = input.read(data)) != -1) {
                    total += count;
                    // Percentage done, worked in long so that total * 100 cannot overflow int. For
                    // example, 51200 of 102400 bytes gives "50". Sent as a string because the
                    // task's progress type is String.
                    publishProgress("" + (int) ((total * 100) / lenghtOfFile));
                    output.write(data, 0, count);
                }

                output.flush();
                output.close();
                input.close();
                // Rebuilds the same path as outputFile, for use in the install intent.
                File toInstall = new File(Environment.getExternalStorageDirectory().toString() + "/" + Environment.DIRECTORY_DOWNLOADS + "/" + "mahan" + ".apk");

                Intent intent = new Intent(Intent.ACTION_VIEW);
                // From API 24 on, the APK is shared through a FileProvider content URI with a read
                // grant. Older versions get a file URI.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    Uri apkUri = FileProvider.getUriForFile(getContInst(Dialog_UpdateApp.this), "fenix.team.aln.mahan.fileProvider", toInstall);
                    intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
                } else {
                    intent.setDataAndType(Uri.fromFile(toInstall), "application/vnd.android.package-archive");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                installIntent = intent;

            } catch (Exception e) {
                // Any error, whether in the connection, the file or the URI, is only logged and
                // leaves installIntent null.
                Log.e("ANDRO_ASYNC", "Download failed", e);
            }

            return null;
        }

        @Override
        public void onProgressUpdate(String... progress) {
            Log.d("ANDRO_ASYNC", progress[0]);
            // Parses the percentage string back to an int for the progress dialog.
            getProgressDialog(Dialog_UpdateApp.this).setProgress(Integer.parseInt(progress[0]));
        }

        @Override
        public void onPostExecute(String unused) {
            // Runs whether the download succeeded or failed, so the non-cancelable dialog never
            // stays on screen.
            dismissDialog(DIALOG_DOWNLOAD_PROGRESS);
            String filePath = Environment.getExternalStorageDirectory().toString() + "/" + Environment.DIRECTORY_DOWNLOADS;
            String fileName = "/mahan" + ".apk";
            // Opens the installer and then closes this task's activities.
            if (installIntent != null) {
                startActivity(installIntent);
                finishAffinity();
            }
        }

    }

    /**
     * Swaps the spinner and the web view as pages load, closes the activity when a load fails, and
     * handles SSL errors and non-web links.
     */
    public class OAuthWebViewClient extends WebViewClient {

        private OAuthWebViewClient() {}

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            web_load.setVisibility(View.VISIBLE);
            loading.setVisibility(View.GONE);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Shows the spinner and hides the page until onPageFinished reverses both.
            if (loading.getVisibility() == View.GONE) {
                loading.setVisibility(View.VISIBLE);
            }
            web_load.setVisibility(View.GONE);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // Any load error closes the update prompt.
            finish();
        }

        @Override
        public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
            AlertDialog.Builder builder = new AlertDialog.Builder(Dialog_UpdateApp.this);
            AlertDialog alertDialog = builder.create();
            String message = "ممکن هست ";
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
            alertDialog.setTitle("SSL Certificate Error");
            alertDialog.setMessage(message);
            alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            handler.cancel();
                        }
                    });
            alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "Cancel",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            handler.cancel();
                        }
                    });
            alertDialog.show();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Links that are not http or https go to ACTION_VIEW, and returning true stops the
            // WebView from handling them itself. Exceptions, such as when no app handles the
            // scheme, are ignored. http and https URLs return false and load in place.
            if (url != null && !url.startsWith("http://") && !url.startsWith("https://")) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    view.getContext().startActivity(intent);
                    view.loadUrl(url);
                } catch (Exception e) {}
                return true;
            } else {
                return false;
            }

        }
    }

    /**
     * Installs the clients, turns on JavaScript and loads link_web. It relies on ButterKnife.bind
     * having already filled web_load.
     */
    private void webViewInit() {
        web_load.setWebChromeClient(new WebChromeClient());
        web_load.setWebViewClient(new OAuthWebViewClient());
        web_load.setVerticalScrollBarEnabled(false);
        web_load.setHorizontalScrollBarEnabled(false);
        web_load.getSettings().setJavaScriptEnabled(true);
        web_load.loadUrl(link_web);
    }

    /**
     * Static bridge that runs doInstall on the given instance.
     */
    public static void installApk(Dialog_UpdateApp main,String filePath, String fileName) {
        main.doInstall(filePath, fileName);
    }

    /**
     * Lets inner classes read the activity's context field.
     */
    public static Context getContInst(Dialog_UpdateApp main) {
        return main.contInst;
    }

    /**
     * Returns null until onCreateDialog has created the progress dialog.
     */
    public static ProgressDialog getProgressDialog(Dialog_UpdateApp main) {
        return main.mProgressDialog;
    }

}
