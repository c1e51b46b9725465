/*
 * Lets the user set a RatingBar value and send it to the server for the user id received in the
 * launching Intent. Tapping submit calls submit_rate, which hides the submit text and shows the
 * loading indicator. It then posts the token, device details, id_user_app and the current rating
 * through get_bahoshosubmitrateforexpert. An accepted reply sets Global.rate_score to true, and
 * every reply that reaches the callback or fails shows a toast and closes the activity. The close
 * view and back both just finish.
 */
package fenix.team.aln.mahan.bahosh_dialog;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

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

public class Dialog_Rate extends AppCompatActivity {

    public Context context;
    public ClsSharedPreference preference;
    /**
     * Read with getStringExtra, so it is null when the extra is missing, and that null is then
     * sent in the request.
     */
    private String id_user_app;

    @BindView(R.id.AVLoading)
    public AVLoadingIndicatorView AVLoading;
    @BindView(R.id.tvsubmit)
    public TextView tvsubmit;
    @BindView(R.id.rateBar)
    public RatingBar rateBar;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @OnClick(R.id.close)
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
        // setContentView comes before ButterKnife.bind, because the bindings look up views in the
        // inflated layout.
        setContentView(R.layout.dialog_rate);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        ButterKnife.bind(this);
        context = this;
        preference = new ClsSharedPreference(this);
        id_user_app = getIntent().getStringExtra(
                "id_user_app");
    }

    /**
     * Held in a field so the request built in submit_rate stays reachable after that method
     * returns; each submit replaces it.
     */
    private Call<Ser_Submit_Conversation> call;

    @OnClick(R.id.tvsubmit)
    public void tvsubmit(View view) {
        submit_rate();
    }

    public void submit_rate() {
        // Without a connection only a toast appears and nothing is sent.
        if (Global.NetworkConnection()) {
            // INVISIBLE keeps the submit text's space in the layout while it stops taking taps, so
            // no second request can start while one is pending.
            tvsubmit.setVisibility(View.INVISIBLE);
            AVLoading.setVisibility(View.VISIBLE);
            // rateBar.getRating() is a float read at the moment of the tap; for example, 3.5 is
            // sent when three and a half stars are filled, if the bar's step allows halves.
            call = ApiClient.getClient().create(ApiInterface.class).
                    get_bahoshosubmitrateforexpert(
                            preference.getToken(),
                            Global.type_device,
                            id_user_app,
                            rateBar.getRating(),
                            Global.getDeviceId_2(),
                            Global.versionAndroid()
                    );
            // Retrofit delivers these callbacks on the main thread, so they can touch views and
            // show toasts directly.
            call.enqueue(new Callback<Ser_Submit_Conversation>() {
                @Override
                public void onResponse(
                        Call<Ser_Submit_Conversation> call,
                        Response<Ser_Submit_Conversation> response) {
                    // If the activity is already finishing, for example after close or back, the
                    // reply is dropped with no toast or view change.
                    if (((Activity) context).isFinishing())
                        return;
                    if (response != null && response.body() != null)
                        if (response.body().getSuccess() == 1) {
                            Global.rate_score=true;
                            Toast.makeText(context,
                                    "امتیاز شما ثبت گردید.",
                                    Toast.LENGTH_SHORT).show();
                        } else {
                            // Error code 2 shows the server's own message; the "" prefix turns a
                            // null message into the text "null" instead of throwing.
                            if (response.body().getErrorCode() == 2) {
                                Toast.makeText(context,
                                        "" + response.body().getMsg(),
                                        Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(context,
                                        getResources().getString(R.string.errorserver),
                                        Toast.LENGTH_SHORT).show();
                            }
                        }
                    else
                        Toast.makeText(context,
                                getResources().getString(R.string.errorserver),
                                Toast.LENGTH_SHORT).show();
                    // The activity closes after every reply that reaches this point, accepted or
                    // not; the visibility resets below still run on the finishing activity.
                    finish();
                    AVLoading.setVisibility(View.GONE);
                    tvsubmit.setVisibility(View.VISIBLE);
                }

                // Reached on a transport or conversion error; it shows the failure toast, restores
                // the submit text and closes the activity.
                @Override
                public void onFailure(Call<Ser_Submit_Conversation> call,
                                      Throwable t) {
                    Toast.makeText(context,
                            getResources().getString(R.string.errorServerFailure),
                            Toast.LENGTH_SHORT).show();
                    AVLoading.setVisibility(View.GONE);
                    tvsubmit.setVisibility(View.VISIBLE);
                    finish();
                }
            });
        } else {
            // With no connection the activity stays open, so the rating can be resent.
            Toast.makeText(context,
                    R.string.CheckNet,
                    Toast.LENGTH_SHORT).show();
        }
    }
}
