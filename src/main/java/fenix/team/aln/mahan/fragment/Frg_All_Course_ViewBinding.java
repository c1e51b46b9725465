/*
 * Connects the fragment's annotated fields and its click handler to views in the inflated layout.
 * The constructor looks up each required view by id and assigns it, then wires both retry views to
 * tvAll_tryconnection through debouncing click listeners. unbind reverses this by nulling the
 * fields and removing the listeners, and may run only once.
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

public class Frg_All_Course_ViewBinding implements Unbinder {
  private Frg_All_Course target;

  private View tvAllTryconnectionView;

  private View tvRetryView;

  @UiThread
  public Frg_All_Course_ViewBinding(final Frg_All_Course target, View source) {
    this.target = target;

    View view;
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.rv_course = Utils.findRequiredViewAsType(source, R.id.rv_course, "field 'rv_course'", RecyclerView.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    target.tvNotItem = Utils.findRequiredViewAsType(source, R.id.tvNotItem, "field 'tvNotItem'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
    tvAllTryconnectionView = view;
    // The debouncing listener drops repeated clicks in quick succession, so a rapid double tap
    // starts one reload rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvAll_tryconnection(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'tvAll_tryconnection'");
    tvRetryView = view;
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
    Frg_All_Course target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlNoWifi = null;
    target.rlMain = null;
    target.rlRetry = null;
    target.rv_course = null;
    target.rlLoading = null;
    target.pv_loadingbt = null;
    target.tvNotItem = null;

    // The click views are kept in fields only so their listeners can be removed here.
    tvAllTryconnectionView.setOnClickListener(null);
    tvAllTryconnectionView = null;
    tvRetryView.setOnClickListener(null);
    tvRetryView = null;
  }
}
