/*
 * Connects the two TextView fields of a recycle_adapter.myviewHelder to child views of a source
 * view, looked up by resource id, and sets them back to null on unbind.
 */
package fenix.team.aln.mahan.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fenix.team.aln.mahan.R;

public class recycle_adapter$myviewHelder_ViewBinding implements Unbinder {
  private recycle_adapter.myviewHelder target;

  @UiThread
  public recycle_adapter$myviewHelder_ViewBinding(recycle_adapter.myviewHelder target,
      View source) {
    this.target = target;

    // The lookup throws if no view with this id and type exists, and the quoted field name is used
    // in that error message.
    target.tv_year = Utils.findRequiredViewAsType(source, R.id.tv_recycle_morakab_year, "field 'tv_year'", TextView.class);
    target.tv_benefit = Utils.findRequiredViewAsType(source, R.id.tv_recycle_morakab_benefit_year, "field 'tv_benefit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    recycle_adapter.myviewHelder target = this.target;
    // After the first unbind the target is null, so a second call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_year = null;
    target.tv_benefit = null;
  }
}
