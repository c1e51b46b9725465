/*
 * Plays an online video in a VideoView placed inside whichever player view the flipper shows for
 * the requested type. A direct URL plays at once. A course file first fetches its quality list,
 * plays the remembered or first quality, and reveals the quality buttons. A quality chosen in
 * Dialog_Select_quality comes back through onActivityResult, and the prepared listener seeks to
 * resumePosition every time a source is ready, so playback goes on from the saved moment.
 */
package fenix.team.aln.mahan;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;
import android.widget.VideoView;
import android.widget.ViewFlipper;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.halilibo.bettervideoplayer.BetterVideoPlayer;
import com.khizar1556.mkvideoplayer.IjkVideoView;

import fenix.team.aln.mahan.component.ApiClient;
import fenix.team.aln.mahan.component.ApiInterface;
import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.component.Global;
import fenix.team.aln.mahan.component.ZoomableExoPlayerView;
import fenix.team.aln.mahan.dialog.Dialog_Select_quality;
import fenix.team.aln.mahan.ser.Ser_File_Quality;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Online video player. "file_name" is a full URL when "rout" is "notFile"; otherwise it is a course
 * file whose quality links come from filequalityv2 for "id_file". "videoplayer_type" (1 exo, 2
 * better, 3 mk) picks the page of the flipper that plays, in a VideoView.
 */
public class Act_Quality_Player extends AppCompatActivity {

    private static final int REQUEST_QUALITY = 1;
    /**
     * Static pointer to the running instance; onDestroy clears it only while it still points to
     * this one, so destroying an older instance does not unset a newer one.
     */
    public static Act_Quality_Player act_quality_player;

    private ClsSharedPreference sharedPreference;
    /**
     * Starts empty and is replaced by the server's list; getList_quality returns whichever list is
     * current.
     */
    private List<Ser_File_Quality.Files_Quality> list_quality = new ArrayList<>();
    private VideoView player;
    /**
     * In milliseconds; 0 means a new source starts from the beginning.
     */
    private int resumePosition = 0;

    public ViewFlipper viewflipper;
    public RelativeLayout rl_favfile_e;
    public RelativeLayout rl_favfile_b;
    public IjkVideoView videoView;
    public ZoomableExoPlayerView videoplay;
    public ProgressBar pb_loading;
    public BetterVideoPlayer betterVideoPlayer;

    public List<Ser_File_Quality.Files_Quality> getList_quality() {
        return list_quality;
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the window out of screenshots and non-secure displays, and the screen
        // stays on while the video plays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_quality_player);
        // The public view fields are filled by this bind, so it must run before any of them is
        // used below.
        ButterKnife.bind(this);
        act_quality_player = this;
        sharedPreference = new ClsSharedPreference(this);

        int type = getIntent().getIntExtra("videoplayer_type", 1);
        // Any type other than 2 or 3, including the default 1, uses videoplay.
        View host = type == 2 ? betterVideoPlayer : type == 3 ? videoView : videoplay;
        // If the host is not a child of the flipper, the displayed page is left as it was.
        if (viewflipper.indexOfChild(host) >= 0) {
            viewflipper.setDisplayedChild(viewflipper.indexOfChild(host));
        }
        if (host instanceof VideoView) {
            player = (VideoView) host;
        } else {
            // A host that is not itself a VideoView gets one added inside it, filling it; the cast
            // requires the host to be a ViewGroup.
            player = new VideoView(this);
            ((ViewGroup) host).addView(player, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        player.setMediaController(new MediaController(this));
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                pb_loading.setVisibility(View.GONE);
                // For a first play resumePosition is still 0; after a quality switch or a pause it
                // holds the saved moment.
                player.seekTo(resumePosition);
                player.start();
            }
        });
        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                pb_loading.setVisibility(View.GONE);
                Toast.makeText(Act_Quality_Player.this, getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
                // Returning true marks the error as handled, so VideoView shows no dialog of its
                // own and only this toast appears.
                return true;
            }
        });
        View.OnClickListener chooseQuality = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(Act_Quality_Player.this, Dialog_Select_quality.class), REQUEST_QUALITY);
            }
        };
        rl_favfile_e.setOnClickListener(chooseQuality);
        rl_favfile_b.setOnClickListener(chooseQuality);
        // Hidden until a quality list arrives, so a direct URL never shows them.
        rl_favfile_e.setVisibility(View.GONE);
        rl_favfile_b.setVisibility(View.GONE);

        String file_name = getIntent().getStringExtra("file_name");
        // A missing id_file also takes the direct path, with file_name used as the URL.
        if ("notFile".equals(getIntent().getStringExtra("rout")) || !getIntent().hasExtra("id_file")) {
            play(file_name);
        } else {
            getQualities(getIntent().getIntExtra("id_file", 0));
        }
    }

    private void play(String url) {
        // A null URL leaves nothing to play, so the screen closes instead of showing an endless
        // loader.
        if (url == null) {
            finish();
            return;
        }
        pb_loading.setVisibility(View.VISIBLE);
        // The loader shown above is hidden by the prepared or error listener once the source
        // resolves.
        player.setVideoURI(Uri.parse(url));
        player.requestFocus();
    }

    /**
     * Plays the quality last chosen (ClsSharedPreference.getPos), or the first one.
     */
    private void getQualities(int id_file) {
        if (!Global.NetworkConnection()) {
            Toast.makeText(this, "اینترنت خود را بررسی نمایید.", Toast.LENGTH_SHORT).show();
            // Unlike the list screens, this one closes, because without the quality list there is
            // nothing to play.
            finish();
            return;
        }
        pb_loading.setVisibility(View.VISIBLE);
        Call<Ser_File_Quality> call = ApiClient.getClient().create(ApiInterface.class).get_file_quality(sharedPreference.getToken(), Global.type_device, id_file, Global.getDeviceId_2(), Global.versionAndroid());
        call.enqueue(new Callback<Ser_File_Quality>() {
            @Override
            public void onResponse(Call<Ser_File_Quality> call, Response<Ser_File_Quality> response) {
                if (isFinishing()) {
                    return;
                }
                // A failed response and an empty quality list both take the error branch and close
                // the screen.
                if (response.body() != null && response.body().getSuccess() == 1
                        && response.body().getFiles_quality() != null && !response.body().getFiles_quality().isEmpty()) {
                    list_quality = response.body().getFiles_quality();
                    int pos = sharedPreference.getPos();
                    // Example: a saved position of 3 with two qualities is out of range and falls
                    // back to 0.
                    if (pos < 0 || pos >= list_quality.size()) {
                        pos = 0;
                    }
                    rl_favfile_e.setVisibility(View.VISIBLE);
                    rl_favfile_b.setVisibility(View.VISIBLE);
                    play(list_quality.get(pos).getUrl());
                } else {
                    pb_loading.setVisibility(View.GONE);
                    String msg = response.body() != null ? response.body().getMsg() : getResources().getString(R.string.errorserver);
                    Toast.makeText(Act_Quality_Player.this, msg, Toast.LENGTH_SHORT).show();
                    finish();
                }
            }

            @Override
            public void onFailure(Call<Ser_File_Quality> call, Throwable t) {
                Toast.makeText(Act_Quality_Player.this, getResources().getString(R.string.errorServerFailure), Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }

    /**
     * Dialog_Select_quality returns "url"; playback goes on from the same moment.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_QUALITY && resultCode == RESULT_OK && data != null && data.getStringExtra("url") != null) {
            // Read before play replaces the source; otherwise the new source would start from 0.
            resumePosition = player.getCurrentPosition();
            play(data.getStringExtra("url"));
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Saved here so the moment is not lost while paused; the prepared listener seeks to it for
        // the next source.
        resumePosition = player.getCurrentPosition();
        player.pause();
    }

    @Override
    protected void onDestroy() {
        // Releases the media player before the activity goes away.
        player.stopPlayback();
        if (act_quality_player == this) {
            act_quality_player = null;
        }
        super.onDestroy();
    }
}
