/*
 * Connects an Adapter_Devices.ItemViewHolder to the title, subtitle and choose text views of one
 * device row, finding each by id and requiring it to be a TextView. unbind clears the fields and
 * the holder reference, and a second call throws IllegalStateException.
 */
package fenix.team.aln.mahan.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fenix.team.aln.mahan.R;

public class Adapter_Devices$ItemViewHolder_ViewBinding implements Unbinder {
  private Adapter_Devices.ItemViewHolder target;

  @UiThread
  public Adapter_Devices$ItemViewHolder_ViewBinding(Adapter_Devices.ItemViewHolder target,
      View source) {
    this.target = target;

    // Lookup throws when an id is missing from the row layout.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitle'", TextView.class);
    target.choose = Utils.findRequiredViewAsType(source, R.id.choose, "field 'choose'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Devices.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.subtitle = null;
    target.choose = null;
  }
}
