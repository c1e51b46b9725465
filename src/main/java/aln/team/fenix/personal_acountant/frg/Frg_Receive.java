/*
 * Shows the receive account groups (type 1) of the current wallet as one flat list. Each top-level
 * group comes first and the accounts read under it follow, with both levels sorted by name through
 * a Persian collator. initiList does the reading and ordering, and onResume calls it, so the list
 * refreshes on each return to this page. The add text opens a bottom sheet whose two options start
 * Act_Add_Account_Group in insert mode, one for a cost group and one for a receive group.
 */
package aln.team.fenix.personal_acountant.frg;

import aln.team.fenix.personal_acountant.Act_Add_Account_Group;
import aln.team.fenix.personal_acountant.R;
import aln.team.fenix.personal_acountant.adapter.Adapter_Account_Group;
import aln.team.fenix.personal_acountant.component.ClsSharedPreference;
import aln.team.fenix.personal_acountant.dataBase.DbAdapter;
import aln.team.fenix.personal_acountant.ser.Obj_Account;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class Frg_Receive extends Fragment {
    public String viewType = "single";
    /**
     * Type used in every query of this fragment. The value 1 matches the type_id_group sent by the
     * receive option of the add sheet.
     */
    public int accountType = 1;
    public View rootView;
    public TextView addAccountText;
    public RecyclerView recyclerView;
    /**
     * The field is static, so the one reference is shared with every other instance, and the
     * latest tap overwrites it.
     */
    public static BottomSheetDialog mBottomSheetDialog;
    public RelativeLayout emptyLayout;
    private DbAdapter dbInst;
    private FragmentActivity contInst;
    private Adapter_Account_Group adapter;
    private RecyclerView.LayoutManager layoutManager;
    private List<Obj_Account> list_info;
    private ClsSharedPreference sharedPreference;

    /**
     * Reads the top-level receive groups and sorts them by name. For each group it then reads,
     * sorts and appends the accounts under it. A new adapter is set on every call, which replaces
     * the old contents. It needs sharedPreference, contInst and recyclerView, which are set in
     * onCreateView.
     */
    public void initiList() {
        list_info = new ArrayList<Obj_Account>();
        final List<Obj_Account> parentList = new ArrayList<Obj_Account>();
        final List<String> parentListName = new ArrayList<String>();
        final List<Obj_Account> ListAccountGroup = new ArrayList<Obj_Account>();
        final List<String> listNameAccountGroup = new ArrayList<String>();
        // The adapter is built from getActivity() here rather than from contInst. The connection
        // is opened only for the duration of each query.
        dbInst = new DbAdapter(getActivity());
        dbInst.open();

        // 0 as the third argument reads the groups at the top level; further down, each group's id
        // takes its place to read its accounts.
        list_info = dbInst.SELECT_List_Account(sharedPreference.getToken_p(), accountType, 0, sharedPreference.get_id_Wallet());
        dbInst.close();

        List<String> listname = new ArrayList<String>();


        for (int i = 0; i < list_info.size(); i++) {
            listname.add(list_info.get(i).getName_account());
        }

        // sort for name
        Collator collator = Collator.getInstance(new Locale("fa", "IR"));
        // At PRIMARY strength only base letters decide the order. Since Collections.sort is
        // stable, names equal at that level keep the order in which they were read.
        collator.setStrength(Collator.PRIMARY);
        Collections.sort(listname, collator);

        // Each sorted name takes the first record left in list_info with an equal name, and that
        // record is then removed. Repeated names therefore map to different records. Example:
        // records named Salary, Gift, Salary give parentList Gift, Salary, Salary, each a distinct
        // record.
        int index = -1;
        for (int i = 0; i < listname.size(); i++) {
            for (int j = 0; j < list_info.size(); j++) {
                if (listname.get(i).equals(list_info.get(j).getName_account())) {
                    parentList.add(list_info.get(j));

                    index = j;
                    break;
                }
            }
            list_info.remove(index);
        }

        // The output alternates blocks: one group, then its sorted accounts, then the next group,
        // so the adapter receives the hierarchy already flattened.
        for (int i = 0; i < parentList.size(); i++) {
            ListAccountGroup.add(parentList.get(i));
            // The connection is reopened for each group and closed right after the query.
            dbInst.open();
            List<Obj_Account> accountList = dbInst.SELECT_List_Account(sharedPreference.getToken_p(), accountType, parentList.get(i).getId_account(), sharedPreference.get_id_Wallet());
            dbInst.close();

            List<String> listNameIsChildren = new ArrayList<String>();


            for (int j = 0; j < accountList.size(); j++) {
                listNameIsChildren.add(accountList.get(j).getName_account());
            }

            // sort for name
            Collator collator1 = Collator.getInstance(new Locale("fa", "IR"));
            collator1.setStrength(Collator.PRIMARY);
            Collections.sort(listNameIsChildren, collator1);

            // Index is reset before the child matching, which repeats the name-to-record mapping
            // used for groups.
            index = -1;
            for (int k = 0; k < listNameIsChildren.size(); k++) {
                for (int h = 0; h < accountList.size(); h++) {
                    if (listNameIsChildren.get(k).equals(accountList.get(h).getName_account())) {
                        ListAccountGroup.add(accountList.get(h));
                        index = h;
                        break;
                    }
                }
                accountList.remove(index);
            }
            for (int d = 0; d < accountList.size(); d++) {
                ListAccountGroup.add(accountList.get(d));
            }
        }


        adapter = new Adapter_Account_Group(contInst);
        layoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        adapter.setData(ListAccountGroup, viewType);
        recyclerView.setAdapter(adapter);
        // The empty placeholder appears only when no group was read; groups with no accounts still
        // fill the list.
        if (ListAccountGroup.size() == 0) {
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            emptyLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.frg_list_account, container, false);
        contInst = getActivity();
        sharedPreference = new ClsSharedPreference(contInst);

        emptyLayout = rootView.findViewById(R.id.rlNotItem);
        recyclerView = rootView.findViewById(R.id.rvList);

        addAccountText = rootView.findViewById(R.id.tv_add_account);
        addAccountText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                View sheetView = getLayoutInflater().inflate(R.layout.dialog_add_account_group, null);
                // This sheet is the same as in Frg_Cost: type_id_group 2 adds a cost group and 1
                // adds a receive group, whichever page is open.
                sheetView.findViewById(R.id.tv_cost).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent it = new Intent(contInst, Act_Add_Account_Group.class);
                        it.putExtra("type_id_group", 2);
                        it.putExtra("type_click", "insert");
                        startActivity(it);
                    }
                });
                sheetView.findViewById(R.id.tv_recieve).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent it = new Intent(contInst, Act_Add_Account_Group.class);
                        it.putExtra("type_id_group", 1);
                        it.putExtra("type_click", "insert");
                        startActivity(it);
                    }
                });
                mBottomSheetDialog = new BottomSheetDialog(getActivity());
                mBottomSheetDialog.setContentView(sheetView);
                mBottomSheetDialog.show();
            }
        });

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing on resume picks up groups saved by Act_Add_Account_Group once that screen
        // closes.
        initiList();
    }
}
