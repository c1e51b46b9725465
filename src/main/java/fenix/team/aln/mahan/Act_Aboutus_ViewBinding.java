/*
 * Wires Act_Aboutus's two text fields and its back icon to views under a root, and reverses that
 * in unbind. The one-argument constructor uses the window's decor view as the root. Each lookup is
 * required and throws if the id is absent or the view has the wrong type. unbind can run once; a
 * second call throws IllegalStateException because target is already null.
 */
package fenix.team.aln.mahan;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class Act_Aboutus_ViewBinding implements Unbinder {
  private Act_Aboutus target;

  private View viewBack;

  @UiThread
  public Act_Aboutus_ViewBinding(Act_Aboutus target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Aboutus_ViewBinding(final Act_Aboutus target, View source) {
    this.target = target;

    View view;
    target.tvAboutUs = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvAboutUs'", TextView.class);
    target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivback, "method 'back'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied and the field nulled before clearing, so a repeated unbind fails the
    // null check.
    Act_Aboutus target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAboutUs = null;
    target.tv_version = null;

    // Removing the listener drops the anonymous class's hold on the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
