/*
 * Connects Act_AddReminder's seven view fields and three click handlers to a root view, by default
 * the window's decor view. tv_time is both a field and a click target: it is fetched once, cast
 * into the field and given a debounced listener calling tv_time(); back and submit are click-only
 * and forward to clickBack and ll_submit. Every lookup is required, so a layout missing any id or
 * holding a wrong view type throws during construction. unbind nulls the fields and detaches the
 * listeners, and throws IllegalStateException if called again.
 */
package fenix.team.aln.mahan;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class Act_AddReminder_ViewBinding implements Unbinder {
  private Act_AddReminder target;

  /**
   * Held so unbind can remove the listeners after the fields are cleared.
   */
  private View viewTime;

  private View viewBack;

  private View viewSubmit;

  @UiThread
  public Act_AddReminder_ViewBinding(Act_AddReminder target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_AddReminder_ViewBinding(final Act_AddReminder target, View source) {
    this.target = target;

    View view;
    target.edt_title = Utils.findRequiredViewAsType(source, R.id.edt_title, "field 'edt_title'", EditText.class);
    // The field edt_content is fed from id et_description.
    target.edt_content = Utils.findRequiredViewAsType(source, R.id.et_description, "field 'edt_content'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tv_time' and method 'tv_time'");
    target.tv_time = Utils.castView(view, R.id.tv_time, "field 'tv_time'", TextView.class);
    viewTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_time();
      }
    });
    target.radioSound = Utils.findRequiredViewAsType(source, R.id.radioSound, "field 'radioSound'", RadioGroup.class);
    target.rbSOff = Utils.findRequiredViewAsType(source, R.id.rbSOff, "field 'rbSOff'", RadioButton.class);
    target.rbSOn = Utils.findRequiredViewAsType(source, R.id.rbSOn, "field 'rbSOn'", RadioButton.class);
    target.spinnerBlood = Utils.findRequiredViewAsType(source, R.id.spinnerBlood, "field 'spinnerBlood'", Spinner.class);
    // Click-only binding; the view is kept only in viewBack for unbind.
    view = Utils.findRequiredView(source, R.id.ivback, "method 'clickBack'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_submit, "method 'll_submit'");
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_submit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_AddReminder target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edt_title = null;
    target.edt_content = null;
    target.tv_time = null;
    target.radioSound = null;
    target.rbSOff = null;
    target.rbSOn = null;
    target.spinnerBlood = null;

    // Detaching each listener releases the anonymous classes' references to the activity.
    viewTime.setOnClickListener(null);
    viewTime = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
