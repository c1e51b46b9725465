/*
 * Binds Dialog_Score's score field, loading indicator and submit text by id. It routes debounced
 * clicks on the submit text and the close icon to the target's tvsubmit and close methods. unbind
 * clears the fields and both listeners and may run only once.
 */
package fenix.team.aln.mahan.bahosh_dialog;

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

public class Dialog_Score_ViewBinding implements Unbinder {
  private Dialog_Score target;

  private View tvsubmitView;
  private View closeView;

  @UiThread
  public Dialog_Score_ViewBinding(Dialog_Score target) {
    // Without an explicit source the target's window decor view is searched, so the layout must be
    // set first or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Dialog_Score_ViewBinding(final Dialog_Score target, View source) {
    this.target = target;

    View view;
    target.edt_score = Utils.findRequiredViewAsType(source, R.id.edt_score, "field 'edt_score'", EditText.class);
    target.AVLoading = Utils.findRequiredViewAsType(source, R.id.AVLoading, "field 'AVLoading'", AVLoadingIndicatorView.class);
    view = Utils.findRequiredView(source, R.id.tvsubmit, "field 'tvsubmit' and method 'tvsubmit'");
    target.tvsubmit = Utils.castView(view, R.id.tvsubmit, "field 'tvsubmit'", TextView.class);
    // Kept so unbind can remove the listener after the target's field is nulled.
    tvsubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvsubmit(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'close'");
    // Close has no field on the target, so this reference is the only handle unbind has for the
    // listener.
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
    Dialog_Score target = this.target;
    // A second unbind throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edt_score = null;
    target.AVLoading = null;
    target.tvsubmit = null;

    tvsubmitView.setOnClickListener(null);
    tvsubmitView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
