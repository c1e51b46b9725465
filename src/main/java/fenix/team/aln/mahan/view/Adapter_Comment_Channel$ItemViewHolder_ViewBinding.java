/*
 * Connects one channel-comment row to its ItemViewHolder. The constructor looks up five views in
 * the row by resource id and stores each in the holder's matching public field. unbind nulls those
 * fields and drops the holder reference so the views can be released.
 */
package fenix.team.aln.mahan.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fenix.team.aln.mahan.R;

public class Adapter_Comment_Channel$ItemViewHolder_ViewBinding implements Unbinder {
  private Adapter_Comment_Channel.ItemViewHolder target;

  @UiThread
  public Adapter_Comment_Channel$ItemViewHolder_ViewBinding(Adapter_Comment_Channel.ItemViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class; the quoted text only names the field in that error.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvUser = Utils.findRequiredViewAsType(source, R.id.tvUser, "field 'tvUser'", TextView.class);
    target.tv_answer = Utils.findRequiredViewAsType(source, R.id.tv_answer, "field 'tv_answer'", TextView.class);
    target.ll_admin = Utils.findRequiredViewAsType(source, R.id.ll_admin, "field 'll_admin'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Comment_Channel.ItemViewHolder target = this.target;
    // Because target was set to null by the first unbind, a second call throws here instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.tvDate = null;
    target.tvUser = null;
    target.tv_answer = null;
    target.ll_admin = null;
  }
}
