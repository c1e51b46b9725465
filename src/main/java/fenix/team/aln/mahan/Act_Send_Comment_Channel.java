/*
 * Lets the user write a comment on a channel post, sends it to the server and opens a confirmation
 * dialog on success. onCreate binds the views, stores this instance in a static field and reads
 * the post id from the launching intent. The submit button and the retry button each read the
 * text, check that it is not empty and that the user is logged in, then call submitComment.
 * submitComment checks connectivity, swaps the button for a loading indicator and enqueues a
 * Retrofit request. Its callback then opens Dialog_Ok_Msg, shows an error and closes, or restores
 * the button.
 */
package fenix.team.aln.mahan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wang.avi.AVLoadingIndicatorView;

import fenix.team.aln.mahan.component.ApiClient;
import fenix.team.aln.mahan.component.ApiInterface;
import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.component.Global;
import fenix.team.aln.mahan.dialog.Dialog_Ok_Msg;
import fenix.team.aln.mahan.ser.Ser_Submit_Comment;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Act_Send_Comment_Channel extends AppCompatActivity {

    //region Variable

    private Context contInst;
    /**
     * Comment text read from edtComment by the click handlers; submitComment puts this field in
     * the request, so it must be assigned before that call.
     */
    private String textComment;
    /**
     * Holds the most recent request; each submitComment call replaces it with a new one.
     */
    private Call<Ser_Submit_Comment> call;
    /**
     * Set to the newest instance in onCreate and returned by getInstance; nothing in this class
     * clears it when the activity finishes.
     */
    private static Act_Send_Comment_Channel act_send_comment_channel;
    /**
     * Post id from the intent extra "id_post", or 0 when that extra is absent; it is sent in the
     * request and forwarded to the dialog.
     */
    private int id_post;
    /**
     * Forwarded to Dialog_Ok_Msg as the "type" extra.
     */
    private String typeSubmit;
    private ClsSharedPreference sharedPreference;

    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;

    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;

    @BindView(R.id.rl_main)
    public RelativeLayout rl_main;

    @BindView(R.id.rl_base)
    public RelativeLayout rl_base;

    @BindView(R.id.edtComment)
    public EditText edtComment;

    @BindView(R.id.tvsubmitComment)
    public TextView tvsubmitComment;

    @BindView(R.id.indicator)
    public AVLoadingIndicatorView AVLoading;

    //endregion

    //region get instance

    public static Act_Send_Comment_Channel getInstance() {
        // Returns the instance that most recently ran onCreate, or null if none has.
        return act_send_comment_channel;
    }

    //endregion

    //region getContext

    public static Context getContext(Act_Send_Comment_Channel act_send_comment) {
        // Static accessor that reads the context saved in onCreate. The callback passes the outer
        // instance explicitly because inside the anonymous class this refers to the callback.
        return act_send_comment.contInst;
    }

    //endregion

    //region get IdPost

    public static int getIdPost(Act_Send_Comment_Channel act_send_comment) {
        return act_send_comment.id_post;
    }

    //endregion

    //region get TypeSubmit

    public static String getTypeSubmit(Act_Send_Comment_Channel act_send_comment) {
        return act_send_comment.typeSubmit;
    }

    //endregion

    //region attachBaseContext

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump before it is attached, so ViewPump's inflation
        // interceptors apply when this activity's layout is inflated.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    //endregion

    //region onClick iv Back

    @OnClick(R.id.ivBack)
    public void ivBack(View view) {
        finish();
    }

    //endregion

    //region onBackPressed

    @Override
    public void onBackPressed() {
        // After the default back handling, finish is called and the scale-in/scale-out animation
        // pair replaces the default close transition.
        super.onBackPressed();
        finish();
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }

    //endregion

    //region onCreate

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_comment_channel);

        // Touches outside the window do not finish the activity.
        this.setFinishOnTouchOutside(false);

        ButterKnife.bind(this);

        contInst = this;
        // Published for getInstance callers.
        act_send_comment_channel = this;

        sharedPreference = new ClsSharedPreference(this);

        //get id post
        Intent intent = getIntent();
        id_post = intent.getIntExtra("id_post", 0);

    }

    //endregion

    //region submit Comment

    public void submitComment(String comment) {

        // Without a connection no request is made: the no-wifi panel is shown and the main content
        // hidden. tvAll_tryconnection retries through this same path.
        if (Global.NetworkConnection()) {

            rlNoWifi.setVisibility(View.GONE);

            // The button becomes INVISIBLE rather than GONE, so it keeps its space while the
            // indicator shows. Both callbacks restore it, except when onResponse returns early.
            tvsubmitComment.setVisibility(View.INVISIBLE);
            AVLoading.setVisibility(View.VISIBLE);

            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);

            // The request carries the stored token, device type, post id, comment text, device id
            // and Android version, and the text comes from the textComment field.
            call = apiInterface.SubmitComment(sharedPreference.getToken(), Global.type_device, id_post, textComment, Global.getDeviceId_2(), Global.versionAndroid());
            // enqueue runs the request off the main thread, and Retrofit on Android delivers both
            // callbacks on the main thread, so views are updated directly.
            call.enqueue(new Callback<Ser_Submit_Comment>() {
                @Override
                public void onFailure(Call<Ser_Submit_Comment> call, Throwable t) {
                    // On a transport failure a toast is shown, the button is restored and the
                    // activity closes with the scale animation.
                    Toast.makeText(getContext(Act_Send_Comment_Channel.this), getResources().getString(R.string.errorServerFailure), Toast.LENGTH_SHORT).show();
                    AVLoading.setVisibility(View.GONE);
                    tvsubmitComment.setVisibility(View.VISIBLE);
                    finish();
                    overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);

                }

                @Override
                public void onResponse(Call<Ser_Submit_Comment> call, Response<Ser_Submit_Comment> response) {
                    // If the activity is already finishing, the response is dropped, so no view is
                    // touched and no dialog is started.
                    if (((Activity) getContext(Act_Send_Comment_Channel.this)).isFinishing()) {
                        return;
                    }

                    // A missing body, which Retrofit leaves null for a non-success HTTP status, is
                    // handled as a server error in the else branch.
                    if (response != null && response.body() != null) {
                        final Ser_Submit_Comment DataList = response.body();

                        // Success code 1 finishes the screen returned by
                        // Act_Show_Comment.getInstance and opens the confirmation dialog with the
                        // post id and type; this activity itself stays open.
                        if (DataList.getSuccess() == 1) {
                            //close activity comments
                            Act_Show_Comment.getInstance().finish();

                            Intent intent = new Intent(getContext(Act_Send_Comment_Channel.this), Dialog_Ok_Msg.class);
                            intent.putExtra("id_post", getIdPost(Act_Send_Comment_Channel.this));
                            intent.putExtra("type",getTypeSubmit(Act_Send_Comment_Channel.this));
                            startActivity(intent);

                        } else if (DataList.getErrorCode() != -110) {
                            // Any other error code shows a server-error toast and closes. When the
                            // code equals -110, no toast is shown, the activity stays open and
                            // only the idle state below is restored.
                            Toast.makeText(getContext(Act_Send_Comment_Channel.this), getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
                            finish();
                            overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);

                        }
                    } else {

                        Toast.makeText(getContext(Act_Send_Comment_Channel.this), getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
                        finish();
                        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);

                    }

                    // Runs for every response that was not dropped, including after finish, and
                    // puts the main panel, indicator and button back to their idle state.
                    rl_main.setVisibility(View.VISIBLE);
                    AVLoading.setVisibility(View.GONE);
                    tvsubmitComment.setVisibility(View.VISIBLE);

                }
            });
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
            rl_main.setVisibility(View.INVISIBLE);
        }
    }

    //endregion

    //region submit comment click

    @OnClick(R.id.tvsubmitComment)
    public void tvsubmitComment(View view) {

        // Reads the current text on each click; text made only of spaces passes the isEmpty check.
        textComment = edtComment.getText().toString();
        if (!textComment.isEmpty()) {

            // A user who is not logged in gets a toast, is sent to Act_RegLog, and this activity
            // closes without sending.
            if (sharedPreference.isLoggedIn()) {

                submitComment(textComment);

            } else {
                Toast.makeText(contInst, "ابتدا وارد حساب خود شوید", Toast.LENGTH_SHORT).show();
                startActivity(new Intent(contInst, Act_RegLog.class));
                finish();
            }

        } else {
            // Empty text only shows a toast; the activity stays open for input.
            Toast.makeText(contInst, "ابتدا نظر خود را وارد نمایید", Toast.LENGTH_SHORT).show();
        }
    }

    //endregion

    //region try connection

    @OnClick(R.id.tvAll_tryconnection)
    public void tvAll_tryconnection(View view) {

        // The retry button repeats the same checks and submit as tvsubmitComment, reading the text
        // again.
        textComment = edtComment.getText().toString();
        if (!textComment.isEmpty()) {

            if (sharedPreference.isLoggedIn()) {

                submitComment(textComment);

            } else {
                Toast.makeText(contInst, "ابتدا وارد حساب خود شوید", Toast.LENGTH_SHORT).show();
                startActivity(new Intent(contInst, Act_RegLog.class));
                finish();
            }

        } else {
            Toast.makeText(contInst, "ابتدا نظر خود را وارد نمایید", Toast.LENGTH_SHORT).show();
        }
    }

    //endregion
}
