/*
 * Binds Act_Dakhl_Kharj to its layout. The constructor stores the rl_tax view in the activity and
 * attaches debounced click listeners to the loan, earth, tax and back views, each calling the
 * activity's matching method. unbind clears rl_tax and detaches those listeners, and it may run
 * only once.
 */
package fenix.team.aln.mahan;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class Act_Dakhl_Kharj_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes any later unbind call throw.
   */
  private Act_Dakhl_Kharj target;

  private View viewLlLoan;
  private View viewLlEarth;
  private View viewLlTax;
  private View viewIvBack;

  @UiThread
  public Act_Dakhl_Kharj_ViewBinding(Act_Dakhl_Kharj target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Dakhl_Kharj_ViewBinding(final Act_Dakhl_Kharj target, View source) {
    this.target = target;

    View view;
    // Throws if rl_tax is missing or is not a RelativeLayout.
    target.rl_tax = Utils.findRequiredViewAsType(source, R.id.rl_tax, "field 'rl_tax'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_loan, "method 'll_loan'");
    viewLlLoan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.ll_loan();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_earth, "method 'll_earth'");
    viewLlEarth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.ll_earth();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tax, "method 'll_tax'");
    viewLlTax = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.ll_tax();
      }
    });
    // back takes the clicked view, while the other three handlers take no argument.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'back'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.back(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_Dakhl_Kharj target = this.target;
    // target is cleared before any other step, so a repeated unbind call throws here rather than
    // detaching listeners from views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_tax = null;

    viewLlLoan.setOnClickListener(null);
    viewLlLoan = null;
    viewLlEarth.setOnClickListener(null);
    viewLlEarth = null;
    viewLlTax.setOnClickListener(null);
    viewLlTax = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
