/*
 * Wires a Dialog_Error_999 to its layout: the text view found by id goes into the target's tvText
 * field, and the OK button's clicks reach target.tvOk through a debouncing listener. unbind clears
 * the field and the listener and drops the target.
 */
package fenix.team.aln.mahan.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenix.team.aln.mahan.R;

public class Dialog_Error_999_ViewBinding implements Unbinder {
  private Dialog_Error_999 target;

  private View viewTvOk;

  @UiThread
  public Dialog_Error_999_ViewBinding(Dialog_Error_999 target) {
    // Searches from the decor view, which holds the content only after setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Dialog_Error_999_ViewBinding(final Dialog_Error_999 target, View source) {
    this.target = target;

    View view;
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tvText, "field 'tvText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvOk, "method 'tvOk'");
    viewTvOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvOk(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Dialog_Error_999 target = this.target;
    // Nulling target first makes any later unbind call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvText = null;

    viewTvOk.setOnClickListener(null);
    viewTvOk = null;
  }
}
