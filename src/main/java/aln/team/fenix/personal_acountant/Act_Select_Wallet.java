/*
 * Lists the current user's wallets in a vertical RecyclerView. onCreate creates the database and
 * shared preference helpers, finds the views and then calls initiList. initiList queries the
 * wallets stored under the token from shared preferences and passes them to Adapter_Select_Wallet.
 * The back icon and the back key both close the screen, but only the back key plays the scale
 * animation.
 */
package aln.team.fenix.personal_acountant;

import aln.team.fenix.personal_acountant.adapter.Adapter_Select_Wallet;
import aln.team.fenix.personal_acountant.component.ClsSharedPreference;
import aln.team.fenix.personal_acountant.dataBase.DbAdapter;
import aln.team.fenix.personal_acountant.ser.Obj_wallet;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

public class Act_Select_Wallet extends AppCompatActivity {

    private Context contInst;
    public RecyclerView recyclerList;
    private Adapter_Select_Wallet adapter;
    private RecyclerView.LayoutManager layoutManager;
    private List<Obj_wallet> list_info;
    private DbAdapter dbInst;
    public ClsSharedPreference sharedPreference;
    public RelativeLayout notItemLayout;
    public ImageView backImage;


    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }


    /**
     * Opens the database just for the query, closes it, then sets up a fresh adapter and linear
     * layout manager on recyclerList.
     */
    public void initiList() {
        list_info = new ArrayList<>();
        dbInst.open();
        // Wallets are filtered by the token saved in ClsSharedPreference, so sharedPreference must
        // be created before this call.
        list_info = dbInst.SELECT_List_wallet(sharedPreference.getToken_p());
        dbInst.close();
        adapter = new Adapter_Select_Wallet(contInst);
        layoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);
        recyclerList.setHasFixedSize(true);
        recyclerList.setNestedScrollingEnabled(false);
        recyclerList.setLayoutManager(layoutManager);
        adapter.setData(list_info);
        recyclerList.setAdapter(adapter);

    }

    /**
     * super.onBackPressed closes the activity, and overridePendingTransition then applies the
     * scale in and out animations to that closing.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_wallet);
        contInst = this;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.green_007991));
        }
        // Both helpers must exist before initiList, which uses them to load the list.
        dbInst = new DbAdapter(contInst);
        sharedPreference = new ClsSharedPreference(contInst);
        notItemLayout = findViewById(R.id.rlNotItem);
        backImage = findViewById(R.id.ivBack);
        recyclerList = findViewById(R.id.rvList);

        // Closes with finish only, so this path skips the custom animation that onBackPressed
        // adds.
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        initiList();

    }
}
