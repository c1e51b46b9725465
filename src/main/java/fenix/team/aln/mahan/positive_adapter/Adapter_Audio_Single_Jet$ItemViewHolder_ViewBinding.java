/*
 * Connects the public view fields of Adapter_Audio_Single_Jet.ItemViewHolder to the views inside
 * one inflated row, and later releases them. The constructor finds each view by its id in the row,
 * casts it to its widget type and stores it in the holder. unbind clears the same fields. Each
 * binding can be unbound once, and a second call throws.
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

/**
 * One instance serves one holder. The target field is the only state, and the null check in unbind
 * reads it to detect a repeated call.
 */
public class Adapter_Audio_Single_Jet$ItemViewHolder_ViewBinding implements Unbinder {
  private Adapter_Audio_Single_Jet.ItemViewHolder target;

  @UiThread
  public Adapter_Audio_Single_Jet$ItemViewHolder_ViewBinding(Adapter_Audio_Single_Jet.ItemViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is missing from the row layout
    // or the view has another type. ItemViewHolder's constructor catches that exception.
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.ivPic, "field 'ivPic'", ImageView.class);
    target.iv_almas = Utils.findRequiredViewAsType(source, R.id.iv_almas, "field 'iv_almas'", ImageView.class);
    // The field name and the id differ here: tv_name is looked up under R.id.tvNameFile, the same
    // id its @BindView names.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tvNameFile, "field 'tv_name'", TextView.class);
    target.tvTimeFile = Utils.findRequiredViewAsType(source, R.id.tvTimeFile, "field 'tvTimeFile'", TextView.class);
    target.rl_Click = Utils.findRequiredViewAsType(source, R.id.rl_Click, "field 'rl_Click'", RelativeLayout.class);
    target.tv_delete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tv_delete'", TextView.class);
    target.iv_play = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'iv_play'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Audio_Single_Jet.ItemViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The field is cleared before the views are nulled, so a repeated unbind fails at the null
    // check instead of touching the holder again.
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
