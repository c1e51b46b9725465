/*
 * Wires the three views of a favourites row into an Adapter_FavFile_Train.ItemViewHolder and later
 * clears them. The constructor looks up each id inside the row's root view and checks its type,
 * failing with an exception that names the field if one is missing. unbind nulls the same fields.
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

public class Adapter_FavFile_Train$ItemViewHolder_ViewBinding implements Unbinder {
  private Adapter_FavFile_Train.ItemViewHolder target;

  @UiThread
  public Adapter_FavFile_Train$ItemViewHolder_ViewBinding(Adapter_FavFile_Train.ItemViewHolder target,
      View source) {
    this.target = target;

    target.imgFrgdlplayer = Utils.findRequiredViewAsType(source, R.id.imgFrgdlplayer, "field 'imgFrgdlplayer'", ImageView.class);
    target.tvCourse = Utils.findRequiredViewAsType(source, R.id.tvCourse, "field 'tvCourse'", TextView.class);
    target.CvCourse = Utils.findRequiredViewAsType(source, R.id.CvCourse, "field 'CvCourse'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_FavFile_Train.ItemViewHolder target = this.target;
    // unbind may run only once: it drops the target reference before clearing, so a second call
    // finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFrgdlplayer = null;
    target.tvCourse = null;
    target.CvCourse = null;
  }
}
