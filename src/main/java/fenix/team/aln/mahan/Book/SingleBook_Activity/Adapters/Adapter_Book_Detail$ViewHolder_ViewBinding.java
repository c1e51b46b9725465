/*
 * Looks up the title, content, container and end-line views of one detail row under its root view
 * and stores them in Adapter_Book_Detail.ViewHolder; unbind nulls them again. ButterKnife.bind in
 * the holder's constructor creates this object.
 */
package fenix.team.aln.mahan.Book.SingleBook_Activity.Adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fenix.team.aln.mahan.R;

public class Adapter_Book_Detail$ViewHolder_ViewBinding implements Unbinder {
  private Adapter_Book_Detail.ViewHolder target;

  @UiThread
  public Adapter_Book_Detail$ViewHolder_ViewBinding(Adapter_Book_Detail.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.cl_main = Utils.findRequiredViewAsType(source, R.id.cl_main, "field 'cl_main'", ConstraintLayout.class);
    // line_end is bound as a plain View, so any view type with that id is accepted, while the
    // other three lookups also check the class.
    target.line_end = Utils.findRequiredView(source, R.id.line_end, "field 'line_end'");
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Book_Detail.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;
    target.cl_main = null;
    target.line_end = null;
  }
}
