/*
 * Looks up Act_Show_Comment's views by id, stores them in the activity's fields and routes four
 * clickable views to its handlers. The constructor does all the binding, and unbind() reverses it:
 * it nulls the fields and detaches the listeners. Views that only carry a click handler and no
 * field are kept here so their listeners can be removed later. unbind() may run once, and a second
 * call throws.
 */
package fenix.team.aln.mahan;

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

/**
 * Binds Act_Show_Comment's views and routes its clicks; unbind() clears them again.
 */
public class Act_Show_Comment_ViewBinding implements Unbinder {
    /**
     * The bound activity; null after unbind, which is how a repeated unbind is detected.
     */
    private Act_Show_Comment target;

    /**
     * The back view, held only so unbind can remove its listener.
     */
    private View view2131231277;
    private View viewTvAllTryconnection;
    private View viewRlRetry;
    private View viewRlSendCommentChannel;

    @UiThread
    public Act_Show_Comment_ViewBinding(Act_Show_Comment target) {
        // Binds against the window's decor view, so every id is searched in the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Act_Show_Comment_ViewBinding(final Act_Show_Comment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails at bind time if the id is missing or of another type, so a
        // layout change shows up at once instead of as a later null.
        target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
        target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
        // rlRetry is both a field and a click target; it and tvAll_tryconnection both call the
        // same retry handler.
        view = Utils.findRequiredView(source, R.id.rlRetry, "field 'rlRetry' and method 'tvAll_tryconnection'");
        target.rlRetry = Utils.castView(view, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
        viewRlRetry = view;
        // The debouncing listener drops repeated clicks that come in quick succession, so one tap
        // does not run the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tvAll_tryconnection(p0);
            }
        });
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
        target.tvNotItem = Utils.findRequiredViewAsType(source, R.id.tvNotItem, "field 'tvNotItem'", TextView.class);
        target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
        target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
        // The back view is bound to a method only; the activity gets no field for it.
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClickBack'");
        view2131231277 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBack(p0);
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
        view = Utils.findRequiredView(source, R.id.rl_send_Comment_Channel, "method 'rl_send_Comment_Channel'");
        viewRlSendCommentChannel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.rl_send_Comment_Channel(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        Act_Show_Comment target = this.target;
        // A second unbind, or one after clearing, throws instead of running on half-cleared state.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls the activity's view fields so it no longer refers to the views after unbinding.
        target.rlLoading = null;
        target.rlNoWifi = null;
        target.rlRetry = null;
        target.rvList = null;
        target.tvNotItem = null;
        target.pv_loadingbt = null;
        target.llMain = null;

        // Detaches each listener before dropping the reference; without this the views would keep
        // calling into the activity.
        view2131231277.setOnClickListener(null);
        view2131231277 = null;
        viewTvAllTryconnection.setOnClickListener(null);
        viewTvAllTryconnection = null;
        viewRlRetry.setOnClickListener(null);
        viewRlRetry = null;
        viewRlSendCommentChannel.setOnClickListener(null);
        viewRlSendCommentChannel = null;
    }
}
