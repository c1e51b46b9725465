/*
 * Connects the six view fields of Adapter_Suggesteds.ItemViewHolder to views found by id in the
 * given root view. The constructor fills every field through Utils.findRequiredViewAsType, which
 * fails when an id is missing or the view type does not match. unbind nulls the same fields and
 * can run only once.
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

public class Adapter_Suggesteds$ItemViewHolder_ViewBinding implements Unbinder {
  private Adapter_Suggesteds.ItemViewHolder target;

  @UiThread
  public Adapter_Suggesteds$ItemViewHolder_ViewBinding(Adapter_Suggesteds.ItemViewHolder target,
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
    Adapter_Suggesteds.ItemViewHolder target = this.target;
    // target is null after the first unbind, so a second call throws instead of clearing again.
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
