/*
 * Collects an email address in a dialog-styled activity, checks it locally, then sends it with the
 * stored token and device details through get_updateuseremail. On success it opens Act_BuyShare
 * and closes itself. While the request runs, the submit text is hidden and the loading indicator
 * is shown. Every reply or failure swaps them back so the user can try again. Back closes the
 * screen without saving anything.
 */
package fenix.team.aln.mahan.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Patterns;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.wang.avi.AVLoadingIndicatorView;

import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.component.ApiClient;
import fenix.team.aln.mahan.component.ApiInterface;
import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.component.Global;
import fenix.team.aln.mahan.positive_activity.Act_BuyShare;
import fenix.team.aln.mahan.ser.Ser_Check;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Asks for the user's email when checkuseremail found none, stores it with updateuseremail and then
 * goes on to the purchase screen, as a found email does.
 */
public class Dialog_SendEmail extends AppCompatActivity {

    public EditText edtEmail;
    public TextView tvsubmit;
    public AVLoadingIndicatorView pbsubmit;

    @Override
    public void attachBaseContext(Context base) {
        // Wraps the base context with ViewPump so that every view inflated by this activity passes
        // through ViewPump's interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(base));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Width fills the screen, height wraps the layout and gravity centres the window, which
        // gives the activity its dialog shape; all of this is set before setContentView.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        setContentView(R.layout.dialog_send_email);
        ButterKnife.bind(this);
        // The indicator starts hidden and is shown only while the update call runs; this line
        // needs pbsubmit to be bound by the ButterKnife call just above.
        pbsubmit.setVisibility(View.INVISIBLE);
    }

    public void tvsubmit(View view) {
        String email = edtEmail.getText().toString().trim();
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            Toast.makeText(this, "ایمیل را درست وارد نمایید", Toast.LENGTH_SHORT).show();
            return;
        }
        // Both checks return before any view changes, so a rejected email or a missing connection
        // leaves the form as it was.
        if (!Global.NetworkConnection()) {
            Toast.makeText(this, "اینترنت خود را بررسی نمایید.", Toast.LENGTH_SHORT).show();
            return;
        }
        // Hiding the submit text stops a second tap from sending a duplicate request until this
        // one answers.
        tvsubmit.setVisibility(View.INVISIBLE);
        pbsubmit.setVisibility(View.VISIBLE);
        Call<Ser_Check> call = ApiClient.getClient().create(ApiInterface.class).get_updateuseremail(
                new ClsSharedPreference(this).getToken(), email, Global.getDeviceId_2(), Global.versionAndroid());
        call.enqueue(new Callback<Ser_Check>() {
            @Override
            public void onResponse(Call<Ser_Check> call, Response<Ser_Check> response) {
                // The reply can arrive after the user has left with Back; the views are then not
                // touched and Act_BuyShare is not started.
                if (Dialog_SendEmail.this.isFinishing()) {
                    return;
                }
                tvsubmit.setVisibility(View.VISIBLE);
                pbsubmit.setVisibility(View.INVISIBLE);
                // Only success == 1 counts as stored. Any other value, or an empty body such as on
                // an HTTP error, goes to the toast branch, which uses the server's msg when a body
                // exists.
                if (response.body() != null && response.body().getSuccess() == 1) {
                    startActivity(new Intent(Dialog_SendEmail.this, Act_BuyShare.class));
                    finish();
                } else {
                    String msg = response.body() != null ? response.body().getMsg() : getResources().getString(R.string.errorserver);
                    Toast.makeText(Dialog_SendEmail.this, msg, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<Ser_Check> call, Throwable t) {
                // On a network or parsing failure the button comes back and a generic failure
                // message is shown; the typed email stays in the field for a retry.
                tvsubmit.setVisibility(View.VISIBLE);
                pbsubmit.setVisibility(View.INVISIBLE);
                Toast.makeText(Dialog_SendEmail.this, getResources().getString(R.string.errorServerFailure), Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void onClickBack(View view) {
        finish();
    }
}
