/*
 * Binds Dialog_SendAnswer_Admin to its layout with ButterKnife. rl_base and edtComment are looked
 * up by id under the given root and stored in the activity. The tvsubmit view gets a click
 * listener that calls the activity's tvsubmit method. unbind clears those fields and the listener,
 * and it throws if it runs a second time.
 */
package fenix.team.aln.mahan.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenix.team.aln.mahan.R;

public class Dialog_SendAnswer_Admin_ViewBinding implements Unbinder {
  private Dialog_SendAnswer_Admin target;

  /**
   * Kept only so unbind can detach the listener; the activity has no field for this view.
   */
  private View tvsubmitView;

  @UiThread
  public Dialog_SendAnswer_Admin_ViewBinding(Dialog_SendAnswer_Admin target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Dialog_SendAnswer_Admin_ViewBinding(final Dialog_SendAnswer_Admin target, View source) {
    this.target = target;

    target.rl_base = Utils.findRequiredViewAsType(source, R.id.rl_base, "field 'rl_base'", RelativeLayout.class);
    target.edtComment = Utils.findRequiredViewAsType(source, R.id.edtComment, "field 'edtComment'", EditText.class);
    View view;
    // Throws an exception if the layout lacks tvsubmit, because the click method needs that view.
    view = Utils.findRequiredView(source, R.id.tvsubmit, "method 'tvsubmit'");
    tvsubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvsubmit(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Dialog_SendAnswer_Admin target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_base = null;
    target.edtComment = null;

    tvsubmitView.setOnClickListener(null);
    tvsubmitView = null;
  }
}
