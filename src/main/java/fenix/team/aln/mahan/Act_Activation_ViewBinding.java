/*
 * Binds Act_Activation's eight view fields and three click handlers to a root view, then clears
 * them all in unbind. The submit and resend views serve as both fields and click targets, so each
 * is found once with findRequiredView, cast into its field, kept for unbind and given a debounced
 * listener; the dismissal view only gets a click handler. The other six fields use
 * findRequiredViewAsType, which throws when the id is missing or the view is not the declared
 * type, including PinEntryEditText and AVLoadingIndicatorView. unbind is single-use and throws
 * IllegalStateException if repeated.
 */
package fenix.team.aln.mahan;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import fenix.team.aln.mahan.component.PinEntryEditText;

public class Act_Activation_ViewBinding implements Unbinder {
  private Act_Activation target;

  /**
   * Views that carry click listeners are held here so unbind can remove the listeners after the
   * target fields are nulled.
   */
  private View viewSubmitCode;

  private View viewResendCode;

  private View viewDissuasion;

  @UiThread
  public Act_Activation_ViewBinding(Act_Activation target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Activation_ViewBinding(final Act_Activation target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a missing-view error points at
    // everything this id feeds.
    view = Utils.findRequiredView(source, R.id.tvAct_submitcode, "field 'tvAct_submitcode' and method 'code_Activation'");
    target.tvAct_submitcode = Utils.castView(view, R.id.tvAct_submitcode, "field 'tvAct_submitcode'", TextView.class);
    viewSubmitCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.code_Activation(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAct_resendcode, "field 'tv_resnd' and method 'code_resend'");
    // The field tv_resnd is fed from id tvAct_resendcode; the description string uses the field
    // name, not the id.
    target.tv_resnd = Utils.castView(view, R.id.tvAct_resendcode, "field 'tv_resnd'", TextView.class);
    viewResendCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.code_resend(v);
      }
    });
    target.tvRl_time = Utils.findRequiredViewAsType(source, R.id.tvRl_time, "field 'tvRl_time'", TextView.class);
    target.ll_timer = Utils.findRequiredViewAsType(source, R.id.llAct_time, "field 'll_timer'", LinearLayout.class);
    target.llView = Utils.findRequiredViewAsType(source, R.id.llView, "field 'llView'", LinearLayout.class);
    target.ivll = Utils.findRequiredViewAsType(source, R.id.ivll, "field 'ivll'", ImageView.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", PinEntryEditText.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", AVLoadingIndicatorView.class);
    // Click-only binding: no activity field is set, so this view is reachable afterwards only
    // through viewDissuasion.
    view = Utils.findRequiredView(source, R.id.tvAct_dissuasion, "method 'onClickrldis'");
    viewDissuasion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickrldis(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_Activation target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAct_submitcode = null;
    target.tv_resnd = null;
    target.tvRl_time = null;
    target.ll_timer = null;
    target.llView = null;
    target.ivll = null;
    target.et_code = null;
    target.indicator = null;

    // Each listener is cleared so the views stop referencing the activity through the anonymous
    // listeners.
    viewSubmitCode.setOnClickListener(null);
    viewSubmitCode = null;
    viewResendCode.setOnClickListener(null);
    viewResendCode = null;
    viewDissuasion.setOnClickListener(null);
    viewDissuasion = null;
  }
}
