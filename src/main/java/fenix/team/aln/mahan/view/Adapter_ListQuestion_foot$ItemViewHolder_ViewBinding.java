/*
 * Attaches the four views of Adapter_ListQuestion_foot.ItemViewHolder to their layout ids, and
 * unbind() sets the same four fields back to null. A second unbind() throws, because target is
 * cleared on the first call.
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

public class Adapter_ListQuestion_foot$ItemViewHolder_ViewBinding implements Unbinder {
  private Adapter_ListQuestion_foot.ItemViewHolder target;

  @UiThread
  public Adapter_ListQuestion_foot$ItemViewHolder_ViewBinding(Adapter_ListQuestion_foot.ItemViewHolder target,
      View source) {
    this.target = target;

    // A missing id or wrong view type raises an error naming the quoted field.
    target.tv_anewer = Utils.findRequiredViewAsType(source, R.id.tv_anewer, "field 'tv_anewer'", TextView.class);
    target.tv_question = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'tv_question'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.ll_answer = Utils.findRequiredViewAsType(source, R.id.ll_answer, "field 'll_answer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_ListQuestion_foot.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a repeat call fail at the check above.
    this.target = null;

    target.tv_anewer = null;
    target.tv_question = null;
    target.tv_title = null;
    target.ll_answer = null;
  }
}
