/*
 * Binds the six views of an Adapter_product row holder. The constructor finds the image, four
 * TextViews and the click area in the row view by id and stores them on the holder. unbind() later
 * nulls the same fields. Each lookup fails if the id is absent or the view has the wrong type.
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

public class Adapter_product$ItemViewHolder_ViewBinding implements Unbinder {
  private Adapter_product.ItemViewHolder target;

  @UiThread
  public Adapter_product$ItemViewHolder_ViewBinding(Adapter_product.ItemViewHolder target,
      View source) {
    this.target = target;

    target.iv_pic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'iv_pic'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tv_oldPrice = Utils.findRequiredViewAsType(source, R.id.tv_oldPrice, "field 'tv_oldPrice'", TextView.class);
    // The field tv_newprice is filled from R.id.tv_price, so the field name and the layout id
    // differ. This pairing must match the holder's @BindView.
    target.tv_newprice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_newprice'", TextView.class);
    target.rlclick = Utils.findRequiredViewAsType(source, R.id.rlclick, "field 'rlclick'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_product.ItemViewHolder target = this.target;
    // Because target is nulled next, a repeated unbind() reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_pic = null;
    target.tv_title = null;
    target.tvStatus = null;
    target.tv_oldPrice = null;
    target.tv_newprice = null;
    target.rlclick = null;
  }
}
