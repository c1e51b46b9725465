/*
 * Connects an inflated layout to a Frg_Loan instance for ButterKnife. The constructor looks up
 * each view by id, casts it to the field's type and stores it in the fragment. For the five
 * clickable views it also keeps the view and installs a debouncing listener that forwards to the
 * matching fragment method. unbind must come after construction and may run once: it clears the
 * fragment's fields, removes those listeners and drops the kept views, and a second call throws.
 */
package fenix.team.aln.mahan.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenix.team.aln.mahan.R;

public class Frg_Loan_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. The null check in unbind relies on this to detect a
   * repeated call.
   */
  private Frg_Loan target;

  /**
   * Kept only so unbind can detach the listeners set in the constructor.
   */
  private View rbBankView;
  private View rbGharzolhasaneView;
  private View rbYeksarresidView;
  private View rlCalcLoanView;
  private View chMonthView;

  /**
   * UiThread marks that construction must happen on the main thread, since it touches views and
   * sets listeners.
   */
  @UiThread
  public Frg_Loan_ViewBinding(final Frg_Loan frg_loan, View source) {
    this.target = frg_loan;

    View view;
    // The description string names the field and the handler in the exception ButterKnife throws
    // if the id is absent from source. castView likewise fails if the view is not a RadioButton.
    view = Utils.findRequiredView(source, R.id.rb_bank, "field 'rb_bank' and method 'rb_bank'");
    frg_loan.rb_bank = Utils.castView(view, R.id.rb_bank, "field 'rb_bank'", RadioButton.class);
    rbBankView = view;
    // The debouncing listener drops a click that follows another before the main thread has
    // handled the first, so a single tap runs rb_bank() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        frg_loan.rb_bank();
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_gharzolhasane, "field 'rb_gharzolhasane' and method 'rb_gharzolhasane'");
    frg_loan.rb_gharzolhasane = Utils.castView(view, R.id.rb_gharzolhasane, "field 'rb_gharzolhasane'", RadioButton.class);
    rbGharzolhasaneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        frg_loan.rb_gharzolhasane();
      }
    });
    // Fields with no click handler are looked up and cast in one call and are not kept here, since
    // unbind has no listener to remove for them.
    frg_loan.et_loan_price = Utils.findRequiredViewAsType(source, R.id.et_loan_price, "field 'et_loan_price'", EditText.class);
    frg_loan.et_loan_aghasat_price = Utils.findRequiredViewAsType(source, R.id.et_loan_aghasat_price, "field 'et_loan_aghasat_price'", EditText.class);
    frg_loan.et_loan_benefit = Utils.findRequiredViewAsType(source, R.id.et_loan_benefit, "field 'et_loan_benefit'", EditText.class);
    frg_loan.et_loan_month = Utils.findRequiredViewAsType(source, R.id.et_loan_month, "field 'et_loan_month'", EditText.class);
    // tv_loan_benefit is bound as an EditText, matching its field type in Frg_Loan.
    frg_loan.tv_loan_benefit = Utils.findRequiredViewAsType(source, R.id.tv_loan_benefit, "field 'tv_loan_benefit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rb_yeksarresid, "field 'rb_yeksarresid' and method 'rb_yeksarresid'");
    frg_loan.rb_yeksarresid = Utils.castView(view, R.id.rb_yeksarresid, "field 'rb_yeksarresid'", RadioButton.class);
    rbYeksarresidView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        frg_loan.rb_yeksarresid();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_calc_loan, "field 'rl_calc_loan' and method 'rl_calc_loan'");
    frg_loan.rl_calc_loan = Utils.castView(view, R.id.rl_calc_loan, "field 'rl_calc_loan'", RelativeLayout.class);
    rlCalcLoanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        frg_loan.rl_calc_loan();
      }
    });
    frg_loan.ti_benefit = Utils.findRequiredViewAsType(source, R.id.ti_benefit, "field 'ti_benefit'", LinearLayout.class);
    frg_loan.ti_price_month_ghest = Utils.findRequiredViewAsType(source, R.id.ti_price_month_ghest, "field 'ti_price_month_ghest'", LinearLayout.class);
    frg_loan.rl_loan_answer = Utils.findRequiredViewAsType(source, R.id.rl_loan_answer, "field 'rl_loan_answer'", RelativeLayout.class);
    frg_loan.tv_month = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tv_month'", TextView.class);
    // The checkbox is wired to rb_loan_year(), the method carrying the ch_month OnClick annotation
    // in the fragment.
    view = Utils.findRequiredView(source, R.id.ch_month, "field 'ch_month' and method 'rb_loan_year'");
    frg_loan.ch_month = Utils.castView(view, R.id.ch_month, "field 'ch_month'", CheckBox.class);
    chMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        frg_loan.rb_loan_year();
      }
    });
  }

  /**
   * CallSuper requires any subclass that overrides unbind to call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    Frg_Loan frg_loan = this.target;
    // target is cleared right after this check, so a second call throws here instead of working on
    // views that were already nulled.
    if (frg_loan == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field means the fragment no longer holds references to the views. Any
    // handler that ran after this would find these fields null.
    frg_loan.rb_bank = null;
    frg_loan.rb_gharzolhasane = null;
    frg_loan.et_loan_price = null;
    frg_loan.et_loan_aghasat_price = null;
    frg_loan.et_loan_benefit = null;
    frg_loan.et_loan_month = null;
    frg_loan.tv_loan_benefit = null;
    frg_loan.rb_yeksarresid = null;
    frg_loan.rl_calc_loan = null;
    frg_loan.ti_benefit = null;
    frg_loan.ti_price_month_ghest = null;
    frg_loan.rl_loan_answer = null;
    frg_loan.tv_month = null;
    frg_loan.ch_month = null;

    // Removing each listener breaks the link from the view back to the fragment, which the
    // anonymous listener holds.
    rbBankView.setOnClickListener(null);
    rbBankView = null;
    rbGharzolhasaneView.setOnClickListener(null);
    rbGharzolhasaneView = null;
    rbYeksarresidView.setOnClickListener(null);
    rbYeksarresidView = null;
    rlCalcLoanView.setOnClickListener(null);
    rlCalcLoanView = null;
    chMonthView.setOnClickListener(null);
    chMonthView = null;
  }
}
