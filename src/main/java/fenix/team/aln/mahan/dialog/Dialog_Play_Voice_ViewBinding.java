/*
 * Binds a Dialog_Play_Voice to its layout in the same way: eleven fields are filled from views
 * found by id and checked by type, among them an image view, an AudioWaveView and two labels not
 * present in Dialog_Play_Voice_New. Clicks on rl_paly and ivClose go to the target's rl_paly() and
 * close(View). unbind() sets all eleven fields to null and detaches both listeners, and it may run
 * only once.
 */
package fenix.team.aln.mahan.dialog;

import android.view.View;
import android.widget.ImageView;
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

import rm.com.audiowave.AudioWaveView;

public class Dialog_Play_Voice_ViewBinding implements Unbinder {
  private Dialog_Play_Voice target;

  private View rlPalyView;

  private View ivCloseView;

  @UiThread
  public Dialog_Play_Voice_ViewBinding(Dialog_Play_Voice target) {
    // The decor view is the search root, so each id may sit anywhere in the window's view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Dialog_Play_Voice_ViewBinding(final Dialog_Play_Voice target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the field if the id is absent or the view is
    // not of the stated class, so layout changes must keep these ids and types.
    target.rlImage = Utils.findRequiredViewAsType(source, R.id.rlImage, "field 'rlImage'", RelativeLayout.class);
    target.seekbarPlayer = Utils.findRequiredViewAsType(source, R.id.sbPlayeFile_media, "field 'seekbarPlayer'", SeekBar.class);
    target.tvPlayeFile_finalTime = Utils.findRequiredViewAsType(source, R.id.tvPlayeFile_finalTime, "field 'tvPlayeFile_finalTime'", TextView.class);
    target.tvPlayeFile_firstTime = Utils.findRequiredViewAsType(source, R.id.tvPlayeFile_firstTime, "field 'tvPlayeFile_firstTime'", TextView.class);
    target.iv_play = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'iv_play'", ImageView.class);
    target.AVLoading = Utils.findRequiredViewAsType(source, R.id.AVLoading, "field 'AVLoading'", AVLoadingIndicatorView.class);
    view = Utils.findRequiredView(source, R.id.rl_paly, "field 'rl_paly' and method 'rl_paly'");
    target.rl_paly = Utils.castView(view, R.id.rl_paly, "field 'rl_paly'", RelativeLayout.class);
    rlPalyView = view;
    // Debounced: a click that comes before the previous one has been processed is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_paly();
      }
    });
    target.tv_play = Utils.findRequiredViewAsType(source, R.id.tv_play, "field 'tv_play'", TextView.class);
    // The field is waveView but the id is wave; the field name appears only in the error text.
    target.waveView = Utils.findRequiredViewAsType(source, R.id.wave, "field 'waveView'", AudioWaveView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvTraining = Utils.findRequiredViewAsType(source, R.id.tvTraining, "field 'tvTraining'", TextView.class);
    // Only the listener is bound here, so the target has no field for this view; the view is kept
    // so unbind can remove the listener.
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
    Dialog_Play_Voice target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlImage = null;
    target.seekbarPlayer = null;
    target.tvPlayeFile_finalTime = null;
    target.tvPlayeFile_firstTime = null;
    target.iv_play = null;
    target.AVLoading = null;
    target.rl_paly = null;
    target.tv_play = null;
    target.waveView = null;
    target.tvName = null;
    target.tvTraining = null;

    // Removing the listeners drops the anonymous classes that capture target, so the activity is
    // no longer reachable from these views.
    rlPalyView.setOnClickListener(null);
    rlPalyView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
