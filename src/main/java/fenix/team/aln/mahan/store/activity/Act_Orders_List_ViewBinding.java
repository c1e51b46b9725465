/*
 * Connects Act_Orders_List to its layout. The constructor finds the retry, price, empty-text,
 * spinner, loading, list, no-network, main and bottom views by id and writes them into the
 * activity's fields. It then wires four debounced clicks: two retry controls, back and pay. unbind
 * clears every field and listener and may be called only once.
 */
package fenix.team.aln.mahan.store.activity;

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

public class Act_Orders_List_ViewBinding implements Unbinder {
  private Act_Orders_List target;

  private View viewTvAllTryconnection;

  private View viewTvRetry;

  /**
   * Holds the back view so unbind can remove its listener.
   */
  private View view2131231325;

  private View viewTvPay;

  @UiThread
  public Act_Orders_List_ViewBinding(Act_Orders_List target) {
    // Looks up views under the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Orders_List_ViewBinding(final Act_Orders_List target, View source) {
    this.target = target;

    View view;
    // Required, typed lookups: a missing id or a wrong view class fails here at bind time.
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tvNotItem = Utils.findRequiredViewAsType(source, R.id.tvNotItem, "field 'tvNotItem'", TextView.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
    // ll_bottom is a LinearLayout, so the activity field must accept that type.
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    // The no-network and retry controls both call clicktvAll_tryconnection.
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'clicktvAll_tryconnection'");
    viewTvAllTryconnection = view;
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
    // Back is bound to the id iv_back here, not the ivBack used by the store screens, so the
    // layout must use this id.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    view2131231325 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back(p0);
      }
    });
    // The click on tv_pay calls the activity's method of the same name, so renaming either side
    // breaks this binding.
    view = Utils.findRequiredView(source, R.id.tv_pay, "method 'tv_pay'");
    viewTvPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_pay();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_Orders_List target = this.target;
    // Throws on a second unbind because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlRetry = null;
    target.tv_price = null;
    target.tvNotItem = null;
    target.pv_loadingbt = null;
    target.rlLoading = null;
    target.rvList = null;
    target.rlNoWifi = null;
    target.rlMain = null;
    target.ll_bottom = null;

    // Each listener is removed before its reference is dropped, so the views stop calling into the
    // activity.
    viewTvAllTryconnection.setOnClickListener(null);
    viewTvAllTryconnection = null;
    viewTvRetry.setOnClickListener(null);
    viewTvRetry = null;
    view2131231325.setOnClickListener(null);
    view2131231325 = null;
    viewTvPay.setOnClickListener(null);
    viewTvPay = null;
  }
}
