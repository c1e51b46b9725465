/*
 * Connects the five view fields of Adapter_listBuyPrice.ItemViewHolder (a radio button, a title,
 * two constraint layouts and a plain view) to a row layout. unbind nulls them again and may run
 * only once per binding.
 */
package fenix.team.aln.mahan.positive_adapter;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fenix.team.aln.mahan.R;

public class Adapter_listBuyPrice$ItemViewHolder_ViewBinding implements Unbinder {
  private Adapter_listBuyPrice.ItemViewHolder target;

  @UiThread
  public Adapter_listBuyPrice$ItemViewHolder_ViewBinding(Adapter_listBuyPrice.ItemViewHolder target,
      View source) {
    this.target = target;

    // Typed lookups throw if an id is missing or the found view has another class.
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", RadioButton.class);
    target.tv_title_price = Utils.findRequiredViewAsType(source, R.id.tv_title_price, "field 'tv_title_price'", TextView.class);
    target.cl_item = Utils.findRequiredViewAsType(source, R.id.cl_item, "field 'cl_item'", ConstraintLayout.class);
    target.cl_main = Utils.findRequiredViewAsType(source, R.id.cl_main, "field 'cl_main'", ConstraintLayout.class);
    // The view field is a plain View, so it is found without the type cast the other four lookups
    // apply.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_listBuyPrice.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target right after the check makes any second unbind call throw instead of reaching
    // the holder.
    this.target = null;

    target.checkbox = null;
    target.tv_title_price = null;
    target.cl_item = null;
    target.cl_main = null;
    target.view = null;
  }
}
