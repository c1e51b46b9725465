/*
 * Binds a Dialog_Rate's views and click handlers by id, then releases them again through
 * ButterKnife's Unbinder. The constructor stores the loading indicator, submit text and rating bar
 * in the target's fields. It routes debounced clicks on the submit text and the close icon to the
 * target's tvsubmit and close methods. unbind clears those fields and listeners, and it may run
 * only once.
 */
package fenix.team.aln.mahan.bahosh_dialog;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import fenix.team.aln.mahan.R;

public class Dialog_Rate_ViewBinding implements Unbinder {
  private Dialog_Rate target;

  private View tvsubmitView;
  private View closeView;

  @UiThread
  public Dialog_Rate_ViewBinding(Dialog_Rate target) {
    // With no explicit source the target's window decor view is searched, so the content must
    // already be set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Dialog_Rate_ViewBinding(final Dialog_Rate target, View source) {
    this.target = target;

    View view;
    target.AVLoading = Utils.findRequiredViewAsType(source, R.id.AVLoading, "field 'AVLoading'", AVLoadingIndicatorView.class);
    view = Utils.findRequiredView(source, R.id.tvsubmit, "field 'tvsubmit' and method 'tvsubmit'");
    target.tvsubmit = Utils.castView(view, R.id.tvsubmit, "field 'tvsubmit'", TextView.class);
    // Kept so unbind can detach this view's listener after the target field is cleared.
    tvsubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvsubmit(p0);
      }
    });
    target.rateBar = Utils.findRequiredViewAsType(source, R.id.rateBar, "field 'rateBar'", RatingBar.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'close'");
    closeView = view;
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
    Dialog_Rate target = this.target;
    // Clearing target first makes a second unbind call throw instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.AVLoading = null;
    target.tvsubmit = null;
    target.rateBar = null;

    tvsubmitView.setOnClickListener(null);
    tvsubmitView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
