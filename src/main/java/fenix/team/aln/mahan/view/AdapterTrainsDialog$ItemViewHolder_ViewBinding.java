/*
 * Binds the rb_train RadioGroup of an AdapterTrainsDialog item holder when the binding is created,
 * and sets it back to null on unbind.
 */
package fenix.team.aln.mahan.view;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fenix.team.aln.mahan.R;

public class AdapterTrainsDialog$ItemViewHolder_ViewBinding implements Unbinder {
  private AdapterTrainsDialog.ItemViewHolder target;

  @UiThread
  public AdapterTrainsDialog$ItemViewHolder_ViewBinding(AdapterTrainsDialog.ItemViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the source has no rb_train view or if that view is not a
    // RadioGroup.
    target.rb_train = Utils.findRequiredViewAsType(source, R.id.rb_train, "field 'rb_train'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterTrainsDialog.ItemViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rb_train = null;
  }
}
