/*
 * Connects Act_Video_Question to its layout: the constructor finds each view by id, stores it in
 * the activity's public fields and attaches click listeners that call the activity's handlers, and
 * unbind undoes all of this. The required-view lookups fail when an id is missing from the source
 * view, so the layout must contain every one of them. The four clickable views are kept in fields
 * so that unbind can detach their listeners.
 */
package fenix.team.aln.mahan;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import fenix.team.aln.mahan.component.RichText;

public class Act_Video_Question_ViewBinding implements Unbinder {
  private Act_Video_Question target;

  private View submitView;

  private View tryConnectionView;

  private View retryView;

  private View backView;

  @UiThread
  public Act_Video_Question_ViewBinding(Act_Video_Question target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Video_Question_ViewBinding(final Act_Video_Question target, View source) {
    this.target = target;

    View view;
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.ll_main = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'll_main'", LinearLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", RichText.class);
    target.edt_content = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'edt_content'", EditText.class);
    // tvsubmit is both a bound field and a click source, so it is looked up once, cast for the
    // field and kept for unbinding.
    view = Utils.findRequiredView(source, R.id.tvsubmit, "field 'tvsubmit' and method 'tvsubmit'");
    target.tvsubmit = Utils.castView(view, R.id.tvsubmit, "field 'tvsubmit'", TextView.class);
    submitView = view;
    // ButterKnife's debouncing listener ignores a click that comes too soon after the previous
    // one, which limits duplicate submits from fast taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvsubmit(p0);
      }
    });
    target.AVLoading = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'AVLoading'", AVLoadingIndicatorView.class);
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
    tryConnectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection();
      }
    });
    // tvRetry and tvAll_tryconnection both route to the same reload method.
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'tvAll_tryconnection'");
    retryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivback, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_Video_Question target = this.target;
    // A second unbind fails at once because the first cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlLoading = null;
    target.rlNoWifi = null;
    target.rlRetry = null;
    target.ll_main = null;
    target.rvList = null;
    target.tv_title = null;
    target.edt_content = null;
    target.tvsubmit = null;
    target.AVLoading = null;

    // Listeners are removed so the views stop holding the anonymous classes, which refer to the
    // activity.
    submitView.setOnClickListener(null);
    submitView = null;
    tryConnectionView.setOnClickListener(null);
    tryConnectionView = null;
    retryView.setOnClickListener(null);
    retryView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
