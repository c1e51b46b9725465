/*
 * Looks up each view of a course row by its resource id and stores it in the matching public field
 * of an Adapter_Course_New.ItemViewHolder, then clears those fields again in unbind. The
 * constructor fills the holder when it binds its item view. unbind works once per instance: it
 * nulls the stored target, and any later call throws.
 */
package fenix.team.aln.mahan.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fenix.team.aln.mahan.R;

public class Adapter_Course_New$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It becomes null after unbind, which is how a second unbind call is
   * detected.
   */
  private Adapter_Course_New.ItemViewHolder target;

  @UiThread
  public Adapter_Course_New$ItemViewHolder_ViewBinding(Adapter_Course_New.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if source has no view with that id or the
    // view is of another class. The item layout must therefore contain every id listed here.
    target.ll_Item = Utils.findRequiredViewAsType(source, R.id.ll_Item, "field 'll_Item'", LinearLayout.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.ivPic, "field 'ivPic'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.ll_attach_down = Utils.findRequiredViewAsType(source, R.id.ll_attach_down, "field 'll_attach_down'", LinearLayout.class);
    target.ll_attach_up = Utils.findRequiredViewAsType(source, R.id.ll_attach_up, "field 'll_attach_up'", LinearLayout.class);
    target.ll_present = Utils.findRequiredViewAsType(source, R.id.ll_present, "field 'll_present'", LinearLayout.class);
    target.tv_present = Utils.findRequiredViewAsType(source, R.id.tv_present, "field 'tv_present'", TextView.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    target.recyclerCourses = Utils.findRequiredViewAsType(source, R.id.recycler_courses, "field 'recyclerCourses'", RecyclerView.class);
    target.iv_arrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'iv_arrow'", ImageView.class);
    // view_recycler is fetched as a plain View, so no class check is made for it.
    target.view_recycler = Utils.findRequiredView(source, R.id.view_recycler, "field 'view_recycler'");
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Course_New.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields marks this binding as spent; the holder's fields are then
    // released one by one.
    this.target = null;

    target.ll_Item = null;
    target.ivPic = null;
    target.tvName = null;
    target.tvPrice = null;
    target.ll_attach_down = null;
    target.ll_attach_up = null;
    target.ll_present = null;
    target.tv_present = null;
    target.progressbar = null;
    target.recyclerCourses = null;
    target.iv_arrow = null;
    target.view_recycler = null;
  }
}
