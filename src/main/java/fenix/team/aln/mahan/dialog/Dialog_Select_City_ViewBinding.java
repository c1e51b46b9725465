/*
 * Connects a Dialog_Select_City to its views: six views are looked up by id and stored in the
 * target's fields, and three click sources are wired up. tvAll_tryconnection and tvRetry both call
 * clicktvAll_tryconnection, and ivBack calls back. unbind clears the fields and detaches each
 * listener; calling it a second time throws.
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

public class Dialog_Select_City_ViewBinding implements Unbinder {
  private Dialog_Select_City target;

  private View viewTvAllTryConnection;
  private View viewTvRetry;
  private View viewIvBack;

  @UiThread
  public Dialog_Select_City_ViewBinding(Dialog_Select_City target) {
    // Lookups search the target's window decor view, so the activity's content view must be set
    // before this constructor runs. A missing id fails at once.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Dialog_Select_City_ViewBinding(final Dialog_Select_City target, View source) {
    this.target = target;

    View view;
    target.rvSelect_City = Utils.findRequiredViewAsType(source, R.id.rvSelect_city, "field 'rvSelect_City'", RecyclerView.class);
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.llLoading, "field 'llLoading'", LinearLayout.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'clicktvAll_tryconnection'");
    viewTvAllTryConnection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktvAll_tryconnection();
      }
    });
    // Two separate views share one handler, so each is kept in its own field for unbind to detach.
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'clicktvAll_tryconnection'");
    viewTvRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktvAll_tryconnection();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'back'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // back receives the clicked view itself, though the handler only finishes the activity.
        target.back(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Dialog_Select_City target = this.target;
    // target doubles as the bound flag: it is nulled before any field is cleared, so a second call
    // fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSelect_City = null;
    target.llLoading = null;
    target.llMain = null;
    target.rlNoWifi = null;
    target.rlRetry = null;
    target.tv_name = null;

    // The listeners are removed so the views no longer hold the anonymous classes that reference
    // the target activity.
    viewTvAllTryConnection.setOnClickListener(null);
    viewTvAllTryConnection = null;
    viewTvRetry.setOnClickListener(null);
    viewTvRetry = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
