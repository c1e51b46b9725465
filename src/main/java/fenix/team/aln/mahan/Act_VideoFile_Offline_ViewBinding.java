/*
 * Connects the offline file list screen's list and empty-message views to its activity's fields
 * and sends back-icon clicks to the activity's back handler. unbind clears those fields and the
 * listener, and throws if called a second time.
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

public class Act_VideoFile_Offline_ViewBinding implements Unbinder {
  private Act_VideoFile_Offline target;

  /**
   * Held only so unbind can remove the click listener; the back icon has no field on the activity.
   */
  private View viewIvback;

  @UiThread
  public Act_VideoFile_Offline_ViewBinding(Act_VideoFile_Offline target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_VideoFile_Offline_ViewBinding(final Act_VideoFile_Offline target, View source) {
    this.target = target;

    View view;
    target.rvPlayeFile_media = Utils.findRequiredViewAsType(source, R.id.rvPlayeFile_media, "field 'rvPlayeFile_media'", RecyclerView.class);
    // The field tvNoItem is bound to the tvPlayeFile_nomedia id, so field and id names differ.
    target.tvNoItem = Utils.findRequiredViewAsType(source, R.id.tvPlayeFile_nomedia, "field 'tvNoItem'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivback, "method 'back'");
    viewIvback = view;
    // Debounced, so a fast double tap calls back only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_VideoFile_Offline target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPlayeFile_media = null;
    target.tvNoItem = null;

    // Removing the listener first stops the view from keeping the finished activity reachable.
    viewIvback.setOnClickListener(null);
    viewIvback = null;
  }
}
