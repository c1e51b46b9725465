/*
 * Connects DialogStartChat's annotated fields and click handlers to the views of its layout, and
 * undoes that on unbind. The constructor looks up each view by id, assigns it to the matching
 * public field, and attaches click listeners that call the target's methods. unbind clears every
 * field and listener it set. Lookups run against the window's decor view, so the binding must be
 * created after setContentView.
 */
package fenix.team.aln.mahan.online_chat;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import fenix.team.aln.mahan.R;

public class DialogStartChat_ViewBinding implements Unbinder {
  /**
   * Held until unbind; once it is null, the binding counts as cleared.
   */
  private DialogStartChat target;

  /**
   * The click-bound views are kept so that unbind can detach their listeners.
   */
  private View tvStartChatView;

  private View tvAllTryConnectionView;

  private View tvRetryView;

  private View ivCloseView;

  @UiThread
  public DialogStartChat_ViewBinding(DialogStartChat target) {
    // Searches the activity's decor view, so every id must already be in the content set on the
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogStartChat_ViewBinding(final DialogStartChat target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when an id is missing or has the wrong type, naming the field
    // in its message.
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.ll_main = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'll_main'", LinearLayout.class);
    target.rv_trains = Utils.findRequiredViewAsType(source, R.id.rv_trains, "field 'rv_trains'", RecyclerView.class);
    target.et_title = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'et_title'", EditText.class);
    // tv_start_chat is both a field and a click handler, so the view is found once, cast for the
    // field and given the listener.
    view = Utils.findRequiredView(source, R.id.tv_start_chat, "field 'tv_start_chat' and method 'tv_start_chat'");
    target.tv_start_chat = Utils.castView(view, R.id.tv_start_chat, "field 'tv_start_chat'", TextView.class);
    tvStartChatView = view;
    // DebouncingOnClickListener ignores a second click that arrives in quick succession after the
    // first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_start_chat();
      }
    });
    target.tv_select_month = Utils.findRequiredViewAsType(source, R.id.tv_select_month, "field 'tv_select_month'", TextView.class);
    target.month_selector = Utils.findRequiredViewAsType(source, R.id.month_selector, "field 'month_selector'", Spinner.class);
    target.pb_trains = Utils.findRequiredViewAsType(source, R.id.pb_trains, "field 'pb_trains'", AVLoadingIndicatorView.class);
    target.pb_month = Utils.findRequiredViewAsType(source, R.id.pb_month, "field 'pb_month'", AVLoadingIndicatorView.class);
    target.pb_startchat = Utils.findRequiredViewAsType(source, R.id.pb_startchat, "field 'pb_startchat'", AVLoadingIndicatorView.class);
    // tvAll_tryconnection and tvRetry both route to the same retry method.
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'clicktvAll_tryconnection'");
    tvAllTryConnectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktvAll_tryconnection();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'clicktvAll_tryconnection'");
    tvRetryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktvAll_tryconnection();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivClose, "method 'back'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogStartChat target = this.target;
    // A second call throws, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null drops the activity's hold on its views.
    target.rlNoWifi = null;
    target.rlRetry = null;
    target.rlLoading = null;
    target.ll_main = null;
    target.rv_trains = null;
    target.et_title = null;
    target.tv_start_chat = null;
    target.tv_select_month = null;
    target.month_selector = null;
    target.pb_trains = null;
    target.pb_month = null;
    target.pb_startchat = null;

    // The listeners are removed so that the views no longer reference the target.
    tvStartChatView.setOnClickListener(null);
    tvStartChatView = null;
    tvAllTryConnectionView.setOnClickListener(null);
    tvAllTryConnectionView = null;
    tvRetryView.setOnClickListener(null);
    tvRetryView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
