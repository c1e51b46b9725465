/*
 * Switches two calculator fragments in one container by showing one and hiding the other, so each
 * keeps its views and entered values while hidden. On first creation both are added under the tags
 * "loan" and "moracab". After recreation the fragment manager has already restored them, so the
 * fields are pointed at those instances by tag. The two tab labels' selected state always follows
 * whichever fragment is visible.
 */
package fenix.team.aln.mahan;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import fenix.team.aln.mahan.fragment.Frg_Loan;
import fenix.team.aln.mahan.fragment.Frg_Moracab;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

/**
 * Finance calculators of the income/expense page: a loan tab (Frg_Loan) and a compound-interest
 * tab (Frg_Moracab).
 */
public class Act_Calculator extends AppCompatActivity {

    /**
     * These instances are used only on first creation. After recreation onCreate replaces them
     * with the restored fragments, so these are never attached.
     */
    private Fragment frgLoan = new Frg_Loan();
    private Fragment frgMoracab = new Frg_Moracab();
    private TextView tvLoan;
    private TextView tvMoracab;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calculator);
        tvLoan = findViewById(R.id.tvCalculator_loan);
        tvMoracab = findViewById(R.id.tvCalculator_moracab);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.flCalculator_container, frgLoan, "loan")
                    .add(R.id.flCalculator_container, frgMoracab, "moracab")
                    .hide(frgMoracab)
                    .commit();
        } else {
            frgLoan = getSupportFragmentManager().findFragmentByTag("loan");
            frgMoracab = getSupportFragmentManager().findFragmentByTag("moracab");
        }
        // Selection is read from the loan fragment's hidden flag, so a restored state with the
        // compound tab open selects that label.
        tvLoan.setSelected(!frgLoan.isHidden());
        tvMoracab.setSelected(frgLoan.isHidden());
        tvLoan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                show(frgLoan, frgMoracab);
            }
        });
        tvMoracab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                show(frgMoracab, frgLoan);
            }
        });
        findViewById(R.id.ivback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void show(Fragment shown, Fragment hidden) {
        // Hide and show go in one transaction, so the swap is applied in a single step.
        getSupportFragmentManager().beginTransaction().hide(hidden).show(shown).commit();
        // Comparing identities works because the fields hold the exact instances the fragment
        // manager manages, after recreation too.
        tvLoan.setSelected(shown == frgLoan);
        tvMoracab.setSelected(shown == frgMoracab);
    }
}
