/*
 * Binds the views of one topic row from its inflated layout into an
 * `Adapter_Talar.ItemViewHolder`, and lets them be released again. The constructor looks up each
 * view by id in `source`, checks its type and assigns it to the matching holder field. `unbind`
 * nulls those same fields and drops the holder. It may run once per binding.
 */
package fenix.team.aln.mahan.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fenix.team.aln.mahan.R;

public class Adapter_Talar$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields this binding fills. It stays set until `unbind`, and null afterwards
   * marks the binding as cleared.
   */
  private Adapter_Talar.ItemViewHolder target;

  @UiThread
  public Adapter_Talar$ItemViewHolder_ViewBinding(Adapter_Talar.ItemViewHolder target, View source) {
    this.target = target;

    // `findRequiredViewAsType` fails when the id is missing from `source` or the view has another
    // type. The quoted field name only labels that error message.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tvCategory, "field 'tvCategory'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvAdmin = Utils.findRequiredViewAsType(source, R.id.tvAdmin, "field 'tvAdmin'", TextView.class);
    target.tv_like = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tv_like'", TextView.class);
    target.tv_dislike = Utils.findRequiredViewAsType(source, R.id.tv_dislike, "field 'tv_dislike'", TextView.class);
    target.iv_dislike = Utils.findRequiredViewAsType(source, R.id.iv_dislike, "field 'iv_dislike'", ImageView.class);
    target.iv_like = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'iv_like'", ImageView.class);
    target.tvansNum = Utils.findRequiredViewAsType(source, R.id.tvansNum, "field 'tvansNum'", TextView.class);
    target.cv_item = Utils.findRequiredViewAsType(source, R.id.cv_item, "field 'cv_item'", CardView.class);
    target.rl_status = Utils.findRequiredViewAsType(source, R.id.rl_status, "field 'rl_status'", RelativeLayout.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.ll_item = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'll_item'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local so it can be cleared before the holder's fields are reset.
    Adapter_Talar.ItemViewHolder target = this.target;
    // A second `unbind` on the same binding finds null here and throws rather than silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here, so the holder keeps no view
    // references after unbinding.
    target.tvName = null;
    target.tvDate = null;
    target.tvCategory = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.tvTime = null;
    target.tvAdmin = null;
    target.tv_like = null;
    target.tv_dislike = null;
    target.iv_dislike = null;
    target.iv_like = null;
    target.tvansNum = null;
    target.cv_item = null;
    target.rl_status = null;
    target.tv_status = null;
    target.ll_item = null;
  }
}
