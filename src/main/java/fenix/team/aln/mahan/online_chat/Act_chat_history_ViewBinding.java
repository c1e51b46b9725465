/*
 * Connects Act_chat_history to its layout: the constructor finds each required view by id, checks
 * its class, stores it in the activity's fields and wires the send and back images to button() and
 * onClickBack(). unbind() reverses this by nulling the fields and removing both click listeners. A
 * binding can be cleared only once.
 */
package fenix.team.aln.mahan.online_chat;

import android.view.View;
import android.widget.EditText;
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

public class Act_chat_history_ViewBinding implements Unbinder {
  private Act_chat_history target;

  private View viewSendChat;

  private View viewBack;

  @UiThread
  public Act_chat_history_ViewBinding(Act_chat_history target) {
    // With no explicit root, lookups start from the window's decor view, so the content view must
    // already be set, as onCreate does with setContentView before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_chat_history_ViewBinding(final Act_chat_history target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view has another
    // class, naming the field in its message.
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    target.et_chat = Utils.findRequiredViewAsType(source, R.id.et_chat, "field 'et_chat'", EditText.class);
    target.tv_sales_expert = Utils.findRequiredViewAsType(source, R.id.tv_sales_expert, "field 'tv_sales_expert'", TextView.class);
    target.tv_is_online = Utils.findRequiredViewAsType(source, R.id.tv_is_online, "field 'tv_is_online'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_send_chat, "field 'iv_send_chat' and method 'button'");
    target.iv_send_chat = Utils.castView(view, R.id.iv_send_chat, "field 'iv_send_chat'", ImageView.class);
    viewSendChat = view;
    // DebouncingOnClickListener ignores further clicks until the first one has been handled, so a
    // quick double tap calls button() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.button();
      }
    });
    target.ct_type_message = Utils.findRequiredViewAsType(source, R.id.ct_type_message, "field 'ct_type_message'", ConstraintLayout.class);
    // The back image has no field on the activity; only its view is kept here, so unbind can
    // remove the listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickBack'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_chat_history target = this.target;
    // A second call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_list = null;
    target.rlLoading = null;
    target.pv_loadingbt = null;
    target.et_chat = null;
    target.tv_sales_expert = null;
    target.tv_is_online = null;
    target.iv_send_chat = null;
    target.ct_type_message = null;

    viewSendChat.setOnClickListener(null);
    viewSendChat = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
