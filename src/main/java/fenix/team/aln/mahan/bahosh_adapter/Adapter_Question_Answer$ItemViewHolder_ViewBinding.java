/*
 * Connects an Adapter_Question_Answer.ItemViewHolder to the eleven views of its row layout. The
 * constructor looks up each view by id in the source view and writes it into the holder's public
 * field. unbind nulls those fields and drops the holder reference. A second unbind throws
 * IllegalStateException because the target is already cleared.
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

public class Adapter_Question_Answer$ItemViewHolder_ViewBinding implements Unbinder {
  private Adapter_Question_Answer.ItemViewHolder target;

  @UiThread
  public Adapter_Question_Answer$ItemViewHolder_ViewBinding(
      Adapter_Question_Answer.ItemViewHolder target, View source) {
    this.target = target;

    // Each typed lookup throws if the id is missing or the view has a different class, so the
    // layout must supply every one of these views.
    target.iv_user_img = Utils.findRequiredViewAsType(source, R.id.iv_user_img, "field 'iv_user_img'", ImageView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvTopic = Utils.findRequiredViewAsType(source, R.id.tvTopic, "field 'tvTopic'", TextView.class);
    target.tv_name_category = Utils.findRequiredViewAsType(source, R.id.tv_name_category, "field 'tv_name_category'", TextView.class);
    target.tv_count_answer = Utils.findRequiredViewAsType(source, R.id.tv_count_answer, "field 'tv_count_answer'", TextView.class);
    target.tv_count_view = Utils.findRequiredViewAsType(source, R.id.tv_count_view, "field 'tv_count_view'", TextView.class);
    target.ll_item = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'll_item'", LinearLayout.class);
    target.rl_Name = Utils.findRequiredViewAsType(source, R.id.rl_Name, "field 'rl_Name'", RelativeLayout.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    // v_list is kept as a plain View, so the lookup only checks that it exists, not what type it
    // is.
    target.v_list = Utils.findRequiredView(source, R.id.v_list, "field 'v_list'");
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Question_Answer.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes unbind one-shot, and it also releases the holder
    // from this binding.
    this.target = null;

    target.iv_user_img = null;
    target.tvDate = null;
    target.tvName = null;
    target.tvTopic = null;
    target.tv_name_category = null;
    target.tv_count_answer = null;
    target.tv_count_view = null;
    target.ll_item = null;
    target.rl_Name = null;
    target.rv_list = null;
    target.v_list = null;
  }
}
