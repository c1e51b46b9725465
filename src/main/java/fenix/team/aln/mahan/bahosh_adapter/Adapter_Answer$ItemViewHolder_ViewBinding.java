/*
 * Binds the fourteen view fields of an Adapter_Answer.ItemViewHolder to views inside one inflated
 * item view, and clears them again. The constructor looks up each field by resource id and
 * expected class through ButterKnife's Utils.findRequiredViewAsType. That call throws if a view is
 * missing or has another type, so the item layout must contain every id listed here. unbind() can
 * run only once per binding.
 */
package fenix.team.aln.mahan.bahosh_adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import fenix.team.aln.mahan.R;

public class Adapter_Answer$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound; unbind() sets it to null, which marks the binding as cleared.
   */
  private Adapter_Answer.ItemViewHolder target;

  /**
   * Must run on the UI thread. The source is the root view of one item, and every lookup searches
   * only within it.
   */
  @UiThread
  public Adapter_Answer$ItemViewHolder_ViewBinding(Adapter_Answer.ItemViewHolder target,
      View source) {
    this.target = target;

    // The string argument names the field in the error message that ButterKnife raises when this
    // id is absent.
    target.progress_delete = Utils.findRequiredViewAsType(source, R.id.progress_delete, "field 'progress_delete'", AVLoadingIndicatorView.class);
    target.tv_delete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tv_delete'", TextView.class);
    target.ll_Text = Utils.findRequiredViewAsType(source, R.id.ll_Text, "field 'll_Text'", LinearLayout.class);
    target.rl_status = Utils.findRequiredViewAsType(source, R.id.rl_status, "field 'rl_status'", RelativeLayout.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tvCategory, "field 'tvCategory'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.tv_like = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tv_like'", TextView.class);
    target.tv_dislike = Utils.findRequiredViewAsType(source, R.id.tv_dislike, "field 'tv_dislike'", TextView.class);
    target.iv_dislike = Utils.findRequiredViewAsType(source, R.id.iv_dislike, "field 'iv_dislike'", ImageView.class);
    target.iv_like = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'iv_like'", ImageView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    // rl_delete and rl_Delete are separate ids that differ only in case, and each fills its own
    // field.
    target.rl_delete = Utils.findRequiredViewAsType(source, R.id.rl_delete, "field 'rl_delete'", RelativeLayout.class);
    target.rl_Delete = Utils.findRequiredViewAsType(source, R.id.rl_Delete, "field 'rl_Delete'", RelativeLayout.class);
  }

  /**
   * Clears the holder's reference first, so a second call finds it null and throws
   * IllegalStateException instead of nulling the fields again.
   */
  @Override
  @CallSuper
  public void unbind() {
    Adapter_Answer.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progress_delete = null;
    target.tv_delete = null;
    target.ll_Text = null;
    target.rl_status = null;
    target.tvDate = null;
    target.tvCategory = null;
    target.tvContent = null;
    target.tv_like = null;
    target.tv_dislike = null;
    target.iv_dislike = null;
    target.iv_like = null;
    target.tv_status = null;
    target.rl_delete = null;
    target.rl_Delete = null;
  }
}
