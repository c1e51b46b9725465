/*
 * Binds the five views of one audio list row onto the holder's public fields when it is
 * constructed, and sets them back to null in unbind. The holder's fields are usable only after
 * construction, and unbind may be called only once per binding.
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

public class Adapter_Audio_Pos$ItemViewHolder_ViewBinding implements Unbinder {
  private Adapter_Audio_Pos.ItemViewHolder target;

  @UiThread
  public Adapter_Audio_Pos$ItemViewHolder_ViewBinding(Adapter_Audio_Pos.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails if the id is absent from the row or the view has a different class, and
    // the quoted text names the field in the error.
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.ivPic, "field 'ivPic'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.iv_delete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
    target.cl_file = Utils.findRequiredViewAsType(source, R.id.cl_file, "field 'cl_file'", ConstraintLayout.class);
    target.tv_play = Utils.findRequiredViewAsType(source, R.id.tv_play, "field 'tv_play'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Audio_Pos.ItemViewHolder target = this.target;
    // A second call finds the target already null and throws, so unbinding works only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPic = null;
    target.tv_name = null;
    target.iv_delete = null;
    target.cl_file = null;
    target.tv_play = null;
  }
}
