/*
 * Connects the activity's view fields and click handlers to the inflated layout, and later
 * disconnects them. The constructor looks up each required view by id under a root view, stores it
 * in the target's matching public field, and attaches debounced click listeners that forward to
 * the target's retry and back methods. unbind may be called only once; it nulls the target's view
 * fields and detaches the three listeners.
 */
package fenix.team.aln.mahan.positive_activity;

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

public class Act_list_AllPodcast_Jet_ViewBinding implements Unbinder {
  private Act_list_AllPodcast_Jet target;

  private View tvAllTryConnectionView;

  private View tvRetryView;

  private View ivBackView;

  @UiThread
  public Act_list_AllPodcast_Jet_ViewBinding(Act_list_AllPodcast_Jet target) {
    // Without an explicit root, lookups start from the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_list_AllPodcast_Jet_ViewBinding(final Act_list_AllPodcast_Jet target, View source) {
    this.target = target;

    View view;
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    target.tvNotItem = Utils.findRequiredViewAsType(source, R.id.tvNotItem, "field 'tvNotItem'", TextView.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // The try-connection and retry views share one handler, so either one restarts loading from
    // page 1.
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'clicktvAll_tryconnection'");
    tvAllTryConnectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clicktvAll_tryconnection();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'clicktvAll_tryconnection'");
    tvRetryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clicktvAll_tryconnection();
      }
    });
    // The clicked view is passed to back, which ignores it and finishes the activity.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.back(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_list_AllPodcast_Jet target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlNoWifi = null;
    target.rlMain = null;
    target.rvList = null;
    target.rlLoading = null;
    target.pv_loadingbt = null;
    target.tvNotItem = null;
    target.rlRetry = null;
    target.tv_title = null;

    // The listener views are kept in fields so their listeners can be removed here, dropping the
    // references to the target.
    tvAllTryConnectionView.setOnClickListener(null);
    tvAllTryConnectionView = null;
    tvRetryView.setOnClickListener(null);
    tvRetryView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
