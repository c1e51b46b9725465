/*
 * Looks up six views in an item layout by id and stores them in the public fields of an
 * Adapter_Learn_App.ItemViewHolder. It clears those fields again when unbind is called, and each
 * instance can unbind only once.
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

public class Adapter_Learn_App$ItemViewHolder_ViewBinding implements Unbinder {
  private Adapter_Learn_App.ItemViewHolder target;

  @UiThread
  public Adapter_Learn_App$ItemViewHolder_ViewBinding(Adapter_Learn_App.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or holds a view of another class; the
    // quoted field name only labels that error.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.ivImg, "field 'ivImg'", ImageView.class);
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.ivPlay, "field 'ivPlay'", ImageView.class);
    target.rlDl = Utils.findRequiredViewAsType(source, R.id.rlDl, "field 'rlDl'", RelativeLayout.class);
    target.tvtitle = Utils.findRequiredViewAsType(source, R.id.tvtitle, "field 'tvtitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.rlItem = Utils.findRequiredViewAsType(source, R.id.rlItem, "field 'rlItem'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Learn_App.ItemViewHolder target = this.target;
    // Because the reference is nulled before the fields are cleared, a second unbind call stops
    // here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.ivPlay = null;
    target.rlDl = null;
    target.tvtitle = null;
    target.tvContent = null;
    target.rlItem = null;
  }
}
