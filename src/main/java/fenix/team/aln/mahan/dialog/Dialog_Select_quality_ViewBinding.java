/*
 * Connects Dialog_Select_quality to its layout with ButterKnife. The constructor looks up each
 * view by id under the given root and stores it in the activity's public fields, then attaches
 * click listeners that call rlSelect and ivClose. unbind reverses this by clearing the fields and
 * listeners, and it may run only once per binding.
 */
package fenix.team.aln.mahan.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenix.team.aln.mahan.R;

public class Dialog_Select_quality_ViewBinding implements Unbinder {
  private Dialog_Select_quality target;

  private View rlSelectView;

  private View ivCloseView;

  @UiThread
  public Dialog_Select_quality_ViewBinding(Dialog_Select_quality target) {
    // Looks views up from the whole window, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Dialog_Select_quality_ViewBinding(final Dialog_Select_quality target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is absent or the view
    // has another type, so the layout and the fields must stay in step.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    target.rl_Main = Utils.findRequiredViewAsType(source, R.id.rl_Main, "field 'rl_Main'", RelativeLayout.class);
    View view;
    // The select and close views are kept only as plain Views so unbind can remove their
    // listeners; the activity has no fields for them.
    view = Utils.findRequiredView(source, R.id.rlSelect, "method 'rlSelect'");
    rlSelectView = view;
    // DebouncingOnClickListener suppresses rapid repeat taps, so a quick double tap does not run
    // rlSelect twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rlSelect(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivClose, "method 'ivClose'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivClose(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Dialog_Select_quality target = this.target;
    // A second unbind throws, because the first call nulls target just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.rlNoWifi = null;
    target.rlLoading = null;
    target.rlRetry = null;
    target.llMain = null;
    target.rl_Main = null;

    rlSelectView.setOnClickListener(null);
    rlSelectView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
