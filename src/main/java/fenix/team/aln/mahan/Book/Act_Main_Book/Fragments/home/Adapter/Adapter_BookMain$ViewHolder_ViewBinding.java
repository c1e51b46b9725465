/*
 * Wires the five views of a book row into an Adapter_BookMain.ViewHolder and later clears them.
 * ButterKnife.bind in the holder's constructor reaches this class. Its constructor looks up each
 * view by id in the row and stores it in the holder. unbind nulls the same fields and may run only
 * once.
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

import fenix.team.aln.mahan.R;

@SuppressWarnings("ALL")
public class Adapter_BookMain$ViewHolder_ViewBinding implements Unbinder {
  private Adapter_BookMain.ViewHolder target;

  @UiThread
  public Adapter_BookMain$ViewHolder_ViewBinding(Adapter_BookMain.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view found has another type, and
    // the quoted field name goes into that error.
    target.iv_book = Utils.findRequiredViewAsType(source, R.id.iv_book, "field 'iv_book'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rate = Utils.findRequiredViewAsType(source, R.id.rate, "field 'rate'", TextView.class);
    target.imgStar = Utils.findRequiredViewAsType(source, R.id.img_star, "field 'imgStar'", ImageView.class);
    target.itemBook = Utils.findRequiredViewAsType(source, R.id.item_book, "field 'itemBook'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_BookMain.ViewHolder target = this.target;
    // Clearing target first makes a second unbind fail here instead of silently nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_book = null;
    target.tv_title = null;
    target.rate = null;
    target.imgStar = null;
    target.itemBook = null;
  }
}
