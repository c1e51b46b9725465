/*
 * Offers three ways to record a transaction: cost and receive both open Act_Add_Transaction in
 * insert mode with type_id_group 2 and 1, while transfer opens one of two transfer screens.
 * onCreate sizes and centres the window, publishes this instance through the static field behind
 * getInstance, then opens DbAdapter, loads the wallets for the token held in ClsSharedPreference
 * and closes it again. That wallet list, read once per onCreate, is what the transfer listener
 * later counts to choose its screen.
 */
package aln.team.fenix.personal_acountant.dialog;

import aln.team.fenix.personal_acountant.Act_Add_Transaction;
import aln.team.fenix.personal_acountant.Act_Add_Transaction_Transfer;
import aln.team.fenix.personal_acountant.Act_Add_Transaction_Transfer_Second;
import aln.team.fenix.personal_acountant.R;
import aln.team.fenix.personal_acountant.component.ClsSharedPreference;
import aln.team.fenix.personal_acountant.dataBase.DbAdapter;
import aln.team.fenix.personal_acountant.ser.Obj_wallet;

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

import java.util.List;

public class Dialog_Add_Transaction  extends AppCompatActivity {

    public static Dialog_Add_Transaction dialog_add_transaction;
    private Context contInst ;

    public ClsSharedPreference prefs;

    /**
     * Created in onCreate with this activity as context; it is opened only around the single
     * wallet query and is closed again before any click can happen.
     */
    public DbAdapter dbAdapter;
    public List<Obj_wallet> wallets ;

    public TextView costView,receiveView,transferView;

    public static Dialog_Add_Transaction getInstance() {
        return dialog_add_transaction ;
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

        setContentView(R.layout.dialog_add_transaction);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        contInst          = this;

        prefs            = new ClsSharedPreference(this);

        dbAdapter        = new DbAdapter(contInst);

        dialog_add_transaction = this;

        costView            	  = findViewById(R.id.tv_cost);
        receiveView               = findViewById(R.id.tv_recieve);
        transferView              = findViewById(R.id.tv_enteghal);

        dbAdapter.open();
		// The list is fixed at creation, so wallets added or removed on a screen launched from
		// here are not reflected until this activity runs onCreate again, and the transfer choice
		// can rest on an older count.
		wallets = dbAdapter.SELECT_List_wallet(prefs.getToken_p());
		dbAdapter.close();

        costView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Dialog_Add_Transaction.this.contInst, Act_Add_Transaction.class);

                intent.putExtra("type_click", "insert");
                // As in Dialog_Add_Account_Group, 2 goes with cost and 1 with receive; the order
                // of the two putExtra calls has no effect.
                intent.putExtra("type_id_group", 2);

                startActivity(intent);
            }
        });

        receiveView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Dialog_Add_Transaction.this.contInst, Act_Add_Transaction.class);

                intent.putExtra("type_click", "insert");
                intent.putExtra("type_id_group", 1);

                startActivity(intent);
            }
        });

        transferView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
				// a single wallet opens the simple transfer screen, otherwise the second one
				Intent intent;
				// Zero wallets also falls to the else branch, so only a count of exactly one opens
				// Act_Add_Transaction_Transfer; unlike the other two listeners, neither transfer
				// intent carries extras.
				if(wallets.size() == 1){
					intent = new Intent(Dialog_Add_Transaction.this.contInst, Act_Add_Transaction_Transfer.class);
				}else {
					intent = new Intent(Dialog_Add_Transaction.this.contInst, Act_Add_Transaction_Transfer_Second.class);
				}
                startActivity(intent);
            }
        });

    }


}
