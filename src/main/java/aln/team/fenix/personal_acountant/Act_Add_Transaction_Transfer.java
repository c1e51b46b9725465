/*
 * Records a transfer between two money sources of the current wallet as a pair of rows in the
 * local database. The user picks the source and the destination through Act_Select_Sources, and
 * onActivityResult routes the returned bank to one side using the pickTarget field that the click
 * handlers set. The date and time pickers update the year, month, day, selectedTime and the static
 * miladyDate fields. The register handler reads those fields when it builds both rows. validate()
 * has to pass before anything is written: the source row gets a negative amount that includes the
 * wage, and the destination row gets the positive price.
 */
package aln.team.fenix.personal_acountant;

import aln.team.fenix.personal_acountant.component.ClsSharedPreference;
import aln.team.fenix.personal_acountant.component.Global;
import aln.team.fenix.personal_acountant.component.ShamsiCalleder;
import aln.team.fenix.personal_acountant.dataBase.DbAdapter;
import aln.team.fenix.personal_acountant.frg.Frg_Home_Personal;
import aln.team.fenix.personal_acountant.ser.Obj_Transaction;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.snackbar.Snackbar;
import com.mohamadamin.persianmaterialdatetimepicker.date.DatePickerDialog;
import com.mohamadamin.persianmaterialdatetimepicker.time.RadialPickerLayout;
import com.mohamadamin.persianmaterialdatetimepicker.time.TimePickerDialog;
import com.mohamadamin.persianmaterialdatetimepicker.utils.PersianCalendar;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.GregorianCalendar;

/**
 * Implements both picker listener interfaces so the activity itself receives the results of every
 * date and time dialog it opens, through onDateSet and onTimeSet.
 */
public class Act_Add_Transaction_Transfer extends AppCompatActivity implements TimePickerDialog.OnTimeSetListener,
        DatePickerDialog.OnDateSetListener {

    public Context context;
    private DbAdapter dbInst;
    public ClsSharedPreference preference;

    public TextView titleText;
    public TextView moreDetailText;
    public LinearLayout detailLayout;
    public ImageView backImage;
    public ImageView deleteSourceImage;
    public ImageView selectSourceImage;
    public RelativeLayout sourceLayout;
    public TextView sourceText;
    public ImageView deleteToSourceImage;
    public ImageView selectToSourceImage;
    public RelativeLayout toSourceLayout;
    public TextView toSourceText;
    public EditText priceEdit;
    public EditText wageEdit;
    public Switch typeSwitch;
    public TextView dayWeekText;
    public TextView dateText;
    public LinearLayout dateLayout;
    public TextView timeText;
    public TextView pmAmText;
    public LinearLayout timeLayout;
    public TextView changeDateText;
    public TextView changeTimeText;
    public EditText commentEdit;
    public TextView registerText;
    public ShamsiCalleder shamsiCalendar;
    public ImageView sourceImage;
    public ImageView toSourceImage;
    /**
     * Bank ids returned by the selection screen; they are copied into the source and destination
     * rows when the transfer is registered.
     */
    public int sourceBankId;
    public int toSourceBankId;
    /**
     * Shared by both branches of onActivityResult, so it holds only the image file name of the
     * most recently picked bank, whichever side that was.
     */
    public String bankImage;
    public String sourceBankName;
    public String toSourceBankName;
    /**
     * Starts as the current Shamsi date text for display, then is rebuilt as "year / month / day"
     * from the picked fields just before saving.
     */
    public String shamsiDate;
    /**
     * Shamsi year, month and day kept as strings; the date pickers parse them back with
     * Integer.parseInt, and onDateSet rewrites them.
     */
    public String year;
    public String month;
    public String day;
    public String weekday;
    public String transactionTime;
    /**
     * Time stored on the rows; onTimeSet sets it, and until then it holds the current hour and
     * minute from onCreate.
     */
    public String selectedTime = "";
    // "source" or "tosource": which side the pending bank selection fills
    public String pickTarget = "";

    /**
     * Written by onDateSet in "year / month / day" form but never read in the code shown here.
     */
    private String fulldate = "";
    /**
     * Static values derived from the picked Shamsi date; miladyDate is recomputed on each date
     * change, and timestampDate is recomputed from it on each save.
     */
    public static String miladyDate;
    public static String timestampDate;

    /**
     * Device identifier from the secure settings, stored in the device_id column of both rows.
     */
    private String getAndroidId() {
        return Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }

    /**
     * While the switch is on, the wage field is editable and defaults to "500". While it is off,
     * the field is disabled and set to "0". "0" is still non-empty, so saving after switching off
     * takes the one-decimal BigDecimal path and stores "-1200000.0" for a price of 1,200,000.
     */
    private void initSwitch() {
        typeSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    wageEdit.setText("500");
                    wageEdit.setEnabled(true);
                } else {
                    wageEdit.setText("0");
                    wageEdit.setEnabled(false);
                }
            }
        });

    }


    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so that view inflation in this activity goes
        // through its interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // pickTarget is set by the click handler that launched the selection; any value other
            // than "source" fills the destination side.
            if (pickTarget.equals("source")) {
                sourceBankId = data.getIntExtra("id", 0);
                sourceBankName = data.getStringExtra("name_bank");
                bankImage = data.getStringExtra("image");

                // Shows the bank name, hides the select icon and shows the delete icon, so the
                // delete handler can later restore the placeholder state.
                sourceText.setText("" + sourceBankName);
                selectSourceImage.setVisibility(View.GONE);
                deleteSourceImage.setVisibility(View.VISIBLE);

                // Loads the bank logo from the app assets by file name, showing the placeholder
                // until the image is ready.
                Glide.with(context)
                        .load("file:///android_asset/img/bank/" + bankImage)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.ic_placeholder)
                        .dontAnimate()
                        .into(sourceImage);
            } else {
                toSourceBankId = data.getIntExtra("id", 0);
                toSourceBankName = data.getStringExtra("name_bank");
                bankImage = data.getStringExtra("image");

                toSourceText.setText("" + toSourceBankName);
                selectToSourceImage.setVisibility(View.GONE);
                deleteToSourceImage.setVisibility(View.VISIBLE);

                Glide.with(context)
                        .load("file:///android_asset/img/bank/" + bankImage)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.ic_placeholder)
                        .dontAnimate()
                        .into(toSourceImage);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Finishes explicitly after the default handling and applies the scale animation for the
        // exit.
        super.onBackPressed();
        finish();
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_transaction_transfer);
        // Kept as a field because the listeners below, Glide and the DbAdapter all use this
        // context.
        context = Act_Add_Transaction_Transfer.this;
        shamsiCalendar = new ShamsiCalleder();
        // The status bar colour can only be set from Lollipop on, so older devices keep the
        // default bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.green_007991));
        }
        dbInst = new DbAdapter(context);
        preference = new ClsSharedPreference(context);

        moreDetailText = (TextView) findViewById(R.id.tvmoreDetail);
        detailLayout = (LinearLayout) findViewById(R.id.lldetail);
        titleText = (TextView) findViewById(R.id.tv_title);
        sourceLayout = (RelativeLayout) findViewById(R.id.rlsource);
        deleteToSourceImage = (ImageView) findViewById(R.id.iv_del_tosource);
        deleteSourceImage = (ImageView) findViewById(R.id.iv_del_source);
        selectToSourceImage = (ImageView) findViewById(R.id.iv_select_tosource);
        selectSourceImage = (ImageView) findViewById(R.id.iv_select_source);
        toSourceLayout = (RelativeLayout) findViewById(R.id.rl_tosource);
        toSourceText = (TextView) findViewById(R.id.tv_tosource);
        wageEdit = (EditText) findViewById(R.id.edt_wage);
        typeSwitch = (Switch) findViewById(R.id.swType);
        dateLayout = (LinearLayout) findViewById(R.id.lldate);
        timeLayout = (LinearLayout) findViewById(R.id.lltime);
        changeDateText = (TextView) findViewById(R.id.tvchangedate);
        changeTimeText = (TextView) findViewById(R.id.tvAchangeTime);
        commentEdit = (EditText) findViewById(R.id.edt_comment);
        toSourceImage = (ImageView) findViewById(R.id.iv_tosource);
        registerText = (TextView) findViewById(R.id.tvregistration);
        sourceImage = (ImageView) findViewById(R.id.ivsource);
        sourceText = (TextView) findViewById(R.id.tvsource);
        dayWeekText = (TextView) findViewById(R.id.tvDayWeek);
        dateText = (TextView) findViewById(R.id.tvDate);
        timeText = (TextView) findViewById(R.id.tvtime);
        pmAmText = (TextView) findViewById(R.id.tvPmAm);
        backImage = (ImageView) findViewById(R.id.ivBack);
        priceEdit = (EditText) findViewById(R.id.edt_price);

        // Must run after the findViewById calls, because it resizes sourceImage and toSourceImage
        // through their layout params.
        setSize();

        GregorianCalendar calendar = new PersianCalendar();
        shamsiDate = ShamsiCalleder.getCurrentShamsidate();
        weekday = shamsiCalendar.weekday();
        // Initial time built from unpadded hour and minute values, so 9:05 shows as "9:5" until
        // the user picks a time through onTimeSet.
        transactionTime = calendar.getTime().getHours() + ":" + calendar.getTime().getMinutes();
        selectedTime = calendar.getTime().getHours() + ":" + calendar.getTime().getMinutes();
        timeText.setText("" + transactionTime);
        dateText.setText(weekday + " " + shamsiDate);

        year = "" + shamsiCalendar.year();
        month = "" + shamsiCalendar.month();
        day = "" + shamsiCalendar.day();

        // Converts the current Shamsi date into the Gregorian form used later for the stored
        // timestamp; if the user never opens the date picker, this value is the one that gets
        // saved.
        miladyDate = Global.get_milady_date(year, month, day);

        // Toggles the optional detail section and swaps the label and icon to match its
        // visibility.
        moreDetailText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (detailLayout.getVisibility() == View.VISIBLE) {
                    detailLayout.setVisibility(View.GONE);
                    moreDetailText.setText("جزئیات بیشتر");
                    moreDetailText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_more_green , 0 , 0 , 0);
                } else {
                    detailLayout.setVisibility(View.VISIBLE);
                    moreDetailText.setText("عدم نمایش جزئیات");
                    moreDetailText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_less_green , 0 , 0 , 0);
                }
            }
        });

        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The three source views open the same selection screen with the current wallet id.
        // pickTarget is assigned after startActivityForResult, which is fine because the result
        // only arrives later in onActivityResult.
        sourceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, Act_Select_Sources.class);
                intent.putExtra("id_wallet", preference.get_id_Wallet());
                startActivityForResult(intent, 1);
                pickTarget = "source";
            }
        });
        sourceText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, Act_Select_Sources.class);
                intent.putExtra("id_wallet", preference.get_id_Wallet());
                startActivityForResult(intent, 1);
                pickTarget = "source";
            }
        });
        selectSourceImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, Act_Select_Sources.class);
                intent.putExtra("id_wallet", preference.get_id_Wallet());
                startActivityForResult(intent, 1);
                pickTarget = "source";
            }
        });
        // The three destination views do the same as the source ones but mark the result for the
        // destination side.
        toSourceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, Act_Select_Sources.class);
                intent.putExtra("id_wallet", preference.get_id_Wallet());
                startActivityForResult(intent, 1);
                pickTarget = "tosource";
            }
        });
        toSourceText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, Act_Select_Sources.class);
                intent.putExtra("id_wallet", preference.get_id_Wallet());
                startActivityForResult(intent, 1);
                pickTarget = "tosource";
            }
        });
        selectToSourceImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, Act_Select_Sources.class);
                intent.putExtra("id_wallet", preference.get_id_Wallet());
                startActivityForResult(intent, 1);
                pickTarget = "tosource";
            }
        });

        // Opens the Persian date picker on the stored date. The picker takes months zero-based, so
        // 1 is subtracted here and added back in onDateSet.
        dateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerDialog picker = DatePickerDialog.newInstance(
                        Act_Add_Transaction_Transfer.this,
                        Integer.parseInt(year),
                        Integer.parseInt(month) - 1,
                        Integer.parseInt(day)
                );
                picker.show(getFragmentManager(), "Datepickerdialog");
            }
        });
        changeDateText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerDialog picker = DatePickerDialog.newInstance(
                        Act_Add_Transaction_Transfer.this,
                        Integer.parseInt(year),
                        Integer.parseInt(month) - 1,
                        Integer.parseInt(day)
                );

                picker.show(getFragmentManager(), "Datepickerdialog");
            }
        });
        // Both time views open a 24-hour picker that starts at 0:00, not at the stored time.
        timeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TimePickerDialog picker = TimePickerDialog.newInstance(
                        Act_Add_Transaction_Transfer.this,
                        0, 0,
                        true);
                picker.show(getFragmentManager(), "Datepickerdialog");

            }
        });
        changeTimeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TimePickerDialog picker = TimePickerDialog.newInstance(
                        Act_Add_Transaction_Transfer.this,
                        0, 0,
                        true);
                picker.show(getFragmentManager(), "Datepickerdialog");
            }
        });
        // Restores the placeholder icon and label for the source. validate() compares against that
        // same label, so registering is blocked until a new source is picked. sourceBankId keeps
        // its old value until the next selection.
        deleteSourceImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sourceImage.setImageResource(R.drawable.ic_select_source);
                sourceText.setText("انتخاب منبع");
                selectSourceImage.setVisibility(View.VISIBLE);
                deleteSourceImage.setVisibility(View.GONE);
            }
        });
        // Same reset for the destination side, using the label that validate() checks for the
        // destination.
        deleteToSourceImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toSourceImage.setImageResource(R.drawable.ic_select_source);
                toSourceText.setText("انتخاب منبع");
                selectToSourceImage.setVisibility(View.VISIBLE);
                deleteToSourceImage.setVisibility(View.GONE);
            }
        });
        // groups the price digits by thousands while typing
        priceEdit.addTextChangedListener(new TextWatcher() {

            // Set just before the watcher rewrites the field itself. setText triggers
            // onTextChanged again, and this flag makes that nested call return once and clear
            // itself instead of reformatting endlessly.
            public boolean selfChanging = false;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (selfChanging) {
                    selfChanging = false;
                    return;

                }
                try {
                    // Strips the existing commas, reverses the digits and adds a comma after every
                    // third one except the last. For "1234567" the reversed text is "7654321",
                    // which builds "765,432,1" and reverses back to "1,234,567".
                    String input = s.toString().replace(",", "");
                    String reversed = new StringBuilder(input).reverse().toString();
                    StringBuilder stringBuilder = new StringBuilder();
                    for (int i = 1; i <= reversed.length(); i++) {
                        stringBuilder.append(reversed.charAt(i - 1));
                        if (i % 3 == 0 && i != reversed.length() && i > 0) {
                            stringBuilder.append(",");
                        }
                    }
                    selfChanging = true;
                    priceEdit.setText(stringBuilder.reverse());
                    // Puts the cursor at the end of the reformatted text, because the added commas
                    // change the length.
                    priceEdit.setSelection(stringBuilder.length());
                } catch (Exception e) {

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        registerText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing is built or saved unless the price, the source and the destination all
                // pass validate().
                if (validate()) {
                    Obj_Transaction transaction = new Obj_Transaction();
                    // The Shamsi date and the time are taken from the picker-driven fields at the
                    // moment of saving, so the last picked values win.
                    shamsiDate = year + " / " + month + " / " + day;
                    transactionTime = selectedTime;

                    transaction.setTag("transfer");
                    // The source row is negative and carries the wage on top of the price. With
                    // price "1,200,000" and wage "500" it stores "-1200500.0", because the sum is
                    // kept with one decimal place. With no wage, the integer path stores "-1200000".
                    if (!wageEdit.getText().toString().equals("") && !wageEdit.getText().toString().equals(null))
                        transaction.setPrice(new BigDecimal(priceEdit.getText().toString().replaceAll(",", "")).add(BigDecimal.valueOf(Integer.parseInt(wageEdit.getText().toString()))).negate().setScale(1, RoundingMode.HALF_UP).toPlainString());
                    else
                        transaction.setPrice((Long.parseLong(priceEdit.getText().toString().replaceAll(",", "")) * -1) + "");

                    // The user token and wallet come from shared preferences, so both rows belong
                    // to the wallet that is currently selected.
                    transaction.setId_user(preference.getToken_p());
                    transaction.setName_wallet(preference.getName_Wallet());
                    transaction.setId_wallet(preference.get_id_Wallet());
                    transaction.setId_bank(sourceBankId);
                    transaction.setName_bank(sourceBankName);
                    // The source row uses fixed account values: id 15, type 2 and a fixed icon
                    // name.
                    transaction.setId_account(15);
                    transaction.setName_account("سایر");
                    transaction.setImg_account("fa-yelp");
                    transaction.setType_account(2);

                    transaction.setNote(commentEdit.getText().toString());
                    transaction.setShamsi_date(shamsiDate);
                    // The Gregorian date from the picker is turned into a timestamp that fills the
                    // en_date, create_at and update_at columns alike.
                    timestampDate = Global.get_timestamp_date(miladyDate);
                    transaction.setEn_date(timestampDate);
                    transaction.setCreate_at(timestampDate);
                    transaction.setUpdate_at(timestampDate);
                    transaction.setTime_transaction(transactionTime);
                    transaction.setDevice_id(getAndroidId());

                    // The adapter is opened and closed around each insert, and the two rows are
                    // written in separate open/close cycles, source first.
                    dbInst.open();
                    dbInst.INSERT_Tracaction(transaction);
                    dbInst.close();


                    // The destination row receives the bare price without the wage and without a
                    // sign, so the wage appears only on the source side.
                    Obj_Transaction transfer = new Obj_Transaction();
                    transfer.setTag("transfer");
                    transfer.setPrice(priceEdit.getText().toString().replaceAll(",", ""));
                    transfer.setId_user(preference.getToken_p());
                    transfer.setName_wallet(preference.getName_Wallet());
                    transfer.setId_wallet(preference.get_id_Wallet());
                    transfer.setId_bank(toSourceBankId);
                    transfer.setName_bank(toSourceBankName);
                    // Fixed account values for the incoming side: id 20 and type 1, which differ
                    // from the source row.
                    transfer.setId_account(20);
                    transfer.setName_account("سایر");
                    transfer.setImg_account("fa-video-camera");
                    transfer.setType_account(1);

                    transfer.setNote(commentEdit.getText().toString());
                    transfer.setShamsi_date(shamsiDate);
                    // Recomputed from the same miladyDate, so both rows share one timestamp.
                    timestampDate = Global.get_timestamp_date(miladyDate);
                    transfer.setEn_date(timestampDate);
                    transfer.setCreate_at(timestampDate);
                    transfer.setUpdate_at(timestampDate);
                    transfer.setTime_transaction(transactionTime);
                    transfer.setDevice_id(getAndroidId());

                    dbInst.open();
                    dbInst.INSERT_Tracaction(transfer);
                    dbInst.close();

                    // Confirms the save; the bottom sheets that may have launched this screen are
                    // then hidden before the activity closes.
                    Toast.makeText(context, "تراکنش به درستی ثبت شد", Toast.LENGTH_SHORT).show();

                    // Home bottomSheet dismiss
                    if (Frg_Home_Personal.mBottomSheetDialog != null)
                        Frg_Home_Personal.mBottomSheetDialog.hide();
                    // Main bottomSheet dismiss
                    if (Act_Main_personal.mBottomSheetDialog != null)
                        Act_Main_personal.mBottomSheetDialog.hide();

                    // Closes the screen only after both inserts; a failed validation leaves it
                    // open with the snackbar shown.
                    finish();
                }
            }
        });
        // Installed last, after the views exist; the wage field's initial state is whatever the
        // layout defines until the switch is first toggled.
        initSwitch();
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth, String shamsi) {
        // Maps month numbers 1 to 12 to their Persian names for the label; any other value leaves
        // the name empty. Day 5 of month index 0 in 1402 displays as "5 فروردین 1402".
        String fullDate = dayOfMonth + " " + (monthOfYear + 1 == 1 ? "فروردین" :
                monthOfYear + 1 == 2 ? "اردیبهشت" :
                        monthOfYear + 1 == 3 ? "خرداد" :
                                monthOfYear + 1 == 4 ? "تیر" :
                                        monthOfYear + 1 == 5 ? "مرداد" :
                                                monthOfYear + 1 == 6 ? "شهریور" :
                                                        monthOfYear + 1 == 7 ? "مهر" :
                                                                monthOfYear + 1 == 8 ? "آبان" :
                                                                        monthOfYear + 1 == 9 ? "آذر" :
                                                                                monthOfYear + 1 == 10 ? "دی" :
                                                                                        monthOfYear + 1 == 11 ? "بهمن" :
                                                                                                monthOfYear + 1 == 12 ? "اسفند" : "") + " " + year;
        String dayOfWeek = shamsi;
        dateText.setText(dayOfWeek + " " + fullDate);

        fulldate = year + " / " + (monthOfYear + 1) + " / " + dayOfMonth;
        // Stores the picked parts as strings so the date pickers can reopen on them and the save
        // handler can rebuild the Shamsi date from them.
        this.year = "" + year;
        this.month = "" + (monthOfYear + 1);
        this.day = "" + dayOfMonth;

        // Recomputes the Gregorian date here, because the register handler only converts
        // miladyDate to a timestamp and never derives it again.
        miladyDate = Global.get_milady_date(this.year, this.month, this.day);

    }

    @Override
    public void onTimeSet(RadialPickerLayout view, int hourOfDay, int minute) {
        // Pads single-digit minutes but not hours, so 9 hours and 5 minutes becomes "9:05".
        selectedTime = hourOfDay + ":" + (minute < 10 ? "0" + minute : String.valueOf(minute));
        timeText.setText("" + selectedTime);
    }

    /**
     * Makes both bank icons square, with each side set to one seventh of the value
     * Global.getSizeScreen returns for this context.
     */
    public void setSize() {
        ViewGroup.LayoutParams sourceParams = sourceImage.getLayoutParams();
        sourceParams.width = Global.getSizeScreen(context) / 7;
        sourceParams.height = Global.getSizeScreen(context) / 7;
        sourceImage.setLayoutParams(sourceParams);

        ViewGroup.LayoutParams toSourceParams = toSourceImage.getLayoutParams();
        toSourceParams.width = Global.getSizeScreen(context) / 7;
        toSourceParams.height = Global.getSizeScreen(context) / 7;
        toSourceImage.setLayoutParams(toSourceParams);
    }

    /**
     * Checks the fields in order (price, then source, then destination) and shows a snackbar only
     * for the first failure. A source counts as missing when its label is empty or still shows the
     * placeholder text that the delete handlers set.
     */
    public boolean validate() {
        if (priceEdit.getText().toString().isEmpty())
            Snackbar.make(findViewById(R.id.root), "مبلغ تراکنش را بررسی نمایید", Snackbar.LENGTH_SHORT).show();

        else if (sourceText.getText().toString().isEmpty() || sourceText.getText().toString().equals("انتخاب منبع"))
            Snackbar.make(findViewById(R.id.root), " منبع مبدا را بررسی نمایید", Snackbar.LENGTH_SHORT).show();

        else if (toSourceText.getText().toString().isEmpty() || toSourceText.getText().toString().equals("انتخاب منبع"))
            Snackbar.make(findViewById(R.id.root), " منبع مقصد را بررسی نمایید", Snackbar.LENGTH_SHORT).show();

        else
            return true;

        // Reached by every branch that showed a snackbar; only the final else returns true.
        return false;
    }
}
