/*
 * Fills the six view fields of an Adapter_Product_Wishlist.ItemViewHolder from the row view passed
 * in, and unbind sets them back to null.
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

public class Adapter_Product_Wishlist$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind. unbind uses a null here to reject a second call.
   */
  private Adapter_Product_Wishlist.ItemViewHolder target;

  @UiThread
  public Adapter_Product_Wishlist$ItemViewHolder_ViewBinding(Adapter_Product_Wishlist.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each id must exist under source with the given class, or the lookup throws. rl_size is
    // looked up as RelativeLayout and the others as ImageView or TextView.
    target.iv_pic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'iv_pic'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.tv_size = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tv_size'", TextView.class);
    target.tv_totalPrice = Utils.findRequiredViewAsType(source, R.id.tv_totalPrice, "field 'tv_totalPrice'", TextView.class);
    target.rl_size = Utils.findRequiredViewAsType(source, R.id.rl_size, "field 'rl_size'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Product_Wishlist.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any later unbind fails the null check above.
    this.target = null;

    target.iv_pic = null;
    target.tv_title = null;
    target.tv_count = null;
    target.tv_size = null;
    target.tv_totalPrice = null;
    target.rl_size = null;
  }
}
