/*
 * Wires a Dialog_SendAnswer_bahosh's views and click handlers from a view tree and later tears
 * them down. The constructor looks up four required views by id and assigns them into the dialog's
 * fields. It also installs debounced listeners on tvsubmit and ivback that forward to the dialog's
 * methods. unbind() reverses all of this and may run only once.
 */
package fenix.team.aln.mahan.bahosh_dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import fenix.team.aln.mahan.R;

public class Dialog_SendAnswer_bahosh_ViewBinding implements Unbinder {
  private Dialog_SendAnswer_bahosh target;

  /**
   * Kept only so unbind() can detach the click listener; the dialog's own tvsubmit field is nulled
   * separately.
   */
  private View tvsubmitView;

  private View ivbackView;

  @UiThread
  public Dialog_SendAnswer_bahosh_ViewBinding(Dialog_SendAnswer_bahosh target) {
    // Uses the window's decor view as the lookup root, so the dialog's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Dialog_SendAnswer_bahosh_ViewBinding(final Dialog_SendAnswer_bahosh target, View source) {
    this.target = target;

    target.rl_base = Utils.findRequiredViewAsType(source, R.id.rl_base, "field 'rl_base'", RelativeLayout.class);
    target.edtComment = Utils.findRequiredViewAsType(source, R.id.edtComment, "field 'edtComment'", EditText.class);
    // This view is both a dialog field and a click target. ivback below is only a click target, so
    // it gets no dialog field.
    View view = Utils.findRequiredView(source, R.id.tvsubmit, "field 'tvsubmit' and method 'tvsubmit'");
    target.tvsubmit = Utils.castView(view, R.id.tvsubmit, "field 'tvsubmit'", TextView.class);
    tvsubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvsubmit(p0);
      }
    });
    target.AVLoading = Utils.findRequiredViewAsType(source, R.id.AVLoading, "field 'AVLoading'", AVLoadingIndicatorView.class);
    view = Utils.findRequiredView(source, R.id.ivback, "method 'onClickBack'");
    ivbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Dialog_SendAnswer_bahosh target = this.target;
    // A second unbind() fails here because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_base = null;
    target.edtComment = null;
    target.tvsubmit = null;
    target.AVLoading = null;

    tvsubmitView.setOnClickListener(null);
    tvsubmitView = null;
    ivbackView.setOnClickListener(null);
    ivbackView = null;
  }
}
