/*
 * Computes a price from five inputs: gold price, build price, tax percent, seller benefit percent
 * and weight. It shows the rounded result in tv_gold_price. onCreateView binds the views, hides
 * the result panel, adds comma-handling watchers to the two price fields and the output field, and
 * pre-fills the two percentages. calculate, run from the rl_calc click, parses the inputs and
 * either shows the result or shows a message and hides the panel.
 */
package fenix.team.aln.mahan.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.component.NumberTextWatcherForThousand;

public class Frg_Gold extends Fragment {
    @BindView(R.id.rl_gold_answer)
    public RelativeLayout rl_gold_answer;
    @BindView(R.id.et_gold_price)
    public EditText et_gold_price;
    @BindView(R.id.et_build_price)
    public EditText et_build_price;
    @BindView(R.id.et_tax)
    public EditText et_tax;
    @BindView(R.id.et_benefit_of_seller_persent)
    public EditText et_benefit_of_seller_persent;
    @BindView(R.id.et_weight)
    public EditText et_weight;
    @BindView(R.id.tv_gold_price)
    public EditText tv_gold_price;

    /**
     * These public fields hold the intermediate values of the last calculation and are overwritten
     * on each run.
     */
    public double goldPriceValue = 0;
    public double buildPriceValue = 0;
    public double taxValue = 0;
    public double benefitValue = 0;
    public double weightValue = 0;
    public double totalValue = 0;

    @OnClick(R.id.rl_calc)
    public void calculate() {
        // Every input must be non-empty; input that is not a number shows a message instead of
        // a result.
        if (et_weight.getText().length() > 0 && et_benefit_of_seller_persent.getText().length() > 0 && et_tax.getText().length() > 0 && et_gold_price.getText().length() > 0 && et_build_price.getText().length() > 0) {
            try {
            // Commas are removed only from the two price fields that carry a
            // NumberTextWatcherForThousand. Weight and the percentages are parsed as typed, so a
            // comma in them raises NumberFormatException.
            goldPriceValue = Double.valueOf(NumberTextWatcherForThousand.trimCommaOfString(et_gold_price.getText().toString()));
            weightValue = Double.valueOf(et_weight.getText().toString());
            buildPriceValue = Double.valueOf(NumberTextWatcherForThousand.trimCommaOfString(et_build_price.getText().toString()));
            totalValue = goldPriceValue + buildPriceValue;
            // Tax and benefit are both taken from the base sum and do not compound. Example: gold
            // 1,000,000 and build 200,000 give a base of 1,200,000. Tax 9 adds 108,000 and benefit
            // 7 adds 84,000, for 1,392,000. Weight 2 then gives 2,784,000.
            taxValue = totalValue * (Double.valueOf(et_tax.getText().toString()) / (double) 100);
            benefitValue = totalValue * (Double.valueOf(et_benefit_of_seller_persent.getText().toString()) / (double) 100);
            totalValue = totalValue + taxValue + benefitValue;
            totalValue = totalValue * weightValue;
            // Math.round rounds to the nearest whole number, so the output has no fractional part.
            tv_gold_price.setText(String.valueOf(Math.round(totalValue)));
            rl_gold_answer.setVisibility(View.VISIBLE);
            } catch (NumberFormatException e) {
                // The panel is hidden so a result from an earlier run is not left showing next to
                // bad input.
                Toast.makeText(getActivity(), "مقادیر وارد شده معتبر نیست ", Toast.LENGTH_LONG).show();
                rl_gold_answer.setVisibility(View.GONE);
            }
        } else {
            Toast.makeText(getActivity(), "مقادیر نباید خالی باشد ", Toast.LENGTH_LONG).show();
            rl_gold_answer.setVisibility(View.GONE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.frg_gold, container, false);
        ButterKnife.bind(this, rootView);
        // The result panel stays hidden until the first successful calculation.
        rl_gold_answer.setVisibility(View.GONE);
        et_gold_price.addTextChangedListener(new NumberTextWatcherForThousand(et_gold_price));
        et_build_price.addTextChangedListener(new NumberTextWatcherForThousand(et_build_price));
        tv_gold_price.addTextChangedListener(new NumberTextWatcherForThousand(tv_gold_price));
        // The benefit and tax defaults must be set after binding, since they write to the bound
        // fields.
        et_benefit_of_seller_persent.setText("7");
        et_tax.setText("9");
        return rootView;
    }
}
