/*
 * Connects one video-comment row to its ItemViewHolder. The constructor finds six views by
 * resource id and assigns each to the holder's public field of the same name. unbind clears all
 * six fields and drops the holder reference.
 */
package fenix.team.aln.mahan.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.dalmerel.roundedletterview.RoundedLetterView;

import fenix.team.aln.mahan.R;

public class Adapter_Comment_Video_Train$ItemViewHolder_ViewBinding implements Unbinder {
  private Adapter_Comment_Video_Train.ItemViewHolder target;

  @UiThread
  public Adapter_Comment_Video_Train$ItemViewHolder_ViewBinding(Adapter_Comment_Video_Train.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is of another class, so a layout lacking
    // any of these ids fails here rather than at bind time.
    target.cv_item = Utils.findRequiredViewAsType(source, R.id.cv_item, "field 'cv_item'", CardView.class);
    target.rlvName = Utils.findRequiredViewAsType(source, R.id.rlvName, "field 'rlvName'", RoundedLetterView.class);
    target.tvNameuser = Utils.findRequiredViewAsType(source, R.id.tvNameuser, "field 'tvNameuser'", TextView.class);
    target.ivVideo = Utils.findRequiredViewAsType(source, R.id.ivVideo, "field 'ivVideo'", ImageView.class);
    target.iv_iconplay = Utils.findRequiredViewAsType(source, R.id.iv_iconplay, "field 'iv_iconplay'", ImageView.class);
    target.rlVideo = Utils.findRequiredViewAsType(source, R.id.rlVideo, "field 'rlVideo'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Comment_Video_Train.ItemViewHolder target = this.target;
    // Setting target to null first makes a second unbind throw instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cv_item = null;
    target.rlvName = null;
    target.tvNameuser = null;
    target.ivVideo = null;
    target.iv_iconplay = null;
    target.rlVideo = null;
  }
}
