/*
 * Binds Frg_Trains_New's annotated view fields and its retry click handler to an inflated layout,
 * and undoes that binding. The constructor finds each view by id, assigns it to the fragment and
 * routes clicks on the retry-connection view to tvAll_tryconnection. unbind clears those fields
 * and the listener and can succeed only once.
 */
package fenix.team.aln.mahan.fragment;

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

public class Frg_Trains_New_ViewBinding implements Unbinder {
  private Frg_Trains_New target;

  /**
   * Kept so unbind can detach the click listener it set.
   */
  private View tryConnectionView;

  @UiThread
  public Frg_Trains_New_ViewBinding(final Frg_Trains_New target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing from the layout or the view is of another
    // type. The quoted text names the field in that error.
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
    target.rvListTraining = Utils.findRequiredViewAsType(source, R.id.rvListTraining, "field 'rvListTraining'", RecyclerView.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    target.tvNotItem = Utils.findRequiredViewAsType(source, R.id.tvNotItem, "field 'tvNotItem'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
    tryConnectionView = view;
    // The debouncing listener suppresses rapid repeat clicks, so one tap starts one reload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvAll_tryconnection(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Frg_Trains_New target = this.target;
    // A second unbind fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlLoading = null;
    target.rlNoWifi = null;
    target.rlRetry = null;
    target.rlMain = null;
    target.rvListTraining = null;
    target.pv_loadingbt = null;
    target.tvNotItem = null;

    // Removing the listener drops the anonymous class's hold on the fragment.
    tryConnectionView.setOnClickListener(null);
    tryConnectionView = null;
  }
}
