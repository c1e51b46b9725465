/*
 * Binds the five views of one player-list row to the holder's public fields, and later releases
 * them. The constructor finds each view by its resource id inside the row's root view and stores
 * it with the expected type. A missing id or a wrong type fails right there, and the message names
 * the field. unbind may succeed only once: it drops the holder reference first, so a second call
 * throws, and then nulls every field.
 */
package fenix.team.aln.mahan.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.component.Indicator;

public class Adapter_List_PlayerFile$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings have already been
   * released.
   */
  private Adapter_List_PlayerFile.ItemViewHolder target;

  @UiThread
  public Adapter_List_PlayerFile$ItemViewHolder_ViewBinding(Adapter_List_PlayerFile.ItemViewHolder target,
      View source) {
    this.target = target;

    target.ll_Item = Utils.findRequiredViewAsType(source, R.id.ll_Item, "field 'll_Item'", LinearLayout.class);
    target.tvTimeFile = Utils.findRequiredViewAsType(source, R.id.tvTimeFile, "field 'tvTimeFile'", TextView.class);
    target.tv_namefile = Utils.findRequiredViewAsType(source, R.id.tvItemPlayer_file, "field 'tv_namefile'", TextView.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", Indicator.class);
    target.imgplaystop = Utils.findRequiredViewAsType(source, R.id.ivItemPlayer_play, "field 'imgplaystop'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_List_PlayerFile.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_Item = null;
    target.tvTimeFile = null;
    target.tv_namefile = null;
    target.indicator = null;
    target.imgplaystop = null;
  }
}
