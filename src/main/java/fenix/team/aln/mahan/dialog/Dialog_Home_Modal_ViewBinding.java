/*
 * Looks up Dialog_Home_Modal's views in the given source view and stores them in the target's
 * fields, throwing if a required id is missing. The close and OK views get debouncing click
 * listeners that call the target's Back and tv_ok methods. unbind reverses all of this: it nulls
 * the fields, detaches the listeners and refuses to run a second time.
 */
package fenix.team.aln.mahan.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.component.RichText;

/**
 * Binds Dialog_Home_Modal's views and routes its clicks; unbind() clears them again.
 */
public class Dialog_Home_Modal_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind, which is how a second unbind is detected.
     */
    private Dialog_Home_Modal target;

    /**
     * Kept only so unbind can remove their listeners.
     */
    private View viewIvClose;
    private View viewTvOk;

    @UiThread
    public Dialog_Home_Modal_ViewBinding(Dialog_Home_Modal target) {
        // The decor view covers the whole window, so the dialog's content must already be set when
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Dialog_Home_Modal_ViewBinding(final Dialog_Home_Modal target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws, naming the quoted field, if the id is missing or the view
        // has another type.
        target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
        target.rt_content = Utils.findRequiredViewAsType(source, R.id.rt_content, "field 'rt_content'", RichText.class);
        target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
        target.rl_Main = Utils.findRequiredViewAsType(source, R.id.rl_Main, "field 'rl_Main'", RelativeLayout.class);
        target.llLoading = Utils.findRequiredViewAsType(source, R.id.llLoading, "field 'llLoading'", LinearLayout.class);
        target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tv_ok' and method 'tv_ok'");
        target.tv_ok = Utils.castView(view, R.id.tv_ok, "field 'tv_ok'", TextView.class);
        viewTvOk = view;
        // The debouncing listener drops clicks that follow too closely, so a double tap runs tv_ok
        // only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_ok(p0);
            }
        });
        // iv_close has no field on the target; only its listener is bound.
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'Back'");
        viewIvClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.Back(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        Dialog_Home_Modal target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that any later call fails at the check above.
        this.target = null;

        target.rlNoWifi = null;
        target.rt_content = null;
        target.rlRetry = null;
        target.rl_Main = null;
        target.llLoading = null;
        target.llMain = null;
        target.tv_ok = null;

        viewIvClose.setOnClickListener(null);
        viewIvClose = null;
        viewTvOk.setOnClickListener(null);
        viewTvOk = null;
    }
}
