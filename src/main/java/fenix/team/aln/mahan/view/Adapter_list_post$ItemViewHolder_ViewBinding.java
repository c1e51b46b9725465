/*
 * Copies the views of one post-list row into the matching public fields of an
 * Adapter_list_post.ItemViewHolder, and clears them again later. ButterKnife.bind in the holder's
 * constructor creates this object with the row view, and unbind then nulls every field once.
 */
package fenix.team.aln.mahan.view;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fenix.team.aln.mahan.R;

public class Adapter_list_post$ItemViewHolder_ViewBinding implements Unbinder {
  private Adapter_list_post.ItemViewHolder target;

  @UiThread
  public Adapter_list_post$ItemViewHolder_ViewBinding(Adapter_list_post.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when the row layout lacks the id or holds a different view class, and the
    // quoted field name goes into that message.
    target.tvChannel = Utils.findRequiredViewAsType(source, R.id.tvChannel, "field 'tvChannel'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvtype = Utils.findRequiredViewAsType(source, R.id.tvtype, "field 'tvtype'", TextView.class);
    target.tv_show = Utils.findRequiredViewAsType(source, R.id.tv_show, "field 'tv_show'", TextView.class);
    target.rlItem_click = Utils.findRequiredViewAsType(source, R.id.rlItem_click, "field 'rlItem_click'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_list_post.ItemViewHolder target = this.target;
    // A second unbind call fails here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvChannel = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.tvStatus = null;
    target.tvtype = null;
    target.tv_show = null;
    target.rlItem_click = null;
  }
}
