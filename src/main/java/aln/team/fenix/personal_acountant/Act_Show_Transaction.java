/*
 * Shows one Persian-calendar month of transactions for the token and wallet stored in preferences:
 * a cost, income and balance summary, a bar chart, and a list with each date row followed by that
 * day's transactions. onCreate binds the views, sets up the chart and works out the date bounds of
 * the current month into first_month and last_month; onResume then calls initiList with them. The
 * previous and next buttons change currentMonth and currentYear, recompute those bounds the same
 * way and call initiList again. initiList fills the totals and calls percent_chart, which rewrites
 * the three chart arrays before setData turns them into bars and legend entries.
 */
package aln.team.fenix.personal_acountant;

import aln.team.fenix.personal_acountant.adapter.Adapter_Transaction;
import aln.team.fenix.personal_acountant.component.ClsSharedPreference;
import aln.team.fenix.personal_acountant.component.Global;
import aln.team.fenix.personal_acountant.component.MyAxisValueFormatter;
import aln.team.fenix.personal_acountant.component.Number_Formater_Aln;
import aln.team.fenix.personal_acountant.dataBase.DbAdapter;
import aln.team.fenix.personal_acountant.ser.Obj_Transaction;

import android.content.Context;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.mohamadamin.persianmaterialdatetimepicker.date.DatePickerDialog;
import com.mohamadamin.persianmaterialdatetimepicker.utils.PersianCalendar;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

public class Act_Show_Transaction extends AppCompatActivity implements DatePickerDialog.OnDateSetListener {

    /**
     * Date bounds of the shown month, produced by Global.get_timestamp_date; onResume reuses them,
     * so they must always match currentMonth and currentYear.
     */
    private String first_month,last_month;
    /**
     * currentMonth runs 1 to 12; initialMonth and initialYear keep the month open at launch so
     * showmonth can label months relative to it.
     */
    public int currentMonth, currentYear, initialMonth, initialYear, index = 0;
    public PersianCalendar calendar;
    public RecyclerView recyclerView;
    public ImageView backButton,prevMonthButton,nextMonthButton;
    public TextView monthText,costText,receiveText,totalText;
    public RelativeLayout emptyLayout;
    public BarChart barChart;
    public float  totalCost, totalIncome, balance;
    public ClsSharedPreference preferences;

    private RecyclerView.LayoutManager layoutManager;
    private Adapter_Transaction adapter;
    private Number_Formater_Aln number_aln;
    private Context contInst;
    private DbAdapter dbInst;
    public LinearLayout mainLayout;


    /**
     * list_date holds one row per date, list_all_transaction holds the transactions fetched for
     * those dates, and list_data_for_adapter is the flat list the adapter shows.
     */
    private List<Obj_Transaction> list_date,list_data_for_adapter,list_transaction_month, list_all_transaction;

    /**
     * number_count, name_color and name_lable are parallel arrays: index i of each gives the
     * value, hex colour and label of one bar, so they must keep the same length.
     */
    private long[] number_count = {
            3240000,
            1280000
    };

    private String[] name_color = {
            "3bce80",
            "fc636b",

    };

    private String[] name_lable = {
            "هزینه",
            "دریافت "
    };


    public RectF chartRect=new RectF();
    /**
     * Picks which bars to draw from the month's truncated totals, replaces all three chart arrays
     * together, then calls setData to redraw.
     */
    private void percent_chart(long cost, long recive) {

        // When both totals are zero nothing is changed, so the chart keeps whatever data it last
        // had.
        if ((cost==0) && (totalIncome==0))
        {
        }
        else {
            long sum=cost+recive;

          long    p1=cost*100/sum;
          long p2=recive*100/sum;

            // A zero side gets no bar. Example: cost 0 and receipts 500 leave one green income bar
            // of 500; cost 250 and receipts 0 leave one red cost bar of 250.
            if (cost==0){
                number_count =new long[]{
                        recive
                };
                name_lable =new String[]{
                      "درآمد"
                };
                name_color =new String[]{
                        "20bf6b"
                };
            }else if (recive==0){
                number_count =new long[]{
                        cost
                };
                name_lable =new String[]{
                        "هزینه"
                };
                name_color =new String[]{
                        "fc5c65"
                };
            }else {
                // With both sides present, income comes first, so it is drawn at x = 1 and cost at
                // x = 2.
                number_count =new long[]{
                        recive,cost
                };
                name_lable =new String[]{
                        "درآمد","هزینه"
                };
                name_color =new String[]{
                        "20bf6b","fc5c65"
                };
            }


            setData();
        }

    }

    /**
     * Builds the bar data and a custom legend from the chart arrays that percent_chart just
     * filled.
     */
    private void setData() {

        ArrayList<BarEntry> barEntries = new ArrayList<>();
        ArrayList colors = new ArrayList();
        ArrayList labels = new ArrayList();

        for (int i = 0; i < name_lable.length; i++) {
            labels.add(name_lable[i]);
        }
        // Bars are placed at x = i + 1, so two bars sit at 1 and 2; each colour is the hex string
        // with "#" added in front.
        for (int i = 0; i < number_count.length; i++) {
            barEntries.add(new BarEntry(i+1, number_count[i]));
            colors.add(Color.parseColor("#"+name_color[i]));

        }

        // The legend is built by hand so each label gets the colour of its own bar; it reads
        // colors by the same index, so name_color needs at least as many entries as name_lable.
        List<LegendEntry> legends = new ArrayList<>();
        for (int i = 0; i < labels.size(); i++) {
            LegendEntry legend = new LegendEntry();
            legend.formColor = (Integer) colors.get(i);
            legend.label = (String) labels.get(i);
            legends.add(legend);
        }

        Typeface font = Typeface.createFromAsset(contInst.getAssets(), "isn.ttf");
        Legend l = barChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        l.setTextColor(contInst.getResources().getColor(R.color.gray_858585));
        l.setForm(Legend.LegendForm.SQUARE);
        l.setFormSize(9f);
        l.setTextSize(15f);
        l.setXEntrySpace(20f);
        l.setTypeface(font);
        l.setPosition(Legend.LegendPosition.BELOW_CHART_CENTER);
        l.setEnabled(true);
        l.setCustom(legends);

        BarDataSet barDataSet = new BarDataSet(barEntries, "");
        // Bar value labels go through formatAmount, so whole amounts print without a decimal part.
        barDataSet.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                    return formatAmount(value);
            }


        });
        barDataSet.setValueTextSize(10);
        barDataSet.setValueTextColor(Color.parseColor("#3e3e3e"));
        barDataSet.setColors(colors);
        barDataSet.setLabel((String) labels.get(0));

        BarData barData = new BarData(barDataSet);
        barData.setValueTextSize(10);
        // Bar width is in x-axis units, so 0.2 leaves wide gaps between bars one unit apart.
        barData.setBarWidth(0.2f);
        barData.setValueTypeface(font);
        barData.setValueTextColor(Color.parseColor("#3e3e3e"));
        barChart.getXAxis().setValueFormatter(new IndexAxisValueFormatter(name_lable));

        barChart.setData(barData);

        // Forces the chart to redraw with the new data.
        barChart.invalidate();
    }

    /**
     * Prints whole values as integers and keeps the decimal form otherwise. Example: 3240000.0
     * gives "3240000", while 12.5 gives "12.5".
     */
    private String formatAmount(double amount) {
        long amountLong = (long) amount;
        if (amount == amountLong) {
            return String.format("%d", amountLong);
        }
        return String.format("%s", amount);

    }
    @Override
    public void attachBaseContext(Context newBase)
    {
        // Wraps the base context so views this activity inflates pass through ViewPump's inflation
        // interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Loads the transactions between the two date bounds, fills the totals and chart, and rebuilds
     * the list; it shows the empty layout instead when the range has no transactions.
     */
    public void initiList(String date1,String date2) {
        list_all_transaction = new ArrayList<>();
        list_data_for_adapter = new ArrayList<>();
        // The database is opened only around each group of queries and closed right after.
        dbInst.open();
        list_transaction_month = dbInst.SELECT_List_transaction_betweendate_price(preferences.getToken_p(), preferences.get_id_Wallet(),date1,date2);
        list_date = dbInst.SELECT_List_transaction_groupbydate_reciveandcost_betweendate(preferences.getToken_p(), preferences.get_id_Wallet(),date1,date2);
        dbInst.close();

        if (list_transaction_month.size() > 0) {
            emptyLayout.setVisibility(View.GONE);
            mainLayout.setVisibility(View.VISIBLE);

            balance = 0;
            totalCost = 0;
            totalIncome = 0;
            double costSum = 0, incomeSum = 0;

            for (int k = 0; k < list_transaction_month.size(); k++) {
                // Rows with type_account 1 count as income only when the tag is set and is not
                // "init_bank"; a null tag or "init_bank" row adds nothing. Every other row counts
                // as cost.
                if (list_transaction_month.get(k).getType_account() == 1) {
                    if (list_transaction_month.get(k).getTag() != null && !list_transaction_month.get(k).getTag().equals("init_bank"))
                        incomeSum = incomeSum + Double.parseDouble(list_transaction_month.get(k).getPrice());
                } else {
                    costSum = costSum + Double.parseDouble(list_transaction_month.get(k).getPrice());
                }
            }

            // Expense rows add their stored price as is, so the loop leaves costSum negative;
            // flipping the sign makes it a positive amount before balance is taken. Example:
            // prices -200 and -50 give -250, then 250.
            costSum = costSum * -1;
            // Example: income 100 and cost 250 give a balance of -150.
            double balanceSum = incomeSum - costSum;
            totalCost = (float) costSum;
            totalIncome = (float) incomeSum;
            balance = (float) balanceSum;

            costText.setText(number_aln.GetMoneyFormat(costSum + ""));
            receiveText.setText(number_aln.GetMoneyFormat(incomeSum + ""));
            // A negative balance is shown as " - " followed by its formatted absolute value, so
            // the formatter only ever gets a non-negative amount.
            if (balanceSum >= 0)
                totalText.setText(number_aln.GetMoneyFormat(balanceSum + ""));
            else
                totalText.setText(" - " + number_aln.GetMoneyFormat((balanceSum * -1) + ""));

            // The totals are cast to long, so any fractional part is dropped before
            // charting.
            percent_chart((long) costSum, (long) incomeSum);

            // Fetches each date's transactions, marking the date rows "date" so the adapter can
            // tell them from transaction rows.
            dbInst.open();
            for (int i = 0; i < list_date.size(); i++) {
                list_date.get(i).setType_date_all("date");
                list_all_transaction.addAll(dbInst.SELECT_List_transaction_from_one_day(preferences.getToken_p(), preferences.get_id_Wallet(), list_date.get(i).getEn_date()));
            }
            dbInst.close();

            // Every fetched transaction is marked "all" after fetching.
            for (int j = 0; j < list_all_transaction.size(); j++) {
                list_all_transaction.get(j).setType_date_all("all");
            }
            // Interleaves the list: each date row is followed by every transaction whose en_date
            // equals it. Example: dates A and B with transactions a1, b1, a2 give A, a1, a2, B,
            // b1.
            for (int i = 0; i < list_date.size(); i++) {

                list_data_for_adapter.add(list_date.get(i));
                for (int j = 0; j < list_all_transaction.size(); j++) {
                    if (list_date.get(i).getEn_date().equals(list_all_transaction.get(j).getEn_date())) {
                        list_data_for_adapter.add(list_all_transaction.get(j));
                    }
                }
            }


            // A fresh adapter and layout manager are set up on each call, so changing months
            // replaces the list rather than adding to it.
            adapter = new Adapter_Transaction(contInst);

            layoutManager = new LinearLayoutManager(contInst, LinearLayout.VERTICAL, false);
            recyclerView.setHasFixedSize(true);
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setLayoutManager(layoutManager);

            adapter.setData(list_data_for_adapter);
            recyclerView.setAdapter(adapter);
        } else {
            // With no transactions, the summary, chart and list are hidden together.
            emptyLayout.setVisibility(View.VISIBLE);
            mainLayout.setVisibility(View.GONE);

        }
    }
    @Override
    public void onBackPressed() {
        // Closes the screen with the scale-in and scale-out animations instead of the default
        // transition.
        super.onBackPressed();
        finish();
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_transaction);

        contInst=Act_Show_Transaction.this;
        // The coloured status bar is set only on Lollipop and later, where setStatusBarColor
        // exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window w = getWindow();
            w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            w.setStatusBarColor(getResources().getColor(R.color.green_007991));
        }
        dbInst=new DbAdapter(contInst);
        preferences = new ClsSharedPreference(contInst);
        number_aln=new Number_Formater_Aln();
        mainLayout=(LinearLayout)findViewById(R.id.ll_main);
        recyclerView=(RecyclerView)findViewById(R.id.rvList);
        backButton=(ImageView)findViewById(R.id.ivBack);
        prevMonthButton=(ImageView)findViewById(R.id.iv_pre_month);
        nextMonthButton=(ImageView) findViewById(R.id.iv_next_month);
        monthText=(TextView)findViewById(R.id.tv_month);
        barChart=(BarChart) findViewById(R.id.mChart);
        costText=(TextView)findViewById(R.id.tvCost);
        receiveText=(TextView)findViewById(R.id.tvRecieve);
        totalText=(TextView)findViewById(R.id.tvTotal);
        emptyLayout=(RelativeLayout)findViewById(R.id.rlNotItem);

        calendar = new PersianCalendar();
        // getPersianMonth is zero-based, so adding 1 gives the 1 to 12 range the month buttons and
        // showmonth use.
        currentMonth = calendar.getPersianMonth() + 1;
        initialMonth = currentMonth;
        currentYear = calendar.getPersianYear();
        initialYear = calendar.getPersianYear();

        String strYear =currentYear+"";
        String strMonth = currentMonth+"";
        String strDay;
        // the first six Persian months have 31 days
        if (currentMonth<=6){
            strDay ="31";
        }else{
            strDay ="30";
        }
        // The first and last Persian days of the month are converted through
        // Global.get_milady_date and then Global.get_timestamp_date; no data is loaded here, since
        // onResume runs after onCreate and loads it.
        String strDate1=Global.get_milady_date(strYear,strMonth,"1");
        String strDate2 = Global.get_milady_date(strYear, strMonth, strDay);

        first_month=Global.get_timestamp_date(strDate1);
        last_month =Global.get_timestamp_date(strDate2);

        // Moves forward one month, updates the month label, recomputes both bounds and reloads.
        nextMonthButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Month 12 wraps to month 1 of the next year. Example: month 12 of 1402 becomes
                // month 1 of 1403.
                if (currentMonth != 12) {
                    currentMonth = currentMonth + 1;

                } else {
                    currentMonth = 1;
                    currentYear = currentYear + 1;
                }
                showmonth(currentMonth);

                String strYear =currentYear+"";
                String strMonth = currentMonth+"";
                String strDay;
                String date1,date2;
                if (currentMonth<=6){
                    strDay ="31";
                }else{
                    strDay ="30";
                }
                date1=Global.get_milady_date(strYear,strMonth,"1");
                date2 = Global.get_milady_date(strYear, strMonth, strDay);
                first_month=Global.get_timestamp_date(date1);
                last_month =Global.get_timestamp_date(date2);
                initiList(first_month,last_month);

            }
        });
        // Moves back one month the same way the next button moves forward.
        prevMonthButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String date1,date2;

                // Decrementing month 1 yields 0, which the following check turns into month 12 of
                // the previous year.
                if (currentMonth != 0) {
                    currentMonth = currentMonth - 1;

                }
                if (currentMonth == 0) {
                    currentMonth = 12;
                    currentYear = currentYear - 1;
                }
                showmonth(currentMonth);
                String strYear =currentYear+"";
                String strMonth = currentMonth+"";
                String strDay;
                if (currentMonth<=6){
                    strDay ="31";
                }else{
                    strDay ="30";
                }
                date1 = Global.get_milady_date(strYear, strMonth, "1");
                date2 = Global.get_milady_date(strYear, strMonth, strDay);
                first_month=Global.get_timestamp_date(date1);
                last_month =Global.get_timestamp_date(date2);
                initiList(first_month,last_month);

            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The description and x axis are turned off, the left axis is drawn with no labels and the
        // right axis is turned off, so only the bars, their values and the legend show.
        barChart = (BarChart) findViewById(R.id.mChart);
        barChart.getDescription().setEnabled(false);
        MyAxisValueFormatter ma = new MyAxisValueFormatter();
        XAxis xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setValueFormatter(ma);
        xAxis.setEnabled(false);

        MyAxisValueFormatter yformatter = new MyAxisValueFormatter();
        YAxis left = barChart.getAxisLeft();
        left.setLabelCount(8, false);
        left.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        // Every left-axis label is an empty string, so grid lines remain but no numbers are
        // printed.
        left.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                String str="";
                return str;
            }
        });
        // The axis starts at zero, so bar heights are in proportion to the amounts.
        left.setAxisMinimum(0);


        YAxis right = barChart.getAxisRight();
        right.setDrawGridLines(false);
        right.setLabelCount(8, false);
        right.setValueFormatter(yformatter);
        right.setEnabled(false);
    }
    /**
     * Sets the month name and year for the given month, then replaces it with a relative label
     * when the month is the launch month or one either side of it.
     */
    public void showmonth(int currentMonth) {
        if (currentMonth == 1) {
            monthText.setText("فروردین " + currentYear);
        } else if (currentMonth == 2) {
            monthText.setText("اردیبهشت "+ currentYear);
        } else if (currentMonth == 3) {
            monthText.setText("خرداد " + currentYear);
        } else if (currentMonth == 4) {
            monthText.setText("تیر " + currentYear);
        } else if (currentMonth == 5) {
            monthText.setText("مرداد " + currentYear);
        } else if (currentMonth == 6) {
            monthText.setText("شهریور " + currentYear);
        } else if (currentMonth == 7) {
            monthText.setText("مهر " + currentYear);
        } else if (currentMonth == 8) {
            monthText.setText("آبان " + currentYear);
        } else if (currentMonth == 9) {
            monthText.setText("آذر " + currentYear);
        } else if (currentMonth == 10) {
            monthText.setText("دی " + currentYear);
        } else if (currentMonth == 11) {
            monthText.setText("بهمن " + currentYear);
        } else if (currentMonth == 12) {
            monthText.setText("اسفند " + currentYear);

        }

        // Relative labels apply only within initialYear. Example: with a launch month of 5, month
        // 6 gets the "next month" label and month 4 the "previous month" label, while month 1 of
        // the next year after a launch month of 12 keeps its name.
        if (initialMonth == currentMonth && initialYear == currentYear) {

            monthText.setText("ماه جاری");

        } else if (initialMonth == currentMonth - 1 && initialYear == currentYear) {
            monthText.setText("ماه بعد");

        } else if (initialMonth == currentMonth + 1 && initialYear == currentYear) {
            monthText.setText("ماه قبل");

        }

    }
    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so changes made on other screens show up on return, for
        // whichever month was last selected.
        initiList(first_month,last_month);
    }

    @Override
    public void onDateSet(DatePickerDialog dialog, int year, int monthOfYear, int dayOfMonth, String date) {

    }
}
