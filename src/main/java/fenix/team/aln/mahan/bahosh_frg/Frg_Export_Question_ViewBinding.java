/*
 * Connects the fragment's annotated fields and click handler to views in its inflated layout, then
 * disconnects them. The constructor looks up each view by id, assigns it to the matching public
 * field, and gives the two retry views debouncing listeners that both call tvAll_tryconnection.
 * unbind nulls the fields and removes those listeners, and it may run only once.
 */
package fenix.team.aln.mahan.bahosh_frg;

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

public class Frg_Export_Question_ViewBinding implements Unbinder {
  /**
   * A null target marks the bindings as already cleared.
   */
  private Frg_Export_Question target;

  /**
   * The clickable views are kept so unbind can detach their listeners.
   */
  private View tvAllTryconnectionView;

  private View tvRetryView;

  @UiThread
  public Frg_Export_Question_ViewBinding(final Frg_Export_Question target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // name is used in that error message.
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    // The field rlLoading is bound to the id rlLoading, so the id and the field name differ.
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    target.tvNotItem = Utils.findRequiredViewAsType(source, R.id.tvNotItem, "field 'tvNotItem'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
    tvAllTryconnectionView = view;
    // The debouncing listener ignores further clicks that arrive right after a handled one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.tvAll_tryconnection(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'tvAll_tryconnection'");
    tvRetryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.tvAll_tryconnection(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Frg_Export_Question target = this.target;
    // A second unbind call fails here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlNoWifi = null;
    target.rlMain = null;
    target.rlRetry = null;
    target.rvList = null;
    target.rlLoading = null;
    target.pv_loadingbt = null;
    target.tvNotItem = null;

    // Listeners are removed so the views no longer reference the fragment.
    tvAllTryconnectionView.setOnClickListener(null);
    tvAllTryconnectionView = null;
    tvRetryView.setOnClickListener(null);
    tvRetryView = null;
  }
}
