/*
 * Connects an Adapter_Point.ItemViewHolder to the views of its row layout. The constructor looks
 * up each view by id in the source view and stores it in the holder's public fields, and unbind
 * sets those fields back to null. unbind works only once per binding: a second call throws
 * IllegalStateException because target is already null.
 */
package fenix.team.aln.mahan.bahosh_adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fenix.team.aln.mahan.R;

public class Adapter_Point$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder that receives the views; unbind sets it to null to mark the binding as cleared.
   */
  private Adapter_Point.ItemViewHolder target;

  @UiThread
  public Adapter_Point$ItemViewHolder_ViewBinding(Adapter_Point.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each typed lookup throws if the id is missing or the view has another class, so the layout
    // must contain all five views.
    target.tv_text = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tv_text'", TextView.class);
    target.tv_Point = Utils.findRequiredViewAsType(source, R.id.tv_Point, "field 'tv_Point'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.iv_line = Utils.findRequiredViewAsType(source, R.id.iv_line, "field 'iv_line'", ImageView.class);
    target.rlItem = Utils.findRequiredViewAsType(source, R.id.rlItem, "field 'rlItem'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Point.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_text = null;
    target.tv_Point = null;
    target.tvTime = null;
    target.iv_line = null;
    target.rlItem = null;
  }
}
