/*
 * Wires the six view fields of an Adapter_PM row holder to the views with matching ids inside the
 * row layout, and clears them again on unbind. The constructor fills every field at once and
 * throws if a view is missing or has another type, so the layout must contain all six ids. unbind
 * releases the holder and refuses a second call.
 */
package fenix.team.aln.mahan.view;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fenix.team.aln.mahan.R;

public class Adapter_PM$ItemViewHolder_ViewBinding implements Unbinder {
  private Adapter_PM.ItemViewHolder target;

  @UiThread
  public Adapter_PM$ItemViewHolder_ViewBinding(Adapter_PM.ItemViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.rl_bg_pm = Utils.findRequiredViewAsType(source, R.id.rl_bg_pm, "field 'rl_bg_pm'", RelativeLayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tvCountProduct = Utils.findRequiredViewAsType(source, R.id.tvCountProduct, "field 'tvCountProduct'", TextView.class);
    target.rlItem = Utils.findRequiredViewAsType(source, R.id.rlItem, "field 'rlItem'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_PM.ItemViewHolder target = this.target;
    // A null target means unbind already ran, so a repeated call fails here instead of passing
    // unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so any later call hits the check
    // above.
    this.target = null;

    target.tvTitle = null;
    target.rl_bg_pm = null;
    target.tvContent = null;
    target.tv_date = null;
    target.tvCountProduct = null;
    target.rlItem = null;
  }
}
