/*
 * Connects a Frg_Waiting_Question to its inflated layout. The constructor finds each required view
 * by id, stores it in the matching fragment field, and routes taps on the two retry texts to
 * tvAll_tryconnection. unbind undoes this by clearing the fields and the click listeners, and may
 * be called only once per binding.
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

public class Frg_Waiting_Question_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled in unbind; a null value marks the binding as already
   * cleared.
   */
  private Frg_Waiting_Question target;

  /**
   * Kept so that unbind can remove the click listener.
   */
  private View tvAllTryconnectionView;

  private View tvRetryView;

  @UiThread
  public Frg_Waiting_Question_ViewBinding(final Frg_Waiting_Question target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the view is missing or of another type, and names the field in the
    // message.
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    target.tvNotItem = Utils.findRequiredViewAsType(source, R.id.tvNotItem, "field 'tvNotItem'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
    tvAllTryconnectionView = view;
    // The debouncing listener drops taps that come in quick succession, so a double tap starts
    // only one reload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.tvAll_tryconnection(clicked);
      }
    });
    // Same handler as above, so either view restarts the list from page 1.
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
    Frg_Waiting_Question target = this.target;
    // A second call fails at once instead of working on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlNoWifi = null;
    target.rlMain = null;
    target.rlRetry = null;
    target.rvList = null;
    target.rlLoading = null;
    target.pv_loadingbt = null;
    target.tvNotItem = null;

    // Removing the listeners drops the views' references to the fragment held by the click
    // handlers.
    tvAllTryconnectionView.setOnClickListener(null);
    tvAllTryconnectionView = null;
    tvRetryView.setOnClickListener(null);
    tvRetryView = null;
  }
}
