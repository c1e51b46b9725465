/*
 * Connects an Act_ListChannel activity to its layout by finding required views by id, assigning
 * them to the activity's fields, and installing debounced click listeners, then releases all of
 * that in unbind. Its structure matches the list-channel edit binding: seven fields, three
 * clickable views, and one shared reload handler for both the try-connection and retry buttons.
 * Construction must happen after the layout is set. Unbind clears the target first, so only one
 * call is allowed.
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

public class Act_ListChannel_ViewBinding implements Unbinder {
  /**
   * Becomes null once unbind runs, and the unbind guard relies on that.
   */
  private Act_ListChannel target;

  private View viewTryConnection;

  private View viewRetry;

  private View viewBack;

  @UiThread
  public Act_ListChannel_ViewBinding(Act_ListChannel target) {
    // This constructor searches the decor view, so it finds views only after the activity's
    // content has been inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_ListChannel_ViewBinding(final Act_ListChannel target, View source) {
    this.target = target;

    View view;
    // Each of these lookups throws an exception instead of returning null when the id is missing
    // or the type does not match.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    target.tvNotItem = Utils.findRequiredViewAsType(source, R.id.tvNotItem, "field 'tvNotItem'", TextView.class);
    // Clickable views with no activity field are kept here only so their listeners can be removed
    // during unbind.
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'clicktvAll_tryconnection'");
    viewTryConnection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clicktvAll_tryconnection();
      }
    });
    // Two separate buttons lead to one reload method, so both retry paths behave the same way.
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
    Act_ListChannel target = this.target;
    // A repeated unbind throws at this check before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These fields become null after unbind, so activity code that runs later must not use them.
    target.rvList = null;
    target.rlLoading = null;
    target.rlNoWifi = null;
    target.rlMain = null;
    target.rlRetry = null;
    target.pv_loadingbt = null;
    target.tvNotItem = null;

    // Clearing each listener breaks the link from the view back to the activity through the
    // listener's captured target.
    viewTryConnection.setOnClickListener(null);
    viewTryConnection = null;
    viewRetry.setOnClickListener(null);
    viewRetry = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
