/*
 * Lets the user type a numeric score and submits it, with the id from the intent, through a
 * Retrofit call. tvsubmit parses the input into the score field and calls submit_score.
 * submit_score checks connectivity, swaps the submit text for a loading indicator and enqueues the
 * request. The callback toasts the outcome and finishes the activity for any response and on
 * failure. The close icon and back press finish without sending.
 */
package fenix.team.aln.mahan.bahosh_dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wang.avi.AVLoadingIndicatorView;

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

public class Dialog_Score extends AppCompatActivity {
    @BindView(R.id.AVLoading)
    public AVLoadingIndicatorView AVLoading;

    @BindView(R.id.tvsubmit)
    public TextView tvsubmit;
    @BindView(R.id.edt_score)
    public EditText edt_score;

    public ClsSharedPreference sharedPreference;
    /**
     * Holds the last enqueued request; each new submission replaces it.
     */
    private Call<Ser_Submit_Conversation> call;
    public Context context;
    /**
     * id is read from the intent in onCreate; score is set by tvsubmit just before submit_score
     * reads it.
     */
    private int id, score;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @OnClick(R.id.iv_close)
    public void close(View view) {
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
        setContentView(R.layout.dialog_score);
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        ButterKnife.bind(this);
        context = this;
        sharedPreference = new ClsSharedPreference(this);
        Intent intent = getIntent();

        // A missing "id" extra defaults to 0, and that 0 is sent as is.
        id = intent.getIntExtra("id", 0);

    }

    /**
     * Expects score to be parsed already. Without a connection it only shows a toast and leaves
     * the views unchanged.
     */
    public void submit_score() {
        if (Global.NetworkConnection()) {
            // INVISIBLE rather than GONE keeps the submit text's layout space, so the indicator
            // appears without shifting the layout and the text cannot be tapped during the
            // request.
            tvsubmit.setVisibility(View.INVISIBLE);
            AVLoading.setVisibility(View.VISIBLE);
            ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
            call = apiService.get_bahooshosubmitscoreadmin(sharedPreference.getToken(), Global.type_device, id, score, Global.getDeviceId_2(), Global.versionAndroid());
            call.enqueue(new Callback<Ser_Submit_Conversation>() {
                @Override
                public void onResponse(@NonNull Call<Ser_Submit_Conversation> call, @NonNull Response<Ser_Submit_Conversation> response) {
                    // Returns early if the activity is already finishing, so no toast or view
                    // change follows a close.
                    if (((Activity) context).isFinishing()) {
                        return;
                    }
                    if (response != null && response.body() != null) {
                        // Only success == 1 counts as saved. Otherwise errorCode 2 shows the
                        // server's message and any other code shows the generic server error. For
                        // example, success 0 with errorCode 2 and msg "x" toasts "x".
                        if (response.body().getSuccess() == 1) {
                            Toast.makeText(context, "ثبت گردید", Toast.LENGTH_SHORT).show();

                        } else if (response.body().getErrorCode() == 2) {
                            // Concatenating "" turns a null message into the text "null" instead
                            // of throwing.
                            String string = response.body().getMsg() + "";
                            Toast.makeText(context, string, Toast.LENGTH_SHORT).show();

                        } else {
                            Toast.makeText(Dialog_Score.this.context, Dialog_Score.this.getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();

                        }
                    } else {
                        Toast.makeText(Dialog_Score.this.context, Dialog_Score.this.getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
                    }

                    // Every response path, success or error, ends by closing the screen.
                    finish();
                    AVLoading.setVisibility(View.GONE);
                    tvsubmit.setVisibility(View.VISIBLE);
                }

                @Override
                public void onFailure(@NonNull Call<Ser_Submit_Conversation> call, @NonNull Throwable t) {
                    Toast.makeText(Dialog_Score.this.context, Dialog_Score.this.getResources().getString(R.string.errorServerFailure), Toast.LENGTH_SHORT).show();
                    AVLoading.setVisibility(View.GONE);
                    tvsubmit.setVisibility(View.VISIBLE);
                    finish();
                }
            });

        } else {
            Toast.makeText(context, R.string.CheckNet, Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.tvsubmit)
    public void tvsubmit(View view) {
        // Empty or non-numeric input shows a message and sends nothing.
        try {
            // trim allows surrounding spaces, so " 15 " parses to 15; a signed value such as "-3"
            // also parses and is sent.
            score = Integer.parseInt(edt_score.getText().toString().trim());
        } catch (NumberFormatException e) {
            Toast.makeText(context, "امتیاز را به عدد وارد کنید", Toast.LENGTH_SHORT).show();
            return;
        }
        submit_score();
    }
}
