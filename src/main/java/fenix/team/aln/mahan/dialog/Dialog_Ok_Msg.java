/*
 * Shows a centred message that cannot be closed by touching outside it. Both the return button and
 * back open Act_Show_Comment for the same post with type "ok", then finish this screen.
 */
package fenix.team.aln.mahan.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import fenix.team.aln.mahan.Act_Show_Comment;
import fenix.team.aln.mahan.R;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

/**
 * Confirmation after a channel comment is sent. Leaving it reopens the post's comments with type
 * "ok", which also closes the compose screen.
 */
public class Dialog_Ok_Msg extends AppCompatActivity {

    /**
     * Taken from the "id_post" extra; it is 0 when the extra is missing and is passed on as is.
     */
    private int id_post;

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
        setFinishOnTouchOutside(false);
        id_post = getIntent().getIntExtra("id_post", 0);
        ((TextView) findViewById(R.id.soal)).setText("نظر شما با موفقیت ارسال شد");
        ((TextView) findViewById(R.id.after)).setText(R.string.after_ok);
        findViewById(R.id.tv_return).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button goes through onBackPressed, so both ways out behave the same.
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The default back behaviour is replaced: this opens the comments and then finishes on its
        // own.
        Intent intent = new Intent(this, Act_Show_Comment.class);
        intent.putExtra("id_post", id_post);
        intent.putExtra("type", "ok");
        startActivity(intent);
        finish();
    }
}
