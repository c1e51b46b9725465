/*
 * Connects Act_Campain_Positive to its layout: each annotated field receives the view with the
 * matching id, and taps on tv_pay, the two reconnect buttons and the back icon call ClickPay,
 * tvAll_tryconnection or ivBack on the activity. Lookups fail with an exception when a view is
 * missing or has the wrong type, so layout and fields must change together. unbind reverses the
 * work by nulling the activity fields and detaching the four listeners, and it refuses to run
 * twice.
 */
package fenix.team.aln.mahan.positive_activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.ProgressView;
import com.wang.avi.AVLoadingIndicatorView;

import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.component.RichText;

public class Act_Campain_Positive_ViewBinding implements Unbinder {
  /**
   * Bound activity; a null value marks the binding as already released.
   */
  private Act_Campain_Positive target;

  /**
   * Kept so unbind can reach the clicked views, three of which have no field of their own on the
   * activity.
   */
  private View tvPayView;

  private View tvAllTryconnectionView;

  private View tvRetryView;

  private View ivbackView;

  @UiThread
  public Act_Campain_Positive_ViewBinding(Act_Campain_Positive target) {
    // Uses the whole window as the lookup root, which suits an activity whose content view is
    // already set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Campain_Positive_ViewBinding(final Act_Campain_Positive target, View source) {
    this.target = target;

    View view;
    // The field name in quotes appears in the exception message if this id cannot be found or
    // cast.
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.nsMain = Utils.findRequiredViewAsType(source, R.id.nsMain, "field 'nsMain'", NestedScrollView.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    target.tvNotItem = Utils.findRequiredViewAsType(source, R.id.tvNotItem, "field 'tvNotItem'", TextView.class);
    target.pb_pay = Utils.findRequiredViewAsType(source, R.id.pb_pay, "field 'pb_pay'", AVLoadingIndicatorView.class);
    // One lookup serves both the tv_pay field and its ClickPay listener, so the view is cast
    // separately for the field.
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tv_pay' and method 'ClickPay'");
    target.tv_pay = Utils.castView(view, R.id.tv_pay, "field 'tv_pay'", TextView.class);
    tvPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ClickPay();
      }
    });
    target.rtContent = Utils.findRequiredViewAsType(source, R.id.rtContent, "field 'rtContent'", RichText.class);
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
    tvAllTryconnectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection();
      }
    });
    // tvRetry and tvAll_tryconnection share one handler, so the retry and no-connection panels run
    // the same reload.
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'tvAll_tryconnection'");
    tvRetryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection();
      }
    });
    // The layout id here is ivback, not iv_back; renaming it in the layout requires changing this
    // lookup too.
    view = Utils.findRequiredView(source, R.id.ivback, "method 'ivBack'");
    ivbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_Campain_Positive target = this.target;
    // Reading and clearing target before anything else is what makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlNoWifi = null;
    target.nsMain = null;
    target.rlRetry = null;
    target.rvList = null;
    target.rlLoading = null;
    target.pv_loadingbt = null;
    target.tvNotItem = null;
    target.pb_pay = null;
    target.tv_pay = null;
    target.rtContent = null;

    // Each listener holds the activity through the captured target, so clearing them lets the
    // activity be released while views still exist.
    tvPayView.setOnClickListener(null);
    tvPayView = null;
    tvAllTryconnectionView.setOnClickListener(null);
    tvAllTryconnectionView = null;
    tvRetryView.setOnClickListener(null);
    tvRetryView = null;
    ivbackView.setOnClickListener(null);
    ivbackView = null;
  }
}
