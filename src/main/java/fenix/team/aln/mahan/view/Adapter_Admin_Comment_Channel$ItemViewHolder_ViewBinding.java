/*
 * Wires the nine view fields of an Adapter_Admin_Comment_Channel item holder: the constructor
 * looks up each one by id in the source view, and unbind sets them all back to null. Construction
 * comes first, and unbind works once per binding.
 */
package fenix.team.aln.mahan.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fenix.team.aln.mahan.R;

public class Adapter_Admin_Comment_Channel$ItemViewHolder_ViewBinding implements Unbinder {
  private Adapter_Admin_Comment_Channel.ItemViewHolder target;

  @UiThread
  public Adapter_Admin_Comment_Channel$ItemViewHolder_ViewBinding(
      Adapter_Admin_Comment_Channel.ItemViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view has a different type, so the row layout
    // must contain all nine of these ids with the matching classes.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvUser = Utils.findRequiredViewAsType(source, R.id.tvUser, "field 'tvUser'", TextView.class);
    target.tv_answer = Utils.findRequiredViewAsType(source, R.id.tv_answer, "field 'tv_answer'", TextView.class);
    target.tv_admin = Utils.findRequiredViewAsType(source, R.id.tv_admin, "field 'tv_admin'", TextView.class);
    target.ll_admin = Utils.findRequiredViewAsType(source, R.id.ll_admin, "field 'll_admin'", LinearLayout.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.rl_detail_click = Utils.findRequiredViewAsType(source, R.id.rl_detail_click, "field 'rl_detail_click'", RelativeLayout.class);
    target.rlClick = Utils.findRequiredViewAsType(source, R.id.rlClick, "field 'rlClick'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Admin_Comment_Channel.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind call hits the null check above and
    // throws instead of clearing twice.
    this.target = null;

    target.tvContent = null;
    target.tvDate = null;
    target.tvUser = null;
    target.tv_answer = null;
    target.tv_admin = null;
    target.ll_admin = null;
    target.tv_status = null;
    target.rl_detail_click = null;
    target.rlClick = null;
  }
}
