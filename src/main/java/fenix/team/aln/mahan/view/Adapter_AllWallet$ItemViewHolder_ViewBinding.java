/*
 * Binds the four views of a wallet row onto an Adapter_AllWallet.ItemViewHolder and later detaches
 * them. The constructor looks up each view by id in the row and stores it in the matching public
 * field of the holder. unbind reverses this, and it works only once after the constructor has run.
 */
package fenix.team.aln.mahan.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fenix.team.aln.mahan.R;

public class Adapter_AllWallet$ItemViewHolder_ViewBinding implements Unbinder {
  private Adapter_AllWallet.ItemViewHolder target;

  @UiThread
  public Adapter_AllWallet$ItemViewHolder_ViewBinding(Adapter_AllWallet.ItemViewHolder target,
      View source) {
    this.target = target;

    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tvValue, "field 'tvValue'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_AllWallet.ItemViewHolder target = this.target;
    // target is nulled just below, so a second unbind finds it null and throws. Each binding can
    // be released exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.tvValue = null;
    target.tv_type = null;
    target.llMain = null;
  }
}
