/*
 * Wires the seven views of a free-book card into a FreeBookLibralysAdapter.ViewHolder and later
 * clears them. The constructor is reached through ButterKnife.bind in the holder's constructor. It
 * looks up each view by id in the card and stores it in the holder's public field, and unbind
 * nulls those same fields.
 */
package fenix.team.aln.mahan.Book.Act_Main_Book.Fragments.home.Adapter;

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

@SuppressWarnings("ALL")
public class FreeBookLibralysAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FreeBookLibralysAdapter.ViewHolder target;

  @UiThread
  public FreeBookLibralysAdapter$ViewHolder_ViewBinding(FreeBookLibralysAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the inflated item_free_book_home card or the
    // view found is not of the requested class, naming the field in the message.
    target.imgBook = Utils.findRequiredViewAsType(source, R.id.img_book, "field 'imgBook'", ImageView.class);
    target.bookName = Utils.findRequiredViewAsType(source, R.id.book_name, "field 'bookName'", TextView.class);
    target.bookWriter = Utils.findRequiredViewAsType(source, R.id.book_writer, "field 'bookWriter'", TextView.class);
    target.imgBookStar = Utils.findRequiredViewAsType(source, R.id.img_book_star, "field 'imgBookStar'", ImageView.class);
    target.bookRate = Utils.findRequiredViewAsType(source, R.id.book_rate, "field 'bookRate'", TextView.class);
    target.itemsFreeBook1 = Utils.findRequiredViewAsType(source, R.id.items_free_book1, "field 'itemsFreeBook1'", ConstraintLayout.class);
    target.itemsFreeBook = Utils.findRequiredViewAsType(source, R.id.items_free_book, "field 'itemsFreeBook'", MaterialRippleLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FreeBookLibralysAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one already set target to null; the local copy
    // keeps the holder reachable for the clearing below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBook = null;
    target.bookName = null;
    target.bookWriter = null;
    target.imgBookStar = null;
    target.bookRate = null;
    target.itemsFreeBook1 = null;
    target.itemsFreeBook = null;
  }
}
