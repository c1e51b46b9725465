/*
 * Builds a transfer form whose destination wallet starts as the current wallet, with today's
 * Shamsi date and the current time. Both source pickers open Act_Select_Sources and differ only in
 * the wallet id they pass and their request code. onActivityResult routes each answer into the
 * source fields, the destination-source fields, or setToWallet, which clears a destination source
 * that no longer fits. After validate passes, register opens the database once, inserts both rows
 * through transferRow, closes it, hides the home bottom sheets and finishes.
 */
package aln.team.fenix.personal_acountant;

import aln.team.fenix.personal_acountant.component.ClsSharedPreference;
import aln.team.fenix.personal_acountant.component.Global;
import aln.team.fenix.personal_acountant.component.ShamsiCalleder;
import aln.team.fenix.personal_acountant.dataBase.DbAdapter;
import aln.team.fenix.personal_acountant.frg.Frg_Home_Personal;
import aln.team.fenix.personal_acountant.ser.Obj_Account;
import aln.team.fenix.personal_acountant.ser.Obj_Transaction;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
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
import com.joanzapata.iconify.widget.IconTextView;
import com.mohamadamin.persianmaterialdatetimepicker.date.DatePickerDialog;
import com.mohamadamin.persianmaterialdatetimepicker.time.RadialPickerLayout;
import com.mohamadamin.persianmaterialdatetimepicker.time.TimePickerDialog;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.math.BigDecimal;

/**
 * Transfer when the user has several wallets: money leaves a source of the current wallet and
 * reaches a source of the chosen destination wallet (the current one until another is picked).
 * Like Act_Add_Transaction_Transfer it writes two "transfer" rows: the source row -(price + wage)
 * under account 15 (cost), the destination row +price under account 20 (income), each with its
 * own wallet.
 */
public class Act_Add_Transaction_Transfer_Second extends AppCompatActivity implements TimePickerDialog.OnTimeSetListener,
        DatePickerDialog.OnDateSetListener {

    /**
     * Request codes that tell onActivityResult which picker answered.
     */
    private static final int REQUEST_SOURCE = 1;
    private static final int REQUEST_WALLET = 2;
    private static final int REQUEST_TO_SOURCE = 3;

    public Context context;
    private DbAdapter dbInst;
    public ClsSharedPreference preference;

    public ImageView backImage, sourceImage, toSourceImage;
    public TextView sourceText, toWalletText, toSourceText, dateText, timeText, registerText;
    public IconTextView toWalletIcon;
    public RelativeLayout sourceLayout, toWalletLayout, toSourceLayout;
    public LinearLayout dateLayout, timeLayout;
    public EditText priceEdit, wageEdit, commentEdit;
    public Switch wageSwitch;

    /**
     * Zero means not chosen. toWalletId starts at 0, so the setToWallet call in onCreate counts as
     * a change and resets the destination source.
     */
    public int walletId, sourceId, toWalletId, toSourceId;
    public String walletName, sourceName, toWalletName, toSourceName;
    public String year, month, day, miladyDate, selectedTime;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_transaction_transfer_second);
        context = this;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.green_007991));
        }
        dbInst = new DbAdapter(context);
        preference = new ClsSharedPreference(context);

        backImage = findViewById(R.id.ivBack);
        sourceLayout = findViewById(R.id.rlsource);
        sourceImage = findViewById(R.id.ivsource);
        sourceText = findViewById(R.id.tvsource);
        toWalletLayout = findViewById(R.id.rlwallet);
        toWalletIcon = findViewById(R.id.tv_icon);
        toWalletText = findViewById(R.id.tv_towallet);
        toSourceLayout = findViewById(R.id.rl_tosource);
        toSourceImage = findViewById(R.id.iv_tosource);
        toSourceText = findViewById(R.id.tv_tosource);
        priceEdit = findViewById(R.id.edt_price);
        wageSwitch = findViewById(R.id.swType);
        wageEdit = findViewById(R.id.edt_wage);
        dateLayout = findViewById(R.id.lldate);
        dateText = findViewById(R.id.tvDate);
        timeLayout = findViewById(R.id.lltime);
        timeText = findViewById(R.id.tvtime);
        commentEdit = findViewById(R.id.edt_comment);
        registerText = findViewById(R.id.tvregistration);

        priceEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Only the price field gets PriceWatcher; the wage field is never grouped, and amountOf
        // strips commas in either case.
        priceEdit.addTextChangedListener(new Act_Add_Transaction.PriceWatcher(priceEdit));
        wageEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The wage starts at 0 and locked; only the switch unlocks it.
        wageEdit.setText("0");
        wageEdit.setEnabled(false);
        sourceText.setText("انتخاب منبع");
        toSourceText.setText("انتخاب منبع");

        walletId = preference.get_id_Wallet();
        walletName = preference.getName_Wallet();
        // The destination defaults to the current wallet, so a transfer within one wallet only
        // needs its two sources picked.
        setToWallet(walletId, walletName, preference.get_imgwallet(), preference.get_shape_color());

        ShamsiCalleder today = new ShamsiCalleder();
        setDate("" + today.year(), "" + today.month(), "" + today.day());
        selectedTime = Global.get_day_time("time");
        timeText.setText(selectedTime);

        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        sourceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Source sources are listed for the current wallet.
                selectSource(walletId, REQUEST_SOURCE);
            }
        });
        toWalletLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivityForResult(new Intent(context, Act_Select_Wallet.class), REQUEST_WALLET);
            }
        });
        toSourceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Destination sources are listed for whichever wallet is the destination at the
                // moment of the click.
                selectSource(toWalletId, REQUEST_TO_SOURCE);
            }
        });
        wageSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Switching on overwrites any typed wage with 500; switching off resets it to 0.
                wageEdit.setText(isChecked ? "500" : "0");
                wageEdit.setEnabled(isChecked);
            }
        });
        dateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DatePickerDialog picker = DatePickerDialog.newInstance(Act_Add_Transaction_Transfer_Second.this,
                        Integer.parseInt(year), Integer.parseInt(month) - 1, Integer.parseInt(day));
                picker.show(getFragmentManager(), "Datepickerdialog");
            }
        });
        timeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TimePickerDialog picker = TimePickerDialog.newInstance(Act_Add_Transaction_Transfer_Second.this, 0, 0, true);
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

    private void selectSource(int wallet, int requestCode) {
        Intent intent = new Intent(context, Act_Select_Sources.class);
        intent.putExtra("id_wallet", wallet);
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        // Wallet answers use their own extras; both source pickers answer with id, name_bank,
        // type_bank and image.
        if (requestCode == REQUEST_WALLET) {
            setToWallet(data.getIntExtra("id_wallet", 0), data.getStringExtra("name_wallet"),
                    data.getStringExtra("image_wallet"), data.getStringExtra("shape_color"));
            return;
        }
        int id = data.getIntExtra("id", 0);
        String name = data.getStringExtra("name_bank");
        // Type 1, or a missing type, loads from the bank/ assets; any other type loads from
        // money/.
        String image = "file:///android_asset/img/" + (data.getIntExtra("type_bank", 1) == 1 ? "bank/" : "money/")
                + data.getStringExtra("image");
        if (requestCode == REQUEST_SOURCE) {
            sourceId = id;
            sourceName = name;
            sourceText.setText("" + name);
            loadImage(image, sourceImage);
        } else if (requestCode == REQUEST_TO_SOURCE) {
            toSourceId = id;
            toSourceName = name;
            toSourceText.setText("" + name);
            loadImage(image, toSourceImage);
        }
    }

    private void loadImage(String path, ImageView view) {
        Glide.with(context)
                .load(path)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_placeholder)
                .dontAnimate()
                .into(view);
    }

    /**
     * A new destination wallet drops the destination source, which belonged to the old one.
     */
    private void setToWallet(int id, String name, String image, String color) {
        // Picking the same wallet again keeps the chosen destination source; a different wallet
        // clears it.
        if (id != toWalletId) {
            toSourceId = 0;
            toSourceName = null;
            toSourceText.setText("انتخاب منبع");
            // The selection icon replaces the old source image.
            toSourceImage.setImageResource(R.drawable.ic_select_source);
        }
        toWalletId = id;
        toWalletName = name;
        toWalletText.setText("" + name);
        toWalletIcon.setText("{" + image + "}");
        Act_Add_Transaction.setShapeColor(toWalletIcon, color);
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth, String shamsi) {
        setDate("" + year, "" + (monthOfYear + 1), "" + dayOfMonth);
        // Puts the picker's own text in front of the numeric date that setDate wrote.
        dateText.setText(shamsi + " " + dateText.getText());
    }

    @Override
    public void onTimeSet(RadialPickerLayout view, int hourOfDay, int minute) {
        // Minutes padded, hours not: 9:05.
        selectedTime = hourOfDay + ":" + (minute < 10 ? "0" + minute : String.valueOf(minute));
        timeText.setText(selectedTime);
    }

    private void setDate(String year, String month, String day) {
        this.year = year;
        this.month = month;
        this.day = day;
        // miladyDate is what register turns into the stored timestamp.
        miladyDate = Global.get_milady_date(year, month, day);
        dateText.setText(year + " / " + month + " / " + day);
    }

    private static BigDecimal amountOf(EditText edit) {
        String text = edit.getText().toString().replace(",", "");
        // Empty or non-digit text counts as zero, so an empty wage field adds nothing.
        return text.matches("\\d+") ? new BigDecimal(text) : BigDecimal.ZERO;
    }

    public boolean validate() {
        // Checks in order, showing one Snackbar for the first failure: amount, source, destination
        // wallet, destination source, then identical source and destination.
        if (amountOf(priceEdit).signum() == 0)
            Snackbar.make(findViewById(R.id.root), "مبلغ تراکنش را بررسی نمایید", Snackbar.LENGTH_SHORT).show();
        else if (sourceId == 0)
            Snackbar.make(findViewById(R.id.root), " منبع مبدا را بررسی نمایید", Snackbar.LENGTH_SHORT).show();
        else if (toWalletId == 0)
            Snackbar.make(findViewById(R.id.root), " کیف پول مقصد را بررسی نمایید", Snackbar.LENGTH_SHORT).show();
        else if (toSourceId == 0)
            Snackbar.make(findViewById(R.id.root), " منبع مقصد را بررسی نمایید", Snackbar.LENGTH_SHORT).show();
        else if (toWalletId == walletId && toSourceId == sourceId)
            Snackbar.make(findViewById(R.id.root), "منبع مبدا و مقصد یکسان است", Snackbar.LENGTH_SHORT).show();
        else
            return true;
        return false;
    }

    private void register() {
        BigDecimal price = amountOf(priceEdit);
        // The wage is 0 whenever the switch is off, because the listener writes "0" into the
        // field.
        BigDecimal wage = amountOf(wageEdit);
        String shamsiDate = year + " / " + month + " / " + day;
        String timestamp = Global.get_timestamp_date(miladyDate);

        dbInst.open();
        // Accounts 15 and 20 supply the name and image copied into the two rows.
        Obj_Account cost = dbInst.SELECT_ACCOUNT_Single(15);
        Obj_Account income = dbInst.SELECT_ACCOUNT_Single(20);
        // With price 100000 and wage 500, the source row stores "-100500" and the destination row
        // stores "100000", so the wage is charged only to the source.
        dbInst.INSERT_Tracaction(transferRow(price.add(wage).negate().toPlainString(), walletId, walletName,
                sourceId, sourceName, cost, 15, 2, shamsiDate, timestamp));
        dbInst.INSERT_Tracaction(transferRow(price.toPlainString(), toWalletId, toWalletName,
                toSourceId, toSourceName, income, 20, 1, shamsiDate, timestamp));
        dbInst.close();

        Toast.makeText(context, "تراکنش به درستی ثبت شد", Toast.LENGTH_SHORT).show();
        if (Frg_Home_Personal.mBottomSheetDialog != null)
            Frg_Home_Personal.mBottomSheetDialog.hide();
        if (Act_Main_personal.mBottomSheetDialog != null)
            Act_Main_personal.mBottomSheetDialog.hide();
        finish();
    }

    private Obj_Transaction transferRow(String price, int wallet, String wallet_name, int bank, String bank_name,
                                        Obj_Account account, int accountId, int type, String shamsiDate, String timestamp) {
        Obj_Transaction row = new Obj_Transaction();
        // Both rows carry the "transfer" tag.
        row.setTag("transfer");
        row.setPrice(price);
        row.setId_user(preference.getToken_p());
        row.setId_wallet(wallet);
        row.setName_wallet(wallet_name);
        row.setId_bank(bank);
        row.setName_bank(bank_name);
        row.setId_account(accountId);
        // An account without a name gets the Persian fallback name.
        row.setName_account(account.getName_account() != null ? account.getName_account() : "سایر");
        row.setImg_account(account.getImg_account());
        row.setType_account(type);
        // People fields are set to empty strings, not left null.
        row.setId_peoples("");
        row.setName_peoples("");
        row.setNote(commentEdit.getText().toString());
        row.setShamsi_date(shamsiDate);
        // The entry, creation and update times all use the chosen date's timestamp.
        row.setEn_date(timestamp);
        row.setCreate_at(timestamp);
        row.setUpdate_at(timestamp);
        row.setTime_transaction(selectedTime);
        // The same ANDROID_ID helper the expense and income screen uses.
        row.setDevice_id(Act_Add_Transaction.deviceId(context));
        return row;
    }
}
