/*
 * Connects Act_Send_Comment_Channel to its layout for ButterKnife. The constructor looks up each
 * required view by id, stores it in the activity's public fields and attaches debouncing click
 * listeners that call the activity's handlers. unbind reverses all of this.
 * ButterKnife.bind(activity) finds this class by its name and uses the one-argument constructor,
 * which searches the window's decor view.
 */
package fenix.team.aln.mahan;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

public class Act_Send_Comment_Channel_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, so a second unbind throws.
   */
  private Act_Send_Comment_Channel target;

  /**
   * The clickable views are kept here only so unbind can remove their listeners; ivBack and
   * tvAll_tryconnection are not stored on the activity.
   */
  private View viewTvsubmitComment;
  private View viewIvBack;
  private View viewTryConnection;

  @UiThread
  public Act_Send_Comment_Channel_ViewBinding(Act_Send_Comment_Channel target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Send_Comment_Channel_ViewBinding(final Act_Send_Comment_Channel target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from the layout or the view has another
    // type; the quoted text names the member in that error.
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rl_main = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rl_main'", RelativeLayout.class);
    target.rl_base = Utils.findRequiredViewAsType(source, R.id.rl_base, "field 'rl_base'", RelativeLayout.class);
    target.edtComment = Utils.findRequiredViewAsType(source, R.id.edtComment, "field 'edtComment'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvsubmitComment, "field 'tvsubmitComment' and method 'tvsubmitComment'");
    target.tvsubmitComment = Utils.castView(view, R.id.tvsubmitComment, "field 'tvsubmitComment'", TextView.class);
    viewTvsubmitComment = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap starts only one
    // submit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvsubmitComment(p0);
      }
    });
    // Layout id indicator is bound to the field AVLoading.
    target.AVLoading = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'AVLoading'", AVLoadingIndicatorView.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'ivBack'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivBack(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
    viewTryConnection = view;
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
    Act_Send_Comment_Channel target = this.target;
    // Guards against clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlLoading = null;
    target.rlNoWifi = null;
    target.rl_main = null;
    target.rl_base = null;
    target.edtComment = null;
    target.tvsubmitComment = null;
    target.AVLoading = null;

    // Removes the listeners so taps after unbind no longer call into the activity.
    viewTvsubmitComment.setOnClickListener(null);
    viewTvsubmitComment = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTryConnection.setOnClickListener(null);
    viewTryConnection = null;
  }
}
