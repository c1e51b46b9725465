/*
 * Connects each ItemViewHolder field to its view in an inflated row, using the same ids as the
 * holder's @BindView annotations, and releases them again. The constructor looks up all seven
 * views at once, and unbind nulls them and the stored target so the row is no longer referenced
 * through this object.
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

public class Adapter_Video_Single_Jet$ItemViewHolder_ViewBinding implements Unbinder {
  private Adapter_Video_Single_Jet.ItemViewHolder target;

  @UiThread
  public Adapter_Video_Single_Jet$ItemViewHolder_ViewBinding(Adapter_Video_Single_Jet.ItemViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field when the id is absent
    // or the type differs, so a layout missing any of these views fails here; the holder's
    // constructor catches and only logs that exception.
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.ivPic, "field 'ivPic'", ImageView.class);
    target.iv_almas = Utils.findRequiredViewAsType(source, R.id.iv_almas, "field 'iv_almas'", ImageView.class);
    // The field is tv_name but its view id is tvNameFile, matching the annotation on the holder.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tvNameFile, "field 'tv_name'", TextView.class);
    target.tvTimeFile = Utils.findRequiredViewAsType(source, R.id.tvTimeFile, "field 'tvTimeFile'", TextView.class);
    target.rl_Click = Utils.findRequiredViewAsType(source, R.id.rl_Click, "field 'rl_Click'", RelativeLayout.class);
    target.tv_delete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tv_delete'", TextView.class);
    target.iv_play = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'iv_play'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Video_Single_Jet.ItemViewHolder target = this.target;
    // Only one unbind is allowed: the first call clears target, so a second call reaches this
    // throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
