/*
 * Fills the two view fields of an Adapter_ListQuality.ItemViewHolder from its item layout by id
 * and nulls them on unbind, which can run only once per instance.
 */
package fenix.team.aln.mahan.view;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fenix.team.aln.mahan.R;

public class Adapter_ListQuality$ItemViewHolder_ViewBinding implements Unbinder {
  private Adapter_ListQuality.ItemViewHolder target;

  @UiThread
  public Adapter_ListQuality$ItemViewHolder_ViewBinding(Adapter_ListQuality.ItemViewHolder target,
      View source) {
    this.target = target;

    // Throws if either id is missing from source or holds a view of another class.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.radiobuttom = Utils.findRequiredViewAsType(source, R.id.radiobuttom, "field 'radiobuttom'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_ListQuality.ItemViewHolder target = this.target;
    // Nulling target first makes any later unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.radiobuttom = null;
  }
}
