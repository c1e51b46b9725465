/*
 * Binds the calculator fragment's six input and output fields and its result panel to views in the
 * inflated layout. It wires the rl_calc view's click to calculate. unbind nulls those fields and
 * detaches the click listener, and a second call throws.
 */
package fenix.team.aln.mahan.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenix.team.aln.mahan.R;

public class Frg_Gold_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value means the bindings were already released.
   */
  private Frg_Gold target;

  /**
   * Kept only so unbind can remove its click listener.
   */
  private View rlCalcView;

  @UiThread
  public Frg_Gold_ViewBinding(final Frg_Gold target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong view type makes the lookup fail here, during binding, instead of later
    // during a calculation.
    target.et_benefit_of_seller_persent = Utils.findRequiredViewAsType(source, R.id.et_benefit_of_seller_persent, "field 'et_benefit_of_seller_persent'", EditText.class);
    target.et_build_price = Utils.findRequiredViewAsType(source, R.id.et_build_price, "field 'et_build_price'", EditText.class);
    target.et_tax = Utils.findRequiredViewAsType(source, R.id.et_tax, "field 'et_tax'", EditText.class);
    target.et_gold_price = Utils.findRequiredViewAsType(source, R.id.et_gold_price, "field 'et_gold_price'", EditText.class);
    target.et_weight = Utils.findRequiredViewAsType(source, R.id.et_weight, "field 'et_weight'", EditText.class);
    target.tv_gold_price = Utils.findRequiredViewAsType(source, R.id.tv_gold_price, "field 'tv_gold_price'", EditText.class);
    target.rl_gold_answer = Utils.findRequiredViewAsType(source, R.id.rl_gold_answer, "field 'rl_gold_answer'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_calc, "method 'calculate'");
    rlCalcView = view;
    // Debounced so a rapid second tap does not run calculate twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.calculate();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Frg_Gold target = this.target;
    // Guards against a double unbind, which would otherwise clear fields already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_benefit_of_seller_persent = null;
    target.et_build_price = null;
    target.et_tax = null;
    target.et_gold_price = null;
    target.et_weight = null;
    target.tv_gold_price = null;
    target.rl_gold_answer = null;

    // Removing the listener stops a later tap from calling calculate on a fragment whose fields
    // are now null.
    rlCalcView.setOnClickListener(null);
    rlCalcView = null;
  }
}
