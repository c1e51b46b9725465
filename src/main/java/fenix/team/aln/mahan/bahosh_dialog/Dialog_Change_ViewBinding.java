/*
 * Connects Dialog_Change's annotated view fields and click handlers to views in its layout. The
 * one-argument constructor uses the window's decor view as the root. The two-argument constructor
 * finds each required view by id, casts it and stores it on the target, then attaches debouncing
 * click listeners that call tvsubmit and onClickBack. unbind reverses this by clearing every
 * stored view field and both listeners, and it may run only once.
 */
package fenix.team.aln.mahan.bahosh_dialog;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import fenix.team.aln.mahan.R;

public class Dialog_Change_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks this binding as already released.
   */
  private Dialog_Change target;

  /**
   * This view and ivbackView are kept only so unbind can remove their click listeners.
   */
  private View tvsubmitView;

  private View ivbackView;

  @UiThread
  public Dialog_Change_ViewBinding(Dialog_Change target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Dialog_Change_ViewBinding(final Dialog_Change target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is not in the layout or the view has a different
    // type, so removing one of these ids from the layout fails at bind time.
    target.radio = Utils.findRequiredViewAsType(source, R.id.radio, "field 'radio'", RadioGroup.class);
    target.radiobutton1 = Utils.findRequiredViewAsType(source, R.id.radiobutton1, "field 'radiobutton1'", RadioButton.class);
    target.radiobutton2 = Utils.findRequiredViewAsType(source, R.id.radiobutton2, "field 'radiobutton2'", RadioButton.class);
    target.radiobutton3 = Utils.findRequiredViewAsType(source, R.id.radiobutton3, "field 'radiobutton3'", RadioButton.class);
    target.radiobutton4 = Utils.findRequiredViewAsType(source, R.id.radiobutton4, "field 'radiobutton4'", RadioButton.class);
    target.AVLoading = Utils.findRequiredViewAsType(source, R.id.AVLoading, "field 'AVLoading'", AVLoadingIndicatorView.class);
    // tvsubmit is both a field and a click target, so the view is found once, cast for the field,
    // and reused for the listener.
    view = Utils.findRequiredView(source, R.id.tvsubmit, "field 'tvsubmit' and method 'tvsubmit'");
    target.tvsubmit = Utils.castView(view, R.id.tvsubmit, "field 'tvsubmit'", TextView.class);
    tvsubmitView = view;
    // DebouncingOnClickListener ignores further clicks until its re-enable step has run on the
    // main thread, so a rapid double tap reaches tvsubmit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvsubmit(p0);
      }
    });
    // ivback has no field on the target; it is looked up only to route clicks to onClickBack.
    view = Utils.findRequiredView(source, R.id.ivback, "method 'onClickBack'");
    ivbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Dialog_Change target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radio = null;
    target.radiobutton1 = null;
    target.radiobutton2 = null;
    target.radiobutton3 = null;
    target.radiobutton4 = null;
    target.AVLoading = null;
    target.tvsubmit = null;

    tvsubmitView.setOnClickListener(null);
    tvsubmitView = null;
    ivbackView.setOnClickListener(null);
    ivbackView = null;
  }
}
