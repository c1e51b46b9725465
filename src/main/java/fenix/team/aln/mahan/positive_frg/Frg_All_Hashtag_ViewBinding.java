/*
 * Connects Frg_All_Hashtag to its layout for ButterKnife. The constructor looks up each view in
 * source by id and assigns it to the fragment's public field, then gives the try-connection and
 * retry views click listeners that both call tvAll_tryconnection. unbind reverses this, nulling
 * the fields and detaching the listeners, and can run only once per binding.
 */
package fenix.team.aln.mahan.positive_frg;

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

public class Frg_All_Hashtag_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the fragment's fields; setting it to null marks the binding as
   * cleared.
   */
  private Frg_All_Hashtag target;

  /**
   * Kept so unbind can remove this view's click listener.
   */
  private View viewTvAllTryconnection;

  private View viewTvRetry;

  @UiThread
  public Frg_All_Hashtag_ViewBinding(final Frg_All_Hashtag target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent from source or has another type, so the
    // inflated layout must contain every one of these ids.
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    // Field rlLoading is bound to the id rlLoading. Renaming either one must keep this link
    // intact.
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    target.tvNotItem = Utils.findRequiredViewAsType(source, R.id.tvNotItem, "field 'tvNotItem'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
    viewTvAllTryconnection = view;
    // The debouncing listener drops a rapid repeat tap, so a double tap does not start two reloads
    // at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'tvAll_tryconnection'");
    viewTvRetry = view;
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
    Frg_All_Hashtag target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlNoWifi = null;
    target.rlMain = null;
    target.rlRetry = null;
    target.rvList = null;
    target.rlLoading = null;
    target.pv_loadingbt = null;
    target.tvNotItem = null;

    viewTvAllTryconnection.setOnClickListener(null);
    viewTvAllTryconnection = null;
    viewTvRetry.setOnClickListener(null);
    viewTvRetry = null;
  }
}
