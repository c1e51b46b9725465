/*
 * Binds the two text views of an Adapter_Single_Product row holder. The constructor looks up
 * tv_title and tv_detail in the row view by id and stores them on the holder, and fails if either
 * one is missing or has another view type. unbind() clears them once.
 */
package fenix.team.aln.mahan.store.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fenix.team.aln.mahan.R;

public class Adapter_Single_Product$ItemViewHolder_ViewBinding implements Unbinder {
  private Adapter_Single_Product.ItemViewHolder target;

  @UiThread
  public Adapter_Single_Product$ItemViewHolder_ViewBinding(Adapter_Single_Product.ItemViewHolder target,
      View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_detail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tv_detail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Single_Product.ItemViewHolder target = this.target;
    // Clearing target just below makes a second unbind() find null here and throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_detail = null;
  }
}
