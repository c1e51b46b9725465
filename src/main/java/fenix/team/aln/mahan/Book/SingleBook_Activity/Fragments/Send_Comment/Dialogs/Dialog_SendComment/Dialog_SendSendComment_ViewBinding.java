/*
 * Holds the ButterKnife binding that ButterKnife.bind(dialog) looks up by class name. Its
 * constructor finds each annotated view in the dialog's decor view, casts it and stores it in the
 * dialog's public fields, and it attaches the cancel click handler. unbind reverses this by
 * nulling every field and detaching that handler, and it may run only once.
 */
package fenix.team.aln.mahan.Book.SingleBook_Activity.Fragments.Send_Comment.Dialogs.Dialog_SendComment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.component.CustomTextView;

public class Dialog_SendSendComment_ViewBinding implements Unbinder {
  private Dialog_SendSendComment target;

  /**
   * Keeps the tv_cancel view so unbind can remove the listener installed on it.
   */
  private View view7f080769;

  @UiThread
  public Dialog_SendSendComment_ViewBinding(Dialog_SendSendComment target) {
    // Uses the window's decor view as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Dialog_SendSendComment_ViewBinding(final Dialog_SendSendComment target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException, naming the field from the description string, if the id is
    // missing or the view has another type.
    target.tvSendComment = Utils.findRequiredViewAsType(source, R.id.tv_sendComment, "field 'tvSendComment'", TextView.class);
    target.etMessage = Utils.findRequiredViewAsType(source, R.id.et_message, "field 'etMessage'", EditText.class);
    // Looks the view up once, then uses it both for the field and for the click handler of
    // cancel().
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'cancel'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    view7f080769 = view;
    // ButterKnife's debouncing listener drops repeated taps that arrive together, so a quick
    // double tap calls cancel() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    target.tvNoItem = Utils.findRequiredViewAsType(source, R.id.tv_noItem, "field 'tvNoItem'", CustomTextView.class);
    target.clNoItem = Utils.findRequiredViewAsType(source, R.id.cl_noItem, "field 'clNoItem'", ConstraintLayout.class);
    target.btnRetryServerFail = Utils.findRequiredViewAsType(source, R.id.btn_retry_server_fail, "field 'btnRetryServerFail'", CustomTextView.class);
    target.clServerFail = Utils.findRequiredViewAsType(source, R.id.cl_server_fail, "field 'clServerFail'", ConstraintLayout.class);
    target.btnRetry = Utils.findRequiredViewAsType(source, R.id.btn_retry, "field 'btnRetry'", CustomTextView.class);
    target.clNoInternet = Utils.findRequiredViewAsType(source, R.id.cl_noInternet, "field 'clNoInternet'", ConstraintLayout.class);
    target.prbLoading = Utils.findRequiredViewAsType(source, R.id.prbLoading, "field 'prbLoading'", AVLoadingIndicatorView.class);
    target.clWaiting = Utils.findRequiredViewAsType(source, R.id.cl_waiting, "field 'clWaiting'", ConstraintLayout.class);
    target.cvMain = Utils.findRequiredViewAsType(source, R.id.cv_main, "field 'cvMain'", CardView.class);
    target.ll_main = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'll_main'", LinearLayout.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Dialog_SendSendComment target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSendComment = null;
    target.etMessage = null;
    target.tvCancel = null;
    target.tvNoItem = null;
    target.clNoItem = null;
    target.btnRetryServerFail = null;
    target.clServerFail = null;
    target.btnRetry = null;
    target.clNoInternet = null;
    target.prbLoading = null;
    target.clWaiting = null;
    target.cvMain = null;
    target.ll_main = null;
    target.ratingBar = null;

    // Removes the listener so the view no longer refers to the dialog through its anonymous class.
    view7f080769.setOnClickListener(null);
    view7f080769 = null;
  }
}
