/*
 * Connects an Adapter_Course_Sub.ItemViewHolder to the views inside one course row and later
 * disconnects it. The constructor looks up four views by id and stores them in the holder's public
 * fields. unbind then clears the holder reference and nulls those fields, so each instance can be
 * unbound only once.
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

public class Adapter_Course_Sub$ItemViewHolder_ViewBinding implements Unbinder {
  private Adapter_Course_Sub.ItemViewHolder target;

  @UiThread
  public Adapter_Course_Sub$ItemViewHolder_ViewBinding(Adapter_Course_Sub.ItemViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted text names the field in that error.
    target.rlItem = Utils.findRequiredViewAsType(source, R.id.rlItem, "field 'rlItem'", RelativeLayout.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.ivPic, "field 'ivPic'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Course_Sub.ItemViewHolder target = this.target;
    // A second unbind call fails here because target was already set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlItem = null;
    target.ivPic = null;
    target.tvName = null;
    target.tvPrice = null;
  }
}
