/*
 * Lets the user enter a budget amount for each account for one chosen Shamsi month and saves the
 * amounts as budget rows. onCreate reads the month, year and mode from the launching intent, turns
 * the month into Gregorian start and end dates, and fills a RecyclerView with accounts loaded from
 * the local database. Tapping a row opens Dialog_Enter_budget for a result. The returned amount is
 * stored as that account's tag, and the running total is shown. Registration validates the tags,
 * clears the month's existing budgets in edit mode, then inserts one budget for each non-empty
 * tag.
 */
package aln.team.fenix.personal_acountant;

import aln.team.fenix.personal_acountant.adapter.Adapter_Account_Budget;
import aln.team.fenix.personal_acountant.component.ClsSharedPreference;
import aln.team.fenix.personal_acountant.component.Global;
import aln.team.fenix.personal_acountant.component.Number_Formater_Aln;
import aln.team.fenix.personal_acountant.component.ShamsiCalleder;
import aln.team.fenix.personal_acountant.dataBase.DbAdapter;
import aln.team.fenix.personal_acountant.dialog.Dialog_Enter_budget;
import aln.team.fenix.personal_acountant.ser.Obj_Account;
import aln.team.fenix.personal_acountant.ser.Obj_Budget;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the adapter's callback so that a tap on an account row reaches onHandleSelection with
 * the row position and its account.
 */
public class Act_Add_Budget extends AppCompatActivity implements Adapter_Account_Budget.CallbackInterface
{
    /**
     * Gregorian date strings for the chosen month and the creation timestamp. They are static, so
     * every instance shares them, and a newer instance overwrites the values of an older one.
     */
    public static String   createDate ,
                           startDate  ,
                           endDate    ;

    private Adapter_Account_Budget adapter ;
    private Context                contInst;
    private DbAdapter              dbInst  ;

    public RecyclerView recyclerView;
    public ImageView    Iv_back     ;

    /**
     * Accounts loaded in initiList and handed to the adapter. onActivityResult writes an entered
     * amount into the tag of the entry at the returned position.
     */
    private List< Obj_Account         > list_info  ;
    private RecyclerView.LayoutManager  layoutManager  ;
    public  TextView                    tvRegistration ;
    public  ClsSharedPreference         pref_inst_class;
    private Number_Formater_Aln         number_aln     ;
    public TextView                     tv_sumBudget ;
    public TextView                     tv_month       ;

    public int      position;
    public String budget_value ,
                  clickType    ,
                  monthNum     ,
                  yearNum      ,
                  startDay     ,
                  endDay       ;
    /**
     * Latest total returned by adapter.sum_price() after an amount is entered.
     */
    public long sum_price;

    public ShamsiCalleder shamsiCalendar;
    public String   currentYear , currentMonth , currentDay , todayDate ;

    /**
     * Returns the ANDROID_ID from Settings.Secure. It is stored as the device id of every inserted
     * budget.
     */
    private String getDeviceId_2()
    {   return Settings.Secure.getString( contInst.getContentResolver() , Settings.Secure.ANDROID_ID ); }

    /**
     * Wraps the base context with ViewPump so its inflation interceptors apply to this activity's
     * views.
     */
    @Override
    public void attachBaseContext( Context newBase ) {  super.attachBaseContext( ViewPumpContextWrapper.wrap( newBase ) ); }

    /**
     * Must run after startDate, endDate and clickType are set, because setData receives clickType
     * and both dates converted by Global.get_timestamp_date. The database is open only around the
     * query.
     */
    public void initiList()
    {
        list_info = new ArrayList<Obj_Account>();
        dbInst  .open(                   );
        // The query is filtered by the saved user token and the current wallet id. The two literal
        // arguments are passed as they stand.
        list_info = dbInst.SELECT_List_Account( pref_inst_class.getToken_p() , 2 , 0 , pref_inst_class.get_id_Wallet()  );
        dbInst  .close(                                                                            );
        adapter   = new Adapter_Account_Budget ( contInst                                                               );
        layoutManager = new LinearLayoutManager( contInst   , LinearLayoutManager.VERTICAL, false ) ;
        recyclerView.setHasFixedSize           ( true                         ) ;
        recyclerView.setNestedScrollingEnabled ( false                        ) ;
        recyclerView.setLayoutManager          ( layoutManager                );
        adapter.setData                        (list_info, clickType, Global.get_timestamp_date( startDate ), Global.get_timestamp_date( endDate ));
        recyclerView.setAdapter                                ( adapter      );
    }

    @Override
    public void onActivityResult(int requestCode , int resultCode , Intent data) {
        super.onActivityResult                 ( requestCode, resultCode, data   ) ;
        // Request code 1 matches the one used in onHandleSelection, so only the amount dialog's
        // result is handled here. Any other result only goes to super.
        if      ( requestCode == 1
               && resultCode  == RESULT_OK )        {
            budget_value = data     .getStringExtra ( "buddget" )                  ;
            // A missing "Position" extra falls back to 0, which would put the amount on the first
            // row.
            position = data     .getIntExtra ( "Position", 0              ) ;
            list_info.get(position           ).setTag(budget_value                 );
            adapter.set_pos(position );
            adapter.notifyDataSetChanged();
            // The total is recomputed by the adapter after the refresh. The label suffix then
            // follows the currency id 1, 2 or 3, and any other id leaves the previous text.
            sum_price = adapter.sum_price();
            if (pref_inst_class.get_id_cuurency() == 1){
                tv_sumBudget.setText(number_aln.GetMoneyFormat(sum_price+"") + " ریال");
            }
            else if (pref_inst_class.get_id_cuurency() == 2) {
                tv_sumBudget.setText( number_aln.GetMoneyFormat ( sum_price + "" ) + " تومان" );
            }
            else if (pref_inst_class.get_id_cuurency() == 3){
                tv_sumBudget.setText(number_aln.GetMoneyFormat(sum_price+"") + " هزار تومان");
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        this.finish();
        // Replaces the default exit transition with the scale animation pair.
        this.overridePendingTransition( R.anim.anim_scale_in, R.anim.anim_scale_out );

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super          .onCreate         (savedInstanceState);
        setContentView ( R.layout.activity_add_budget );
        contInst = this;
        number_aln = new Number_Formater_Aln();

        // setStatusBarColor exists only from Lollipop on, so older devices keep the default status
        // bar.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP)
        {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.green_007991));
        }

        tv_sumBudget   = ( TextView  ) findViewById ( R.id.tv_price_sumbudget ) ;
        tvRegistration = ( TextView  ) findViewById ( R.id.tvregistration ) ;

        Iv_back        = ( ImageView ) findViewById ( R.id.ivBack     ) ;
        recyclerView   = ( RecyclerView )  findViewById ( R.id.rvList  ) ;
        tv_month       = ( TextView ) findViewById ( R.id.tv_month    ) ;

        dbInst   = new DbAdapter          ( contInst      );
        pref_inst_class =new ClsSharedPreference                ( contInst            );
        // month_num must be a numeric string, or Integer.parseInt below throws. type_click is
        // later compared with "edit", so it must also be present.
        clickType = getIntent().getStringExtra                  ( "type_click"   );
        monthNum  = getIntent().getStringExtra                  ( "month_num"    );
        yearNum   = getIntent().getStringExtra                  ( "year_num"     );

        // Maps months 1 to 12 to their Shamsi month names followed by the year. Any other number
        // leaves tv_month unchanged.
        if (Integer.parseInt(monthNum) == 1){
            tv_month.setText("فروردین " + yearNum);
        }else if (Integer.parseInt(monthNum) == 2){
            tv_month.setText("اردیبهشت " + yearNum);
        }else if (Integer.parseInt(monthNum) == 3){
            tv_month.setText("خرداد " + yearNum);
        }else if (Integer.parseInt(monthNum) == 4){
            tv_month.setText("تیر " + yearNum);
        }else if (Integer.parseInt(monthNum) == 5){
            tv_month.setText("مرداد " + yearNum);
        }else if (Integer.parseInt(monthNum) == 6){
            tv_month.setText("شهریور " + yearNum);
        }else if (Integer.parseInt(monthNum) == 7){
            tv_month.setText("مهر " + yearNum);
        }else if (Integer.parseInt(monthNum) == 8){
            tv_month.setText("آبان " + yearNum);
        }else if (Integer.parseInt(monthNum) == 9){
            tv_month.setText("آذر " + yearNum);
        }else if (Integer.parseInt(monthNum) == 10){
            tv_month.setText("دی " + yearNum);
        }else if (Integer.parseInt(monthNum) == 11){
            tv_month.setText("بهمن " + yearNum);
        }else if (Integer.parseInt(monthNum) == 12){
            tv_month.setText("اسفند " + yearNum);
        }

        startDay = "1";
        endDay   = "";

        // the first six Shamsi months have 31 days, the rest 30
        if (Integer.parseInt(monthNum) <= 6){
            endDay = "31";
        }else{
            endDay = "30";
        }

        // Example: month "8" with year Y gives start get_milady_date(Y, "8", "1") and end
        // get_milady_date(Y, "8", "30").
        startDate = Global.get_milady_date(yearNum, monthNum, startDay);
        endDate   = Global.get_milady_date  (yearNum, monthNum, endDay);

        shamsiCalendar    = new ShamsiCalleder();
        currentYear       = "" + shamsiCalendar.year ()     ;
        currentMonth      = "" + shamsiCalendar.month()     ;
        currentDay        = "" + shamsiCalendar.day  ()     ;
        // Today's Shamsi date is converted the same way. It later becomes the create and update
        // timestamp of each new budget.
        todayDate         = Global.get_milady_date( currentYear, currentMonth, currentDay );

        Iv_back     .setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back icon finishes without the scale animation that onBackPressed applies.
                Act_Add_Budget.this.finish();
            }
        });
        tvRegistration.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<Obj_Account> data_new = new ArrayList<>();
                data_new = adapter.return_list();
                boolean check = false;
                // A single tag equal to "0" blocks the whole save and shows the zero-budget toast
                // instead. Null tags are ignored in this check.
                for( int i = 0 ; i < data_new.size() ; i++ ){
                    if (data_new.get(i).getTag() != null){
                        if (data_new.get(i).getTag().equals("0")){
                            check = true;
                        }
                    }
                }

                if (!check){
                    // In edit mode, every budget returned by the wallet and date-range query is
                    // deleted first. The inserts below therefore replace the month's budget rather
                    // than add to it.
                    if (clickType.equals("edit")){
                        dbInst    .open ();
                        List<Obj_Budget> data_b = dbInst.SELECT_List_budget_groupbydate_betweendate(pref_inst_class.get_id_Wallet(), Global.get_timestamp_date(startDate), Global.get_timestamp_date(endDate));
                        for (int i = 0 ; i < data_b.size() ; i++){
                            dbInst.DELETE_Budget(data_b.get(i).getId_budget());
                        }
                        dbInst.close();
                    }

                    // Rows whose tag is null or empty are skipped, so only accounts that received
                    // an amount produce a budget row.
                    List<Obj_Account> data = adapter.getData();
                    for ( int i = 0 ; i < data.size() ; i++ ){
                        if (data.get(i).getTag() != null){
                            if (!data.get(i).getTag().equals("")){
                                Obj_Budget add = new Obj_Budget();
                                add.setName_account    ( data.get(i).getName_account       ()  );
                                add.setId_account      ( data.get(i).getId_account         ()  );
                                add.setImg_account     ( data.get(i).getImg_account        ()  );
                                add.setId_group_account( data.get(i).getId_group           ()  );
                                // Spaces and commas from the formatted input are stripped. For
                                // example, "1,250 000" becomes "1250000".
                                add.setPrice           ( data.get(i).getTag()
                                        .replaceAll(" ","")
                                        .replaceAll(",","") );
                                add.setId_wallet       ( pref_inst_class.get_id_Wallet()           );
                                // The same timestamp is used for create_at and update_at, so a new
                                // row starts out as never updated.
                                createDate = Global.get_timestamp_date( todayDate );
                                add.setCreate_at       ( createDate )  ;
                                add.setUpdate_at       ( createDate )  ;
                                add.setDevice_id       ( getDeviceId_2                  () )  ;
                                // The start and end timestamps tie the row to the chosen month.
                                // The edit-mode delete query finds rows by these same bounds.
                                add.setStart_date      ( Global.get_timestamp_date( startDate ) )  ;
                                add.setEnd_date        ( Global.get_timestamp_date( endDate   ) )  ;

                                dbInst    .open ();
                                dbInst.INSERT_Budget( add ) ;
                            }
                        }
                    }
                    // The success toast and finish run after the loop even when no row had an
                    // amount, in which case nothing is inserted.
                    Toast.makeText( contInst , "بودجه بندی با موفقیت ثبت شد" , Toast.LENGTH_SHORT) .show();
                    dbInst.close();
                    Act_Add_Budget.this.finish();
                }else{
                    Toast.makeText( contInst , "مقدار بودجه بندی نمی تواند صفر باشد" , Toast.LENGTH_SHORT) .show();
                }
            }
        });

        // In edit mode, the starting total comes from the long extra "price_all", which defaults
        // to 0. In other modes the label keeps its layout text until an amount is entered.
        if (clickType.equals("edit")){
            long price_all = getIntent().getLongExtra("price_all", 0);
            if (pref_inst_class.get_id_cuurency() == 1){
                tv_sumBudget.setText(number_aln.GetMoneyFormat(price_all+"") + " ریال");
            }
            else if (pref_inst_class.get_id_cuurency() == 2) {
                tv_sumBudget.setText( number_aln.GetMoneyFormat ( price_all + "" ) + " تومان" );
            }
            else if (pref_inst_class.get_id_cuurency() == 3){
                tv_sumBudget.setText(number_aln.GetMoneyFormat(price_all+"") + " هزار تومان");
            }
        }

        // Called last because initiList needs the dates and clickType set above.
        initiList();
    }

    @Override
    public void onHandleSelection(int position, Obj_Account account) {
        Intent intent = new Intent(contInst, Dialog_Enter_budget.class);
        intent.putExtra("id_account", account.getId_account());
        intent.putExtra("name_account", account.getName_account());
        intent.putExtra("Position", position);
        startActivityForResult(intent, 1);
    }

    /**
     * Formats any total with the currency suffix, the same way onActivityResult does. Currency ids
     * outside 1 to 3 leave the text unchanged.
     */
    public void set_sumbudget(long value) {
        if (pref_inst_class.get_id_cuurency() == 1){
            tv_sumBudget.setText(number_aln.GetMoneyFormat(value+"") + " ریال");
        }
        else if (pref_inst_class.get_id_cuurency() == 2) {
            tv_sumBudget.setText( number_aln.GetMoneyFormat ( value + "" ) + " تومان" );
        }
        else if (pref_inst_class.get_id_cuurency() == 3){
            tv_sumBudget.setText(number_aln.GetMoneyFormat(value+"") + " هزار تومان");
        }
    }
}
