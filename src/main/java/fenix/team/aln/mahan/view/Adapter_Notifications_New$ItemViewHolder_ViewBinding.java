/*
 * Binds the three views of one notification row to its holder's fields by id, and clears them in
 * unbind. A lookup throws if its view is missing or has the wrong type, and unbind can succeed
 * only once.
 */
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

public class Adapter_Notifications_New$ItemViewHolder_ViewBinding implements Unbinder {
  private Adapter_Notifications_New.ItemViewHolder target;

  @UiThread
  public Adapter_Notifications_New$ItemViewHolder_ViewBinding(Adapter_Notifications_New.ItemViewHolder target,
      View source) {
    this.target = target;

    // The background container is bound so the adapter can give every row the same drawable.
    target.rlbg = Utils.findRequiredViewAsType(source, R.id.rlbg, "field 'rlbg'", RelativeLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.ivExit = Utils.findRequiredViewAsType(source, R.id.ivExit, "field 'ivExit'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Notifications_New.ItemViewHolder target = this.target;
    // Nulling the stored target first makes any repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlbg = null;
    target.tv_name = null;
    target.ivExit = null;
  }
}
