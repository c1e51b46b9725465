/*
 * Connects a Dialog_SendPhone to its layout: it fills ten view fields by id and sends taps on four
 * views to the activity's handlers. The submit, cancel and add views are both fields and click
 * targets. The retry view only gets a listener. unbind clears all fields and listeners and may run
 * only once.
 */
package fenix.team.aln.mahan.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import fenix.team.aln.mahan.R;

public class Dialog_SendPhone_ViewBinding implements Unbinder {
  private Dialog_SendPhone target;

  /**
   * The click views are kept so unbind can remove their listeners.
   */
  private View tvQuestionView;

  private View tvCancleView;

  private View tvAddView;

  private View tryConnectionView;

  @UiThread
  public Dialog_SendPhone_ViewBinding(Dialog_SendPhone target) {
    // Uses the decor view, so setContentView must come first, as onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Dialog_SendPhone_ViewBinding(final Dialog_SendPhone target, View source) {
    this.target = target;

    View view;
    // Any missing id or wrong view type throws here, naming the field in the message.
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.llInformation = Utils.findRequiredViewAsType(source, R.id.llInformation, "field 'llInformation'", LinearLayout.class);
    target.rl_main = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rl_main'", RelativeLayout.class);
    target.edtquestion = Utils.findRequiredViewAsType(source, R.id.edtquestion, "field 'edtquestion'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_question, "field 'tv_question' and method 'tv_question'");
    target.tv_question = Utils.castView(view, R.id.tv_question, "field 'tv_question'", TextView.class);
    tvQuestionView = view;
    // Debouncing keeps a quick double tap from sending two lookup requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.tv_question(clicked);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvCancle, "field 'tvCancle' and method 'tvCancle'");
    target.tvCancle = Utils.castView(view, R.id.tvCancle, "field 'tvCancle'", TextView.class);
    tvCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.tvCancle();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAdd, "field 'tvAdd' and method 'tvadd'");
    target.tvAdd = Utils.castView(view, R.id.tvAdd, "field 'tvAdd'", TextView.class);
    tvAddView = view;
    // tvadd takes no View argument, so the clicked view is not passed on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.tvadd();
      }
    });
    target.AVLoading = Utils.findRequiredViewAsType(source, R.id.AVLoading, "field 'AVLoading'", AVLoadingIndicatorView.class);
    // No field is kept for tvAll_tryconnection; this listener is the only link to the view.
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
    tryConnectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.tvAll_tryconnection(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Dialog_SendPhone target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its view references. The Activity may still run
    // callbacks afterwards, which would then find null views.
    target.rlNoWifi = null;
    target.llInformation = null;
    target.rl_main = null;
    target.edtquestion = null;
    target.tv_question = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvCancle = null;
    target.tvAdd = null;
    target.AVLoading = null;

    // Removing the listeners stops the views from calling back into the cleared target.
    tvQuestionView.setOnClickListener(null);
    tvQuestionView = null;
    tvCancleView.setOnClickListener(null);
    tvCancleView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
    tryConnectionView.setOnClickListener(null);
    tryConnectionView = null;
  }
}
