/*
 * Binding subclass whose constructor only passes target and source to
 * Adapter_Book_Season_ViewHolder_ViewBinding, so it binds and unbinds exactly what that class
 * does.
 */
package fenix.team.aln.mahan.Book.SingleBook_Activity.Adapters;

import android.view.View;

import androidx.annotation.UiThread;

/**
 * The name ButterKnife looks up for Adapter_Book_Season.ViewHolder; the bindings are those of
 * Adapter_Book_Season_ViewHolder_ViewBinding.
 */
public class Adapter_Book_Season$ViewHolder_ViewBinding extends Adapter_Book_Season_ViewHolder_ViewBinding {

  @UiThread
  public Adapter_Book_Season$ViewHolder_ViewBinding(Adapter_Book_Season.ViewHolder target,
      View source) {
    super(target, source);
  }
}
