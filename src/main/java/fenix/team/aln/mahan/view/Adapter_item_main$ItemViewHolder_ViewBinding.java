/*
 * Connects the four views of a main-menu row to the public fields of
 * Adapter_item_main.ItemViewHolder by id under the row's root view, and releases them once through
 * unbind.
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

public class Adapter_item_main$ItemViewHolder_ViewBinding implements Unbinder {
  private Adapter_item_main.ItemViewHolder target;

  @UiThread
  public Adapter_item_main$ItemViewHolder_ViewBinding(Adapter_item_main.ItemViewHolder target,
      View source) {
    this.target = target;

    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // cv_item is cast to RelativeLayout here, so the view with this id in the layout must be one.
    target.cv_item = Utils.findRequiredViewAsType(source, R.id.cv_item, "field 'cv_item'", RelativeLayout.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_item_main.ItemViewHolder target = this.target;
    // Calling unbind twice throws, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_image = null;
    target.tv_title = null;
    target.cv_item = null;
    target.tv_count = null;
  }
}
