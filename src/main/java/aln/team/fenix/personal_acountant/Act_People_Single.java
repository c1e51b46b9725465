/*
 * Shows one person's details and the transactions that name them, and lets the user edit or delete
 * that person. onResume drives the screen. It first calls initiList_transaction, which loads the
 * wallet's transactions from DbAdapter and filters them through list_transaction_last; that call
 * also sets totalPrice. Only then are the total, the person's fields and the photo written to the
 * views. Deletion goes through a confirmation dialog that strips this person from each matching
 * transaction before removing the person record. The runMethod task groups the filtered
 * transactions under date rows using list_transaction_date and list_transaction_for_adapter.
 */
package aln.team.fenix.personal_acountant;

import aln.team.fenix.personal_acountant.adapter.Adapter_Transaction;
import aln.team.fenix.personal_acountant.component.ClsSharedPreference;
import aln.team.fenix.personal_acountant.component.Dialog_Custom_p;
import aln.team.fenix.personal_acountant.component.Global;
import aln.team.fenix.personal_acountant.component.Number_Formater_Aln;
import aln.team.fenix.personal_acountant.dataBase.DbAdapter;
import aln.team.fenix.personal_acountant.ser.Obj_People;
import aln.team.fenix.personal_acountant.ser.Obj_Transaction;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Act_People_Single extends AppCompatActivity {

    /**
     * Person id read from the "id_people" intent extra, or 0 when the extra is missing. It selects
     * rows in list_transaction_last and delete_people and picks the record loaded in onResume.
     */
    private int id_people;
    private String img_people, name_people, card_number, account_number, note;
    private int id_wallet;
    /**
     * Slot of this person inside the split id list of the transaction being rewritten in
     * delete_people; it removes that same slot from both the id list and the name list.
     */
    public int peopleIndex;
    private RecyclerView.LayoutManager layoutManager;
    /**
     * personTransactions holds the rows naming this person and allTransactions the raw wallet
     * query. uniqueDateTransactions keeps one row per Shamsi date, and adapterTransactions is the
     * flattened date-plus-rows list built by runMethod.
     */
    public List<Obj_Transaction> personTransactions, allTransactions, uniqueDateTransactions, adapterTransactions;
    private List<String> list_ids;

    public List<String> peopleIds, peopleNames;
    private Dialog_Custom_p Dialog_CustomeInst;
    private ClsSharedPreference sharedPreference;
    private DbAdapter dbInst;
    private Adapter_Transaction adapter;
    private Number_Formater_Aln number_aln;
    /**
     * Sum of the prices of the filtered transactions, reset and rebuilt by list_transaction_last;
     * onResume reads it, so it is only current after initiList_transaction has run.
     */
    public double totalPrice;

    public RelativeLayout emptyLayout;
    public ImageView backButton;
    public Context context;
    public RecyclerView transactionList;
    public ImageView photoImage;
    public TextView nameText, priceText, editText, contentText, deleteText, cardNumberText, accountNumberText;
    public TextView cardLabelText, accountLabelText;
    public View cardNumberView, accountNumberView;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Linear scan that reports whether any transaction in the list already has the given Shamsi
     * date string; list_transaction_date uses it to skip repeated dates.
     */
    public boolean contains(List<Obj_Transaction> list, String str) {
        for (Obj_Transaction item : list) {
            if (item.getShamsi_date().equals(str)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Rebuilds the list from the database on each call, so returning from the edit screen shows
     * fresh data. The adapter gets the person-filtered rows directly, all flagged "all", not the
     * date-grouped form; the empty view shows when nothing matches.
     */
    public void initiList_transaction() {
        allTransactions = new ArrayList<>();
        personTransactions = new ArrayList<>();
        uniqueDateTransactions = new ArrayList<>();
        adapterTransactions = new ArrayList<>();
        adapter = new Adapter_Transaction(context);
        layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        transactionList.setHasFixedSize(true);
        transactionList.setNestedScrollingEnabled(false);
        transactionList.setLayoutManager(layoutManager);
        dbInst.open();
        // Loads every transaction for the stored token and the current wallet from shared
        // preferences; filtering by person happens afterwards in memory.
        allTransactions = dbInst.SELECT_List_People_transaction(sharedPreference.getToken_p(), sharedPreference.get_id_Wallet());
        dbInst.close();

        personTransactions = list_transaction_last(allTransactions);
        adapter.setData(personTransactions);
        transactionList.setAdapter(adapter);
        if (personTransactions.size() == 0) {
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            emptyLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Keeps the first transaction seen for each distinct Shamsi date, in input order. For dates
     * d1, d2, d1, d3 the result holds the rows at positions 0, 1 and 3. The empty-list branch just
     * adds the first element, since contains would return false anyway.
     */
    public List<Obj_Transaction> list_transaction_date(List<Obj_Transaction> transactions) {
        List<Obj_Transaction> list = new ArrayList<>();
        for (int i = 0; i < transactions.size(); i++) {
            if (list.size() == 0) {
                list.add(transactions.get(i));
            } else {
                if (!contains(list, transactions.get(i).getShamsi_date())) {
                    list.add(transactions.get(i));
                }
            }
        }
        return list;
    }

    /**
     * Flattens groups into one list: each date row is flagged "date" and appended, followed by
     * every row of sum_transactions whose getEn_date value equals that row's, each flagged "all".
     * The new Obj_Transaction objects are replaced at once by list elements, so the flags are set
     * on the same instances held in the input lists.
     */
    public List<Obj_Transaction> list_transaction_for_adapter(List<Obj_Transaction> date_transactions, List<Obj_Transaction> sum_transactions) {
        List<Obj_Transaction> list = new ArrayList<>();
        for (int i = 0; i < date_transactions.size(); i++) {
            Obj_Transaction trans_date = new Obj_Transaction();
            trans_date = date_transactions.get(i);
            trans_date.setType_date_all("date");
            list.add(list.size(), trans_date);
            for (int j = 0; j < sum_transactions.size(); j++) {
                if (date_transactions.get(i).getEn_date().equals(sum_transactions.get(j).getEn_date())) {
                    Obj_Transaction trans = new Obj_Transaction();
                    trans = sum_transactions.get(j);
                    trans.setType_date_all("all");
                    list.add(list.size(), trans);
                }
            }
        }
        return list;
    }

    /**
     * Keeps transactions whose comma-separated id_peoples field contains id_people and adds their
     * prices into totalPrice. Example: ids "3,7" with price "-500" and id_people 7 adds that row
     * and moves totalPrice from 0 to -500. A row is added once per matching id entry, and rows
     * with a null field are skipped. Each returned row is flagged "all" for the adapter.
     */
    public List<Obj_Transaction> list_transaction_last(List<Obj_Transaction> list) {
        List<Obj_Transaction> listReturn = new ArrayList<>();
        this.totalPrice = 0;

        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getId_peoples() != null) {
                String idPeoples = list.get(i).getId_peoples();
                list_ids = new ArrayList<>(Arrays.asList(idPeoples.split(",")));
                // An empty string splits into one empty element, so this check skips rows with no
                // people and keeps Integer.parseInt away from "".
                if (!(list_ids.size() == 1 && list_ids.get(0).equals("")))
                    for (int j = 0; j < list_ids.size(); j++) {
                        if (id_people == Integer.parseInt(list_ids.get(j))) {
                            listReturn.add(list.get(i));
                            // Prices are stored as text and must be numeric, since
                            // Double.parseDouble throws otherwise.
                            this.totalPrice += Double.parseDouble(list.get(i).getPrice());
                        }
                    }
            }
        }

        for (int i = 0; i < listReturn.size(); i++) {
            listReturn.get(i).setType_date_all("all");
        }

        return listReturn;
    }

    /**
     * Shows a yes/no dialog; the confirm handler runs the whole removal and closes the screen, and
     * the cancel handler only dismisses the dialog.
     */
    private void delete_people() {
        Dialog_CustomeInst = new Dialog_Custom_p(context, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Works on personTransactions filled by initiList_transaction in onResume, so only
                // rows already known to name this person are rewritten.
                for (int i = 0; i < personTransactions.size(); i++) {
                    Obj_Transaction transaction = new Obj_Transaction();
                    transaction = personTransactions.get(i);

                    String id_peoples = transaction.getId_peoples();
                    // Ids are comma-separated and names dash-separated; both lists must hold the
                    // same people in the same order so that one index removes both.
                    peopleIds = new ArrayList<>(Arrays.asList(id_peoples.split(",")));

                    String name_peoples = transaction.getName_peoples();
                    peopleNames = new ArrayList<>(Arrays.asList(name_peoples.split("-")));

                    for (int j = 0; j < peopleIds.size(); j++) {
                        if (id_people == Integer.parseInt(peopleIds.get(j))) {
                            peopleIndex = j;
                        }
                    }

                    // Example: ids "3,7,9", names "A-B-C" and id_people 7 give index 1, leaving
                    // [3, 9] and [A, C].
                    peopleIds.remove(peopleIndex);
                    peopleNames.remove(peopleIndex);

                    // Rejoining leaves a trailing separator that the checks below strip, giving
                    // "3,9" and "A-C"; if the person was the only one, both stay empty strings.
                    String idPeoples = "", namePeoples = "";
                    for (int m = 0; m < peopleIds.size(); m++) {
                        idPeoples += peopleIds.get(m) + ",";
                        namePeoples += peopleNames.get(m) + "-";
                    }

                    if (!idPeoples.equals("")) {
                        idPeoples = idPeoples.substring(0, idPeoples.length() - 1);
                    }

                    if (!namePeoples.equals("")) {
                        namePeoples = namePeoples.substring(0, namePeoples.length() - 1);
                    }

                    // The update writes every other field back unchanged and stamps the row with
                    // today's timestamp from Global.get_timestamp.
                    String timestamp = Global.get_timestamp("today");

                    dbInst.open();
                    dbInst.UPDATE_Tracaction(transaction.getId_transaction(), transaction.getId_account(),
                            transaction.getName_account(), transaction.getImg_account(), transaction.getType_account(),
                            transaction.getShamsi_date(), transaction.getEn_date(),
                            transaction.getNote(), transaction.getPrice(), transaction.getTime_transaction(),
                            transaction.getId_wallet(), transaction.getName_wallet(), transaction.getId_bank(), transaction.getName_bank(),
                            idPeoples, namePeoples, timestamp, transaction.getDevice_id());
                    dbInst.close();
                }

                // The person record is deleted only after all their transactions are rewritten;
                // then a toast confirms and the activity finishes.
                dbInst.open();
                dbInst.DELETE_People(id_people);
                Toast.makeText(context, "شخص حذف شد", Toast.LENGTH_SHORT).show();
                dbInst.close();

                finish();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dialog_CustomeInst.dismiss();
            }
        });

        Dialog_CustomeInst.setTitle("حذف شخص");
        Dialog_CustomeInst.setMessag("آیا مایل به حذف شخص می باشید؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setCancelText("خیر");

        Dialog_CustomeInst.show();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        finish();
        // Applies the scale-in and scale-out animation to the exit.
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_people_single);
        context = Act_People_Single.this;

        // Setting the status bar colour needs API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.green_007991));
        }

        // Initialize variables.
        dbInst = new DbAdapter(context);
        sharedPreference = new ClsSharedPreference(context);
        number_aln = new Number_Formater_Aln();

        backButton = findViewById(R.id.ivBack);
        editText = findViewById(R.id.tv_edit);
        contentText = findViewById(R.id.tv_content);
        deleteText = findViewById(R.id.tv_delete);
        photoImage = findViewById(R.id.iv_img);
        nameText = findViewById(R.id.tv_name);
        emptyLayout = findViewById(R.id.rlNotItem);
        transactionList = findViewById(R.id.rvList);
        cardNumberView = findViewById(R.id.v_card_number);
        accountNumberView = findViewById(R.id.v_account_number);
        cardNumberText = findViewById(R.id.tv_card_number);
        accountNumberText = findViewById(R.id.tv_account_number);
        cardLabelText = findViewById(R.id.tv_card);
        accountLabelText = findViewById(R.id.tv_account);
        priceText = findViewById(R.id.tv_price);

        //Get id in intent.
        id_people = getIntent().getIntExtra("id_people", 0);

        //Listener for back button.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        //Edit person.
        editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the add screen in edit mode for this person; onResume reloads the data
                // when the user returns.
                Intent intent = new Intent(context, Act_Add_People.class);
                intent.putExtra("type_click", "edit");
                intent.putExtra("id_people", id_people);
                startActivity(intent);
            }
        });

        //Delete people.
        deleteText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                delete_people();
            }
        });
    }

    /**
     * doInBackground filters allTransactions off the main thread, and onPostExecute builds the
     * date-grouped list and updates the views on the main thread. allTransactions must already be
     * loaded by initiList_transaction before this task runs.
     */
    public class runMethod extends AsyncTask<Void, Void, Void> {
        private runMethod() {
        }

        @Override
        public Void doInBackground(Void... voids) {
            personTransactions = list_transaction_last(allTransactions);
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            uniqueDateTransactions = list_transaction_date(personTransactions);
            adapterTransactions = list_transaction_for_adapter(uniqueDateTransactions, personTransactions);
            adapter.setData(adapterTransactions);
            transactionList.setAdapter(adapter);
            if (adapterTransactions.size() == 0) {
                emptyLayout.setVisibility(View.VISIBLE);
            } else {
                emptyLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Initialize list.
        initiList_transaction();

        // Set info to view.
        dbInst.open();
        // Currency id 1, 2 or 3 picks the unit suffix; any other id leaves the price text
        // unchanged. A negative total is formatted from its absolute value, followed by "-" and
        // the unit: -500 shows as the formatted 500, then "-", then the unit.
        if (sharedPreference.get_id_cuurency() == 1) {
            if (totalPrice >= 0) {
                priceText.setText(number_aln.GetMoneyFormat(BigDecimal.valueOf(totalPrice).toPlainString()) + " ریال");
            } else {
                priceText.setText(number_aln.GetMoneyFormat(BigDecimal.valueOf(totalPrice * -1).toPlainString()) + "- ریال");
            }

        } else if (sharedPreference.get_id_cuurency() == 2) {
            if (totalPrice >= 0) {
                priceText.setText(number_aln.GetMoneyFormat(BigDecimal.valueOf(totalPrice).toPlainString()) + " تومان");
            } else {
                priceText.setText(number_aln.GetMoneyFormat(BigDecimal.valueOf(totalPrice * -1).toPlainString()) + "- تومان");
            }

        } else if (sharedPreference.get_id_cuurency() == 3) {
            if (totalPrice >= 0) {
                priceText.setText(number_aln.GetMoneyFormat(BigDecimal.valueOf(totalPrice).toPlainString()) + " هزار تومان");
            } else {
                priceText.setText(number_aln.GetMoneyFormat(BigDecimal.valueOf(totalPrice * -1).toPlainString()) + "- هزار تومان");
            }
        }

        Obj_People person = dbInst.SELECT_People(id_people);
        name_people = person.getName_people();
        img_people = person.getImg_people();
        id_wallet = person.getId_wallet();
        card_number = person.getCard_number();
        account_number = person.getAccount_number();
        note = person.getNote();

        // The stored value can be the literal text "null" as well as empty; either one hides the
        // card row's view, label and text.
        if (card_number.equals("null") || card_number.equals("")) {
            cardNumberView.setVisibility(View.GONE);
            cardLabelText.setVisibility(View.GONE);
            cardNumberText.setVisibility(View.GONE);
        } else {
            cardNumberView.setVisibility(View.VISIBLE);
            cardLabelText.setVisibility(View.VISIBLE);
            cardNumberText.setVisibility(View.VISIBLE);
            cardNumberText.setText(card_number.toString());
        }

        if (account_number.equals("null") || account_number.equals("")) {
            accountNumberView.setVisibility(View.GONE);
            accountLabelText.setVisibility(View.GONE);
            accountNumberText.setVisibility(View.GONE);
        } else {
            accountNumberView.setVisibility(View.VISIBLE);
            accountLabelText.setVisibility(View.VISIBLE);
            accountNumberText.setVisibility(View.VISIBLE);
            accountNumberText.setText(account_number.toString());
        }

        // Photos are bundled asset files named by img_people, loaded through Glide; the
        // placeholder shows while loading.
        Glide.with(context)
                .load("file:///android_asset/img/person/" + img_people)
                .diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.ic_placeholder)
                .dontAnimate()
                .into(photoImage);

        ViewGroup.LayoutParams params = photoImage.getLayoutParams();
        // The photo is a square one fifth of Global.getSizeScreen, so 1080 gives 216 by 216.
        params.width = Global.getSizeScreen(context) / 5;
        params.height = Global.getSizeScreen(context) / 5;
        photoImage.setLayoutParams(params);

        // Hides the note view when the note is empty; the text is still set below in both cases.
        if (person.getNote().equals("")) {
            contentText.setVisibility(View.GONE);
        } else {
            contentText.setVisibility(View.VISIBLE);
        }
        contentText.setText("" + note);

        nameText.setText("" + name_people);

        // The connection opened before the price block also serves SELECT_People, so it is closed
        // only here.
        dbInst.close();
    }
}
