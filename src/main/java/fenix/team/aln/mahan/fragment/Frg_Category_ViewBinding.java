/*
 * Connects Frg_Category's view fields and retry clicks to an inflated layout, and undoes that
 * connection later. The constructor looks up each view by id, stores it in the fragment's public
 * fields, and wires the two retry views to clicktvAll_tryconnection. unbind nulls those fields and
 * detaches the click listeners.
 */
package fenix.team.aln.mahan.fragment;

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

import fenix.team.aln.mahan.R;

public class Frg_Category_ViewBinding implements Unbinder {
  private Frg_Category target;

  /**
   * Kept so that unbind can remove the click listener from the try-connection view.
   */
  private View tore;

  /**
   * Kept so that unbind can remove the click listener from the retry view.
   */
  private View toretry;

  @UiThread
  public Frg_Category_ViewBinding(final Frg_Category target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when an id is missing from the layout or the view has another
    // type, so a mismatched layout fails here during binding.
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    target.tvNotItem = Utils.findRequiredViewAsType(source, R.id.tvNotItem, "field 'tvNotItem'", TextView.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'clicktvAll_tryconnection'");
    tore = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before the first one has been
    // handled, so a quick double tap starts a single reload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clicktvAll_tryconnection();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'clicktvAll_tryconnection'");
    toretry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clicktvAll_tryconnection();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Frg_Category target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlNoWifi = null;
    target.llMain = null;
    target.rvList = null;
    target.rlLoading = null;
    target.pv_loadingbt = null;
    target.tvNotItem = null;
    target.rlRetry = null;

    // Detaching the listeners drops the anonymous classes that still reference the fragment.
    tore.setOnClickListener(null);
    tore = null;
    toretry.setOnClickListener(null);
    toretry = null;
  }
}
