/*
 * Connects Frg_All_Talar's annotated fields and click methods to views inside source. The
 * constructor looks up each required view by id, fills the fields and attaches debouncing click
 * listeners that call the fragment's methods; tvAll_tryconnection and tvRetry both call
 * clicktvAll_tryconnection. The view fields keep the clicked views so unbind can detach their
 * listeners later. unbind nulls every bound field and may run once per binding.
 */
package fenix.team.aln.mahan.fragment;

import android.view.View;
import android.widget.EditText;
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

public class Frg_All_Talar_ViewBinding implements Unbinder {
  private Frg_All_Talar target;

  private View view2131231833;

  private View view2131231916;

  private View view2131231303;

  private View view2131232411;

  private View view2131232524;

  @UiThread
  public Frg_All_Talar_ViewBinding(final Frg_All_Talar target, View source) {
    this.target = target;

    View view;
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", LinearLayout.class);
    target.rvReview = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvReview'", RecyclerView.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    target.tvNotItem = Utils.findRequiredViewAsType(source, R.id.tvNotItem, "field 'tvNotItem'", TextView.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.tv_category = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tv_category'", TextView.class);
    target.tv_sort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tv_sort'", TextView.class);
    // The description string names both the field and the click method, so a lookup failure
    // reports which binding needed this id.
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "field 'tvAll_tryconnection' and method 'clicktvAll_tryconnection'");
    target.tvAll_tryconnection = Utils.castView(view, R.id.tvAll_tryconnection, "field 'tvAll_tryconnection'", TextView.class);
    view2131232411 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so one tap cannot start the same
    // action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktvAll_tryconnection();
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    // This view only receives a click handler; no fragment field holds it.
    view = Utils.findRequiredView(source, R.id.rlSortClick, "method 'rlSortClick'");
    view2131231916 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rlSortClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlCategoryClick, "method 'rlCategoryClick'");
    view2131231833 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rlCategoryClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSearch, "method 'ivSearch'");
    view2131231303 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'clicktvAll_tryconnection'");
    view2131232524 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktvAll_tryconnection();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Frg_All_Talar target = this.target;
    // target is cleared before the fields, so a second unbind finds null and throws instead of
    // touching a released fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlNoWifi = null;
    target.rlMain = null;
    target.rvReview = null;
    target.rlLoading = null;
    target.pv_loadingbt = null;
    target.tvNotItem = null;
    target.rlRetry = null;
    target.tv_category = null;
    target.tv_sort = null;
    target.tvAll_tryconnection = null;
    target.etSearch = null;

    // Removing the listeners drops the views' references back to the fragment through the click
    // callbacks.
    view2131232411.setOnClickListener(null);
    view2131232411 = null;
    view2131231916.setOnClickListener(null);
    view2131231916 = null;
    view2131231833.setOnClickListener(null);
    view2131231833 = null;
    view2131231303.setOnClickListener(null);
    view2131231303 = null;
    view2131232524.setOnClickListener(null);
    view2131232524 = null;
  }
}
