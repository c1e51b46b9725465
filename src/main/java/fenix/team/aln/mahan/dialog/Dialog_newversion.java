/*
 * Runs as a dialog-style activity that offers an app update. It reads a link, a version and a
 * rich-text message from the launching intent, then lets the user download the APK inside the app,
 * open the link externally or close. The in-app path runs DownloadFileAsync, which shows the
 * progress dialog through showDialog and onCreateDialog. The task streams the file to
 * Download/mahan.apk on external storage and reports percentages, and on success it hands the file
 * to the package installer through install and doInstall. Images or videos tapped in the message
 * open a picture viewer or a player chooser.
 */
package fenix.team.aln.mahan.dialog;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import fenix.team.aln.mahan.Act_Quality_Player;
import fenix.team.aln.mahan.Act_ShowPic;
import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.Splash;
import fenix.team.aln.mahan.component.ApiClient;
import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.component.Global;
import fenix.team.aln.mahan.component.RichText;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

public class Dialog_newversion extends AppCompatActivity {
    @BindView(R.id.rt_Update)
    public RichText rt_Update;

    /**
     * Holds the player chooser that was shown most recently; each of its option handlers dismisses
     * it.
     */
    public Dialog playerDialog;
    private String updatetext, link_app, version_app;
    private Context contInst;
    /**
     * Created in onCreateDialog and read on every progress update, so showDialog must run before
     * the first update; onPreExecute makes sure it does.
     */
    private ProgressDialog mProgressDialog;
    /**
     * The same id is passed to showDialog and dismissDialog and is matched in onCreateDialog.
     */
    public static final int DIALOG_DOWNLOAD_PROGRESS = 0;
    private ClsSharedPreference sharedPreferences;

    @Override
    public void attachBaseContext(Context base) {
        // Wraps the base context with ViewPump so that inflated views pass through its
        // interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(base));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_newversion);
        // The window fills the screen width and wraps its content height. Because of
        // setFinishOnTouchOutside(false), only the buttons or back close it.
        this.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        this.setFinishOnTouchOutside(false);
        ButterKnife.bind(this);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O)
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        contInst = this;
        link_app = getIntent().getStringExtra("link_app");
        version_app = getIntent().getStringExtra("version_app");
        updatetext = getIntent().getStringExtra("update_msg");
        sharedPreferences = new ClsSharedPreference(contInst);

        rt_Update.setRichText(updatetext);
        // Handles a tap on an image in the update message; position indexes imageUrls.
        rt_Update.setOnRichTextImageClickListener(new RichText.OnRichTextImageClickListener() {
            @Override
            public void imageClicked(List<String> imageUrls, int position) {
                // The list is copied because putStringArrayListExtra needs an ArrayList.
                ArrayList<String> pathList = new ArrayList<>();
                for (int i = 0; i < imageUrls.size(); i++)
                    pathList.add(imageUrls.get(i));

                // An entry containing the ThisIsVideo marker is treated as a video, and the marker
                // is stripped. For example, "ThisIsVideoa/b.mp4" becomes "a/b.mp4", which
                // showVideoPlayerDialog then prefixes with the server path.
                if (imageUrls.get(position).contains("ThisIsVideo")) {
                    String urlStr = imageUrls.get(position);
                    urlStr = urlStr.replace("ThisIsVideo", "");
                    showVideoPlayerDialog(getContInst(Dialog_newversion.this), urlStr);
                } else {
                    // Act_ShowPic receives the whole list, its count and the tapped index so it
                    // can open at that image.
                    Intent intent = new Intent(getContInst(Dialog_newversion.this), Act_ShowPic.class);
                    intent.putExtra("img_count", imageUrls.size());
                    intent.putExtra("img_position", position);
                    intent.putStringArrayListExtra("img_url", pathList);
                    startActivity(intent);
                }
            }
        });

        String[] PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.WAKE_LOCK, Manifest.permission.INSTALL_PACKAGES };
        // Permissions are requested with request code 1 only if at least one of them is not
        // granted.
        if (!hasPermissions(this, PERMISSIONS))
            ActivityCompat.requestPermissions(this, PERMISSIONS, 1);
    }

    public void showVideoPlayerDialog(final Context context, String url) {
        // Builds the full URL. For example, url "a/b.mp4" gives BASE_SERVER +
        // "media/public/a/b.mp4".
        final String fileName = ApiClient.BASE_SERVER + "media/public/" + url;
        playerDialog = new Dialog(context);
        playerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        playerDialog.setContentView(R.layout.dialog_choose_videoplayer);
        playerDialog.getWindow().setBackgroundDrawableResource(R.color.transparent);

        // All three options start Act_Quality_Player with the same URL and differ only in
        // videoplayer_type (1, 2 or 3). Each option dismisses the chooser after starting the
        // player.
        TextView ExoPlayer = (TextView) playerDialog.findViewById(R.id.exo_player);
        TextView BetterPlayer = (TextView) playerDialog.findViewById(R.id.better_player);
        TextView MKPlayer = (TextView) playerDialog.findViewById(R.id.mk_player);

        ExoPlayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, Act_Quality_Player.class);
                intent.putExtra("file_name", fileName);
                intent.putExtra("videoplayer_type", 1);
                intent.putExtra("rout", "notFile");
                context.startActivity(intent);
                playerDialog.dismiss();
            }
        });

        BetterPlayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, Act_Quality_Player.class);
                intent.putExtra("file_name", fileName);
                intent.putExtra("videoplayer_type", 2);
                intent.putExtra("rout", "notFile");
                context.startActivity(intent);
                playerDialog.dismiss();
            }
        });

        MKPlayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, Act_Quality_Player.class);
                intent.putExtra("file_name", fileName);
                intent.putExtra("videoplayer_type", 3);
                intent.putExtra("rout", "notFile");
                context.startActivity(intent);
                playerDialog.dismiss();
            }
        });

        // Back cancels the chooser, but taps outside it do not.
        playerDialog.setCancelable(true);
        playerDialog.setCanceledOnTouchOutside(false);
        playerDialog.show();
    }

    @SuppressLint("NewApi")
    public static boolean hasPermissions(Context context, String... permissions) {
        // Below API 23 (M) there are no runtime permissions, so the result is true. A null context
        // or null array also gives true. A single ungranted permission makes it false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null && permissions != null)
            for (String permission : permissions)
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED)
                    return false;
        return true;
    }


    @OnClick({R.id.tvGetApp})
    public void tvGetApp() {
        // link_app becomes aurl[0] exactly as it is stored; only the explorer path adds a scheme.
        new DownloadFileAsync().execute(link_app);
    }



    @OnClick({R.id.tvGetApp_explorer})
    public void tvGetApp_explorer() {
        if (!link_app.startsWith("http://") && !link_app.startsWith("https://"))
            link_app = "http://" + link_app;
         startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link_app)));
    }

    public class DownloadFileAsync extends AsyncTask<String, String, String> {
        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Runs on the UI thread before the background work, so the progress dialog exists
            // before onProgressUpdate reads it.
            showDialog(DIALOG_DOWNLOAD_PROGRESS);
        }

        @Override
        public String doInBackground(String... aurl) {
            int count;
            try {
                URL url = new URL(aurl[0]);
                URLConnection conexion = url.openConnection();
                conexion.connect();
                // this will be useful so that you can show a tipical 0-100% progress bar
                int lenghtOfFile = conexion.getContentLength();
                Log.d("ANDRO_ASYNC", "Lenght of file: " + lenghtOfFile);
                String extStorageDirectory = Environment.getExternalStorageDirectory().toString();
                String appFile = extStorageDirectory + "/" + "Download";
                File folder = new File(appFile);
                folder.mkdirs();
                // Any earlier mahan.apk is deleted so the file contains only this download.
                File apkFile = new File(folder, "mahan.apk");
                if (apkFile.exists())
                    apkFile.delete();
                FileOutputStream fos = new FileOutputStream(apkFile);
                InputStream is = conexion.getInputStream();
                byte data[] = new byte[1024];
                long total = 0;
                // Each read returns up to 1024 bytes, and -1 at the end of the stream.
                while ((count = is.read(data)) != -1) {
                    total += count;
                    // total is a long, so total * 100 does not overflow for large files. For
                    // example, 512 of 2048 bytes gives 25.
                    int progress = (int) (total * 100 / lenghtOfFile);
                    // Progress is sent as a String to match the task's progress type, and
                    // onProgressUpdate parses it back.
                    publishProgress("" + progress);
                    fos.write(data, 0, count);
                }
                fos.flush();
                fos.close();
                is.close();
                // This is reached only after the whole file has been written and closed.
                Splash.getInstance().finish();
            } catch (Exception e) {
                Log.e("ANDRO_ASYNC", "Download failed", e);
                return e.toString();
            }
            return null;
        }

        @Override
        public void onProgressUpdate(String... progress) {
            Log.d("ANDRO_ASYNC", progress[0]);
            getProgressDialog(Dialog_newversion.this).setProgress(Integer.parseInt(progress[0]));
        }

        @Override
        public void onPostExecute(String unused) {
            // The progress dialog is dismissed on both success and failure.
            dismissDialog(DIALOG_DOWNLOAD_PROGRESS);
            if (unused != null) {
                Toast.makeText(Dialog_newversion.this, unused, Toast.LENGTH_LONG).show();
                return;
            }
            // This path has to match the one written in doInBackground. Joined in doInstall it
            // gives ".../Download//mahan.apk", and File collapses the double separator.
            String extStorageDirectory = Environment.getExternalStorageDirectory().toString();
            String appFile = extStorageDirectory + "/" + "Download";
            install(Dialog_newversion.this, appFile, "/mahan.apk");
            finish();
        }
    }

    private void doInstall(String folder, String filePath) {
        Intent intent;
        Uri fileUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent = new Intent(Intent.ACTION_VIEW).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            fileUri = FileProvider.getUriForFile(contInst, "com.bumptech.glide.fileProvider", new File(folder + "/" + filePath));
        } else {
            intent = new Intent(Intent.ACTION_VIEW).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            fileUri = Uri.fromFile(new File(folder + "/" + filePath));
        }

        // The APK MIME type routes the intent to the package installer. FLAG_ACTIVITY_NEW_TASK
        // lets it start from this context.
        intent = intent.setDataAndType(fileUri, "application/vnd.android.package-archive");
        contInst.startActivity(intent);
    }

    /**
     * Static entry point to the private doInstall, called from the inner task's onPostExecute.
     */
    public static void install(Dialog_newversion activity, String folder, String filePath) {
        activity.doInstall(folder, filePath);
    }

    /**
     * Managed-dialog callback reached through showDialog. It builds a horizontal progress bar that
     * cannot be cancelled, so the user cannot dismiss it during a download, and stores it in
     * mProgressDialog.
     */
    @SuppressWarnings("deprecation")
    @Override
    public Dialog onCreateDialog(int id) {
        switch (id) {
            case DIALOG_DOWNLOAD_PROGRESS:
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

    @OnClick({R.id.tvNotdl})
    public void tvNotdl() {
        finish();
    }

    /**
     * Lets the inner task reach the progress dialog that onCreateDialog created.
     */
    public static ProgressDialog getProgressDialog(Dialog_newversion activity) {
        return activity.mProgressDialog;
    }

    /**
     * Returns the context stored in onCreate, which is this activity.
     */
    public static Context getContInst(Dialog_newversion activity) {
        return activity.contInst;
    }
}
