/*
 * Fills the three view fields of Item_Sort_Training's ItemViewHolder by looking up their ids in
 * the row view, and clears them again in unbind. ButterKnife.bind in that holder builds this
 * class, so these ids and field names must match its @BindView annotations.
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

public class Item_Sort_Training$ItemViewHolder_ViewBinding implements Unbinder {
  private Item_Sort_Training.ItemViewHolder target;

  @UiThread
  public Item_Sort_Training$ItemViewHolder_ViewBinding(Item_Sort_Training.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another class; the quoted field name
    // appears in that error.
    target.CvCourse = Utils.findRequiredViewAsType(source, R.id.CvCourse, "field 'CvCourse'", CardView.class);
    target.tvCourse = Utils.findRequiredViewAsType(source, R.id.tvCourse, "field 'tvCourse'", TextView.class);
    target.imgFrgdlplayer = Utils.findRequiredViewAsType(source, R.id.imgFrgdlplayer, "field 'imgFrgdlplayer'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Item_Sort_Training.ItemViewHolder target = this.target;
    // Calling unbind twice throws, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.CvCourse = null;
    target.tvCourse = null;
    target.imgFrgdlplayer = null;
  }
}
