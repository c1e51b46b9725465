/*
 * Binds the article row holder's image and container fields to views in a given root and later
 * clears them. The constructor looks each view up by id and fails if one is missing or of the
 * wrong type. unbind then nulls both fields.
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

public class Adapter_Article_Pos$ViewHolder_ViewBinding implements Unbinder {
  private Adapter_Article_Pos.ViewHolder target;

  @UiThread
  public Adapter_Article_Pos$ViewHolder_ViewBinding(Adapter_Article_Pos.ViewHolder target,
      View source) {
    this.target = target;

    target.iv_pic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'iv_pic'", ImageView.class);
    target.rl_parent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rl_parent'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Article_Pos.ViewHolder target = this.target;
    // A second unbind call fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_pic = null;
    target.rl_parent = null;
  }
}
