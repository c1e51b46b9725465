/*
 * Looks up Act_List_All_Caters's views in a source view, writes them into the activity's fields,
 * and attaches click listeners that call back into the activity; unbind() reverses all of it. The
 * three clickable views are kept here so unbind can detach their listeners, and the activity must
 * not use its bound fields after unbind. The try-connection text and the retry text both lead to
 * the same clicktvAll_tryconnection method, so either control restarts loading in the same way.
 */
package fenix.team.aln.mahan;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.ProgressView;

/**
 * Binds Act_List_All_Caters's views and routes its clicks; unbind() clears them again.
 */
public class Act_List_All_Caters_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null value is what marks the bindings as
     * already cleared.
     */
    private Act_List_All_Caters target;

    /**
     * Held only so unbind can remove their listeners; ivback has no field in the activity.
     */
    private View viewIvback;
    private View viewTvAllTryconnection;
    private View viewTvRetry;

    @UiThread
    public Act_List_All_Caters_ViewBinding(Act_List_All_Caters target) {
        // The one-argument form searches the whole window, so the activity's content view must
        // already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Act_List_All_Caters_ViewBinding(final Act_List_All_Caters target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing or has another type, so a layout
        // without one of these views fails here rather than later with a null field.
        target.rv_carets = Utils.findRequiredViewAsType(source, R.id.rv_carets, "field 'rv_carets'", RecyclerView.class);
        target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
        target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
        target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
        target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
        target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
        target.tvNotItem = Utils.findRequiredViewAsType(source, R.id.tvNotItem, "field 'tvNotItem'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "field 'tvAll_tryconnection' and method 'clicktvAll_tryconnection'");
        target.tvAll_tryconnection = Utils.castView(view, R.id.tvAll_tryconnection, "field 'tvAll_tryconnection'", TextView.class);
        viewTvAllTryconnection = view;
        // A debouncing listener ignores a click that arrives before the main thread has run the
        // re-enable posted by the previous click.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clicktvAll_tryconnection();
            }
        });
        view = Utils.findRequiredView(source, R.id.ivback, "method 'clickBack'");
        viewIvback = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickBack();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvRetry, "method 'clicktvAll_tryconnection'");
        viewTvRetry = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clicktvAll_tryconnection();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        Act_List_All_Caters target = this.target;
        // A second unbind is treated as a bug and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_carets = null;
        target.rlLoading = null;
        target.rlNoWifi = null;
        target.rlMain = null;
        target.rlRetry = null;
        target.pv_loadingbt = null;
        target.tvNotItem = null;
        target.tvAll_tryconnection = null;

        // Removing the listeners drops their references to the activity, so the views no longer
        // keep it reachable.
        viewIvback.setOnClickListener(null);
        viewIvback = null;
        viewTvAllTryconnection.setOnClickListener(null);
        viewTvAllTryconnection = null;
        viewTvRetry.setOnClickListener(null);
        viewTvRetry = null;
    }
}
