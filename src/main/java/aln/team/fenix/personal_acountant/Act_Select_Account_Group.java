/*
 * Lists account groups of one type for a wallet, sorted by name in Persian collation, and lets the
 * user open the add screen. onCreate reads the group type, wallet and filter from the intent.
 * onResume calls initiList each time, so the list reflects changes made on other screens. In "all"
 * mode each top-level account is followed by its own sorted children; otherwise only top-level
 * accounts are shown, handed to Adapter_Account_Group in "select" mode.
 */
package aln.team.fenix.personal_acountant;

import aln.team.fenix.personal_acountant.adapter.Adapter_Account_Group;
import aln.team.fenix.personal_acountant.component.ClsSharedPreference;
import aln.team.fenix.personal_acountant.dataBase.DbAdapter;
import aln.team.fenix.personal_acountant.ser.Obj_Account;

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
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class Act_Select_Account_Group extends AppCompatActivity {

    private FragmentActivity contInst;
    private int id_wallet, type_id_group;
    private RecyclerView.LayoutManager layoutManager;
    /**
     * Working copy of the queried accounts; matched entries are removed from it while the sorted
     * order is built.
     */
    private List<Obj_Account> list_info;
    /**
     * Final display order passed to the adapter, rebuilt from scratch on every initiList call.
     */
    public List<Obj_Account> orderedAccounts = new ArrayList<>();
    private DbAdapter dbInst;
    private ClsSharedPreference sharedPreference;
    private Adapter_Account_Group adapter;

    public RelativeLayout emptyLayout;
    /**
     * accountFilter comes from the "account" intent extra and must be present, since initiList
     * calls equals on it; only "all" turns on the parent-child layout.
     */
    public String accountFilter, adapterMode = "select";
    public ImageView backButton;
    public TextView addAccountText;
    public RecyclerView accountList;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Sorting works on the names alone. Each sorted name is then matched back to the first
     * remaining account with that name, and that account is removed, so duplicate names still map
     * to distinct accounts. Example: names C, A, B sort to A, B, C, and the accounts are appended
     * in that order.
     */
    public void initiList() {
        list_info = new ArrayList<>();
        orderedAccounts = new ArrayList<>();
        List<Obj_Account> list_sort = new ArrayList<>();
        List<String> list_name = new ArrayList<>();

        dbInst.open();
        // Index of the last matched item; kept across iterations as the list shrinks.
        int index = -1;
        if (accountFilter.equals("all")) {
            // In "all" mode, parent 0 selects the top-level accounts for the wallet passed in the
            // intent. Child lookups below use the same wallet.
            list_info = dbInst.SELECT_List_Account(sharedPreference.getToken_p(), type_id_group, 0, id_wallet);
            list_name = new ArrayList<String>();
            for (int i = 0; i < list_info.size(); i++) {
                list_name.add(list_info.get(i).getName_account());
            }

            Collator persianCollator = Collator.getInstance(new Locale("fa", "IR"));
            // PRIMARY strength compares base letters only, ignoring differences such as accents or
            // case.
            persianCollator.setStrength(Collator.PRIMARY);
            Collections.sort(list_name, persianCollator);

            int parentIndex = -1;
            for (int i = 0; i < list_name.size(); i++) {
                for (int j = 0; j < list_info.size(); j++) {
                    if (list_name.get(i).equals(list_info.get(j).getName_account())) {
                        list_sort.add(list_info.get(j));
                        parentIndex = j;
                        break;
                    }
                }
                // Removing the match leaves a second account with the same name available for the
                // next identical name.
                list_info.remove(parentIndex);
            }

            // Each parent is appended just before its children, which are queried with the
            // parent's id as the parent value, giving a two-level list in display order.
            for (int i = 0; i < list_sort.size(); i++) {
                orderedAccounts.add(list_sort.get(i));

                dbInst.open();
                List<Obj_Account> listChild = dbInst.SELECT_List_Account(sharedPreference.getToken_p(), type_id_group, list_sort.get(i).getId_account(), id_wallet);
                dbInst.close();


                list_name = new ArrayList<String>();
                for (int m = 0; m < listChild.size(); m++) {
                    list_name.add(listChild.get(m).getName_account());
                }

                Collator persianCollator1 = Collator.getInstance(new Locale("fa", "IR"));
                persianCollator1.setStrength(Collator.PRIMARY);
                Collections.sort(list_name, persianCollator1);

                int childIndex = -1;
                for (int m = 0; m < list_name.size(); m++) {
                    for (int n = 0; n < listChild.size(); n++) {
                        if (list_name.get(m).equals(listChild.get(n).getName_account())) {
                            orderedAccounts.add(listChild.get(n));
                            childIndex = n;
                            break;
                        }
                    }
                    listChild.remove(childIndex);
                }

                for (int x = 0; x < listChild.size(); x++) {
                    orderedAccounts.add(listChild.get(x));
                }
            }
        } else {
            list_info = dbInst.SELECT_List_Account(sharedPreference.getToken_p(), type_id_group, 0, id_wallet);
        }
        dbInst.close();

        // In "all" mode every top-level account was already removed from list_info above, so this
        // pass adds nothing; in the other mode it orders the top-level accounts.
        list_name = new ArrayList<String>();
        for (int i = 0; i < list_info.size(); i++) {
            list_name.add(list_info.get(i).getName_account());
        }

        Collator persianCollator = Collator.getInstance(new Locale("fa", "IR"));
        persianCollator.setStrength(Collator.PRIMARY);
        Collections.sort(list_name, persianCollator);

        for (int i = 0; i < list_name.size(); i++) {
            for (int j = 0; j < list_info.size(); j++) {
                if (list_name.get(i).equals(list_info.get(j).getName_account())) {
                    orderedAccounts.add(list_info.get(j));
                    index = j;
                    break;
                }
            }
            list_info.remove(index);
        }

        adapter = new Adapter_Account_Group(contInst);
        layoutManager = new LinearLayoutManager(contInst, RecyclerView.VERTICAL, false);
        accountList.setLayoutManager(layoutManager);
        accountList.setHasFixedSize(true);
        accountList.setNestedScrollingEnabled(false);
        // adapterMode stays "select", and the adapter receives it together with the data.
        adapter.setData(orderedAccounts, adapterMode);
        accountList.setAdapter(adapter);

        // The empty-state view appears only when no account at all was collected.
        if (orderedAccounts.size() == 0) {
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            emptyLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        finish();
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_account_group);
        contInst = Act_Select_Account_Group.this;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.green_007991));
        }

        // Initialize.
        dbInst = new DbAdapter(contInst);
        sharedPreference = new ClsSharedPreference(contInst);
        // Missing extras default to 0 for the group type and the wallet.
        type_id_group = getIntent().getIntExtra("type_id_group", 0);
        id_wallet = getIntent().getIntExtra("id_wallet", 0);
        accountFilter = getIntent().getStringExtra("account");

        addAccountText = findViewById(R.id.tv_add_account);
        emptyLayout = findViewById(R.id.rlNotItem);
        backButton = findViewById(R.id.ivBack);
        accountList = findViewById(R.id.rvList);

        //Listener for back button.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Click on add button.
        addAccountText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The new group is inserted with the same type, and because initiList runs in
                // onResume it appears when the user comes back.
                Intent intent = new Intent(contInst, Act_Add_Account_Group.class);
                intent.putExtra("type_id_group", type_id_group);
                intent.putExtra("type_click", "insert");
                startActivity(intent);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // Initialize list.
        initiList();
    }
}
