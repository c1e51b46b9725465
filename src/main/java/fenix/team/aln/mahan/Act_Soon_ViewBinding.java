/*
 * Binds Act_Soon's rlReturn field and routes clicks on the back icon and the return text to its
 * back and tvReturn methods. unbind clears the field and both listeners, and can run only once per
 * binding.
 */
package fenix.team.aln.mahan;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class Act_Soon_ViewBinding implements Unbinder {
  private Act_Soon target;

  /**
   * Both clickable views are held here because the activity has no fields for them, and unbind
   * needs them to remove the listeners.
   */
  private View viewIvBack;

  private View viewTvReturn;

  @UiThread
  public Act_Soon_ViewBinding(Act_Soon target) {
    // Lookups start at the decor view, so the activity's content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Soon_ViewBinding(final Act_Soon target, View source) {
    this.target = target;

    View view;
    target.rlReturn = Utils.findRequiredViewAsType(source, R.id.rlReturn, "field 'rlReturn'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'back'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvReturn, "method 'tvReturn'");
    viewTvReturn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvReturn(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_Soon target = this.target;
    // Rejects a second unbind, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlReturn = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvReturn.setOnClickListener(null);
    viewTvReturn = null;
  }
}
