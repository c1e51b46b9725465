/*
 * Connects the activity's layout views to its annotated fields and click methods, and later clears
 * them. The one-argument constructor uses the window's decor view as root; the two-argument one
 * looks up each required view by id and casts it. For tvsubmit, rl_answer_comment and ivback it
 * installs a DebouncingOnClickListener that forwards to tvsubmit, rl_answer_comment and
 * onClickBack. unbind nulls the target's view fields, detaches the three listeners and works only
 * once per binding.
 */
package fenix.team.aln.mahan;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

public class Act_Admin_Comment_Single_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private Act_Admin_Comment_Single target;

  /**
   * The clicked views are kept so unbind can remove their listeners.
   */
  private View view7f0808b7;

  private View view7f0804e9;

  private View view7f0802e4;

  @UiThread
  public Act_Admin_Comment_Single_ViewBinding(Act_Admin_Comment_Single target) {
    // Uses the decor view as root, so the layout must already be set; onCreate binds only after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Admin_Comment_Single_ViewBinding(final Act_Admin_Comment_Single target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the view is missing or has another type, naming the field in the
    // message.
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    target.spinner_status = Utils.findRequiredViewAsType(source, R.id.spinner_status, "field 'spinner_status'", Spinner.class);
    target.AVLoading = Utils.findRequiredViewAsType(source, R.id.AVLoading, "field 'AVLoading'", AVLoadingIndicatorView.class);
    // tvsubmit is both a field and a click target, so it is found once, then cast for the field
    // and reused for the listener.
    view = Utils.findRequiredView(source, R.id.tvsubmit, "field 'tvsubmit' and method 'tvsubmit'");
    target.tvsubmit = Utils.castView(view, R.id.tvsubmit, "field 'tvsubmit'", TextView.class);
    view7f0808b7 = view;
    // DebouncingOnClickListener ignores clicks arriving in quick succession, so a double tap on
    // submit calls tvsubmit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvsubmit(p0);
      }
    });
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.tvUser = Utils.findRequiredViewAsType(source, R.id.tvUser, "field 'tvUser'", TextView.class);
    target.tv_answer = Utils.findRequiredViewAsType(source, R.id.tv_answer, "field 'tv_answer'", TextView.class);
    target.ll_admin = Utils.findRequiredViewAsType(source, R.id.ll_admin, "field 'll_admin'", LinearLayout.class);
    target.tv_answer_comment = Utils.findRequiredViewAsType(source, R.id.tv_answer_comment, "field 'tv_answer_comment'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_answer_comment, "method 'rl_answer_comment'");
    view7f0804e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_answer_comment(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivback, "method 'onClickBack'");
    view7f0802e4 = view;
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
    Act_Admin_Comment_Single target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlRetry = null;
    target.rlLoading = null;
    target.rlNoWifi = null;
    target.llMain = null;
    target.spinner_status = null;
    target.AVLoading = null;
    target.tvsubmit = null;
    target.tvDate = null;
    target.tvContent = null;
    target.tvUser = null;
    target.tv_answer = null;
    target.ll_admin = null;
    target.tv_answer_comment = null;

    // Removing the listeners drops the references they hold to the activity.
    view7f0808b7.setOnClickListener(null);
    view7f0808b7 = null;
    view7f0804e9.setOnClickListener(null);
    view7f0804e9 = null;
    view7f0802e4.setOnClickListener(null);
    view7f0802e4 = null;
  }
}
