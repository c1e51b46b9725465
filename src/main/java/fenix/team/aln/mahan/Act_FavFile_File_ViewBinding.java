/*
 * Assigns the list view and the empty-message view of Act_FavFile_File from a view tree, and
 * routes back-icon taps to its ivBack method. The constructor throws on a missing view. unbind
 * clears the two fields and the back listener, and throws if it is called twice.
 */
package fenix.team.aln.mahan;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class Act_FavFile_File_ViewBinding implements Unbinder {
  private Act_FavFile_File target;

  private View ivBackView;

  @UiThread
  public Act_FavFile_File_ViewBinding(Act_FavFile_File target) {
    // The one-argument form looks the views up under the activity's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_FavFile_File_ViewBinding(final Act_FavFile_File target, View source) {
    this.target = target;

    View view;
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.tvNotItem = Utils.findRequiredViewAsType(source, R.id.tvNotItem, "field 'tvNotItem'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'ivBack'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_FavFile_File target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first, so a second unbind stops at the check above.
    this.target = null;

    target.rv_list = null;
    target.tvNotItem = null;

    // Removing the listener drops the anonymous listener, which captures the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
