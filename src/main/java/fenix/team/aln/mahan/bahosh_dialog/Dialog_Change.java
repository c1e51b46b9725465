/*
 * Lets the user pick one of four status codes, 0 to 3, for an item and send it to the server.
 * onCreate reads the item id and the starting status from the launching Intent and checks the
 * matching radio button. It then attaches a listener that keeps the status field in step with
 * whichever button is checked. Tapping submit calls submit_status, which swaps the submit text for
 * a loading indicator and sends id and status through ApiInterface.get_bahooshosubmitstatusadmin.
 * It shows a toast for the outcome and closes the activity; an accepted reply also sets two
 * ClsSharedPreference flags.
 */
package fenix.team.aln.mahan.bahosh_dialog;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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

public class Dialog_Change extends AppCompatActivity {

    public Context context;
    public ClsSharedPreference preference;
    /**
     * id is the item the status is sent for; status holds the code for the checked button
     * (radiobutton1 is 0 up to radiobutton4 is 3) and is the value submitted.
     */
    private int id, status;

    @BindView(R.id.radio)
    public RadioGroup radio;
    @BindView(R.id.radiobutton1)
    public RadioButton radiobutton1;
    @BindView(R.id.radiobutton2)
    public RadioButton radiobutton2;
    @BindView(R.id.radiobutton3)
    public RadioButton radiobutton3;
    @BindView(R.id.radiobutton4)
    public RadioButton radiobutton4;
    @BindView(R.id.AVLoading)
    public AVLoadingIndicatorView AVLoading;
    @BindView(R.id.tvsubmit)
    public TextView tvsubmit;

    /**
     * Wraps the base context with ViewPumpContextWrapper before it is attached, so layouts
     * inflated by this activity go through ViewPump.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Held in a field so the request built in submit_status stays reachable after that method
     * returns; each submit replaces it.
     */
    private Call<Ser_Submit_Conversation> call;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @OnClick(R.id.ivback)
    public void onClickBack(View view) {
        finish();
    }

    /**
     * ButterKnife.bind must run after setContentView, because the bindings look up views in the
     * inflated layout; radio and the buttons are null until it runs.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_change);
        ButterKnife.bind(this);
        context = this;
        // Below API 26 the screen is locked to portrait; on API 26 and later no orientation is set
        // here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        preference = new ClsSharedPreference(context);
        // Both extras default to 0 when missing, so a launch without them submits item 0 with
        // status 0 unless the user picks another button.
        id = getIntent().getIntExtra(
                "id", 0);
        status = getIntent().getIntExtra(
                "status", 0);
        // This runs before the listener is attached, so these setChecked calls do not rewrite
        // status; for example, status 2 checks radiobutton3. A value outside 0 to 3 leaves every
        // button unchecked, and status keeps that value until the user taps a button.
        if (status == 0)
            radiobutton1.setChecked(true);
        else if (status == 1)
            radiobutton2.setChecked(true);
        else if (status == 2)
            radiobutton3.setChecked(true);
        else if (status == 3)
            radiobutton4.setChecked(true);
        radio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Reverses the preselection above, turning the checked button id back into its
                // code; any other id leaves status unchanged.
                switch (checkedId) {
                    case R.id.radiobutton1:
                        status = 0;
                        break;
                    case R.id.radiobutton2:
                        status = 1;
                        break;
                    case R.id.radiobutton3:
                        status = 2;
                        break;
                    case R.id.radiobutton4:
                        status = 3;
                        break;
                }
            }
        });
    }

    @OnClick(R.id.tvsubmit)
    public void tvsubmit(View view) {
        submit_status();
    }

    /**
     * Without a connection only a toast appears and nothing is sent. Otherwise INVISIBLE keeps the
     * submit text's space in the layout while it stops taking taps, so no second request can start
     * while one is pending.
     */
    public void submit_status() {
        if (Global.NetworkConnection()) {
            tvsubmit.setVisibility(View.INVISIBLE);
            AVLoading.setVisibility(View.VISIBLE);
            // Sends the stored token, Global.type_device, the item id, the current status, the
            // device id and the Android version in that order.
            call = ApiClient.getClient().create(ApiInterface.class).
                    get_bahooshosubmitstatusadmin(
                            preference.getToken(),
                            Global.type_device,
                            id,status,
                            Global.getDeviceId_2(),
                            Global.versionAndroid()
                    );
            // enqueue returns at once; Retrofit delivers the callbacks on the main thread, so they
            // can touch views and show toasts directly.
            call.enqueue(new Callback<Ser_Submit_Conversation>() {
                @Override
                public void onResponse(
                        Call<Ser_Submit_Conversation> call,
                        Response<Ser_Submit_Conversation> response) {
                    // If the activity is already finishing, for example after back was pressed,
                    // the reply is dropped with no toast or view change.
                    if (((Activity) context).isFinishing())
                        return;
                    if (response != null && response.body() != null)
                        if (response.body().getSuccess() == 1) {
                            preference.setStatus_change_all(true);
                            preference.setStatus_change_waiting(true);
                            Toast.makeText(context,
                                    "ثبت گردید",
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
            // With no connection the activity stays open, so the user can retry the submit.
            Toast.makeText(context,
                    R.string.CheckNet,
                    Toast.LENGTH_SHORT).show();
        }
    }
}
