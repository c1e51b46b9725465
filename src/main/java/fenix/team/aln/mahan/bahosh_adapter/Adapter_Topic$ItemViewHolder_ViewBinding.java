/*
 * Connects each view in an item_topic row to the matching public field of
 * Adapter_Topic.ItemViewHolder, and later clears those fields. The constructor looks up every id
 * inside the source view and stores the result on the target holder. unbind() drops its own
 * reference first and then nulls every field, so the same binding can be cleared only once.
 */
package fenix.team.aln.mahan.bahosh_adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fenix.team.aln.mahan.R;

public class Adapter_Topic$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled in; unbind() sets this to null, and that null is how a second
   * unbind call is detected.
   */
  private Adapter_Topic.ItemViewHolder target;

  @UiThread
  public Adapter_Topic$ItemViewHolder_ViewBinding(Adapter_Topic.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: if the id is not found under source, or the view is not of the
    // given class, ButterKnife throws and uses the quoted field description in its message.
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
    target.rl_Count = Utils.findRequiredViewAsType(source, R.id.rl_Count, "field 'rl_Count'", RelativeLayout.class);
    target.ll_Name = Utils.findRequiredViewAsType(source, R.id.ll_Name, "field 'll_Name'", LinearLayout.class);
    target.ll_Content = Utils.findRequiredViewAsType(source, R.id.ll_Content, "field 'll_Content'", LinearLayout.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    // v_list is stored as a plain View, so only its presence is checked and no type cast is made.
    target.v_list = Utils.findRequiredView(source, R.id.v_list, "field 'v_list'");
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Topic.ItemViewHolder target = this.target;
    // Guard against a repeated unbind; the second call fails here instead of silently nulling
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so if unbind is called again it takes the guard
    // above.
    this.target = null;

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
    target.rv_list = null;
    target.v_list = null;
  }
}
