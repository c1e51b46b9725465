/*
 * Last step of creating a wallet: the name, image, type, type id and shape colour come in as
 * intent extras, and the user picks a currency from a list backed by Adapter_Currency. Pressing
 * next checks that a currency was chosen, inserts the wallet, reads it back by user token and
 * creation timestamp to learn its id, and stores it as the current wallet in shared preferences.
 * It then opens the main screen and closes itself and the two earlier wizard screens, so that
 * screen is left alone on the back stack. The previous button only closes this screen.
 */
package aln.team.fenix.personal_acountant;

import aln.team.fenix.personal_acountant.adapter.Adapter_Currency;
import aln.team.fenix.personal_acountant.component.ClsSharedPreference;
import aln.team.fenix.personal_acountant.component.Global;
import aln.team.fenix.personal_acountant.dataBase.DbAdapter;
import aln.team.fenix.personal_acountant.ser.Obj_Currency;
import aln.team.fenix.personal_acountant.ser.Obj_wallet;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

public class Act_Select_Currency_Wallet extends AppCompatActivity {


    public RelativeLayout preLevelLayout;
    public RelativeLayout nextLevelLayout;

    private String name_wallet;
    private String img_wallet;
    private String type_wallet;
    /**
     * Stays 0 when the intent has no "id_type_wallet" extra.
     */
    public int idTypeWallet;
    private String Shape_color;
    public int walletId;
    /**
     * A value of 0 means no currency is chosen. The next click reads a fresh value from the
     * adapter before checking it.
     */
    private int id_currency=0;

    private DbAdapter dbInst ;
    private Context contInst;
    private ClsSharedPreference sharedPreference;
    private RecyclerView.LayoutManager layoutManager;
    public RecyclerView recyclerView;
    private List<Obj_Currency> list_info;
    private Adapter_Currency adapter;
    public TextView emptyText;


    /**
     * Returns the ANDROID_ID from Settings.Secure. It is stored with the new wallet as its device
     * id.
     */
    private String getDeviceId_2() {
        return Settings.Secure.getString(contInst.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
    /**
     * Same flow as the plain currency list: one short database read, then the adapter and layout
     * manager are attached. The empty state here is a TextView instead of a layout.
     */
    public void initiList() {
        list_info = new ArrayList<>();
        dbInst.open();
        list_info = dbInst.SELECT_List_Currency();
        dbInst.close();
        adapter = new Adapter_Currency(contInst);

        layoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        adapter.setData(list_info);
        recyclerView.setAdapter(adapter);

        // Show the empty-state text when there are no currencies
        if (list_info.size() == 0) {
            emptyText.setVisibility(View.VISIBLE);
        } else {
            emptyText.setVisibility(View.GONE);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_currency_wallet);
        contInst = this;
        int currenttapiVersion = Build.VERSION.SDK_INT;
        if (currenttapiVersion >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.green_007991));
        }
        dbInst = new DbAdapter(contInst);
        sharedPreference = new ClsSharedPreference(contInst);
        name_wallet = getIntent().getStringExtra("name_wallet");
        img_wallet = getIntent().getStringExtra("img_wallet");
        type_wallet = getIntent().getStringExtra("type_wallet");
        // getIntExtra returns the default 0 if the caller did not pass the extra.
        idTypeWallet = getIntent().getIntExtra("id_type_wallet",0);
        Shape_color = getIntent().getStringExtra("Shape_color");

        preLevelLayout = findViewById(R.id.rl_pre_level);
        nextLevelLayout = findViewById(R.id.rl_next_level);
        recyclerView = findViewById(R.id.rvList);
        emptyText = findViewById(R.id.tvNotItem);
        nextLevelLayout.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter holds the selection. If it reports 0, a toast is shown and nothing
                // is saved.
                id_currency = adapter.get_idcurrency();

                if(id_currency == 0){
                    Toast.makeText(contInst,"لطفا واحد کیف پول را وارد نمایید.",Toast.LENGTH_SHORT).show();
                }else {
                    Intent in = new Intent(contInst ,Act_Main_personal.class);
                    in.putExtra("id_currency", id_currency);

                    // Save the new wallet, then read it back to get its id
                    dbInst.open();
                    Obj_wallet objWallet = new Obj_wallet();
                    objWallet.setId_user(sharedPreference.getToken_p());
                    objWallet.setName_wallet(name_wallet);
                    objWallet.setType_wallet(type_wallet);
                    objWallet.setId_currency(id_currency);
                    objWallet.setImg_wallet(img_wallet);
                    objWallet.setId_type_wallet(idTypeWallet);
                    // String.valueOf turns a missing extra into the text "null", so the setter
                    // always gets a String.
                    objWallet.setShape_color(String.valueOf(Shape_color));
                    objWallet.setDevice_id(getDeviceId_2());
                    // The same timestamp string fills both create_at and update_at, and below it
                    // also serves, with the user token, as the key that finds the inserted row
                    // again.
                    String st = Global.get_timestamp("today");
                    objWallet.setCreate_at(st);
                    objWallet.setUpdate_at(st);
                    dbInst.INSERT_Wallet(objWallet);
                    // The insert does not hand back the new id here, so the row is fetched again
                    // to read getId_wallet.
                    objWallet = dbInst.SELECT_wallet(sharedPreference.getToken_p(), st);
                    walletId = objWallet.getId_wallet();
                    dbInst.close();
                    // Saves the new wallet id together with the values from the intent, so the
                    // rest of the app can read the current wallet from shared preferences.
                    sharedPreference.createWallet(walletId,name_wallet,idTypeWallet,type_wallet,img_wallet,Shape_color,id_currency);
                    // Starts the main screen before finishing, so the app is not left without a
                    // visible activity.
                    startActivity(in);
                    finish();
                    // The two earlier wizard screens are closed through their static instances
                    // when those are set; after this, back from the main screen does
                    // not return to the wizard.
                    if (Act_Select_Type_Wallet.act_select_type_wallet != null) {
                        Act_Select_Type_Wallet.act_select_type_wallet.finish();
                    }
                    if (Act_Select_Name_Wallet.act_select_name_wallet != null) {
                        Act_Select_Name_Wallet.act_select_name_wallet.finish();
                    }

                }
            }
        });
        // Going back only finishes this screen. Nothing is saved, and the previous wizard screen
        // shows again.
        preLevelLayout.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Sizes the two buttons before the list is loaded. The order relative to initiList does
        // not matter, since neither call uses what the other sets.
        setsize();
        initiList();
    }

    /**
     * Sets each of the previous and next buttons to one third of the value from
     * Global.getSizeScreen, using integer division. For example, 1080 gives 360 for each, and 1000
     * gives 333, with the remainder dropped.
     */
    public void setsize(){
        ViewGroup.LayoutParams params = preLevelLayout.getLayoutParams();
        params.width = Global.getSizeScreen(contInst) / 3;
        preLevelLayout.setLayoutParams(params);
        params = nextLevelLayout.getLayoutParams();
        params.width = Global.getSizeScreen(contInst) / 3;
        nextLevelLayout.setLayoutParams(params);
    }
}
