/*
 * Connects Dialog_Downloading's layout to its public view fields and click methods. The
 * constructor looks up each required view by id in the given root, casts it to the field's type
 * and assigns it to the activity. It also attaches debounced click listeners that call
 * cancellDialog and stopDownloadDialog. unbind reverses all of this and may run only once per
 * binding.
 */
package fenix.team.aln.mahan.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenix.team.aln.mahan.R;

public class Dialog_Downloading_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which uses null as its "already unbound" marker.
   */
  private Dialog_Downloading target;

  /**
   * Both clickable views are kept so unbind can detach their listeners after the activity's fields
   * are nulled.
   */
  private View viewBtnMinimize;

  private View viewBtnCancell;

  @UiThread
  public Dialog_Downloading_ViewBinding(Dialog_Downloading target) {
    // With no explicit root, the window's decor view is searched, which covers the whole inflated
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Dialog_Downloading_ViewBinding(final Dialog_Downloading target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click listener; the description string names both
    // for the error raised when the id is not in the layout.
    view = Utils.findRequiredView(source, R.id.rlListDownload_btncancell, "field 'rl_btncancell' and method 'cancellDialog'");
    target.rl_btncancell = Utils.castView(view, R.id.rlListDownload_btncancell, "field 'rl_btncancell'", RelativeLayout.class);
    viewBtnCancell = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so one tap cannot start and then stop the service.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancellDialog();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlListDownload_btnminimize, "field 'rl_btnminimize' and method 'stopDownloadDialog'");
    target.rl_btnminimize = Utils.castView(view, R.id.rlListDownload_btnminimize, "field 'rl_btnminimize'", RelativeLayout.class);
    viewBtnMinimize = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.stopDownloadDialog();
      }
    });
    target.tv_btnCancell = Utils.findRequiredViewAsType(source, R.id.tvListDownload_btncancell, "field 'tv_btnCancell'", TextView.class);
    target.ll_boxdl = Utils.findRequiredViewAsType(source, R.id.llListDownload_boxdl, "field 'll_boxdl'", LinearLayout.class);
    target.ll_boxbtndl = Utils.findRequiredViewAsType(source, R.id.llListDownload_boxbuttondl, "field 'll_boxbtndl'", LinearLayout.class);
    target.tv_boxdlnodata = Utils.findRequiredViewAsType(source, R.id.tvListDownload_nodataboxdl, "field 'tv_boxdlnodata'", TextView.class);
    target.pb_download = Utils.findRequiredViewAsType(source, R.id.pbListDownload_percntage, "field 'pb_download'", ProgressBar.class);
    target.tv_perncetage = Utils.findRequiredViewAsType(source, R.id.tvListDownload_percenteagepb, "field 'tv_perncetage'", TextView.class);
    target.tv_sizepb = Utils.findRequiredViewAsType(source, R.id.tvListDownload_sizepb, "field 'tv_sizepb'", TextView.class);
    target.tv_namefile = Utils.findRequiredViewAsType(source, R.id.tvListDownload_name, "field 'tv_namefile'", TextView.class);
    target.tv_trainclass = Utils.findRequiredViewAsType(source, R.id.tvListDownload_clsstrain, "field 'tv_trainclass'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Dialog_Downloading target = this.target;
    // A second unbind fails here rather than calling setOnClickListener on views already set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_btncancell = null;
    target.rl_btnminimize = null;
    target.tv_btnCancell = null;
    target.ll_boxdl = null;
    target.ll_boxbtndl = null;
    target.tv_boxdlnodata = null;
    target.pb_download = null;
    target.tv_perncetage = null;
    target.tv_sizepb = null;
    target.tv_namefile = null;
    target.tv_trainclass = null;

    viewBtnCancell.setOnClickListener(null);
    viewBtnCancell = null;
    viewBtnMinimize.setOnClickListener(null);
    viewBtnMinimize = null;
  }
}
