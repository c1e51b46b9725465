/*
 * Collects comment text, checks it and posts it. tvsubmitComment runs the checks and shows the
 * progress indicator, send() makes the request, and done() restores the button and then either
 * closes the screen or keeps the text. send and done are public so a subclass can replace the
 * request while keeping the checks and the result handling.
 */
package fenix.team.aln.mahan.positive_activity;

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

import fenix.team.aln.mahan.Act_RegLog;
import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.component.ApiClient;
import fenix.team.aln.mahan.component.ApiInterface;
import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.component.Global;
import fenix.team.aln.mahan.positive_ser.Ser_Submit_Comment_Pos;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Writes a comment on a Positive item (extras "comment_able_id", "comment_able_type").
 * Act_Comment_Store_Jet reuses it for Sokht-Jet content.
 */
public class Act_Comment_Store_Pos extends AppCompatActivity {

    /**
     * Non-private because ButterKnife assigns these fields from outside the class.
     */
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.edtComment)
    public EditText edtComment;
    @BindView(R.id.tvsubmitComment)
    public TextView tvsubmitComment;
    @BindView(R.id.indicator)
    public AVLoadingIndicatorView AVLoading;

    /**
     * The activity itself, used as the context for toasts and intents here and in subclasses.
     */
    public Context contInst;
    /**
     * Created in onCreate; send() reads tokens from it, so it cannot be used before then.
     */
    public ClsSharedPreference sharedPreference;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment_store);
        ButterKnife.bind(this);
        contInst = this;
        sharedPreference = new ClsSharedPreference(this);
    }

    /**
     * Also bound to the no-wifi panel's retry control, so retrying resubmits the current text
     * through the same checks.
     */
    @OnClick({R.id.tvsubmitComment, R.id.tvAll_tryconnection})
    public void tvsubmitComment() {
        // The text is trimmed, so whitespace-only input counts as empty.
        String text = edtComment.getText().toString().trim();
        if (text.isEmpty()) {
            Toast.makeText(contInst, "ابتدا نظر خود را وارد نمایید", Toast.LENGTH_SHORT).show();
        } else if (!sharedPreference.isLoggedIn()) {
            Toast.makeText(contInst, "ابتدا وارد حساب خود شوید", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(contInst, Act_RegLog.class));
            finish();
        } else if (!Global.NetworkConnection()) {
            // When offline the panel shows, the button stays visible and nothing is sent.
            rlNoWifi.setVisibility(View.VISIBLE);
        } else {
            rlNoWifi.setVisibility(View.GONE);
            // The button is hidden while waiting so it cannot be tapped again until done() runs;
            // INVISIBLE keeps its layout space.
            tvsubmitComment.setVisibility(View.INVISIBLE);
            AVLoading.setVisibility(View.VISIBLE);
            send(text);
        }
    }

    public void send(String text) {
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        // A missing extra is sent as 0 for the id or null for the type.
        apiService.get_Comment_store_pos(sharedPreference.getToken(), Global.type_device,
                getIntent().getIntExtra("comment_able_id", 0), getIntent().getStringExtra("comment_able_type"),
                text, Global.getDeviceId_2(), Global.versionAndroid()).enqueue(new Callback<Ser_Submit_Comment_Pos>() {
            @Override
            public void onResponse(Call<Ser_Submit_Comment_Pos> call, Response<Ser_Submit_Comment_Pos> response) {
                Ser_Submit_Comment_Pos body = response.body();
                // success is checked for null before it is compared with 1, so unboxing cannot
                // throw.
                done(body != null && body.getSuccess() != null && body.getSuccess() == 1, body == null ? null : body.getMsg());
            }

            @Override
            public void onFailure(Call<Ser_Submit_Comment_Pos> call, Throwable t) {
                done(false, getResources().getString(R.string.errorServerFailure));
            }
        });
    }

    /**
     * A sent comment closes the screen; otherwise the text stays for another try.
     */
    public void done(boolean ok, String msg) {
        // Callbacks may arrive after the screen has closed; returning here avoids touching the
        // views of a finishing activity.
        if (isFinishing()) return;
        AVLoading.setVisibility(View.GONE);
        tvsubmitComment.setVisibility(View.VISIBLE);
        // An empty or missing server message falls back to a fixed confirmation on success or to
        // the generic error on failure.
        if (msg == null || msg.isEmpty())
            msg = ok ? "نظر شما ثبت شد" : getResources().getString(R.string.errorserver);
        Toast.makeText(contInst, msg, Toast.LENGTH_SHORT).show();
        if (ok) {
            finish();
            overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
        }
    }

    @OnClick(R.id.ivBack)
    public void ivBack() {
        finish();
    }
}
