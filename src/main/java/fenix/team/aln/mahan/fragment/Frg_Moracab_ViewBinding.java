/*
 * Connects Frg_Moracab's fields to views found by id in the source view. It attaches debounced
 * click listeners that call the fragment's handlers and keeps the clickable views so they can be
 * released later. The constructor must run on the UI thread and fails at once when a required view
 * is missing. unbind clears every field and listener and may be called only once.
 */
package fenix.team.aln.mahan.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenix.team.aln.mahan.R;

/**
 * Binds Frg_Moracab's views and routes its clicks; unbind() clears them again.
 */
public class Frg_Moracab_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and unbind; unbind treats null as a sign it has already run.
     */
    private Frg_Moracab target;

    /**
     * These references exist only so unbind can remove the listeners set here.
     */
    private View viewBtnCalcMorakab;
    private View viewLlDetailMorakab;
    private View viewRbMorakabYear;

    @UiThread
    public Frg_Moracab_ViewBinding(final Frg_Moracab target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is absent or the view has the wrong type, and
        // the message names the field involved.
        target.rl_moracab_answer = Utils.findRequiredViewAsType(source, R.id.rl_moracab_answer, "field 'rl_moracab_answer'", RelativeLayout.class);
        target.et_morakab_benefit_year = Utils.findRequiredViewAsType(source, R.id.et_morakab_benefit_year, "field 'et_morakab_benefit_year'", EditText.class);
        target.et_morakab_first_price = Utils.findRequiredViewAsType(source, R.id.et_morakab_first_price, "field 'et_morakab_first_price'", EditText.class);
        target.et_morakab_count_in_year = Utils.findRequiredViewAsType(source, R.id.et_morakab_count_in_year, "field 'et_morakab_count_in_year'", EditText.class);
        // tv_morakab_benefit is bound as an EditText, so the view with this id in the layout must
        // be one.
        target.tv_morakab_benefit = Utils.findRequiredViewAsType(source, R.id.tv_morakab_benefit, "field 'tv_morakab_benefit'", EditText.class);
        // rb_morakab_year is both a field and a click source, so it is found once, cast for the
        // field and kept for its listener.
        view = Utils.findRequiredView(source, R.id.rb_morakab_year, "field 'rb_morakab_year' and method 'setRb_morakab_year'");
        target.rb_morakab_year = Utils.castView(view, R.id.rb_morakab_year, "field 'rb_morakab_year'", RadioButton.class);
        viewRbMorakabYear = view;
        // The debouncing listener ignores a click that arrives before the previous one has
        // finished posting, so a quick double tap runs setRb_morakab_year once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setRb_morakab_year();
            }
        });
        target.et_morakab_year_to_end_sarmayegozari = Utils.findRequiredViewAsType(source, R.id.et_morakab_year_to_end_sarmayegozari, "field 'et_morakab_year_to_end_sarmayegozari'", EditText.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_detail_morakab, "field 'recyclerView'", RecyclerView.class);
        // The calculate button and the detail row have handlers but no fields on target; their
        // views are held only in the view fields here.
        view = Utils.findRequiredView(source, R.id.btn_calc_morakab, "method 'rl_calc_morakab'");
        viewBtnCalcMorakab = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.rl_calc_morakab();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_detail_morakab, "method 'set_rl_detail_morakab'");
        viewLlDetailMorakab = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.set_rl_detail_morakab();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        Frg_Moracab target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the fragment drop its references to views of a destroyed layout.
        target.rl_moracab_answer = null;
        target.et_morakab_benefit_year = null;
        target.et_morakab_first_price = null;
        target.et_morakab_count_in_year = null;
        target.tv_morakab_benefit = null;
        target.rb_morakab_year = null;
        target.et_morakab_year_to_end_sarmayegozari = null;
        target.recyclerView = null;

        // Listeners are removed too, because each one captures target and would keep the fragment
        // reachable from its views.
        viewBtnCalcMorakab.setOnClickListener(null);
        viewBtnCalcMorakab = null;
        viewLlDetailMorakab.setOnClickListener(null);
        viewLlDetailMorakab = null;
        viewRbMorakabYear.setOnClickListener(null);
        viewRbMorakabYear = null;
    }
}
