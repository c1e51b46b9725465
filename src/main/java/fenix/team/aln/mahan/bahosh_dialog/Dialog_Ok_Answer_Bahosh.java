/*
 * Shows a centered confirmation box with two fixed texts that can be left only through tv_return
 * or back. Either way it starts a fresh Act_Single_Topic for the same id_topic, finishes the
 * current Act_Single_Topic instance and then finishes itself. The topic id comes from the
 * launching Intent and is passed straight on to the new screen.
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
import fenix.team.aln.mahan.bahosh_activity.Act_Single_Topic;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class Dialog_Ok_Answer_Bahosh extends AppCompatActivity {
    private int id_topic;

    public Context context;

    @BindView(R.id.soal)
    public TextView soal;
    @BindView(R.id.after)
    public TextView after;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * super.onBackPressed() already begins finishing this activity, but the code after it still
     * runs and repeats the steps of tv_return.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(context, Act_Single_Topic.class);
        intent.putExtra("id_topic", id_topic);
        startActivity(intent);
        // The new topic screen is started before the old instance is finished, so afterwards only
        // the new copy remains.
        Act_Single_Topic.getInstance().finish();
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
        // Defaults to 0 when the extra is missing, and that 0 is then passed on to
        // Act_Single_Topic.
        id_topic = getIntent().getIntExtra(
                "id_topic", 0);
        soal.setText(R.string.send_ok_talarreply);
        after.setText(R.string.after_ok);

    }

    @OnClick(R.id.tv_return)
    public void tv_return(View view) {
        Intent intent = new Intent(context, Act_Single_Topic.class);
        intent.putExtra("id_topic", id_topic);
        startActivity(intent);
        Act_Single_Topic.getInstance().finish();
        finish();
    }
}
