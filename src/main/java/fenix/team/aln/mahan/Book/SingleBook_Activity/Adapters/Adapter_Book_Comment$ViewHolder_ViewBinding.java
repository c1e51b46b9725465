/*
 * Connects the six views of one comment row to the fields of Adapter_Book_Comment.ViewHolder, and
 * later disconnects them. ButterKnife.bind, called in the holder's constructor, reaches this
 * constructor, which looks up each id under the row's root view and stores the view in the holder;
 * unbind releases the holder's references by nulling them.
 */
package fenix.team.aln.mahan.Book.SingleBook_Activity.Adapters;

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

public class Adapter_Book_Comment$ViewHolder_ViewBinding implements Unbinder {
  private Adapter_Book_Comment.ViewHolder target;

  @UiThread
  public Adapter_Book_Comment$ViewHolder_ViewBinding(Adapter_Book_Comment.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the inflated layout lacks the id or the
    // view has another type, so a broken layout fails as soon as the first row is created.
    target.ivUserImage = Utils.findRequiredViewAsType(source, R.id.iv_user_image, "field 'ivUserImage'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_userName, "field 'tvUserName'", TextView.class);
    target.ratingBarComment = Utils.findRequiredViewAsType(source, R.id.ratingBarComment, "field 'ratingBarComment'", RatingBar.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    target.consBookComment = Utils.findRequiredViewAsType(source, R.id.cons_book_comment, "field 'consBookComment'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Book_Comment.ViewHolder target = this.target;
    // A second unbind call throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUserImage = null;
    target.tvUserName = null;
    target.ratingBarComment = null;
    target.tvDate = null;
    target.tvComment = null;
    target.consBookComment = null;
  }
}
