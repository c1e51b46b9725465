/*
 * Binds Dialog_SendAnswer to its layout with ButterKnife, filling rl_main, rl_base, edtComment,
 * tvsubmit and AVLoading from views under the given root. tvsubmit is both a stored field and the
 * source of clicks that call the activity's tvsubmit method. unbind sets each of these fields and
 * the listener back to null, and it throws if called twice.
 */
package fenix.team.aln.mahan.dialog;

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

public class Dialog_SendAnswer_ViewBinding implements Unbinder {
  private Dialog_SendAnswer target;

  private View tvsubmitView;

  @UiThread
  public Dialog_SendAnswer_ViewBinding(Dialog_SendAnswer target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Dialog_SendAnswer_ViewBinding(final Dialog_SendAnswer target, View source) {
    this.target = target;

    target.rl_main = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rl_main'", RelativeLayout.class);
    target.rl_base = Utils.findRequiredViewAsType(source, R.id.rl_base, "field 'rl_base'", RelativeLayout.class);
    target.edtComment = Utils.findRequiredViewAsType(source, R.id.edtComment, "field 'edtComment'", EditText.class);
    View view;
    // One lookup serves both uses: the view is cast to TextView for the field and also kept as a
    // plain View for the listener.
    view = Utils.findRequiredView(source, R.id.tvsubmit, "field 'tvsubmit' and method 'tvsubmit'");
    // castView throws an exception naming the field if the view with this id is not a TextView.
    target.tvsubmit = Utils.castView(view, R.id.tvsubmit, "field 'tvsubmit'", TextView.class);
    tvsubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvsubmit(p0);
      }
    });
    // The spinner is looked up last. submitComment toggles it against tvsubmit, so both must exist
    // in the layout.
    target.AVLoading = Utils.findRequiredViewAsType(source, R.id.AVLoading, "field 'AVLoading'", AVLoadingIndicatorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Dialog_SendAnswer target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_main = null;
    target.rl_base = null;
    target.edtComment = null;
    target.tvsubmit = null;
    target.AVLoading = null;

    // The listener is cleared through the saved View, because target.tvsubmit was nulled just
    // above.
    tvsubmitView.setOnClickListener(null);
    tvsubmitView = null;
  }
}
