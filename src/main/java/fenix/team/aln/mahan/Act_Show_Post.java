/*
 * Shows one post fetched from the server by its id: title, description, show and comment status,
 * plus a media area picked by the post's type. The media area is empty for text, an image for
 * photos, a streamed video player for video, or an audio player with a wave bar. onCreate reads
 * the intent extras, sizes the media views, configures the video player and a call-state listener,
 * then calls getData(). The Retrofit callback of getData() fills the views and saves the media
 * file name: the audio name goes to shared preferences, the image and video names go to fields.
 * Audio loads only when the play button is first tapped: Asynccreate prepares a MediaPlayer off
 * the UI thread, then playback starts and the updateSeekBarTime ticker keeps the wave and time
 * labels in step.
 */
package fenix.team.aln.mahan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.danikula.videocache.HttpProxyCacheServer;
import com.halilibo.bettervideoplayer.BetterVideoCallback;
import com.halilibo.bettervideoplayer.BetterVideoPlayer;
import com.wang.avi.AVLoadingIndicatorView;

import fenix.team.aln.mahan.component.ApiClient;
import fenix.team.aln.mahan.component.ApiInterface;
import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.component.Global;
import fenix.team.aln.mahan.ser.SerSingle_Post;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rm.com.audiowave.AudioWaveView;
import rm.com.audiowave.OnProgressListener;

/**
 * Registered as the video player's callback in videoplay(); of the callbacks, only onStarted and
 * onCompletion act, and both only toggle the wait text.
 */
public class Act_Show_Post extends AppCompatActivity implements BetterVideoCallback {

    @BindView(R.id.rl_post)
    public RelativeLayout rl_post;

    //--------------------------------------------------------playmusic-------------------------------------------------------
    @BindView(R.id.rl_voice)
    public RelativeLayout rl_voice;
    @BindView(R.id.tv_play)
    public TextView tv_play;
    @BindView(R.id.rl_paly)
    public RelativeLayout rl_paly;
    @BindView(R.id.AVLoading)
    public AVLoadingIndicatorView AVLoading;
    @BindView(R.id.tvPlayeFile_firstTime)
    public TextView tvPlayeFile_firstTime;
    @BindView(R.id.tvPlayeFile_finalTime)
    public TextView tvPlayeFile_finalTime;
    @BindView(R.id.rl_photo)
    public RelativeLayout rl_photo;
    @BindView(R.id.iv_pic)
    public ImageView iv_pic;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    //----------------------------------------------------------------V I D E O    P L A Y E R--------------------------------------------------------------------
    @BindView(R.id.player)
    public BetterVideoPlayer videoplay;
    @BindView(R.id.rl_video)
    public RelativeLayout rl_video;
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.tvContent)
    public TextView tvContent;
    @BindView(R.id.tv_type_post)
    public TextView tv_type_post;
    @BindView(R.id.tvChannel)
    public TextView tvChannel;
    @BindView(R.id.tvshow)
    public TextView tvshow;
    @BindView(R.id.rl_comment)
    public RelativeLayout rl_comment;
    @BindView(R.id.tvcomment)
    public TextView tvcomment;
    /**
     * Read from the "id_post" extra, 0 when absent; sent with the show_post request and passed on
     * to the comment and edit screens.
     */
    public int postId;
    public String channelName;
    /**
     * Only picks the type label in onCreate; which media panel appears is decided by the type in
     * the server response instead.
     */
    public String postType;
    @BindView(R.id.llMain)
    public LinearLayout llMain;
    @BindView(R.id.tvWait)
    public TextView tvWait;
    /**
     * Counts video completions so the wait text is shown on the first completion only; later
     * completions leave it as it is.
     */
    public int completionCount = 0;
    @BindView(R.id.wave)
    public AudioWaveView waveView;
    /**
     * Kept so onDestroy can cancel an audio load still in progress.
     */
    public Asynccreate loadTask;
    public Context activityContext;
    private ClsSharedPreference sharedPreference;
    /**
     * Both in milliseconds, written by the ticker and seeded by onPostExecute, and read only for
     * the two time labels.
     */
    private long timeElapsed = 0, finalTime = 0;
    private Handler durationHandler = new Handler();
    /**
     * True after startPlayStopFile started playback, false after it paused; passed on to
     * ChangeiconPlayPause.
     */
    private boolean play_file_status_static = false;
    /**
     * Null means no audio is loaded. rl_paly() creates it, and it returns to null after a failed
     * load, after playback completes, after a cancelled load or in onDestroy.
     */
    public MediaPlayer mPlayer;
    /**
     * File name of a video post, joined to the server's public content path to form the player
     * source.
     */
    private String token_file;
    /**
     * File name of a photo post, kept so a tap on the image can open it full screen.
     */
    private String img;
    private Call<SerSingle_Post> call;



    /**
     * True shows the pause label and icon, because the next tap will pause; false shows the play
     * label. The icon sits at the right of the text with 4 px padding.
     */
    private void ChangeiconPlayPause(boolean status) {
        if (status) {
            tv_play.setText("توقف فایل");
            tv_play.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_pause_voice, 0);
            tv_play.setCompoundDrawablePadding(4);
        } else {
            tv_play.setText("پخش فایل");
            tv_play.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_play_voice, 0);
            tv_play.setCompoundDrawablePadding(4);
        }
    }
    /**
     * Runs on the AsyncTask worker thread, so prepare() blocks there and not on the UI thread. It
     * needs mPlayer already created and the audio file name stored by getData() under the link
     * name. When the player cannot be prepared, mPlayer is set back to null, so that onPostExecute
     * does not start it and the next tap loads again.
     */
    private void initPlayFile() {
        try {
            // getData() stores this name in shared preferences only for audio posts.
            if (sharedPreference.getLinkName() != null) {
                mPlayer.setDataSource(ApiClient.BASE_SERVER + "content/public//" + sharedPreference.getLinkName());
                mPlayer.prepare();
                // Set after prepare so the CPU keeps running while audio plays with the screen
                // off.
                mPlayer.setWakeMode(getApplicationContext(), PowerManager.PARTIAL_WAKE_LOCK);
                waveView.setOnProgressListener(new OnProgressListener() {
                    @Override
                    public void onStartTracking(float progress) {

                    }

                    @Override
                    public void onStopTracking(float progress) {

                    }

                    @Override
                    public void onProgressChanged(float progress, boolean fromUser) {
                        // Only seeks on a user drag; setProgress calls from the ticker report
                        // fromUser false, so they don't seek back. Example: with a duration of
                        // 200000 ms and progress 25, the seek goes to 200000 * 25 / 100 = 50000
                        // ms.
                        if (fromUser) {
                            double buf = mPlayer.getDuration() * progress / 100;
                            int passSecond = (int) buf;
                            mPlayer.seekTo(passSecond);
                        }
                    }
                });
            } else {
                runOnUiThread(() -> Toast.makeText(this, "خطا در محتوای فایل", Toast.LENGTH_SHORT).show());
                mPlayer = null;
            }
        } catch (IOException e) {
            e.printStackTrace();
            mPlayer = null;
        }
    }
    //----------------------------------------------V I D E O  P L A Y E R ------------------------------------------------
    private HttpProxyCacheServer proxy;
    private PhoneStateListener callStateListener;
    /**
     * Builds a disk cache proxy capped at 1024 * 1024 * 1024 bytes.
     */
    private static HttpProxyCacheServer newProxy(Context context) {
        return new HttpProxyCacheServer.Builder(context)
                .maxCacheSize(1024 * 1024 * 1024)       // 1 Gb for cache
                .build();
    }
    /**
     * Creates the proxy on the first call and returns the same instance on later calls.
     */
    public HttpProxyCacheServer getProxy(Context context) {
        return proxy == null ? (proxy = newProxy(context)) : proxy;
    }
    /**
     * Refreshes the wave and both time labels every 100 ms while audio plays. startPlayStopFile()
     * starts it and stops it again on pause, and the completion listener and onDestroy stop it
     * too.
     */
    private Runnable updateSeekBarTime = new Runnable() {
        public void run() {
            // With no player both times fall back to 0.
            if (mPlayer != null) {
                long buf = mPlayer.getCurrentPosition();
                timeElapsed = buf;
                finalTime = mPlayer.getDuration();

            } else {
                long buf = 0;
                timeElapsed = buf;
                finalTime = 0;
            }
            // The wave takes a percentage, for example position 30000 ms of 120000 ms gives 25.0.
            waveView.setProgress(((float) (mPlayer.getCurrentPosition() * 100)) / mPlayer.getDuration());
            // Formats minutes and the remaining seconds. For example, 125000 ms gives 2 minutes
            // and 125 - 120 = 5 seconds, shown as "2 : 5"; seconds are not zero-padded.
            tvPlayeFile_firstTime.setText(String.format("%d : %d",
                    TimeUnit.MILLISECONDS.toMinutes(timeElapsed),
                    TimeUnit.MILLISECONDS.toSeconds(timeElapsed) -
                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(timeElapsed))));
            tvPlayeFile_finalTime.setText(String.format("%d : %d",
                    TimeUnit.MILLISECONDS.toMinutes(finalTime),
                    TimeUnit.MILLISECONDS.toSeconds(finalTime) -
                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(finalTime))));
            // Reschedules itself, so it keeps running until removeCallbacks stops it.
            durationHandler.postDelayed(this, 100);
        }
    };
    /**
     * Both retry buttons run the whole fetch again, including the network check.
     */
    @OnClick({R.id.rlRetry, R.id.tvTryAgainNoWifi})
    public void clicktvAll_tryconnection() {
        getData();
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context so the activity's views are inflated through ViewPump and its
        // interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Without a connection, shows only the no-network panel and sends no request. Otherwise it
     * hides the content, shows the loading panel and sends the request. The callback ends in
     * either the filled content or the retry panel.
     */
    public void getData() {
        if (Global.NetworkConnection()) {
            rlNoWifi.setVisibility(View.GONE);
            llMain.setVisibility(View.INVISIBLE);
            rlRetry.setVisibility(View.GONE);
            rlLoading.setVisibility(View.VISIBLE);
            try {
                ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
                // The request carries the stored token, device type, post id, device id and
                // Android version.
                call = apiInterface.show_post(sharedPreference.getToken(), Global.type_device,
                        postId, Global.getDeviceId_2(), Global.versionAndroid());
                call.enqueue(new Callback<SerSingle_Post>() {
                    @Override
                    public void onResponse(Call<SerSingle_Post> call, Response<SerSingle_Post> response) {
                        // The response can arrive after the user has left; a finishing activity is
                        // not updated.
                        if (((Activity) activityContext).isFinishing()){
                            return;
                        }
                        if (response != null && response.body() != null) {
                            // A success value other than 1 counts as a server-side refusal; its
                            // message is shown and the retry panel appears.
                            if (response.body().getSuccess() == 1) {
                                // Clears the flag onResume checks, so returning to this screen
                                // refetches only after something sets it again.
                                sharedPreference.setStatusUpdate(false);
                                llMain.setVisibility(View.VISIBLE);
                                rlLoading.setVisibility(View.GONE);
                                tvChannel.setText(channelName);
                                tvTitle.setText("عنوان : " + response.body().getSinglePost().getText());
                                // A description that is empty or the literal text "null" is
                                // treated as absent, and its row is hidden.
                                if (!response.body().getSinglePost().getDescription().equals("") && !response.body().getSinglePost().getDescription().equals("null")) {
                                    tvContent.setText("توضیحات : " + response.body().getSinglePost().getDescription());
                                    tvContent.setVisibility(View.VISIBLE);
                                } else tvContent.setVisibility(View.GONE);
                                // Status 1 means active; any other value shows inactive.
                                if (response.body().getSinglePost().getStatus() == 1) {
                                    tvshow.setText("فعال");
                                } else tvshow.setText("غیر فعال");
                                // The comments row and its link to the comment list show only when
                                // comments are enabled.
                                if (response.body().getSinglePost().getStatus_comment() == 1) {
                                    tvcomment.setText("فعال");
                                    rl_comment.setVisibility(View.VISIBLE);
                                } else {
                                    tvcomment.setText("غیر فعال");
                                    rl_comment.setVisibility(View.GONE);
                                }
                                // One of four type branches; a type matching none of them leaves
                                // the media panels as they were.
                                if (response.body().getSinglePost().getType().equals("text")) {
                                    rl_post.setVisibility(View.GONE);
                                } else if (response.body().getSinglePost().getType().equals("audio")) {
                                    rl_post.setVisibility(View.VISIBLE);
                                    rl_photo.setVisibility(View.GONE);
                                    rl_video.setVisibility(View.GONE);
                                    rl_voice.setVisibility(View.VISIBLE);
                                    // The audio file is not loaded here; only its name is stored,
                                    // and loading waits for the first tap on play.
                                    sharedPreference.setLinkName(response.body().getSinglePost().getFile());
                                } else if (response.body().getSinglePost().getType().equals("photo")) {
                                    rl_post.setVisibility(View.VISIBLE);
                                    rl_photo.setVisibility(View.VISIBLE);
                                    rl_video.setVisibility(View.GONE);
                                    rl_voice.setVisibility(View.GONE);
                                    img = response.body().getSinglePost().getFile();
                                    // The placeholder shows until the image arrives;
                                    // DiskCacheStrategy.ALL caches both the original and the
                                    // resized image.
                                    Glide.with(activityContext)
                                            .load(ApiClient.BASE_SERVER + "content/public/" + response.body().getSinglePost().getFile())
                                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                                            .placeholder(R.drawable.ic_placeholder)
                                            .dontAnimate()
                                            .into(iv_pic);
                                } else if (response.body().getSinglePost().getType().equals("video")) {
                                    rl_post.setVisibility(View.VISIBLE);
                                    rl_video.setVisibility(View.VISIBLE);
                                    rl_photo.setVisibility(View.GONE);
                                    rl_voice.setVisibility(View.GONE);
                                    token_file = response.body().getSinglePost().getFile();
                                    // videoplay() turned autoplay off, so the video waits for the
                                    // user to press play.
                                    videoplay.setSource(Uri.parse(ApiClient.BASE_SERVER + "content/public/" + token_file));
                                }
                            } else {
                                Toast.makeText(activityContext, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                                rlLoading.setVisibility(View.GONE);
                                rlNoWifi.setVisibility(View.GONE);
                                llMain.setVisibility(View.INVISIBLE);
                                rlRetry.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // A missing response or body, as Retrofit gives for a non-2xx status,
                            // gets the generic server error and the retry panel.
                            Toast.makeText(activityContext, getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
                            rlLoading.setVisibility(View.GONE);
                            rlNoWifi.setVisibility(View.GONE);
                            llMain.setVisibility(View.INVISIBLE);
                            rlRetry.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFailure(Call<SerSingle_Post> call, Throwable t) {
                        rlLoading.setVisibility(View.GONE);
                        rlNoWifi.setVisibility(View.GONE);
                        llMain.setVisibility(View.INVISIBLE);
                        rlRetry.setVisibility(View.VISIBLE);
                        Toast.makeText(activityContext, getResources().getString(R.string.errorServerFailure), Toast.LENGTH_SHORT).show();
                    }
                });
            } catch (Exception ignored) {
            }
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
            llMain.setVisibility(View.INVISIBLE);
            rlLoading.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.iv_pic)
    public void onClick(View view) {
        // Sends the full-screen viewer a list holding the one image URL, with both the count and
        // the position set to 1.
        List<String> img_url = new ArrayList<>();
        img_url.add(ApiClient.BASE_SERVER + "content/public/" + img);
        Intent intent = new Intent(activityContext, Act_ShowPic.class);
        intent.putExtra("img_count", 1);
        intent.putExtra("img_position", 1);
        intent.putStringArrayListExtra("img_url", (ArrayList<String>) img_url);
        activityContext.startActivity(intent);
    }

    @OnClick(R.id.ivback)
    public void ivback(View view) {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_post);
        ButterKnife.bind(this);
        activityContext = this;
        sharedPreference = new ClsSharedPreference(Act_Show_Post.this);
        // Extras missing from the intent give 0 for the id and null for the two strings.
        postId = getIntent().getIntExtra("id_post", 0);
        channelName = getIntent().getStringExtra("channel_name");
        postType = getIntent().getStringExtra("type_post");
        // Sets the type label from the intent's type, before the response arrives; an unmatched
        // type leaves the label unchanged.
        if (postType.equals("text")) {
            tv_type_post.setText("( متنی )");
        } else if (postType.equals("audio")) {
            tv_type_post.setText("( صوتی )");
        } else if (postType.equals("photo")) {
            tv_type_post.setText("( عکس )");
        } else if (postType.equals("video")) {
            tv_type_post.setText("( ویدئو )");
        }
        // A fixed byte array that the wave view draws as its waveform; it is not taken from the
        // audio file, and playback only moves the progress over it.
        byte[] history = new byte[]{96, 0, 15, 91, 49, 77, 1, 1, 122, 96, 10, 38, 121, 14, 37, 29, 92, 18, 24, 21, 64, 6, 61, 25, 10, 95, 25, 21, 19,
                19, 89, 113, 14, 34, 92, 105, 65, 49, 22, 120, 3, 18, 124, 2, 45, 23, 90, 32, 0, 122, 1, 14, 13, 99, 36, 21, 123, 18, 32, 60,
                87, 98, 78, 31, 13, 72, 38, 5, 76, 18, 65, 67, 12, 20, 15, 15, 105, 51, 91, 8, 54, 78, 105, 62, 63, 50, 16, 78, 9, 56, 66, 25,
                51, 95, 55, 5, 67, 65, 99, 57, 126, 113, 71, 37, 28, 71, 101, 37, 20, 67, 9, 11, 117, 15, 108, 33, 10, 5, 99, 60, 102, 68,
                49, 117, 25, 24, 34, 60, 112, 126, 93, 7, 30, 65, 18, 124, 2, 45, 23, 90, 32, 0, 122, 1, 14, 13, 99, 36, 21, 123, 18, 32, 60,
                87, 98, 78, 31, 13, 72, 38, 5, 76, 18, 65, 67};
        waveView.setScaledData(history);
        //region pause video on incoming or active call
        callStateListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String phoneNumber) {
                switch (state) {
                    case TelephonyManager.CALL_STATE_OFFHOOK:
                    case TelephonyManager.CALL_STATE_RINGING:
                        videoplay.pause();
                        break;
                    case TelephonyManager.CALL_STATE_IDLE:
                        break;
                }
                super.onCallStateChanged(state, phoneNumber);
            }
        };
        // Registered here and removed with LISTEN_NONE in onDestroy; without a telephony service,
        // no listener is registered.
        TelephonyManager manager = (TelephonyManager) activityContext.getSystemService(Context.TELEPHONY_SERVICE);
        if (manager != null) {
            manager.listen(callStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }
        //endregion
        setsize();
        videoplay();
        getData();
    }

    @OnClick({R.id.tvcomment})
    public void tv_comment(View view) {
        // Opens the comment list for this post.
        Intent intent = new Intent(Act_Show_Post.this, Act_Admin_ListComment.class);
        intent.putExtra("id_post", postId);
        startActivity(intent);
    }

    @OnClick({R.id.tvEdit})
    public void tv_edit(View view) {
        // Pauses both audio and video before leaving for the edit screen, so neither keeps playing
        // behind it.
        if (mPlayer != null && mPlayer.isPlaying())
            mPlayer.pause();
        if (videoplay != null && videoplay.isPlaying())
            videoplay.pause();
        Intent intent = new Intent(Act_Show_Post.this, Act_Edit_post.class);
        intent.putExtra("id_post", postId);
        startActivity(intent);
    }

    /**
     * Sets the video area and the image to half of the value Global.getSizeScreen returns, so both
     * media panels share one height.
     */
    public void setsize() {
        ViewGroup.LayoutParams layoutParams = rl_video.getLayoutParams();
        layoutParams.height = Global.getSizeScreen(activityContext) / 2;
        rl_video.setLayoutParams(layoutParams);
        ViewGroup.LayoutParams layoutParams2 = iv_pic.getLayoutParams();
        layoutParams2.height = Global.getSizeScreen(activityContext) / 2;
        iv_pic.setLayoutParams(layoutParams2);
    }

    /**
     * Cancels a pending audio load, stops playback and its ticker, releases a loaded player and
     * unregisters the call-state listener. A player still loading is released by the cancelled
     * load's onCancelled, since the worker thread is still using it.
     */
    @Override
    public void onDestroy() {
        TelephonyManager manager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        if (manager != null && callStateListener != null) {
            // LISTEN_NONE removes the listener registered in onCreate.
            manager.listen(callStateListener, PhoneStateListener.LISTEN_NONE);
        }
        if (loadTask != null) {
            loadTask.cancel(true);
            loadTask.isCancelled();
        }
        // Stopping first and removing the ticker next ensures no later tick reads a player that is
        // about to be released.
        if (mPlayer != null && mPlayer.isPlaying()) {
            mPlayer.stop();
        }
        durationHandler.removeCallbacks(updateSeekBarTime);
        // rl_paly is unclickable only while a load runs.
        if (mPlayer != null && rl_paly.isClickable()) {
            mPlayer.release();
            mPlayer = null;
        }
        super.onDestroy();
    }

    @Override
    public void onStarted(BetterVideoPlayer player) {
        tvWait.setVisibility(View.GONE);
    }

    @Override
    public void onPaused(BetterVideoPlayer player) {

    }

    @Override
    public void onPreparing(BetterVideoPlayer player) {

    }

    @Override
    public void onPrepared(BetterVideoPlayer player) {

    }

    @Override
    public void onBuffering(int percent) {

    }

    @Override
    public void onError(BetterVideoPlayer player, Exception e) {

    }

    @Override
    public void onCompletion(BetterVideoPlayer player) {
        if (completionCount == 0) {
            tvWait.setVisibility(View.VISIBLE);
            completionCount++;
        }
    }

    @Override
    public void onToggleControls(BetterVideoPlayer player, boolean isShowing) {

    }

    /**
     * Prepares the audio off the main thread, then enables the play button and, when the player
     * was prepared, starts playback on the UI thread.
     */
    public class Asynccreate extends AsyncTask<Void, Void, Void> {

        /**
         * Runs initPlayFile on the worker thread; it does no UI work except the toast it posts
         * back to the UI thread.
         */
        @Override
        public Void doInBackground(Void... strings) {
            initPlayFile();
            return null;
        }

        @Override
        public void onPostExecute(Void myfile) {
            super.onPostExecute(myfile);
            rl_paly.setClickable(true);
            AVLoading.setVisibility(View.GONE);
            tv_play.setVisibility(View.VISIBLE);
            if (mPlayer == null) return;
            // When the audio ends, releases the player, stops the ticker and closes the whole
            // activity.
            mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    if (mPlayer != null) {
                        mPlayer.stop();
                        mPlayer.release();
                        mPlayer = null;
                        ChangeiconPlayPause(false);
                    }
                    durationHandler.removeCallbacks(updateSeekBarTime);
                    finish();
                }
            });
            // Seeds both times before the first tick, which replaces them every 100 ms.
            finalTime = mPlayer.getDuration();
            timeElapsed = mPlayer.getCurrentPosition();
            // The player is prepared but not playing, so this call takes the start branch.
            startPlayStopFile();
        }

        @Override
        public void onCancelled(Void myfile) {
            if (mPlayer != null) {
                mPlayer.release();
                mPlayer = null;
            }
        }
    }
    /**
     * Toggles playback and needs a non-null, prepared mPlayer. Pausing stops the ticker, and
     * starting reschedules it, so the labels freeze while paused.
     */
    private void startPlayStopFile() {
        if (mPlayer.isPlaying()) {
            mPlayer.pause();
            play_file_status_static = false;
            durationHandler.removeCallbacks(updateSeekBarTime);
        } else {
            mPlayer.start();
            play_file_status_static = true;
            // A delay of 0 posts the first tick at once; after that the ticker reschedules itself
            // every 100 ms.
            durationHandler.postDelayed(updateSeekBarTime, 0);
        }
        ChangeiconPlayPause(play_file_status_static);
    }

    /**
     * A tap with no player (the first, or the next after a failed load) creates the player and
     * starts the async load, disabling the button until onPostExecute runs so that a second tap
     * cannot start another load. Later taps only toggle playback.
     */
    @OnClick(R.id.rl_paly)
    public void rl_paly() {
        if (mPlayer == null) {
            mPlayer = new MediaPlayer();
            AVLoading.setVisibility(View.VISIBLE);
            tv_play.setVisibility(View.INVISIBLE);
            rl_paly.setClickable(false);
            loadTask = new Asynccreate();
            loadTask.execute();
        }else {
            startPlayStopFile();
        }
    }
    /**
     * Configures the player before any source is set: no autoplay or loop, swipe gestures and
     * controls on, and the toolbar hidden.
     */
    public void videoplay() {
        videoplay.setAutoPlay(false);
        videoplay.setCallback(this);
        videoplay.setLoop(false);
        videoplay.enableSwipeGestures();
        videoplay.setLoadingStyle(R.style.AVLoadingIndicatorView_Small);
        videoplay.enableSwipeGestures();
        videoplay.enableControls();
        videoplay.getToolbar();
        videoplay.hideToolbar();
    }
    @Override
    public void onResume() {
        super.onResume();
        if (sharedPreference.getStatusUpdate())
            getData();
    }
}
