/*
 * Lists the user's wallets in a vertical RecyclerView inside a dialog-style window, handing the
 * adapter the wallet id passed by the caller. onCreate sizes the window, reads id_wallet from the
 * intent, binds the close area to finish, and only then calls initiList. initiList queries
 * DbAdapter for the wallets of the stored token and attaches Adapter_Select_Wallet_Dialog. The
 * window layout and the portrait lock below API 26 match the other dialogs in this package.
 */
package aln.team.fenix.personal_acountant.dialog;

import aln.team.fenix.personal_acountant.R;
import aln.team.fenix.personal_acountant.adapter.Adapter_Select_Wallet_Dialog;
import aln.team.fenix.personal_acountant.component.ClsSharedPreference;
import aln.team.fenix.personal_acountant.dataBase.DbAdapter;
import aln.team.fenix.personal_acountant.ser.Obj_wallet;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

public class Dialog_Select_Wallet extends AppCompatActivity {

    private Context contInst ;

    public ClsSharedPreference prefs;
    public RelativeLayout closeLayout;
    public RecyclerView listView;

    private DbAdapter dbInst;
    private List<Obj_wallet> list_info ;
    private RecyclerView.LayoutManager layoutManager;
    private Adapter_Select_Wallet_Dialog adapter;
    /**
     * Taken from the id_wallet extra and 0 when absent; initiList passes it to the adapter, so it
     * must be read before initiList runs.
     */
    public int walletId;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Each call opens and closes its own DbAdapter session and builds a new adapter and layout
     * manager from a fresh query, so calling it again reloads the list from the database.
     */
    public void  initiList(){
        list_info = new ArrayList<>();
        dbInst.open();
        list_info = dbInst.SELECT_List_wallet(prefs.getToken_p());
        dbInst.close();
        adapter  = new Adapter_Select_Wallet_Dialog(contInst);
        layoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);
        // setHasFixedSize tells RecyclerView that adapter changes do not alter its own size, so it
        // can skip a relayout when items change.
        listView.setHasFixedSize(true);
        listView.setNestedScrollingEnabled(false);
        listView.setLayoutManager(layoutManager);
        adapter.setData(list_info,walletId);
        listView.setAdapter(adapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().getAttributes().gravity = Gravity.CENTER_HORIZONTAL|Gravity.CENTER;

        setContentView(R.layout.dialog_select_wallet);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        contInst          = this;
        prefs            = new ClsSharedPreference(this);
        dbInst = new DbAdapter(contInst);

        closeLayout             =  findViewById(R.id.rl_close);

        listView				= findViewById(R.id.rvList);

        walletId = getIntent().getIntExtra("id_wallet",0);

        closeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes without setting a result, so a caller waiting for one receives
                // RESULT_CANCELED.
                finish();

            }
        });

        initiList();

    }

}
