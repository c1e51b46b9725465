/*
 * Connects an Adapter_Comment_Jet.ItemViewHolder to the views of one comment row: the constructor
 * finds five views by id under the given root and stores them in the holder's public fields, and
 * unbind later sets those fields back to null.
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

public class Adapter_Comment_Jet$ItemViewHolder_ViewBinding implements Unbinder {
  private Adapter_Comment_Jet.ItemViewHolder target;

  @UiThread
  public Adapter_Comment_Jet$ItemViewHolder_ViewBinding(Adapter_Comment_Jet.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required, so a row layout that lacks one of these ids, or holds a view of
    // another type there, fails here instead of leaving the field null.
    target.rl_like = Utils.findRequiredViewAsType(source, R.id.rl_like, "field 'rl_like'", RelativeLayout.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.iv_user = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'iv_user'", ImageView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Comment_Jet.ItemViewHolder target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_like = null;
    target.tv_content = null;
    target.iv_user = null;
    target.tv_date = null;
    target.tv_name = null;
  }
}
