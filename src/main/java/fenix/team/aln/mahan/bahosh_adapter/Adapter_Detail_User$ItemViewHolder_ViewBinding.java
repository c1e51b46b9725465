/*
 * Fills the view fields of an Adapter_Detail_User row holder by looking each one up by id in the
 * inflated row. unbind later sets them all back to null. The constructor does all the binding at
 * once, and unbind may be called only once per instance.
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

import fenix.team.aln.mahan.R;

public class Adapter_Detail_User$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which also marks this binding as used up.
   */
  private Adapter_Detail_User.ItemViewHolder target;

  @UiThread
  public Adapter_Detail_User$ItemViewHolder_ViewBinding(Adapter_Detail_User.ItemViewHolder target,
      View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws when the id is missing or the view has another
    // class, and puts the quoted field description into that error message.
    target.ivuser = Utils.findRequiredViewAsType(source, R.id.ivuser, "field 'ivuser'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tvCategory, "field 'tvCategory'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tv_like = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tv_like'", TextView.class);
    target.tv_dislike = Utils.findRequiredViewAsType(source, R.id.tv_dislike, "field 'tv_dislike'", TextView.class);
    target.iv_dislike = Utils.findRequiredViewAsType(source, R.id.iv_dislike, "field 'iv_dislike'", ImageView.class);
    target.iv_like = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'iv_like'", ImageView.class);
    target.tvansNum = Utils.findRequiredViewAsType(source, R.id.tvansNum, "field 'tvansNum'", TextView.class);
    target.tv_view_number = Utils.findRequiredViewAsType(source, R.id.tv_view_number, "field 'tv_view_number'", TextView.class);
    // The three layout fields bound last are the click areas that onBindViewHolder uses to open a
    // topic.
    target.rl_Count = Utils.findRequiredViewAsType(source, R.id.rl_Count, "field 'rl_Count'", RelativeLayout.class);
    target.ll_Name = Utils.findRequiredViewAsType(source, R.id.ll_Name, "field 'll_Name'", LinearLayout.class);
    target.ll_Content = Utils.findRequiredViewAsType(source, R.id.ll_Content, "field 'll_Content'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is copied into a local before the field is cleared, so the views can still be
    // nulled after this binding forgets its target.
    Adapter_Detail_User.ItemViewHolder target = this.target;
    // A second unbind finds the target already null and fails here, which stops the views from
    // being cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so the holder keeps no references to the
    // row's views after unbinding.
    target.ivuser = null;
    target.tvName = null;
    target.tvDate = null;
    target.tvCategory = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.tvTime = null;
    target.tv_like = null;
    target.tv_dislike = null;
    target.iv_dislike = null;
    target.iv_like = null;
    target.tvansNum = null;
    target.tv_view_number = null;
    target.rl_Count = null;
    target.ll_Name = null;
    target.ll_Content = null;
  }
}
