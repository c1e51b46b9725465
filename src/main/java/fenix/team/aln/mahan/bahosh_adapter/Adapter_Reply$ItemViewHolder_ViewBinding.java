/*
 * Attaches every view field of Adapter_Reply.ItemViewHolder to the view with the matching id
 * inside one inflated reply row, and detaches them again. The constructor looks up each id under
 * the given source view and casts it to the field's type, while unbind nulls the same fields and
 * drops the holder reference. unbind therefore works once per binding, and a second call fails.
 */
package fenix.team.aln.mahan.bahosh_adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import fenix.team.aln.mahan.R;

public class Adapter_Reply$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled in. It is set to null by unbind, and that null is how a second
   * unbind is detected.
   */
  private Adapter_Reply.ItemViewHolder target;

  @UiThread
  public Adapter_Reply$ItemViewHolder_ViewBinding(Adapter_Reply.ItemViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType raises an error if the id is not found under source or the view has
    // another type. The quoted text names the field in that error.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.tv_like = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tv_like'", TextView.class);
    target.tv_dislike = Utils.findRequiredViewAsType(source, R.id.tv_dislike, "field 'tv_dislike'", TextView.class);
    target.iv_like = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'iv_like'", ImageView.class);
    target.iv_dislike = Utils.findRequiredViewAsType(source, R.id.iv_dislike, "field 'iv_dislike'", ImageView.class);
    target.rl_like = Utils.findRequiredViewAsType(source, R.id.rl_like, "field 'rl_like'", RelativeLayout.class);
    target.rl_dislike = Utils.findRequiredViewAsType(source, R.id.rl_dislike, "field 'rl_dislike'", RelativeLayout.class);
    target.progress_dislike = Utils.findRequiredViewAsType(source, R.id.progress_dislike, "field 'progress_dislike'", AVLoadingIndicatorView.class);
    target.progress_like = Utils.findRequiredViewAsType(source, R.id.progress_like, "field 'progress_like'", AVLoadingIndicatorView.class);
    // The field name tvReport differs from its id tv_report, so the id, not the field name,
    // decides which view is found.
    target.tvReport = Utils.findRequiredViewAsType(source, R.id.tv_report, "field 'tvReport'", TextView.class);
    target.ivuser = Utils.findRequiredViewAsType(source, R.id.ivuser, "field 'ivuser'", ImageView.class);
    target.progress_report = Utils.findRequiredViewAsType(source, R.id.progress_report, "field 'progress_report'", AVLoadingIndicatorView.class);
    target.rl_report = Utils.findRequiredViewAsType(source, R.id.rl_report, "field 'rl_report'", RelativeLayout.class);
    target.tv_my_expert = Utils.findRequiredViewAsType(source, R.id.tv_my_expert, "field 'tv_my_expert'", TextView.class);
    target.tv_expert = Utils.findRequiredViewAsType(source, R.id.tv_expert, "field 'tv_expert'", TextView.class);
    target.tv_rate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tv_rate'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
    target.rl_Expert_Rate = Utils.findRequiredViewAsType(source, R.id.rl_Expert_Rate, "field 'rl_Expert_Rate'", RelativeLayout.class);
    target.rl_Expert = Utils.findRequiredViewAsType(source, R.id.rl_Expert, "field 'rl_Expert'", RelativeLayout.class);
    // v_Expert is a plain View field, so it uses the untyped lookup and no cast is needed.
    target.v_Expert = Utils.findRequiredView(source, R.id.v_Expert, "field 'v_Expert'");
    // rl_expert_rate and rl_Expert_Rate are separate ids that differ only in letter case, and each
    // is bound to its own field.
    target.rl_expert_rate = Utils.findRequiredViewAsType(source, R.id.rl_expert_rate, "field 'rl_expert_rate'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Local copy so the fields can still be cleared after this.target is nulled.
    Adapter_Reply.ItemViewHolder target = this.target;
    // Reached on a second unbind, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvDate = null;
    target.tvTime = null;
    target.tvContent = null;
    target.tv_like = null;
    target.tv_dislike = null;
    target.iv_like = null;
    target.iv_dislike = null;
    target.rl_like = null;
    target.rl_dislike = null;
    target.progress_dislike = null;
    target.progress_like = null;
    target.tvReport = null;
    target.ivuser = null;
    target.progress_report = null;
    target.rl_report = null;
    target.tv_my_expert = null;
    target.tv_expert = null;
    target.tv_rate = null;
    target.ratingBar = null;
    target.rl_Expert_Rate = null;
    target.rl_Expert = null;
    target.v_Expert = null;
    target.rl_expert_rate = null;
  }
}
