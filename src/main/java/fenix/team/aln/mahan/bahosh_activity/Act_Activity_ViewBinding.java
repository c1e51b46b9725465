/*
 * Binds Act_Activity's views by id and wires its click handlers. The constructor looks up each
 * required view, failing at once if an id is missing from the layout, and attaches debounced
 * listeners; unbind() reverses both steps. The online and offline try-again buttons both call the
 * same tvAll_tryconnection(View) and pass the clicked view along, while the back area calls
 * clickBack().
 */
package fenix.team.aln.mahan.bahosh_activity;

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

public class Act_Activity_ViewBinding implements Unbinder {
  private Act_Activity target;

  private View viewTvAllTryconnection;

  private View viewTvAllTryconnectionNoWifi;

  private View viewRlClickBack;

  @UiThread
  public Act_Activity_ViewBinding(Act_Activity target) {
    // Searches from the window's decor view, so the activity's content view must be set before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Activity_ViewBinding(final Act_Activity target, View source) {
    this.target = target;

    View view;
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.tvNotItem = Utils.findRequiredViewAsType(source, R.id.tvNotItem, "field 'tvNotItem'", TextView.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
    viewTvAllTryconnection = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled a reset
    // it posts, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection_NoWifi, "method 'tvAll_tryconnection'");
    viewTvAllTryconnectionNoWifi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlClick_Back, "method 'clickBack'");
    viewRlClickBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_Activity target = this.target;
    // A second unbind() throws instead of passing quietly, because target is cleared on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.tvNotItem = null;
    target.rlMain = null;
    target.rlLoading = null;
    target.rlNoWifi = null;
    target.rlRetry = null;
    target.pv_loadingbt = null;

    // Removing the listeners stops these views from reaching the activity after unbinding.
    viewTvAllTryconnection.setOnClickListener(null);
    viewTvAllTryconnection = null;
    viewTvAllTryconnectionNoWifi.setOnClickListener(null);
    viewTvAllTryconnectionNoWifi = null;
    viewRlClickBack.setOnClickListener(null);
    viewRlClickBack = null;
  }
}
