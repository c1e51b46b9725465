/*
 * Connects the six view fields of Adapter_Request_List_Submitted.ItemViewHolder to a row's views
 * by resource id, and clears them again in unbind, which may run only once. Three fields take ids
 * with other names: tv_number comes from tv_count, tvName from tv_title and tv_price from
 * tv_totalPrice. Renaming a layout id therefore means changing both the lookup here and the
 * matching @BindView.
 */
package fenix.team.aln.mahan.store.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fenix.team.aln.mahan.R;

public class Adapter_Request_List_Submitted$ItemViewHolder_ViewBinding implements Unbinder {
  private Adapter_Request_List_Submitted.ItemViewHolder target;

  @UiThread
  public Adapter_Request_List_Submitted$ItemViewHolder_ViewBinding(
      Adapter_Request_List_Submitted.ItemViewHolder target, View source) {
    this.target = target;

    target.iv_pic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'iv_pic'", ImageView.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_number'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvName'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_totalPrice, "field 'tv_price'", TextView.class);
    target.rl_size = Utils.findRequiredViewAsType(source, R.id.rl_size, "field 'rl_size'", RelativeLayout.class);
    target.tv_size = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tv_size'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Request_List_Submitted.ItemViewHolder target = this.target;
    // A second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_pic = null;
    target.tv_number = null;
    target.tvName = null;
    target.tv_price = null;
    target.rl_size = null;
    target.tv_size = null;
  }
}
