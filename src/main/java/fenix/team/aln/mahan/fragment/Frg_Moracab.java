/*
 * Computes the profit of a lump-sum investment under annual compounding from values the user
 * types, and shows the result in the fragment's layout. onCreateView inflates the layout, binds
 * the annotated fields, checks the yearly option and installs watchers on the input fields. The
 * calculate click then reads the principal, the yearly rate in percent and the number of years,
 * and writes principal × ((1 + rate)^years − 1) into the result field. A watcher on the years
 * field keeps the value at 40 or less, and a second click handler only shows or hides the detail
 * list. The shared field V holds whichever of the last parsed principal or last computed product
 * was written most recently.
 */
package fenix.team.aln.mahan.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.component.NumberTextWatcherForThousand;
import fenix.team.aln.mahan.ser.Ser_morakab;

import java.util.ArrayList;
import java.util.List;

public class Frg_Moracab extends Fragment {

    @BindView(R.id.rl_moracab_answer)
    public RelativeLayout rl_moracab_answer;

    @BindView(R.id.et_morakab_benefit_year)
    public EditText et_morakab_benefit_year;

    @BindView(R.id.et_morakab_first_price)
    public EditText et_morakab_first_price;

    @BindView(R.id.et_morakab_count_in_year)
    public EditText et_morakab_count_in_year;

    /**
     * Declared as EditText although it shows the result. It carries the same
     * NumberTextWatcherForThousand as the price field, so text set into it also passes through
     * that watcher.
     */
    @BindView(R.id.tv_morakab_benefit)
    public EditText tv_morakab_benefit;

    /**
     * The calculation runs only while this is checked. If it is unchecked, a click with all fields
     * filled does nothing at all.
     */
    @BindView(R.id.rb_morakab_year)
    public RadioButton rb_morakab_year;

    @BindView(R.id.et_morakab_year_to_end_sarmayegozari)
    public EditText et_morakab_year_to_end_sarmayegozari;

    @BindView(R.id.recycle_detail_morakab)
    public RecyclerView recyclerView;

    /**
     * Written both by calc_benefit_morakab and by the calculate click, so it holds whichever of
     * them ran last.
     */
    public double V = 0;
    public List<Ser_morakab> ser_morakabs = new ArrayList<>();

    /**
     * Returns a fixed ordinal word for each number from 1 to 40. Any other number, including 0 and
     * negatives, falls through the switch and returns the empty initial value.
     */
    public String DayName(int number) {
        String name = "";
        switch (number) {
            case 1:
                name = "اول";
                break;
            case 2:
                name = "دوم";
                break;
            case 3:
                name = "سوم";
                break;
            case 4:
                name = "چهارم";
                break;
            case 5:
                name = "پنجم";
                break;
            case 6:
                name = "ششم";
                break;
            case 7:
                name = "هفتم";
                break;
            case 8:
                name = "هشتم";
                break;
            case 9:
                name = "نهم";
                break;
            case 10:
                name = "دهم";
                break;
            case 11:
                name = "یازدهم";
                break;
            case 12:
                name = "دوازدهم";
                break;
            case 13:
                name = "سیزدهم";
                break;
            case 14:
                name = "چهاردهم";
                break;
            case 15:
                name = "پانزدهم";
                break;
            case 16:
                name = "شانزدهم";
                break;
            case 17:
                name = "هفدهم";
                break;
            case 18:
                name = "هجدهم";
                break;
            case 19:
                name = "نوزدهم";
                break;
            case 20:
                name = "بیستم";
                break;
            case 21:
                name = "بیست و یکم";
                break;
            case 22:
                name = "بیست و دوم";
                break;
            case 23:
                name = " بیست وسوم";
                break;
            case 24:
                name = "بیست وچهارم";
                break;
            case 25:
                name = " بیست وپنجم";
                break;
            case 26:
                name = " بیست وششم";
                break;
            case 27:
                name = " بیست و هفتم";
                break;
            case 28:
                name = " بیست وهشتم";
                break;
            case 29:
                name = "بیست ونهم";
                break;
            case 30:
                name = "سی ام";
                break;
            case 31:
                name = "سی و یکم";
                break;
            case 32:
                name = " سی و دوم";
                break;
            case 33:
                name = " سی و سوم";
                break;
            case 34:
                name = " سی و چهارم";
                break;
            case 35:
                name = "سی و پنجم";
                break;
            case 36:
                name = " سی و ششم";
                break;
            case 37:
                name = "هسی و هفتم";
                break;
            case 38:
                name = "سی و هشتم";
                break;
            case 39:
                name = " سی و نهم";
                break;
            case 40:
                name = " چهلم";
                break;

        }
        return name;
    }

    /**
     * Stores the plain product in V as well as returning it, with no compounding. For example,
     * amount 500 and rate 0.1 give 50.
     */
    public double calc_benefit_morakab(double amount, double rate) {
        V = amount * rate;
        return V;
    }

    @OnClick(R.id.btn_calc_morakab)
    public void rl_calc_morakab() {
        // Only emptiness is checked here; text that is not a number is caught when parsed below.
        if (et_morakab_benefit_year.getText().length() > 0 && et_morakab_first_price.getText().length() > 0
                && et_morakab_year_to_end_sarmayegozari.getText().length() > 0) {

            // There is no else branch, so with the yearly option unchecked the result panel keeps
            // its previous visibility and text.
            if (rb_morakab_year.isChecked()) {
                try {
                // The price text goes through trimCommaOfString before parsing, since
                // Float.valueOf throws on a comma and control would jump to the catch below.
                V = Float.valueOf(NumberTextWatcherForThousand.trimCommaOfString(et_morakab_first_price.getText().toString()));
                // The rate is typed in percent, so 20 becomes 0.2. Integer.valueOf on the years
                // field rejects a decimal such as 2.5, which also lands in the catch.
                double rate = Float.valueOf(et_morakab_benefit_year.getText().toString()) / 100;
                int years = Integer.valueOf(et_morakab_year_to_end_sarmayegozari.getText().toString());

                // compound growth factor minus the principal
                double percent_per_year = Math.pow((1 + rate), years) - 1;
                // Example: 1,000,000 at 20% for 2 years gives 1.2^2 − 1 = 0.44, so 440,000. The
                // cast truncates.
                long amountAfterEndYear = (long) (V * percent_per_year);

                rl_moracab_answer.setVisibility(View.VISIBLE);
                tv_morakab_benefit.setText(String.valueOf(amountAfterEndYear));
                } catch (NumberFormatException e) {
                    Toast.makeText(getActivity(), "لطفا فیلد ها را پر کنید", Toast.LENGTH_LONG).show();
                    rl_moracab_answer.setVisibility(View.GONE);
                }

            }


        } else {
            // Reached when the rate, price or years field is empty. It shows the same message and
            // hides the panel, just as a parse failure does.
            Toast.makeText(getActivity(), "لطفا فیلد ها را پر کنید", Toast.LENGTH_LONG).show();
            rl_moracab_answer.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.ll_detail_morakab)
    public void set_rl_detail_morakab() {
        // Flips the detail list between visible and gone. onCreateView starts it gone, so the
        // first tap shows it.
        recyclerView.setVisibility(recyclerView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.rb_morakab_year)
    public void setRb_morakab_year() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment framework adds the returned view to container
        // itself.
        final View view = inflater.inflate(R.layout.frg_moracab, container, false);
        // Must run before any bound field below is touched, because the fields stay null until
        // this call.
        ButterKnife.bind(this, view);

        // Preselecting the yearly option makes the calculation branch of the click handler
        // reachable without any user action.
        rb_morakab_year.setChecked(true);

        EditText et_morakab_first_price = this.et_morakab_first_price;
        et_morakab_first_price.addTextChangedListener(new NumberTextWatcherForThousand(et_morakab_first_price));

        EditText tv_morakab_benefit = this.tv_morakab_benefit;
        tv_morakab_benefit.addTextChangedListener(new NumberTextWatcherForThousand(tv_morakab_benefit));

        et_morakab_year_to_end_sarmayegozari.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    if (Integer.parseInt(s.toString()) > 40) {
                        Toast.makeText(getActivity(), "حداکثر مقدار مجاز چهل سال میباشد", Toast.LENGTH_LONG).show();
                        et_morakab_year_to_end_sarmayegozari.setText("");
                    }
                } catch (Exception e) {
                }
            }
        });

        // Starting hidden sets up the toggle so that its first tap opens the list.
        recyclerView.setVisibility(View.GONE);

        return view;
    }
}
