/*
 * Connects Dialog_Peyment's annotated fields and click handlers to the views of its layout. The
 * constructor looks up five views into the target's fields. It also attaches debounced click
 * listeners to four more views, forwarding to CvPay, CvWallet, tvExitOk and tvincrease. It keeps
 * those four views so unbind can detach them. unbind clears every field and listener and must be
 * called at most once.
 */
package fenix.team.aln.mahan.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenix.team.aln.mahan.R;

public class Dialog_Peyment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind and used as the already-unbound check.
   */
  private Dialog_Peyment target;

  private View viewCvWallet;

  private View viewCvPay;

  private View viewTvincrease;

  private View viewTvExitOk;

  @UiThread
  public Dialog_Peyment_ViewBinding(Dialog_Peyment target) {
    // Uses the window's decor view as the root, so any view in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Dialog_Peyment_ViewBinding(final Dialog_Peyment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the
    // description string names the field in that error.
    target.tvErorr = Utils.findRequiredViewAsType(source, R.id.tvErorr, "field 'tvErorr'", TextView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.llLoading, "field 'llLoading'", LinearLayout.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlErorr = Utils.findRequiredViewAsType(source, R.id.rlErorr, "field 'rlErorr'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.CvPay, "method 'CvPay'");
    viewCvPay = view;
    // DebouncingOnClickListener ignores further clicks until its reset runs on the main thread, so
    // a rapid double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.CvPay(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.CvWallet, "method 'CvWallet'");
    viewCvWallet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.CvWallet(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvExitOk, "method 'tvExitOk'");
    viewTvExitOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvExitOk(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvincrease, "method 'tvincrease'");
    viewTvincrease = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvincrease(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Dialog_Peyment target = this.target;
    // A second unbind throws instead of clearing already-null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvErorr = null;
    target.llMain = null;
    target.llLoading = null;
    target.rlNoWifi = null;
    target.rlErorr = null;

    // Removing each listener drops the views' references to the target before the fields are
    // cleared.
    viewCvPay.setOnClickListener(null);
    viewCvPay = null;
    viewCvWallet.setOnClickListener(null);
    viewCvWallet = null;
    viewTvExitOk.setOnClickListener(null);
    viewTvExitOk = null;
    viewTvincrease.setOnClickListener(null);
    viewTvincrease = null;
  }
}
