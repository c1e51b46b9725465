/*
 * Fills the nine view fields of the linear book row holder from its inflated item view by view id,
 * and clears them again on unbind. The field names and the ids do not always match: parent holds
 * the cl_main2 view, while clMain holds cl_main, and the adapter's click listener is attached to
 * parent. Binding happens once in the constructor, and unbind is one-shot.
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

import com.balysv.materialripple.MaterialRippleLayout;

import fenix.team.aln.mahan.R;

public class Adapter_ShowAllBook$ViewHolderLinear_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which is how a repeated unbind is detected.
   */
  private Adapter_ShowAllBook.ViewHolderLinear target;

  @UiThread
  public Adapter_ShowAllBook$ViewHolderLinear_ViewBinding(Adapter_ShowAllBook.ViewHolderLinear target,
      View source) {
    this.target = target;

    target.ivBook = Utils.findRequiredViewAsType(source, R.id.iv_book, "field 'ivBook'", ImageView.class);
    target.tvNameBook = Utils.findRequiredViewAsType(source, R.id.tv_name_book, "field 'tvNameBook'", TextView.class);
    target.tvAuthorName = Utils.findRequiredViewAsType(source, R.id.tv_author_name, "field 'tvAuthorName'", TextView.class);
    target.tvRate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tvRate'", TextView.class);
    target.imgStar = Utils.findRequiredViewAsType(source, R.id.img_star, "field 'imgStar'", ImageView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // The field is called parent but is bound to cl_main2, not cl_main; anyone changing the layout
    // ids must keep this pairing.
    target.parent = Utils.findRequiredViewAsType(source, R.id.cl_main2, "field 'parent'", ConstraintLayout.class);
    target.layoutRipple = Utils.findRequiredViewAsType(source, R.id.layout_ripple, "field 'layoutRipple'", MaterialRippleLayout.class);
    target.clMain = Utils.findRequiredViewAsType(source, R.id.cl_main, "field 'clMain'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_ShowAllBook.ViewHolderLinear target = this.target;
    // Calling unbind a second time throws here instead of quietly clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBook = null;
    target.tvNameBook = null;
    target.tvAuthorName = null;
    target.tvRate = null;
    target.imgStar = null;
    target.tvPrice = null;
    target.parent = null;
    target.layoutRipple = null;
    target.clMain = null;
  }
}
