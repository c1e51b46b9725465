/*
 * Connects Dialog_Ok_Pay's view fields and click handlers to its layout. The one-argument
 * constructor searches the window's decor view. The two-argument one looks up each id, failing if
 * a view is missing or of the wrong type, and attaches debounced listeners that call onClickOkPay
 * and onClickNumberPay. unbind clears the fields and listeners and can run only once.
 */
package fenix.team.aln.mahan.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenix.team.aln.mahan.R;

public class Dialog_Ok_Pay_ViewBinding implements Unbinder {
  private Dialog_Ok_Pay target;

  /**
   * The clickable views are kept so that unbind can remove their listeners.
   */
  private View tvOkPayView;

  private View tvNumberPayView;

  @UiThread
  public Dialog_Ok_Pay_ViewBinding(Dialog_Ok_Pay target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Dialog_Ok_Pay_ViewBinding(final Dialog_Ok_Pay target, View source) {
    this.target = target;

    target.ivPay = Utils.findRequiredViewAsType(source, R.id.ivPay, "field 'ivPay'", ImageView.class);
    target.tvTextPay = Utils.findRequiredViewAsType(source, R.id.tvTextPay, "field 'tvTextPay'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tvOkPay, "field 'tvOkPay' and method 'onClickOkPay'");
    target.tvOkPay = Utils.castView(view, R.id.tvOkPay, "field 'tvOkPay'", TextView.class);
    tvOkPayView = view;
    // The debouncing listener drops rapid repeat taps, so one burst of taps starts one navigation.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickOkPay(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvNumberPay, "field 'tvNumberPay' and method 'onClickNumberPay'");
    target.tvNumberPay = Utils.castView(view, R.id.tvNumberPay, "field 'tvNumberPay'", TextView.class);
    tvNumberPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickNumberPay();
      }
    });
    target.tvpeygiry = Utils.findRequiredViewAsType(source, R.id.tvpeygiry, "field 'tvpeygiry'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Dialog_Ok_Pay target = this.target;
    // A second unbind throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPay = null;
    target.tvTextPay = null;
    target.tvOkPay = null;
    target.tvNumberPay = null;
    target.tvpeygiry = null;

    // Removing the listeners stops them from keeping a reference to the target activity.
    tvOkPayView.setOnClickListener(null);
    tvOkPayView = null;
    tvNumberPayView.setOnClickListener(null);
    tvNumberPayView = null;
  }
}
