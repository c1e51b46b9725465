/*
 * Binds Dialog_Ok_Upload's soal and after text views and attaches a debounced listener to
 * tv_return that calls the target's tv_return method. Binding fails when a view is missing or of
 * the wrong type. unbind nulls the fields, removes the listener and throws if bindings were
 * already cleared.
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

public class Dialog_Ok_Upload_ViewBinding implements Unbinder {
  private Dialog_Ok_Upload target;

  /**
   * Kept only so unbind can detach the listener, because the target has no field for tv_return.
   */
  private View tvReturnView;

  @UiThread
  public Dialog_Ok_Upload_ViewBinding(Dialog_Ok_Upload target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Dialog_Ok_Upload_ViewBinding(final Dialog_Ok_Upload target, View source) {
    this.target = target;

    target.soal = Utils.findRequiredViewAsType(source, R.id.soal, "field 'soal'", TextView.class);
    target.after = Utils.findRequiredViewAsType(source, R.id.after, "field 'after'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_return, "method 'tv_return'");
    tvReturnView = view;
    // The debouncing listener ignores quick repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.tv_return(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Dialog_Ok_Upload target = this.target;
    // Nulling target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.soal = null;
    target.after = null;

    tvReturnView.setOnClickListener(null);
    tvReturnView = null;
  }
}
