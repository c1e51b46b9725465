/*
 * Shows a centered confirmation box built from the same layout as Dialog_Ok_Answer_Bahosh, but
 * with a different first text. It can be left only through tv_return or back. Either way it
 * finishes any open Act_Ask and Act_Home_Bahoosh instances, starts a fresh Act_Home_Bahoosh with
 * no extras and then finishes itself.
 */
package fenix.team.aln.mahan.bahosh_dialog;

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
import fenix.team.aln.mahan.bahosh_activity.Act_Ask;
import fenix.team.aln.mahan.bahosh_activity.Act_Home_Bahoosh;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class Dialog_Ok_Question_Bahosh extends AppCompatActivity {
    private int id_post;
    private String type_submit;

    public Context context;

    @BindView(R.id.soal)
    public TextView soal;
    @BindView(R.id.after)
    public TextView after;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() already begins finishing this activity, but the code after it
        // still runs and repeats the steps of tv_return.
        super.onBackPressed();
        // Each getInstance() result is checked for null, so leaving works even when either screen
        // is already closed; both are finished before the new home screen starts.
        if (Act_Ask.getInstance()!=null)
        Act_Ask.getInstance().finish();
        if (Act_Home_Bahoosh.getInstance()!=null)
        Act_Home_Bahoosh.getInstance().finish();
        Intent intent = new Intent(context, Act_Home_Bahoosh.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The width fills the screen, the height wraps the content, and the gravity centers the
        // box; both are set before setContentView.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.gravity = Gravity.CENTER_HORIZONTAL
                | Gravity.CENTER_VERTICAL;
        setContentView(R.layout.dialog_ok_msg);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        ButterKnife.bind(this);
        // Touches outside the box do not close it, so the user leaves only through tv_return or
        // back.
        setFinishOnTouchOutside(false);
        context = this;
        id_post = getIntent().getIntExtra(
                "id_post", 0);
        soal.setText(R.string.send_ok_talar);
        after.setText(R.string.after_ok);

    }

    /**
     * Same sequence as onBackPressed, without the super call.
     */
    @OnClick(R.id.tv_return)
    public void tv_return(View view) {
        if (Act_Ask.getInstance()!=null)
        Act_Ask.getInstance().finish();
        if (Act_Home_Bahoosh.getInstance()!=null)
        Act_Home_Bahoosh.getInstance().finish();
        Intent intent = new Intent(context, Act_Home_Bahoosh.class);
        startActivity(intent);
        finish();
    }
}
