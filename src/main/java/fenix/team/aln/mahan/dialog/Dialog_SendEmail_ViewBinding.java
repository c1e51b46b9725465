/*
 * Connects a Dialog_SendEmail to its views: it looks up the email field, submit button and
 * progress indicator by id, and sends taps on the submit and back views to the dialog's handlers.
 * unbind reverses this and may run only once.
 */
package fenix.team.aln.mahan.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import fenix.team.aln.mahan.R;

public class Dialog_SendEmail_ViewBinding implements Unbinder {
  private Dialog_SendEmail target;

  private View ivbackView;

  private View tvsubmitView;

  /**
   * Binds against the window's decor view, so the content view must already be set when this runs.
   */
  @UiThread
  public Dialog_SendEmail_ViewBinding(Dialog_SendEmail target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Dialog_SendEmail_ViewBinding(final Dialog_SendEmail target, View source) {
    this.target = target;

    View view;
    // findRequiredView* throws if the id is absent or the view is of another type, so a layout
    // change shows up at bind time.
    target.edtEmail = Utils.findRequiredViewAsType(source, R.id.edtEmail, "field 'edtEmail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvsubmit, "field 'tvsubmit' and method 'tvsubmit'");
    target.tvsubmit = Utils.castView(view, R.id.tvsubmit, "field 'tvsubmit'", TextView.class);
    tvsubmitView = view;
    // The debouncing listener keeps a fast double tap from submitting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.tvsubmit(clicked);
      }
    });
    target.pbsubmit = Utils.findRequiredViewAsType(source, R.id.pbsubmit, "field 'pbsubmit'", AVLoadingIndicatorView.class);
    view = Utils.findRequiredView(source, R.id.ivback, "method 'onClickBack'");
    ivbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickBack(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Dialog_SendEmail target = this.target;
    // A second unbind fails here instead of silently touching null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtEmail = null;
    target.tvsubmit = null;
    target.pbsubmit = null;

    // Listeners are removed so the views stop referring back to the dialog.
    tvsubmitView.setOnClickListener(null);
    tvsubmitView = null;
    ivbackView.setOnClickListener(null);
    ivbackView = null;
  }
}
