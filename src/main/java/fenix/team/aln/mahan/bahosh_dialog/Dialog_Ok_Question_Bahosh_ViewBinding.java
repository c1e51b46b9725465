/*
 * Binds the soal and after text views of Dialog_Ok_Question_Bahosh from its layout. It also routes
 * clicks on tv_return to the activity's tv_return handler through a debouncing listener. unbind
 * nulls both fields and removes the listener, and it throws if called a second time.
 */
package fenix.team.aln.mahan.bahosh_dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenix.team.aln.mahan.R;

public class Dialog_Ok_Question_Bahosh_ViewBinding implements Unbinder {
  private Dialog_Ok_Question_Bahosh target;

  /**
   * Held only so unbind can remove its listener; tv_return has no field on the target.
   */
  private View tvReturnView;

  @UiThread
  public Dialog_Ok_Question_Bahosh_ViewBinding(Dialog_Ok_Question_Bahosh target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Dialog_Ok_Question_Bahosh_ViewBinding(final Dialog_Ok_Question_Bahosh target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing from the layout or the view is not a TextView.
    target.soal = Utils.findRequiredViewAsType(source, R.id.soal, "field 'soal'", TextView.class);
    target.after = Utils.findRequiredViewAsType(source, R.id.after, "field 'after'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_return, "method 'tv_return'");
    tvReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_return(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Dialog_Ok_Question_Bahosh target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.soal = null;
    target.after = null;

    tvReturnView.setOnClickListener(null);
    tvReturnView = null;
  }
}
