/*
 * Connects Act_Setting_Bahoosh's view fields and click handlers to its inflated layout. The
 * constructor finds each required view by id, casts it to the field's declared type and stores it
 * in the activity's public fields. It also attaches click listeners that forward to the activity's
 * methods. unbind reverses this, clearing the fields and the listeners, and may run only once per
 * binding.
 */
package fenix.team.aln.mahan.bahosh_activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import fenix.team.aln.mahan.R;

public class Act_Setting_Bahoosh_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind sees the null and throws.
   */
  private Act_Setting_Bahoosh target;

  /**
   * The clickable views are kept so unbind can detach their listeners after the target's fields
   * are cleared.
   */
  private View clSubmitView;

  private View ivBackView;

  private View tvAllTryconnectionView;

  private View tvRetryView;

  @UiThread
  public Act_Setting_Bahoosh_ViewBinding(Act_Setting_Bahoosh target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Setting_Bahoosh_ViewBinding(final Act_Setting_Bahoosh target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has the wrong type; the
    // description string names the field in that error.
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.sv_Main = Utils.findRequiredViewAsType(source, R.id.sv_Main, "field 'sv_Main'", ScrollView.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.swType_course = Utils.findRequiredViewAsType(source, R.id.swType_course, "field 'swType_course'", Switch.class);
    target.swType_file = Utils.findRequiredViewAsType(source, R.id.swType_file, "field 'swType_file'", Switch.class);
    target.swType_training = Utils.findRequiredViewAsType(source, R.id.swType_training, "field 'swType_training'", Switch.class);
    target.swType_question = Utils.findRequiredViewAsType(source, R.id.swType_question, "field 'swType_question'", Switch.class);
    target.swType_expert = Utils.findRequiredViewAsType(source, R.id.swType_expert, "field 'swType_expert'", Switch.class);
    // cl_submit is both a field and a click target, so it is found once, cast for the field and
    // reused for the listener.
    view = Utils.findRequiredView(source, R.id.cl_submit, "field 'cl_submit' and method 'cl_submit'");
    target.cl_submit = Utils.castView(view, R.id.cl_submit, "field 'cl_submit'", ConstraintLayout.class);
    clSubmitView = view;
    // DebouncingOnClickListener filters rapid repeated clicks, so a double tap does not send two
    // save requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cl_submit();
      }
    });
    target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    target.pb_submit = Utils.findRequiredViewAsType(source, R.id.pb_submit, "field 'pb_submit'", AVLoadingIndicatorView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // Both the try-connection and retry views route to the same activity method, which receives
    // the clicked view.
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
    tvAllTryconnectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'tvAll_tryconnection'");
    tvRetryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_Setting_Bahoosh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlNoWifi = null;
    target.rlLoading = null;
    target.sv_Main = null;
    target.rlRetry = null;
    target.swType_course = null;
    target.swType_file = null;
    target.swType_training = null;
    target.swType_question = null;
    target.swType_expert = null;
    target.cl_submit = null;
    target.tv_submit = null;
    target.pb_submit = null;

    // Removing the listeners drops their references to the target activity.
    clSubmitView.setOnClickListener(null);
    clSubmitView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvAllTryconnectionView.setOnClickListener(null);
    tvAllTryconnectionView = null;
    tvRetryView.setOnClickListener(null);
    tvRetryView = null;
  }
}
