/*
 * Fills the six view fields of an Adapter_History_Order.ItemViewHolder from the row view passed
 * in, and unbind sets them back to null.
 */
package fenix.team.aln.mahan.store.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fenix.team.aln.mahan.R;

public class Adapter_History_Order$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind. A null here means unbind already ran, so a
   * further call throws.
   */
  private Adapter_History_Order.ItemViewHolder target;

  @UiThread
  public Adapter_History_Order$ItemViewHolder_ViewBinding(Adapter_History_Order.ItemViewHolder target,
      View source) {
    this.target = target;

    // Every id must be found under source with the named class, or the lookup throws and the
    // holder is not built. btn_show_detail and root are both looked up as ConstraintLayout.
    target.tv_idOrder = Utils.findRequiredViewAsType(source, R.id.tv_idOrder, "field 'tv_idOrder'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.btn_show_detail = Utils.findRequiredViewAsType(source, R.id.btn_show_detail, "field 'btn_show_detail'", ConstraintLayout.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_History_Order.ItemViewHolder target = this.target;
    // Throws on a repeated unbind before clearing anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_idOrder = null;
    target.tv_date = null;
    target.tv_status = null;
    target.tv_price = null;
    target.btn_show_detail = null;
    target.root = null;
  }
}
