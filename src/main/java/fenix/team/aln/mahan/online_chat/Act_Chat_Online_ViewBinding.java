/*
 * Wires Act_Chat_Online's view fields and click handlers to views found by id, and undoes the
 * wiring in unbind. The constructor looks up every view as required, so a layout missing one of
 * these ids fails when binding rather than later. Clicks go through debouncing listeners to back
 * or clicktvAll_tryconnection, and two ids share the latter. unbind may run only once: a second
 * call throws, because target has already been cleared.
 */
package fenix.team.aln.mahan.online_chat;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenix.team.aln.mahan.R;

public class Act_Chat_Online_ViewBinding implements Unbinder {
  private Act_Chat_Online target;

  /**
   * Click views are kept so unbind can remove their listeners.
   */
  private View backView;

  private View tryConnectionView;

  private View retryView;

  @UiThread
  public Act_Chat_Online_ViewBinding(Act_Chat_Online target) {
    // Uses the window's decor view as the search root, so ids are looked up across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Chat_Online_ViewBinding(final Act_Chat_Online target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view has a different type. The quoted text names the field
    // in that error message.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_suppList, "field 'rvList'", RecyclerView.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.tvNotItem = Utils.findRequiredViewAsType(source, R.id.tvNotItem, "field 'tvNotItem'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    backView = view;
    // DebouncingOnClickListener collapses rapid repeated taps into a single call to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'clicktvAll_tryconnection'");
    tryConnectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clicktvAll_tryconnection();
      }
    });
    // tvRetry is routed to the same handler as tvAll_tryconnection, so both panels retry the
    // fetch.
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'clicktvAll_tryconnection'");
    retryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clicktvAll_tryconnection();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_Chat_Online target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.rlNoWifi = null;
    target.rlRetry = null;
    target.rlLoading = null;
    target.tvNotItem = null;

    // Removing the listeners stops the views from keeping a reference to the activity through the
    // anonymous classes.
    backView.setOnClickListener(null);
    backView = null;
    tryConnectionView.setOnClickListener(null);
    tryConnectionView = null;
    retryView.setOnClickListener(null);
    retryView = null;
  }
}
