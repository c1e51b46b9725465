package fenix.team.aln.mahan.view;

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
 * Binding that fills the holder's view fields from the item view; each id must exist with the
 * given type or lookup fails.
 */
public class Adapter_Channel$ItemViewHolder_ViewBinding implements Unbinder {
  private Adapter_Channel.ItemViewHolder target;

  @UiThread
  public Adapter_Channel$ItemViewHolder_ViewBinding(Adapter_Channel.ItemViewHolder target,
      View source) {
    this.target = target;

    target.tvCountMessage = Utils.findRequiredViewAsType(source, R.id.tvCountMessage, "field 'tvCountMessage'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.iv_itemimg = Utils.findRequiredViewAsType(source, R.id.iv_itemimg, "field 'iv_itemimg'", ImageView.class);
    target.rl_item = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rl_item'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Channel.ItemViewHolder target = this.target;
    // A second unbind is an error, so callers must unbind each binding at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the target reference is dropped even while the fields are being
    // nulled.
    this.target = null;

    target.tvCountMessage = null;
    target.tv_title = null;
    target.tv_time = null;
    target.tv_content = null;
    target.iv_itemimg = null;
    target.rl_item = null;
  }
}
