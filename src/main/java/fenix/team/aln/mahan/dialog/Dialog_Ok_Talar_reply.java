/*
 * Confirms that a reply was sent, in a centred, dialog-sized activity that ignores touches outside
 * it. onCreate reads "id_topic" and sets the message texts. The back key and tv_return both start
 * a new Act_single_talar for that topic, finish the existing one and then finish this dialog.
 */
package fenix.team.aln.mahan.dialog;

import android.content.Context;
import android.content.Intent;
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

import fenix.team.aln.mahan.Act_single_talar;
import fenix.team.aln.mahan.R;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class Dialog_Ok_Talar_reply extends AppCompatActivity {
    @BindView(R.id.soal)
    public TextView soal;

    @BindView(R.id.after)
    public TextView after;

    public Context contInst;


    /**
     * Topic id from the "id_topic" extra (0 when absent), sent back to Act_single_talar.
     */
    private int id_topic;


    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(base));

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // The new topic page is started before the old instance is finished, so the topic stays on
        // screen behind this dialog.
        Intent intent = new Intent(contInst, Act_single_talar.class);
        intent.putExtra("id_topic", id_topic);
        startActivity(intent);
        Act_single_talar.getInstance().finish();
        finish();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        setContentView(R.layout.dialog_ok_msg);
        ButterKnife.bind(this);
        // With outside touches ignored, the only ways out are back and tv_return.
        setFinishOnTouchOutside(false);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        this.contInst = this;


        id_topic = getIntent().getIntExtra("id_topic", 0);

        // Uses the same layout as Dialog_Ok_Talar and differs only in the message resource.
        soal.setText(R.string.send_ok_talarreply);
        after.setText(R.string.after_ok);

    }


    @OnClick(R.id.tv_return)
    public void tv_return(View view) {
        Intent intent = new Intent(contInst, Act_single_talar.class);
        intent.putExtra("id_topic", id_topic);
        startActivity(intent);
        Act_single_talar.getInstance().finish();
        finish();

    }
}
