/*
 * Binds the two text views of one user row, phone and name, to the holder's fields by resource id.
 * It throws, naming the field, if either view is missing or has the wrong type. unbind succeeds
 * once: it clears the holder reference, then nulls both fields, so a second call throws.
 */
package fenix.team.aln.mahan.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fenix.team.aln.mahan.R;

public class Adapter_List_User$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind has run.
   */
  private Adapter_List_User.ItemViewHolder target;

  @UiThread
  public Adapter_List_User$ItemViewHolder_ViewBinding(Adapter_List_User.ItemViewHolder target,
      View source) {
    this.target = target;

    target.tv_phoneuser = Utils.findRequiredViewAsType(source, R.id.tv_phoneuser, "field 'tv_phoneuser'", TextView.class);
    target.tv_nameuser = Utils.findRequiredViewAsType(source, R.id.tv_nameuser, "field 'tv_nameuser'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_List_User.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_phoneuser = null;
    target.tv_nameuser = null;
  }
}
