/*
 * Collects text from the user and posts it to the server for the topic whose id came in the
 * launching intent. The window is a centered, full-width dialog that ignores outside touches, and
 * its base layout is sized from Global.getSizeScreen. A submit tap requires non-empty text and a
 * logged-in user before submitComment sends the Retrofit request; users who are not logged in go
 * to Act_RegLog instead. Depending on the reply, it opens Dialog_Ok_Talar_reply, shows the
 * server's message or shows a generic error. Each completed request ends by finishing this dialog.
 */
package fenix.team.aln.mahan.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wang.avi.AVLoadingIndicatorView;

import fenix.team.aln.mahan.Act_RegLog;
import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.component.ApiClient;
import fenix.team.aln.mahan.component.ApiInterface;
import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.component.Global;
import fenix.team.aln.mahan.ser.Ser_Submit_Conversation;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Dialog_SendAnswer extends AppCompatActivity {
   /**
    * Public static reference, set to the newest instance in onCreate and returned by getInstance.
    */
   public static Dialog_SendAnswer dialog_sendAnswer;
    private Context contInst;

    private String textComment;
    private int id_topic;

    private ClsSharedPreference sharedPreference;
    public static Dialog_SendAnswer getInstance() {
        return dialog_sendAnswer;
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @BindView(R.id.AVLoading)
    public AVLoadingIndicatorView AVLoading;

    @BindView(R.id.rl_main)
    public RelativeLayout rl_main;

    @BindView(R.id.rl_base)
    public RelativeLayout rl_base;

    @BindView(R.id.edtComment)
    public EditText edtComment;

    @BindView(R.id.tvsubmit)
    public TextView tvsubmit;


    @Override
    public void onBackPressed() {
        super.onBackPressed();
       finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window size and gravity are set before the content view: full width, height wrapping the
        // content, centered on screen.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        setContentView(R.layout.dialog_send_answer);
        // Touches outside the window do not close it.
        setFinishOnTouchOutside(false);
        ButterKnife.bind(this);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        contInst = this;
        dialog_sendAnswer = this;
        sharedPreference = new ClsSharedPreference(this);
        // If the extra is missing this gives 0, and 0 is then sent as the topic id.
        id_topic = getIntent().getIntExtra("id_topic", 0);
        ViewGroup.LayoutParams params = rl_base.getLayoutParams();
        // Width and height both come from the same Global.getSizeScreen value. With 1080, the box
        // is 720 wide and 810 tall.
        params.width = (Global.getSizeScreen(contInst) * 2) / 3;
        params.height = (Global.getSizeScreen(contInst) * 3) / 4;

        rl_base.setLayoutParams(params);

    }

    /**
     * Holds the most recent request; each call to submitComment replaces it.
     */
    private Call<Ser_Submit_Conversation> call;

    /**
     * Sends textComment as last read by tvsubmit, so call it only after that field is set. With no
     * network it shows a toast and leaves the dialog open with the submit button visible.
     */
    public void submitComment() {
        if (Global.NetworkConnection()) {
            // The submit view is made invisible while the request runs, so it cannot be tapped
            // again; the spinner takes its place.
            tvsubmit.setVisibility(View.INVISIBLE);
            AVLoading.setVisibility(View.VISIBLE);
            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
            String token = sharedPreference.getToken();

            // The token, the entered text and id_topic change per request. The empty string and
            // the 0 are passed as they stand.
            call = apiInterface.get_Conversation(token, Global.type_device, "", textComment, 0, id_topic, Global.getDeviceId_2(), Global.versionAndroid());

            call.enqueue(new Callback<Ser_Submit_Conversation>() {
                @Override
                public void onResponse(Call<Ser_Submit_Conversation> call, Response<Ser_Submit_Conversation> response) {

                    // A response that arrives after the activity has begun finishing is dropped,
                    // so a closed dialog shows no toast and opens no screen.
                    if (((Activity) contInst).isFinishing()) {
                        return;
                    }

                    String msg;
                    if (response != null && response.body() != null) {

                        // success == 1 is checked first. errorCode 2 is checked only when success
                        // is not 1, and then the server's own message is shown; + "" turns a null
                        // message into the text "null".
                        if (response.body().getSuccess() == 1) {

                            // The static helpers read contInst and id_topic of this same activity
                            // from inside the anonymous callback.
                            Intent intent = new Intent(getContInst(Dialog_SendAnswer.this), Dialog_Ok_Talar_reply.class);
                            intent.putExtra("id_topic", getIdTopic(Dialog_SendAnswer.this));
                            startActivity(intent);

                        } else if (response.body().getErrorCode() == 2) {

                            msg = response.body().getMsg() + "";
                            Toast toast = Toast.makeText(getContInst(Dialog_SendAnswer.this), msg, Toast.LENGTH_SHORT);
                            toast.show();
                        } else {

                            msg = getResources().getString(R.string.errorserver);
                            Toast toast = Toast.makeText(getContInst(Dialog_SendAnswer.this), msg, Toast.LENGTH_SHORT);
                            toast.show();
                        }
                    } else {
                        // A null response or null body gets the same generic server error as an
                        // unknown error code.
                        msg = getResources().getString(R.string.errorserver);
                        Toast toast = Toast.makeText(getContInst(Dialog_SendAnswer.this), msg, Toast.LENGTH_SHORT);
                        toast.show();
                    }
                    // Every reply path ends here. After success, the confirmation screen stays on
                    // top and this dialog closes.
                    finish();
                    AVLoading.setVisibility(View.GONE);
                    tvsubmit.setVisibility(View.VISIBLE);
                }

                @Override
                public void onFailure(Call<Ser_Submit_Conversation> call, Throwable t) {
                    // A network or parsing failure also ends the dialog after a failure toast.
                    Toast toast = Toast.makeText(getContInst(Dialog_SendAnswer.this), getResources().
                            getString(R.string.errorServerFailure), Toast.LENGTH_SHORT);
                    toast.show();
                    AVLoading.setVisibility(View.GONE);
                    tvsubmit.setVisibility(View.VISIBLE);
                    finish();
                }
            });
        } else {

            Toast toast = Toast.makeText(contInst, R.string.CheckNet, Toast.LENGTH_SHORT);
            toast.show();

        }
    }


    @OnClick(R.id.tvsubmit)
    public void tvsubmit(View view) {
        // The text is read once per tap into textComment, which submitComment sends. An empty
        // string stops here with a toast and no request, but whitespace-only text is not empty and
        // is still sent.
        textComment = edtComment.getText().toString();
        if (!textComment.isEmpty()) {
            if (sharedPreference.isLoggedIn()) {
                submitComment();
            } else {
                Toast toast = Toast.makeText(contInst, "ابتدا وارد حساب خود شوید", Toast.LENGTH_SHORT);
                toast.show();
                startActivity(new Intent(contInst, Act_RegLog.class));
                finish();
            }
        } else {
            Toast toast = Toast.makeText(contInst, "ابتدا سوال خود را وارد نمایید", Toast.LENGTH_SHORT);
            toast.show();
        }
    }
    /**
     * Static accessors for this instance's private fields, used by the Retrofit callback.
     */
    public static int getIdTopic(Dialog_SendAnswer dialog_sendAnswer) {
        return dialog_sendAnswer.id_topic;
    }

    public static Context getContInst(Dialog_SendAnswer dialog_sendAnswer) {
        return dialog_sendAnswer.contInst;
    }





}
