/*
 * Wires Dialog_Code_Off's view fields and click handlers to views in its window, and undoes that
 * wiring in unbind. The constructor looks up each required view by id, casts it and assigns it to
 * the matching public field on the target. Each clickable view gets a DebouncingOnClickListener
 * that forwards to the activity method, and is also kept in a private field so unbind can detach
 * its listener. unbind clears every reference and may run only once.
 */
package fenix.team.aln.mahan.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenix.team.aln.mahan.R;

public class Dialog_Code_Off_ViewBinding implements Unbinder {
  private Dialog_Code_Off target;

  /**
   * These views are kept only so unbind can remove their listeners; tvExitOk and
   * tvAll_tryconnection have no field on the target at all.
   */
  private View tvExitOkView;

  private View tvExitView;

  private View tvNextView;

  private View tvOkOffView;

  private View tvAllTryconnectionView;

  @UiThread
  public Dialog_Code_Off_ViewBinding(Dialog_Code_Off target) {
    // The window's decor view is the search root, so every bound id must exist somewhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Dialog_Code_Off_ViewBinding(final Dialog_Code_Off target, View source) {
    this.target = target;

    View view;
    // The lookup fails with an exception when the id is missing or has a different view type, so
    // the layout and the field types must match.
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvNext, "field 'tvNext' and method 'OnClickNext'");
    target.tvNext = Utils.castView(view, R.id.tvNext, "field 'tvNext'", TextView.class);
    tvNextView = view;
    // The debouncing listener ignores clicks that come in quick succession, so a fast double tap
    // on tvNext reaches OnClickNext once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickNext(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvExit, "field 'tvExit' and method 'OnClickExit'");
    target.tvExit = Utils.castView(view, R.id.tvExit, "field 'tvExit'", TextView.class);
    tvExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickExit(v);
      }
    });
    target.tvPersentOff = Utils.findRequiredViewAsType(source, R.id.tvPersentOff, "field 'tvPersentOff'", TextView.class);
    target.tvPriceOff = Utils.findRequiredViewAsType(source, R.id.tvPriceOff, "field 'tvPriceOff'", TextView.class);
    target.tvErorr = Utils.findRequiredViewAsType(source, R.id.tvErorr, "field 'tvErorr'", TextView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.llLoading, "field 'llLoading'", LinearLayout.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlErorr = Utils.findRequiredViewAsType(source, R.id.rlErorr, "field 'rlErorr'", RelativeLayout.class);
    target.rlOffPrice = Utils.findRequiredViewAsType(source, R.id.rlOffPrice, "field 'rlOffPrice'", RelativeLayout.class);
    target.edtOff = Utils.findRequiredViewAsType(source, R.id.edtOff, "field 'edtOff'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvOkOff, "field 'tvOkOff' and method 'OnClickOkOff'");
    target.tvOkOff = Utils.castView(view, R.id.tvOkOff, "field 'tvOkOff'", TextView.class);
    tvOkOffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickOkOff(v);
      }
    });
    target.tvViewPay = Utils.findRequiredViewAsType(source, R.id.tvViewPay, "field 'tvViewPay'", TextView.class);
    // Bound only to a method, because the activity declares no field for this view.
    view = Utils.findRequiredView(source, R.id.tvExitOk, "method 'OnClickExitOk'");
    tvExitOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickExitOk(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
    tvAllTryconnectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvAll_tryconnection(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Dialog_Code_Off target = this.target;
    // Calling unbind a second time throws instead of running the cleanup again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the target's fields drops its references to views from the layout.
    target.tvPrice = null;
    target.tvNext = null;
    target.tvExit = null;
    target.tvPersentOff = null;
    target.tvPriceOff = null;
    target.tvErorr = null;
    target.llMain = null;
    target.llLoading = null;
    target.rlNoWifi = null;
    target.rlErorr = null;
    target.rlOffPrice = null;
    target.edtOff = null;
    target.tvOkOff = null;
    target.tvViewPay = null;

    // Removing each listener stops the views from holding a reference back to the activity through
    // the click callbacks.
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    tvExitView.setOnClickListener(null);
    tvExitView = null;
    tvOkOffView.setOnClickListener(null);
    tvOkOffView = null;
    tvExitOkView.setOnClickListener(null);
    tvExitOkView = null;
    tvAllTryconnectionView.setOnClickListener(null);
    tvAllTryconnectionView = null;
  }
}
