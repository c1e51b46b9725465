/*
 * Connects the ten views of a document-upload row to the fields of Adapter_Img_Document's
 * ItemViewHolder and later releases them. The constructor resolves each id inside the row's root
 * view, checks its type and stores it. unbind drops the target reference first and then nulls
 * every field, so the holder no longer points at its views.
 */
package fenix.team.aln.mahan.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fenix.team.aln.mahan.R;

public class Adapter_Img_Document$ItemViewHolder_ViewBinding implements Unbinder {
  private Adapter_Img_Document.ItemViewHolder target;

  @UiThread
  public Adapter_Img_Document$ItemViewHolder_ViewBinding(Adapter_Img_Document.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent or the view has another type, so
    // the row layout must contain all ten ids.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_size = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tv_size'", TextView.class);
    target.tv_required = Utils.findRequiredViewAsType(source, R.id.tv_required, "field 'tv_required'", TextView.class);
    target.tv_add = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tv_add'", TextView.class);
    target.tv_description = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tv_description'", TextView.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.iv_del = Utils.findRequiredViewAsType(source, R.id.iv_del, "field 'iv_del'", ImageView.class);
    target.rl_add = Utils.findRequiredViewAsType(source, R.id.rl_add, "field 'rl_add'", RelativeLayout.class);
    target.rlstatus = Utils.findRequiredViewAsType(source, R.id.rlstatus, "field 'rlstatus'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Img_Document.ItemViewHolder target = this.target;
    // A second unbind finds the target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_status = null;
    target.tv_size = null;
    target.tv_required = null;
    target.tv_add = null;
    target.tv_description = null;
    target.iv_img = null;
    target.iv_del = null;
    target.rl_add = null;
    target.rlstatus = null;
  }
}
