/*
 * Connects the three view fields of an Adapter_Comment_Voice_Train.ItemViewHolder to the views
 * with matching ids inside a source view, and sets them back to null on unbind. The constructor
 * fills the fields. unbind works only once, because a second call finds the stored target already
 * null and throws.
 */
package fenix.team.aln.mahan.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fenix.team.aln.mahan.R;

public class Adapter_Comment_Voice_Train$ItemViewHolder_ViewBinding implements Unbinder {
  private Adapter_Comment_Voice_Train.ItemViewHolder target;

  @UiThread
  public Adapter_Comment_Voice_Train$ItemViewHolder_ViewBinding(
      Adapter_Comment_Voice_Train.ItemViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another class, and the
    // quoted text names the field in that error.
    target.cv_item = Utils.findRequiredViewAsType(source, R.id.cv_item, "field 'cv_item'", CardView.class);
    target.tvNameFile = Utils.findRequiredViewAsType(source, R.id.tvNameFile, "field 'tvNameFile'", TextView.class);
    target.tv_nameuser = Utils.findRequiredViewAsType(source, R.id.tv_nameuser, "field 'tv_nameuser'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Comment_Voice_Train.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so a repeated unbind fails at the check above.
    this.target = null;

    target.cv_item = null;
    target.tvNameFile = null;
    target.tv_nameuser = null;
  }
}
