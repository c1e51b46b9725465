/*
 * Connects the ExoPlayer-based video screen's favorite and question panels, zoomable player view
 * and rotation icon to the activity's fields. It also routes clicks on two text views to the
 * activity's no-argument handlers. The clickable views are kept here so unbind can remove their
 * listeners. unbind nulls every bound field and throws if the binding was already cleared.
 */
package fenix.team.aln.mahan;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenix.team.aln.mahan.component.ZoomableExoPlayerView;

public class Act_VideoPlayer_Exo_ViewBinding implements Unbinder {
  private Act_VideoPlayer_Exo target;

  private View viewTvFavfile;

  private View viewTvQuestion;

  @UiThread
  public Act_VideoPlayer_Exo_ViewBinding(Act_VideoPlayer_Exo target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_VideoPlayer_Exo_ViewBinding(final Act_VideoPlayer_Exo target, View source) {
    this.target = target;

    View view;
    // The rl_favfile_e id is also used by the Ijk player binding for its field of the same name.
    target.rl_favfile = Utils.findRequiredViewAsType(source, R.id.rl_favfile_e, "field 'rl_favfile'", RelativeLayout.class);
    // A view with this id of any type other than ZoomableExoPlayerView makes the typed lookup
    // throw.
    target.videoplay = Utils.findRequiredViewAsType(source, R.id.exo_player_view, "field 'videoplay'", ZoomableExoPlayerView.class);
    target.rl_question = Utils.findRequiredViewAsType(source, R.id.rl_question, "field 'rl_question'", RelativeLayout.class);
    // The rotation icon is bound only as a field; no click listener is attached to it here.
    target.iv_screen_rotate = Utils.findRequiredViewAsType(source, R.id.iv_screen_rotate, "field 'iv_screen_rotate'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_favfile, "method 'tv_favfile'");
    viewTvFavfile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The debounced listener calls the no-argument handler, so the clicked view is not passed.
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
    Act_VideoPlayer_Exo target = this.target;
    // Reached on a second unbind, since the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_favfile = null;
    target.videoplay = null;
    target.rl_question = null;
    target.iv_screen_rotate = null;

    // Listeners are detached before the references are dropped so the views no longer keep the
    // activity reachable.
    viewTvFavfile.setOnClickListener(null);
    viewTvFavfile = null;
    viewTvQuestion.setOnClickListener(null);
    viewTvQuestion = null;
  }
}
