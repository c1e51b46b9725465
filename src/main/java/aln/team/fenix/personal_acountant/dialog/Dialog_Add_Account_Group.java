/*
 * Shows a full-width, content-high window centred horizontally, offering two choices that both
 * open Act_Add_Account_Group in insert mode. onCreate sizes the window, inflates the layout,
 * records itself in a static field that getInstance hands out, and binds one click listener per
 * choice. The cost view sends type_id_group 2 and the receive view sends 1, and that number is the
 * only difference between the two launches. Nothing here finishes the dialog, so it stays
 * underneath the screen it launches.
 */
package aln.team.fenix.personal_acountant.dialog;

import aln.team.fenix.personal_acountant.Act_Add_Account_Group;
import aln.team.fenix.personal_acountant.R;
import aln.team.fenix.personal_acountant.component.ClsSharedPreference;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class Dialog_Add_Account_Group  extends AppCompatActivity {

    /**
     * Assigned in onCreate and not cleared anywhere in this class, so getInstance returns null
     * until the first onCreate and afterwards the most recently created instance, whether or not
     * that instance is still alive.
     */
    public static Dialog_Add_Account_Group dialog_add_account_group;
    private Context contInst;

    public ClsSharedPreference prefs;

    public TextView costView,receiveView;

    public static Dialog_Add_Account_Group getInstance() {
        return dialog_add_account_group ;
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().getAttributes().gravity = Gravity.CENTER_HORIZONTAL|Gravity.CENTER;

        setContentView(R.layout.dialog_add_account_group);

        // Portrait is forced only below API 26 (Android 8.0); from API 26 on, whatever orientation
        // is otherwise declared for the activity applies.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        contInst          = this;
        dialog_add_account_group = this;

        prefs            = new ClsSharedPreference(this);

        costView            	  = findViewById(R.id.tv_cost);
        receiveView               = findViewById(R.id.tv_recieve);

        costView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Dialog_Add_Account_Group.this.contInst, Act_Add_Account_Group.class);

                intent.putExtra("type_id_group", 2);
                intent.putExtra("type_click", "insert");

                startActivity(intent);
            }
        });

        receiveView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Dialog_Add_Account_Group.this.contInst, Act_Add_Account_Group.class);

                intent.putExtra("type_id_group", 1);
                intent.putExtra("type_click", "insert");

                startActivity(intent);
            }
        });

    }


}
