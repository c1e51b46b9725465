/*
 * Shows the same centred, full-width window as the account-group chooser, with two choices that
 * open Act_Add_Sources in insert mode. The bank view sends type_bank 1 and the money view sends
 * type_bank 2, each with type_click set to insert. onCreate stores this instance in the static
 * field behind getInstance, and making a choice leaves this dialog open beneath the new screen.
 */
package aln.team.fenix.personal_acountant.dialog;

import aln.team.fenix.personal_acountant.Act_Add_Sources;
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

public class Dialog_Add_Sources extends AppCompatActivity {

    /**
     * Public and static, overwritten on every onCreate and not reset in this class, so getInstance
     * yields null before any instance is created and the newest instance after that.
     */
    public static Dialog_Add_Sources dialog_add_sources;
    private Context contInst;

    public ClsSharedPreference prefs;

    public TextView  bankView,moneyView;

    public static Dialog_Add_Sources getInstance() {
        return dialog_add_sources ;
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

        setContentView(R.layout.dialog_add_sources);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        contInst          = this;
        prefs            = new ClsSharedPreference(this);
        dialog_add_sources = this;
        bankView            	    = findViewById(R.id.tv_bank);
        moneyView                   = findViewById(R.id.tv_money);


        bankView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Dialog_Add_Sources.this.contInst, Act_Add_Sources.class);

                // The values 1 and 2 for type_bank are the only thing that separates the two
                // listeners, so they must stay in step with how Act_Add_Sources reads that extra.
                intent.putExtra("type_bank", 1);
                intent.putExtra("type_click", "insert");

                startActivity(intent);
            }
        });

        moneyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Dialog_Add_Sources.this.contInst, Act_Add_Sources.class);

                intent.putExtra("type_bank", 2);
                intent.putExtra("type_click", "insert");

                startActivity(intent);
            }
        });

    }


}
