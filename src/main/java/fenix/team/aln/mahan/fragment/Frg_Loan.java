/*
 * Implements a loan calculator screen. onCreateView inflates the layout, has ButterKnife fill the
 * annotated view fields and hook up the click handlers, and adds thousand-separator watchers to
 * the three amount fields. Clicks on the three loan-type radio buttons change which input group is
 * visible and hide any earlier answer. The ch_month checkbox sets yearMode, which the calculation
 * reads later. rl_calc_loan parses the price, period and instalment, works out the total repaid
 * minus the price, writes that into tv_loan_benefit and then reveals the answer panel.
 */
package fenix.team.aln.mahan.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.component.NumberTextWatcherForThousand;

public class Frg_Loan extends Fragment {

    @BindView(R.id.rb_bank)
    public RadioButton rb_bank;
    @BindView(R.id.rb_gharzolhasane)
    public RadioButton rb_gharzolhasane;
    @BindView(R.id.et_loan_aghasat_price)
    public EditText et_loan_aghasat_price;
    @BindView(R.id.et_loan_price)
    public EditText et_loan_price;
    @BindView(R.id.et_loan_month)
    public EditText et_loan_month;
    @BindView(R.id.et_loan_benefit)
    public EditText et_loan_benefit;
    @BindView(R.id.tv_loan_benefit)
    public EditText tv_loan_benefit;
    @BindView(R.id.rb_yeksarresid)
    public RadioButton rb_yeksarresid;
    @BindView(R.id.rl_calc_loan)
    public RelativeLayout rl_calc_loan;
    @BindView(R.id.ti_benefit)
    public LinearLayout ti_benefit;
    @BindView(R.id.ti_price_month_ghest)
    public LinearLayout ti_price_month_ghest;
    @BindView(R.id.rl_loan_answer)
    public RelativeLayout rl_loan_answer;
    @BindView(R.id.tv_month)
    public TextView tv_month;
    @BindView(R.id.ch_month)
    public CheckBox ch_month;

    /**
     * Set only by the ch_month handler. When true, the calculation multiplies the entered period
     * by 12 to get months.
     */
    public boolean yearMode = false;


    // Inserts "insert" between every "period" characters of "text".
    public static String insertPeriodically(
            String text, String insert, int period) {
        // The capacity is the text length, plus one insert for each full period, plus one. For
        // "1234567" with period 3 that is 7 plus twice the insert length plus 1. A period of zero
        // throws ArithmeticException here.
        StringBuilder builder = new StringBuilder(
                text.length() + insert.length() * (text.length() / period) + 1);

        int index = 0;
        // The prefix starts empty so nothing goes before the first chunk, and each later chunk is
        // preceded by insert. For "1234567", "," and 3 the loop yields "123,456,7", and empty text
        // yields "".
        String prefix = "";
        while (index < text.length()) {
            builder.append(prefix);
            prefix = insert;
            // Math.min stops the last chunk from running past the end when the length is not a
            // multiple of period.
            builder.append(text.substring(index,
                    Math.min(index + period, text.length())));
            index += period;
        }
        return builder.toString();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frg_loan, container, false);
        ButterKnife.bind(this, view);
        // The bank type starts selected with the lump-sum benefit group hidden, which is the same
        // state that rb_bank() sets on a click.
        rb_bank.setChecked(true);
        ti_benefit.setVisibility(View.GONE);

      // Each amount field gets its own watcher instance bound to that field. rl_calc_loan strips
      // the separators again before parsing.
      et_loan_price.addTextChangedListener(new NumberTextWatcherForThousand(et_loan_price));
      et_loan_aghasat_price.addTextChangedListener(new NumberTextWatcherForThousand(et_loan_aghasat_price));
      tv_loan_benefit.addTextChangedListener(new NumberTextWatcherForThousand(tv_loan_benefit));

        return view;
    }

    @OnClick(R.id.rb_bank)
    public void rb_bank() {
        ti_benefit.setVisibility(View.GONE);
        ti_price_month_ghest.setVisibility(View.VISIBLE);
        // Hiding the answer panel on every type change stops a result computed under another type
        // from staying on screen.
        rl_loan_answer.setVisibility(View.GONE);

    }

    @OnClick(R.id.rb_gharzolhasane)
    public void rb_gharzolhasane() {
        // Gives the same visibility state as rb_bank. The two types differ only in which branch of
        // rl_calc_loan runs and which message it shows.
        ti_benefit.setVisibility(View.GONE);
        ti_price_month_ghest.setVisibility(View.VISIBLE);
        rl_loan_answer.setVisibility(View.GONE);

    }

    @OnClick(R.id.rb_yeksarresid)
    public void rb_yeksarresid() {
        // Lump-sum mode shows the benefit group instead of the group for price, months and
        // instalment.
        ti_price_month_ghest.setVisibility(View.GONE);
        ti_benefit.setVisibility(View.VISIBLE);
        rl_loan_answer.setVisibility(View.GONE);
    }

    @OnClick(R.id.ch_month)
    public void rb_loan_year() {
        // The checkbox has already toggled when this runs, so yearMode follows its new state. Only
        // the hint and the unit label change here, and any period already entered is read under
        // the new unit on the next calculation.
        if (ch_month.isChecked()) {
            yearMode = true;
            et_loan_month.setHint(" مدت بر حسب سال");
            tv_month.setText("سال");
        } else {
            yearMode = false;
            et_loan_month.setHint(" مدت بر حسب ماه");
            tv_month.setText("ماه");
        }

    }


    @OnClick(R.id.rl_calc_loan)
    public void rl_calc_loan() {

        // Only price and period are checked for emptiness here. The instalment is checked inside
        // each type branch, so an empty instalment gets a message specific to that type.
        if (et_loan_price.getText().length() > 0 && et_loan_month.getText().length() > 0) {
            try {
            // The comma separators are stripped before parsing. Text that is still not a plain
            // integer, or is out of long range, shows a message instead of a result.
            long loan_price = Long.valueOf(NumberTextWatcherForThousand.trimCommaOfString(et_loan_price.getText().toString()));
            // The period is parsed without stripping separators, so it must be plain digits.
            long loan_period = Long.valueOf(et_loan_month.getText().toString());
            if (rb_bank.isChecked()) {
                if (et_loan_aghasat_price.getText().length() > 0) {
                    long instalment_price = Long.valueOf(NumberTextWatcherForThousand.trimCommaOfString(et_loan_aghasat_price.getText().toString()));
                    // Example: a price of 10,000,000 and a period of 2 with yearMode on gives 24
                    // months. An instalment of 500,000 then makes total_paid 12,000,000 and the
                    // shown benefit 2,000,000. A total below the price gives a negative benefit.
                    long months = yearMode ? loan_period * 12 : loan_period;
                    long total_paid = months * instalment_price;
                    // The subtraction is done in long and the result stays in long, so large
                    // totals keep full precision.
                    long loan_benefit = total_paid - loan_price;
                    // tv_loan_benefit has a thousand-separator watcher from onCreateView, so this
                    // text passes through that watcher as well.
                    tv_loan_benefit.setText(String.valueOf(loan_benefit));
                    rl_loan_answer.setVisibility(View.VISIBLE);
                } else {
                    Toast.makeText(getActivity(), "مبلغ هر قسط نباید خالی باشد", Toast.LENGTH_LONG).show();
                }
            } else if (rb_gharzolhasane.isChecked()) {
                if (et_loan_aghasat_price.getText().length() > 0) {
                    long instalment_price = Long.valueOf(NumberTextWatcherForThousand.trimCommaOfString(et_loan_aghasat_price.getText().toString()));
                    long months = yearMode ? loan_period * 12 : loan_period;
                    long total_paid = months * instalment_price;
                    long loan_benefit = total_paid - loan_price;
                    tv_loan_benefit.setText(String.valueOf(loan_benefit));
                    rl_loan_answer.setVisibility(View.VISIBLE);
                } else {
                    Toast.makeText(getActivity(), "فیلد سود نباید خالی باشد", Toast.LENGTH_LONG).show();
                }
            } else {
                // Reached when neither rb_bank nor rb_gharzolhasane is checked, so no result is
                // computed in that case.
                Toast.makeText(getActivity(), "نوع وام را انتخاب کنید", Toast.LENGTH_LONG).show();
            }
            } catch (NumberFormatException e) {
                Toast.makeText(getActivity(), "مقادیر وارد شده معتبر نیست ", Toast.LENGTH_LONG).show();
                // The answer panel is hidden so that a result from an earlier valid run does not
                // stay next to the error message.
                rl_loan_answer.setVisibility(View.GONE);
            }
        } else Toast.makeText(getActivity(), "لطفا فیلد ها را پر کنید", Toast.LENGTH_LONG).show();
    }


}
