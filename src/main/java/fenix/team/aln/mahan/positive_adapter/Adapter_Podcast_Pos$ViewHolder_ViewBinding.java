/*
 * Connects an Adapter_Podcast_Pos.ViewHolder to its row views. The constructor finds the cover,
 * the category, content and title labels and the parent layout in the given view and stores them
 * in the holder. unbind nulls each of those five fields and clears its own target, so it can run
 * only once.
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

public class Adapter_Podcast_Pos$ViewHolder_ViewBinding implements Unbinder {
  private Adapter_Podcast_Pos.ViewHolder target;

  @UiThread
  public Adapter_Podcast_Pos$ViewHolder_ViewBinding(Adapter_Podcast_Pos.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field if the id is missing or the view
    // cannot be cast to the requested class.
    target.iv_pic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'iv_pic'", ImageView.class);
    target.tv_category = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tv_category'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rl_parent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rl_parent'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Podcast_Pos.ViewHolder target = this.target;
    // Reached on a repeated unbind, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_pic = null;
    target.tv_category = null;
    target.tv_content = null;
    target.tv_title = null;
    target.rl_parent = null;
  }
}
