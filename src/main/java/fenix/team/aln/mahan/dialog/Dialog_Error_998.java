/*
 * Shows an error message passed in the "msg" extra in a centered dialog-styled window that only
 * the OK button or back key closes. On creation it records through ClsSharedPreference that the
 * error message has been shown. OK simply finishes the activity.
 */
package fenix.team.aln.mahan.dialog;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.component.ClsSharedPreference;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class Dialog_Error_998 extends AppCompatActivity {

    @BindView(R.id.tvText)
    public TextView tvText;
    private String msg;
    private ClsSharedPreference sharedPreference;
    private Context contInst;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * The default back handling already finishes this activity, so the extra finish call repeats
     * that step.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        // Outside touches are ignored so the message stays until the user presses OK or back.
        setFinishOnTouchOutside(false);
        setContentView(R.layout.dialog_error);
        ButterKnife.bind(this);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        contInst = this;
        sharedPreference = new ClsSharedPreference(this);
        // The shown-flag is written before the text is set, so it is recorded even when the extra
        // is missing.
        sharedPreference.set_show_msgerror(true);
        // A missing extra gives null, which the TextView displays as empty text.
        msg = getIntent().getStringExtra("msg");
        tvText.setText(msg);
    }

    @OnClick(R.id.tvOk)
    public void tvOk(View v) {
        finish();
    }
}
