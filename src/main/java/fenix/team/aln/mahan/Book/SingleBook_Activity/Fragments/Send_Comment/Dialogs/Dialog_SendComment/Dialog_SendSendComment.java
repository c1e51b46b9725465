/*
 * Shows a dialog where the user types a comment and picks a star rating for the book held in
 * SingleBook_Activity.obj_singleBook, then sends both through Send_Comment_Presenter. The
 * constructor inflates the layout, binds the views, injects retrofitApi from the application's
 * component and only then builds the presenter, so the presenter receives the injected API and not
 * null. Sending first checks connectivity and message length. The presenter then calls showWait,
 * then removeWait, then one result method. Because removeWait itself dismisses the dialog, the
 * dialog closes on every reply and the result methods mostly add a toast. Leaving the window
 * clears the presenter's pending requests.
 */
package fenix.team.aln.mahan.Book.SingleBook_Activity.Fragments.Send_Comment.Dialogs.Dialog_SendComment;

import fenix.team.aln.mahan.BuildConfig;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wang.avi.AVLoadingIndicatorView;

import fenix.team.aln.mahan.Book.SingleBook_Activity.Fragments.Send_Comment.Models.Ser_Comment;
import fenix.team.aln.mahan.Book.SingleBook_Activity.SingleBook_Activity;
import fenix.team.aln.mahan.Network.RetrofitApiInterface;
import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.component.CustomTextView;
import fenix.team.aln.mahan.component.Global;

import javax.inject.Inject;

public class Dialog_SendSendComment extends Dialog implements Send_Comment_View {

    /**
     * Holds this dialog so the callbacks can dismiss it.
     */
    public Dialog dialog;
    private ClsSharedPreference sharedPreference;
    private Context context;
    private double vote;
    private Send_Comment_Presenter presenter_sendComment;

    @Inject
    public RetrofitApiInterface retrofitApi;

    @BindView(R.id.tv_sendComment)
    public TextView tvSendComment;
    @BindView(R.id.et_message)
    public EditText etMessage;
    @BindView(R.id.tv_cancel)
    public TextView tvCancel;
    @BindView(R.id.tv_noItem)
    public CustomTextView tvNoItem;
    @BindView(R.id.cl_noItem)
    public ConstraintLayout clNoItem;
    @BindView(R.id.btn_retry_server_fail)
    public CustomTextView btnRetryServerFail;
    @BindView(R.id.cl_server_fail)
    public ConstraintLayout clServerFail;
    @BindView(R.id.btn_retry)
    public CustomTextView btnRetry;
    @BindView(R.id.cl_noInternet)
    public ConstraintLayout clNoInternet;
    @BindView(R.id.prbLoading)
    public AVLoadingIndicatorView prbLoading;
    @BindView(R.id.cl_waiting)
    public ConstraintLayout clWaiting;
    @BindView(R.id.cv_main)
    public CardView cvMain;
    @BindView(R.id.ll_main)
    public LinearLayout ll_main;
    @BindView(R.id.ratingBar)
    public RatingBar ratingBar;

    public Dialog_SendSendComment(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_send_comment_book);
        // Must run after setContentView so the ids resolve; it also wires tv_cancel to cancel()
        // through the @OnClick binding.
        ButterKnife.bind(this);
        this.dialog = Dialog_SendSendComment.this;
        this.vote = vote;
        this.context = context;

        // Replaces the window's default background with the transparent colour resource.
        getWindow().setBackgroundDrawableResource(R.color.transparent);

        ((Global) ((Activity) context).getApplication()).getApplicationComponent().inject_Comment_Dialog(this);

        sharedPreference = new ClsSharedPreference(this.context);
        // Built after the injection call above, because the presenter keeps whatever retrofitApi
        // holds at this point.
        presenter_sendComment = new Send_Comment_Presenter(retrofitApi, this);

        //Send Comment Event
        tvSendComment.setOnClickListener(view -> sendComment());
    }

    /**
     * When online and the text is valid, sends the token, the current book id, the text, the
     * rating as a double, device_os 0 and the app's version code. When offline, it only toasts and
     * closes, and the typed text is lost.
     */
    private void sendComment() {
        if (Global.NetworkConnection()) {
            if (validate())
                presenter_sendComment.sendComment(sharedPreference.getToken(),SingleBook_Activity.obj_singleBook.getId(),etMessage.getText().toString(),ratingBar.getRating(),0,BuildConfig.VERSION_CODE);
        } else {
            Toast.makeText(context, context.getResources().getString(R.string.noInternet), Toast.LENGTH_SHORT).show();
            dialog.dismiss();
        }
    }

    private boolean validate() {
        // Counts raw characters with no trimming, so "good" (4) passes while "ok" (2) and "   " (3
        // spaces) fail.
        if (etMessage.getText().toString().length() < 4) {
            Toast.makeText(context, context.getResources().getString(R.string.comments_limit), Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }


    @Override
    public void Response(Ser_Comment ser_comment) {
            // Shows the server's own message from the 200 reply body.
            Toast.makeText(context, ser_comment.getMessage(), Toast.LENGTH_SHORT).show();
            dialog.dismiss();
    }

    /**
     * Overrides Dialog.cancel without calling super, so any call to cancel(), including the
     * framework's back-key handling, just dismisses.
     */
    @Override
    @OnClick(R.id.tv_cancel)
    public void cancel() {
        this.dialog.dismiss();
    }

    @Override
    public void noContent() {
        // Reached on a 204 reply, after removeWait has already dismissed the dialog.
        Toast.makeText(context, context.getResources().getString(R.string.retry), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void removeWait() {
        // Dismisses rather than hiding clWaiting, so the form is never shown again after a
        // request.
        dialog.dismiss();
    }

    @Override
    public void showWait() {
        // Swaps the form for the waiting layout while the request runs.
        ll_main.setVisibility(View.GONE);
        clWaiting.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure(String appErrorMessage) {
        // Ignores appErrorMessage and always shows the generic server_fail text.
        Toast.makeText(context, context.getResources().getString(R.string.server_fail), Toast.LENGTH_SHORT).show();
        dialog.dismiss();
    }

    @Override
    public void onServerFailure(Ser_Comment object) {
        // Used for any code other than 200 or 204; the body is ignored.
        Toast.makeText(context, context.getResources().getString(R.string.server_fail), Toast.LENGTH_SHORT).show();
        dialog.dismiss();
    }

    @Override
    public void onDetachedFromWindow() {
        // Runs on every dismiss, so replies that arrive after the dialog closes are dropped before
        // the view is torn down.
        presenter_sendComment.clear();
        super.onDetachedFromWindow();
    }

}
