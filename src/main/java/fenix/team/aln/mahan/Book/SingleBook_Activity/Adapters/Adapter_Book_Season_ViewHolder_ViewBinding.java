/*
 * Performs the ButterKnife view lookup for Adapter_Book_Season.ViewHolder. The constructor finds
 * each row view by id, checks its type and stores it in the holder. unbind then clears those
 * fields once.
 */
package fenix.team.aln.mahan.Book.SingleBook_Activity.Adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.component.CustomTextView;

public class Adapter_Book_Season_ViewHolder_ViewBinding implements Unbinder {
  private Adapter_Book_Season.ViewHolder target;

  @UiThread
  public Adapter_Book_Season_ViewHolder_ViewBinding(Adapter_Book_Season.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, naming the
    // field in the message.
    target.ivSeason = Utils.findRequiredViewAsType(source, R.id.iv_season, "field 'ivSeason'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvFileSize = Utils.findRequiredViewAsType(source, R.id.tv_file_size, "field 'tvFileSize'", TextView.class);
    target.tv_play_download = Utils.findRequiredViewAsType(source, R.id.tv_play_download, "field 'tv_play_download'", TextView.class);
    target.tv_delete_book = Utils.findRequiredViewAsType(source, R.id.tv_delete_book, "field 'tv_delete_book'", CustomTextView.class);
    target.cl_main = Utils.findRequiredViewAsType(source, R.id.cl_main, "field 'cl_main'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Book_Season.ViewHolder target = this.target;
    // A second unbind fails here, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the holder's fields drops its references to the row views.
    target.ivSeason = null;
    target.tvTitle = null;
    target.tvFileSize = null;
    target.tv_play_download = null;
    target.tv_delete_book = null;
    target.cl_main = null;
  }
}
