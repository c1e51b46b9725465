/*
 * Lets an admin edit an answer text and passes it back to the calling screen. The text arrives in
 * the "admin_answer" extra and is placed in the edit box. Tapping submit returns whatever the box
 * holds, under the same key, with RESULT_OK and closes the dialog. Nothing is sent over the
 * network here. The window is centered, full width and ignores outside touches, and the base box
 * is sized from Global.getSizeScreen.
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
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.component.Global;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class Dialog_SendAnswer_Admin extends AppCompatActivity {


    private Context contInst;
    /**
     * Holds the incoming text first, then the edited text read at submit time.
     */
    private String admin_answer;
    private String type;

    private ClsSharedPreference sharedPreference;

        @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @BindView(R.id.rl_base)
    public RelativeLayout rl_base;

    @BindView(R.id.edtComment)
    public EditText edtComment;


    /**
     * Back closes the dialog without setting a result, so the caller gets RESULT_CANCELED and no
     * text.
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
        setContentView(R.layout.dialog_send_answer_admin);
        setFinishOnTouchOutside(false);
        ButterKnife.bind(this);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        contInst = this;
        sharedPreference = new ClsSharedPreference(this);

        // getStringExtra returns null when the extra is missing.
        admin_answer = getIntent().getStringExtra("admin_answer");
        edtComment.setText(admin_answer);


        ViewGroup.LayoutParams params = rl_base.getLayoutParams();
        // If Global.getSizeScreen returns 1080, the box becomes 720 wide and 810 tall.
        params.width = (Global.getSizeScreen(contInst) * 2) / 3;
        params.height = (Global.getSizeScreen(contInst) * 3) / 4;

        rl_base.setLayoutParams(params);

    }


    @OnClick(R.id.tvsubmit)
    public void tvsubmit(View view) {
      // The edited text is returned as it is, even if empty; no check is made.
      admin_answer = edtComment.getText().toString();

        Intent returnIntent = new Intent();
        returnIntent.putExtra("admin_answer", admin_answer);
        setResult(RESULT_OK, returnIntent);
        finish();

    }


}
