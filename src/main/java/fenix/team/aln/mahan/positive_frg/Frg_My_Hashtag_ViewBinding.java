/*
 * Connects Frg_My_Hashtag's annotated fields and click method to views in its layout, and undoes
 * this in unbind. The constructor looks up each view by ID and fails if one is missing or has the
 * wrong type. Clicks on the try-connection view and the retry view both call tvAll_tryconnection.
 * unbind nulls the fields and removes both listeners, and it may run only once for each binding.
 */
package fenix.team.aln.mahan.positive_frg;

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

import fenix.team.aln.mahan.R;

public class Frg_My_Hashtag_ViewBinding implements Unbinder {
    private Frg_My_Hashtag target;

    /**
     * Kept so that unbind can remove the click listeners.
     */
    private View tryConnectionView;
    private View retryView;

    @UiThread
    public Frg_My_Hashtag_ViewBinding(final Frg_My_Hashtag frg, View source) {
        target = frg;

        frg.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
        frg.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
        frg.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
        frg.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
        frg.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
        frg.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
        frg.tvNotItem = Utils.findRequiredViewAsType(source, R.id.tvNotItem, "field 'tvNotItem'", TextView.class);

        View view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
        tryConnectionView = view;
        // The debouncing listener drops clicks that come right after one it has just handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                frg.tvAll_tryconnection(view);
            }
        });
        // The retry view calls the same fragment method, so both buttons reload from page 1.
        view = Utils.findRequiredView(source, R.id.tvRetry, "method 'tvAll_tryconnection'");
        retryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                frg.tvAll_tryconnection(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        Frg_My_Hashtag target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlNoWifi = null;
        target.rlMain = null;
        target.rlRetry = null;
        target.rvList = null;
        target.rlLoading = null;
        target.pv_loadingbt = null;
        target.tvNotItem = null;

        // Removing the listeners stops the views from holding references to the fragment.
        tryConnectionView.setOnClickListener(null);
        tryConnectionView = null;
        retryView.setOnClickListener(null);
        retryView = null;
    }
}
