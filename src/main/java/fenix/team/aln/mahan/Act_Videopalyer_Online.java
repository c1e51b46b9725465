/*
 * Full-screen activity that plays one video, either streamed through a local caching HTTP proxy
 * when the "type" extra is 1 or read from a local file otherwise, and records one viewing row in
 * the database when it is destroyed. onCreate reads the intent extras, attaches a MediaController,
 * registers a phone-state listener that pauses playback during calls, sets the video URI and
 * starts playing. playbackPosition is shared state: onPause and onBackPressed store it, onResume
 * seeks back to it, and onDestroy saves it as the viewing time together with the start and end
 * timestamps.
 */
package fenix.team.aln.mahan;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.danikula.videocache.HttpProxyCacheServer;

import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.component.Global;
import fenix.team.aln.mahan.data.DbAdapter;
import fenix.team.aln.mahan.ser.Obj_ViewFile;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class Act_Videopalyer_Online extends AppCompatActivity {


    @BindView(R.id.ll_load_video)
    public LinearLayout ll_load_video;

    @BindView(R.id.video_view)
    public VideoView videoplay;

    private Context contInst;

    private HttpProxyCacheServer proxy;
    /**
     * Taken from the "id_file" extra (0 when absent) and written into the viewing record in
     * onDestroy.
     */
    private int id_file;
    private PhoneStateListener callStateListener;

    /**
     * Milliseconds from VideoView.getCurrentPosition; stored on pause or back press, restored in
     * onResume, and saved as text in the record's time field.
     */
    public int playbackPosition;


    /**
     * Only the exact value 1 selects streaming; any other value, including the default 0 when the
     * extra is missing, takes the local-file branch.
     */
    private  int type;
    //type 1 vod type 2 file

    private String file_name;
    private MediaController mediacontroller;

    private ClsSharedPreference sharedPreference;
    private DbAdapter dbAdapter;

    /**
     * Static accessor for the private flag, read by the completion listener to decide whether to
     * restart playback.
     */
    public static boolean isContinuously(Act_Videopalyer_Online act) {
        return act.isContinuously;
    }


    private boolean isContinuously = false;
    private String start_date = "", end_date = "";


    /**
     * Formats the current time with Locale.US so the digits stay Western whatever the device
     * locale, giving a fixed 19-character "yyyy-MM-dd HH:mm:ss" string.
     */
    public String getCurrentTimeUsingCalendar() {
        Calendar cal = Calendar.getInstance();
        Date date = cal.getTime();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        return dateFormat.format(date);
    }

    /**
     * Maps a MediaPlayer error extra code to a debug log entry; codes not listed are ignored
     * without logging.
     */
    private void handleExtras(int errorkind) {

        switch (errorkind) {

            case MediaPlayer.MEDIA_ERROR_UNSUPPORTED:
                Log.d("erroooor", "3");
                break;
            case MediaPlayer.MEDIA_ERROR_MALFORMED:
                Log.d("erroooor", "2");
                Log.d("erroooor", "3");
                break;
            case MediaPlayer.MEDIA_ERROR_IO:
                Log.d("erroooor", "1");
                break;
            case MediaPlayer.MEDIA_ERROR_TIMED_OUT:
                Log.d("erroooor", "4");
                break;

        }

    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * 1024 * 1024 * 1024 = 1,073,741,824 bytes, so the on-disk cache is capped at 1 GiB.
     */
    private static HttpProxyCacheServer newProxy(Context context) {
        return new HttpProxyCacheServer.Builder(context)
                .maxCacheSize(1024 * 1024 * 1024)
                .build();
    }

    /**
     * Lazily creates the proxy on first call and returns the same instance afterwards; onDestroy
     * shuts it down.
     */
    public HttpProxyCacheServer getProxy(Context context) {
        HttpProxyCacheServer proxy = this.proxy;
        return proxy == null ? (this.proxy = newProxy(context)) : proxy;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
        // The position is read after finish(), because finish() only schedules the teardown and
        // the view is still usable here.
        playbackPosition = videoplay.getCurrentPosition();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Full-screen flags are set before setContentView so the layout is inflated without the
        // status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.act_videopalyer_online);

        // Binding must come before any use of ll_load_video or videoplay, which are null until
        // ButterKnife fills them.
        ButterKnife.bind(this);

        contInst = this;

        sharedPreference = new ClsSharedPreference(this);

        dbAdapter = new DbAdapter(contInst);

        // Pauses on ringing or off-hook; the idle state does nothing, so playback is not resumed
        // automatically after a call.
        callStateListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {
                if (state == TelephonyManager.CALL_STATE_RINGING) {
                    videoplay.pause();
                } else if (state == TelephonyManager.CALL_STATE_IDLE) {

                } else if (state == TelephonyManager.CALL_STATE_OFFHOOK) {
                    videoplay.pause();
                }
                super.onCallStateChanged(state, incomingNumber);
            }
        };

        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (mgr != null) {
            mgr.listen(callStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }

        String[] PERMISSIONS = {android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.WAKE_LOCK};

        // The request is asynchronous with request code 1, so setup continues without waiting for
        // the user's answer.
        if (!hasPermissions(this, PERMISSIONS)) {
            ActivityCompat.requestPermissions(this, PERMISSIONS, 1);
        }


        Intent intent = getIntent();

        file_name = intent.getStringExtra("file_name");
        type = intent.getIntExtra("type", 0);
        id_file = intent.getIntExtra("id_file", 0);

        // The loading layout stays visible until the prepared listener hides it.
        ll_load_video.setVisibility(View.VISIBLE);

            mediacontroller = new MediaController(Act_Videopalyer_Online.this);
            mediacontroller.setAnchorView(videoplay);

            // Link player view and controller
            mediacontroller.setMediaPlayer(videoplay);
            videoplay.setMediaController(mediacontroller);

        //for stream
        if (type == 1) {

            proxy = getProxy(contInst);

            String proxyUrl; // get the proxy url
            if (file_name != null) {
                // The proxy returns a local URL; the player reads from the cache server, which
                // downloads and stores the remote file as it is requested.
                proxyUrl = proxy.getProxyUrl(file_name);
                videoplay.setVideoURI(Uri.parse(proxyUrl));
                videoplay.requestFocus();
            } else {
                // The toast still shows because finish() does not destroy the context immediately.
                finish();
                Toast.makeText(contInst, "خطا در محتوای فایل", Toast.LENGTH_SHORT).show();
            }
        } else {

            //for offline
            String output_name = Global.GET_DIRECTORY_FILE + "/" + Global.namefileEncrtput(file_name);

            // Offline files live in Global.GET_DIRECTORY_FILE under the name produced by
            // Global.namefileEncrtput from file_name.
            videoplay.setVideoURI(Uri.fromFile(new File(output_name)));
            videoplay.requestFocus();

        }

        // Captured right before start(); onDestroy pairs it with end_date in the viewing record.
        start_date = getCurrentTimeUsingCalendar();

        videoplay.start();

        videoplay.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // When the flag is set the video is restarted, but finish() below runs in both
                // cases and closes the activity.
                if (Act_Videopalyer_Online.isContinuously(Act_Videopalyer_Online.this)) {
                    ll_load_video.setVisibility(View.GONE);

                    videoplay.start();

                }
                finish();

            }
        });

        videoplay.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {

                // Only MEDIA_ERROR_UNKNOWN and MEDIA_ERROR_SERVER_DIED reach handleExtras with
                // their extra code; returning true in every branch marks the error handled, so the
                // default error dialog and the completion callback are skipped.
                if (what != MediaPlayer.MEDIA_ERROR_UNKNOWN && what != MediaPlayer.MEDIA_ERROR_SERVER_DIED) {
                    return true;
                }
                dispatchPlayerError(Act_Videopalyer_Online.this, extra);

                return true;

            }
        });


        //when media prepared
        videoplay.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {

                // Hides the loading layout once the media is ready to render.
                ll_load_video.setVisibility(View.GONE);

            }
        });

    }


    /**
     * Static entry point the error listener uses to reach the private handleExtras.
     */
    public static void dispatchPlayerError(Act_Videopalyer_Online act, int error_type) {
        act.handleExtras(error_type);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        // Unregisters the listener so phone-state callbacks stop reaching this finished activity.
        if (mgr != null && callStateListener != null) {
            mgr.listen(callStateListener, PhoneStateListener.LISTEN_NONE);
        }
        if (proxy != null) {
            // Stops the cache server created by getProxy; it is null in the local-file branch.
            proxy.shutdown();
        }

        // The adapter is opened only for this single insert and closed right after.
        dbAdapter.open();

        //add time play file

        Obj_ViewFile objViewFile = new Obj_ViewFile();

        end_date = getCurrentTimeUsingCalendar();

        objViewFile.setId_file(id_file);
        // Each activity session counts as one view.
        objViewFile.setCount_view(1);
        objViewFile.setId_user(sharedPreference.getToken());
        objViewFile.setSource("channel");
        // Stored as milliseconds in text form, e.g. 83500 for a stop at 1:23.5.
        objViewFile.setTime(String.valueOf(playbackPosition));
        objViewFile.setType_file("video");
        objViewFile.setStart_date(start_date);
        objViewFile.setEnd_date(end_date);


        dbAdapter.INSERT_ViewFile(objViewFile);

        dbAdapter.close();

    }

    @Override
    public void onPause() {
        super.onPause();

        // Store current position.
        playbackPosition = videoplay.getCurrentPosition();
        // The position is saved before pausing so onResume can continue from the same spot.
        videoplay.pause();

    }

    @Override
    public void onResume() {
        super.onResume();
        // On the first resume playbackPosition is still 0, so playback starts from the beginning.
        videoplay.seekTo(playbackPosition);
        videoplay.start();
    }

    public static boolean hasPermissions(Context context, String... permissions) {
        // Below Android M permissions are granted at install time, so the method returns true; a
        // null context, a null array or an empty array also yield true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null && permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

}
