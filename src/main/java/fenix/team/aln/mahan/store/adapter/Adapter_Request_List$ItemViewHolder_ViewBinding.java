/*
 * Connects each field of an Adapter_Request_List.ItemViewHolder to its view in a row layout, and
 * later clears those links. The constructor looks up all thirteen views by resource id under the
 * given source view and stores them on the holder. unbind then sets the same fields back to null.
 * The holder's ButterKnife.bind call reaches this constructor, so the list here must match the
 * holder's @BindView fields one for one.
 */
package fenix.team.aln.mahan.store.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import fenix.team.aln.mahan.R;

public class Adapter_Request_List$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It is kept so unbind can clear it, and it becomes null once unbind
   * has run.
   */
  private Adapter_Request_List.ItemViewHolder target;

  @UiThread
  public Adapter_Request_List$ItemViewHolder_ViewBinding(Adapter_Request_List.ItemViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the view has another type.
    // The quoted field name goes into that error, so a layout missing any of these ids cannot be
    // bound.
    target.iv_pic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'iv_pic'", ImageView.class);
    target.iv_increase = Utils.findRequiredViewAsType(source, R.id.iv_increase, "field 'iv_increase'", ConstraintLayout.class);
    target.iv_decrease = Utils.findRequiredViewAsType(source, R.id.iv_decrease, "field 'iv_decrease'", ConstraintLayout.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tv_price_show = Utils.findRequiredViewAsType(source, R.id.tv_price_show, "field 'tv_price_show'", TextView.class);
    target.rlItem = Utils.findRequiredViewAsType(source, R.id.rlItem, "field 'rlItem'", ConstraintLayout.class);
    target.pb_delete = Utils.findRequiredViewAsType(source, R.id.pb_delete, "field 'pb_delete'", AVLoadingIndicatorView.class);
    target.ivdelete = Utils.findRequiredViewAsType(source, R.id.ivdelete, "field 'ivdelete'", ImageView.class);
    target.cl_delete = Utils.findRequiredViewAsType(source, R.id.cl_delete, "field 'cl_delete'", ConstraintLayout.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.cl_size = Utils.findRequiredViewAsType(source, R.id.cl_size, "field 'cl_size'", ConstraintLayout.class);
    target.tv_size = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tv_size'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Request_List.ItemViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's views.
    target.iv_pic = null;
    target.iv_increase = null;
    target.iv_decrease = null;
    target.tv_number = null;
    target.tvName = null;
    target.tv_price_show = null;
    target.rlItem = null;
    target.pb_delete = null;
    target.ivdelete = null;
    target.cl_delete = null;
    target.tv_status = null;
    target.cl_size = null;
    target.tv_size = null;
  }
}
