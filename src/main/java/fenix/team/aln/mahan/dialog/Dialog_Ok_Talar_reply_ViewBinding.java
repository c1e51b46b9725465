/*
 * Binds Dialog_Ok_Talar_reply's soal and after text views and attaches a debounced listener to
 * tv_return that calls the target's tv_return. Views that are missing or of the wrong type make
 * binding fail. unbind reverses each step and throws on a second call.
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

public class Dialog_Ok_Talar_reply_ViewBinding implements Unbinder {
  private Dialog_Ok_Talar_reply target;

  /**
   * Kept only so unbind can detach the listener, because the target has no field for tv_return.
   */
  private View tvReturnView;

  @UiThread
  public Dialog_Ok_Talar_reply_ViewBinding(Dialog_Ok_Talar_reply target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Dialog_Ok_Talar_reply_ViewBinding(final Dialog_Ok_Talar_reply target, View source) {
    this.target = target;

    target.soal = Utils.findRequiredViewAsType(source, R.id.soal, "field 'soal'", TextView.class);
    target.after = Utils.findRequiredViewAsType(source, R.id.after, "field 'after'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_return, "method 'tv_return'");
    tvReturnView = view;
    // The debouncing listener drops quick repeat taps, so the topic page is not started twice.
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
    Dialog_Ok_Talar_reply target = this.target;
    // Nulling target first makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.soal = null;
    target.after = null;

    tvReturnView.setOnClickListener(null);
    tvReturnView = null;
  }
}
