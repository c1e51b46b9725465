/*
 * Wires the radio button and title fields of an Adapter_RemoveDeviceReason row holder to the views
 * with ids rb_reason and tv_title, and clears them on unbind. Each lookup checks the view's type
 * and throws if a view is missing. unbind works once, then fails.
 */
package fenix.team.aln.mahan.view;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.component.CustomTextView;

public class Adapter_RemoveDeviceReason$ViewHolder_ViewBinding implements Unbinder {
  private Adapter_RemoveDeviceReason.ViewHolder target;

  @UiThread
  public Adapter_RemoveDeviceReason$ViewHolder_ViewBinding(Adapter_RemoveDeviceReason.ViewHolder target,
      View source) {
    this.target = target;

    target.rbReason = Utils.findRequiredViewAsType(source, R.id.rb_reason, "field 'rbReason'", RadioButton.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", CustomTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_RemoveDeviceReason.ViewHolder target = this.target;
    // A null target shows unbind already ran, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbReason = null;
    target.tvTitle = null;
  }
}
