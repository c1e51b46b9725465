/*
 * Binds four views from an inflated banner row onto the matching fields of an
 * Adapter_banner_main.ItemViewHolder, and unbind releases them again. A second unbind throws,
 * because the first one clears target.
 */
package fenix.team.aln.mahan.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fenix.team.aln.mahan.R;

public class Adapter_banner_main$ItemViewHolder_ViewBinding implements Unbinder {
  private Adapter_banner_main.ItemViewHolder target;

  @UiThread
  public Adapter_banner_main$ItemViewHolder_ViewBinding(Adapter_banner_main.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at construction if the ID is missing from source or the view is of another
    // class, so the row layout must supply all four views.
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.image_display_sa, "field 'mImageView'", ImageView.class);
    target.rlVideoView = Utils.findRequiredViewAsType(source, R.id.rlVideoView, "field 'rlVideoView'", RelativeLayout.class);
    target.rlClick = Utils.findRequiredViewAsType(source, R.id.rlClick, "field 'rlClick'", RelativeLayout.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_banner_main.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.rlVideoView = null;
    target.rlClick = null;
    target.root = null;
  }
}
