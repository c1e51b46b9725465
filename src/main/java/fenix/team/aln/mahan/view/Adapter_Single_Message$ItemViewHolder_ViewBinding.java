/*
 * Fills the four public view fields of an Adapter_Single_Message.ItemViewHolder from a message row
 * and clears them on unbind. A missing id or a wrong view class fails at construction, and a
 * second unbind throws.
 */
package fenix.team.aln.mahan.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fenix.team.aln.mahan.R;

public class Adapter_Single_Message$ItemViewHolder_ViewBinding implements Unbinder {
  private Adapter_Single_Message.ItemViewHolder target;

  @UiThread
  public Adapter_Single_Message$ItemViewHolder_ViewBinding(Adapter_Single_Message.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup uses the view id of the same name as the field, cast to ImageView or TextView.
    target.iv_userImg = Utils.findRequiredViewAsType(source, R.id.iv_userImg, "field 'iv_userImg'", ImageView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tvUser = Utils.findRequiredViewAsType(source, R.id.tvUser, "field 'tvUser'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Single_Message.ItemViewHolder target = this.target;
    // A null target means unbind has already run once, so the call is refused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_userImg = null;
    target.tv_content = null;
    target.tv_date = null;
    target.tvUser = null;
  }
}
