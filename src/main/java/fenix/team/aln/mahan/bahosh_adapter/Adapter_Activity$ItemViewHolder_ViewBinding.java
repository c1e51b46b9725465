/*
 * Fills the four row views of an Adapter_Activity item holder from its inflated row layout and
 * clears them again in unbind. Each lookup must find a view of the expected type under the source
 * view. unbind may run only once, and after it the holder's fields are null.
 */
package fenix.team.aln.mahan.bahosh_adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fenix.team.aln.mahan.R;

public class Adapter_Activity$ItemViewHolder_ViewBinding implements Unbinder {
  private Adapter_Activity.ItemViewHolder target;

  @UiThread
  public Adapter_Activity$ItemViewHolder_ViewBinding(Adapter_Activity.ItemViewHolder target,
      View source) {
    this.target = target;

    target.tv_text = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tv_text'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.iv_line = Utils.findRequiredViewAsType(source, R.id.iv_line, "field 'iv_line'", ImageView.class);
    target.rlItem = Utils.findRequiredViewAsType(source, R.id.rlItem, "field 'rlItem'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Activity.ItemViewHolder target = this.target;
    // Nulling the stored target first makes any later call throw instead of touching the holder
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_text = null;
    target.tvTime = null;
    target.iv_line = null;
    target.rlItem = null;
  }
}
