/*
 * Shows one account group: its name, a coloured icon, the signed total of its transactions in the
 * current wallet, and a list in which each date row is followed by that day's transactions.
 * onCreate reads the group id and type from the Intent and binds the views. onResume rebuilds
 * everything through initiList, so the screen is refreshed after returning from the edit screen.
 * Each database step opens DbAdapter, runs its queries and closes it again. Delete asks for
 * confirmation, removes the group, moves its transactions into a fallback group and closes the
 * screen.
 */
package aln.team.fenix.personal_acountant;

import aln.team.fenix.personal_acountant.adapter.Adapter_Transaction;
import aln.team.fenix.personal_acountant.component.ClsSharedPreference;
import aln.team.fenix.personal_acountant.component.Dialog_Custom_p;
import aln.team.fenix.personal_acountant.component.Global;
import aln.team.fenix.personal_acountant.component.Number_Formater_Aln;
import aln.team.fenix.personal_acountant.dataBase.DbAdapter;
import aln.team.fenix.personal_acountant.ser.Obj_Account;
import aln.team.fenix.personal_acountant.ser.Obj_Transaction;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class Act_Account_Group_Single extends AppCompatActivity {

    /**
     * Read from the "type_id_group" extra, 0 if absent; forwarded to the edit screen and used by
     * delete_account to pick the fallback group.
     */
    public int typeIdGroup;
    /**
     * Read from the "id_account" extra, 0 if absent; every query on this screen is keyed by it.
     */
    public int accountId;

    public RecyclerView recyclerView;
    public RelativeLayout emptyLayout;
    public TextView deleteButton;
    public TextView editButton;
    public TextView groupNameText;
    public TextView iconText;
    public TextView priceText;
    public ImageView backButton;
    private Dialog_Custom_p Dialog_CustomeInst;


    private Context contInst;
    private Number_Formater_Aln number_aln;
    private DbAdapter dbInst;
    private ClsSharedPreference sharedPreference;
    private Obj_Account obj_account;
    /**
     * All transactions of this group in the current wallet; drives the total and the empty-state
     * check.
     */
    private List<Obj_Transaction> list_info;
    /**
     * One row per distinct date, used as section headers in the list.
     */
    private List<Obj_Transaction> list_date;
    private List<Obj_Transaction> list_all_transaction;
    /**
     * Flattened header-then-items sequence handed to the adapter.
     */
    private List<Obj_Transaction> list_data_for_adapter;
    private RecyclerView.LayoutManager layoutManager;
    private Adapter_Transaction adapter;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Rebuilds every list, the total and the header from the database on each call, because
     * onResume calls it every time the screen comes back.
     */
    public void initiList() {


        // Ids 15 and 20 are the groups that delete_account moves transactions into, so edit and
        // delete are hidden for them.
        if (accountId == 15 || accountId == 20) {
            editButton.setVisibility(View.GONE);
            deleteButton.setVisibility(View.GONE);
        } else {
            editButton.setVisibility(View.VISIBLE);
            deleteButton.setVisibility(View.VISIBLE);
        }


        obj_account = new Obj_Account();
        dbInst.open();
        obj_account = dbInst.SELECT_ACCOUNT_Single(accountId);
        dbInst.close();

        groupNameText.setText(obj_account.getName_account());
        iconText.setText("{" + obj_account.getImg_account() + "}");
        iconText.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_green_fab));
        // The background is cast to GradientDrawable, so the bg_green_fab resource must be a shape
        // drawable.
        GradientDrawable drawable = (GradientDrawable) iconText.getBackground();
        // mutate() gives this view its own drawable state, so setColor below does not recolour
        // other users of the same resource.
        drawable.mutate();

        // parseColor throws IllegalArgumentException if the stored shape colour is not a valid
        // colour string.
        drawable.setColor(Color.parseColor(obj_account.getShape_color()));

        list_info = new ArrayList<>();
        list_date = new ArrayList<>();
        list_all_transaction = new ArrayList<>();
        list_data_for_adapter = new ArrayList<>();

        dbInst.open();
        list_info = dbInst.SELECT_List_transaction_Account(sharedPreference.getToken_p(), accountId, sharedPreference.get_id_Wallet());
        dbInst.close();

        // Summed as double and shown in plain notation. Each price must parse with
        // Double.parseDouble, or a NumberFormatException ends the screen.
        double sPrice = 0;

        for (int i = 0; i < list_info.size(); i++) {
            sPrice = sPrice + Double.parseDouble(list_info.get(i).getPrice());
        }

        dbInst.open();
        list_date = dbInst.SELECT_List_transaction_groupbydate(sharedPreference.getToken_p(), accountId, sharedPreference.get_id_Wallet());
        dbInst.close();

        // Currency ids 1, 2 and 3 pick the suffix; any other id leaves priceText as it was. A
        // negative total is formatted as its absolute value, with the minus placed before the
        // suffix. BigDecimal.valueOf(1.0E7).toPlainString() gives "10000000", so large totals
        // avoid exponent notation.
        if (sharedPreference.get_id_cuurency() == 1) {

            if (sPrice >= 0)
                priceText.setText(number_aln.GetMoneyFormat(BigDecimal.valueOf(sPrice).toPlainString()) + " ریال");
            else
                priceText.setText(number_aln.GetMoneyFormat(BigDecimal.valueOf(sPrice * -1).toPlainString()) + "- ریال");

        } else if (sharedPreference.get_id_cuurency() == 2) {

            if (sPrice >= 0)
                priceText.setText(number_aln.GetMoneyFormat(BigDecimal.valueOf(sPrice).toPlainString()) + " تومان");
            else
                priceText.setText(number_aln.GetMoneyFormat(BigDecimal.valueOf(sPrice * -1).toPlainString()) + "- تومان");


        } else if (sharedPreference.get_id_cuurency() == 3) {
            if (sPrice >= 0)
                priceText.setText(number_aln.GetMoneyFormat(BigDecimal.valueOf(sPrice).toPlainString()) + " هزار تومان");
            else
                priceText.setText(number_aln.GetMoneyFormat(BigDecimal.valueOf(sPrice * -1).toPlainString()) + "- هزار تومان");

        }

        ////////////////////////// get transaction from one day ////////////////////////

        dbInst.open();
        // One query per date, with the connection held open across the loop. Header rows are
        // tagged "date" so the adapter can tell them from item rows.
        for (int i = 0; i < list_date.size(); i++) {
            list_date.get(i).setType_date_all("date");

            list_all_transaction.addAll(dbInst.SELECT_List_transaction_from_one_day(sharedPreference.getToken_p(),
                    accountId,
                    sharedPreference.get_id_Wallet(),
                    list_date.get(i).getEn_date()));
        }
        dbInst.close();


        // The per-day rows are tagged "all" only after every query has finished, which marks them
        // as item rows.
        for (int i = 0; i < list_all_transaction.size(); i++) {
            list_all_transaction.get(i).setType_date_all("all");
        }


        // Each header is followed by every transaction with an equal en_date. For example, dates
        // [d1, d2] and transactions t1(d1), t2(d2), t3(d1) give d1, t1, t3, d2, t2. If a date
        // appears twice in list_date, its transactions are listed twice.
        for (int i = 0; i < list_date.size(); i++) {
            list_data_for_adapter.add(list_date.get(i));

            for (int j = 0; j < list_all_transaction.size(); j++) {
                if (list_date.get(i).getEn_date().equals(list_all_transaction.get(j).getEn_date()))
                    list_data_for_adapter.add(list_all_transaction.get(j));
            }
        }


        // A new adapter and layout manager are created on every refresh rather than updating the
        // old adapter's data.
        adapter = new Adapter_Transaction(contInst);
        layoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);

        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(layoutManager);
        adapter.setData(list_data_for_adapter);
        recyclerView.setAdapter(adapter);


        // The empty state follows list_info, not the merged adapter list.
        if (list_info.size() == 0) {
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            emptyLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The system back action plays the scale animation; the on-screen back icon calls finish()
     * without it.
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
        setContentView(R.layout.activity_account_group_single);
        this.contInst = this;

        // The status bar colour API needs Lollipop or later, so older versions keep the default
        // bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.green_007991));
        }
        sharedPreference = new ClsSharedPreference(contInst);
        dbInst = new DbAdapter(contInst);

        typeIdGroup = getIntent().getIntExtra("type_id_group", 0);
        accountId = getIntent().getIntExtra("id_account", 0);
        number_aln = new Number_Formater_Aln();
        recyclerView = findViewById(R.id.rvList);
        emptyLayout = findViewById(R.id.rlNotItem);
        deleteButton = findViewById(R.id.tv_delete);
        editButton = findViewById(R.id.tv_edit);
        groupNameText = findViewById(R.id.tv_group);
        priceText = findViewById(R.id.tv_price);
        backButton = findViewById(R.id.ivBack);
        iconText = findViewById(R.id.tv_icon);

        // Must run after iconText and contInst are assigned, since setsize reads both.
        setsize();

        // Opens the add/edit screen in edit mode for this group; onResume then reloads the changed
        // name, icon and colour.
        editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(contInst, Act_Add_Account_Group.class);
                intent.putExtra("type_id_group", typeIdGroup);
                intent.putExtra("type_click", "edit");
                intent.putExtra("id_account", accountId);
                startActivity(intent);

            }
        });
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delete_account();
            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        initiList();
    }

    /**
     * Makes the icon a square whose side is one sixth of Global.getSizeScreen; for example, 1080
     * gives 180.
     */
    public void setsize() {
        ViewGroup.LayoutParams params = iconText.getLayoutParams();
        params.width = Global.getSizeScreen(contInst) / 6;
        params.height = Global.getSizeScreen(contInst) / 6;
        iconText.setLayoutParams(params);

    }

    /**
     * The confirm listener does the deletion. The cancel listener only dismisses the dialog.
     */
    private void delete_account() {
        Dialog_CustomeInst = new Dialog_Custom_p(contInst, new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // One timestamp string is taken once and passed to every UPDATE_Tracaction call in
                // this pass.
                String today_en = Global.get_timestamp("today");

                dbInst.open();
                // The group row is deleted first. Its transactions are then fetched by
                // obj_account's id, which is the object loaded by the last initiList.
                dbInst.DELETE_BYID_Account(accountId);

                List<Obj_Transaction> list = dbInst.SELECT_List_transaction_Account(sharedPreference.getToken_p(), obj_account.getId_account(), sharedPreference.get_id_Wallet());


                // move the deleted group's transactions to the default group (20 for income, 15 otherwise)
                for (int i = 0; i < list.size(); i++) {

                    Obj_Transaction objTransaction = new Obj_Transaction();
                    objTransaction = list.get(i);

                    // Rows whose group id differs from accountId are left untouched.
                    if (objTransaction.getId_account() == accountId) {

                        // Only the group id, a fixed name string, the icon and the type are
                        // replaced; every other field is copied from the existing transaction.
                        if (typeIdGroup == 1)
                            dbInst.UPDATE_Tracaction(objTransaction.getId_transaction(), 20, "\u0633\u0627\u06cc\u0631", "fa-plus-square-o", typeIdGroup, objTransaction.getShamsi_date(), objTransaction.getEn_date(), objTransaction.getNote(), objTransaction.getPrice(), objTransaction.getTime_transaction(), objTransaction.getId_wallet(),
                                    objTransaction.getName_wallet(), objTransaction.getId_bank(), objTransaction.getName_bank(), objTransaction.getId_peoples(), objTransaction.getName_peoples(),
                                    today_en,
                                    objTransaction.getDevice_id());
                        else
                            dbInst.UPDATE_Tracaction(objTransaction.getId_transaction(), 15, "\u0633\u0627\u06cc\u0631", "fa-minus-square-o", typeIdGroup, objTransaction.getShamsi_date(), objTransaction.getEn_date(), objTransaction.getNote(), objTransaction.getPrice(), objTransaction.getTime_transaction(), objTransaction.getId_wallet(),
                                    objTransaction.getName_wallet(), objTransaction.getId_bank(), objTransaction.getName_bank(), objTransaction.getId_peoples(), objTransaction.getName_peoples(),
                                    today_en,
                                    objTransaction.getDevice_id());
                    }
                }
                dbInst.close();


                Toast.makeText(contInst, "گروه حساب با موفقیت حذف شد", Toast.LENGTH_SHORT).show();

                // Closes this screen because the group it shows no longer exists.
                finish();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
            }
        });

        Dialog_CustomeInst.setTitle("حذف گروه حساب");
        Dialog_CustomeInst.setMessag("آیا مایل به حذف گروه حساب می باشید؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setCancelText("خیر");
        Dialog_CustomeInst.show();
    }
}
