/*
 * Connects the four view fields of Adapter_Video_Pos.ItemViewHolder to the views of a row layout,
 * and disconnects them again. The constructor looks up each id in the source view and stores the
 * result on the holder. unbind nulls the same fields and may run only once per binding.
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

public class Adapter_Video_Pos$ItemViewHolder_ViewBinding implements Unbinder {
  private Adapter_Video_Pos.ItemViewHolder target;

  @UiThread
  public Adapter_Video_Pos$ItemViewHolder_ViewBinding(Adapter_Video_Pos.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each typed lookup throws if the id is absent from source or the view found has another
    // class. The quoted text names the field in that error.
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.ivPic, "field 'ivPic'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_episode = Utils.findRequiredViewAsType(source, R.id.tv_episode, "field 'tv_episode'", TextView.class);
    target.rl_click = Utils.findRequiredViewAsType(source, R.id.rl_click, "field 'rl_click'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Video_Pos.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared right after the check, so a second unbind call fails above instead of
    // touching the holder again.
    this.target = null;

    target.ivPic = null;
    target.tv_name = null;
    target.tv_episode = null;
    target.rl_click = null;
  }
}
