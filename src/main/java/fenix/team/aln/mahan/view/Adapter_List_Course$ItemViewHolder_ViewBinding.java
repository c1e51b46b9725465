/*
 * Fills the six view fields of a course row holder from the given row view, and later clears them.
 * Each lookup uses Utils.findRequiredViewAsType, which throws if the id is absent or the view is
 * of another type, and names the field in the message. unbind may run only once: it nulls target
 * first, so a second call throws IllegalStateException.
 */
package fenix.team.aln.mahan.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fenix.team.aln.mahan.R;

public class Adapter_List_Course$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null and uses that null as the already-cleared marker.
   */
  private Adapter_List_Course.ItemViewHolder target;

  @UiThread
  public Adapter_List_Course$ItemViewHolder_ViewBinding(Adapter_List_Course.ItemViewHolder target,
      View source) {
    this.target = target;

    target.cv_item = Utils.findRequiredViewAsType(source, R.id.cv_item, "field 'cv_item'", CardView.class);
    target.iv_itemimg = Utils.findRequiredViewAsType(source, R.id.iv_itemimg, "field 'iv_itemimg'", ImageView.class);
    target.tvcountfile = Utils.findRequiredViewAsType(source, R.id.tvcountfile, "field 'tvcountfile'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.iv_iconprice = Utils.findRequiredViewAsType(source, R.id.iv_iconprice, "field 'iv_iconprice'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_List_Course.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind call fails at the null check above.
    this.target = null;

    target.cv_item = null;
    target.iv_itemimg = null;
    target.tvcountfile = null;
    target.tv_title = null;
    target.tv_price = null;
    target.iv_iconprice = null;
  }
}
