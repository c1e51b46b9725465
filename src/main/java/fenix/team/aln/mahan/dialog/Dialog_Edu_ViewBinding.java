/*
 * Connects Dialog_Edu's layout to its single view field and its click methods. The constructor
 * looks up required views by id, assigns rlScrooll and attaches debounced listeners. The tutorial
 * text calls tvEdu, and both the cancel text and the close icon call tvCancle. unbind nulls the
 * field, detaches every listener and throws if called twice.
 */
package fenix.team.aln.mahan.dialog;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenix.team.aln.mahan.R;

public class Dialog_Edu_ViewBinding implements Unbinder {
  private Dialog_Edu target;

  /**
   * Each clickable view is held only so unbind can remove its listener.
   */
  private View viewTvEdu;

  private View viewTvCancle;

  private View viewIvClose;

  @UiThread
  public Dialog_Edu_ViewBinding(Dialog_Edu target) {
    // The decor view is used as the search root, covering the activity's whole layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Dialog_Edu_ViewBinding(final Dialog_Edu target, View source) {
    this.target = target;

    View view;
    target.rlScrooll = Utils.findRequiredViewAsType(source, R.id.rlScrooll, "field 'rlScrooll'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tvEdu, "method 'tvEdu'");
    viewTvEdu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvEdu();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCancle, "method 'tvCancle'");
    viewTvCancle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvCancle();
      }
    });
    // The close icon reuses tvCancle, so it behaves exactly like the cancel text.
    view = Utils.findRequiredView(source, R.id.ivClose, "method 'tvCancle'");
    viewIvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvCancle();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Dialog_Edu target = this.target;
    // Null target means the bindings were already cleared, so a repeat call is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlScrooll = null;

    viewTvEdu.setOnClickListener(null);
    viewTvEdu = null;
    viewTvCancle.setOnClickListener(null);
    viewTvCancle = null;
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
  }
}
