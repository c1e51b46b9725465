/*
 * Binds the views of one row of the newest-training list to the fields of its holder, and clears
 * them again. The constructor looks up four views by id under the row's root and stores each in
 * the holder. unbind nulls those same fields and can succeed only once per binding.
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

public class Adapter_Newest_train_new$ItemViewHolder_ViewBinding implements Unbinder {
  private Adapter_Newest_train_new.ItemViewHolder target;

  @UiThread
  public Adapter_Newest_train_new$ItemViewHolder_ViewBinding(Adapter_Newest_train_new.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from the row layout or the view
    // found there is not of the requested type.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.clItem = Utils.findRequiredViewAsType(source, R.id.clItem, "field 'clItem'", ConstraintLayout.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Newest_train_new.ItemViewHolder target = this.target;
    // Because the stored target is cleared first, a second unbind call throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.tv_name = null;
    target.clItem = null;
    target.root = null;
  }
}
