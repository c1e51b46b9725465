/*
 * Connects the eight view fields of a chat row's ItemViewHolder to the views inside that row and
 * later detaches them. The constructor looks up each id in the source view and casts it to the
 * field's type, so a missing view or a wrong type fails as soon as the holder is built. unbind
 * then clears the same eight fields, and it may be called only once per binding.
 */
package fenix.team.aln.mahan.online_chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fenix.team.aln.mahan.R;

public class Adapter_Chat$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled in; unbind sets this to null so that a second call can be detected.
   */
  private Adapter_Chat.ItemViewHolder target;

  @UiThread
  public Adapter_Chat$ItemViewHolder_ViewBinding(Adapter_Chat.ItemViewHolder target, View source) {
    this.target = target;

    // Every lookup is required: Utils throws if the id is absent from source, and the quoted field
    // name goes into that error message.
    target.constraint_send = Utils.findRequiredViewAsType(source, R.id.constraint_send, "field 'constraint_send'", ConstraintLayout.class);
    target.constraint_receive = Utils.findRequiredViewAsType(source, R.id.constraint_receive, "field 'constraint_receive'", ConstraintLayout.class);
    target.tv_chat_send = Utils.findRequiredViewAsType(source, R.id.tv_chat_send, "field 'tv_chat_send'", TextView.class);
    target.tv_chat_recive = Utils.findRequiredViewAsType(source, R.id.tv_chat_recive, "field 'tv_chat_recive'", TextView.class);
    target.tv_time_recive = Utils.findRequiredViewAsType(source, R.id.tv_time_recive, "field 'tv_time_recive'", TextView.class);
    target.tv_time_send = Utils.findRequiredViewAsType(source, R.id.tv_time_send, "field 'tv_time_send'", TextView.class);
    target.tv_date_send = Utils.findRequiredViewAsType(source, R.id.tv_date_send, "field 'tv_date_send'", TextView.class);
    target.iv_send = Utils.findRequiredViewAsType(source, R.id.iv_send, "field 'iv_send'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Chat.ItemViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so any later unbind fails at the
    // check above.
    this.target = null;

    // Nulling each field leaves the holder with no references to the row's views.
    target.constraint_send = null;
    target.constraint_receive = null;
    target.tv_chat_send = null;
    target.tv_chat_recive = null;
    target.tv_time_recive = null;
    target.tv_time_send = null;
    target.tv_date_send = null;
    target.iv_send = null;
  }
}
