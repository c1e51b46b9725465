/*
 * Connects the eight view fields of a support-list row's ItemViewHolder to the views in that row
 * and detaches them again. The constructor looks up each id in the source view and casts it to the
 * field type, failing at once if a view is missing or has another type. unbind clears those fields
 * and can run only once per binding.
 */
package fenix.team.aln.mahan.online_chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fenix.team.aln.mahan.R;

public class Adapter_Support_list$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled in; null after unbind, which is how a repeated unbind is detected.
   */
  private Adapter_Support_list.ItemViewHolder target;

  @UiThread
  public Adapter_Support_list$ItemViewHolder_ViewBinding(Adapter_Support_list.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required; the quoted field name is used in the exception Utils throws when
    // the id is not found.
    target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_supporter = Utils.findRequiredViewAsType(source, R.id.tv_supporter, "field 'tv_supporter'", TextView.class);
    target.tv_train = Utils.findRequiredViewAsType(source, R.id.tv_train, "field 'tv_train'", TextView.class);
    target.tv_course = Utils.findRequiredViewAsType(source, R.id.tv_course, "field 'tv_course'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.rb_rate = Utils.findRequiredViewAsType(source, R.id.rb_rate, "field 'rb_rate'", RatingBar.class);
    target.cl_item = Utils.findRequiredViewAsType(source, R.id.cl_item, "field 'cl_item'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Support_list.ItemViewHolder target = this.target;
    // Calling unbind twice throws here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields leaves the holder holding no views from the row.
    target.iv_avatar = null;
    target.tv_title = null;
    target.tv_supporter = null;
    target.tv_train = null;
    target.tv_course = null;
    target.tv_status = null;
    target.rb_rate = null;
    target.cl_item = null;
  }
}
