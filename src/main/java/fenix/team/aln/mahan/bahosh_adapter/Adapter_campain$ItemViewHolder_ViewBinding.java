/*
 * Looks up each view field of an Adapter_campain item holder by id under the item view, and later
 * clears those fields. The constructor assigns every field from the source view. unbind sets the
 * same fields to null and drops the holder reference, so it can succeed only once per binding.
 */
package fenix.team.aln.mahan.bahosh_adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fenix.team.aln.mahan.R;

public class Adapter_campain$ItemViewHolder_ViewBinding implements Unbinder {
  private Adapter_campain.ItemViewHolder target;

  @UiThread
  public Adapter_campain$ItemViewHolder_ViewBinding(Adapter_campain.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception that names the field if the id is missing under source or
    // the view is not of the stated class. The inflated layout therefore needs all seven ids.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.ivVideo = Utils.findRequiredViewAsType(source, R.id.ivVideo, "field 'ivVideo'", ImageView.class);
    target.rlItem = Utils.findRequiredViewAsType(source, R.id.rlItem, "field 'rlItem'", RelativeLayout.class);
    target.rlImage = Utils.findRequiredViewAsType(source, R.id.rlImage, "field 'rlImage'", RelativeLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.llContent, "field 'llContent'", LinearLayout.class);
    target.tv_show = Utils.findRequiredViewAsType(source, R.id.tv_show, "field 'tv_show'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_campain.ItemViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvContent = null;
    target.ivVideo = null;
    target.rlItem = null;
    target.rlImage = null;
    target.llContent = null;
    target.tv_show = null;
  }
}
