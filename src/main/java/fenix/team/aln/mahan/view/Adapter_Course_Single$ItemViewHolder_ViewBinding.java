/*
 * Looks up the six views of an Adapter_Course_Single row by id, stores them in the holder's public
 * fields and nulls those fields on unbind. A second unbind throws because the stored target is
 * already null.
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

public class Adapter_Course_Single$ItemViewHolder_ViewBinding implements Unbinder {
  private Adapter_Course_Single.ItemViewHolder target;

  @UiThread
  public Adapter_Course_Single$ItemViewHolder_ViewBinding(Adapter_Course_Single.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view is not of
    // the stated class, so the item layout must contain all six ids.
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
    Adapter_Course_Single.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a repeated unbind throw.
    this.target = null;

    target.CvItem = null;
    target.rlimage = null;
    target.ivItem = null;
    target.tvName = null;
    target.tvTrainname = null;
    target.tvPrice = null;
  }
}
