/*
 * Connects Act_Comment_Store_Pos's fields to its layout and routes the submit, retry and back
 * taps; unbind() clears them. Both the submit button and tvAll_tryconnection call tvsubmitComment,
 * so a retry after going offline resubmits the text.
 */
package fenix.team.aln.mahan.positive_activity;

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

import fenix.team.aln.mahan.R;

public class Act_Comment_Store_Pos_ViewBinding implements Unbinder {
  /**
   * Null after unbind, so a second unbind throws.
   */
  private Act_Comment_Store_Pos target;

  /**
   * Kept so listeners can be detached; tvAll_tryconnection and ivBack have no fields on the
   * activity.
   */
  private View viewTvsubmitComment;

  private View viewTvAllTryconnection;

  private View viewIvBack;

  @UiThread
  public Act_Comment_Store_Pos_ViewBinding(Act_Comment_Store_Pos target) {
    // Uses the window decor view as root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Comment_Store_Pos_ViewBinding(final Act_Comment_Store_Pos target, View source) {
    this.target = target;

    View view;
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.edtComment = Utils.findRequiredViewAsType(source, R.id.edtComment, "field 'edtComment'", EditText.class);
    // Throws, naming the field, if the id is missing or the view has another type.
    view = Utils.findRequiredView(source, R.id.tvsubmitComment, "field 'tvsubmitComment' and method 'tvsubmitComment'");
    target.tvsubmitComment = Utils.castView(view, R.id.tvsubmitComment, "field 'tvsubmitComment'", TextView.class);
    viewTvsubmitComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvsubmitComment();
      }
    });
    // The field AVLoading is bound to the view with id indicator.
    target.AVLoading = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'AVLoading'", AVLoadingIndicatorView.class);
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvsubmitComment'");
    viewTvAllTryconnection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvsubmitComment();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'ivBack'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_Comment_Store_Pos target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlNoWifi = null;
    target.edtComment = null;
    target.tvsubmitComment = null;
    target.AVLoading = null;

    // Listeners are cleared so the views no longer hold the activity through them.
    viewTvsubmitComment.setOnClickListener(null);
    viewTvsubmitComment = null;
    viewTvAllTryconnection.setOnClickListener(null);
    viewTvAllTryconnection = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
