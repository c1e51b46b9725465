/*
 * Looks up the eight view fields of an Adapter_winner item holder by id under the item view, and
 * clears them later. The constructor assigns each field from the source view. unbind sets the same
 * fields to null and releases the holder, so it can succeed only once.
 */
package fenix.team.aln.mahan.bahosh_adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fenix.team.aln.mahan.R;

public class Adapter_winner$ItemViewHolder_ViewBinding implements Unbinder {
  private Adapter_winner.ItemViewHolder target;

  @UiThread
  public Adapter_winner$ItemViewHolder_ViewBinding(Adapter_winner.ItemViewHolder target,
      View source) {
    this.target = target;

    // A lookup that finds no view with the id, or finds a view of a different class, throws with a
    // message naming the field. The inflated layout therefore needs all eight ids.
    target.tvpointnum = Utils.findRequiredViewAsType(source, R.id.tvpointnum, "field 'tvpointnum'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvRate = Utils.findRequiredViewAsType(source, R.id.tvRate, "field 'tvRate'", TextView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.rlPic = Utils.findRequiredViewAsType(source, R.id.rlPic, "field 'rlPic'", RelativeLayout.class);
    target.rlIMG = Utils.findRequiredViewAsType(source, R.id.rlIMG, "field 'rlIMG'", RelativeLayout.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rlContent, "field 'rlContent'", RelativeLayout.class);
    target.rlClick = Utils.findRequiredViewAsType(source, R.id.rlClick, "field 'rlClick'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_winner.ItemViewHolder target = this.target;
    // Calling unbind again sees the cleared target and throws instead of nulling the fields a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvpointnum = null;
    target.tvName = null;
    target.tvRate = null;
    target.ivImage = null;
    target.rlPic = null;
    target.rlIMG = null;
    target.rlContent = null;
    target.rlClick = null;
  }
}
