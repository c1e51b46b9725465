/*
 * Connects `Frg_Hashtag_File` to its layout by finding each required view and storing it in the
 * fragment's fields. It also routes clicks on the try-connection and retry views to
 * `clicktvAll_tryconnection`. `unbind` undoes all of this once, clearing the fields and listeners
 * so the fragment no longer holds the views.
 */
package fenix.team.aln.mahan.fragment;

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

import com.rey.material.widget.ProgressView;

import fenix.team.aln.mahan.R;

public class Frg_Hashtag_File_ViewBinding implements Unbinder {
    private Frg_Hashtag_File target;

    /**
     * Kept only so that `unbind` can remove their click listeners.
     */
    private View viewTryConnection;
    private View viewRetry;

    @UiThread
    public Frg_Hashtag_File_ViewBinding(final Frg_Hashtag_File target, View source) {
        this.target = target;
        // Each lookup fails at bind time if the id is missing from the layout or has a different
        // view type.
        target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
        target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
        target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
        target.rv_list = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rv_list'", RecyclerView.class);
        target.tvNotItem = Utils.findRequiredViewAsType(source, R.id.tvNotItem, "field 'tvNotItem'", TextView.class);
        target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
        target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
        viewTryConnection = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'clicktvAll_tryconnection'");
        // A debouncing listener ignores rapid repeat taps, so one burst of taps triggers a single
        // list reload.
        viewTryConnection.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clicktvAll_tryconnection();
            }
        });
        // Both click targets call the same fragment method.
        viewRetry = Utils.findRequiredView(source, R.id.tvRetry, "method 'clicktvAll_tryconnection'");
        viewRetry.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clicktvAll_tryconnection();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        Frg_Hashtag_File target = this.target;
        // A second call throws, because `target` is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the fragment's view fields are null, so any later fragment code that touches
        // them would throw a `NullPointerException`.
        target.rlNoWifi = null;
        target.rlRetry = null;
        target.rlLoading = null;
        target.rv_list = null;
        target.tvNotItem = null;
        target.pv_loadingbt = null;
        target.llMain = null;

        // Removing the listeners stops the views from calling back into the fragment after
        // unbinding.
        viewTryConnection.setOnClickListener(null);
        viewTryConnection = null;
        viewRetry.setOnClickListener(null);
        viewRetry = null;
    }
}
