/*
 * Connects the six view fields of an Adapter_Review item holder to the card, image container,
 * picture, type icon and two labels found by id in a row view, and clears them on unbind. Every
 * lookup is required, so a row layout lacking any of the ids or holding a view of another type
 * there fails inside the constructor.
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

public class Adapter_Review$ItemViewHolder_ViewBinding implements Unbinder {
  private Adapter_Review.ItemViewHolder target;

  @UiThread
  public Adapter_Review$ItemViewHolder_ViewBinding(Adapter_Review.ItemViewHolder target, View source) {
    this.target = target;

    target.CvItem = Utils.findRequiredViewAsType(source, R.id.CvItem, "field 'CvItem'", CardView.class);
    target.rlimage = Utils.findRequiredViewAsType(source, R.id.rlimage, "field 'rlimage'", RelativeLayout.class);
    target.ivItem = Utils.findRequiredViewAsType(source, R.id.ivItem, "field 'ivItem'", ImageView.class);
    target.ivimageType = Utils.findRequiredViewAsType(source, R.id.ivimageType, "field 'ivimageType'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvTraining = Utils.findRequiredViewAsType(source, R.id.tvTraining, "field 'tvTraining'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Review.ItemViewHolder target = this.target;
    // Throws on a second call because the first one nulled target, so each binding is released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.CvItem = null;
    target.rlimage = null;
    target.ivItem = null;
    target.ivimageType = null;
    target.tvName = null;
    target.tvTraining = null;
  }
}
