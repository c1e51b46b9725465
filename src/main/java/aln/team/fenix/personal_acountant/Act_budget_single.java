/*
 * Lists the transactions of one account, and of type-2 accounts whose parent is that account,
 * within the month range passed in the Intent, grouped under day headers. onCreate reads the
 * account id, range bounds and title, and onResume calls initiList so the list is rebuilt from
 * DbAdapter each time the screen returns. initiList filters the budget rows to this account,
 * collects one row per date and one per account, queries each day's transactions per account, and
 * hands a flattened header-and-rows list to Adapter_Transaction.
 */
package aln.team.fenix.personal_acountant;

import aln.team.fenix.personal_acountant.adapter.Adapter_Transaction;
import aln.team.fenix.personal_acountant.component.ClsSharedPreference;
import aln.team.fenix.personal_acountant.dataBase.DbAdapter;
import aln.team.fenix.personal_acountant.ser.Obj_Account;
import aln.team.fenix.personal_acountant.ser.Obj_Transaction;

import android.content.Context;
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

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

public class Act_budget_single extends AppCompatActivity {
    //--------- Vars
    private Context contInst;
    /**
     * Account to show, from the "id_account" extra, 0 when absent.
     */
    public int accountId;
    /**
     * Range bounds from the "first_month" and "last_month" extras, passed unchanged to the budget
     * query; null if an extra is missing.
     */
    public String firstMonth , lastMonth;

    private DbAdapter dbInst;


    //------------ Components
    public RecyclerView listView;
    private ClsSharedPreference sharedPreference;

    //------------ Adapter
    private Adapter_Transaction adapter;
    private RecyclerView.LayoutManager layoutManager;

    //------------ Lists
    private List<Obj_Transaction> list_all_transaction ,list_data_for_adapter ,list_date ,list_temp;

    public RelativeLayout emptyLayout;
    public ImageView backImage;
    public TextView titleText;

    public String accountName;
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * True when any transaction in the list has this Shamsi date; a linear scan that keeps one row
     * per date.
     */
    public boolean contains(List<Obj_Transaction> list , String shamsi_date)
    {

        for (Obj_Transaction t:list)
        {
            if (t.getShamsi_date().equals(shamsi_date))
            {
                return true;
            }
        }

    return false;
    }
    /**
     * True when any transaction in the list belongs to the given account id; a linear scan that
     * keeps one row per account.
     */
    public boolean contains_id_account(List<Obj_Transaction> list , int id_account)
    {
        for (Obj_Transaction t:list)
        {
            if (t.getId_account()==id_account)
            {
                return true;
            }
        }

        return false;
    }

    /**
     * Rebuilds the list in four passes: filter the budget rows to this account, pick one row per
     * date, pick one row per account, then query each day for each of those accounts. It needs
     * onCreate to have run first.
     */
    public void initiList()
    {
        list_date=new ArrayList<>();
        list_all_transaction=new ArrayList<>();
        list_data_for_adapter=new ArrayList<>();

        dbInst.open();
        list_temp = new ArrayList<>();


        list_temp=dbInst.SELECT_List_transaction_budget(sharedPreference.getToken_p() , sharedPreference.get_id_Wallet() , firstMonth , lastMonth);

        List<Obj_Transaction> list_transAccount = new ArrayList<>();
        for (int j=0; j < list_temp.size(); j++) {
            Obj_Account temp = new Obj_Account();
            Obj_Transaction temp2=new Obj_Transaction();

            // A row is kept if its account is the shown one, or, for rows of account type 2, if
            // the looked-up account's parent is the shown one. The second if is separate, not an
            // else, so it is checked for every row.
            if (list_temp.get(j).getType_account()==2) {
                temp=dbInst.SELECT_ACCOUNT_Single(list_temp.get(j).getId_account());
            }if (list_temp.get(j).getId_account()==accountId || temp.getId_parent()==accountId)
            {
                list_transAccount.add(list_temp.get(j));
            }

        }
        dbInst.close();
        for (int k=0;k<list_transAccount.size();k++)
        {
            // Keeps the first row seen for each Shamsi date as that day's header; contains already
            // returns false on an empty list, so the size check does not change the result.
            if (list_date.size()==0 || !contains(list_date , list_transAccount.get(k).getShamsi_date()))
            {
                list_date.add(list_transAccount.get(k));
            }
        }
        dbInst.open();
        List<Obj_Transaction> transaction_accountID=new ArrayList<>();
        for (int i=0;i<list_transAccount.size();i++)
        {
            // Keeps one row per distinct account id among the matched rows, so each account is
            // queried once per day.
            if (transaction_accountID.size()==0 || !contains_id_account(transaction_accountID , list_transAccount.get(i).getId_account()))
            {
                transaction_accountID.add(list_transAccount.get(i));
            }
        }

        for (int i=0;i<list_date.size();i++)
        {
            list_date.get(i).setType_date_all("date");
            // Per day, the shown account is queried first, then each other collected account,
            // skipping the shown one so its rows are not added twice. Example: collected accounts
            // 5 (shown) and 8 over two days give four day queries. The day query matches on
            // en_date while headers were picked by Shamsi date.
            list_all_transaction.addAll(dbInst.SELECT_List_transaction_from_one_day(sharedPreference.getToken_p() , accountId , sharedPreference.get_id_Wallet() ,list_date.get(i).getEn_date()));
            for (int a=0;a<transaction_accountID.size();a++)
            {
                if (accountId!=transaction_accountID.get(a).getId_account())
                {
                    list_all_transaction.addAll(dbInst.SELECT_List_transaction_from_one_day(sharedPreference.getToken_p() , transaction_accountID.get(a).getId_account() , sharedPreference.get_id_Wallet() ,list_date.get(i).getEn_date()));
                }
            }
        }
        dbInst.close();
        for (int i=0;i<list_all_transaction.size();i++)
        {
            list_all_transaction.get(i).setType_date_all("all");
        }
        // Each header is followed by the transactions whose en_date matches its own, giving the
        // adapter its display order.
        for (int i=0;i<list_date.size();i++)
        {
            list_data_for_adapter.add(list_date.get(i));
            for (int j=0;j<list_all_transaction.size();j++)
            {
                if (list_date.get(i).getEn_date().equals(list_all_transaction.get(j).getEn_date()))
                {
                    list_data_for_adapter.add(list_all_transaction.get(j));
                }
            }
        }

        adapter=new Adapter_Transaction(contInst);
        layoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL , false);
        listView.setHasFixedSize(true);
        listView.setNestedScrollingEnabled(false);
        listView.setLayoutManager(layoutManager);
        adapter.setData(list_data_for_adapter);
        listView.setAdapter(adapter);



        // Emptiness is judged on the filtered budget rows, not on what the day queries returned.
        if(list_transAccount.size()==0) {
            emptyLayout.setVisibility(View.VISIBLE);
        }else {
            emptyLayout.setVisibility(View.GONE);

        }
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        finish();
        // overridePendingTransition must come right after finish for the scale animations to apply
        // to this exit.
        overridePendingTransition(R.anim.anim_scale_in,R.anim.anim_scale_out);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_budget_single);

        contInst=this;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.green_007991));
        }
        sharedPreference=new ClsSharedPreference(contInst);
        dbInst=new DbAdapter(contInst);

        // Extras are read here, before initiList runs from onResume; accountName only sets the
        // title.
        accountId = getIntent().getIntExtra("id_account",0);
        firstMonth =getIntent().getStringExtra("first_month");
        lastMonth =getIntent().getStringExtra("last_month");
        accountName =getIntent().getStringExtra("name_account");

        listView=(RecyclerView)findViewById(R.id.rvList);
        emptyLayout=(RelativeLayout)findViewById(R.id.rlNotItem);
        titleText=(TextView)findViewById(R.id.tvTitle);
        backImage=(ImageView)findViewById(R.id.ivBack);
        titleText.setText(accountName);

        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
    @Override
    public void onResume()
    {
        // Rebuilds the list on first start and on every return to the foreground.
        super.onResume();
        initiList();
    }
}
