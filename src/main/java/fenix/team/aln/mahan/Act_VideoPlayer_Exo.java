/*
 * Shows the shared player inside a ZoomableExoPlayerView: when the base class asks for the player,
 * it adds a full-size, centered VideoView to that container, and iv_screen_rotate toggles the
 * screen between portrait and landscape.
 */
package fenix.team.aln.mahan;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

import fenix.team.aln.mahan.component.ZoomableExoPlayerView;

/**
 * Offline player chosen as "Exo": plays the downloaded (decrypted) or online video in a VideoView inside the
 * pinch-zoom ZoomableExoPlayerView; iv_screen_rotate turns the screen between portrait and landscape.
 */
public class Act_VideoPlayer_Exo extends Act_VideoPlayer_Base {

    public ZoomableExoPlayerView videoplay;
    public ImageView iv_screen_rotate;

    @Override
    protected int layout() {
        return R.layout.activity_video_player_exo;
    }

    @Override
    protected VideoView player() {
        // Runs from the base onCreate after binding, so iv_screen_rotate is already set; each tap
        // locks the opposite of the current orientation, so the sensor no longer turns the screen
        // after the first tap.
        iv_screen_rotate.setOnClickListener(v -> setRequestedOrientation(
                getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE
                        ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE));
        VideoView view = new VideoView(this);
        // Created in code and fills the container, centered.
        videoplay.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        return view;
    }
}
