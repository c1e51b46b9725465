/*
 * Connects the six view fields of Adapter_Story_New.ItemViewHolder to views looked up by id under
 * a given root view, and disconnects them again. The constructor fills every field through
 * Utils.findRequiredViewAsType, which fails when an id is missing or has the wrong view type.
 * unbind nulls the same fields and works only once per instance.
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

public class Adapter_Story_New$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled; it is set to null on unbind, which marks the binding as
   * cleared.
   */
  private Adapter_Story_New.ItemViewHolder target;

  @UiThread
  public Adapter_Story_New$ItemViewHolder_ViewBinding(Adapter_Story_New.ItemViewHolder target,
      View source) {
    this.target = target;

    target.iv_imge = Utils.findRequiredViewAsType(source, R.id.iv_imge, "field 'iv_imge'", ImageView.class);
    target.tv_one = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tv_one'", TextView.class);
    target.clContent = Utils.findRequiredViewAsType(source, R.id.clContent, "field 'clContent'", ConstraintLayout.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", ConstraintLayout.class);
    target.clClick = Utils.findRequiredViewAsType(source, R.id.clClick, "field 'clClick'", ConstraintLayout.class);
    target.clOne = Utils.findRequiredViewAsType(source, R.id.clOne, "field 'clOne'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Story_New.ItemViewHolder target = this.target;
    // A second unbind finds target already null and throws, so every binding can be cleared
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_imge = null;
    target.tv_one = null;
    target.clContent = null;
    target.root = null;
    target.clClick = null;
    target.clOne = null;
  }
}
