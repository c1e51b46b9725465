/*
 * Wires the seven views of one video list row into an Adapter_Video_Single_Pos.ItemViewHolder and
 * later clears them. The constructor looks up each view by id in the row's root view and assigns
 * it to the matching public holder field. unbind drops the holder reference before nulling every
 * field, so a second unbind call is rejected with IllegalStateException.
 */
package fenix.team.aln.mahan.positive_adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fenix.team.aln.mahan.R;

public class Adapter_Video_Single_Pos$ItemViewHolder_ViewBinding implements Unbinder {
  private Adapter_Video_Single_Pos.ItemViewHolder target;

  @UiThread
  public Adapter_Video_Single_Pos$ItemViewHolder_ViewBinding(Adapter_Video_Single_Pos.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent or the view has a
    // different type. tv_name is read from the tvNameFile id, not from an id of its own name.
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.ivPic, "field 'ivPic'", ImageView.class);
    target.iv_almas = Utils.findRequiredViewAsType(source, R.id.iv_almas, "field 'iv_almas'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tvNameFile, "field 'tv_name'", TextView.class);
    target.tvTimeFile = Utils.findRequiredViewAsType(source, R.id.tvTimeFile, "field 'tvTimeFile'", TextView.class);
    target.rl_Click = Utils.findRequiredViewAsType(source, R.id.rl_Click, "field 'rl_Click'", RelativeLayout.class);
    target.tv_delete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tv_delete'", TextView.class);
    target.iv_play = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'iv_play'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Video_Single_Pos.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes the null check above the guard against a repeated unbind.
    this.target = null;

    target.ivPic = null;
    target.iv_almas = null;
    target.tv_name = null;
    target.tvTimeFile = null;
    target.rl_Click = null;
    target.tv_delete = null;
    target.iv_play = null;
  }
}
