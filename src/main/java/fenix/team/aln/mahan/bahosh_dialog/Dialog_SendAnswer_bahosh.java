/*
 * Collects a reply text for a topic and posts it through a Retrofit call, using the topic and
 * reply ids from the intent. Tapping submit checks that the text is not empty and that the user is
 * logged in. If the text is empty it asks for text; if the user is not logged in it opens
 * Act_RegLog and closes. On success it sets a preference flag and opens Dialog_Ok_Answer_Bahosh
 * with the topic id, and any response or failure closes this screen. onCreate stores the live
 * instance in a static field read by getInstance and the static getters.
 */
package fenix.team.aln.mahan.bahosh_dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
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

public class Dialog_SendAnswer_bahosh extends AppCompatActivity {
    @BindView(R.id.rl_base)
    public RelativeLayout rl_base;

    @BindView(R.id.tvsubmit)
    public TextView tvsubmit;
    @BindView(R.id.edtComment)
    public EditText edtComment;

    @BindView(R.id.AVLoading)
    public AVLoadingIndicatorView AVLoading;

    private Context contInst;
    private ClsSharedPreference sharedPreference;
    private Call<Ser_Submit_Conversation> call;
    /**
     * Both default to 0 when the intent lacks them, and both are sent with every reply.
     */
    private int id_topic, reply_id;
    /**
     * Filled by tvsubmit just before submitComment reads it.
     */
    private String textComment;


    /**
     * Returns whichever instance ran onCreate last, or null if none has yet.
     */
    public static Dialog_SendAnswer_bahosh getInstance() {
        return dialog_sendAnswer;
    }

    public static Dialog_SendAnswer_bahosh dialog_sendAnswer;


    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @OnClick(R.id.llback_topic)
    public void onClickBack(View view) {
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window is sized to full width and content height and centered before the layout is
        // set, giving the activity a dialog-shaped window.
        this.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.getWindow().getAttributes().gravity = Gravity.CENTER;
        setContentView(R.layout.dialog_send_answer);
        // Outside touches do not finish the activity; only back, llback_topic or the request
        // result do.
        setFinishOnTouchOutside(false);
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        ButterKnife.bind(this);

        contInst = this;
        // This reference stays set after the activity finishes, until another instance's onCreate
        // replaces it.
        dialog_sendAnswer = this;

        sharedPreference = new ClsSharedPreference(this);

        Intent intent = getIntent();
        id_topic = intent.getIntExtra("id_topic", 0);
        reply_id = intent.getIntExtra("reply_id", 0);


    }

    /**
     * Expects textComment to be set. Without a connection it only shows a toast and leaves the
     * views unchanged.
     */
    public void submitComment() {
        if (Global.NetworkConnection()) {
            tvsubmit.setVisibility(View.INVISIBLE);
            AVLoading.setVisibility(View.VISIBLE);
            ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
            // The empty strings and the 0 are passed as constants on every call; only the token,
            // text, topic id, reply id and device values vary.
            call = apiService.get_Conversation_bahosh(sharedPreference.getToken(), Global.type_device, "",
                    textComment, 0, id_topic,
                    reply_id, "",  Global.getDeviceId_2(), Global.versionAndroid());
            call.enqueue(new Callback<Ser_Submit_Conversation>() {
                @Override
                public void onResponse(@NonNull Call<Ser_Submit_Conversation> call, @NonNull Response<Ser_Submit_Conversation> response) {
                    if (((Activity) contInst).isFinishing()) {
                        return;
                    }
                    if (response != null && response.body() != null) {
                        if (response.body().getSuccess() == 1) {
                            // The flag is stored before the confirmation screen opens.
                            sharedPreference.Set_like_dislike_answer_my(true);
                            Intent Dialog_Ok_Answer_Bahosh = new Intent(contInst, fenix.team.aln.mahan.bahosh_dialog.Dialog_Ok_Answer_Bahosh.class);
                            // Reads id_topic through the static getter, which returns this
                            // instance's own field.
                            Dialog_Ok_Answer_Bahosh.putExtra("id_topic", getIdTopic(Dialog_SendAnswer_bahosh.this));
                            startActivity(Dialog_Ok_Answer_Bahosh);
                        } else {
                            String string;
                            // errorCode 2 shows the server's message; any other non-success code
                            // shows the generic server error.
                            if (response.body().getErrorCode() == 2) {
                                string = response.body().getMsg() + "";
                            } else {
                                string = contInst.getResources().getString(R.string.errorserver);
                            }
                            Toast.makeText(contInst, string, Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        String s = contInst.getResources().getString(R.string.errorserver);
                        Toast.makeText(contInst, s, Toast.LENGTH_SHORT).show();
                    }
                    // In the success case this runs after startActivity, so the confirmation
                    // screen takes this one's place.
                    finish();
                    AVLoading.setVisibility(View.GONE);
                    tvsubmit.setVisibility(View.VISIBLE);
                }

                @Override
                public void onFailure(@NonNull Call<Ser_Submit_Conversation> call, @NonNull Throwable t) {
                    Toast.makeText(contInst, contInst.getResources().getString(R.string.errorServerFailure), Toast.LENGTH_SHORT).show();
                    AVLoading.setVisibility(View.GONE);
                    tvsubmit.setVisibility(View.VISIBLE);
                    finish();
                }
            });

        } else {
            Toast.makeText(contInst, R.string.CheckNet, Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.tvsubmit)
    public void tvsubmit(View view) {
        // Only an empty string is rejected, so whitespace such as "  " passes the check and is
        // sent.
        textComment = edtComment.getText().toString();

        if (!textComment.isEmpty()) {
            if (sharedPreference.isLoggedIn()) {
                submitComment();
            } else {
                Toast.makeText(contInst, "ابتدا وارد حساب خود شوید", Toast.LENGTH_SHORT).show();
                Intent intentReglog = new Intent(contInst, Act_RegLog.class);
                startActivity(intentReglog);
                finish();
            }
        } else {
            Toast.makeText(contInst, "پاسخ خود را وارد نمایید", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The static getters read private fields of the instance passed in, not of the static
     * dialog_sendAnswer.
     */
    public static Context getContInst(Dialog_SendAnswer_bahosh dialog_ok_answer) {
        return dialog_ok_answer.contInst;
    }

    public static ClsSharedPreference getSharedPreference(Dialog_SendAnswer_bahosh sendAnswer) {
        return sendAnswer.sharedPreference;
    }

    public static int getIdTopic(Dialog_SendAnswer_bahosh sendAnswer) {
        return sendAnswer.id_topic;
    }
}
