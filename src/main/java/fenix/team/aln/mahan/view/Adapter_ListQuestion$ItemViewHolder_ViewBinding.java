/*
 * Attaches the question-row views of Adapter_ListQuestion.ItemViewHolder to their layout ids and
 * detaches them again. The constructor fills ten fields on the holder from the inflated row, and
 * unbind() nulls those same fields. unbind() can run only once per binding.
 */
package fenix.team.aln.mahan.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import fenix.team.aln.mahan.R;

public class Adapter_ListQuestion$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only so unbind() knows which holder to clear; null means the bindings were already
   * cleared.
   */
  private Adapter_ListQuestion.ItemViewHolder target;

  @UiThread
  public Adapter_ListQuestion$ItemViewHolder_ViewBinding(Adapter_ListQuestion.ItemViewHolder target, View source) {
    this.target = target;

    // Each lookup searches source for the id and casts the view to the given class. The quoted
    // field name is used only in the error raised when the view is missing or has another type.
    target.cv_item = Utils.findRequiredViewAsType(source, R.id.cv_item, "field 'cv_item'", LinearLayout.class);
    target.ivlike = Utils.findRequiredViewAsType(source, R.id.ivlike, "field 'ivlike'", ImageView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_ask, "field 'tvText'", TextView.class);
    target.tvUser = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvUser'", TextView.class);
    target.tvAdmin = Utils.findRequiredViewAsType(source, R.id.tvAdmin, "field 'tvAdmin'", TextView.class);
    target.tvvote = Utils.findRequiredViewAsType(source, R.id.tvvote, "field 'tvvote'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.AVLLoading = Utils.findRequiredViewAsType(source, R.id.AVLLoading, "field 'AVLLoading'", AVLoadingIndicatorView.class);
    target.llAmin = Utils.findRequiredViewAsType(source, R.id.llAmin, "field 'llAmin'", LinearLayout.class);
    target.iv_user = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'iv_user'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local and nulling this.target first makes a second call fail here instead of
    // clearing a holder twice.
    Adapter_ListQuestion.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cv_item = null;
    target.ivlike = null;
    target.tvText = null;
    target.tvUser = null;
    target.tvAdmin = null;
    target.tvvote = null;
    target.tvDate = null;
    target.AVLLoading = null;
    target.llAmin = null;
    target.iv_user = null;
  }
}
