/*
 * Connects each view field of a list-item holder to the child view with the matching id under the
 * given root, then nulls them all on unbind. The constructor must run first, and unbind works
 * once: it clears target, so a second call throws.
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

public class Adapter_List_File_Download$ItemViewHolder_ViewBinding implements Unbinder {
  private Adapter_List_File_Download.ItemViewHolder target;

  @UiThread
  public Adapter_List_File_Download$ItemViewHolder_ViewBinding(Adapter_List_File_Download.ItemViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found under source or the view is not of the
    // given class. The quoted field name goes into that exception's message.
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
    Adapter_List_File_Download.ItemViewHolder target = this.target;
    // A null target means unbind already ran for this binding.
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
