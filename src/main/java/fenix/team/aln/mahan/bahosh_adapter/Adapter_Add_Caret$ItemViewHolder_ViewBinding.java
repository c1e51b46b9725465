/*
 * Fills the phone text view and the add and delete images of an Adapter_Add_Caret row holder from
 * its layout, and nulls them in unbind. The lookups need every id present with the expected type,
 * and unbind can be called only once.
 */
package fenix.team.aln.mahan.bahosh_adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fenix.team.aln.mahan.R;

public class Adapter_Add_Caret$ItemViewHolder_ViewBinding implements Unbinder {
  private Adapter_Add_Caret.ItemViewHolder target;

  @UiThread
  public Adapter_Add_Caret$ItemViewHolder_ViewBinding(Adapter_Add_Caret.ItemViewHolder target,
      View source) {
    this.target = target;

    // The edit field is bound with the TextView type that the holder's field declares.
    target.edt_phone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edt_phone'", TextView.class);
    target.iv_del = Utils.findRequiredViewAsType(source, R.id.iv_del, "field 'iv_del'", ImageView.class);
    target.iv_add = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'iv_add'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Add_Caret.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edt_phone = null;
    target.iv_del = null;
    target.iv_add = null;
  }
}
