/*
 * Binds the course-list fragment's public view fields to views found in its inflated layout. It
 * also routes clicks on the try-connection and retry views to tvAll_tryconnection. unbind clears
 * those fields and both click listeners, and it may run only once.
 */
package fenix.team.aln.mahan.fragment;

import android.view.View;
import android.widget.LinearLayout;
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

public class Frg_Foot_New_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private Frg_Foot_New target;

  /**
   * Both click views are kept only so unbind can detach their listeners.
   */
  private View tvAllTryConnectionView;

  private View tvRetryView;

  @UiThread
  public Frg_Foot_New_ViewBinding(final Frg_Foot_New target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception if the id is missing from the layout or has a different
    // view type.
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.llLoading, "field 'llLoading'", LinearLayout.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.rl_main = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rl_main'", RelativeLayout.class);
    target.rvListshop = Utils.findRequiredViewAsType(source, R.id.rvListItem, "field 'rvListshop'", RecyclerView.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    target.tvNotItem = Utils.findRequiredViewAsType(source, R.id.tvNotItem, "field 'tvNotItem'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
    tvAllTryConnectionView = view;
    // DebouncingOnClickListener ignores a click that closely follows another, so a quick double
    // tap does not start two reloads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection(p0);
      }
    });
    // The retry view is bound to the same method, so both views trigger the same full reload.
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'tvAll_tryconnection'");
    tvRetryView = view;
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
    Frg_Foot_New target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llLoading = null;
    target.rlNoWifi = null;
    target.rlRetry = null;
    target.rl_main = null;
    target.rvListshop = null;
    target.pv_loadingbt = null;
    target.tvNotItem = null;

    // Listeners are removed so the detached views no longer call into the fragment.
    tvAllTryConnectionView.setOnClickListener(null);
    tvAllTryConnectionView = null;
    tvRetryView.setOnClickListener(null);
    tvRetryView = null;
  }
}
