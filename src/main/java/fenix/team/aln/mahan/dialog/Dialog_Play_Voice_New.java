/*
 * Plays one voice clip in a dialog-shaped screen: the intent gives a title and a type, and shared
 * preferences give the source, which is a saved file for "chat" or a link streamed through a local
 * caching proxy for "comment". The first tap on the play area prepares a MediaPlayer on an
 * AsyncTask, and onPostExecute then starts it; later taps toggle pause. While the clip plays, a
 * Runnable posts itself again every 100 ms on a main-thread Handler to copy position and duration
 * into the seek bar and two time labels, and a user seek moves the player. mPlayer is shared by
 * all these paths, with null meaning no loaded player, and close, completion and onDestroy release
 * it and stop the polling.
 */
package fenix.team.aln.mahan.dialog;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.danikula.videocache.HttpProxyCacheServer;
import com.wang.avi.AVLoadingIndicatorView;

import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.component.Global;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

public class Dialog_Play_Voice_New extends AppCompatActivity {

    @BindView(R.id.sbPlayeFile_media)
    public SeekBar seekbarPlayer;
    @BindView(R.id.tvPlayeFile_finalTime)
    public TextView tvPlayeFile_finalTime;
    @BindView(R.id.tvPlayeFile_firstTime)
    public TextView tvPlayeFile_firstTime;
    @BindView(R.id.AVLoading)
    public AVLoadingIndicatorView AVLoading;
    @BindView(R.id.rl_paly)
    public RelativeLayout rl_paly;
    @BindView(R.id.tv_play)
    public TextView tv_play;
    @BindView(R.id.tvName)
    public TextView tvName;
    /**
     * Null whenever no prepared player exists; rl_paly reads this to choose between starting a
     * load and toggling playback.
     */
    public MediaPlayer mPlayer;
    private Context contInst;
    private ClsSharedPreference sharedPreference;
    public String voiceType;
    public String proxyUrl;
    private HttpProxyCacheServer proxy;
    /**
     * Milliseconds; updateSeekBarTime refreshes both from the player, and onPostExecute sets their
     * first values.
     */
    private long timeElapsed = 0, finalTime = 0;
    /**
     * Created with the activity on the main thread, so every posted runnable runs on the UI thread
     * and may touch views.
     */
    private Handler durationHandler = new Handler();
    private boolean first_play = true;
    /**
     * Reads the player, updates the views, then posts itself again 100 ms later; the loop runs
     * until removeCallbacks, which pausing, close, completion and onDestroy each call.
     */
    private Runnable updateSeekBarTime = new Runnable() {
        public void run() {
            if (mPlayer != null) {
                timeElapsed = mPlayer.getCurrentPosition();
                finalTime = mPlayer.getDuration();
            } else {
                timeElapsed = 0;
                finalTime = 0;
            }
            // With no player both values are 0, so the bar goes back to empty.
            seekbarPlayer.setMax((int) finalTime);
            seekbarPlayer.setProgress((int) timeElapsed);

            // Minutes, then the leftover seconds, with no zero padding: 125000 ms gives 2 minutes
            // and 125 - 120 = 5 seconds, shown as "2 : 5".
            tvPlayeFile_firstTime.setText(String.format("%d : %d",
                    TimeUnit.MILLISECONDS.toMinutes(timeElapsed),
                    TimeUnit.MILLISECONDS.toSeconds(timeElapsed) -
                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(timeElapsed))));

            tvPlayeFile_finalTime.setText(String.format("%d : %d",
                    TimeUnit.MILLISECONDS.toMinutes(finalTime),
                    TimeUnit.MILLISECONDS.toSeconds(finalTime) -
                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(finalTime))));
            durationHandler.postDelayed(this, 100);
        }
    };

    /**
     * true means playback has just started; the false text is the same one the completion listener
     * sets again.
     */
    private void ChangeiconPlayPause(boolean playercall) {
        if (playercall) {
            tv_play.setText("توقف فایل");
        } else {
            tv_play.setText("پخش فایل");
        }
        tv_play.setCompoundDrawablePadding(4);
    }


    /**
     * Runs on the background thread of Asynccreate. prepare() blocks until the source is ready,
     * which for "comment" can mean network I/O through the proxy. When the player cannot be
     * prepared, mPlayer is set back to null, so onPostExecute starts nothing and the next tap loads
     * again.
     */
    private void initPlayFile() {
        mPlayer = new MediaPlayer();
        try {
            if (voiceType.equals("chat")) {
                if (sharedPreference.getLinkName() == null) {
                    runOnUiThread(() -> Toast.makeText(Dialog_Play_Voice_New.this, "خطا در محتوای فایل", Toast.LENGTH_SHORT).show());
                    mPlayer = null;
                    return;
                }
                File file = new File(Global.GET_DIRECTORY_FILE_channel + "/" + sharedPreference.getLinkName());
                // When the saved file is missing, no data source is set, so prepare() fails with
                // an IllegalStateException and the player is dropped below.
                if (file.exists()) {
                    mPlayer.setDataSource(Global.GET_DIRECTORY_FILE_channel + "/" + sharedPreference.getLinkName());
                }
            } else if (voiceType.equals("comment")) {

                // getProxy keeps one proxy per screen; the player gets the proxy's URL for the
                // link, so the library caches the stream as it plays.
                proxy = getProxy(this);
                proxyUrl = proxy.getProxyUrl(sharedPreference.getLinkVoiceComment());
                mPlayer.setDataSource(proxyUrl);
            }
            mPlayer.prepare();
            // A partial wake lock keeps the CPU running while the screen is off; Android requires
            // the WAKE_LOCK permission for it.
            mPlayer.setWakeMode(getApplicationContext(), PowerManager.PARTIAL_WAKE_LOCK);

            seekbarPlayer.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                public void onStopTrackingTouch(SeekBar seekBar) {
                }

                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // fromUser filters out the setProgress calls made by the polling loop, which
                    // would otherwise seek the player to its current position every 100 ms.
                    if (mPlayer != null && fromUser) {
                        mPlayer.seekTo(progress);
                    }
                }
            });
        } catch (IOException | IllegalStateException e) {
            e.printStackTrace();
            mPlayer = null;
        }
    }

    /**
     * 1024 * 1024 * 1024 = 1,073,741,824 bytes, the cap on the proxy's disk cache.
     */
    private static HttpProxyCacheServer newProxy(Context context) {
        return new HttpProxyCacheServer.Builder(context)
                .maxCacheSize(1024 * 1024 * 1024)       // 1 Gb for cache
                .build();
    }

    /**
     * Needs a prepared, non-null mPlayer. Pausing also stops the polling so the views freeze;
     * starting posts the loop with no delay so the labels update at once.
     */
    private void startPlayStopFile() {
        boolean state;
        if (mPlayer.isPlaying()) {
            state = false;
            mPlayer.pause();
            durationHandler.removeCallbacks(updateSeekBarTime);
        } else {
            state = true;
            mPlayer.start();
            durationHandler.postDelayed(updateSeekBarTime, 0);
        }
        ChangeiconPlayPause(state);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so its inflation interceptors apply to this
        // screen's views.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Full width, content height and centred, so the activity looks like a dialog; with the
        // next call, a touch outside it does not finish it.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().getAttributes().gravity = Gravity.CENTER;

        setFinishOnTouchOutside(false);
        setContentView(R.layout.dialog_play_voice_new);
        ButterKnife.bind(this);
        // Portrait is locked only below Android O (API 26).
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        contInst = this;
        sharedPreference = new ClsSharedPreference(this);
        String name = getIntent().getStringExtra("name");
        voiceType = getIntent().getStringExtra("type_voice");

        // Appending "" turns a missing extra into the text "null" instead of a null argument.
        tvName.setText(name + "");

        if (mPlayer != null) {
            PhoneStateListener phoneStateListener = new PhoneStateListener() {
                @Override
                public void onCallStateChanged(int state, String incomingNumber) {
                    if (state == TelephonyManager.CALL_STATE_RINGING) {
                        mPlayer.pause();
                    } else if (state == TelephonyManager.CALL_STATE_IDLE) {
                        mPlayer.start();
                    } else if (state == TelephonyManager.CALL_STATE_OFFHOOK) {
                        mPlayer.getCurrentPosition();
                    }
                    super.onCallStateChanged(state, incomingNumber);
                }
            };
            TelephonyManager mgr = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
            if (mgr != null) {
                mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
            }

        }
    }

    @OnClick(R.id.ivClose)
    public void close(View view) {
        // Releases the player before finishing so the native media resources are freed. Clearing
        // the field lets a later tap create a new player. A player still loading (rl_paly
        // unclickable) is left to onPostExecute, which releases it for a finishing screen.
        if (mPlayer != null && rl_paly.isClickable()) {
            mPlayer.stop();
            mPlayer.release();
            mPlayer = null;
        }
        // Removed even when no player existed, so no poll runs against views after finish.
        durationHandler.removeCallbacks(updateSeekBarTime);
        finish();
    }

    /**
     * A tap with no player (the first, or the next after a failed load) creates the player and
     * prepares it off the main thread. The area stays unclickable until onPostExecute, so a second
     * tap can't start another task. Later taps only toggle play and pause.
     */
    @OnClick(R.id.rl_paly)
    public void rl_paly() {
        if (mPlayer == null) {
            mPlayer = new MediaPlayer();
            AVLoading.setVisibility(View.VISIBLE);
            tv_play.setVisibility(View.INVISIBLE);
            rl_paly.setClickable(false);
            new Dialog_Play_Voice_New.Asynccreate();
            new Dialog_Play_Voice_New.Asynccreate().execute();

        } else {
            startPlayStopFile();
        }

    }

    /**
     * Runs initPlayFile off the main thread, then returns to the main thread to restore the play
     * area and start the player. Being an inner class, it holds a reference to the activity until
     * it completes.
     */
    public class Asynccreate extends AsyncTask<Void, Void, Void> {

        @Override
        public Void doInBackground(Void... voids) {
            initPlayFile();
            return null;

        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // The views are restored before the null check, so a failed load leaves the area
            // tappable for another try.
            rl_paly.setClickable(true);
            AVLoading.setVisibility(View.GONE);
            tv_play.setVisibility(View.VISIBLE);
            if (mPlayer == null) return;
            // A screen closed during the load gets no playback; the loaded player is released.
            if (isFinishing() || isDestroyed()) {
                mPlayer.release();
                mPlayer = null;
                return;
            }
            // Completion releases the player and closes the screen, so the clip plays once each
            // time the screen is opened.
            mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    if (mPlayer != null) {
                        mPlayer.stop();
                        mPlayer.release();
                        mPlayer = null;
                        tv_play.setText("پخش فایل");
                        tv_play.setCompoundDrawablePadding(4);
                    }
                    durationHandler.removeCallbacks(updateSeekBarTime);
                    finish();
                }
            });

            // The player is prepared but not yet playing, so the call below takes the start branch
            // and begins the polling.
            finalTime = mPlayer.getDuration();
            timeElapsed = mPlayer.getCurrentPosition();
            startPlayStopFile();
        }
    }

    @Override
    public void onDestroy() {
        // Stops and releases the player and its polling. A player still loading is left to
        // onPostExecute, which releases it for a destroyed screen; rl_paly is unclickable only
        // while a load runs.
        if (mPlayer != null && mPlayer.isPlaying()) {
            mPlayer.stop();
        }
        durationHandler.removeCallbacks(updateSeekBarTime);
        if (mPlayer != null && rl_paly.isClickable()) {
            mPlayer.release();
            mPlayer = null;
        }
        // proxy exists only after a "comment" load; shutting it down stops its local server and
        // releases its resources.
        if (proxy != null) {
            proxy.shutdown();
        }
        super.onDestroy();

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();


    }

    /**
     * Width in pixels of the default display, read into a fresh DisplayMetrics on each call.
     */
    public int getSizeScreen() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        return width;
    }

    /**
     * Creates the proxy on first use and returns the same instance after that, until onDestroy
     * shuts it down.
     */
    public HttpProxyCacheServer getProxy(Context context) {
        if (proxy == null) {
            proxy = newProxy(context);
        }
        return proxy;
    }
}
