/*
 * Binds an Act_ListDownload activity's download panel to its layout. Views found by id fill 18
 * activity fields, and four of those views also get debounced click listeners. The cancel,
 * minimize and delete-all views are each cast into a field and given a listener in the same step,
 * while the back view gets only a listener. Those four clickable views are kept in their own
 * fields so that unbind, which runs once, can null every activity field and then detach each
 * listener.
 */
package fenix.team.aln.mahan;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class Act_ListDownload_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind; a null value here means the bindings were already released.
     */
    private Act_ListDownload target;

    /**
     * Kept only for unbind; the activity's own fields are nulled separately.
     */
    private View viewDeleteAll;
    private View viewCancel;
    private View viewMinimize;
    private View viewBack;

    @UiThread
    public Act_ListDownload_ViewBinding(Act_ListDownload target) {
        // Looks under the window's decor view, so this constructor works only after the activity
        // has set its content view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Act_ListDownload_ViewBinding(final Act_ListDownload target, View source) {
        this.target = target;

        View view;
        // The layout ids do not match the field names (rlListDownload_main becomes rl_main), so
        // renaming one side means updating this mapping.
        target.rl_main = Utils.findRequiredViewAsType(source, R.id.rlListDownload_main, "field 'rl_main'", RelativeLayout.class);
        target.rv_download = Utils.findRequiredViewAsType(source, R.id.rvListDownload_list, "field 'rv_download'", RecyclerView.class);
        target.pb_download = Utils.findRequiredViewAsType(source, R.id.pbListDownload_percntage, "field 'pb_download'", ProgressBar.class);
        target.tv_perncetage = Utils.findRequiredViewAsType(source, R.id.tvListDownload_percenteagepb, "field 'tv_perncetage'", TextView.class);
        target.tv_sizepb = Utils.findRequiredViewAsType(source, R.id.tvListDownload_sizepb, "field 'tv_sizepb'", TextView.class);
        target.tv_namefile = Utils.findRequiredViewAsType(source, R.id.tvListDownload_name, "field 'tv_namefile'", TextView.class);
        target.tv_trainclass = Utils.findRequiredViewAsType(source, R.id.tvListDownload_clsstrain, "field 'tv_trainclass'", TextView.class);
        target.rl_percentage = Utils.findRequiredViewAsType(source, R.id.rlListDownload_showPercentage, "field 'rl_percentage'", RelativeLayout.class);
        // A single lookup feeds both the field and the listener, and the error text names both so
        // a missing id reports what depended on it.
        view = Utils.findRequiredView(source, R.id.rlListDownload_btncancell, "field 'rl_btncancell' and method 'cancellDialog'");
        // castView checks the type of a view that was already found, throwing if it is not a
        // RelativeLayout, so the listener below is attached only to a correctly typed view.
        target.rl_btncancell = Utils.castView(view, R.id.rlListDownload_btncancell, "field 'rl_btncancell'", RelativeLayout.class);
        viewCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The cancel handler takes no arguments, unlike the delete-all and back handlers,
                // which receive the clicked view.
                target.cancellDialog();
            }
        });
        // The minimize button's handler is stopDownloadDialog, so tapping minimize goes through
        // that dialog method and not through a method named after minimize.
        view = Utils.findRequiredView(source, R.id.rlListDownload_btnminimize, "field 'rl_btnminimize' and method 'stopDownloadDialog'");
        target.rl_btnminimize = Utils.castView(view, R.id.rlListDownload_btnminimize, "field 'rl_btnminimize'", RelativeLayout.class);
        viewMinimize = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.stopDownloadDialog();
            }
        });
        // These text and layout views have no listeners and are simply located and assigned.
        target.tv_btnCancell = Utils.findRequiredViewAsType(source, R.id.tvListDownload_btncancell, "field 'tv_btnCancell'", TextView.class);
        target.tv_btnMini = Utils.findRequiredViewAsType(source, R.id.tvListDownload_btnminimize, "field 'tv_btnMini'", TextView.class);
        target.tv_boxdlnodata = Utils.findRequiredViewAsType(source, R.id.tvListDownload_nodataboxdl, "field 'tv_boxdlnodata'", TextView.class);
        target.tv_noitem = Utils.findRequiredViewAsType(source, R.id.tvListDownload_nomore, "field 'tv_noitem'", TextView.class);
        target.ll_boxdl = Utils.findRequiredViewAsType(source, R.id.llListDownload_boxdl, "field 'll_boxdl'", LinearLayout.class);
        target.ll_boxbtndl = Utils.findRequiredViewAsType(source, R.id.llListDownload_boxbuttondl, "field 'll_boxbtndl'", LinearLayout.class);
        target.tv_Download_complete = Utils.findRequiredViewAsType(source, R.id.tvListDownload_complete, "field 'tv_Download_complete'", TextView.class);
        // The field and the handler method share the name btn_delete_all, and the handler receives
        // the clicked view.
        view = Utils.findRequiredView(source, R.id.btn_delete_all, "field 'btn_delete_all' and method 'btn_delete_all'");
        // The delete-all control is typed as a CardView, so a layout change to another type fails
        // at this cast.
        target.btn_delete_all = Utils.castView(view, R.id.btn_delete_all, "field 'btn_delete_all'", CardView.class);
        viewDeleteAll = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btn_delete_all(v);
            }
        });
        // The back view has no activity field and exists here only as a click target for
        // onClickBackMain.
        view = Utils.findRequiredView(source, R.id.ivback, "method 'onClickBackMain'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickBackMain(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        Act_ListDownload target = this.target;
        // Stops a second unbind before it can reach the listener fields, which are already null
        // after the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All 18 fields assigned in the constructor are cleared here, and any new binding must be
        // added to both places.
        target.rl_main = null;
        target.rv_download = null;
        target.pb_download = null;
        target.tv_perncetage = null;
        target.tv_sizepb = null;
        target.tv_namefile = null;
        target.tv_trainclass = null;
        target.rl_percentage = null;
        target.rl_btncancell = null;
        target.rl_btnminimize = null;
        target.tv_btnCancell = null;
        target.tv_btnMini = null;
        target.tv_boxdlnodata = null;
        target.tv_noitem = null;
        target.ll_boxdl = null;
        target.ll_boxbtndl = null;
        target.tv_Download_complete = null;
        target.btn_delete_all = null;

        // Listeners are removed in the order cancel, minimize, delete-all, back; each view
        // reference is dropped right after its listener is removed.
        viewCancel.setOnClickListener(null);
        viewCancel = null;
        viewMinimize.setOnClickListener(null);
        viewMinimize = null;
        viewDeleteAll.setOnClickListener(null);
        viewDeleteAll = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
