/*
 * Binds the four views of one category row into an Adapter_Category.ViewHolder and clears them
 * again. The constructor looks up each id inside the given source view and stores the holder.
 * unbind nulls the same four fields and may run only once.
 */
package fenix.team.aln.mahan.Book.Act_Main_Book.Fragments.category.Adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fenix.team.aln.mahan.R;

public class Adapter_Category$ViewHolder_ViewBinding implements Unbinder {
  private Adapter_Category.ViewHolder target;

  @UiThread
  public Adapter_Category$ViewHolder_ViewBinding(Adapter_Category.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is not found under source or the view is not the
    // stated class; the quoted field name is used in that error message.
    target.icCategory = Utils.findRequiredViewAsType(source, R.id.ic_category, "field 'icCategory'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.categoryItemId = Utils.findRequiredViewAsType(source, R.id.category_item_id, "field 'categoryItemId'", ConstraintLayout.class);
    target.cl_click = Utils.findRequiredViewAsType(source, R.id.cl_click, "field 'cl_click'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Category.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any second unbind fail the null check above.
    this.target = null;

    target.icCategory = null;
    target.tvTitle = null;
    target.categoryItemId = null;
    target.cl_click = null;
  }
}
