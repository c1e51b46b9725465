/*
 * Connects the ItemViewHolder of Item_Sort_PlayerFile to its three row views. The constructor
 * looks each view up by id in the row and stores it in the holder's public field, and unbind sets
 * those fields back to null. ButterKnife.bind in the holder builds this class, so the ids and
 * field names here must match that holder's @BindView annotations.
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

public class Item_Sort_PlayerFile$ItemViewHolder_ViewBinding implements Unbinder {
  private Item_Sort_PlayerFile.ItemViewHolder target;

  @UiThread
  public Item_Sort_PlayerFile$ItemViewHolder_ViewBinding(Item_Sort_PlayerFile.ItemViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row or the view is of another
    // class; the quoted text names the field in that error.
    target.CvCourse = Utils.findRequiredViewAsType(source, R.id.CvCourse, "field 'CvCourse'", CardView.class);
    target.tvCourse = Utils.findRequiredViewAsType(source, R.id.tvCourse, "field 'tvCourse'", TextView.class);
    target.imgFrgdlplayer = Utils.findRequiredViewAsType(source, R.id.imgFrgdlplayer, "field 'imgFrgdlplayer'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Item_Sort_PlayerFile.ItemViewHolder target = this.target;
    // A second unbind fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.CvCourse = null;
    target.tvCourse = null;
    target.imgFrgdlplayer = null;
  }
}
