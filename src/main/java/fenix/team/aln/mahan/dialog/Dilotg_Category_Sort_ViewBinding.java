/*
 * Connects the dialog's views to its public fields and click methods, and undoes this on unbind.
 * The constructor looks up each required view by id under the given root, checks its type and
 * assigns it to the target. Three clickable views get debouncing listeners that call the target's
 * methods, and two of them share the retry method. Those three views are kept in fields so unbind
 * can detach their listeners after clearing the target's view fields; unbind may run only once.
 */
package fenix.team.aln.mahan.dialog;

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

public class Dilotg_Category_Sort_ViewBinding implements Unbinder {
  private Dilotg_Category_Sort target;

  /**
   * Kept only so unbind can remove their click listeners.
   */
  private View tvAllTryconnection;
  private View tvRetry;
  private View ivClose;

  /**
   * Uses the window's decor view as root, so it must run after setContentView has installed the
   * layout.
   */
  @UiThread
  public Dilotg_Category_Sort_ViewBinding(Dilotg_Category_Sort target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Dilotg_Category_Sort_ViewBinding(final Dilotg_Category_Sort target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field when the view is missing or of another
    // type, so the layout must hold every one of these ids.
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.llLoading, "field 'llLoading'", LinearLayout.class);
    target.ll_base = Utils.findRequiredViewAsType(source, R.id.ll_base, "field 'll_base'", LinearLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.tvNotItem = Utils.findRequiredViewAsType(source, R.id.tvNotItem, "field 'tvNotItem'", TextView.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rvSelect = Utils.findRequiredViewAsType(source, R.id.rvSelect, "field 'rvSelect'", RecyclerView.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'clicktvAll_tryconnection'");
    tvAllTryconnection = view;
    // The debouncing listener ignores a click that follows another too quickly, so a double tap
    // does not start two reloads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clicktvAll_tryconnection();
      }
    });
    // The retry button routes to the same method as the no-network button.
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'clicktvAll_tryconnection'");
    tvRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clicktvAll_tryconnection();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'iv_close'");
    ivClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iv_close();
      }
    });
  }

  /**
   * Overriding subclasses must call this.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes a second call throw; afterwards the activity's view fields are
    // null and these views hold no listeners.
    Dilotg_Category_Sort target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llLoading = null;
    target.ll_base = null;
    target.rlRetry = null;
    target.tvNotItem = null;
    target.rlNoWifi = null;
    target.rvSelect = null;
    target.rlMain = null;
    target.tvTitle = null;

    tvAllTryconnection.setOnClickListener(null);
    tvAllTryconnection = null;
    tvRetry.setOnClickListener(null);
    tvRetry = null;
    ivClose.setOnClickListener(null);
    ivClose = null;
  }
}
