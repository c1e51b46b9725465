/*
 * Binds CommentFragment's views from an inflated layout by id and hooks the send button and both
 * retry buttons to the fragment's send() and retry() methods. The constructor looks up each view,
 * casts it to the field's type, and keeps the clickable views so unbind() can later detach their
 * listeners and null every field. One instance serves one bound view, and unbind() may run only
 * once.
 */
package fenix.team.aln.mahan.Book.SingleBook_Activity.Fragments.Send_Comment;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.component.CustomTextView;

public class CommentFragment_ViewBinding implements Unbinder {
  private CommentFragment target;

  private View sendCommentView;

  private View retryServerFailClickView;

  private View retryClickView;

  @UiThread
  public CommentFragment_ViewBinding(final CommentFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout and puts the description string
    // in its message; castView does the same when the view has a different type.
    view = Utils.findRequiredView(source, R.id.send_comment, "field 'senComment' and method 'send'");
    target.senComment = Utils.castView(view, R.id.send_comment, "field 'senComment'", Button.class);
    sendCommentView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap does not open two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.send();
      }
    });
    target.rv_comments = Utils.findRequiredViewAsType(source, R.id.rv_comments, "field 'rv_comments'", RecyclerView.class);
    target.clComment = Utils.findRequiredViewAsType(source, R.id.cl_comment, "field 'clComment'", ConstraintLayout.class);
    target.tvNoItem = Utils.findRequiredViewAsType(source, R.id.tv_noItem, "field 'tvNoItem'", CustomTextView.class);
    target.clNoItem = Utils.findRequiredViewAsType(source, R.id.cl_noItem, "field 'clNoItem'", ConstraintLayout.class);
    // This button and btn_retry below both call the same retry() method.
    view = Utils.findRequiredView(source, R.id.btn_retry_server_fail, "field 'btnRetryServerFail' and method 'retry'");
    target.btnRetryServerFail = Utils.castView(view, R.id.btn_retry_server_fail, "field 'btnRetryServerFail'", CustomTextView.class);
    retryServerFailClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.retry();
      }
    });
    target.clServerFail = Utils.findRequiredViewAsType(source, R.id.cl_server_fail, "field 'clServerFail'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_retry, "field 'btnRetry' and method 'retry'");
    target.btnRetry = Utils.castView(view, R.id.btn_retry, "field 'btnRetry'", CustomTextView.class);
    retryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.retry();
      }
    });
    target.clNoInternet = Utils.findRequiredViewAsType(source, R.id.cl_noInternet, "field 'clNoInternet'", ConstraintLayout.class);
    target.prbLoading = Utils.findRequiredViewAsType(source, R.id.prbLoading, "field 'prbLoading'", AVLoadingIndicatorView.class);
    target.clWaiting = Utils.findRequiredViewAsType(source, R.id.cl_waiting, "field 'clWaiting'", ConstraintLayout.class);
    target.clMain = Utils.findRequiredViewAsType(source, R.id.cl_main, "field 'clMain'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentFragment target = this.target;
    // A second call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields removes the fragment's references to the old views.
    target.senComment = null;
    target.rv_comments = null;
    target.clComment = null;
    target.tvNoItem = null;
    target.clNoItem = null;
    target.btnRetryServerFail = null;
    target.clServerFail = null;
    target.btnRetry = null;
    target.clNoInternet = null;
    target.prbLoading = null;
    target.clWaiting = null;
    target.clMain = null;

    // The listeners are removed so the views no longer hold closures that refer back to the
    // fragment.
    sendCommentView.setOnClickListener(null);
    sendCommentView = null;
    retryServerFailClickView.setOnClickListener(null);
    retryServerFailClickView = null;
    retryClickView.setOnClickListener(null);
    retryClickView = null;
  }
}
