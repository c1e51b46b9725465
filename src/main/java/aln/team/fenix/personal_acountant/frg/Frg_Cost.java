/*
 * Shows the cost account groups (type 2) of the current wallet as one vertical list. Each
 * top-level group is followed by the accounts queried under it, and both levels are ordered by
 * name with a Persian collator. onResume calls initiList, so the list is read again each time the
 * page comes back, such as after the add screen opened from the bottom sheet closes. The add text
 * opens a sheet offering a new cost or receive group, and the chosen type is passed to
 * Act_Add_Account_Group.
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

public class Frg_Cost extends Fragment {
    public String viewType = "single";
    /**
     * Account type passed to every query. Here it is 2, which matches the type_id_group sent when
     * adding a cost group; Frg_Receive uses 1.
     */
    public int accountType = 2;
    public View rootView;
    public TextView addAccountText;
    /**
     * The field is static, so all instances share one reference, and each tap on the add text
     * replaces it with a new sheet.
     */
    public static BottomSheetDialog mBottomSheetDialog;
    public RecyclerView recyclerView;
    public RelativeLayout emptyLayout;
    private DbAdapter dbInst;
    private Adapter_Account_Group adapter;
    private RecyclerView.LayoutManager layoutManager;
    private List<Obj_Account> list_info;
    private ClsSharedPreference sharedPreference;
    private FragmentActivity contInst;


    /**
     * Builds the shown list in two passes. First it reads the top-level groups and orders them by
     * name. Then, for each group, it reads and orders that group's accounts and appends them right
     * after it. The adapter and layout manager are created anew on each call, so a repeat call
     * fully replaces what is shown. It needs contInst, sharedPreference and recyclerView from
     * onCreateView.
     */
    public void initiList() {

        list_info = new ArrayList<Obj_Account>();
        final List<Obj_Account> parentList = new ArrayList<Obj_Account>();
        final List<String> parentListName = new ArrayList<String>();
        final List<Obj_Account> ListAccountGroup = new ArrayList<Obj_Account>();
        final List<String> listNameAccountGroup = new ArrayList<String>();
        dbInst = new DbAdapter(contInst);
        dbInst.open();

        // A third argument of 0 reads the top-level groups; the loop further down passes a group's
        // id in its place.
        list_info = dbInst.SELECT_List_Account(sharedPreference.getToken_p(), accountType, 0, sharedPreference.get_id_Wallet());
        dbInst.close();

        List<String> listname = new ArrayList<String>();

        for (int i = 0; i < list_info.size(); i++) {
            listname.add(list_info.get(i).getName_account());
        }

        // sort for name
        Collator collator = Collator.getInstance(new Locale("fa", "IR"));
        // PRIMARY strength compares only base letters, so names that differ only in case or
        // accents count as equal. Collections.sort is stable, so such ties keep the order in which
        // they were read.
        collator.setStrength(Collator.PRIMARY);
        Collections.sort(listname, collator);

        // Maps each sorted name back to a record. The first remaining account with that exact name
        // moves to parentList and is removed from list_info, so two groups with the same name
        // become two separate entries. Example: a read order of Rent, Car, Food gives parentList
        // Car, Food, Rent.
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

        // Each group goes in first and its sorted accounts follow it. The adapter thus gets a flat
        // list such as Car, Fuel, Repair, Food, Bread.
        for (int i = 0; i < parentList.size(); i++) {
            ListAccountGroup.add(parentList.get(i));
            // The connection is opened and closed around each group's query, so there is one
            // database round per group.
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

            // Matching works as it does for groups: each sorted child name takes the first
            // remaining child record with that name and removes it, so duplicates stay distinct.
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
        // The placeholder shows only when no group was read at all; a group with no accounts still
        // makes the list non-empty.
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
        dbInst = new DbAdapter(contInst);

        recyclerView = rootView.findViewById(R.id.rvList);
        addAccountText = rootView.findViewById(R.id.tv_add_account);
        emptyLayout = rootView.findViewById(R.id.rlNotItem);
        addAccountText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                View sheetView = getLayoutInflater().inflate(R.layout.dialog_add_account_group, null);
                // Both sheet options open the same screen in insert mode. Only type_id_group
                // differs, 2 for cost and 1 for receive, whichever page the sheet was opened from.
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
        // Reloading here shows rows that were added or edited on another screen once this page
        // resumes. The views bound in onCreateView already exist by this point.
        initiList();
    }
}
