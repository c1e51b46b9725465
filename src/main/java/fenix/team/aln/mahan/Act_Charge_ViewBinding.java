/*
 * Binds Act_Charge in the ButterKnife style. The constructor finds each required view under
 * source, assigns it to the activity's fields, and attaches debounced click listeners that call
 * the activity's handlers. The clicked views are also kept in fields so that unbind can detach
 * their listeners. Binding needs the activity's layout to be set already, and unbind may run only
 * once; a second call throws.
 */
package fenix.team.aln.mahan;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds Act_Charge's views and routes its clicks; unbind() clears them again.
 */
public class Act_Charge_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind, which is how unbind detects a second call.
     */
    private Act_Charge target;

    /**
     * These views are kept only so unbind can remove their listeners; the activity does not
     * receive them.
     */
    private View viewIvback;
    private View viewTvSubmit;
    private View viewTvAllTryconnection;
    private View viewTryConnection;

    @UiThread
    public Act_Charge_ViewBinding(Act_Charge target) {
        // Uses the window's decor view as the root, so the content view must already be set or the
        // required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Act_Charge_ViewBinding(final Act_Charge target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view has another type; the quoted text
        // names the field in that error.
        target.llLoading = Utils.findRequiredViewAsType(source, R.id.llLoading, "field 'llLoading'", LinearLayout.class);
        target.rlCirle = Utils.findRequiredViewAsType(source, R.id.rlCirle, "field 'rlCirle'", RelativeLayout.class);
        target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rlRoot, "field 'rlRoot'", RelativeLayout.class);
        target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
        target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
        target.tvValueBag = Utils.findRequiredViewAsType(source, R.id.tvValueBag, "field 'tvValueBag'", TextView.class);
        target.edt_price = Utils.findRequiredViewAsType(source, R.id.edt_price, "field 'edt_price'", EditText.class);
        target.rl_main = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rl_main'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.ivback, "method 'onClickBack'");
        viewIvback = view;
        // DebouncingOnClickListener drops clicks that arrive before the previous click's post-back
        // enables it again, so a quick double tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBack(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_submit, "method 'tv_submit'");
        viewTvSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_submit(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
        viewTvAllTryconnection = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tvAll_tryconnection(p0);
            }
        });
        // Both this view and tvAll_tryconnection route to the same retry handler.
        view = Utils.findRequiredView(source, R.id.tryConnection, "method 'tvAll_tryconnection'");
        viewTryConnection = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tvAll_tryconnection(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        Act_Charge target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields removes the activity's references to its views once they are
        // unbound.
        target.llLoading = null;
        target.rlCirle = null;
        target.rlRoot = null;
        target.rlNoWifi = null;
        target.rlRetry = null;
        target.tvValueBag = null;
        target.edt_price = null;
        target.rl_main = null;

        // The listeners are removed too, because each one holds target and would otherwise keep
        // the activity reachable from its view.
        viewIvback.setOnClickListener(null);
        viewIvback = null;
        viewTvSubmit.setOnClickListener(null);
        viewTvSubmit = null;
        viewTvAllTryconnection.setOnClickListener(null);
        viewTvAllTryconnection = null;
        viewTryConnection.setOnClickListener(null);
        viewTryConnection = null;
    }
}
