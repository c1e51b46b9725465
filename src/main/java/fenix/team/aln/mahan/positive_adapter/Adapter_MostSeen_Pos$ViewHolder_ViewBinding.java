/*
 * Looks up the most-seen item's image and parent container in the item view and stores them in the
 * holder's fields, throwing if either is missing or of another type. unbind empties both fields
 * and rejects a second call with IllegalStateException.
 */
package fenix.team.aln.mahan.positive_adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fenix.team.aln.mahan.R;

public class Adapter_MostSeen_Pos$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind.
   */
  private Adapter_MostSeen_Pos.ViewHolder target;

  @UiThread
  public Adapter_MostSeen_Pos$ViewHolder_ViewBinding(Adapter_MostSeen_Pos.ViewHolder target, View source) {
    this.target = target;

    target.iv_pic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'iv_pic'", ImageView.class);
    target.rl_parent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rl_parent'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_MostSeen_Pos.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_pic = null;
    target.rl_parent = null;
  }
}
