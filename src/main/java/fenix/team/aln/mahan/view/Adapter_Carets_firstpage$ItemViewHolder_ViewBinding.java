/*
 * Looks up the name text and two RelativeLayouts of a first-page caret row by id and assigns them
 * to an Adapter_Carets_firstpage.ItemViewHolder, then clears them on unbind. A missing id or a
 * view of another type makes the lookup throw, so the layout must contain all three.
 */
package fenix.team.aln.mahan.view;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fenix.team.aln.mahan.R;

public class Adapter_Carets_firstpage$ItemViewHolder_ViewBinding implements Unbinder {
  private Adapter_Carets_firstpage.ItemViewHolder target;

  @UiThread
  public Adapter_Carets_firstpage$ItemViewHolder_ViewBinding(
      Adapter_Carets_firstpage.ItemViewHolder target, View source) {
    this.target = target;

    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.cl_Recruitment_click = Utils.findRequiredViewAsType(source, R.id.cl_Recruitment_click, "field 'cl_Recruitment_click'", RelativeLayout.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Carets_firstpage.ItemViewHolder target = this.target;
    // Nulling target first means a repeated unbind throws rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.cl_Recruitment_click = null;
    target.root = null;
  }
}
