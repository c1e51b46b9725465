/*
 * Looks up Act_Quality_Player's flipper, two layouts, loading bar and three different player views
 * by id and assigns them to the activity's fields; no click handlers are wired. unbind clears the
 * target, then nulls all seven fields, and a second call throws.
 */
package fenix.team.aln.mahan;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.halilibo.bettervideoplayer.BetterVideoPlayer;
import com.khizar1556.mkvideoplayer.IjkVideoView;

import fenix.team.aln.mahan.component.ZoomableExoPlayerView;

public class Act_Quality_Player_ViewBinding implements Unbinder {
  private Act_Quality_Player target;

  @UiThread
  public Act_Quality_Player_ViewBinding(Act_Quality_Player target) {
    // Uses the decor view as root, so all seven ids, including all three player views, must exist
    // in the activity's window or the required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Quality_Player_ViewBinding(Act_Quality_Player target, View source) {
    this.target = target;

    target.viewflipper = Utils.findRequiredViewAsType(source, R.id.viewflipper, "field 'viewflipper'", ViewFlipper.class);
    target.rl_favfile_e = Utils.findRequiredViewAsType(source, R.id.rl_favfile_e, "field 'rl_favfile_e'", RelativeLayout.class);
    target.rl_favfile_b = Utils.findRequiredViewAsType(source, R.id.rl_favfile_b, "field 'rl_favfile_b'", RelativeLayout.class);
    // The field name and the id differ here: videoView comes from video_view, videoplay from
    // exo_player_view and betterVideoPlayer from better_player_view. Each view must be of the
    // listed class or the lookup throws.
    target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", IjkVideoView.class);
    target.videoplay = Utils.findRequiredViewAsType(source, R.id.exo_player_view, "field 'videoplay'", ZoomableExoPlayerView.class);
    target.pb_loading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pb_loading'", ProgressBar.class);
    target.betterVideoPlayer = Utils.findRequiredViewAsType(source, R.id.better_player_view, "field 'betterVideoPlayer'", BetterVideoPlayer.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_Quality_Player target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewflipper = null;
    target.rl_favfile_e = null;
    target.rl_favfile_b = null;
    target.videoView = null;
    target.videoplay = null;
    target.pb_loading = null;
    target.betterVideoPlayer = null;
  }
}
