/*
 * Butter Knife binding for Act_PdfFile_Offline. It finds the list and the empty-state label in the
 * source hierarchy, stores them in the activity's fields and wires a debouncing click listener on
 * ivback to back(). unbind clears the fields and the listener, and throws if it is called a second
 * time.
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

public class Act_PdfFile_Offline_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which marks the binding as already cleared.
   */
  private Act_PdfFile_Offline target;

  private View ivbackView;

  @UiThread
  public Act_PdfFile_Offline_ViewBinding(Act_PdfFile_Offline target) {
    // Uses the window's decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_PdfFile_Offline_ViewBinding(final Act_PdfFile_Offline target, View source) {
    this.target = target;

    View view;
    target.rvPlayeFile_media = Utils.findRequiredViewAsType(source, R.id.rvPlayeFile_media, "field 'rvPlayeFile_media'", RecyclerView.class);
    target.tvNoItem = Utils.findRequiredViewAsType(source, R.id.tvPlayeFile_nomedia, "field 'tvNoItem'", TextView.class);
    // ivback is bound only for its click handler; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.ivback, "method 'back'");
    ivbackView = view;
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
    Act_PdfFile_Offline target = this.target;
    // Throws when the binding was already cleared by an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPlayeFile_media = null;
    target.tvNoItem = null;

    // Detaching the listener releases its reference to the activity.
    ivbackView.setOnClickListener(null);
    ivbackView = null;
  }
}
