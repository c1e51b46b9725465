/*
 * Records or edits a single income or expense row. onCreate fills in defaults first (the wallet
 * from preferences, today's Shamsi date, the current time), then lets setEditData or setSmsData
 * overwrite them. The three picker activities report back through onActivityResult into
 * setAccount, setSource and the people fields. These fields, together with year/month/day,
 * miladyDate and selectedTime, are the state that register reads after validate passes. register
 * then inserts or updates the row through DbAdapter, marks a source SMS as converted, hides the
 * home bottom sheets and finishes.
 */
package aln.team.fenix.personal_acountant;

import aln.team.fenix.personal_acountant.component.ClsSharedPreference;
import aln.team.fenix.personal_acountant.component.Global;
import aln.team.fenix.personal_acountant.component.Number_Formater_Aln;
import aln.team.fenix.personal_acountant.component.ShamsiCalleder;
import aln.team.fenix.personal_acountant.dataBase.DbAdapter;
import aln.team.fenix.personal_acountant.frg.Frg_Home_Personal;
import aln.team.fenix.personal_acountant.ser.Obj_Account;
import aln.team.fenix.personal_acountant.ser.Obj_Bank;
import aln.team.fenix.personal_acountant.ser.Obj_People;
import aln.team.fenix.personal_acountant.ser.Obj_Sms_Bank;
import aln.team.fenix.personal_acountant.ser.Obj_Transaction;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.snackbar.Snackbar;
import com.joanzapata.iconify.widget.IconTextView;
import com.mohamadamin.persianmaterialdatetimepicker.date.DatePickerDialog;
import com.mohamadamin.persianmaterialdatetimepicker.time.RadialPickerLayout;
import com.mohamadamin.persianmaterialdatetimepicker.time.TimePickerDialog;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Records an expense (type_id_group 2, stored negative) or an income (1, stored positive) in the
 * current wallet, or edits one ("type_click" = "edit" with "id_transaction"). An "obj_sms_bank"
 * extra prefills amount, source and date from a bank SMS, which is marked converted on save.
 */
public class Act_Add_Transaction extends AppCompatActivity implements TimePickerDialog.OnTimeSetListener,
        DatePickerDialog.OnDateSetListener {

    /**
     * Request codes that tell onActivityResult which of the three pickers answered.
     */
    private static final int REQUEST_ACCOUNT = 1;
    private static final int REQUEST_SOURCE = 2;
    private static final int REQUEST_PEOPLE = 3;

    public Context context;
    private DbAdapter dbInst;
    public ClsSharedPreference preference;

    public ImageView backImage;
    public ImageView sourceImage;
    public TextView titleText;
    public TextView groupText;
    public IconTextView groupIcon;
    public TextView sourceText;
    public TextView peopleText;
    public TextView dateText;
    public TextView timeText;
    public TextView registerText;
    public RelativeLayout groupLayout;
    public RelativeLayout sourceLayout;
    public RelativeLayout peopleLayout;
    public LinearLayout dateLayout;
    public LinearLayout timeLayout;
    public EditText priceEdit;
    public EditText commentEdit;

    public String clickType;
    public int typeGroupId;
    public Obj_Sms_Bank smsBank;
    public Obj_Transaction transaction;
    /**
     * Zero means nothing is chosen yet; validate refuses to save while accountId or bankId is 0.
     */
    public int walletId, accountId, bankId;
    public String walletName, accountName, accountImage, bankName;
    /**
     * Passed to the people picker to preselect the current choice, and stored comma-joined by
     * register.
     */
    public ArrayList<Integer> peopleIds = new ArrayList<>();
    /**
     * Names joined with "-"; the screen shows them with a Persian comma instead.
     */
    public String peopleNames = "";
    /**
     * year, month and day are Shamsi parts as strings, with month counted from 1. miladyDate is
     * derived from them by setDate. selectedTime has the form "H:mm".
     */
    public String year, month, day, miladyDate, selectedTime;

    @Override
    public void attachBaseContext(Context newBase) {
        // The base context is wrapped with ViewPump before the activity uses it.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        // Plays the scale animation after the activity closes.
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_transaction);
        context = this;
        // setStatusBarColor and the system-bar flag exist only from API 21, so older devices keep
        // the default bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.green_007991));
        }
        dbInst = new DbAdapter(context);
        preference = new ClsSharedPreference(context);
        clickType = getIntent().getStringExtra("type_click");
        // A missing extra defaults to 2, so the screen then records an expense.
        typeGroupId = getIntent().getIntExtra("type_id_group", 2);
        smsBank = (Obj_Sms_Bank) getIntent().getSerializableExtra("obj_sms_bank");

        backImage = findViewById(R.id.ivBack);
        titleText = findViewById(R.id.tv_title);
        priceEdit = findViewById(R.id.edt_price);
        groupLayout = findViewById(R.id.rlgroup);
        groupIcon = findViewById(R.id.tv_icon);
        groupText = findViewById(R.id.tvgroup);
        sourceLayout = findViewById(R.id.rlsource);
        sourceImage = findViewById(R.id.ivsource);
        sourceText = findViewById(R.id.tvsource);
        peopleLayout = findViewById(R.id.rl_people);
        peopleText = findViewById(R.id.tv_people);
        dateLayout = findViewById(R.id.lldate);
        dateText = findViewById(R.id.tvDate);
        timeLayout = findViewById(R.id.lltime);
        timeText = findViewById(R.id.tvtime);
        commentEdit = findViewById(R.id.edt_comment);
        registerText = findViewById(R.id.tvregistration);

        // Digits-only keyboard. PriceWatcher adds thousands commas, which getAmount strips again.
        priceEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
        priceEdit.addTextChangedListener(new PriceWatcher(priceEdit));
        groupText.setText("انتخاب دسته بندی");
        sourceText.setText("انتخاب منبع");
        peopleText.setText("انتخاب افراد");

        // The wallet comes from preferences here; setEditData replaces it with the edited row's
        // own wallet.
        walletId = preference.get_id_Wallet();
        walletName = preference.getName_Wallet();
        ShamsiCalleder today = new ShamsiCalleder();
        // Today is set first so that setEditData or setSmsData can overwrite it. It also
        // guarantees that year, month and day are non-null when the date picker parses them.
        setDate("" + today.year(), "" + today.month(), "" + today.day());
        selectedTime = Global.get_day_time("time");

        // Anything other than "edit", including a missing extra, means a new transaction.
        boolean edit = "edit".equals(clickType);
        if (edit) {
            setEditData();
        } else {
            // The default source is applied first; setSmsData may then replace it with the source
            // matching the SMS's bank.
            setDefaultSource();
            if (smsBank != null) {
                setSmsData();
            }
        }
        // Shown only after both branches, because setEditData and setSmsData can change
        // selectedTime.
        timeText.setText(selectedTime);
        // Type 2 gets the expense titles; every other value gets the income titles.
        if (typeGroupId == 2) {
            titleText.setText(edit ? "ویرایش هزینه" : "ثبت هزینه");
        } else {
            titleText.setText(edit ? "ویرایش درآمد" : "ثبت درآمد");
        }

        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        groupLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker is filtered by type and wallet, and answers with id_account, name,
                // image and Shape_color.
                Intent intent = new Intent(context, Act_Select_Account_Group.class);
                intent.putExtra("type_id_group", typeGroupId);
                intent.putExtra("id_wallet", walletId);
                intent.putExtra("account", "all");
                startActivityForResult(intent, REQUEST_ACCOUNT);
            }
        });
        sourceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, Act_Select_Sources.class);
                intent.putExtra("id_wallet", walletId);
                startActivityForResult(intent, REQUEST_SOURCE);
            }
        });
        peopleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, Act_People_Select.class);
                // The current selection goes along so the picker can preselect it.
                intent.putIntegerArrayListExtra("id_people", peopleIds);
                startActivityForResult(intent, REQUEST_PEOPLE);
            }
        });
        dateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker's month is zero-based.
                DatePickerDialog picker = DatePickerDialog.newInstance(Act_Add_Transaction.this,
                        Integer.parseInt(year), Integer.parseInt(month) - 1, Integer.parseInt(day));
                picker.show(getFragmentManager(), "Datepickerdialog");
            }
        });
        timeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens at 0:00 in 24-hour mode, not at the time already chosen.
                TimePickerDialog picker = TimePickerDialog.newInstance(Act_Add_Transaction.this, 0, 0, true);
                picker.show(getFragmentManager(), "Timepickerdialog");
            }
        });
        registerText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (validate()) {
                    register();
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, or one returning no data, leaves the previous choice in place.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_ACCOUNT) {
            setAccount(data.getIntExtra("id_account", 0), data.getStringExtra("name"),
                    data.getStringExtra("image"), data.getStringExtra("Shape_color"));
        } else if (requestCode == REQUEST_SOURCE) {
            // A missing type_bank counts as 1, which selects the bank/ image folder in setSource.
            setSource(data.getIntExtra("id", 0), data.getStringExtra("name_bank"),
                    data.getIntExtra("type_bank", 1), data.getStringExtra("image"));
        } else if (requestCode == REQUEST_PEOPLE) {
            List<Obj_People> people = (List<Obj_People>) data.getSerializableExtra("data");
            // The list is replaced rather than extended, because the picker returns the whole
            // selection; an empty result brings back the placeholder text.
            peopleIds = new ArrayList<>();
            List<String> names = new ArrayList<>();
            if (people != null) {
                for (Obj_People person : people) {
                    peopleIds.add(person.getId_people());
                    names.add(person.getName_people());
                }
            }
            peopleNames = joinText(names, "-");
            // For example, people A and B give peopleNames "A-B", which is shown as "A، B".
            peopleText.setText(peopleNames.isEmpty() ? "انتخاب افراد" : peopleNames.replace("-", "، "));
        }
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth, String shamsi) {
        // The picker's month is zero-based, so index 0 is stored as month "1".
        setDate("" + year, "" + (monthOfYear + 1), "" + dayOfMonth);
        // Puts the picker's own text in front of the numeric date that setDate just wrote.
        dateText.setText(shamsi + " " + dateText.getText());
    }

    @Override
    public void onTimeSet(RadialPickerLayout view, int hourOfDay, int minute) {
        // Minutes are padded to two digits and hours are not: 9:05 and 14:30.
        selectedTime = hourOfDay + ":" + (minute < 10 ? "0" + minute : String.valueOf(minute));
        timeText.setText(selectedTime);
    }

    /**
     * Keeps the Shamsi date parts and their Gregorian date, which gives the stored timestamp.
     */
    private void setDate(String year, String month, String day) {
        this.year = year;
        this.month = month;
        this.day = day;
        // The Gregorian date is kept alongside the Shamsi parts; register turns it into the stored
        // timestamp.
        miladyDate = Global.get_milady_date(year, month, day);
        // Uses the same "y / m / d" form that register stores, and setEditData splits it on "/"
        // and trims, so a saved date reads back intact.
        dateText.setText(year + " / " + month + " / " + day);
    }

    private void setAccount(int id, String name, String image, String color) {
        accountId = id;
        accountName = name;
        accountImage = image;
        groupText.setText("" + name);
        // Iconify draws the icon whose name appears inside the braces.
        groupIcon.setText("{" + image + "}");
        setShapeColor(groupIcon, color);
    }

    private void setSource(int id, String name, int type, String image) {
        bankId = id;
        bankName = name;
        sourceText.setText("" + name);
        // Type 1 loads the image from the bank/ asset folder; any other type loads it from money/.
        Glide.with(context)
                .load("file:///android_asset/img/" + (type == 1 ? "bank/" : "money/") + image)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_placeholder)
                .dontAnimate()
                .into(sourceImage);
    }

    /**
     * Colours the round bg_green_fab background of an icon view; a missing colour keeps it green.
     */
    public static void setShapeColor(TextView view, String color) {
        // A fresh background is set on each call, and mutate() lets the colour change apply to
        // this view only, not to other views using the same drawable.
        view.setBackgroundDrawable(view.getResources().getDrawable(R.drawable.bg_green_fab));
        GradientDrawable drawable = (GradientDrawable) view.getBackground();
        drawable.mutate();
        if (color != null && !color.isEmpty()) {
            drawable.setColor(Color.parseColor(color));
        }
    }

    /**
     * The wallet's default source is chosen until the user picks another.
     */
    private void setDefaultSource() {
        // The database is opened just for this one query and closed before the loop.
        dbInst.open();
        List<Obj_Bank> banks = dbInst.SELECT_List_Bank(preference.getToken_p(), walletId);
        dbInst.close();
        // The loop does not stop at the first match, so if several sources are marked default the
        // last one wins.
        for (Obj_Bank bank : banks) {
            if (bank.getIs_default() == 1) {
                setSource(bank.getId_bank(), bank.getName_bank(), bank.getType_bank(), bank.getImg_bank());
            }
        }
    }

    /**
     * Amount, date and time of the SMS, and the user's source of the SMS's bank.
     */
    private void setSmsData() {
        // The raw amount is set as text, and PriceWatcher then groups it.
        priceEdit.setText(smsBank.getPrice());
        List<Obj_Bank> sources = new Sms_Bank(context).myRecource(smsBank);
        // The first source returned is used; an empty list keeps the default source.
        if (sources.size() > 0) {
            Obj_Bank bank = sources.get(0);
            setSource(bank.getId_bank(), bank.getName_bank(), bank.getType_bank(), bank.getImg_bank());
        }
        try {
            // create_at is read as epoch milliseconds. A non-numeric or null value throws
            // NumberFormatException and leaves today's date and time.
            Date date = new Date(Long.parseLong(smsBank.getCreate_at()));
            ShamsiCalleder shamsi = new ShamsiCalleder();
            setDate("" + shamsi.solar_year(date), "" + shamsi.solar_month(date), "" + shamsi.solar_day(date));
            // The same "H:mm" form that onTimeSet produces.
            selectedTime = new SimpleDateFormat("H:mm", Locale.US).format(date);
        } catch (NumberFormatException e) {
            // no SMS time: today stays selected
        }
    }

    /**
     * Loads the transaction being edited; it keeps its own wallet.
     */
    private void setEditData() {
        dbInst.open();
        // A missing id_transaction is passed as 0.
        transaction = dbInst.SELECT_Transactions(getIntent().getIntExtra("id_transaction", 0));
        Obj_Account account = dbInst.SELECT_ACCOUNT_Single(transaction.getId_account());
        Obj_Bank bank = dbInst.SELECT_Bank_Single(preference.getToken_p(), transaction.getId_bank());
        dbInst.close();

        // Keeping the row's own wallet makes the update write it back unchanged, even if another
        // wallet is current.
        walletId = transaction.getId_wallet();
        walletName = transaction.getName_wallet();
        setAccount(transaction.getId_account(), transaction.getName_account(), transaction.getImg_account(), account.getShape_color());
        if (transaction.getId_bank() != 0) {
            // A row with id_bank 0 leaves bankId at 0, so validate asks for a source before
            // saving.
            setSource(transaction.getId_bank(), transaction.getName_bank(), bank.getType_bank(), bank.getImg_bank());
        }
        if (transaction.getPrice() != null) {
            // Expenses are stored negative, so the sign is dropped and trailing zeros are removed:
            // "-1200.00" shows as "1200".
            priceEdit.setText(new BigDecimal(transaction.getPrice()).abs().stripTrailingZeros().toPlainString());
        }
        if (transaction.getId_peoples() != null && !transaction.getId_peoples().isEmpty()) {
            for (String id : transaction.getId_peoples().split(",")) {
                // A stored value like "3, 7" gives the ids 3 and 7.
                peopleIds.add(Integer.parseInt(id.trim()));
            }
            peopleNames = transaction.getName_peoples() == null ? "" : transaction.getName_peoples();
            peopleText.setText(peopleNames.replace("-", "، "));
        }
        if (transaction.getShamsi_date() != null) {
            String[] parts = transaction.getShamsi_date().split("/");
            // Any date that does not split into three parts keeps today.
            if (parts.length == 3) {
                setDate(parts[0].trim(), parts[1].trim(), parts[2].trim());
            }
        }
        if (transaction.getTime_transaction() != null) {
            selectedTime = transaction.getTime_transaction();
        }
        commentEdit.setText(transaction.getNote());
    }

    /**
     * The amount typed, or null when it is empty or zero.
     */
    private BigDecimal getAmount() {
        // Commas from PriceWatcher are removed, then only plain digits are accepted: "1,200,000"
        // becomes 1200000, while "" and "0" both give null.
        String text = priceEdit.getText().toString().replace(",", "");
        if (!text.matches("\\d+")) {
            return null;
        }
        BigDecimal amount = new BigDecimal(text);
        return amount.signum() == 0 ? null : amount;
    }

    public boolean validate() {
        // Checks run in order and only the first failure shows a Snackbar: amount, then category,
        // then source.
        if (getAmount() == null)
            Snackbar.make(findViewById(R.id.root), "مبلغ تراکنش را بررسی نمایید", Snackbar.LENGTH_SHORT).show();
        else if (accountId == 0)
            Snackbar.make(findViewById(R.id.root), "دسته بندی را انتخاب نمایید", Snackbar.LENGTH_SHORT).show();
        else if (bankId == 0)
            Snackbar.make(findViewById(R.id.root), "منبع را بررسی نمایید", Snackbar.LENGTH_SHORT).show();
        else
            return true;
        return false;
    }

    private void register() {
        BigDecimal amount = getAmount();
        // For an expense 1200000 is stored as "-1200000"; an income keeps its positive sign.
        String price = (typeGroupId == 2 ? amount.negate() : amount).toPlainString();
        String shamsiDate = year + " / " + month + " / " + day;
        // The timestamp comes from the date alone; the time of day is stored separately through
        // selectedTime.
        String timestamp = Global.get_timestamp_date(miladyDate);
        // Ids 3 and 7 are stored as "3,7"; with nobody chosen the value is "".
        String ids = joinText(peopleIds, ",");
        String note = commentEdit.getText().toString();

        dbInst.open();
        if ("edit".equals(clickType)) {
            // An edit passes the current time as the update time, together with this device's id.
            // SMS handling below applies only to new rows.
            dbInst.UPDATE_Tracaction(transaction.getId_transaction(), accountId, accountName, accountImage, typeGroupId,
                    shamsiDate, timestamp, note, price, selectedTime, walletId, walletName, bankId, bankName,
                    ids, peopleNames, Global.get_timestamp("today"), deviceId(context));
        } else {
            Obj_Transaction item = new Obj_Transaction();
            item.setId_account(accountId);
            item.setName_account(accountName);
            item.setImg_account(accountImage);
            item.setType_account(typeGroupId);
            item.setPrice(price);
            item.setId_bank(bankId);
            item.setName_bank(bankName);
            item.setId_wallet(walletId);
            item.setName_wallet(walletName);
            item.setId_peoples(ids);
            item.setName_peoples(peopleNames);
            item.setNote(note);
            item.setShamsi_date(shamsiDate);
            item.setTime_transaction(selectedTime);
            item.setEn_date(timestamp);
            // The entry, creation and update times all get the chosen date's timestamp, not the
            // moment of saving.
            item.setCreate_at(timestamp);
            item.setUpdate_at(timestamp);
            // Income rows are read with getTag().equals(...), so the tag is never null.
            item.setTag("");
            item.setDevice_id(deviceId(context));
            item.setId_user(preference.getToken_p());
            dbInst.INSERT_Tracaction(item);

            if (smsBank != null) {
                // 1 marks the SMS converted; only status 0 is listed as pending.
                dbInst.UPDATE_SMS(smsBank.getId_sms(), 1);
                // The stored pending count is recomputed from the status-0 SMS list after this SMS
                // is marked.
                preference.set_msg_count(dbInst.SELECT_List_Sms_Bank(0).size());
            }
        }
        dbInst.close();

        if (smsBank != null && preference.get_notifi()) {
            // Sends the "GONE" action to notifi_person, only for a transaction made from an SMS
            // and only when the notification preference is on.
            Intent ins = new Intent(context, notifi_person.class);
            ins.setAction("GONE");
            startService(ins);
        }

        Toast.makeText(context, "تراکنش به درستی ثبت شد", Toast.LENGTH_SHORT).show();
        // Bottom sheets kept in static fields of the home fragment and the main activity are
        // hidden if they are still set.
        if (Frg_Home_Personal.mBottomSheetDialog != null)
            Frg_Home_Personal.mBottomSheetDialog.hide();
        if (Act_Main_personal.mBottomSheetDialog != null)
            Act_Main_personal.mBottomSheetDialog.hide();
        finish();
    }

    public static String deviceId(Context context) {
        // The device's ANDROID_ID secure setting, stored with every row written here and by the
        // transfer screen.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * The separator goes only between items, so an empty list gives "" and a single item has no
     * separator.
     */
    private static String joinText(List<?> items, String separator) {
        StringBuilder text = new StringBuilder();
        for (Object item : items) {
            if (text.length() > 0) {
                text.append(separator);
            }
            text.append(item);
        }
        return text.toString();
    }

    /**
     * Groups the typed digits by thousands ("1200000" shows as "1,200,000").
     */
    public static class PriceWatcher implements TextWatcher {
        private final EditText edit;
        private final Number_Formater_Aln formater = new Number_Formater_Aln();
        /**
         * Guards against re-entry, because setText inside afterTextChanged fires this watcher
         * again.
         */
        private boolean selfChanging = false;

        public PriceWatcher(EditText edit) {
            this.edit = edit;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (selfChanging) {
                return;
            }
            // Commas are stripped and the digits regrouped; text is written back only when it
            // differs, which also ends the second, self-triggered call.
            String grouped = formater.GetMoneyFormat(s.toString().replace(",", ""));
            if (!grouped.equals(s.toString())) {
                selfChanging = true;
                edit.setText(grouped);
                // setText resets the cursor, so it is moved to the end where typing continues.
                edit.setSelection(grouped.length());
                selfChanging = false;
            }
        }
    }
}
