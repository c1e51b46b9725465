/*
 * Connects a Frg_All_Pics instance to a view tree that is already inflated. It looks up the list,
 * the layout switches, the spinner and the empty-text view by id, and it routes clicks on both
 * retry controls to tvAll_tryconnection, passing the clicked view. There is no window-based
 * constructor, so the caller must supply the root view. unbind clears every field and listener and
 * may run only once.
 */
package fenix.team.aln.mahan.positive_frg;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.ProgressView;

import fenix.team.aln.mahan.R;

public class Frg_All_Pics_ViewBinding implements Unbinder {
  private Frg_All_Pics target;

  private View viewTvAllTryconnection;

  private View viewTvRetry;

  @UiThread
  public Frg_All_Pics_ViewBinding(final Frg_All_Pics target, View source) {
    this.target = target;

    View view;
    // Lookups throw when an id is missing or belongs to another view class, so the given layout
    // must contain all seven views.
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    target.tvNotItem = Utils.findRequiredViewAsType(source, R.id.tvNotItem, "field 'tvNotItem'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
    viewTvAllTryconnection = view;
    // Both retry controls share this handler; the debounced listener ignores a second click until
    // the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'tvAll_tryconnection'");
    viewTvRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Frg_All_Pics target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlMain = null;
    target.rlRetry = null;
    target.rvList = null;
    target.rlNoWifi = null;
    target.rlLoading = null;
    target.pv_loadingbt = null;
    target.tvNotItem = null;

    // Listeners are removed before the view references are dropped, so the views no longer hold on
    // to the fragment.
    viewTvAllTryconnection.setOnClickListener(null);
    viewTvAllTryconnection = null;
    viewTvRetry.setOnClickListener(null);
    viewTvRetry = null;
  }
}
