/*
 * Fills the public view fields of an Adapter_Search.ItemViewHolder from a row view and later
 * clears them. The constructor finds each of the six views by resource id and casts it to the
 * field's type, so a layout missing an id or using a different view class fails right there.
 * unbind nulls the same fields and may run only once per binding.
 */
package fenix.team.aln.mahan.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fenix.team.aln.mahan.R;

public class Adapter_Search$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by the first unbind, which is how a repeated unbind is
   * detected.
   */
  private Adapter_Search.ItemViewHolder target;

  @UiThread
  public Adapter_Search$ItemViewHolder_ViewBinding(Adapter_Search.ItemViewHolder target,
      View source) {
    this.target = target;

    target.CvItem = Utils.findRequiredViewAsType(source, R.id.CvItem, "field 'CvItem'", CardView.class);
    target.rlimage = Utils.findRequiredViewAsType(source, R.id.rlimage, "field 'rlimage'", RelativeLayout.class);
    target.ivItem = Utils.findRequiredViewAsType(source, R.id.ivItem, "field 'ivItem'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvTrainname = Utils.findRequiredViewAsType(source, R.id.tvTrainname, "field 'tvTrainname'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Search.ItemViewHolder target = this.target;
    // A second call finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.CvItem = null;
    target.rlimage = null;
    target.ivItem = null;
    target.tvName = null;
    target.tvTrainname = null;
    target.tvPrice = null;
  }
}
