/*
 * Connects Frg_pdf_File's view fields to views in the inflated layout and routes two taps to its
 * retry method; unbind() undoes both. The constructor must run after the layout exists, because
 * each lookup throws if its id is missing. unbind() may run only once, and afterwards the
 * fragment's view fields are null.
 */
package fenix.team.aln.mahan.fragment;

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
import com.wang.avi.AVLoadingIndicatorView;

import fenix.team.aln.mahan.R;

/**
 * Binds Frg_pdf_File's views and routes its clicks; unbind() clears them again.
 */
public class Frg_pdf_File_ViewBinding implements Unbinder {
    /**
     * Held so unbind() can reach the fragment; it becomes null after unbinding, which marks the
     * binding as spent.
     */
    private Frg_pdf_File target;

    /**
     * Kept so unbind() can detach click listeners. tvbtn_tryconnection has no field on the
     * fragment, so the reference below is the only one to that view.
     */
    private View viewTvNotItem;
    private View viewTvbtnTryconnection;

    @UiThread
    public Frg_pdf_File_ViewBinding(final Frg_pdf_File target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws an exception naming the field if the id is absent or the
        // view has another type, so the layout and these fields must stay in step.
        target.AVLoading = Utils.findRequiredViewAsType(source, R.id.AVLoading, "field 'AVLoading'", AVLoadingIndicatorView.class);
        target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
        target.rvListFiles = Utils.findRequiredViewAsType(source, R.id.rvListFiles, "field 'rvListFiles'", RecyclerView.class);
        target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
        target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
        target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
        target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
        // tvNotItem is both a field and a click target: the empty-state text also works as a retry
        // button that calls tvAll_tryconnection.
        view = Utils.findRequiredView(source, R.id.tvNotItem, "field 'tvNotItem' and method 'tvAll_tryconnection'");
        target.tvNotItem = Utils.castView(view, R.id.tvNotItem, "field 'tvNotItem'", TextView.class);
        viewTvNotItem = view;
        // The debouncing listener drops rapid repeat taps, so a double tap does not start two
        // retries.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tvAll_tryconnection(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvbtn_tryconnection, "method 'tvAll_tryconnection'");
        viewTvbtnTryconnection = view;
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
        Frg_pdf_File target = this.target;
        // A second call throws, so callers must unbind exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.AVLoading = null;
        target.pv_loadingbt = null;
        target.rvListFiles = null;
        target.rlMain = null;
        target.rlLoading = null;
        target.rlRetry = null;
        target.rlNoWifi = null;
        target.tvNotItem = null;

        // Listeners are removed so the views no longer hold the anonymous listeners, which capture
        // the fragment.
        viewTvNotItem.setOnClickListener(null);
        viewTvNotItem = null;
        viewTvbtnTryconnection.setOnClickListener(null);
        viewTvbtnTryconnection = null;
    }
}
