/*
 * Fills the seven view fields of the grid book row holder from the inflated item view, matching
 * each field to a view id, and releases those references when unbound. The constructor must run
 * before the holder's fields are used, and unbind may be called only once.
 */
package fenix.team.aln.mahan.Book.ShowAll_Activity.Adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fenix.team.aln.mahan.R;

public class Adapter_ShowAllBook$ViewHolderGrid_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can reach the holder; it is set to null once the bindings are cleared.
   */
  private Adapter_ShowAllBook.ViewHolderGrid target;

  @UiThread
  public Adapter_ShowAllBook$ViewHolderGrid_ViewBinding(Adapter_ShowAllBook.ViewHolderGrid target,
      View source) {
    this.target = target;

    // Each lookup fails at once if the id is absent under source or the view is not of the given
    // class, and the quoted field name goes into that error message.
    target.ivBook = Utils.findRequiredViewAsType(source, R.id.iv_book, "field 'ivBook'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.rate = Utils.findRequiredViewAsType(source, R.id.rate, "field 'rate'", TextView.class);
    target.imgStar = Utils.findRequiredViewAsType(source, R.id.img_star, "field 'imgStar'", ImageView.class);
    target.cl_main = Utils.findRequiredViewAsType(source, R.id.cl_main, "field 'cl_main'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_ShowAllBook.ViewHolderGrid target = this.target;
    // A second unbind call lands here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBook = null;
    target.tvTitle = null;
    target.tvDescription = null;
    target.tvPrice = null;
    target.rate = null;
    target.imgStar = null;
    target.cl_main = null;
  }
}
