/*
 * Connects a Dialog_Play_Voice_New to its layout: each required view is found by id, checked
 * against the expected type and stored in the matching public field, and clicks on the play area
 * and the close icon are passed on to rl_paly() and close(). unbind() undoes this, clearing the
 * fields and listeners so the views and the activity are no longer held through this object.
 */
package fenix.team.aln.mahan.dialog;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import fenix.team.aln.mahan.R;

public class Dialog_Play_Voice_New_ViewBinding implements Unbinder {
  private Dialog_Play_Voice_New target;

  private View rlPalyView;

  private View ivCloseView;

  /**
   * Uses the window's decor view as the root, so ids are searched across the whole activity
   * layout.
   */
  @UiThread
  public Dialog_Play_Voice_New_ViewBinding(Dialog_Play_Voice_New target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Dialog_Play_Voice_New_ViewBinding(final Dialog_Play_Voice_New target, View source) {
    this.target = target;

    View view;
    // Utils throws IllegalStateException naming the field when an id is missing or the view has
    // another type, so a layout mismatch fails here at bind time.
    target.seekbarPlayer = Utils.findRequiredViewAsType(source, R.id.sbPlayeFile_media, "field 'seekbarPlayer'", SeekBar.class);
    target.tvPlayeFile_finalTime = Utils.findRequiredViewAsType(source, R.id.tvPlayeFile_finalTime, "field 'tvPlayeFile_finalTime'", TextView.class);
    target.tvPlayeFile_firstTime = Utils.findRequiredViewAsType(source, R.id.tvPlayeFile_firstTime, "field 'tvPlayeFile_firstTime'", TextView.class);
    target.AVLoading = Utils.findRequiredViewAsType(source, R.id.AVLoading, "field 'AVLoading'", AVLoadingIndicatorView.class);
    view = Utils.findRequiredView(source, R.id.rl_paly, "field 'rl_paly' and method 'rl_paly'");
    target.rl_paly = Utils.castView(view, R.id.rl_paly, "field 'rl_paly'", RelativeLayout.class);
    rlPalyView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending,
    // which limits double taps that would call rl_paly twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_paly();
      }
    });
    target.tv_play = Utils.findRequiredViewAsType(source, R.id.tv_play, "field 'tv_play'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    // ivClose has no field; its view is kept only so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.ivClose, "method 'close'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Dialog_Play_Voice_New target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.seekbarPlayer = null;
    target.tvPlayeFile_finalTime = null;
    target.tvPlayeFile_firstTime = null;
    target.AVLoading = null;
    target.rl_paly = null;
    target.tv_play = null;
    target.tvName = null;

    rlPalyView.setOnClickListener(null);
    rlPalyView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
