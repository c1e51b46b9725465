/*
 * Connects an Adapter_Comment_Pos.ItemViewHolder to one comment row: the constructor finds eight
 * views by id, among them the like icon, like count and loading indicator, and stores them in the
 * holder's public fields, and unbind sets them back to null.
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

import com.wang.avi.AVLoadingIndicatorView;

import fenix.team.aln.mahan.R;

public class Adapter_Comment_Pos$ItemViewHolder_ViewBinding implements Unbinder {
  private Adapter_Comment_Pos.ItemViewHolder target;

  @UiThread
  public Adapter_Comment_Pos$ItemViewHolder_ViewBinding(Adapter_Comment_Pos.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a view of another type fails here with the field
    // name in the message.
    target.rl_like = Utils.findRequiredViewAsType(source, R.id.rl_like, "field 'rl_like'", RelativeLayout.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.iv_like = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'iv_like'", ImageView.class);
    target.iv_user = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'iv_user'", ImageView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_like = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tv_like'", TextView.class);
    // The like icon, like count and this loading indicator are the views sumit_vote swaps while a
    // vote request runs.
    target.progress_like = Utils.findRequiredViewAsType(source, R.id.progress_like, "field 'progress_like'", AVLoadingIndicatorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Comment_Pos.ItemViewHolder target = this.target;
    // Unbinding twice throws, because the first call clears target before nulling the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_like = null;
    target.tv_content = null;
    target.iv_like = null;
    target.iv_user = null;
    target.tv_date = null;
    target.tv_name = null;
    target.tv_like = null;
    target.progress_like = null;
  }
}
