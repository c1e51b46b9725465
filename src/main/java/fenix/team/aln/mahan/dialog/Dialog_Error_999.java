/*
 * Shows an error message taken from the launching intent in a centered, full-width window that a
 * touch outside cannot close. Closing it by OK or back also finishes the activity held in
 * Splash.splash, so that static reference must be set before this screen opens. The message view
 * is injected by ButterKnife in onCreate, so it is only usable after bind runs.
 */
package fenix.team.aln.mahan.dialog;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.Splash;
import fenix.team.aln.mahan.component.ClsSharedPreference;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class Dialog_Error_999 extends AppCompatActivity {
    private Context contInst;
    private ClsSharedPreference sharedPreference;
    @BindView(R.id.tvText)     public  TextView         tvText;
    private String     msg;
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        this.finish();
        // Finishing Splash.splash as well ends the flow that opened this screen, rather than
        // returning to the splash.
        Splash.splash.finish();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        WindowManager.LayoutParams wlp = getWindow().getAttributes();
        wlp.gravity = Gravity.CENTER;
        setFinishOnTouchOutside(false);
        setContentView(R.layout.dialog_error);
        ButterKnife.bind(this);
        // Portrait is locked only on devices below Android 8.0 (API 26).
        if(Build.VERSION.SDK_INT<Build.VERSION_CODES.O)setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        contInst = this;
        sharedPreference = new ClsSharedPreference(contInst);
        Intent in        = getIntent();
        // When no "msg" extra is present this is null, and setText then shows an empty text.
        msg = in.getStringExtra("msg");
        tvText.setText(msg);

    }

    /**
     * Same double finish as back, so both exits leave the app state identical.
     */
    @OnClick(R.id.tvOk) public void tvOk(View view) {
        finish();
        Splash.splash.finish();
    }
}
