/*
 * Fills the four public view fields of an Adapter_Service_New.ItemViewHolder from a row view and
 * clears them on unbind. Each view is found by resource id and cast to the field's type, so a
 * missing id or a wrong view class fails at construction.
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

public class Adapter_Service_New$ItemViewHolder_ViewBinding implements Unbinder {
  private Adapter_Service_New.ItemViewHolder target;

  @UiThread
  public Adapter_Service_New$ItemViewHolder_ViewBinding(Adapter_Service_New.ItemViewHolder target,
      View source) {
    this.target = target;

    // The field named image is bound to the view with id iv_services, not an id of its own name.
    target.image = Utils.findRequiredViewAsType(source, R.id.iv_services, "field 'image'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.clItem = Utils.findRequiredViewAsType(source, R.id.clItem, "field 'clItem'", ConstraintLayout.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Service_New.ItemViewHolder target = this.target;
    // unbind works only once; a repeated call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.tv_name = null;
    target.clItem = null;
    target.root = null;
  }
}
