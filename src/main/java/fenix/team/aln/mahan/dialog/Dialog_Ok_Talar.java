/*
 * Shows a fixed confirmation message in a centred, dialog-sized activity that ignores touches
 * outside it. The back key and the tv_return view follow the same path: close any live
 * Act_New_conversation and Act_Talar instances, start a fresh Act_Talar, then finish this
 * activity. The texts come from string resources set in onCreate after binding.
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

import fenix.team.aln.mahan.Act_New_conversation;
import fenix.team.aln.mahan.Act_Talar;
import fenix.team.aln.mahan.R;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class Dialog_Ok_Talar extends AppCompatActivity {
    @BindView(R.id.soal)
    public TextView soal;

    @BindView(R.id.after)
    public TextView after;
    private int id_post;

    private String type_submit;
    /**
     * Set to this activity in onCreate and used as the context for starting Act_Talar.
     */
    public Context contInst;

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(base));

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Each instance is checked for null because either page may not exist when this dialog is
        // shown.
        if (Act_New_conversation.getInstance() != null) {
            Act_New_conversation.getInstance().finish();
        }

        if (Act_Talar.getInstance() != null) {
            Act_Talar.getInstance().finish();
        }
        // Started after the old instances are finished, so only the new Act_Talar remains.
        startActivity(new Intent(contInst, Act_Talar.class));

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

        id_post = getIntent().getIntExtra("id_post", 0);

        // The bound views are set here, after ButterKnife.bind, so they are no longer null.
        soal.setText(R.string.send_ok_talar);
        after.setText(R.string.after_ok);
    }


    @OnClick(R.id.tv_return)
    public void tv_return(View view) {
        if (Act_New_conversation.getInstance() != null) {
            Act_New_conversation.getInstance().finish();
        }

        if (Act_Talar.getInstance() != null) {
            Act_Talar.getInstance().finish();
        }
        startActivity(new Intent(contInst, Act_Talar.class));

        finish();

    }
}
