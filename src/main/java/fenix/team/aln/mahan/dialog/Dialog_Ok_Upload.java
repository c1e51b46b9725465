/*
 * Reuses the comment confirmation layout with an upload message and stays open until the return
 * button is pressed.
 */
package fenix.team.aln.mahan.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import fenix.team.aln.mahan.R;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

/**
 * Confirmation after the identity documents are stored.
 */
public class Dialog_Ok_Upload extends AppCompatActivity {

    /**
     * Filled by ButterKnife.bind in onCreate; null until then.
     */
    public TextView soal;
    public TextView after;

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(base));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        setContentView(R.layout.dialog_ok_msg);
        // Binding has to follow setContentView so the views exist to be found.
        ButterKnife.bind(this);
        setFinishOnTouchOutside(false);
        soal.setText("مدارک شما با موفقیت ارسال شد");
        after.setText(R.string.after_ok);
    }

    /**
     * Closes with no result set.
     */
    public void tv_return(View view) {
        finish();
    }
}
