/*
 * Binds each view field of an Adapter_My_Topic.ItemViewHolder to a view found by id under a source
 * view, and later clears those fields. The constructor looks up every id once, casts the view and
 * stores it in the holder. unbind drops the reference to the holder and nulls each field the
 * constructor set. It works only once per instance.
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

public class Adapter_My_Topic$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills. It is null after unbind, which is how a second unbind
   * call is detected.
   */
  private Adapter_My_Topic.ItemViewHolder target;

  @UiThread
  public Adapter_My_Topic$ItemViewHolder_ViewBinding(Adapter_My_Topic.ItemViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType looks up the id under source and casts it to the given class. If the
    // view is missing or of another type, it fails with an error that names the quoted field, so
    // each id here must exist in the inflated layout.
    target.rl_status = Utils.findRequiredViewAsType(source, R.id.rl_status, "field 'rl_status'", RelativeLayout.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tvCategory, "field 'tvCategory'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.tv_like = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tv_like'", TextView.class);
    target.tv_dislike = Utils.findRequiredViewAsType(source, R.id.tv_dislike, "field 'tv_dislike'", TextView.class);
    target.iv_dislike = Utils.findRequiredViewAsType(source, R.id.iv_dislike, "field 'iv_dislike'", ImageView.class);
    target.iv_like = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'iv_like'", ImageView.class);
    target.tvansNum = Utils.findRequiredViewAsType(source, R.id.tvansNum, "field 'tvansNum'", TextView.class);
    target.tv_view_number = Utils.findRequiredViewAsType(source, R.id.tv_view_number, "field 'tv_view_number'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    // rl_Delete and rl_delete are two separate ids that differ only in case, and both are
    // required.
    target.rl_Delete = Utils.findRequiredViewAsType(source, R.id.rl_Delete, "field 'rl_Delete'", RelativeLayout.class);
    target.rl_delete = Utils.findRequiredViewAsType(source, R.id.rl_delete, "field 'rl_delete'", RelativeLayout.class);
    target.ll_Answer = Utils.findRequiredViewAsType(source, R.id.ll_Answer, "field 'll_Answer'", LinearLayout.class);
    target.ll_view = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'll_view'", LinearLayout.class);
    target.rl_Count = Utils.findRequiredViewAsType(source, R.id.rl_Count, "field 'rl_Count'", RelativeLayout.class);
    target.ll_Name = Utils.findRequiredViewAsType(source, R.id.ll_Name, "field 'll_Name'", LinearLayout.class);
    target.ll_Content = Utils.findRequiredViewAsType(source, R.id.ll_Content, "field 'll_Content'", LinearLayout.class);
    target.tv_delete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tv_delete'", TextView.class);
    target.progress_delete = Utils.findRequiredViewAsType(source, R.id.progress_delete, "field 'progress_delete'", AVLoadingIndicatorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_My_Topic.ItemViewHolder target = this.target;
    // A second unbind on the same instance throws here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks this binding as used, so any later call stops at the check
    // above.
    this.target = null;

    // Each field the constructor set is nulled, so the holder no longer references its views.
    target.rl_status = null;
    target.tvDate = null;
    target.tvCategory = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.tv_like = null;
    target.tv_dislike = null;
    target.iv_dislike = null;
    target.iv_like = null;
    target.tvansNum = null;
    target.tv_view_number = null;
    target.tv_status = null;
    target.rl_Delete = null;
    target.rl_delete = null;
    target.ll_Answer = null;
    target.ll_view = null;
    target.rl_Count = null;
    target.ll_Name = null;
    target.ll_Content = null;
    target.tv_delete = null;
    target.progress_delete = null;
  }
}
