/*
 * Plays one voice clip in a dialog-styled activity, either from a downloaded chat file on local
 * storage or from a comment link streamed through a local caching proxy. A tap on the play area
 * sets the source and prepares a player on a background task; the post-execute step on the UI
 * thread then starts playback, and later taps only toggle pause and play. While playing, a
 * runnable reposted every 100 ms copies position and duration into the seek bar, the wave view and
 * two time labels, and user drags on either control seek the player. mPlayer is shared by the tap
 * handler, the background task, the refresh loop and the close and destroy paths, which release it
 * and stop the loop.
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
import android.view.ViewGroup;
import android.widget.ImageView;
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

import rm.com.audiowave.AudioWaveView;
import rm.com.audiowave.OnProgressListener;

/**
 * Configured by the intent extras "type_voice", "name" and "training", read in onCreate; playback
 * only begins after the user taps rl_paly.
 */
public class Dialog_Play_Voice extends AppCompatActivity {


    private Context contInst;
    private ClsSharedPreference sharedPreference;
    @BindView(R.id.rl_paly)
    public RelativeLayout rl_paly;

    @BindView(R.id.iv_play)
    public ImageView iv_play;

    @BindView(R.id.tv_play)
    public TextView tv_play;

    @BindView(R.id.AVLoading)
    public AVLoadingIndicatorView AVLoading;

    @BindView(R.id.tvPlayeFile_firstTime)
    public TextView tvPlayeFile_firstTime;

    @BindView(R.id.tvPlayeFile_finalTime)
    public TextView tvPlayeFile_finalTime;

    @BindView(R.id.sbPlayeFile_media)
    public SeekBar seekbarPlayer;

    @BindView(R.id.rlImage)
    public RelativeLayout rlImage;

    @BindView(R.id.tvName)
    public TextView tvName;
    @BindView(R.id.tvTraining)
    public TextView tvTraining;

    /**
     * Both are milliseconds, filled from the player by onPostExecute and the refresh loop, and
     * reset to 0 by the loop when no player exists.
     */
    private long timeElapsed = 0, finalTime = 0;
    /**
     * Built on the main thread with the activity, so runnables posted to it run on the UI thread,
     * where the views may be changed.
     */
    private Handler durationHandler = new Handler();
    public MediaPlayer mPlayer;
    /**
     * Created lazily by getProxy, only on the comment path, and shut down in onDestroy.
     */
    private HttpProxyCacheServer proxy;
    public String streamUrl;
    private boolean first_play=true;
    @BindView(R.id.wave)
    public AudioWaveView waveView;

    /**
     * Holds "chat" for a local file or "comment" for a proxied stream; initPlayFile and onCreate
     * branch on it.
     */
    public String voiceType;

    //start play file stream
    public class Asynccreate extends AsyncTask<Void, Void, Void> {


        @Override
        public Void doInBackground(Void... voids) {
            initPlayFile();
            return null;
        }

        /**
         * Runs only after initPlayFile returns, so mPlayer has been replaced by the instance
         * created there and prepare() has been attempted. When that failed, initPlayFile has set
         * mPlayer back to null, so nothing is started and the next tap loads again.
         */
        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);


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


            mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {


                    if (mPlayer != null) {

                        mPlayer.stop();
                        mPlayer.release();
                        mPlayer = null;
                        tv_play.setText("پخش فایل");
                        tv_play.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_play_voice, 0);
                        tv_play.setCompoundDrawablePadding(4);
                    }
                    durationHandler.removeCallbacks(updateSeekBarTime);
                    finish();
                }
            });

            // Reads duration and position once so the fields hold real values before the refresh
            // loop first runs.
            finalTime = mPlayer.getDuration();
            timeElapsed = mPlayer.getCurrentPosition();

            // The player is prepared but not playing at this point, so this takes the start
            // branch, begins playback and starts the refresh loop.
            startPlayStopFile();

        }
    }

    //end play file
    private Runnable updateSeekBarTime = new Runnable() {


        @Override
        public void run() {

            // Each run reads position and duration from the player and pushes them into both
            // progress views and both labels.
            if (mPlayer != null) {
                timeElapsed = mPlayer.getCurrentPosition();
                finalTime = mPlayer.getDuration();

            } else {
                timeElapsed=0;
                finalTime=0;
            }
            //set max value
            seekbarPlayer.setMax((int) finalTime);
            seekbarPlayer.setProgress((int) timeElapsed);
            // The wave view takes a percentage: 30000 ms played of 120000 ms gives 30000 * 100 /
            // 120000 = 25.0.
            waveView.setProgress((float) (mPlayer.getCurrentPosition() * 100) / mPlayer.getDuration());
            //set elapsed and total time


            tvPlayeFile_firstTime.setText(String.format("%d : %d",
                    TimeUnit.MILLISECONDS.toMinutes(timeElapsed),
                    TimeUnit.MILLISECONDS.toSeconds(timeElapsed) -
                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(timeElapsed))
            ));

            // Seconds are what is left after whole minutes are taken out: 125000 ms gives 2
            // minutes and 125 - 120 = 5 seconds, shown as "2 : 5" with no zero padding; the
            // elapsed label above uses the same formula.
            tvPlayeFile_finalTime.setText(String.format("%d : %d",
                    TimeUnit.MILLISECONDS.toMinutes(finalTime),
                    TimeUnit.MILLISECONDS.toSeconds(finalTime) -
                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(finalTime))
            ));


            // Reposts itself, so the loop goes on until removeCallbacks is called on pause,
            // completion, close or destroy.
            durationHandler.postDelayed(this, 100);
        }
    };
    /**
     * A null mPlayer means nothing is loaded, so a load starts; otherwise the tap toggles the
     * prepared player.
     */
    @OnClick(R.id.rl_paly)
    public void rl_paly() {

        if (mPlayer == null) {

            // initPlayFile replaces this instance. Making rl_paly unclickable stops a second tap
            // from handing this unprepared player to startPlayStopFile, and close and onDestroy
            // read the unclickable state as "load in progress".
            mPlayer = new MediaPlayer();
            AVLoading.setVisibility(View.VISIBLE);
            tv_play.setVisibility(View.INVISIBLE);
            rl_paly.setClickable(false);
            new Asynccreate();
            // execute runs doInBackground on a worker thread and onPostExecute back on the UI
            // thread once it returns.
            new Asynccreate().execute();
        } else {
            // Reached only with a prepared player, because a failed load sets mPlayer back to
            // null.
            startPlayStopFile();
        }

    }


    /**
     * The builder caps the on-disk cache at 1024 * 1024 * 1024 bytes, that is 1 GiB.
     */
    private static HttpProxyCacheServer newProxy(Context context) {


        return new HttpProxyCacheServer.Builder(context)
                .maxCacheSize(1024 * 1024 * 1024)
                .build();
    }
    /**
     * True shows the pause state on both the image and the label with its right-hand drawable;
     * false shows the play state.
     */
    private void ChangeiconPlayPause(boolean play) {

        if (play == true) {
            iv_play.setImageResource(R.drawable.ic_player_pause);
            tv_play.setText("توقف فایل");
            tv_play.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_pause_voice, 0);
            tv_play.setCompoundDrawablePadding(4);

        } else {
            iv_play.setImageResource(R.drawable.ic_playfile);
            tv_play.setText("پخش فایل");
            tv_play.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_play_voice, 0);
            tv_play.setCompoundDrawablePadding(4);

        }
    }
    /**
     * Branches on the player's own state. Play posts the refresh loop with no delay; pause removes
     * it, so the views hold the paused position.
     */
    private void startPlayStopFile() {

        if (mPlayer.isPlaying()) {
            mPlayer.pause();

            durationHandler.removeCallbacks(updateSeekBarTime);
            ChangeiconPlayPause(false);
        } else {
            mPlayer.start();
            durationHandler.postDelayed(updateSeekBarTime, 0);
            ChangeiconPlayPause(true);

        }
    }
    /**
     * Runs on the worker thread and builds a fresh player each time; any IOException or
     * IllegalStateException ends with mPlayer null.
     */
    private void initPlayFile() {
        mPlayer = new MediaPlayer();
        try {
            //start play file from local storage
            if (voiceType.equals("chat")) {

                // With no stored link name the path cannot be built, so the message is posted to
                // the UI thread and the player dropped before prepare.
                if (sharedPreference.getLinkName() == null) {

                    runOnUiThread(() -> Toast.makeText(Dialog_Play_Voice.this, "خطا در محتوای فایل", Toast.LENGTH_SHORT).show());
                    mPlayer = null;
                    return;
                }

                    // The file path is the channel directory, a slash and the stored link name, as
                    // in "<dir>/<linkName>".
                    String directoryChatRead = Global.GET_DIRECTORY_FILE_channel;
                    File downloadFolder = new File(directoryChatRead + "/" + sharedPreference.getLinkName());
                    // When the file is missing no data source is set, so prepare fails with an
                    // IllegalStateException and the player is dropped below.
                    if (downloadFolder.exists()) {
                        mPlayer.setDataSource(directoryChatRead + "/" + sharedPreference.getLinkName());

                    }

            }

            //start play file from server
            if (voiceType.equals("comment")) {

                // getProxy creates the proxy on first use and returns the same instance on later
                // loads.
                proxy = getProxy(Dialog_Play_Voice.this);
                // The returned URL points at the local proxy, which fetches the stored link and
                // caches it while serving it to the player.
                streamUrl = proxy.getProxyUrl(sharedPreference.getLinkVoiceComment());
                mPlayer.setDataSource(streamUrl);
            }


            mPlayer.prepare();
            // A partial wake lock keeps the CPU running during playback while the screen is off.
            mPlayer.setWakeMode(getApplicationContext(), PowerManager.PARTIAL_WAKE_LOCK);

            seekbarPlayer.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                    // The flag is true only for user drags, so the refresh loop's own setProgress
                    // calls are never fed back into seekTo.
                    if (mPlayer != null && b) {
                        mPlayer.seekTo(i);
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });

            waveView.setOnProgressListener(new OnProgressListener() {
                @Override
                public void onProgressChanged(float v, boolean b) {

                    // Same user-only guard as the seek bar, so setProgress from the refresh loop
                    // does not trigger a seek.
                    if (b) {
                        // Turns the percentage back into milliseconds: 25 of 120000 ms gives
                        // 30000.
                        int progress = (int) (double) ((mPlayer.getDuration() * v) / 100F);
                        mPlayer.seekTo(progress);
                    }

                }

                @Override
                public void onStartTracking(float v) {

                }

                @Override
                public void onStopTracking(float v) {

                }
            });


        } catch (IOException | IllegalStateException e) {
            e.printStackTrace();
            // A null player is what onPostExecute and the next tap check for, so that tap creates
            // a new player and loads again.
            mPlayer = null;
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context sends view inflation in this activity through ViewPump's
        // interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    public HttpProxyCacheServer getProxy(Context context) {
        // Creates the proxy on the first call and returns the cached instance on every later call.
        return proxy == null ? (proxy = newProxy(context)) : proxy;
    }
    /**
     * Returns the default display's width in pixels; onCreate uses a third of it for the image
     * height.
     */
    public int getSizeScreen() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    /**
     * Stops and releases the player before finishing, and removes the refresh loop so it cannot
     * touch a released player. A player still loading (rl_paly unclickable) is left to
     * onPostExecute, which releases it for a finishing screen.
     */
    @OnClick(R.id.llCloseMessage)
    public void close(View v) {



        if (mPlayer != null && rl_paly.isClickable()) {
            mPlayer.stop();
            mPlayer.release();
            mPlayer = null;
        }
        durationHandler.removeCallbacks(updateSeekBarTime);
        finish();
    }


    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Full width, content height and centred gravity make the activity look like a dialog;
        // touches outside it do not close it.
        getWindow().setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        this.setFinishOnTouchOutside(false);
        setContentView(R.layout.dialog_play_voice);
        ButterKnife.bind(this);

        // Below API 26 the screen is locked to portrait; on newer versions the orientation is left
        // as it is.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        contInst = this;
        sharedPreference = new ClsSharedPreference(Dialog_Play_Voice.this);
        ViewGroup.LayoutParams layoutParams = rlImage.getLayoutParams();
        // On a 1080-pixel-wide screen the image area becomes 360 pixels tall.
        layoutParams.height = getSizeScreen() / 3;
        rlImage.setLayoutParams(layoutParams);

        String name = getIntent().getStringExtra("name");
        String training = getIntent().getStringExtra("training");
        // voiceType is compared with equals here and in initPlayFile without a null check, so the
        // "type_voice" extra must be present.
        voiceType = getIntent().getStringExtra("type_voice");

        // Only "comment" shows the name and training labels; any other type hides both.
        if (voiceType.equals("comment")) {
            tvName.setText("" + name);
            tvTraining.setText("" + training);
        } else {
            tvName.setVisibility(View.GONE);
            tvTraining.setVisibility(View.GONE);


        }


        // The wave drawn comes from this fixed array and not from the audio being played.
        waveView.setScaledData(new byte[]{96, 0, 15, 91, 49, 77, 1, 1, 122, 96, 10, 38, 121, 14, 37, 29, 92, 18, 24, 21, 64, 6, 61, 25, 10, 95, 25, 21, 19, 19, 89, 113, 14, 34, 92, 105, 65, 49, 22, 120, 3, 18, 124, 2, 45, 23, 90, 32, 0, 122, 1, 14, 13, 99, 36, 21, 123, 18, 32, 60, 87, 98,
                78, 31, 13, 72, 38, 5, 76, 18, 65, 67, 12, 20, 15, 15, 105, 51, 91, 8, 54, 78, 105, 62, 63, 50, 16, 78, 9, 56, 66, 25, 51, 95, 55, 5, 67, 65, 99, 57, 126, 113, 71, 37, 28,
                71, 101, 37, 20, 67, 9, 11, 117, 15, 108, 33, 10, 5, 99, 60, 102, 68, 49, 117, 25, 24, 34, 60, 112, 126, 93, 7, 30, 65, 18, 124, 2, 45, 23, 90, 32, 0, 122, 1, 14, 13,
                99, 36, 21, 123, 18, 32, 60, 87, 98,
                78, 31, 13, 72, 38, 5, 76, 18, 65, 67});


        if (mPlayer != null) {



            PhoneStateListener phoneStateListener = new PhoneStateListener() {
                @Override
                public void onCallStateChanged(int state, String incomingNumber) {
                    // Ringing pauses playback and returning to idle starts it again; off-hook only
                    // reads the position.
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
            // The listener is registered only when the telephony service is available.
            TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
            if (telephonyManager != null) {
                telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
            }
        }


    }


    @Override
    public void onDestroy() {
        // Stops and releases the player and its refresh loop. A player still loading is left to
        // onPostExecute, which releases it for a destroyed screen; rl_paly is unclickable only
        // while a load runs.
        if (mPlayer != null && mPlayer.isPlaying()) {
            mPlayer.stop();
        }
        durationHandler.removeCallbacks(updateSeekBarTime);
        // Release is tied to a clickable rl_paly so that a player still being prepared on the
        // worker thread is not released under it.
        if (mPlayer != null && rl_paly.isClickable()) {
            mPlayer.release();
            mPlayer = null;
        }
        // The proxy exists only after a comment load; shutting it down stops its local server.
        if (proxy != null) {
            proxy.shutdown();
        }
        super.onDestroy();
    }

}
