/*
 * Wires the six view fields of an Adapter_Result item holder to views found by id in a row view,
 * and clears them again on unbind. Every lookup is required, so a row layout lacking one of the
 * ids, or holding a view of another type there, fails inside the constructor rather than at first
 * use.
 */
package fenix.team.aln.mahan.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fenix.team.aln.mahan.R;

public class Adapter_Result$ItemViewHolder_ViewBinding implements Unbinder {
  private Adapter_Result.ItemViewHolder target;

  @UiThread
  public Adapter_Result$ItemViewHolder_ViewBinding(Adapter_Result.ItemViewHolder target,
      View source) {
    this.target = target;

    target.iv_pic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'iv_pic'", ImageView.class);
    target.tv_play = Utils.findRequiredViewAsType(source, R.id.tv_play, "field 'tv_play'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.clItem = Utils.findRequiredViewAsType(source, R.id.clItem, "field 'clItem'", ConstraintLayout.class);
    target.cl_Base = Utils.findRequiredViewAsType(source, R.id.cl_Base, "field 'cl_Base'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Result.ItemViewHolder target = this.target;
    // A second call finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_pic = null;
    target.tv_play = null;
    target.tv_name = null;
    target.tv_content = null;
    target.clItem = null;
    target.cl_Base = null;
  }
}
