/*
 * Shows a centered dialog-styled prompt that either opens the app tutorial or closes. Tapping
 * outside does not dismiss it, so the only ways out are its close controls, the tutorial action or
 * the back key. Opening the tutorial starts Act_Learn_App and finishes this screen so it is not
 * returned to.
 */
package fenix.team.aln.mahan.dialog;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import fenix.team.aln.mahan.Act_Learn_App;
import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.component.ClsSharedPreference;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class Dialog_Edu extends AppCompatActivity {

    @BindView(R.id.rlScrooll)
    public RelativeLayout rlScrooll;
    private Context contInst;
    private ClsSharedPreference sharedpref;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Returns the default display's width in pixels, read through a fresh DisplayMetrics on each
     * call.
     */
    public int getSizeScreen() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
        // Touches outside the window are ignored, so a stray tap cannot skip the prompt.
        setFinishOnTouchOutside(false);
        setContentView(R.layout.dialog_edu);
        ButterKnife.bind(this);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        contInst = this;

        sharedpref = new ClsSharedPreference(this);
    }

    /**
     * Both the cancel text and the close icon route here; the transition is overridden again after
     * finish so closing also uses the scale animation.
     */
    @OnClick({R.id.tvCancle, R.id.ivClose})
    public void tvCancle() {
        finish();
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }

    @OnClick(R.id.tvEdu)
    public void tvEdu() {
        // contInst is this activity, so the tutorial starts from it before it finishes.
        startActivity(new Intent(contInst, Act_Learn_App.class));
        finish();
    }

}
