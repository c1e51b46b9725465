/*
 * Binds the clickable container and the image of one category row to its holder by id, and nulls
 * them in unbind. Missing or wrongly typed views throw at bind time, and a second unbind throws.
 */
package fenix.team.aln.mahan.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fenix.team.aln.mahan.R;

public class Adapter_Other_Category$ItemViewHolder_ViewBinding implements Unbinder {
  private Adapter_Other_Category.ItemViewHolder target;

  @UiThread
  public Adapter_Other_Category$ItemViewHolder_ViewBinding(Adapter_Other_Category.ItemViewHolder target,
      View source) {
    this.target = target;

    // The container is the tap target and the view that the adapter resizes.
    target.CvItem = Utils.findRequiredViewAsType(source, R.id.CvItem, "field 'CvItem'", LinearLayout.class);
    target.ivItem = Utils.findRequiredViewAsType(source, R.id.ivItem, "field 'ivItem'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Other_Category.ItemViewHolder target = this.target;
    // Clearing target first is what makes a repeated unbind detectable.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.CvItem = null;
    target.ivItem = null;
  }
}
