/*
 * Butter Knife binding for Act_New_conversation. The constructor finds each bound view in the
 * source hierarchy, stores it in the activity's public field and installs debouncing click
 * listeners that forward to the activity's handler methods. The tvAll_tryconnection and tvRetry
 * views both route to the same tvAll_tryconnection handler. unbind reverses all of this and may
 * run only once, since a second call throws.
 */
package fenix.team.aln.mahan;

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

public class Act_New_conversation_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how a repeated unbind is detected.
   */
  private Act_New_conversation target;

  /**
   * Views whose listeners were set are kept so unbind can detach those listeners later.
   */
  private View tvCategoryView;

  private View tvsubmitView;

  private View ivBackView;

  private View tvAllTryconnectionView;

  private View tvRetryView;

  @UiThread
  public Act_New_conversation_ViewBinding(Act_New_conversation target) {
    // Defaults to the window's decor view, so the content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_New_conversation_ViewBinding(final Act_New_conversation target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent from the hierarchy or the view has a
    // different type, so layout changes surface at bind time.
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rl_main = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rl_main'", LinearLayout.class);
    target.et_description = Utils.findRequiredViewAsType(source, R.id.et_description, "field 'et_description'", EditText.class);
    target.edt_title = Utils.findRequiredViewAsType(source, R.id.edt_title, "field 'edt_title'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvCategory, "field 'tvCategory' and method 'tvCategory'");
    target.tvCategory = Utils.castView(view, R.id.tvCategory, "field 'tvCategory'", TextView.class);
    tvCategoryView = view;
    // The debouncing listener drops clicks that arrive while an earlier click is still being
    // posted, which limits duplicate handler calls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvCategory();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvsubmit, "field 'tvsubmit' and method 'tvsubmit'");
    target.tvsubmit = Utils.castView(view, R.id.tvsubmit, "field 'tvsubmit'", TextView.class);
    tvsubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvsubmit(p0);
      }
    });
    target.AVLoading = Utils.findRequiredViewAsType(source, R.id.AVLoading, "field 'AVLoading'", AVLoadingIndicatorView.class);
    // ivBack is bound only for its click handler; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'ivBack'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivBack(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
    tvAllTryconnectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection(p0);
      }
    });
    // A second view wired to the same retry handler as the one above.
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
    Act_New_conversation target = this.target;
    // Guard against a second unbind after the target was released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlLoading = null;
    target.rlNoWifi = null;
    target.rl_main = null;
    target.et_description = null;
    target.edt_title = null;
    target.tvCategory = null;
    target.tvsubmit = null;
    target.AVLoading = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    tvCategoryView.setOnClickListener(null);
    tvCategoryView = null;
    tvsubmitView.setOnClickListener(null);
    tvsubmitView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvAllTryconnectionView.setOnClickListener(null);
    tvAllTryconnectionView = null;
    tvRetryView.setOnClickListener(null);
    tvRetryView = null;
  }
}
