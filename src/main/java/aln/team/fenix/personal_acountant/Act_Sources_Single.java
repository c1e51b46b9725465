/*
 * Shows a single money source: its name, type, image, wallet, card and account numbers, note,
 * balance and its transactions grouped under day headers. onCreate reads the source id and type
 * from the launching Intent, binds the views and sets the click handlers. onResume calls
 * initiList, which reloads everything from DbAdapter each time the screen comes back to the
 * foreground. initiList fetches day rows and each day's transactions, sums the price rows into the
 * balance and hands one flattened list to Adapter_Transaction. Edit opens Act_Add_Sources with the
 * same id and type, and delete asks first, then removes the source and its transactions and closes
 * the screen.
 */
package aln.team.fenix.personal_acountant;

import aln.team.fenix.personal_acountant.adapter.Adapter_Transaction;
import aln.team.fenix.personal_acountant.component.ClsSharedPreference;
import aln.team.fenix.personal_acountant.component.Dialog_Custom_p;
import aln.team.fenix.personal_acountant.component.Global;
import aln.team.fenix.personal_acountant.component.Number_Formater_Aln;
import aln.team.fenix.personal_acountant.dataBase.DbAdapter;
import aln.team.fenix.personal_acountant.ser.Obj_Bank;
import aln.team.fenix.personal_acountant.ser.Obj_Transaction;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import java.util.List;

public class Act_Sources_Single extends AppCompatActivity {



    //--------- Variable
    private Context contInst;
    /**
     * Created in onCreate and opened and closed around each group of queries, so initiList and the
     * delete handler can only run after onCreate.
     */
    private DbAdapter dbInst;
    /**
     * Source type from the "type_bank" extra, 0 when absent; 1 makes the card and account fields
     * visible in onCreate, and the value is passed unchanged to the edit screen.
     */
    public int bankType;


    /**
     * Id of the shown source from the "id_sources" extra, 0 when absent; every query and both
     * deletes use it.
     */
    private int id_sources;

    //------------ Adapter
    private Adapter_Transaction adapter;
    private RecyclerView.LayoutManager layoutManager;

    //------------ Lists
     private List<Obj_Transaction> list_all_transaction;
    /**
     * One row per day, as returned by the group-by-date query; each row becomes a header marked
     * "date".
     */
    private List<Obj_Transaction> list_date;
    /**
     * Headers and transactions flattened in display order, with each day's header followed by that
     * day's transactions.
     */
    private List<Obj_Transaction> list_data_for_adapter;

    //------------ Obj
    private Number_Formater_Aln number_aln;

    //------------ Components

    public TextView             priceText,
                                sourceNameText,
                                sourceTypeText,
                                walletNameText,
                                cardNumberText,
                                accountNumberText,
                                contentText;

    public  RelativeLayout      editLayout,
                                deleteLayout,
                                emptyLayout;

    public  LinearLayout        contentLayout;
    public ImageView            sourceImage;
    public ImageView            backImage;
    public RecyclerView         listView;


    private ClsSharedPreference sharedPreference;
    /**
     * Kept in a field so the cancel listener, which runs later, can reach and dismiss the same
     * dialog.
     */
    private Dialog_Custom_p Dialog_CustomeInst;

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context with ViewPump lets its configured inflation interceptors act
        // on every view this activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Rebuilds the whole screen from the database: day headers and transactions, the balance text,
     * the source details and their visibility, a new adapter and the empty state. It must run only
     * after onCreate has bound the views and created dbInst, sharedPreference and number_aln.
     */
    public void initiList()
    {
        list_date=new ArrayList<>();
        list_all_transaction=new ArrayList<>();
        list_data_for_adapter=new ArrayList<Obj_Transaction>();
        Obj_Bank info_source=new Obj_Bank();

        dbInst.open();
        // Every query is scoped by the stored token, and the transaction queries also by the
        // current wallet id.
        info_source=dbInst.SELECT_Bank_Single(sharedPreference.getToken_p() , id_sources);
        list_date=dbInst.SELECT_List_transaction_Bank_groupbydate(sharedPreference.getToken_p() , id_sources , sharedPreference.get_id_Wallet());
        for (int i=0;i<list_date.size();i++)
        {
            // Marks the row as a day header for the adapter, then appends that day's transactions
            // for this source and wallet, matched by the row's en_date.
            list_date.get(i).setType_date_all("date");
            list_all_transaction.addAll(dbInst.SELECT_List_transaction_bank_from_one_day(sharedPreference.getToken_p() , id_sources , sharedPreference.get_id_Wallet() ,list_date.get(i).getEn_date()));
        }
        List<Obj_Transaction> list_price = new ArrayList<Obj_Transaction>();

        dbInst.open();
        list_price=dbInst.SELECT_List_transaction_PriceBank(sharedPreference.getToken_p() , id_sources , sharedPreference.get_id_Wallet());
        dbInst.close();
        // The balance is the plain sum of every price row, so the query has to return expenses
        // already negative. For example, 500 and -200 give 300. The total is kept as a double and
        // shown in plain notation.
        double temp_price= 0;
        for (int i=0;i<list_price.size();i++)
        {
            // Double.parseDouble throws NumberFormatException on an empty or non-numeric price,
            // which would abort the whole screen load.
            temp_price+=Double.parseDouble(list_price.get(i).getPrice());
        }
        dbInst.close();
        // Every transaction row is marked "all", so the adapter draws it as an ordinary row and
        // not as a header.
        for (int i=0;i<list_all_transaction.size();i++)
        {
            list_all_transaction.get(i).setType_date_all("all");
        }
        // Regroups into display order: each header is followed by the transactions whose en_date
        // equals its own. Example: days D1 and D2 with t1 on D1, t2 on D2 and t3 on D1 give D1,
        // t1, t3, D2, t2. The scan costs days times transactions.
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

        // The currency id picks the unit label appended to the balance; for any id other than 1, 2
        // or 3 the price text keeps whatever it showed before.
        if (sharedPreference.get_id_cuurency()==1)
        {
            if (temp_price>=0)
            {
                priceText.setText(number_aln.GetMoneyFormat(BigDecimal.valueOf(temp_price).toPlainString())+" ریال");
            }else
            {
                // A negative balance is negated so the formatter gets a positive number, and the
                // minus sign is written after it, before the label. Example: -300 is formatted
                // from 300 and shown followed by "- " and the unit label.
                priceText.setText(number_aln.GetMoneyFormat(BigDecimal.valueOf(temp_price*-1).toPlainString())+"- ریال");
            }
        }else if (sharedPreference.get_id_cuurency()==2)
        {
            if (temp_price>=0)
            {
                priceText.setText(number_aln.GetMoneyFormat(BigDecimal.valueOf(temp_price).toPlainString())+" تومان");
            }else
            {
                priceText.setText(number_aln.GetMoneyFormat(BigDecimal.valueOf(temp_price*-1).toPlainString())+"- تومان");
            }
        }else if (sharedPreference.get_id_cuurency()==3)
        {
            if (temp_price>=0)
            {
                priceText.setText(number_aln.GetMoneyFormat(BigDecimal.valueOf(temp_price).toPlainString())+" هزار تومان");//هزار تومان
            }else
            {
                priceText.setText(number_aln.GetMoneyFormat(BigDecimal.valueOf(temp_price*-1).toPlainString())+"- هزار تومان");//هزار تومان
            }
        }

        sourceNameText.setText(info_source.getName_bank());
        // Concatenating with "" turns each value into a String for setText; a null value would
        // show as the text null.
        walletNameText.setText(""+info_source.getName_wallet());
        cardNumberText.setText(""+info_source.getCard_bank());
        accountNumberText.setText(""+info_source.getAccount_bank());
        contentText.setText(""+info_source.getNote());

        // Type 1 is labeled as a bank and its image comes from the bank asset folder; any other
        // type gets the cash label and the money asset folder. Glide shows the placeholder until
        // the asset loads.
        if (info_source.getType_bank()==1)
        {
            sourceTypeText.setText("بانک");
            Glide.with(contInst)
                    .load("file:///android_asset/img/bank/"+info_source.getImg_bank())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.ic_placeholder)
                    .dontAnimate()
                    .into(sourceImage);
        }else
        {
            sourceTypeText.setText("نقدی");
            Glide.with(contInst)
                    .load("file:///android_asset/img/money/"+info_source.getImg_bank())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.ic_placeholder)
                    .dontAnimate()
                    .into(sourceImage);
        }

        // Detail block visibility: all three empty hides it; only a note shows it without card and
        // account numbers; card or account plus a note shows everything; card or account without a
        // note hides only the note text. These settings override the card and account visibility
        // set from bankType in onCreate.
        if (info_source.getNote().equals("") && info_source.getCard_bank().equals("") && info_source.getAccount_bank().equals(""))
        {
           contentLayout.setVisibility(View.GONE);
        }else
        {
            if (info_source.getCard_bank().equals("") && info_source.getAccount_bank().equals(""))
            {
                contentLayout.setVisibility(View.VISIBLE);
                cardNumberText.setVisibility(View.GONE);
                accountNumberText.setVisibility(View.GONE);
            }else if (!info_source.getNote().equals(""))
            {
                contentLayout.setVisibility(View.VISIBLE);
                cardNumberText.setVisibility(View.VISIBLE);
                accountNumberText.setVisibility(View.VISIBLE);
                contentText.setVisibility(View.VISIBLE);
            }else
            {
                contentLayout.setVisibility(View.VISIBLE);
                contentText.setVisibility(View.GONE);
            }

        }


        // A new adapter is built on every call, so each resume replaces the list instead of adding
        // to it.
        adapter=new Adapter_Transaction(contInst);
        layoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL , false);
        listView.setNestedScrollingEnabled(false);
        listView.setLayoutManager(layoutManager);
        adapter.setData(list_data_for_adapter);
        listView.setAdapter(adapter);

        // The empty placeholder depends on the header count: no day rows means this source has no
        // transactions in the current wallet.
        if (list_date.size()==0)
        {
            emptyLayout.setVisibility(View.VISIBLE);
        }else
        {
            emptyLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
        initiList();
    }

    /**
     * Makes the source image square, one fifth of the size Global.getSizeScreen returns; for 1080
     * that gives 216 by 216, with integer division dropping any remainder.
     */
    public void setsize()
    {
        ViewGroup.LayoutParams params=sourceImage.getLayoutParams();
        params.width=Global.getSizeScreen(contInst)/5;
        params.height=Global.getSizeScreen(contInst)/5;
        sourceImage.setLayoutParams(params);
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        finish();
        overridePendingTransition(R.anim.anim_scale_in,R.anim.anim_scale_out);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_sources_single);

        contInst=this;

        // setStatusBarColor exists only from API 21, hence the version check, and the system-bar
        // flag is needed for the color to be drawn.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.green_007991));
        }
        dbInst=new DbAdapter(contInst);
        number_aln=new Number_Formater_Aln();
        bankType= getIntent().getIntExtra("type_bank" , 0);
        id_sources=getIntent().getIntExtra("id_sources" , 0);
        sharedPreference=new ClsSharedPreference(contInst);

        //--------- Load Component
        contentLayout=(LinearLayout)findViewById(R.id.ll_content);
        emptyLayout=(RelativeLayout)findViewById(R.id.rlNotItem);
        listView=(RecyclerView)findViewById(R.id.rvList);
        backImage=(ImageView) findViewById(R.id.ivBack);
        priceText=(TextView)findViewById(R.id.tv_price);
        sourceNameText=(TextView)findViewById(R.id.tv_name_sources);
        sourceTypeText=(TextView)findViewById(R.id.tv_type_sources);
        walletNameText=(TextView)findViewById(R.id.tv_name_wallet);
        cardNumberText=(TextView)findViewById(R.id.tv_card_number);
        accountNumberText=(TextView)findViewById(R.id.tv_account_number);
        contentText=(TextView)findViewById(R.id.tv_content);
        editLayout=(RelativeLayout) findViewById(R.id.rl_edit);
        deleteLayout=(RelativeLayout) findViewById(R.id.rl_delete);
        sourceImage=(ImageView) findViewById(R.id.iv_sources);

        setsize();

        //--------- Set Attr Components
        if (bankType==1)
        {
            cardNumberText.setVisibility(View.VISIBLE);
            accountNumberText.setVisibility(View.VISIBLE);
        }else
        {
            cardNumberText.setVisibility(View.GONE);;
            accountNumberText.setVisibility(View.GONE);
        }

        //---------- Click Event
        editLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Opens the editor in edit mode for this source, passing its type and id.
                Intent i= new Intent(contInst , Act_Add_Sources.class);
                i.putExtra("type_bank" , bankType);
                i.putExtra("type_click" , "edit");
                i.putExtra("id_sources" , getIdSources(Act_Sources_Single.this));
                startActivity(i);

            }
        });


        deleteLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                confirmDeleteSource(Act_Sources_Single.this);
            }
        });

        backImage.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                finish();
            }
        });
     }
    /**
     * Static accessors that take the activity as argument; the anonymous listeners use them to
     * reach its private state.
     */
    public static int getIdSources(Act_Sources_Single single) {
        return single.id_sources;
    }

    public static Context getContInst(Act_Sources_Single single) {
        return single.contInst;
    }

    public static void confirmDeleteSource(Act_Sources_Single single) {
        single.delete_source();
    }

    /**
     * Builds and shows a yes/no dialog. Confirming deletes the source row, then every transaction
     * tied to the same id, shows a short toast, closes the database and finishes; cancelling only
     * dismisses the dialog.
     */
    private void delete_source()
    {
        Dialog_CustomeInst = new Dialog_Custom_p(contInst ,new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dbInst.open();
                dbInst.DELETE_Bank(getIdSources(Act_Sources_Single.this));
                dbInst.DELETE_Transaction_bank(getIdSources(Act_Sources_Single.this));

                Toast.makeText(getContInst(Act_Sources_Single.this),"منبع حذف شد",Toast.LENGTH_SHORT).show();
                dbInst.close();
                // Finishing after the deletes means onResume never reloads a source that no longer
                // exists.
                finish();
            }
        } ,new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialog(Act_Sources_Single.this).dismiss();
            }
        });
        Dialog_CustomeInst.setTitle("حذف منبع");
        Dialog_CustomeInst.setMessag("در صورت حذف این منبع تمامی اطلاعات و تراکنش های مربوط به آن نیز حذف میگردد.آیا همچنان با حذف این رکورد موافقید؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setCancelText("خیر");
        Dialog_CustomeInst.show();


    }

    public static DbAdapter getDbInst(Act_Sources_Single single) {
        return single.dbInst;
    }

    /**
     * Returns the stored dialog, which is null until delete_source has run once.
     */
    public static Dialog_Custom_p getDialog(Act_Sources_Single single) {
        return single.Dialog_CustomeInst;
    }

}
