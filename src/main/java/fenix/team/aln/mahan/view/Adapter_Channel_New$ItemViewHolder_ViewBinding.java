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
 * Fills the grid holder's fields from the cell view; every id listed must be present with the
 * given type.
 */
public class Adapter_Channel_New$ItemViewHolder_ViewBinding implements Unbinder {
  private Adapter_Channel_New.ItemViewHolder target;

  @UiThread
  public Adapter_Channel_New$ItemViewHolder_ViewBinding(Adapter_Channel_New.ItemViewHolder target,
      View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_chat_number = Utils.findRequiredViewAsType(source, R.id.tv_chat_number, "field 'tv_chat_number'", TextView.class);
    target.rlClick = Utils.findRequiredViewAsType(source, R.id.rlClick, "field 'rlClick'", RelativeLayout.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Channel_New.ItemViewHolder target = this.target;
    // Throws on a second unbind, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first so this binding no longer holds the holder.
    this.target = null;

    target.image = null;
    target.tv_name = null;
    target.tv_chat_number = null;
    target.rlClick = null;
    target.root = null;
  }
}
