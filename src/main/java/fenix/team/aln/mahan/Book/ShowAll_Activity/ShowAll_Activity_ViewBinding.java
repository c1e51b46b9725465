/*
 * Connects ShowAll_Activity's @BindView fields and @OnClick methods to views of its layout, and
 * undoes that on unbind. The constructor looks up each id in the source view, casts it into the
 * matching field and attaches click listeners that call changeView or retry. unbind clears the
 * fields, detaches those listeners and can run only once.
 */
package fenix.team.aln.mahan.Book.ShowAll_Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.component.CustomTextView;

public class ShowAll_Activity_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind; the null check there uses it to reject a second call.
     */
    private ShowAll_Activity target;

    /**
     * Kept only so unbind can remove the click listeners from these three views.
     */
    private View view7f080267;
    private View view7f0800a1;
    private View view7f0800a0;

    @UiThread
    public ShowAll_Activity_ViewBinding(ShowAll_Activity target) {
        // Without a source view, the lookups search the window's whole decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShowAll_Activity_ViewBinding(final ShowAll_Activity target, View source) {

        this.target = target;

        View view;

        // Each lookup throws if the id is missing from the layout or the view has a different
        // type, so the layout must hold every view named here.
        target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
        target.toolbar2 = Utils.findRequiredViewAsType(source, R.id.toolbar2, "field 'toolbar2'", Toolbar.class);
        target.rv_show_all = Utils.findRequiredViewAsType(source, R.id.rv_show_all, "field 'rv_show_all'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_changeView, "field 'ic_changeView' and method 'changeView'");
        target.ic_changeView = Utils.castView(view, R.id.iv_changeView, "field 'ic_changeView'", ImageView.class);
        view7f080267 = view;
        // The debouncing listener ignores repeated clicks arriving in quick succession, so a fast
        // double tap does not toggle the layout twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.changeView();
            }
        });

        target.tv_title_toolbar = Utils.findRequiredViewAsType(source, R.id.tv_title_toolbar, "field 'tv_title_toolbar'", TextView.class);
        target.tvNoItem = Utils.findRequiredViewAsType(source, R.id.tv_noItem, "field 'tvNoItem'", CustomTextView.class);
        target.clNoItem = Utils.findRequiredViewAsType(source, R.id.cl_noItem, "field 'clNoItem'", ConstraintLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_retry_server_fail, "field 'btnRetryServerFail' and method 'retry'");
        target.btnRetryServerFail = Utils.castView(view, R.id.btn_retry_server_fail, "field 'btnRetryServerFail'", CustomTextView.class);
        view7f0800a1 = view;
        // Both retry buttons call retry, each through its own listener so each can be detached
        // separately in unbind.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.retry();
            }
        });

        target.clServerFail = Utils.findRequiredViewAsType(source, R.id.cl_server_fail, "field 'clServerFail'", ConstraintLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_retry, "field 'btnRetry' and method 'retry'");
        target.btnRetry = Utils.castView(view, R.id.btn_retry, "field 'btnRetry'", CustomTextView.class);
        view7f0800a0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.retry();
            }
        });

        target.clNoInternet = Utils.findRequiredViewAsType(source, R.id.cl_noInternet, "field 'clNoInternet'", ConstraintLayout.class);
        target.prbLoading = Utils.findRequiredViewAsType(source, R.id.prbLoading, "field 'prbLoading'", AVLoadingIndicatorView.class);
        target.clWaiting = Utils.findRequiredViewAsType(source, R.id.cl_waiting, "field 'clWaiting'", ConstraintLayout.class);

    }

    /**
     * A second call throws IllegalStateException. The target is cleared first, then every bound
     * field is set to null and the three click listeners are removed, so the views no longer hold
     * the activity.
     */
    @Override
    @CallSuper
    public void unbind() {

        ShowAll_Activity target = this.target;

        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.imageView = null;
        target.toolbar2 = null;
        target.rv_show_all = null;
        target.ic_changeView = null;
        target.tv_title_toolbar = null;
        target.tvNoItem = null;
        target.clNoItem = null;
        target.btnRetryServerFail = null;
        target.clServerFail = null;
        target.btnRetry = null;
        target.clNoInternet = null;
        target.prbLoading = null;
        target.clWaiting = null;

        view7f080267.setOnClickListener(null);
        view7f080267 = null;
        view7f0800a1.setOnClickListener(null);
        view7f0800a1 = null;
        view7f0800a0.setOnClickListener(null);
        view7f0800a0 = null;

    }


}
