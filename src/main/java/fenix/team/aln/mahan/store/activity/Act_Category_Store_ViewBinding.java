/*
 * Connects Act_Category_Store to its layout. The constructor finds each required view by id,
 * stores it in the activity's public fields, and wires three debounced clicks to the activity's
 * methods. unbind reverses all of this by clearing the fields and the listeners, and it may run
 * only once.
 */
package fenix.team.aln.mahan.store.activity;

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

public class Act_Category_Store_ViewBinding implements Unbinder {
  private Act_Category_Store target;

  /**
   * Kept so that unbind can remove this view's listener.
   */
  private View viewTvAllTryconnection;

  private View viewTvRetry;

  private View viewIvBack;

  @UiThread
  public Act_Category_Store_ViewBinding(Act_Category_Store target) {
    // Uses the window's decor view, so it must run after setContentView or the required lookups
    // will fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Category_Store_ViewBinding(final Act_Category_Store target, View source) {
    this.target = target;

    View view;
    // Each lookup is required and typed, so a missing id or a view of the wrong class fails at
    // bind time instead of later.
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.tvNotItem = Utils.findRequiredViewAsType(source, R.id.tvNotItem, "field 'tvNotItem'", TextView.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // tvAll_tryconnection and tvRetry both call clicktvAll_tryconnection, so the no-network and
    // retry panels restart loading the same way.
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'clicktvAll_tryconnection'");
    viewTvAllTryconnection = view;
    // Debounced, so a quick double tap does not start two reloads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktvAll_tryconnection();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'clicktvAll_tryconnection'");
    viewTvRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktvAll_tryconnection();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'back'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_Category_Store target = this.target;
    // A second call throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlRetry = null;
    target.tvNotItem = null;
    target.pv_loadingbt = null;
    target.rlLoading = null;
    target.rvList = null;
    target.rlNoWifi = null;
    target.rlMain = null;
    target.tv_title = null;

    // Listeners are removed so the views no longer reach the activity after unbind.
    viewTvAllTryconnection.setOnClickListener(null);
    viewTvAllTryconnection = null;
    viewTvRetry.setOnClickListener(null);
    viewTvRetry = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
