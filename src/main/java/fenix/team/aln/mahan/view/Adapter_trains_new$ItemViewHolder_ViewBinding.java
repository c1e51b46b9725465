/*
 * Copies the image and the two ConstraintLayouts of a training card into an
 * Adapter_trains_new.ItemViewHolder and clears them again on unbind. The holder's ButterKnife.bind
 * call creates it; a second unbind throws because target is already null.
 */
package fenix.team.aln.mahan.view;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fenix.team.aln.mahan.R;

public class Adapter_trains_new$ItemViewHolder_ViewBinding implements Unbinder {
  private Adapter_trains_new.ItemViewHolder target;

  @UiThread
  public Adapter_trains_new$ItemViewHolder_ViewBinding(Adapter_trains_new.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when the card layout lacks the id or the view there has another class.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.clClick = Utils.findRequiredViewAsType(source, R.id.clClick, "field 'clClick'", ConstraintLayout.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_trains_new.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.clClick = null;
    target.root = null;
  }
}
