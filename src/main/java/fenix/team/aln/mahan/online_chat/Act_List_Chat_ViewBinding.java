/*
 * Wires Act_List_Chat's nine view fields and four click targets to views found by id, and undoes
 * the wiring in unbind. Every lookup is required, so a layout missing any of these ids fails at
 * bind time. Each click passes through a debouncing listener that calls the matching activity
 * method. tvAll_tryconnection and tvRetry both lead to clicktvAll_tryconnection. After unbind,
 * target is null and a second unbind throws.
 */
package fenix.team.aln.mahan.online_chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.ProgressView;

import fenix.team.aln.mahan.R;

public class Act_List_Chat_ViewBinding implements Unbinder {
  private Act_List_Chat target;

  /**
   * Kept so unbind can detach the listener from each clickable view.
   */
  private View backView;

  private View onlineChatView;

  private View tryConnectionView;

  private View retryView;

  @UiThread
  public Act_List_Chat_ViewBinding(Act_List_Chat target) {
    // Searches the whole window, starting from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_List_Chat_ViewBinding(final Act_List_Chat target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type. The quoted text names
    // the field in the error.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_suppList, "field 'rvList'", RecyclerView.class);
    target.iv_advisor = Utils.findRequiredViewAsType(source, R.id.iv_advisor, "field 'iv_advisor'", ImageView.class);
    target.tvNotItem = Utils.findRequiredViewAsType(source, R.id.tvNotItem, "field 'tvNotItem'", TextView.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.clMain = Utils.findRequiredViewAsType(source, R.id.clMain, "field 'clMain'", ConstraintLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    // rl_online_chat is the view the activity resizes, while rl_online_chat_click is a separate id
    // that receives the tap.
    target.rl_online_chat = Utils.findRequiredViewAsType(source, R.id.rl_online_chat, "field 'rl_online_chat'", RelativeLayout.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'iv_back'");
    backView = view;
    // Debouncing collapses rapid repeated taps on back into one call to finish.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.iv_back();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_online_chat_click, "method 'rl_online_chat_click'");
    onlineChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.rl_online_chat_click();
      }
    });
    // Both retry buttons share the handler that restarts paging from page 1.
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'clicktvAll_tryconnection'");
    tryConnectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clicktvAll_tryconnection();
      }
    });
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
    Act_List_Chat target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views held by the activity.
    target.rvList = null;
    target.iv_advisor = null;
    target.tvNotItem = null;
    target.rlNoWifi = null;
    target.clMain = null;
    target.rlLoading = null;
    target.rlRetry = null;
    target.rl_online_chat = null;
    target.pv_loadingbt = null;

    // Clearing the listeners stops the views from keeping the activity alive through the anonymous
    // click classes.
    backView.setOnClickListener(null);
    backView = null;
    onlineChatView.setOnClickListener(null);
    onlineChatView = null;
    tryConnectionView.setOnClickListener(null);
    tryConnectionView = null;
    retryView.setOnClickListener(null);
    retryView = null;
  }
}
