/*
 * Wires the views of one free-video row to the public fields of Adapter_free_video.ItemViewHolder
 * and clears them again; the constructor does every lookup against the row's root view, and unbind
 * may then run once.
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

public class Adapter_free_video$ItemViewHolder_ViewBinding implements Unbinder {
  private Adapter_free_video.ItemViewHolder target;

  @UiThread
  public Adapter_free_video$ItemViewHolder_ViewBinding(Adapter_free_video.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup resolves an id under source and casts it to the given class, throwing if the
    // view is missing or of another type; ivVideo is read from ivImg and tvName from tvtitle.
    target.cv_item = Utils.findRequiredViewAsType(source, R.id.cv_item, "field 'cv_item'", CardView.class);
    target.ivVideo = Utils.findRequiredViewAsType(source, R.id.ivImg, "field 'ivVideo'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvtitle, "field 'tvName'", TextView.class);
    target.rlImg = Utils.findRequiredViewAsType(source, R.id.rlImg, "field 'rlImg'", RelativeLayout.class);
    target.tv_show = Utils.findRequiredViewAsType(source, R.id.tv_show, "field 'tv_show'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_free_video.ItemViewHolder target = this.target;
    // A second unbind throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cv_item = null;
    target.ivVideo = null;
    target.tvName = null;
    target.rlImg = null;
    target.tv_show = null;
  }
}
