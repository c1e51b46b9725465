package fenix.team.aln.mahan.store.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fenix.team.aln.mahan.R;

/**
 * Assigns each holder field from its view id, throwing if any required view is absent or of
 * another type.
 */
public class Adapter_category_store$ItemViewHolder_ViewBinding implements Unbinder {
  private Adapter_category_store.ItemViewHolder target;

  @UiThread
  public Adapter_category_store$ItemViewHolder_ViewBinding(Adapter_category_store.ItemViewHolder target,
      View source) {
    this.target = target;

    target.iv_pic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'iv_pic'", ImageView.class);
    target.tvNameCategory = Utils.findRequiredViewAsType(source, R.id.tvNameCategory, "field 'tvNameCategory'", TextView.class);
    target.rlclick = Utils.findRequiredViewAsType(source, R.id.rlclick, "field 'rlclick'", RelativeLayout.class);
    target.rl_root = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rl_root'", RelativeLayout.class);
    // rlCover and rl_root must exist in the layout because setSize writes their layout params on
    // every bind.
    target.rlCover = Utils.findRequiredViewAsType(source, R.id.rlCover, "field 'rlCover'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_category_store.ItemViewHolder target = this.target;
    // Guards against unbinding twice; the target is dropped before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_pic = null;
    target.tvNameCategory = null;
    target.rlclick = null;
    target.rl_root = null;
    target.rlCover = null;
  }
}
