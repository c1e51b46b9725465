/*
 * Lists the money sources of the current wallet, each with a balance summed from its transactions,
 * and offers a bottom sheet to add a bank or a cash source. onCreateView creates the database
 * adapter and preferences and binds the views. onResume then calls initiList, which depends on
 * them, so the list and its balances are worked out again each time the page returns, such as
 * after Act_Add_Sources closes. The back icon passes control to the host activity's
 * setCurrentItem.
 */
package aln.team.fenix.personal_acountant.frg;

import aln.team.fenix.personal_acountant.Act_Add_Sources;
import aln.team.fenix.personal_acountant.Act_Main_personal;
import aln.team.fenix.personal_acountant.R;
import aln.team.fenix.personal_acountant.adapter.Adapter_Sources;
import aln.team.fenix.personal_acountant.component.ClsSharedPreference;
import aln.team.fenix.personal_acountant.dataBase.DbAdapter;
import aln.team.fenix.personal_acountant.ser.Obj_Bank;
import aln.team.fenix.personal_acountant.ser.Obj_Transaction;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

public class Frg_Sources extends Fragment {
    public View rootView;
    public RecyclerView recyclerView;
    public TextView addAccountText;
    public ImageView backIcon;
    public static BottomSheetDialog mBottomSheetDialog;
    public ClsSharedPreference sharedPreference;
    public RelativeLayout emptyLayout;
    private FragmentActivity contInst;
    private DbAdapter dbInst;
    private Adapter_Sources adapter;
    private RecyclerView.LayoutManager layoutManager;
    private List<Obj_Bank> list_info;

    /**
     * Reads every source for the current token and wallet. For each source it queries the
     * transactions, sums their prices and stores the total on the source object, then hands the
     * list to a new adapter. The same open connection serves the source query and every
     * transaction query.
     */
    public void initiList() {
        list_info = new ArrayList<Obj_Bank>();
        // The sum is a double, so large amounts keep their low digits.
        double sumPrice = 0;
        List<Obj_Transaction> list_transaction = new ArrayList<Obj_Transaction>();
        dbInst.open();
        list_info = dbInst.SELECT_List_Bank(sharedPreference.getToken_p(),sharedPreference.get_id_Wallet());

        // total each source's balance from its transactions
        for (int i = 0; i < list_info.size(); i++) {
            // Reset for each source so balances do not carry over. Example: transactions of 1500
            // and 250.5 give 1750.5, and a source with no transactions gets 0.
            sumPrice = 0;
            // The wallet id passed here is read from the source record itself, not from
            // preferences.
            list_transaction = dbInst.SELECT_List_transaction_PriceBank(sharedPreference.getToken_p(), list_info.get(i).getId_bank(), list_info.get(i).getId_wallet());

            for (int j = 0; j < list_transaction.size(); j++) {
                // Each price is stored as text. A value that cannot be parsed makes
                // Double.parseDouble throw, and the whole list then fails to load.
                sumPrice = sumPrice + Double.parseDouble(list_transaction.get(j).getPrice());
            }
            list_info.get(i).setPrice(sumPrice);
        }
        adapter = new Adapter_Sources(contInst);
        layoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // The placeholder shows only when no source was read; a source with a zero balance still
        // counts as a row.
        if (list_info.size() == 0) {
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            emptyLayout.setVisibility(View.GONE);
        }
        adapter.setData(list_info);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.frg_sources, container, false);
        contInst = getActivity();
        dbInst = new DbAdapter(contInst);
        sharedPreference = new ClsSharedPreference(contInst);

        recyclerView = rootView.findViewById(R.id.rvList);
        emptyLayout = rootView.findViewById(R.id.rlNotItem);
        addAccountText = rootView.findViewById(R.id.tv_add_account);
        backIcon = rootView.findViewById(R.id.ivBack);
        addAccountText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                View sheetView = getLayoutInflater().inflate(R.layout.dialog_add_sources, null);
                // The bank option sends type_bank 1 and the money option sends 2; both open
                // Act_Add_Sources in insert mode.
                sheetView.findViewById(R.id.tv_bank).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent it = new Intent(contInst, Act_Add_Sources.class);
                        it.putExtra("type_bank", 1);
                        it.putExtra("type_click", "insert");
                        startActivity(it);
                    }
                });
                sheetView.findViewById(R.id.tv_money).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent it = new Intent(contInst, Act_Add_Sources.class);
                        it.putExtra("type_bank", 2);
                        it.putExtra("type_click", "insert");
                        startActivity(it);
                    }
                });
                // The static field means one reference is shared by every instance, and each tap
                // replaces the sheet it holds.
                mBottomSheetDialog = new BottomSheetDialog(getActivity());
                mBottomSheetDialog.setContentView(sheetView);
                mBottomSheetDialog.show();
            }
        });

        // The cast assumes the host activity is Act_Main_personal; any other host throws
        // ClassCastException when tapped.
        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Act_Main_personal) getActivity()).setCurrentItem();
            }
        });
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Recomputing here means a source or transaction saved on another screen shows its updated
        // balance as soon as this page resumes.
        initiList();
    }
}
