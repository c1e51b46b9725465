/*
 * Binds Frg_Voice_File's annotated view fields and click handler to an inflated layout, and undoes
 * that binding. The constructor assigns each view found by id to the fragment, including the list,
 * the two progress indicators and the empty-list text. Clicks on both the retry-connection view
 * and the retry view go to tvAll_tryconnection. unbind nulls those fields and removes both
 * listeners, and a second call throws.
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
import com.wang.avi.AVLoadingIndicatorView;

import fenix.team.aln.mahan.R;

public class Frg_Voice_File_ViewBinding implements Unbinder {
  private Frg_Voice_File target;

  /**
   * Held only so unbind can later remove the listeners set on these views.
   */
  private View tryConnectionView;

  private View retryView;

  @UiThread
  public Frg_Voice_File_ViewBinding(final Frg_Voice_File target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at once if the layout lacks the id or the view has a different type, and
    // the quoted text names the field.
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
    target.rvListFiles = Utils.findRequiredViewAsType(source, R.id.rvListFiles, "field 'rvListFiles'", RecyclerView.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    target.tvNotItem = Utils.findRequiredViewAsType(source, R.id.tvNotItem, "field 'tvNotItem'", TextView.class);
    target.AVLoading = Utils.findRequiredViewAsType(source, R.id.AVLoading, "field 'AVLoading'", AVLoadingIndicatorView.class);
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
    tryConnectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvAll_tryconnection(v);
      }
    });
    // The view is saved into retryView before the local variable is reused, so both click views
    // stay reachable.
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'tvAll_tryconnection'");
    retryView = view;
    // The same handler serves both views, and debouncing suppresses rapid repeat taps.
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
    Frg_Voice_File target = this.target;
    // target is null only after a previous unbind, so a repeated call is rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlLoading = null;
    target.rlNoWifi = null;
    target.rlRetry = null;
    target.rlMain = null;
    target.rvListFiles = null;
    target.pv_loadingbt = null;
    target.tvNotItem = null;
    target.AVLoading = null;

    // Clearing the listeners releases the anonymous classes that refer to the fragment.
    tryConnectionView.setOnClickListener(null);
    tryConnectionView = null;
    retryView.setOnClickListener(null);
    retryView = null;
  }
}
