/*
 * Connects the video player screen's favorite and question panels and its player view to the
 * activity's fields, and routes clicks on two text views to the activity's no-argument handlers.
 * The clickable views are kept here so unbind can detach their listeners. unbind nulls the fields
 * and throws when the binding was already cleared.
 */
package fenix.team.aln.mahan;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.halilibo.bettervideoplayer.BetterVideoPlayer;

public class Act_VideoPlayer_Better_ViewBinding implements Unbinder {
  private Act_VideoPlayer_Better target;

  private View viewTvFavfile;

  private View viewTvQuestion;

  @UiThread
  public Act_VideoPlayer_Better_ViewBinding(Act_VideoPlayer_Better target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_VideoPlayer_Better_ViewBinding(final Act_VideoPlayer_Better target, View source) {
    this.target = target;

    View view;
    // Uses the rl_favfile_b id, while the Exo and Ijk player bindings look up rl_favfile_e for the
    // same field name.
    target.rl_favfile = Utils.findRequiredViewAsType(source, R.id.rl_favfile_b, "field 'rl_favfile'", RelativeLayout.class);
    // A view with this id that is not a BetterVideoPlayer makes the typed lookup throw.
    target.videoplay = Utils.findRequiredViewAsType(source, R.id.better_player_view, "field 'videoplay'", BetterVideoPlayer.class);
    target.rl_question = Utils.findRequiredViewAsType(source, R.id.rl_question, "field 'rl_question'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_favfile, "method 'tv_favfile'");
    viewTvFavfile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no argument, so the clicked view is not passed on.
        target.tv_favfile();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_question, "method 'tv_question'");
    viewTvQuestion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_question();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_VideoPlayer_Better target = this.target;
    // Reached on a second unbind, since the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_favfile = null;
    target.videoplay = null;
    target.rl_question = null;

    // Listeners are cleared before the references so the anonymous listeners no longer hold the
    // activity.
    viewTvFavfile.setOnClickListener(null);
    viewTvFavfile = null;
    viewTvQuestion.setOnClickListener(null);
    viewTvQuestion = null;
  }
}
