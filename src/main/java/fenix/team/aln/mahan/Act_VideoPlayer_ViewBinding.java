/*
 * Connects the Ijk-based video screen's favorite and question panels and its player view to the
 * activity's fields. It routes clicks on two text views to the activity's no-argument handlers.
 * The clickable views are kept here so unbind can detach their listeners. unbind nulls the bound
 * fields and throws when called after the binding is already cleared.
 */
package fenix.team.aln.mahan;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.khizar1556.mkvideoplayer.IjkVideoView;

public class Act_VideoPlayer_ViewBinding implements Unbinder {
  private Act_VideoPlayer target;

  private View viewTvFavfile;

  private View viewTvQuestion;

  @UiThread
  public Act_VideoPlayer_ViewBinding(Act_VideoPlayer target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_VideoPlayer_ViewBinding(final Act_VideoPlayer target, View source) {
    this.target = target;

    View view;
    // Shares the rl_favfile_e id with the Exo player binding.
    target.rl_favfile = Utils.findRequiredViewAsType(source, R.id.rl_favfile_e, "field 'rl_favfile'", RelativeLayout.class);
    target.rl_question = Utils.findRequiredViewAsType(source, R.id.rl_question, "field 'rl_question'", RelativeLayout.class);
    // A view with the video_view id that is not an IjkVideoView makes the typed lookup throw.
    target.videoplay = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoplay'", IjkVideoView.class);
    view = Utils.findRequiredView(source, R.id.tv_favfile, "method 'tv_favfile'");
    viewTvFavfile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed because the handler takes no argument.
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
    Act_VideoPlayer target = this.target;
    // A repeated unbind ends here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_favfile = null;
    target.rl_question = null;
    target.videoplay = null;

    // Listeners are cleared before the references so the views stop holding the activity.
    viewTvFavfile.setOnClickListener(null);
    viewTvFavfile = null;
    viewTvQuestion.setOnClickListener(null);
    viewTvQuestion = null;
  }
}
