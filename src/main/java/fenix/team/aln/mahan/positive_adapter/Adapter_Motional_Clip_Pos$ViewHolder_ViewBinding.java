/*
 * Connects an Adapter_Motional_Clip_Pos.ViewHolder to its row views. The constructor finds the
 * cover image and the parent layout inside the given view and stores them in the holder. unbind
 * clears those fields, and it can run only once for each binding.
 */
package fenix.team.aln.mahan.positive_adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fenix.team.aln.mahan.R;

public class Adapter_Motional_Clip_Pos$ViewHolder_ViewBinding implements Unbinder {
  private Adapter_Motional_Clip_Pos.ViewHolder target;

  @UiThread
  public Adapter_Motional_Clip_Pos$ViewHolder_ViewBinding(Adapter_Motional_Clip_Pos.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted text names the field in the error raised when the id is missing or the view has
    // another type.
    target.iv_pic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'iv_pic'", ImageView.class);
    target.rl_parent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rl_parent'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Motional_Clip_Pos.ViewHolder target = this.target;
    // A second call ends up here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_pic = null;
    target.rl_parent = null;
  }
}
