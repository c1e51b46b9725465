/*
 * Fills the fragment's view fields with views found by id in its inflated layout and points both
 * retry buttons at retry(). Each lookup requires the view to exist with the stated type, and the
 * quoted text names the field or method in the error raised if it does not. unbind reverses this
 * by clearing every field and detaching both click listeners.
 */
package fenix.team.aln.mahan.Book.Act_Main_Book.Fragments.category;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import fenix.team.aln.mahan.R;

public class CategoryFragment_ViewBinding implements Unbinder {
  private CategoryFragment target;

  /**
   * The clickable views are kept here as well as on the fragment, so unbind can still reach them
   * after the fragment's fields are cleared.
   */
  private View viewBtnRetryServerFail;

  private View viewBtnRetry;

  @UiThread
  public CategoryFragment_ViewBinding(final CategoryFragment target, View source) {
    this.target = target;

    View view;
    target.rv_category = Utils.findRequiredViewAsType(source, R.id.rv_category, "field 'rv_category'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvNoItem = Utils.findRequiredViewAsType(source, R.id.tv_noItem, "field 'tvNoItem'", TextView.class);
    target.clNoItem = Utils.findRequiredViewAsType(source, R.id.cl_noItem, "field 'clNoItem'", ConstraintLayout.class);
    // A plain lookup followed by a cast is used because this one view is both stored in a field
    // and given a click listener, which is why the text names both.
    view = Utils.findRequiredView(source, R.id.btn_retry_server_fail, "field 'btnRetryServerFail' and method 'retry'");
    target.btnRetryServerFail = Utils.castView(view, R.id.btn_retry_server_fail, "field 'btnRetryServerFail'", TextView.class);
    viewBtnRetryServerFail = view;
    // The debouncing listener filters rapid repeat taps, so a burst of taps on one button doesn't
    // start several requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.retry();
      }
    });
    target.clServerFail = Utils.findRequiredViewAsType(source, R.id.cl_server_fail, "field 'clServerFail'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_retry, "field 'btnRetry' and method 'retry'");
    target.btnRetry = Utils.castView(view, R.id.btn_retry, "field 'btnRetry'", TextView.class);
    viewBtnRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.retry();
      }
    });
    target.clNoInternet = Utils.findRequiredViewAsType(source, R.id.cl_noInternet, "field 'clNoInternet'", ConstraintLayout.class);
    target.prbLoading = Utils.findRequiredViewAsType(source, R.id.prbLoading, "field 'prbLoading'", AVLoadingIndicatorView.class);
    target.clWaiting = Utils.findRequiredViewAsType(source, R.id.cl_waiting, "field 'clWaiting'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryFragment target = this.target;
    // target is cleared first, so a second unbind finds null and throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_category = null;
    target.toolbar = null;
    target.tvNoItem = null;
    target.clNoItem = null;
    target.btnRetryServerFail = null;
    target.clServerFail = null;
    target.btnRetry = null;
    target.clNoInternet = null;
    target.prbLoading = null;
    target.clWaiting = null;

    // Uses the views kept in this binding, since the fragment's matching fields were set to null
    // above.
    viewBtnRetryServerFail.setOnClickListener(null);
    viewBtnRetryServerFail = null;
    viewBtnRetry.setOnClickListener(null);
    viewBtnRetry = null;
  }
}
