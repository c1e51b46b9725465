/*
 * Connects Dialog_Category_SubCategory's annotated view fields and click methods to the views in
 * its layout. The constructor looks up each required view by id and assigns seven fields on the
 * target. It also installs debounced click listeners that forward the try-connection and retry
 * buttons to clicktvAll_tryconnection and the close icon to iv_close. unbind reverses this by
 * clearing the fields and removing the listeners, and it may run only once.
 */
package fenix.team.aln.mahan.bahosh_dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenix.team.aln.mahan.R;

public class Dialog_Category_SubCategory_ViewBinding implements Unbinder {
    private Dialog_Category_SubCategory target;

    /**
     * These three views are kept so unbind can remove their listeners.
     */
    private View viewTryConnection;
    private View viewRetry;
    private View viewClose;

    @UiThread
    public Dialog_Category_SubCategory_ViewBinding(Dialog_Category_SubCategory target) {
        // Binding against the window's decor view lets the lookups reach the whole activity
        // content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Dialog_Category_SubCategory_ViewBinding(final Dialog_Category_SubCategory target, View source) {
        this.target = target;

        View view;
        // The lookup throws if the id is missing or the view has another type; the quoted text
        // names the field in that error.
        target.llLoading = Utils.findRequiredViewAsType(source, R.id.llLoading, "field 'llLoading'", LinearLayout.class);
        target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
        target.tvNotItem = Utils.findRequiredViewAsType(source, R.id.tvNotItem, "field 'tvNotItem'", TextView.class);
        target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
        target.rvSelect = Utils.findRequiredViewAsType(source, R.id.rvSelect, "field 'rvSelect'", RecyclerView.class);
        target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        // Two separate buttons, try-connection and retry, both invoke the same reload method.
        view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'clicktvAll_tryconnection'");
        viewTryConnection = view;
        // The debouncing listener ignores a click that arrives before the previous one has been
        // handled, so one tap cannot start two reloads.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clicktvAll_tryconnection();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvRetry, "method 'clicktvAll_tryconnection'");
        viewRetry = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clicktvAll_tryconnection();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'iv_close'");
        viewClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.iv_close();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        Dialog_Category_SubCategory target = this.target;
        // target is cleared before the rest, so a second unbind throws instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llLoading = null;
        target.rlRetry = null;
        target.tvNotItem = null;
        target.rlNoWifi = null;
        target.rvSelect = null;
        target.rlMain = null;
        target.tvTitle = null;

        // Removing the listeners drops their references to the target, so the views no longer hold
        // on to the activity.
        viewTryConnection.setOnClickListener(null);
        viewTryConnection = null;
        viewRetry.setOnClickListener(null);
        viewRetry = null;
        viewClose.setOnClickListener(null);
        viewClose = null;
    }
}
