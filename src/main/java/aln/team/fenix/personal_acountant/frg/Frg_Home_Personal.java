/*
 * Shows a home screen for one wallet: its balance, and the cost, receive and net totals for today,
 * the current week or the current Solar Hijri month. It also breaks costs down by parent account,
 * drawn both as an MPAndroidChart pie and as an AnimatedPieView. onCreateView binds views,
 * restores the last range button, seeds the currency table when currency id 1 is absent, and wires
 * clicks to other screens. onResume then reloads the wallet balance and range data, reading wallet
 * id, range key, currency id and wallet look from ClsSharedPreference. DbAdapter is opened and
 * closed around each group of queries, and bank SMS counting runs in a background task only on the
 * first qualifying resume.
 */
package aln.team.fenix.personal_acountant.frg;

import aln.team.fenix.personal_acountant.Act_Budget;
import aln.team.fenix.personal_acountant.Act_Show_Transaction;
import aln.team.fenix.personal_acountant.Act_show_msg;
import aln.team.fenix.personal_acountant.R;
import aln.team.fenix.personal_acountant.Sms_Bank;
import aln.team.fenix.personal_acountant.component.ClsSharedPreference;
import aln.team.fenix.personal_acountant.component.Global;
import aln.team.fenix.personal_acountant.component.Number_Formater_Aln;
import aln.team.fenix.personal_acountant.component.ShamsiCalleder;
import aln.team.fenix.personal_acountant.dataBase.DbAdapter;
import aln.team.fenix.personal_acountant.dialog.Dialog_Select_Wallet;
import aln.team.fenix.personal_acountant.notifi_person;
import aln.team.fenix.personal_acountant.ser.Obj_Account;
import aln.team.fenix.personal_acountant.ser.Obj_Currency;
import aln.team.fenix.personal_acountant.ser.Obj_Transaction;
import aln.team.fenix.personal_acountant.ser.Obj_wallet;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.joanzapata.iconify.widget.IconTextView;
import com.mohamadamin.persianmaterialdatetimepicker.utils.PersianCalendar;
import com.razerdp.widget.animatedpieview.AnimatedPieView;
import com.razerdp.widget.animatedpieview.AnimatedPieViewConfig;
import com.razerdp.widget.animatedpieview.callback.OnPieSelectListener;
import com.razerdp.widget.animatedpieview.data.IPieInfo;
import com.razerdp.widget.animatedpieview.data.SimplePieInfo;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class Frg_Home_Personal extends Fragment {

    /**
     * Kept public and empty because the framework re-creates fragments through a no-argument
     * constructor; all state is built in onCreateView and onResume instead.
     */
    public Frg_Home_Personal() {
    }

    public static BottomSheetDialog mBottomSheetDialog;
    public View rootView;
    public LinearLayout walletClickLayout;
    /**
     * Bank SMS count written by runMethod in the background and read by its onPostExecute on the
     * main thread.
     */
    public int msgCount;
    public List<Obj_wallet> wallets;
    /**
     * Range buttons; ChangeBtn tells them apart by reference, so these fields must hold the
     * inflated layouts before it is called.
     */
    public RelativeLayout todayLayout, weekLayout, monthLayout, transactionLayout, budgetLayout, emptyLayout;
    public TextView todayText, weekText, monthText, walletIcon, walletName, walletPrice, costText, receiveText, totalText;
    public TextView msgNumberText, countText;
    public LinearLayout msgLayout, bottomLayout;
    /**
     * Opened and closed around each group of queries rather than held open for the fragment's
     * life.
     */
    private DbAdapter dbInst;
    public PieChart pieChart;
    public Typeface typeface;
    /**
     * These wallet fields are filled only from the wallet picker's result in onActivityResult.
     */
    private String type_wallet, img_wallet, name_wallet;
    /**
     * id_wallet is shared: onResume loads it from preferences, the picker result overwrites it,
     * set_data filters every query by it and the picker receives it as an extra.
     */
    private int id_type_wallet, id_currency, id_wallet;
    private FragmentActivity contInst;
    private ProgressDialog mProgress;
    private ClsSharedPreference sharedPreference;
    /**
     * Working sums rebuilt from zero by set_data and set_walletvalue; after the sign flip
     * price_cost holds a positive cost and price_total is receive minus cost.
     */
    private double price_wallet = 0, price_cost = 0, price_receive = 0, price_total = 0;
    /**
     * Last list loaded by set_data; if the range key matches neither the week nor the month
     * branch, the previous list is summed again.
     */
    public List<Obj_Transaction> transactions = new ArrayList<>();
    private Number_Formater_Aln number_aln;
    /**
     * Computed once per view creation in onCreateView, not on each resume.
     */
    public String todayTimestamp, firstWeekTimestamp, lastWeekTimestamp;
    public Sms_Bank smsBank;
    private AnimatedPieView mAnimatedPieView;
    public String shapeColor;
    /**
     * Counts runMethod starts for this fragment instance; only the first resume with SMS reading
     * enabled scans messages, and later resumes read the stored rows instead.
     */
    public int readSmsRuns = 0;
    /**
     * Views are looked up first because setsize and ChangeBtn both touch them. The range button is
     * only highlighted here; its data is loaded by set_data in onResume, which the framework calls
     * after this method returns.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.frg_home_personal, container, false);
        contInst = getActivity();
        dbInst = new DbAdapter(contInst);
        number_aln = new Number_Formater_Aln();

        todayTimestamp = Global.get_timestamp("today");
        firstWeekTimestamp = Global.get_timestamp("first_week");
        lastWeekTimestamp = Global.get_timestamp("last_week");
        emptyLayout = (RelativeLayout) rootView.findViewById(R.id.rlNotItem);
        bottomLayout = (LinearLayout) rootView.findViewById(R.id.llbottom);
        walletName = (TextView) rootView.findViewById(R.id.tvname);
        pieChart = (PieChart) rootView.findViewById(R.id.idPieChart);
        walletPrice = (TextView) rootView.findViewById(R.id.tv_price);
        msgNumberText = (TextView) rootView.findViewById(R.id.tv_msg_number);
        countText = (TextView) rootView.findViewById(R.id.tv_count);
        walletClickLayout = (LinearLayout) rootView.findViewById(R.id.ll_click);
        todayLayout = (RelativeLayout) rootView.findViewById(R.id.rlToday);
        weekLayout = (RelativeLayout) rootView.findViewById(R.id.rlWeek);
        monthLayout = (RelativeLayout) rootView.findViewById(R.id.rlMonth);
        todayText = (TextView) rootView.findViewById(R.id.tvToday);
        weekText = (TextView) rootView.findViewById(R.id.tvCurrentWeek);
        monthText = (TextView) rootView.findViewById(R.id.tvCurrentMonth);
        costText = (TextView) rootView.findViewById(R.id.tvCost);
        receiveText = (TextView) rootView.findViewById(R.id.tvRecieve);
        totalText = (TextView) rootView.findViewById(R.id.tvTotal);
        msgLayout = (LinearLayout) rootView.findViewById(R.id.llMsg);
        walletIcon = (TextView) rootView.findViewById(R.id.tv_icon);
        transactionLayout = rootView.findViewById(R.id.rlTransaction);
        budgetLayout = rootView.findViewById(R.id.rlBudget);
        // Font from the app's assets, used for the MPAndroidChart entry labels and slice values.
        typeface = Typeface.createFromAsset(getActivity().getAssets(), "isn.ttf");
        sharedPreference = new ClsSharedPreference(contInst);
        mAnimatedPieView = rootView.findViewById(R.id.animatedPieView);
        smsBank = new Sms_Bank(contInst);

        // Needs mAnimatedPieView and walletIcon found above, since it rewrites their layout
        // params.
        setsize();

        // The stored range key chooses which of the three buttons looks selected; any other stored
        // value leaves the buttons with their layout look.
        switch (sharedPreference.get_lastchart()) {
            case "today":
                ChangeBtn(todayLayout);
                break;
            case "first_week":
                ChangeBtn(weekLayout);
                break;
            case "first_month":
                ChangeBtn(monthLayout);
                break;
        }


        /////check click on btn_today ////////////////////////////////////////////////////////////////////////////////////////
        todayText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each range click highlights its button, saves the key and reloads from the saved
                // value, so the key written here must match one that set_data and the switch above
                // test for.
                ChangeBtn(todayLayout);
                sharedPreference.set_lastchart("today");
                set_data(sharedPreference.get_lastchart());
            }
        });


        /////check click on btn_week ////////////////////////////////////////////////////////////////////////////////////////
        weekText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChangeBtn(weekLayout);
                sharedPreference.set_lastchart("first_week");
                set_data(sharedPreference.get_lastchart());
            }
        });

        /////check click on btn_month ////////////////////////////////////////////////////////////////////////////////////////
        monthText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChangeBtn(monthLayout);
                sharedPreference.set_lastchart("first_month");
                set_data(sharedPreference.get_lastchart());
            }
        });

        // The message bar opens the bank SMS list screen.
        msgLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(contInst, Act_show_msg.class);
                startActivity(intent);
            }
        });

        // Held open across the currency check, the seeding inserts and the wallet query, then
        // closed after the wallets are read.
        dbInst.open();

        // Seeds the currency table only when currency id 1 is missing: the table is emptied first,
        // and then the six fixed rows with ids 1 to 6 are inserted.
        if (!dbInst.getExistedCurrency(1)) {

            dbInst.DELETE_ALL_DATA_TABLE("currency_type");

            Obj_Currency currency_rial = new Obj_Currency();
            Obj_Currency currency_toman = new Obj_Currency();
            Obj_Currency currency_Htoman = new Obj_Currency();
            Obj_Currency currency_usd = new Obj_Currency();
            Obj_Currency currency_uk = new Obj_Currency();
            Obj_Currency currency_try = new Obj_Currency();

            // Each row is tagged with the user token from preferences; is_acceptfloat is 0 for the
            // rial, toman and htoman rows and 1 for usd, gbp and try.
            currency_rial.setId_user(sharedPreference.getToken_p());
            currency_rial.setId_currency(1);
            currency_rial.setType_currency("ریال ایران");
            currency_rial.setCurrency_sign("IRR");
            currency_rial.setIs_acceptfloat(0);
            currency_rial.setImg_currency("ic_iran.png");
            currency_rial.setRef_name("rial");
            currency_rial.setFa_name("ریال");

            currency_toman.setId_user(sharedPreference.getToken_p());
            currency_toman.setId_currency(2);
            currency_toman.setType_currency("تومان ایران");
            currency_toman.setCurrency_sign("T");
            currency_toman.setIs_acceptfloat(0);
            currency_toman.setImg_currency("ic_iran.png");
            currency_toman.setRef_name("toman");
            currency_toman.setFa_name("تومان");

            currency_Htoman.setId_user(sharedPreference.getToken_p());
            currency_Htoman.setId_currency(3);
            currency_Htoman.setType_currency("هزار تومان ایران");
            currency_Htoman.setCurrency_sign("1T");
            currency_Htoman.setIs_acceptfloat(0);
            currency_Htoman.setImg_currency("ic_iran.png");
            currency_Htoman.setRef_name("htoman");
            currency_Htoman.setFa_name("هزار تومان");

            currency_usd.setId_user(sharedPreference.getToken_p());
            currency_usd.setId_currency(4);
            currency_usd.setType_currency("دلار آمریکا");
            currency_usd.setCurrency_sign("$");
            currency_usd.setIs_acceptfloat(1);
            currency_usd.setImg_currency("ic_america.png");
            currency_usd.setRef_name("usd");
            currency_usd.setFa_name("دلار");

            currency_uk.setId_user(sharedPreference.getToken_p());
            currency_uk.setId_currency(5);
            currency_uk.setType_currency("پوند انگلستان");
            currency_uk.setCurrency_sign("£");
            currency_uk.setIs_acceptfloat(1);
            currency_uk.setImg_currency("ic_england.png");
            currency_uk.setRef_name("gbp");
            currency_uk.setFa_name("پوند");

            currency_try.setId_user(sharedPreference.getToken_p());
            currency_try.setId_currency(6);
            currency_try.setType_currency("لیر ترکیه");
            currency_try.setCurrency_sign("₺");
            currency_try.setIs_acceptfloat(1);
            currency_try.setImg_currency("ic_turkey.png");
            currency_try.setRef_name("try");
            currency_try.setFa_name("لیر");

            dbInst.INSERT_Currency(currency_rial);
            dbInst.INSERT_Currency(currency_toman);
            dbInst.INSERT_Currency(currency_Htoman);
            dbInst.INSERT_Currency(currency_usd);
            dbInst.INSERT_Currency(currency_uk);
            dbInst.INSERT_Currency(currency_try);
        }

        // Read while the database is still open; the close comes right after.
        wallets = dbInst.SELECT_List_wallet(sharedPreference.getToken_p());
        dbInst.close();

        /////check click on transaction_layout ////////////////////////////////////////////////////////////////////////////////////////
        transactionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(contInst, Act_Show_Transaction.class);
                startActivity(intent);
            }
        });

        /////check click on budgetLayout ////////////////////////////////////////////////////////////////////////////////////////
        budgetLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(contInst, Act_Budget.class);
                startActivity(intent);
            }
        });

        // The current id_wallet goes to the picker, and request code 1 routes its answer back to
        // onActivityResult.
        walletClickLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(contInst, Dialog_Select_Wallet.class);
                intent.putExtra("id_wallet", id_wallet);
                startActivityForResult(intent, 1);
            }
        });

        // An empty Description hides the default chart label. Percent values make each slice's
        // value its share of the sum of entries, which MyValueFormatter then prints.
        Description des = new Description();
        des.setText("");
        pieChart.setDescription(des);
        pieChart.setRotationEnabled(true);
        pieChart.setUsePercentValues(true);
        pieChart.setHoleColor(Color.WHITE);
        pieChart.setBackgroundColor(Color.WHITE);
        pieChart.setEntryLabelColor(Color.WHITE);
        pieChart.setCenterTextColor(Color.WHITE);
        pieChart.setTransparentCircleColor(Color.WHITE);
        pieChart.setTransparentCircleAlpha(0);
        pieChart.setCenterText("");
        pieChart.setCenterTextSize(7);
        pieChart.setDrawEntryLabels(true);
        pieChart.getCenterTextRadiusPercent();
        pieChart.setEntryLabelTypeface(typeface);

        /////check click on pie_Chart ////////////////////////////////////////////////////////////////////////////////////////
        pieChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                Intent intent = new Intent(contInst, Act_Show_Transaction.class);
                startActivity(intent);
            }

            @Override
            public void onNothingSelected() {
                Intent intent = new Intent(contInst, Act_Show_Transaction.class);
                startActivity(intent);
            }
        });

        return rootView;
    }

    /**
     * Runs after onCreateView and each time the screen returns, so wallet or range changes made in
     * other screens show here. The order matters: id_wallet is read before set_data, which filters
     * its queries by it.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Helpers are rebuilt only if a field is null; otherwise the ones from onCreateView are
        // reused.
        if (sharedPreference == null) {
            sharedPreference = new ClsSharedPreference(contInst);
        }
        if (dbInst == null) {
            dbInst = new DbAdapter(contInst);
        }
        if (contInst == null) {
            contInst = getActivity();
        }

        id_wallet = sharedPreference.get_id_Wallet();
        // Redraws the wallet header and balance from preferences before the range totals are
        // loaded.
        set_walletvalue();
        set_data(sharedPreference.get_lastchart());


        // With SMS reading on, the first resume counts messages through runMethod behind a
        // progress dialog. Later resumes count the rows from SELECT_List_Sms_Bank(0) on the main
        // thread and store that count instead.
        if (sharedPreference.get_readsms()) {
            if(readSmsRuns == 0) {
                new runMethod().execute();
                readSmsRuns++;
            } else {
                dbInst.open();
                List arrayList = dbInst.SELECT_List_Sms_Bank(0);
                dbInst.close();

                sharedPreference.set_msg_count(arrayList.size());

                // With notifications on, notifi_person is started with action GONE after the new
                // count is stored, as runMethod also does.
                if (sharedPreference.get_notifi()) {
                    Intent intent = new Intent(contInst, notifi_person.class);
                    intent.setAction("GONE");
                    contInst.startService(intent);
                }

                msgNumberText.setText("" + arrayList.size());
                countText.setText("" + arrayList.size());

                // The message bar shows only when the count is above zero; an empty list hides it.
                if (arrayList.size() > 0) {
                    msgLayout.setVisibility(View.VISIBLE);
                } else {
                    msgLayout.setVisibility(View.GONE);
                }
            }
        } else {
            // SMS reading turned off hides the message bar whatever count was stored before.
            msgLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Formats MPAndroidChart slice values, which are percentages here because setUsePercentValues
     * is on.
     */
    public class MyValueFormatter implements IValueFormatter {

        private DecimalFormat mFormat;

        public MyValueFormatter() {
            mFormat = new DecimalFormat("###,###,###");
        }

        /**
         * Values below 1 print as empty, so tiny slices carry no label. Others are grouped with no
         * decimals and get a percent sign, so 33.4 prints as 33% and 0.8 prints nothing.
         */
        @Override
        public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
            if (value < 1) {
                return "";
            } else {
                return mFormat.format(value) + "%";
            }

        }
    }

    /**
     * Fills the wallet header from preferences without touching the balance. The background is
     * reset to bg_green_fab and then mutated, so the color from get_shape_color changes only this
     * view's copy and not other views sharing that drawable. Color.parseColor throws on a string
     * it cannot read.
     */
    public void initi() {
        walletName.setText(sharedPreference.getName_Wallet());
        id_wallet = sharedPreference.get_id_Wallet();
        walletIcon.setText("{" + sharedPreference.get_imgwallet() + "}");
        walletIcon.setCompoundDrawables(null, null, null, null);
        walletIcon.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_green_fab));

        GradientDrawable drawable = (GradientDrawable) walletIcon.getBackground();
        drawable.mutate();
        drawable.setColor(Color.parseColor(sharedPreference.get_shape_color()));
    }

    /**
     * Handles the wallet picker's answer only when the result is RESULT_OK. It copies the chosen
     * wallet's fields from the extras, where a missing int reads as 0. It then recomputes
     * price_wallet for the new id and tints the icon with Shape_color. Later range clicks query
     * this wallet, because set_data uses id_wallet.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 is the wallet picker started from walletClickLayout.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                id_wallet = data.getIntExtra("id_wallet", 0);
                name_wallet = data.getStringExtra("name_wallet");
                type_wallet = data.getStringExtra("type_wallet");
                img_wallet = data.getStringExtra("image_wallet");
                shapeColor = data.getStringExtra("Shape_color");
                id_currency = data.getIntExtra("id_currency", 0);
                id_type_wallet = data.getIntExtra("id_type_wallet", 0);

                walletName.setText("" + name_wallet);
                walletIcon.setText("{" + img_wallet + "}");

                dbInst.open();
                // Summing restarts from 0, so the new wallet's balance never adds onto the one
                // shown before.
                price_wallet = 0;
                List<Obj_Transaction> arrayList = new ArrayList<>();
                arrayList = dbInst.SELECT_PRICE_WALLET(sharedPreference.getToken_p(), id_wallet);
                for (int i = 0; i < arrayList.size(); i++) {
                    price_wallet += Double.parseDouble(arrayList.get(i).getPrice());
                }

                // The picker's currency id chooses the unit suffix, and only ids 2 and 3 set text
                // here; the balance is written as the plain double.
                if (id_currency == 2) {
                    walletPrice.setText(price_wallet + " تومان");
                } else if (id_currency == 3) {
                    walletPrice.setText(price_wallet + " هزار تومان");
                }
                dbInst.close();

                // Side drawables are cleared and the background is reset, then mutated before
                // tinting, for the same reason as in initi.
                walletIcon.setCompoundDrawables(null, null, null, null);
                walletIcon.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_green_fab));

                GradientDrawable drawable = (GradientDrawable) walletIcon.getBackground();
                drawable.mutate();
                drawable.setColor(Color.parseColor(shapeColor));
            }
        }
    }

    /////change button_selected ------------------------------------------------------------------------------------------------------------
    public void ChangeBtn(RelativeLayout selected_btn) {
        // Marks one range layout as selected: its text turns white on bg_month_clicked, while the
        // other two get white_e9e9e9 text on bg_month_notclicked. A layout other than these three
        // changes nothing. The SDK test uses setBackground from API 16 (JELLY_BEAN) and
        // setBackgroundResource below it.
        if (selected_btn == monthLayout) {

            monthText.setTextColor(getResources().getColor(R.color.white));
            weekText.setTextColor(getResources().getColor(R.color.white_e9e9e9));
            todayText.setTextColor(getResources().getColor(R.color.white_e9e9e9));

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                monthLayout.setBackground(getResources().getDrawable(R.drawable.bg_month_clicked));
            } else {
                monthLayout.setBackgroundResource(R.drawable.bg_month_clicked);
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                weekLayout.setBackground(getResources().getDrawable(R.drawable.bg_month_notclicked));
            } else {
                weekLayout.setBackgroundResource(R.drawable.bg_month_notclicked);
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                todayLayout.setBackground(getResources().getDrawable(R.drawable.bg_month_notclicked));
            } else {
                todayLayout.setBackgroundResource(R.drawable.bg_month_notclicked);
            }

        } else if (selected_btn == weekLayout) {
            monthText.setTextColor(getResources().getColor(R.color.white_e9e9e9));
            weekText.setTextColor(getResources().getColor(R.color.white));
            todayText.setTextColor(getResources().getColor(R.color.white_e9e9e9));

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                monthLayout.setBackground(getResources().getDrawable(R.drawable.bg_month_notclicked));
            } else {
                monthLayout.setBackgroundResource(R.drawable.bg_month_notclicked);
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                weekLayout.setBackground(getResources().getDrawable(R.drawable.bg_month_clicked));
            } else {
                weekLayout.setBackgroundResource(R.drawable.bg_month_clicked);
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                todayLayout.setBackground(getResources().getDrawable(R.drawable.bg_month_notclicked));
            } else {
                todayLayout.setBackgroundResource(R.drawable.bg_month_notclicked);
            }

        } else if (selected_btn == todayLayout) {
            monthText.setTextColor(getResources().getColor(R.color.white_e9e9e9));
            weekText.setTextColor(getResources().getColor(R.color.white_e9e9e9));
            todayText.setTextColor(getResources().getColor(R.color.white));

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                monthLayout.setBackground(getResources().getDrawable(R.drawable.bg_month_notclicked));
            } else {
                monthLayout.setBackgroundResource(R.drawable.bg_month_notclicked);
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                weekLayout.setBackground(getResources().getDrawable(R.drawable.bg_month_notclicked));
            } else {
                weekLayout.setBackgroundResource(R.drawable.bg_month_notclicked);
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                todayLayout.setBackground(getResources().getDrawable(R.drawable.bg_month_clicked));
            } else {
                todayLayout.setBackgroundResource(R.drawable.bg_month_clicked);
            }
        }
    }

    //// set pie_chart --------------------------------------------------------------------------------------
    private void percent_chart(double value, List<Obj_Transaction> arrayList) {

        // Builds both pies from one range's transactions; value is the positive cost total, which
        // set_data checks is above zero before calling. Only rows with type_account 2 count. A
        // sub-account is folded into its parent with one lookup, so a row on account 12 whose
        // parent is 4 is counted under 4 with the parent's name; the parent's own parent is not
        // followed.
        List<String> label_pie_entry = new ArrayList<>();
        List<Integer> pie_colors = new ArrayList<>();
        List<PieEntry> entries = new ArrayList<>();
        List<Integer> account_listId = new ArrayList<>();
        Obj_Account objAccount = new Obj_Account();
        List<Obj_Transaction> grouped = new ArrayList<>();
        AnimatedPieViewConfig config = new AnimatedPieViewConfig();

        // Stays open through both loops because SELECT_ACCOUNT_Single runs per row and per slice;
        // it is closed before the charts are drawn.
        dbInst.open();

        for (int i = 0; i < arrayList.size(); i++) {
            if (arrayList.get(i).getType_account() == 2) {
                objAccount = new Obj_Account();
                Obj_Transaction objTransaction = new Obj_Transaction();
                objAccount = dbInst.SELECT_ACCOUNT_Single(arrayList.get(i).getId_account());
                if (objAccount.getId_parent() == 0) {
                    objTransaction.setId_account(arrayList.get(i).getId_account());
                    objTransaction.setName_account(arrayList.get(i).getName_account());
                } else {
                    objTransaction.setId_account(objAccount.getId_parent());
                    objAccount = dbInst.SELECT_ACCOUNT_Single(objAccount.getId_parent());
                    objTransaction.setName_account(objAccount.getName_account());
                }
                objTransaction.setPrice(arrayList.get(i).getPrice());
                grouped.add(objTransaction);
            }
        }

        // Groups by account id: the first row seen for an id records it and sums every row with
        // that id, negating each price so costs turn positive; later rows for the same id are
        // skipped. For example, rows for account 4 at -100 and -150 give result 250.
        for (int l = 0; l < grouped.size(); l++) {
            double result = 0;
            if (account_listId.size() == 0 || !contains(account_listId, grouped.get(l).getId_account())) {
                account_listId.add(grouped.get(l).getId_account());
                for (int m = 0; m < grouped.size(); m++) {
                    if (grouped.get(l).getId_account() == grouped.get(m).getId_account()) {
                        result += ((-1) * (Double.parseDouble(grouped.get(m).getPrice())));
                    }
                }

                objAccount = dbInst.SELECT_ACCOUNT_Single(grouped.get(l).getId_account());
                // Slice value is whole percent: result is the category's cost made positive,
                // value is the total cost. For example result 250 of value 1000 gives 25; the
                // division keeps the fraction of value and the percentage is then cut to long.
                long percent = (long) (result * 100 / value);
                // Entries, colors and labels are appended together, one per account, so index i in
                // each list is the same account; the legend loop below depends on that alignment.
                PieEntry pieEntry = new PieEntry(percent);
                pie_colors.add(Color.parseColor(objAccount.getShape_color()));
                entries.add(pieEntry);
                label_pie_entry.add(grouped.get(l).getName_account());

                // The account icon is drawn into an IconTextView. It is measured with no size
                // limit, laid out at that size and captured from its drawing cache, giving
                // AnimatedPieView a bitmap to use as the slice label.
                TextView iconText = new IconTextView(contInst);
                iconText.setText("{" + objAccount.getImg_account() + "}");
                iconText.setTextColor(Color.parseColor(objAccount.getShape_color()));

                iconText.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                iconText.layout(0, 0, iconText.getMeasuredWidth(), iconText.getMeasuredHeight());
                iconText.buildDrawingCache();
                Bitmap bmp = iconText.getDrawingCache();

                // grouped.size() counts transaction rows, not accounts. With more than seven rows,
                // only slices above 5 percent enter the animated pie; otherwise any slice above 0
                // does. The MPAndroidChart pie gets every account either way.
                if (grouped.size() > 7) {
                    if (percent > 5) {
                        SimplePieInfo pie1 = new SimplePieInfo();
                        pie1.setLabel(bmp);
                        pie1.setValue(percent);
                        pie1.setDesc(grouped.get(l).getName_account() + " " + percent + "%");
                        pie1.setColor(Color.parseColor(objAccount.getShape_color()));

                        // Each call adds pie1 to the one shared config, so slices build up in it;
                        // the other settings are simply set again with the same values.
                        config.startAngle(1)
                                .addData(pie1)
                                .drawText(true)
                                .duration(2000)
                                .textSize(25)
                                .autoSize(true)
                                .selectListener(new OnPieSelectListener<IPieInfo>() {
                                    @Override
                                    public void onSelectPie(@NonNull IPieInfo pieInfo, boolean isFloatUp) {
                                        // Selecting a slice opens the transaction list, as the
                                        // MPAndroidChart listener does.
                                        Intent intent = new Intent(contInst, Act_Show_Transaction.class);
                                        startActivity(intent);
                                    }
                                })
                                .setOnPieSelectListener(new OnPieSelectListener<IPieInfo>() {
                                    @Override
                                    public void onSelectPie(@NonNull IPieInfo pieInfo, boolean isFloatUp) {
                                        Intent intent = new Intent(contInst, Act_Show_Transaction.class);
                                        startActivity(intent);
                                    }
                                })
                                .focusAlphaType(16)
                                .textGravity(35)
                                .canTouch(true)
                                .interpolator(new DecelerateInterpolator());
                    }
                } else {
                    if (percent > 0) {
                        SimplePieInfo pie1 = new SimplePieInfo();
                        pie1.setLabel(bmp);
                        pie1.setValue(percent);
                        pie1.setDesc(grouped.get(l).getName_account() + " " + percent + "%");
                        pie1.setColor(Color.parseColor(objAccount.getShape_color()));

                        // Same setup as above for smaller lists, but starting at angle 0 with pie
                        // animation on.
                        config.startAngle(0)
                                .addData(pie1)
                                .drawText(true)
                                .duration(2000)
                                .textSize(25)
                                .autoSize(true)
                                .selectListener(new OnPieSelectListener<IPieInfo>() {
                                    @Override
                                    public void onSelectPie(@NonNull IPieInfo pieInfo, boolean isFloatUp) {

                                        Intent intent = new Intent(contInst, Act_Show_Transaction.class);
                                        startActivity(intent);
                                    }
                                })
                                .animatePie(true)
                                .focusAlphaType(16)
                                .textGravity(35)
                                .canTouch(true)
                                .interpolator(new DecelerateInterpolator());
                    }
                }
            }
        }

        dbInst.close();

        // Slice gap, value text and colors for MPAndroidChart; the cast holds because pie_colors
        // was created as an ArrayList.
        PieDataSet pieDataSet = new PieDataSet(entries, "");
        pieDataSet.setSliceSpace(5f);
        pieDataSet.setValueTextSize(12f);
        pieDataSet.setValueTypeface(typeface);
        pieDataSet.setValueFormatter(new MyValueFormatter());
        pieDataSet.setValueTextColor(Color.WHITE);
        pieDataSet.setColors((ArrayList<Integer>) pie_colors);

        // A custom legend pairs each account's color with its name, using the aligned lists built
        // above.
        List<LegendEntry> legendEntries = new ArrayList<>();
        for (int i = 0; i < label_pie_entry.size(); i++) {
            LegendEntry entry = new LegendEntry();
            entry.formColor = pie_colors.get(i);
            entry.label = label_pie_entry.get(i);
            legendEntries.add(entry);
        }
        Legend legend = pieChart.getLegend();
        legend.setForm(Legend.LegendForm.CIRCLE);
        legend.setPosition(Legend.LegendPosition.RIGHT_OF_CHART);
        legend.setEnabled(true);
        legend.setCustom(legendEntries);

        // Animation is set before setData, and invalidate makes the chart redraw with the new
        // data.
        pieChart.animateXY(3000, 3000);

        PieData pieData = new PieData(pieDataSet);
        pieChart.setData(pieData);
        pieChart.invalidate();

        // The config now holds every slice kept by the filters above, and start plays the
        // animation with them.
        mAnimatedPieView.applyConfig(config);
        mAnimatedPieView.start();
    }

    /**
     * Linear scan; each Integer is unboxed before the == test, so ids compare by value and not by
     * object identity.
     */
    public boolean contains(List<Integer> list, int account_id) {
        for (Integer id : list) {
            if (id == account_id) return true;
        }
        return false;
    }

    /////color string (with or without '#') to color int, black when empty -----------------------------------
    private int getColor(String color) {
        if (TextUtils.isEmpty(color)) {
            return Color.BLACK;
        }
        // For example "ff0000" becomes "#ff0000", while "#00ff00" is passed on as it is.
        return Color.parseColor(color.startsWith("#") ? color : "#" + color);
    }

    /**
     * Returns true when any running service reported by ActivityManager has the same class name as
     * serviceClass, and false when none does.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) contInst.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /////resource to bitmap -----------------------------------------------------------------------
    private Bitmap resourceToBitmap(int resource) {
        // A BitmapDrawable hands back its own bitmap. Any other drawable is painted onto a new
        // bitmap of its intrinsic size, using ARGB_8888 unless the drawable reports itself opaque,
        // in which case RGB_565 drops the alpha channel.
        Drawable resourceDraw = getResources().getDrawable(resource);
        if (resourceDraw instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) resourceDraw;
            return bitmapDrawable.getBitmap();
        }

        int width = resourceDraw.getIntrinsicWidth();
        int height = resourceDraw.getIntrinsicHeight();
        Bitmap bitmap = Bitmap.createBitmap(width, height,
                resourceDraw.getOpacity() != PixelFormat.OPAQUE ?
                        Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        resourceDraw.setBounds(0, 0, width, height);
        resourceDraw.draw(canvas);

        return bitmap;

    }

    /**
     * Counts bank SMS off the main thread. onPreExecute shows a progress dialog on the UI thread,
     * doInBackground calls Sms_Bank.getcount_message and stores the count, and onPostExecute
     * closes the dialog and shows the count. The private constructor can still be called from
     * onResume because the class is nested in this fragment.
     */
    public class runMethod extends AsyncTask<Void, Void, Void> {
        private runMethod() {
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            mProgress = new ProgressDialog(contInst);
            mProgress.setTitle("لطفا منتظر بمانید");
            mProgress.setMessage("درحال خواندن پیامک های بانکی...");
            if (mProgress != null)
                mProgress.show();
        }

        @Override
        public Void doInBackground(Void... params) {
            // msgCount carries the result to onPostExecute, and the same count is saved to
            // preferences for other readers.
            msgCount = smsBank.getcount_message();
            sharedPreference.set_msg_count(msgCount);

            // The service start uses contInst from the background thread; with notifications on it
            // is sent action GONE, as in onResume.
            if (sharedPreference.get_notifi()) {
                Intent intent = new Intent(contInst, notifi_person.class);
                intent.setAction("GONE");
                contInst.startService(intent);
            }

            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            // The dialog is dismissed before the count texts and bar visibility are updated on the
            // UI thread.
            if (mProgress != null) {
                mProgress.dismiss();
            }

            msgNumberText.setText("" + msgCount);
            countText.setText("" + msgCount);

            if (msgCount > 0) {
                msgLayout.setVisibility(View.VISIBLE);
            } else {
                msgLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Loads one range's transactions for id_wallet and fills the cost, receive and total texts.
     * Rows with type_account 1 add to receive, except those tagged init_bank; every other row adds
     * to cost. Costs are summed as stored and then negated, so rows of -200 and -300 give
     * price_cost 500, and with receive 800 the total is 300.
     */
    private void set_data(String range) {

        // Reset so repeated range clicks never carry sums over from the last call.
        price_cost = 0;
        price_receive = 0;
        price_total = 0;

        if (range.equals("today")) {
            dbInst.open();
            transactions = dbInst.SELECT_List_transaction_cost_receive(sharedPreference.getToken_p(), todayTimestamp, id_wallet);
            dbInst.close();

            for (int k = 0; k < transactions.size(); k++) {
                if (transactions.get(k).getType_account() == 1) {
                    if (!transactions.get(k).getTag().equals("init_bank")) {
                        price_receive += Double.parseDouble(transactions.get(k).getPrice());
                    }
                } else {
                    price_cost += Double.parseDouble(transactions.get(k).getPrice());
                }
            }

            price_cost = (-1) * price_cost;
            price_total = price_receive - price_cost;

            // The chart area shows only when there is some cost. With none, the empty layout
            // replaces it and percent_chart is not called, so its division by the cost total never
            // sees zero.
            if (price_cost > 0) {
                bottomLayout.setVisibility(View.VISIBLE);
                emptyLayout.setVisibility(View.GONE);
                percent_chart(price_cost, transactions);
            } else {
                bottomLayout.setVisibility(View.GONE);
                emptyLayout.setVisibility(View.VISIBLE);
            }

            // Currency ids 1, 2 and 3 all format the same way: the money format of the absolute
            // value, with " - " in front when the total is negative, so -300 shows as " - "
            // followed by the formatted 300. Other ids leave the texts as they were.
            if (sharedPreference.get_id_cuurency() == 1) {
                costText.setText("" + number_aln.GetMoneyFormat(price_cost + ""));
                receiveText.setText("" + number_aln.GetMoneyFormat(price_receive + ""));
                if (price_total >= 0)
                    totalText.setText("" + number_aln.GetMoneyFormat(price_total + ""));
                else
                    totalText.setText(" - " + number_aln.GetMoneyFormat((-1) * price_total + ""));
            } else if (sharedPreference.get_id_cuurency() == 2) {
                costText.setText("" + number_aln.GetMoneyFormat(price_cost + ""));
                receiveText.setText("" + number_aln.GetMoneyFormat(price_receive + ""));
                if (price_total >= 0)
                    totalText.setText("" + number_aln.GetMoneyFormat(price_total + ""));
                else
                    totalText.setText(" - " + number_aln.GetMoneyFormat((-1) * price_total + ""));
            } else if (sharedPreference.get_id_cuurency() == 3) {
                costText.setText("" + number_aln.GetMoneyFormat(price_cost + ""));
                receiveText.setText("" + number_aln.GetMoneyFormat(price_receive + ""));
                if (price_total >= 0)
                    totalText.setText("" + number_aln.GetMoneyFormat(price_total + ""));
                else
                    totalText.setText(" - " + number_aln.GetMoneyFormat((-1) * price_total + ""));
            }

        }  else {
            dbInst.open();

            if (range.equals("first_week")) {

                // The week range uses the bounds computed once in onCreateView.
                transactions = dbInst.SELECT_List_transaction_betweendate_price(sharedPreference.getToken_p(), id_wallet, firstWeekTimestamp, lastWeekTimestamp);

            } else if (range.equals("first_month")) {

                PersianCalendar persianCalendar = new PersianCalendar();
                ShamsiCalleder shamsiCalleder = new ShamsiCalleder();

                // The current Solar Hijri year and month come from ShamsiCalleder; months 1 to 6
                // get 31 days and the rest 30. So month 3 spans day 1 to 31 and month 8 day 1 to
                // 30.
                String current_year = shamsiCalleder.year() + "";
                String current_month = shamsiCalleder.month() + "";
                String month_days = "30";

                if (shamsiCalleder.month() <= 6) {
                    month_days = "31";
                }

                // Both month ends are turned into Gregorian dates by Global.get_milady_date and
                // then into timestamps, which the between-date query uses as its bounds.
                String first_milady_monthday = Global.get_milady_date(current_year, current_month, "1");
                String last_milady_monthday = Global.get_milady_date(current_year, current_month, month_days);
                String first_timestamp_monthday = Global.get_timestamp_date(first_milady_monthday);
                String last_timestamp_monthday = Global.get_timestamp_date(last_milady_monthday);

                transactions = dbInst.SELECT_List_transaction_betweendate_price(sharedPreference.getToken_p(), id_wallet, first_timestamp_monthday, last_timestamp_monthday);
            }
            // Closed right after the query so the sums below work on the list in memory.
            dbInst.close();

            // Same split as the today branch: type_account 1 is receive unless tagged init_bank,
            // and everything else is cost.
            for (int k = 0; k < transactions.size(); k++) {
                if (transactions.get(k).getType_account() == 1) {
                    if (!transactions.get(k).getTag().equals("init_bank")) {
                        price_receive += Double.parseDouble(transactions.get(k).getPrice());
                    }
                } else {
                    price_cost += Double.parseDouble(transactions.get(k).getPrice());
                }
            }

            price_cost = (-1) * price_cost;
            price_total = price_receive - price_cost;

            // As in the today branch, the chart is drawn only with a positive cost total.
            if (price_cost > 0) {
                bottomLayout.setVisibility(View.VISIBLE);
                emptyLayout.setVisibility(View.GONE);
                percent_chart(price_cost, transactions);
            } else {
                bottomLayout.setVisibility(View.GONE);
                emptyLayout.setVisibility(View.VISIBLE);
            }

            // Same display rules as the today branch: ids 1 to 3 format alike, and a negative
            // total gets a leading " - ".
            if (sharedPreference.get_id_cuurency() == 1) {
                costText.setText("" + number_aln.GetMoneyFormat(price_cost + ""));
                receiveText.setText("" + number_aln.GetMoneyFormat(price_receive + ""));
                if (price_total >= 0)
                    totalText.setText("" + number_aln.GetMoneyFormat(price_total + ""));
                else
                    totalText.setText(" - " + number_aln.GetMoneyFormat((-1) * price_total + ""));
            } else if (sharedPreference.get_id_cuurency() == 2) {
                costText.setText("" + number_aln.GetMoneyFormat(price_cost + ""));
                receiveText.setText("" + number_aln.GetMoneyFormat(price_receive + ""));
                if (price_total >= 0)
                    totalText.setText("" + number_aln.GetMoneyFormat(price_total + ""));
                else
                    totalText.setText(" - " + number_aln.GetMoneyFormat((-1) * price_total + ""));
            } else if (sharedPreference.get_id_cuurency() == 3) {
                costText.setText("" + number_aln.GetMoneyFormat(price_cost + ""));
                receiveText.setText("" + number_aln.GetMoneyFormat(price_receive + ""));
                if (price_total >= 0)
                    totalText.setText("" + number_aln.GetMoneyFormat(price_total + ""));
                else
                    totalText.setText(" - " + number_aln.GetMoneyFormat((-1) * price_total + ""));
            }
        }

    }

    /**
     * Refreshes the wallet header from preferences and sets the balance to the sum of every price
     * SELECT_PRICE_WALLET returns for the stored wallet id. The database is closed before summing,
     * since the list is already in memory.
     */
    private void set_walletvalue() {
        walletName.setText(sharedPreference.getName_Wallet());
        walletIcon.setText("{" + sharedPreference.get_imgwallet() + "}");
        walletIcon.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_green_fab));

        // Mutated before tinting, so only this view's copy of bg_green_fab takes the wallet color.
        GradientDrawable drawable = (GradientDrawable) walletIcon.getBackground();
        drawable.mutate();
        drawable.setColor(Color.parseColor(sharedPreference.get_shape_color()));
        price_wallet = 0;
        dbInst.open();

        List<Obj_Transaction> arrayList = new ArrayList<>();
        arrayList = dbInst.SELECT_PRICE_WALLET(sharedPreference.getToken_p(), sharedPreference.get_id_Wallet());
        dbInst.close();
        for (int i = 0; i < arrayList.size(); i++) {
            price_wallet += Double.parseDouble(arrayList.get(i).getPrice());
        }

        // For a negative balance the sign comes after the amount: -1500 shows the formatted 1500,
        // then "-" and the unit. Currency ids outside 1 to 3 leave walletPrice unchanged.
        if (sharedPreference.get_id_cuurency() == 1) {
            if (price_wallet >= 0) {
                walletPrice.setText(number_aln.GetMoneyFormat(price_wallet + "") + " ریال");
            } else {
                walletPrice.setText(number_aln.GetMoneyFormat((-1) * price_wallet + "") + "- ریال");
            }
        } else if (sharedPreference.get_id_cuurency() == 2) {
            if (price_wallet >= 0) {
                walletPrice.setText(number_aln.GetMoneyFormat(price_wallet + "") + " تومان");
            } else {
                walletPrice.setText(number_aln.GetMoneyFormat((-1) * price_wallet + "") + "- تومان");
            }
        } else if (sharedPreference.get_id_cuurency() == 3) {
            if (price_wallet >= 0) {
                walletPrice.setText(number_aln.GetMoneyFormat(price_wallet + "") + " هزار تومان");
            } else {
                walletPrice.setText(number_aln.GetMoneyFormat((-1) * price_wallet + "") + "- هزار تومان");
            }
        }
    }

    /**
     * Sizes from the value Global.getSizeScreen returns: the animated pie is that wide (times 3
     * over 3) and three quarters of it high, and the wallet icon is an eighth of it on each side.
     * With 1080 this gives 1080 by 810 and a 135 by 135 icon, since integer division drops any
     * remainder.
     */
    @SuppressWarnings("deprecation")
    public void setsize() {
        ViewGroup.LayoutParams params = mAnimatedPieView.getLayoutParams();
        params.width = (Global.getSizeScreen(contInst) * (3)) / (3);
        params.height = (Global.getSizeScreen(contInst) * (3)) / (4);
        mAnimatedPieView.setLayoutParams(params);

        // The icon's params are rewritten in place and set back, so the new width and height take
        // effect on the next layout pass.
        ViewGroup.LayoutParams lp_icon = walletIcon.getLayoutParams();
        lp_icon.width = (Global.getSizeScreen(contInst)) / (8);
        lp_icon.height = (Global.getSizeScreen(contInst)) / (8);
        walletIcon.setLayoutParams(lp_icon);
    }
}
