/*
 * Binds Act_Category's view fields and its back and retry click handlers to views in the layout,
 * and clears them again on unbind.
 */
package fenix.team.aln.mahan;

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

public class Act_Category_ViewBinding implements Unbinder {
  private Act_Category target;

  private View viewBack;

  private View viewTryConnection;

  /**
   * Uses the window's decor view as the root for all lookups.
   */
  @UiThread
  public Act_Category_ViewBinding(Act_Category target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Category_ViewBinding(final Act_Category target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception if the id is absent or the view has another
    // type, so the layout must contain all five views.
    target.rvListTraining = Utils.findRequiredViewAsType(source, R.id.rvListTraining, "field 'rvListTraining'", RecyclerView.class);
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.llLoading, "field 'llLoading'", LinearLayout.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    target.tvNotItem = Utils.findRequiredViewAsType(source, R.id.tvNotItem, "field 'tvNotItem'", TextView.class);
    // The click views are kept in fields so unbind can detach their listeners.
    view = Utils.findRequiredView(source, R.id.ivback, "method 'onClickBack'");
    viewBack = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, then forwards the
    // rest to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBack(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
    viewTryConnection = view;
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
    Act_Category target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvListTraining = null;
    target.llLoading = null;
    target.rlNoWifi = null;
    target.pv_loadingbt = null;
    target.tvNotItem = null;

    // Removing the listeners drops the views' references to the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewTryConnection.setOnClickListener(null);
    viewTryConnection = null;
  }
}
