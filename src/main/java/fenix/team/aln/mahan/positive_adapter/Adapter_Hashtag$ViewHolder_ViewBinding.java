/*
 * Finds the hashtag item's image, name text, counter text and container by id and stores them in
 * the holder's fields, throwing if any view is absent or of another type. unbind sets all four
 * back to null and may run only once.
 */
package fenix.team.aln.mahan.positive_adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fenix.team.aln.mahan.R;

public class Adapter_Hashtag$ViewHolder_ViewBinding implements Unbinder {
  private Adapter_Hashtag.ViewHolder target;

  @UiThread
  public Adapter_Hashtag$ViewHolder_ViewBinding(Adapter_Hashtag.ViewHolder target, View source) {
    this.target = target;

    target.iv_hashtag = Utils.findRequiredViewAsType(source, R.id.iv_hashtag, "field 'iv_hashtag'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_count_hashtag = Utils.findRequiredViewAsType(source, R.id.tv_count_hashtag, "field 'tv_count_hashtag'", TextView.class);
    target.rl_item = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rl_item'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Hashtag.ViewHolder target = this.target;
    // The target is set to null before the fields are cleared, so a repeated unbind throws
    // IllegalStateException instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_hashtag = null;
    target.tv_name = null;
    target.tv_count_hashtag = null;
    target.rl_item = null;
  }
}
