/*
 * Looks up the image, the title text and the card of a category row by id and stores them on an
 * Adapter_Category.ItemViewHolder, then clears them on unbind. Each lookup throws when its id is
 * absent or of another type, so the layout must provide all three.
 */
package fenix.team.aln.mahan.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fenix.team.aln.mahan.R;

public class Adapter_Category$ItemViewHolder_ViewBinding implements Unbinder {
  private Adapter_Category.ItemViewHolder target;

  @UiThread
  public Adapter_Category$ItemViewHolder_ViewBinding(Adapter_Category.ItemViewHolder target,
      View source) {
    this.target = target;

    target.iv_category = Utils.findRequiredViewAsType(source, R.id.iv_category, "field 'iv_category'", ImageView.class);
    target.tv_category = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tv_category'", TextView.class);
    target.cv_item = Utils.findRequiredViewAsType(source, R.id.cv_item, "field 'cv_item'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Category.ItemViewHolder target = this.target;
    // target is set to null before the fields are cleared, so a second unbind throws instead of
    // repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_category = null;
    target.tv_category = null;
    target.cv_item = null;
  }
}
