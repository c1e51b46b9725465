/*
 * Connects an Act_list_AllArticle_Jet activity's view fields to views in its layout and routes
 * three clickable views to its methods through ButterKnife helpers. The constructor fills eight
 * fields and throws if a required view is missing or has the wrong class. It keeps the clickable
 * views so that unbind can remove their listeners. tvAll_tryconnection and tvRetry both call
 * clicktvAll_tryconnection, and iv_back calls back with the clicked view. unbind clears the fields
 * and listeners and throws if called a second time.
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

public class Act_list_AllArticle_Jet_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is what makes a repeated unbind throw.
   */
  private Act_list_AllArticle_Jet target;

  private View viewTvAllTryconnection;

  private View viewTvRetry;

  private View viewIvBack;

  @UiThread
  public Act_list_AllArticle_Jet_ViewBinding(Act_list_AllArticle_Jet target) {
    // Searches the window's decor view, so the content view must already be set or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_list_AllArticle_Jet_ViewBinding(final Act_list_AllArticle_Jet target, View source) {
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
    // Only the listener is wanted for this view, so no activity field receives it.
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'clicktvAll_tryconnection'");
    viewTvAllTryconnection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktvAll_tryconnection();
      }
    });
    // The retry button is routed to the same method, so both buttons restart loading from page 1.
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'clicktvAll_tryconnection'");
    viewTvRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktvAll_tryconnection();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // back receives the clicked view, matching its View parameter.
        target.back(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_list_AllArticle_Jet target = this.target;
    // Guard against a second unbind, which would otherwise dereference the already nulled listener
    // views.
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

    // Removing the listeners stops the views from holding the anonymous listeners that reference
    // the activity.
    viewTvAllTryconnection.setOnClickListener(null);
    viewTvAllTryconnection = null;
    viewTvRetry.setOnClickListener(null);
    viewTvRetry = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
