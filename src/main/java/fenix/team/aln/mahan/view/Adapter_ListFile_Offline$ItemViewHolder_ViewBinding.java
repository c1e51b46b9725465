/*
 * Binds the six views of an offline-file list row to the public fields of
 * Adapter_ListFile_Offline.ItemViewHolder, and releases them again. The constructor finds each
 * view by its resource id inside the inflated row and casts it to the field's type. unbind then
 * nulls those same fields and the stored holder, so it can run only once per binding.
 */
package fenix.team.aln.mahan.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fenix.team.aln.mahan.R;

public class Adapter_ListFile_Offline$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here. It is null after unbind, which is how a second unbind
   * call is detected and rejected.
   */
  private Adapter_ListFile_Offline.ItemViewHolder target;

  @UiThread
  public Adapter_ListFile_Offline$ItemViewHolder_ViewBinding(Adapter_ListFile_Offline.ItemViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the row or the view has a
    // different type, so the row layout must contain all six ids with these view classes.
    target.ivdelete = Utils.findRequiredViewAsType(source, R.id.ivdelete, "field 'ivdelete'", ImageView.class);
    target.tvNameFile = Utils.findRequiredViewAsType(source, R.id.tvNameFile, "field 'tvNameFile'", TextView.class);
    target.tvTimeFile = Utils.findRequiredViewAsType(source, R.id.tvTimeFile, "field 'tvTimeFile'", TextView.class);
    target.ivLockOrDl = Utils.findRequiredViewAsType(source, R.id.ivLockOrDl, "field 'ivLockOrDl'", ImageView.class);
    target.ivTypeFile = Utils.findRequiredViewAsType(source, R.id.ivTypeFile, "field 'ivTypeFile'", ImageView.class);
    target.rlItemFile = Utils.findRequiredViewAsType(source, R.id.rlItemFile, "field 'rlItemFile'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_ListFile_Offline.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivdelete = null;
    target.tvNameFile = null;
    target.tvTimeFile = null;
    target.ivLockOrDl = null;
    target.ivTypeFile = null;
    target.rlItemFile = null;
  }
}
