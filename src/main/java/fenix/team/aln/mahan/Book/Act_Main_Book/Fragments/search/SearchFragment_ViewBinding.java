/*
 * Binds SearchFragment's view fields to the views of the inflated layout, looked up by id, and
 * wires both retry buttons to SearchFragment.retry(). Each lookup throws when the id is absent or
 * the view has a different type, naming the field in the message. unbind() reverses this: it nulls
 * every field, removes the two click listeners and refuses a second call.
 */
package fenix.team.aln.mahan.Book.Act_Main_Book.Fragments.search;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import fenix.team.aln.mahan.R;

public class SearchFragment_ViewBinding implements Unbinder {
  private SearchFragment target;

  /**
   * The two button views are kept here so unbind() can still remove their listeners after the
   * target's fields have been nulled.
   */
  private View retryServerFailView;

  private View retryView;

  @UiThread
  public SearchFragment_ViewBinding(final SearchFragment target, View source) {
    this.target = target;

    View view;
    target.etSearchView = Utils.findRequiredViewAsType(source, R.id.et_searchView, "field 'etSearchView'", EditText.class);
    target.rv_search = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'rv_search'", RecyclerView.class);
    target.textView4 = Utils.findRequiredViewAsType(source, R.id.textView4, "field 'textView4'", TextView.class);
    target.textView5 = Utils.findRequiredViewAsType(source, R.id.textView5, "field 'textView5'", TextView.class);
    target.tvNoItem = Utils.findRequiredViewAsType(source, R.id.tv_noItem, "field 'tvNoItem'", TextView.class);
    target.clNoItem = Utils.findRequiredViewAsType(source, R.id.cl_noItem, "field 'clNoItem'", ConstraintLayout.class);
    // The buttons use findRequiredView plus castView because the raw View is needed both to fill
    // the field and to attach the click listener.
    view = Utils.findRequiredView(source, R.id.btn_retry_server_fail, "field 'btnRetryServerFail' and method 'retry'");
    target.btnRetryServerFail = Utils.castView(view, R.id.btn_retry_server_fail, "field 'btnRetryServerFail'", TextView.class);
    retryServerFailView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread runs the reset that
    // the first click posts, so a fast double tap triggers a single retry.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.retry();
      }
    });
    target.clServerFail = Utils.findRequiredViewAsType(source, R.id.cl_server_fail, "field 'clServerFail'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_retry, "field 'btnRetry' and method 'retry'");
    target.btnRetry = Utils.castView(view, R.id.btn_retry, "field 'btnRetry'", TextView.class);
    retryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.retry();
      }
    });
    target.clNoInternet = Utils.findRequiredViewAsType(source, R.id.cl_noInternet, "field 'clNoInternet'", ConstraintLayout.class);
    target.prbLoading = Utils.findRequiredViewAsType(source, R.id.prbLoading, "field 'prbLoading'", AVLoadingIndicatorView.class);
    target.clWaiting = Utils.findRequiredViewAsType(source, R.id.cl_waiting, "field 'clWaiting'", ConstraintLayout.class);
    target.guideline = Utils.findRequiredViewAsType(source, R.id.guideline, "field 'guideline'", Guideline.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchFragment target = this.target;
    // Guards against a repeated unbind: target is cleared right after this check, so only the
    // first call gets past it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearchView = null;
    target.rv_search = null;
    target.textView4 = null;
    target.textView5 = null;
    target.tvNoItem = null;
    target.clNoItem = null;
    target.btnRetryServerFail = null;
    target.clServerFail = null;
    target.btnRetry = null;
    target.clNoInternet = null;
    target.prbLoading = null;
    target.clWaiting = null;
    target.guideline = null;

    // The anonymous listeners capture the fragment, so removing them keeps the views from holding
    // it reachable.
    retryServerFailView.setOnClickListener(null);
    retryServerFailView = null;
    retryView.setOnClickListener(null);
    retryView = null;
  }
}
