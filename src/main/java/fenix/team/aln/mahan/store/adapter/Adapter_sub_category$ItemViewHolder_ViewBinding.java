/*
 * Connects a sub-category row's views to an Adapter_sub_category.ItemViewHolder and later releases
 * them: the constructor finds each view by id in the row view and stores it in the holder's public
 * fields, and unbind sets those fields and the kept holder back to null.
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

public class Adapter_sub_category$ItemViewHolder_ViewBinding implements Unbinder {
  private Adapter_sub_category.ItemViewHolder target;

  @UiThread
  public Adapter_sub_category$ItemViewHolder_ViewBinding(Adapter_sub_category.ItemViewHolder target, View source) {
    this.target = target;

    target.iv_pic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'iv_pic'", ImageView.class);
    target.tvNameCategory = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvNameCategory'", TextView.class);
    target.rlclick = Utils.findRequiredViewAsType(source, R.id.rlclick, "field 'rlclick'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_sub_category.ItemViewHolder target = this.target;
    // A second unbind call throws here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_pic = null;
    target.tvNameCategory = null;
    target.rlclick = null;
  }
}
