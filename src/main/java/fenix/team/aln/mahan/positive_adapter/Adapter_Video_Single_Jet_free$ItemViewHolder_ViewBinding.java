/*
 * Connects the five view fields of Adapter_Video_Single_Jet_free.ItemViewHolder to the views of a
 * row layout, and nulls them again in unbind, which may run only once per binding.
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

public class Adapter_Video_Single_Jet_free$ItemViewHolder_ViewBinding implements Unbinder {
  private Adapter_Video_Single_Jet_free.ItemViewHolder target;

  @UiThread
  public Adapter_Video_Single_Jet_free$ItemViewHolder_ViewBinding(
      Adapter_Video_Single_Jet_free.ItemViewHolder target, View source) {
    this.target = target;

    // Each typed lookup throws if the id is missing from source or the view found has a different
    // class.
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.ivPic, "field 'ivPic'", ImageView.class);
    // The tv_name field is filled from the tvNameFile id, as the holder's @BindView declares, so
    // the field name and the id differ.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tvNameFile, "field 'tv_name'", TextView.class);
    target.tvTimeFile = Utils.findRequiredViewAsType(source, R.id.tvTimeFile, "field 'tvTimeFile'", TextView.class);
    target.rl_play = Utils.findRequiredViewAsType(source, R.id.rl_play, "field 'rl_play'", RelativeLayout.class);
    target.rl_Click = Utils.findRequiredViewAsType(source, R.id.rl_Click, "field 'rl_Click'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Video_Single_Jet_free.ItemViewHolder target = this.target;
    // target is set to null right after this check, so any later call fails here without touching
    // the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPic = null;
    target.tv_name = null;
    target.tvTimeFile = null;
    target.rl_play = null;
    target.rl_Click = null;
  }
}
