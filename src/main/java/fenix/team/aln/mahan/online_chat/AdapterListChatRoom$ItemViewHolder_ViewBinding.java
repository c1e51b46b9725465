/*
 * Fills the three image and title fields of an AdapterListChatRoom.ItemViewHolder from its item
 * view by id and class, failing at once if any view is missing. unbind() nulls the same fields,
 * and calling it a second time throws IllegalStateException.
 */
package fenix.team.aln.mahan.online_chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fenix.team.aln.mahan.R;

public class AdapterListChatRoom$ItemViewHolder_ViewBinding implements Unbinder {
  private AdapterListChatRoom.ItemViewHolder target;

  @UiThread
  public AdapterListChatRoom$ItemViewHolder_ViewBinding(AdapterListChatRoom.ItemViewHolder target,
      View source) {
    this.target = target;

    // Lookups are relative to source, the item root that ItemViewHolder's constructor passes to
    // ButterKnife.bind.
    target.iv_bgItem = Utils.findRequiredViewAsType(source, R.id.iv_bgItem, "field 'iv_bgItem'", ImageView.class);
    target.iv_shadow = Utils.findRequiredViewAsType(source, R.id.iv_shadow, "field 'iv_shadow'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterListChatRoom.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_bgItem = null;
    target.iv_shadow = null;
    target.tv_title = null;
  }
}
