/*
 * Shows the budget for one Persian calendar month of the selected wallet: the total budgeted, how
 * much of it was spent, a donut chart of the spent percentage and a list of the budget rows. The
 * selected month is turned into a pair of timestamp strings (first_month, last_month), and every
 * call to initiList passes that pair. initiList queries the database, sums the budgets and the
 * matching transactions, and fills the views. The previous and next buttons move the month, zero
 * the running totals and call initiList again. onResume does the same for the current range, so
 * returning from the add or edit screen refreshes the figures, and deleting removes every budget
 * row loaded for the month and closes the activity.
 */
package aln.team.fenix.personal_acountant;

import aln.team.fenix.personal_acountant.adapter.Adapter_Budget;
import aln.team.fenix.personal_acountant.component.ClsSharedPreference;
import aln.team.fenix.personal_acountant.component.Dialog_Custom_p;
import aln.team.fenix.personal_acountant.component.Global;
import aln.team.fenix.personal_acountant.component.Number_Formater_Aln;
import aln.team.fenix.personal_acountant.dataBase.DbAdapter;
import aln.team.fenix.personal_acountant.ser.Obj_Account;
import aln.team.fenix.personal_acountant.ser.Obj_Budget;
import aln.team.fenix.personal_acountant.ser.Obj_Transaction;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.mohamadamin.persianmaterialdatetimepicker.utils.PersianCalendar;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class Act_Budget extends AppCompatActivity {

    private Number_Formater_Aln number_aln;
    private DbAdapter dbInst;
    private Context contInst;
    public RelativeLayout emptyLayout,addBudgetLayout;
    public LinearLayout mainLayout;
    public TextView editView,deleteView,addBudgetView,monthView;
    public ImageView backButton,previousMonthButton,nextMonthButton;
    public PersianCalendar calendar;
    /**
     * selectedMonth and selectedYear hold the month being shown, with months in 1..12;
     * initialMonth and initialYear keep the month at launch so showmonth can label other months
     * relative to it.
     */
    public int selectedMonth, selectedYear, initialMonth,initialYear;
    /**
     * Sum of the budget prices for the shown month, rebuilt by initiList and also passed to the
     * edit screen as price_all.
     */
    public long totalBudget;
    private RecyclerView.LayoutManager layoutManager;
    private Adapter_Budget adapter;
    public RecyclerView recyclerView;
    private List<Obj_Budget>list_data_for_adapter;
    /**
     * Budget rows of the shown month as returned by the grouped query; the same list feeds the
     * adapter and the delete loop.
     */
    private List<Obj_Budget>list_budget_month;
    /**
     * list_temp holds every transaction in the month range, and list_all_transaction holds only
     * those whose account, possibly mapped to its parent, matches a budget row.
     */
    private List<Obj_Transaction>list_all_transaction,list_temp;
    /**
     * Kept in a field so the cancel listener can dismiss the dialog it belongs to.
     */
    private Dialog_Custom_p Dialog_CustomeInst;
    /**
     * Timestamp strings for the first and last day of the shown month; set in onCreate and by the
     * month buttons, and reused by onResume.
     */
    private String last_month,first_month;
    /**
     * Spent amount used for the percentage; initiList adds to it rather than assigning, so every
     * caller sets it to zero before a reload.
     */
    public float totalUsed;
    public DonutProgress donutProgress;
    public TextView usedPriceView,totalPriceView;
    /**
     * Supplies the wallet id, token and currency id used by the queries and the price labels.
     */
    private ClsSharedPreference sharedPreference;



    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // Finishes explicitly and then applies the scale animation as the exit transition.
        finish();
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_budget);
        // contInst is this activity, used as the context for the database, preferences, dialogs,
        // toasts and intents.
        contInst=this;

        // Coloring the status bar needs API 21, where the system-bar flag and setStatusBarColor
        // exist.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.green_007991));
        }

        number_aln=new Number_Formater_Aln();
        dbInst=new DbAdapter(contInst);
        sharedPreference=new ClsSharedPreference(contInst);

        editView=(TextView)findViewById(R.id.tv_edit);
        deleteView=(TextView)findViewById(R.id.tv_delete);
        backButton=(ImageView)findViewById(R.id.ivBack);
        recyclerView=(RecyclerView)findViewById(R.id.rvList);
        addBudgetView=(TextView) findViewById(R.id.tv_add_budget);
        donutProgress=(DonutProgress)findViewById(R.id.donut_progress) ;
        totalPriceView=(TextView)findViewById(R.id.tv_price_bodje_all) ;
        usedPriceView=(TextView)findViewById(R.id.tv_price_use) ;
        previousMonthButton=(ImageView)findViewById(R.id.iv_pre_month) ;
        nextMonthButton=(ImageView)findViewById(R.id.iv_next_month) ;
        monthView=(TextView) findViewById(R.id.tv_month) ;
        mainLayout=(LinearLayout)findViewById(R.id.ll_main) ;
        emptyLayout=(RelativeLayout)findViewById(R.id.rlNotItem);
        addBudgetLayout=(RelativeLayout)findViewById(R.id.rl_add_budget) ;



        // The donut gets one third of Global.getSizeScreen for both height and width, so it stays
        // square.
        ViewGroup.LayoutParams params1 = donutProgress.getLayoutParams();
        params1.height = (Global.getSizeScreen(contInst) / 3);
        params1.width = (Global.getSizeScreen(contInst) / 3);
        donutProgress.setLayoutParams(params1);




        calendar=new PersianCalendar();
        // The Persian month is shifted by one so it lies in 1..12, the range every month check in
        // this activity uses.
        selectedMonth = calendar.getPersianMonth() + 1;
        selectedYear=calendar.getPersianYear();
        initialMonth = selectedMonth;
        initialYear=calendar.getPersianYear();

        String persian_month=selectedMonth+"";
        String persian_year=selectedYear+"";
        String day1="1";
        String day2="";
        // Months 1 to 6 end the range on day 31 and months 7 to 12 on day 30; for example, month 7
        // spans day 1 to day 30.
        if(selectedMonth<=6)
        {
            day2="31";
        }
        else
        {
            day2="30";
        }

        // The first and last Persian day go through Global.get_milady_date and then
        // Global.get_timestamp_date to become the query range. Nothing is loaded here, because
        // onResume runs after onCreate and calls initiList.
        String str_persian_milady_date_month_one=Global.get_milady_date(persian_year,persian_month,day1);
        String str_persian_milady_date_month_last=Global.get_milady_date(persian_year,persian_month,day2);


        first_month=Global.get_timestamp_date(str_persian_milady_date_month_one);
        last_month=Global.get_timestamp_date(str_persian_milady_date_month_last);




        nextMonthButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Moving forward, month 12 becomes 13 and is wrapped to month 1 of the next year;
                // for example, month 12 of year Y goes to month 1 of Y+1.
                if(selectedMonth!=13)
                selectedMonth=selectedMonth+1;

                if (selectedMonth == 13) {
                    selectedMonth = 1;
                    selectedYear++;
                }
                // showmonth reads selectedYear, so the year has to be updated before this call.
                showmonth(selectedMonth);
                String persian_month=selectedMonth+"";
                String persian_year=selectedYear+"";
                String day1="1";
                String day2="";
                if(selectedMonth<=6)
                {
                    day2="31";
                }
                else
                {
                    day2="30";
                }
                String str_persian_milady_date_month_one=Global.get_milady_date(persian_year,persian_month,day1);
                String str_persian_milady_date_month_last=Global.get_milady_date(persian_year,persian_month,day2);
                first_month=Global.get_timestamp_date(str_persian_milady_date_month_one);
                last_month=Global.get_timestamp_date(str_persian_milady_date_month_last);

                // Stale lists and totals are cleared before reloading; totalUsed in particular
                // must be zero because initiList adds to it.
                if(list_budget_month!=null&&list_budget_month.size()>0)
                    list_budget_month.clear();

                if(list_temp!=null&&list_temp.size()>0)
                    list_temp.clear();

                if(list_all_transaction!=null&&list_all_transaction.size()>0)
                    list_all_transaction.clear();

                totalBudget=0;
                totalUsed=0;
                initiList(first_month,last_month);
            }
        });
        previousMonthButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Moving back, month 1 becomes 0 and is wrapped to month 12 of the previous year.
                if(selectedMonth!=0)
                    selectedMonth=selectedMonth-1;

                if (selectedMonth == 0) {
                    selectedMonth = 12;
                    selectedYear--;
                }
                showmonth(selectedMonth);

                String persian_month=selectedMonth+"";
                String persian_year=selectedYear+"";
                String day1="1";
                String day2="";
                if(selectedMonth<=6)
                {
                    day2="31";
                }
                else
                {
                    day2="30";
                }
                String str_persian_milady_date_month_one=Global.get_milady_date(persian_year,persian_month,day1);
                String str_persian_milady_date_month_last=Global.get_milady_date(persian_year,persian_month,day2);
                first_month=Global.get_timestamp_date(str_persian_milady_date_month_one);
                last_month=Global.get_timestamp_date(str_persian_milady_date_month_last);

                if(list_budget_month!=null&&list_budget_month.size()>0)
                    list_budget_month.clear();

                if(list_temp!=null&&list_temp.size()>0)
                    list_temp.clear();

                if(list_all_transaction!=null&&list_all_transaction.size()>0)
                    list_all_transaction.clear();

                totalBudget=0;
                totalUsed=0;
                initiList(first_month,last_month);
            }
        });
        editView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The edit screen gets the month and year as strings, plus the current total
                // budget as a long extra.
                Intent intent=new Intent(contInst,Act_Add_Budget.class);
                intent.putExtra("type_click", "edit");
                intent.putExtra("month_num", selectedMonth+"");
                intent.putExtra("year_num", selectedYear+"");
                intent.putExtra("price_all", totalBudget);
                startActivity(intent);
            }
        });
        deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               delete_Budget();
            }
        });
        addBudgetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Insert mode passes only the month and year; no total is sent.
                Intent intent=new Intent(contInst,Act_Add_Budget.class);
                intent.putExtra("type_click", "insert");
                intent.putExtra("month_num", selectedMonth+"");
                intent.putExtra("year_num", selectedYear+"");
                startActivity(intent);
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike onBackPressed, this finishes without the scale transition.
                finish();
            }
        });

    }
    @Override
    public void onResume() {

        super.onResume();
        // Runs after onCreate and again after returning from the add or edit screen, so it
        // performs the first load and also refreshes the shown month with any saved changes.
        if(list_budget_month!=null&&list_budget_month.size()>0)
            list_budget_month.clear();

        if(list_temp!=null&&list_temp.size()>0)
            list_temp.clear();

        if(list_all_transaction!=null&&list_all_transaction.size()>0)
            list_all_transaction.clear();

        totalBudget=0;
        totalUsed=0;

        initiList(first_month,last_month);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump interceptors act on the views inflated in this
        // activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    public void initiList(String start_month,String last_month)
    {

        // Donut styling is reapplied on every load; drawing starts from 90 degrees and uses a
        // 0..100 scale that matches the percentage computed below.
        donutProgress.setStartingDegree(90);
        donutProgress.setMax(100);
        donutProgress.setFinishedStrokeWidth(getResources().getDimension(R.dimen.padding_medium));
        donutProgress.setUnfinishedStrokeWidth(getResources().getDimension(R.dimen.padding_medium));
        donutProgress.setTextSize(getResources().getDimension(R.dimen.font_large));



        // The budget query is limited to the wallet id stored in preferences and to the given
        // range, and the connection is closed right after it.
        totalBudget=0;
        dbInst.open();
        list_budget_month=dbInst.SELECT_List_budget_groupbydate_betweendate(sharedPreference.get_id_Wallet(),start_month,last_month);
        dbInst.close();

        // Each grouped row's price is added to totalBudget; for example, rows of 40000 and 60000
        // give 100000.
        for ( int i=0;i<list_budget_month.size();i++)
        {
            // Budget prices are parsed as long, so a decimal or non-numeric price throws
            // NumberFormatException.
            totalBudget=totalBudget+Long.parseLong(list_budget_month.get(i).getPrice());
        }

        // The currency id from preferences picks the unit suffix for ids 1, 2 and 3; any other id
        // leaves the total label unchanged.
        if(sharedPreference.get_id_cuurency()==1)
        {
            totalPriceView.setText(number_aln.GetMoneyFormat(totalBudget+"")+" ریال");
        }
       else if(sharedPreference.get_id_cuurency()==2)
        {
            totalPriceView.setText(number_aln.GetMoneyFormat(totalBudget+"")+" تومان");
        }
        else if(sharedPreference.get_id_cuurency()==3)
        {
            totalPriceView.setText(number_aln.GetMoneyFormat(totalBudget+"")+" هزار تومان");
        }



        // With no budget rows for the month, only the empty and add-budget layouts are shown, and
        // the spent label, donut and list are left as they were.
        if(list_budget_month.size()>0)
        {
            addBudgetLayout.setVisibility(View.GONE);
   emptyLayout.setVisibility(View.GONE);
            mainLayout.setVisibility(View.VISIBLE);

            list_all_transaction=new ArrayList<>();
            list_temp=new ArrayList<>();
            // The connection opened here stays open until after the totals are shown, because the
            // account lookups in the loop below also use it.
            dbInst.open();
            // Transactions are selected by token, wallet and the same month range; this result
            // replaces the empty list created just above.
            list_temp=dbInst.SELECT_List_transaction_budget(sharedPreference.getToken_p(),sharedPreference.get_id_Wallet(),start_month,last_month);
            // Each transaction is checked against every budget row, so the account lookup for a
            // sub-account runs once per budget row.
            for ( int i=0;i<list_budget_month.size();i++)
            {


                for ( int j=0;j<list_temp.size();j++)
                {
                    // transactions of a sub-account are counted under its parent account
                    if(list_temp.get(j).getType_account()==2)
                    {
                        Obj_Account obj_account=new Obj_Account();

                        obj_account=dbInst.SELECT_ACCOUNT_Single(list_temp.get(j).getId_account());

                        // An account with parent id 0 is top level and keeps its own id and name;
                        // otherwise the transaction is relabeled with the parent's id and name, so
                        // it is matched against the parent's budget.
                        if(obj_account.getId_parent()==0)
                        {
                            list_temp.get(j).setId_account(list_temp.get(j).getId_account());
                            list_temp.get(j).setName_account(list_temp.get(j).getName_account());
                        }
                        else
                        {
                            list_temp.get(j).setId_account(obj_account.getId_parent());
                            Obj_Account obj_parent=new Obj_Account();
                            obj_parent=dbInst.SELECT_ACCOUNT_Single(obj_account.getId_parent());
                            list_temp.get(j).setName_account(obj_parent.getName_account());
                        }
                    }

                    // Only transactions whose account id equals the budget row's account id are
                    // added to the spent list.
                    if(list_temp.get(j).getId_account()==list_budget_month.get(i).getId_account())
                    {
                        list_all_transaction.add(list_temp.get(j));
                    }
                }
            }

            double usedSum=0;
            for ( int i=0;i<list_all_transaction.size();i++)
            {
                // Transaction prices are negated before summing, so spending is stored as negative
                // amounts; a price of "-2500" adds 2500 to usedSum. Double.parseDouble throws on a
                // non-numeric price. The used amount is shown from the double sum in plain
                // notation; the float totalUsed only feeds the percentage.
                usedSum=usedSum+(Double.parseDouble(list_all_transaction.get(i).getPrice())*-1);
            }
            // Because callers zero totalUsed first, after this line it equals the month's spent
            // sum as a float.
            totalUsed=totalUsed+(float) usedSum;

            // Same currency-suffix rule as the total label.
            if(sharedPreference.get_id_cuurency()==1)
            {
                usedPriceView.setText(number_aln.GetMoneyFormat(BigDecimal.valueOf(usedSum).toPlainString())+" ریال");
            }
         else   if(sharedPreference.get_id_cuurency()==2)
            {
                usedPriceView.setText(number_aln.GetMoneyFormat(BigDecimal.valueOf(usedSum).toPlainString())+" تومان");
            }
          else   if(sharedPreference.get_id_cuurency()==3)
            {
                usedPriceView.setText(number_aln.GetMoneyFormat(BigDecimal.valueOf(usedSum).toPlainString())+" هزار تومان");
            }



            dbInst.close();

            ProgressBarAnimation anim;

            // The percentage is spent times 100 divided by the budget, with the long total
            // promoted to float; 7500 spent of 10000 gives 75. Values over 100 animate only to
            // 100, so 12000 of 10000 fills the ring while the text below still reads 120.0%.
            if(((totalUsed*100)/totalBudget)<=100)
            {
                anim = new ProgressBarAnimation(donutProgress,0,(totalUsed*100)/totalBudget);
            }
            else
            {
                anim = new ProgressBarAnimation(donutProgress,0,100);
            }

            // The ring runs from 0 to the target over 1.5 seconds.
            anim.setDuration(1500);
            donutProgress.startAnimation(anim);
            // The label uses float-to-string conversion, so 75 is shown as 75.0%.
            donutProgress.setText(((totalUsed*100)/totalBudget)+"%");

            // Color bands are green up to 50 percent, yellow above 50 up to 75, and red above 75;
            // exactly 75.0 is yellow.
            if((((totalUsed*100)/totalBudget))<=50)
            {
                donutProgress.setFinishedStrokeColor(getResources().getColor(R.color.green_00d471));
                donutProgress.setTextColor(getResources().getColor(R.color.green_00d471));
            }
            else
            if(((totalUsed*100)/totalBudget)>50&&((totalUsed*100)/totalBudget)<=75)
            {
                donutProgress.setFinishedStrokeColor(getResources().getColor(R.color.yellow_F9C908));
                donutProgress.setTextColor(getResources().getColor(R.color.yellow_F9C908));
            }
            else
            {
                donutProgress.setFinishedStrokeColor(getResources().getColor(R.color.red_fc5c65));
                donutProgress.setTextColor(getResources().getColor(R.color.red_fc5c65));
            }


            // A new adapter and layout manager are built on each load; the adapter receives the
            // budget rows together with the month range.
            adapter = new Adapter_Budget(contInst);
            layoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);
            recyclerView.setHasFixedSize(true);
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setLayoutManager(layoutManager);
            adapter.setData(list_budget_month,start_month,last_month);
            recyclerView.setAdapter(adapter);

        }
        else
        {
            addBudgetLayout.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.VISIBLE);
            mainLayout.setVisibility(View.GONE);
        }

    }

    /**
     * Asks for confirmation in a Dialog_Custom_p. The first listener deletes each row in
     * list_budget_month by its budget id, shows a toast and finishes the activity; the second only
     * dismisses the dialog. With an empty list nothing is deleted, but the activity still closes.
     */
    private void delete_Budget() {
        Dialog_CustomeInst = new Dialog_Custom_p(contInst, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dbInst.open();

                for ( int i=0;i<list_budget_month.size();i++)
                {
                    dbInst.DELETE_Budget(list_budget_month.get(i).getId_budget());

                }

                Toast.makeText(contInst, "بودجه این ماه حذف شد", Toast.LENGTH_SHORT).show();
                dbInst.close();
                finish();

            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dialog_CustomeInst.dismiss();
            }
        });
        Dialog_CustomeInst.setTitle("حذف بودجه");
        Dialog_CustomeInst.setMessag("آیا با حذف بودجه این ماه موافقید؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setCancelText("خیر");
        Dialog_CustomeInst.show();
    }

    /**
     * Animation that moves a DonutProgress from one value to another; the framework calls
     * applyTransformation with interpolatedTime running from 0 to 1 over the set duration.
     */
    public class ProgressBarAnimation extends Animation {
        private DonutProgress progressBar;
        private float from;
        private float  to;

        public ProgressBarAnimation(DonutProgress progressBar, float from, float to) {
            super();
            this.progressBar = progressBar;
            this.from = from;
            this.to = to;
        }

        @Override
        public void applyTransformation(float interpolatedTime, Transformation t) {
            super.applyTransformation(interpolatedTime, t);
            // Linear interpolation is cast to int, which truncates, so a target of 37.5 ends at 37
            // on the ring.
            float value = from + (to - from) * interpolatedTime;
               progressBar.setProgress((int) value);
        }

    }

    /**
     * Sets the label to the month name followed by selectedYear, then replaces it with a relative
     * label when the month is the launch month or one month either side of it in the launch year;
     * a month outside 1..12 sets no name.
     */
    public void showmonth(int month) {
        if (month==1){
            monthView.setText("فروردین "+selectedYear);
        }
        else if(month==2){
            monthView.setText("اردیبهشت "+selectedYear);
        }
        else if (month==3){
            monthView.setText("خرداد "+selectedYear);
        }
        else if (month==4){
            monthView.setText("تیر "+selectedYear);
        }
        else if (month==5){
            monthView.setText("مرداد "+selectedYear);
        }
        else if (month==6){
            monthView.setText("شهریور "+selectedYear);
        }
        else if (month==7){
            monthView.setText("مهر "+selectedYear);
        }
        else if (month==8){
            monthView.setText("آبان "+selectedYear);
        }
        else if (month==9){
            monthView.setText("آذر "+selectedYear);
        }
        else if (month==10){
            monthView.setText("دی "+selectedYear);
        }
        else if (month==11){
            monthView.setText("بهمن "+selectedYear);
        }
        else if (month==12){
            monthView.setText("اسفند "+selectedYear);
        }

        // Relative labels need the launch year: with initialMonth 5, month 6 gets the next-month
        // label and month 4 the previous-month label, but month 1 of the following year after a
        // launch in month 12 keeps its plain name.
        if(initialMonth==month&&initialYear==selectedYear){
            monthView.setText("ماه جاری");
        }
        else if (initialMonth==month - 1&&initialYear==selectedYear){
            monthView.setText("ماه بعد");
        }
        else if (initialMonth==month + 1&&initialYear==selectedYear){
            monthView.setText("ماه قبل");
        }


    }

}
