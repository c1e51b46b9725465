/*
 * Binds the views and click handlers of an Act_ListChannel_For_Edit activity by finding each id
 * under a root view and storing the results in the activity's fields, then undoes all of it in
 * unbind. The one-argument constructor uses the window's decor view as that root. The
 * try-connection and retry views both call the same clicktvAll_tryconnection handler, and the back
 * view calls onClickBack. The three clickable views are held here only so that unbind can detach
 * their listeners. Only one unbind call is allowed; a second one throws.
 */
package fenix.team.aln.mahan;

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

public class Act_ListChannel_For_Edit_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind; null means the bindings have been cleared.
   */
  private Act_ListChannel_For_Edit target;

  private View viewTryConnection;

  private View viewRetry;

  private View viewBack;

  @UiThread
  public Act_ListChannel_For_Edit_ViewBinding(Act_ListChannel_For_Edit target) {
    // The decor view holds the whole window, so any id from the content layout can be found, but
    // setContentView must already have run or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_ListChannel_For_Edit_ViewBinding(final Act_ListChannel_For_Edit target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is absent or the view has a different type, and the
    // quoted text names the field in that error message.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    target.tvNotItem = Utils.findRequiredViewAsType(source, R.id.tvNotItem, "field 'tvNotItem'", TextView.class);
    // This view gets a listener but no activity field, so a reference is kept here for unbind to
    // reach it later.
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'clicktvAll_tryconnection'");
    viewTryConnection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clicktvAll_tryconnection();
      }
    });
    // The retry view shares the try-connection handler, so both buttons trigger the same reload.
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'clicktvAll_tryconnection'");
    viewRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clicktvAll_tryconnection();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivback, "method 'onClickBack'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_ListChannel_For_Edit target = this.target;
    // The guard makes a second unbind fail loudly instead of touching views that were already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets a destroyed view tree be collected while the activity
    // object still lives.
    target.rvList = null;
    target.rlLoading = null;
    target.rlNoWifi = null;
    target.rlMain = null;
    target.rlRetry = null;
    target.pv_loadingbt = null;
    target.tvNotItem = null;

    // Removing each listener drops the anonymous class's hold on the activity through the captured
    // target.
    viewTryConnection.setOnClickListener(null);
    viewTryConnection = null;
    viewRetry.setOnClickListener(null);
    viewRetry = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
