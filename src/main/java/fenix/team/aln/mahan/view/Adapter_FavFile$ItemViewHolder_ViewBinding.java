/*
 * Connects an Adapter_FavFile.ItemViewHolder to the views of one inflated row and later releases
 * them. The constructor looks up each of the ten views in the source view by id, checks its type
 * and stores it in the matching holder field. unbind clears those same fields again, so the
 * constructor and unbind must keep listing the same fields.
 */
package fenix.team.aln.mahan.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fenix.team.aln.mahan.R;

public class Adapter_FavFile$ItemViewHolder_ViewBinding implements Unbinder {
  private Adapter_FavFile.ItemViewHolder target;

  /**
   * Each lookup is a required one: Utils.findRequiredViewAsType throws when the id is missing from
   * source or the view has another class, and it names the quoted field in the message.
   */
  @UiThread
  public Adapter_FavFile$ItemViewHolder_ViewBinding(Adapter_FavFile.ItemViewHolder target,
      View source) {
    this.target = target;

    target.iv_typefile = Utils.findRequiredViewAsType(source, R.id.iv_typefile, "field 'iv_typefile'", ImageView.class);
    target.ll_item = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'll_item'", LinearLayout.class);
    target.rl_play = Utils.findRequiredViewAsType(source, R.id.rl_play, "field 'rl_play'", RelativeLayout.class);
    target.rl_delete = Utils.findRequiredViewAsType(source, R.id.rl_delete, "field 'rl_delete'", RelativeLayout.class);
    target.tv_namefile = Utils.findRequiredViewAsType(source, R.id.tv_namefile, "field 'tv_namefile'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_finaltime = Utils.findRequiredViewAsType(source, R.id.tv_finaltime, "field 'tv_finaltime'", TextView.class);
    target.tv_firsttime = Utils.findRequiredViewAsType(source, R.id.tv_firsttime, "field 'tv_firsttime'", TextView.class);
    target.pr_time = Utils.findRequiredViewAsType(source, R.id.pr_time, "field 'pr_time'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // unbind can run only once. The first call takes the target and sets the stored reference to
    // null, so a second call finds null and throws IllegalStateException instead of clearing
    // again.
    Adapter_FavFile.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each field to null drops the holder's references to the row's views.
    target.iv_typefile = null;
    target.ll_item = null;
    target.rl_play = null;
    target.rl_delete = null;
    target.tv_namefile = null;
    target.tv_title = null;
    target.tv_content = null;
    target.tv_finaltime = null;
    target.tv_firsttime = null;
    target.pr_time = null;
  }
}
