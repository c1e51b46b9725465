/*
 * Shows the stored wallet types in a two-column grid and lets the user pick one before going on to
 * Act_Select_Currency_Wallet. onCreate reads the wallet name, image and shape color from the
 * incoming intent, finds the views and calls initiList, which loads the types from DbAdapter into
 * Adapter_Type_Wallet. The next button runs validate, copies the adapter's selected type id and
 * name into fields, and forwards all five values as intent extras. The static accessors take the
 * activity as an argument, and getInstance exposes the instance most recently created.
 */
package aln.team.fenix.personal_acountant;

import aln.team.fenix.personal_acountant.adapter.Adapter_Type_Wallet;
import aln.team.fenix.personal_acountant.component.ClsSharedPreference;
import aln.team.fenix.personal_acountant.component.Global;
import aln.team.fenix.personal_acountant.component.GridSpacingItemDecoration;
import aln.team.fenix.personal_acountant.dataBase.DbAdapter;
import aln.team.fenix.personal_acountant.ser.Obj_Type_Wallet;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

public class Act_Select_Type_Wallet extends AppCompatActivity {

    /**
     * Assigned in onCreate, so getInstance returns null until the first onCreate has run.
     */
    public static Act_Select_Type_Wallet act_select_type_wallet;
    private Context contInst;
    private Adapter_Type_Wallet adapter;
    public TextView emptyNoticeView;
    /**
     * The chosen type id; validate treats 0 as no selection.
     */
    private int id_type_wallet;
    /**
     * The name, image and color come unchanged from the incoming intent; type_wallet is filled
     * from the adapter only when next is pressed.
     */
    private String type_wallet, img_wallet, name_wallet, Shape_color;
    public RelativeLayout preLevelLayout, nextLevelLayout;
    public RecyclerView recyclerList;
    private List<Obj_Type_Wallet> list_info;
    private DbAdapter dbInst;
    private ClsSharedPreference sharedPreference;
    public TextView  contentView;





    public static Act_Select_Type_Wallet getInstance() {
        return act_select_type_wallet;
    }

    /**
     * Static accessors that read or write the given activity's fields; the next button's listener
     * goes through them.
     */
    public static Context getContInst(Act_Select_Type_Wallet obj) {
        return obj.contInst;
    }
    public static Adapter_Type_Wallet getAdapter(Act_Select_Type_Wallet obj) {
        return obj.adapter;
    }
    public static int getIdTypeWallet(Act_Select_Type_Wallet obj){
        return obj.id_type_wallet;
    }
    /**
     * Besides assigning, each setter returns the value it stored.
     */
    public static int setIdTypeWallet(Act_Select_Type_Wallet obj,int value){
        return obj.id_type_wallet = value;
    }
    public static String getTypeWallet(Act_Select_Type_Wallet obj){
        return obj.type_wallet;
    }
    public static String setTypeWallet(Act_Select_Type_Wallet obj,String value){
        return obj.type_wallet = value;
    }
    public static String getNameWallet(Act_Select_Type_Wallet obj){
        return obj.name_wallet;
    }
    public static String getImgWallet(Act_Select_Type_Wallet obj){
        return obj.img_wallet;
    }
    public static String getShapeColor(Act_Select_Type_Wallet obj){
        return obj.Shape_color;
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }


    /**
     * Opens the database only for the query and closes it right after, then builds a fresh
     * adapter. It needs recyclerList, emptyNoticeView and dbInst to be set, so it must run after
     * the setup in onCreate.
     */
    public void initiList() {
        list_info = new ArrayList<>();
        dbInst.open();
        list_info = dbInst.SELECT_List_Wallettype();
        dbInst.close();
        adapter = new Adapter_Type_Wallet(contInst);
        recyclerList.setLayoutManager(new GridLayoutManager(contInst, 2));

        recyclerList.addItemDecoration(new GridSpacingItemDecoration(2, 0, true));
        recyclerList.setNestedScrollingEnabled(false);
        recyclerList.setHasFixedSize(true);
        adapter.setData(list_info,-1);
        recyclerList.setAdapter(adapter);

        // An empty result leaves the grid with no items and shows the notice view instead.
        if (list_info.size() == 0) {
            emptyNoticeView.setVisibility(View.VISIBLE);
        } else {
            emptyNoticeView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_type_wallet);
        contInst = this;
        // The status bar color is set only on API 21 and up, where setStatusBarColor exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.green_007991));
        }
        act_select_type_wallet = this;
        sharedPreference = new ClsSharedPreference(contInst);
        dbInst = new DbAdapter(contInst);
        // Each extra is null if the previous screen did not supply it, and a null is forwarded as
        // is.
        img_wallet = getIntent().getStringExtra("img_wallet");
        name_wallet = getIntent().getStringExtra("name_wallet");
        Shape_color = getIntent().getStringExtra("Shape_color");
        preLevelLayout = findViewById(R.id.rl_pre_level);
        nextLevelLayout = findViewById(R.id.rl_next_level);
        emptyNoticeView = findViewById(R.id.tvNotItem);
        recyclerList = findViewById(R.id.rvList);
        contentView = findViewById(R.id.tv_content);

        // Nothing happens without a selection, because validate shows the message and returns
        // false.
        nextLevelLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            if (validate()){
                Intent intent = new Intent(Act_Select_Type_Wallet.getContInst(Act_Select_Type_Wallet.this), Act_Select_Currency_Wallet.class);
                // validate has already stored the adapter's id; it is read again here together
                // with the type name.
                setIdTypeWallet(Act_Select_Type_Wallet.this,getAdapter(Act_Select_Type_Wallet.this).getid_type());
                setTypeWallet(Act_Select_Type_Wallet.this,getAdapter(Act_Select_Type_Wallet.this).getname_type());
                intent.putExtra("name_wallet", getNameWallet(Act_Select_Type_Wallet.this));
                intent.putExtra("img_wallet", getImgWallet(Act_Select_Type_Wallet.this));
                intent.putExtra("type_wallet", getTypeWallet(Act_Select_Type_Wallet.this));
                intent.putExtra("id_type_wallet", getIdTypeWallet(Act_Select_Type_Wallet.this));
                intent.putExtra("Shape_color", getShapeColor(Act_Select_Type_Wallet.this));
                startActivity(intent);
            }
            }
        });
        // Closing returns to the previous screen, keeping its entered values.
        preLevelLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initiList();
        // Runs after the views are found, because it resizes the two button layouts.
        setsize();
    }


    /**
     * Each button gets a third of the value from Global.getSizeScreen; for example, 1080 gives
     * each one a width of 360.
     */
    public void setsize() {
        ViewGroup.LayoutParams param = nextLevelLayout.getLayoutParams();
        param.width = Global.getSizeScreen(contInst) / 3;
        nextLevelLayout.setLayoutParams(param);
        ViewGroup.LayoutParams param2 = preLevelLayout.getLayoutParams();
        param2.width = Global.getSizeScreen(contInst) / 3;
        preLevelLayout.setLayoutParams(param2);
    }

    /**
     * Reads the current selection from the adapter into id_type_wallet, so it needs initiList to
     * have created the adapter. When the id is 0 it shows a short Snackbar on the root view and
     * returns false.
     */
    public boolean validate() {
        boolean check = true;
        id_type_wallet = adapter.getid_type();
        if (id_type_wallet == 0) {
            Snackbar.make(findViewById(R.id.root), "نوع کیف پول را انتخاب نمایید", Snackbar.LENGTH_SHORT).show();
            check = false;
        }
        return check;
    }
}
