/*
 * Connects an Adapter_Pdf_Pos.ItemViewHolder to its row. The constructor finds the thumbnail, the
 * name label and the root layout in the given view and stores them in the holder. unbind nulls all
 * three fields and clears its own target, so a second call throws instead of clearing again.
 */
package fenix.team.aln.mahan.positive_adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fenix.team.aln.mahan.R;

public class Adapter_Pdf_Pos$ItemViewHolder_ViewBinding implements Unbinder {
  private Adapter_Pdf_Pos.ItemViewHolder target;

  @UiThread
  public Adapter_Pdf_Pos$ItemViewHolder_ViewBinding(Adapter_Pdf_Pos.ItemViewHolder target,
      View source) {
    this.target = target;

    // The quoted text names the field in the error raised when the id is absent or the view is of
    // another type.
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.ivPic, "field 'ivPic'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Pdf_Pos.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPic = null;
    target.tv_name = null;
    target.root = null;
  }
}
