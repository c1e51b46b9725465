/*
 * Shows the money sources of one wallet and lets the user add more. The wallet id comes from the
 * "id_wallet" extra, 0 if absent. onResume rebuilds the list from the database for the stored
 * token and that id, so sources added in Act_Add_Sources appear on return. The add button opens a
 * bottom sheet whose two options start Act_Add_Sources in insert mode with type_bank 1 or 2.
 */
package aln.team.fenix.personal_acountant;

import aln.team.fenix.personal_acountant.adapter.Adapter_Select_Sources;
import aln.team.fenix.personal_acountant.component.ClsSharedPreference;
import aln.team.fenix.personal_acountant.dataBase.DbAdapter;
import aln.team.fenix.personal_acountant.ser.Obj_Bank;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

public class Act_Select_Sources extends AppCompatActivity {

    /**
     * Static, so it holds the most recently shown sheet; neither option dismisses it, so it
     * remains open when Act_Add_Sources starts.
     */
    public static BottomSheetDialog mBottomSheetDialog;

    private Context contInst;
    private DbAdapter dbInst;
    public RelativeLayout emptyLayout;
    public ImageView backButton;
    public TextView addSourceButton;
    public RecyclerView sourceList;
    private ClsSharedPreference sharedPreference;
    private Adapter_Select_Sources adapter;
    private RecyclerView.LayoutManager layoutManager;
    private List<Obj_Bank> list_info;
    public int walletId;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_sources);
        contInst = this;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.green_007991));
        }
        dbInst = new DbAdapter(contInst);
        sharedPreference = new ClsSharedPreference(contInst);
        emptyLayout = findViewById(R.id.rlNotItem);
        backButton = findViewById(R.id.ivBack);
        sourceList = findViewById(R.id.rvList);
        addSourceButton = findViewById(R.id.tv_add_source);
        // Used both in the list query and in the extras sent to Act_Add_Sources.
        walletId = getIntent().getIntExtra("id_wallet",0);


        backButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                finish();
            }
        });

        addSourceButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // Inflated with no parent, so layout parameters on the sheet layout's root are not
                // applied.
                View dialogView = getLayoutInflater().inflate(R.layout.dialog_add_sources, null);

                dialogView.findViewById(R.id.tv_bank).setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(contextOf(Act_Select_Sources.this), Act_Add_Sources.class);
                        // type_bank is 1 for the tv_bank option and 2 for tv_money; both send
                        // type_click "insert" and this wallet's id.
                        intent.putExtra("type_bank",1);
                        intent.putExtra("type_click", "insert");
                        intent.putExtra("id_wallet",walletId);
                        startActivity(intent);
                    }
                });

                dialogView.findViewById(R.id.tv_money).setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(contextOf(Act_Select_Sources.this), Act_Add_Sources.class);
                        intent.putExtra("type_bank", 2);
                        intent.putExtra("type_click", "insert");
                        intent.putExtra("id_wallet",walletId);
                        startActivity(intent);
                    }
                });

                mBottomSheetDialog = new BottomSheetDialog(contextOf(Act_Select_Sources.this));
                mBottomSheetDialog.setContentView(dialogView);
                mBottomSheetDialog.show();
            }
        });

    }

    public static Context contextOf(Act_Select_Sources act_select_sources) {
        return act_select_sources.contInst;
    }

    /**
     * Builds a new adapter and layout manager on every call and sets them on the RecyclerView; it
     * first runs on the onResume that follows onCreate.
     */
    public void initiList() {
        list_info = new ArrayList<Obj_Bank>();

        // select list of account
        dbInst.open();
        // Replaces the empty list created above; only sources matching both the token and walletId
        // are returned.
        list_info = dbInst.SELECT_List_Bank(sharedPreference.getToken_p(),walletId);
        dbInst.close();

        adapter = new Adapter_Select_Sources(contInst);
        layoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);
        sourceList.setLayoutManager(layoutManager);
        sourceList.setHasFixedSize(true);
        sourceList.setNestedScrollingEnabled(false);
        adapter.setData(list_info);
        sourceList.setAdapter(adapter);

        // The empty-state layout shows exactly when the query returned no rows and hides
        // otherwise.
        if (list_info.size() == 0)
            emptyLayout.setVisibility(View.VISIBLE);
        else
            emptyLayout.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        // After the default back handling and finish, the scale animations replace the default
        // closing transition.
        super.onBackPressed();
        finish();
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }

    @Override
    public void onResume() {
        // Reloading here refreshes the list every time the screen returns to the foreground.
        super.onResume();
        initiList();
    }
}
