/*
 * Fills the seven view fields of a download row holder from the given row view, and later clears
 * them. Field names differ from the layout ids, for example rv_view comes from rv_view_media and
 * nameNews from tvItemDl_name, so a renamed id must also change here. Each lookup throws if the id
 * is absent or the view is of another type. unbind throws IllegalStateException if it is called a
 * second time.
 */
package fenix.team.aln.mahan.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fenix.team.aln.mahan.R;

public class Adapter_List_Download$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It is null after unbind, which is how a repeat call is detected.
   */
  private Adapter_List_Download.ItemViewHolder target;

  @UiThread
  public Adapter_List_Download$ItemViewHolder_ViewBinding(Adapter_List_Download.ItemViewHolder target,
      View source) {
    this.target = target;

    target.rv_view = Utils.findRequiredViewAsType(source, R.id.rv_view_media, "field 'rv_view'", RelativeLayout.class);
    target.nameNews = Utils.findRequiredViewAsType(source, R.id.tvItemDl_name, "field 'nameNews'", TextView.class);
    target.descNews = Utils.findRequiredViewAsType(source, R.id.tvItemDl_desc, "field 'descNews'", TextView.class);
    target.sizeNews = Utils.findRequiredViewAsType(source, R.id.tvItemDl_size, "field 'sizeNews'", TextView.class);
    target.statusDl = Utils.findRequiredViewAsType(source, R.id.tvItemDl_status, "field 'statusDl'", TextView.class);
    target.imgtype = Utils.findRequiredViewAsType(source, R.id.imgItemDl_type, "field 'imgtype'", ImageView.class);
    target.status_ll = Utils.findRequiredViewAsType(source, R.id.llItemDl_status, "field 'status_ll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_List_Download.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_view = null;
    target.nameNews = null;
    target.descNews = null;
    target.sizeNews = null;
    target.statusDl = null;
    target.imgtype = null;
    target.status_ll = null;
  }
}
