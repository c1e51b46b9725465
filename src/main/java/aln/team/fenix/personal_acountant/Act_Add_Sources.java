/*
 * Lets the user create a new money source or edit an existing one, with its name, icon, optional
 * card and account numbers, note, wallet, default flag and an optional opening balance. onCreate
 * reads the intent extras type_bank, type_click and id_sources, binds the views and shows the
 * wallet kept in shared preferences. Outside insert mode it also loads the stored source and its
 * opening-balance transaction through set_all_data. The icon and wallet pickers are started for
 * request codes 2 and 1, and onActivityResult copies their choices into shared fields such as
 * imageBank, iconId and walletId. The register button runs validate, writes through DbAdapter with
 * each batch of calls between open and close, and then finishes the activity.
 */
package aln.team.fenix.personal_acountant;

import aln.team.fenix.personal_acountant.component.ClsSharedPreference;
import aln.team.fenix.personal_acountant.component.Global;
import aln.team.fenix.personal_acountant.dataBase.DbAdapter;
import aln.team.fenix.personal_acountant.frg.Frg_Sources;
import aln.team.fenix.personal_acountant.ser.Obj_Bank;
import aln.team.fenix.personal_acountant.ser.Obj_Transaction;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.snackbar.Snackbar;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class Act_Add_Sources extends AppCompatActivity {

    /**
     * A value of 1 treats the source as a bank: the card and account rows are shown and icons load
     * from img/bank in the assets. Any other value, including the default 0 when the extra is
     * missing, treats it as cash: those rows are hidden and icons load from img/money.
     */
    public int bankType;

    public RelativeLayout defaultRow;
    public ClsSharedPreference sharedPreference;
    public Context context;
    public TextView registerButton;
    public EditText sourceNameInput;
    public ImageView iconSelectImage;
    public RelativeLayout cardNumberRow, accountNumberRow;
    public ImageView backButton;
    public View cardNumberDivider, accountNumberDivider;
    public CheckBox defaultCheckBox;
    public String bankName, cardNumber, accountNumber, note;
    /**
     * validate checks this flag. It starts true in edit mode, because the stored icon is already
     * loaded, and becomes true in insert mode once the icon picker returns RESULT_OK.
     */
    public boolean iconSelected = false;
    /**
     * The value -1 means no wallet is chosen, and validate refuses to save in that case. The field
     * is set from shared preferences in set_data and from the wallet picker result, and the wallet
     * delete button resets it to -1.
     */
    public int walletId = -1;
    public ImageView deleteWalletButton;
    public ImageView selectWalletIcon;
    public TextView walletIconView;
    public TextView walletNameView, titleView;
    public RelativeLayout walletLayout;
    public EditText accountNumberInput;
    public EditText cardNumberInput;
    public EditText commentInput;
    public EditText priceInput;

    public Obj_Transaction currentTransaction;
    public Obj_Bank currentBank;
    /**
     * Asset file name of the chosen icon. The folder it belongs to, img/bank or img/money, depends
     * on bankType.
     */
    public String imageBank;

    public String walletImage;
    public String walletName;
    public String shapeColor;

    public String typeIcon;
    /**
     * Comes from the stored source in edit mode or from the picker extra id_icon, which defaults
     * to 0 when the extra is missing.
     */
    public int iconId;
    /**
     * Id of the source being edited, read from the id_sources extra. It is 0 when the extra is
     * missing.
     */
    public int sourceId;

    /**
     * The value "insert" means a new source is being created; any other value selects the edit
     * branch in onCreate and in the register handler.
     */
    public String clickType;
    private DbAdapter dbInst;

    /**
     * Every bank and transaction row written by this screen stores this value as its device id.
     */
    private String getAndroidId() {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Always 0 or 1. It mirrors the default checkbox and is written as is_default on the saved
     * source.
     */
    private int isDefault = 0;

    /**
     * Edit mode only. It loads the source by user token and sourceId, then loads its
     * opening-balance transaction by the source id, and copies both into the form. dbInst and all
     * views must already be set up before this runs.
     */
    private void set_all_data() {

        dbInst.open();

        currentBank = new Obj_Bank();
        // The Obj_Bank built just above is discarded; the row returned by the select replaces it.
        currentBank = dbInst.SELECT_Bank_Single(sharedPreference.getToken_p(), sourceId);

        currentTransaction = new Obj_Transaction();
        currentTransaction = dbInst.SELECT_Transactions_InitiBank(currentBank.getId_bank());

        // The checkbox and isDefault are set together, so saving without touching the checkbox
        // writes back the stored flag.
        if (currentBank.getIs_default() == 1) {
            defaultCheckBox.setChecked(true);
            isDefault = 1;
        } else {
            defaultCheckBox.setChecked(false);
            isDefault = 0;
        }

        if (bankType == 1) {
            Glide.with(context)
                    .load("file:///android_asset/img/bank/" + currentBank.getImg_bank())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.ic_placeholder)
                    .dontAnimate()
                    .into(iconSelectImage);
        } else {
            Glide.with(context)
                    .load("file:///android_asset/img/money/" + currentBank.getImg_bank())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.ic_placeholder)
                    .dontAnimate()
                    .into(iconSelectImage);
        }

        sourceNameInput.setText(currentBank.getName_bank());
        commentInput.setText(currentBank.getNote());
        cardNumberInput.setText(currentBank.getCard_bank());
        accountNumberInput.setText(currentBank.getAccount_bank());

        // The stored icon is kept so that an edit made without picking a new icon writes the same
        // image and icon id back.
        imageBank = currentBank.getImg_bank();
        iconId = currentBank.getId_icon();

        // An id of 0 means no opening-balance transaction was found, and the price field stays
        // empty.
        if (currentTransaction.getId_transaction() != 0) {
            // For example, a stored price of "1500000" parses to 1500000.0 and formats as
            // "1,500,000". The US locale guarantees commas, which the price watcher and the later
            // replaceAll(",", "") both expect. The pattern has no fraction part, so a price such
            // as "1500.6" is rounded to "1,501".
            Double price = Double.parseDouble(currentTransaction.getPrice());

            DecimalFormat formatter = (DecimalFormat) NumberFormat.getInstance(Locale.US);
            formatter.applyPattern("#,###,###,###");
            String formatted = formatter.format(price);

            priceInput.setText("" + formatted);
        }

        dbInst.close();
    }

    /**
     * Shows the wallet kept in shared preferences as the preselected wallet. It then swaps the
     * select icon for the delete button, which is the same UI state the wallet picker result
     * produces.
     */
    private void set_data() {

        walletId = sharedPreference.get_id_Wallet();
        walletName = sharedPreference.getName_Wallet();
        walletImage = sharedPreference.get_imgwallet();
        shapeColor = sharedPreference.get_shape_color();

        walletIconView.setText("{" + walletImage + "}");
        walletIconView.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_green_fab));
        // mutate gives this view its own copy of the drawable state. Without it, setColor could
        // also recolour other views that use the same drawable resource. Color.parseColor throws
        // IllegalArgumentException when shapeColor is not a colour it can parse.
        GradientDrawable mDrawable = (GradientDrawable) walletIconView.getBackground();
        mDrawable.mutate();
        mDrawable.setColor(Color.parseColor(shapeColor));

        walletNameView.setText("" + walletName);
        selectWalletIcon.setVisibility(View.GONE);
        deleteWalletButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump, so the views inflated by this activity pass
        // through that library's interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (requestCode == 1) {

            if (resultCode == RESULT_OK) {

                // Defaults to 0 when the picker returns no id_wallet extra.
                walletId = data.getIntExtra("id_wallet", 0);
                walletName = data.getStringExtra("name_wallet");
                walletImage = data.getStringExtra("image_wallet");
                // The wallet icon is redrawn the same way set_data draws it, with a freshly
                // mutated background tinted to the returned colour.
                shapeColor = data.getStringExtra("shape_color");

                walletIconView.setText("{" + walletImage + "}");
                walletIconView.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_green_fab));
                GradientDrawable mDrawable = (GradientDrawable) walletIconView.getBackground();
                mDrawable.mutate();
                mDrawable.setColor(Color.parseColor(shapeColor));

                walletNameView.setText("" + walletName);
                selectWalletIcon.setVisibility(View.GONE);
                deleteWalletButton.setVisibility(View.VISIBLE);

            }

        } else if (requestCode == 2) {

            if (resultCode == RESULT_OK) {

                imageBank = data.getStringExtra("image");
                bankName = data.getStringExtra("name_bank");
                typeIcon = data.getStringExtra("type_icon");
                iconId = data.getIntExtra("id_icon", 0);

                // Only a bank icon fills the name field with the picked bank name. A cash icon
                // leaves whatever name the user typed.
                if (typeIcon.equals("source_bank")) {

                    sourceNameInput.setText(bankName);

                    Glide.with(context)
                            .load("file:///android_asset/img/bank/" + imageBank)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.drawable.ic_placeholder)
                            .dontAnimate()
                            .into(iconSelectImage);

                } else {

                    Glide.with(context)
                            .load("file:///android_asset/img/money/" + imageBank)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.drawable.ic_placeholder)
                            .dontAnimate()
                            .into(iconSelectImage);
                }

                // This satisfies the icon check in validate.
                iconSelected = true;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed already finishes the activity; overridePendingTransition then
        // replaces the exit transition with the scale animations.
        super.onBackPressed();
        finish();
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_sources);
        context = this;

        // Status bar colouring needs API 21 or later, so older devices keep their default bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(this.getResources().getColor(R.color.green_007991));
        }

        dbInst = new DbAdapter(context);
        sharedPreference = new ClsSharedPreference(context);

        // Missing extras fall back to 0 for the two ints and to null for type_click.
        bankType = getIntent().getIntExtra("type_bank", 0);
        clickType = getIntent().getStringExtra("type_click");
        sourceId = getIntent().getIntExtra("id_sources", 0);

        defaultRow = (RelativeLayout) findViewById(R.id.rl_default);
        defaultCheckBox = (CheckBox) findViewById(R.id.checkbox);

        backButton = (ImageView) findViewById(R.id.ivBack);
        sourceNameInput = (EditText) findViewById(R.id.edt_sources);
        iconSelectImage = (ImageView) findViewById(R.id.iv_Select);
        deleteWalletButton = (ImageView) findViewById(R.id.iv_del_wallet);
        selectWalletIcon = (ImageView) findViewById(R.id.iv_select_wallet);
        walletLayout = (RelativeLayout) findViewById(R.id.rlwallet);
        commentInput = (EditText) findViewById(R.id.edt_comment);
        cardNumberInput = (EditText) findViewById(R.id.edt_card_number);
        accountNumberInput = (EditText) findViewById(R.id.edt_account_number);
        registerButton = (TextView) findViewById(R.id.tvregistration);
        walletNameView = (TextView) findViewById(R.id.tvwallet);
        accountNumberDivider = findViewById(R.id.v_account_number);
        cardNumberDivider = findViewById(R.id.v_card_number);
        cardNumberRow = (RelativeLayout) findViewById(R.id.rl_card_number);
        accountNumberRow = (RelativeLayout) findViewById(R.id.rl_account_number);
        priceInput = (EditText) findViewById(R.id.edt_Price);
        walletIconView = (TextView) findViewById(R.id.tv_icon);
        titleView = (TextView) findViewById(R.id.tv_title);

        // Both calls touch walletIconView and iconSelectImage, so they must run after the
        // findViewById calls above.
        set_data();
        setsize();

        if (bankType == 1) {
            cardNumberInput.setVisibility(View.VISIBLE);
            accountNumberInput.setVisibility(View.VISIBLE);
        } else {
            cardNumberDivider.setVisibility(View.GONE);
            accountNumberDivider.setVisibility(View.GONE);
            cardNumberRow.setVisibility(View.GONE);
            accountNumberRow.setVisibility(View.GONE);
        }

        // Insert mode starts with no icon chosen. Edit mode marks the icon as chosen and fills the
        // form from the database.
        if (clickType.equals("insert")) {
            iconSelected = false;
            titleView.setText(R.string.add_source);
        } else {
            iconSelected = true;
            titleView.setText(R.string.sources_edit);
            set_all_data();
        }

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes the screen without the scale animation that onBackPressed adds.
                finish();
            }
        });

        iconSelectImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent;

                // Tells the icon picker which icon set to offer, matching bankType. The result
                // comes back through request code 2.
                if (bankType == 1) {
                    intent = new Intent(context, Act_Icon.class);
                    intent.putExtra("type_icon", "source_bank");
                } else {
                    intent = new Intent(context, Act_Icon.class);
                    intent.putExtra("type_icon", "source_money");
                }

                startActivityForResult(intent, 2);
            }
        });

        // The wallet icon, the wallet name and the select icon below all open the same wallet
        // picker with request code 1.
        walletIconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, Act_Select_Wallet.class);
                startActivityForResult(intent, 1);
            }
        });

        walletNameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, Act_Select_Wallet.class);
                startActivityForResult(intent, 1);
            }
        });

        selectWalletIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, Act_Select_Wallet.class);
                startActivityForResult(intent, 1);
            }
        });

        // Returns the wallet row to its empty state. Setting walletId to -1 makes validate block
        // saving until another wallet is picked.
        deleteWalletButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                walletNameView.setText("انتخاب کیف پول");
                selectWalletIcon.setVisibility(View.VISIBLE);
                walletIconView.setText("");
                walletIconView.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_select_wallet));
                walletImage = "";
                walletId = -1;
                deleteWalletButton.setVisibility(View.GONE);
            }
        });

        // Groups the card number digits in fours separated by dashes
        cardNumberInput.addTextChangedListener(new TextWatcher() {

            // setText inside onTextChanged fires this watcher again. The flag makes that nested
            // call do nothing except clear the flag, so the text is reformatted once per user
            // edit.
            boolean isEdiging;

            public void afterTextChanged(Editable editable) {

            }

            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                if (!this.isEdiging) {
                    try {
                        // Dashes are stripped and the digits are grouped from the right end. For
                        // example, "12345" reverses to "54321", gets a dash after the fourth
                        // character because that is not the last one ("5432-1"), and reverses back
                        // to "1-2345". Sixteen digits give four groups of four, 19 characters in
                        // all, which is the length validate expects.
                        String reversed = new StringBuilder(charSequence.toString().replace("-", "")).reverse().toString();
                        StringBuilder stringBuilder = new StringBuilder();
                        int digitCount = 0;
                        for (int index = 0; index < reversed.length(); index++) {
                            digitCount++;
                            stringBuilder.append(reversed.charAt(index));
                            if (digitCount % 4 == 0 && digitCount != reversed.length() && digitCount > 0) {
                                stringBuilder.append("-");
                            }
                        }
                        String formatted = stringBuilder.reverse().toString();
                        this.isEdiging = true;
                        cardNumberInput.setText(formatted);
                        // The cursor is always moved to the end, even when the user edited in the
                        // middle. If any step throws, the exception is swallowed and the text
                        // stays as typed.
                        cardNumberInput.setSelection(stringBuilder.length());
                    } catch (Exception e) {
                    }
                } else
                    isEdiging = false;
            }
        });

        // Groups the price digits in threes separated by commas
        priceInput.addTextChangedListener(new TextWatcher() {

            // Works the same way as the card watcher's flag: it makes the call triggered by this
            // watcher's own setText skip reformatting.
            boolean isEdiging;

            public void afterTextChanged(Editable editable) {

            }

            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                if (!this.isEdiging) {
                    try {
                        // The digits are grouped in threes from the right. For example, "1234567"
                        // reverses to "7654321", becomes "765,432,1" and reverses back to
                        // "1,234,567". The set_all_data output, already grouped, passes through
                        // unchanged.
                        String reversed = new StringBuilder(charSequence.toString().replace(",", "")).reverse().toString();
                        StringBuilder stringBuilder = new StringBuilder();
                        int digitCount = 0;
                        for (int index = 0; index < reversed.length(); index++) {
                            digitCount++;
                            stringBuilder.append(reversed.charAt(index));
                            if (digitCount % 3 == 0 && digitCount != reversed.length() && digitCount > 0) {
                                stringBuilder.append(",");
                            }
                        }
                        String formatted = stringBuilder.reverse().toString();
                        this.isEdiging = true;
                        priceInput.setText(formatted);
                        priceInput.setSelection(stringBuilder.length());
                    } catch (Exception e) {
                    }
                } else
                    isEdiging = false;
            }
        });

        registerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Nothing is written and the activity stays open unless validate passes.
                if (validate()) {

                    if (clickType.equals("insert")) {

                        Obj_Bank bankObj = new Obj_Bank();
                        bankObj.setName_bank(sourceNameInput.getText().toString());
                        bankObj.setImg_bank(imageBank);
                        bankObj.setType_bank(bankType);

                        bankObj.setAccount_bank(accountNumberInput.getText().toString());
                        bankObj.setCard_bank(cardNumberInput.getText().toString());
                        bankObj.setId_wallet(walletId);
                        bankObj.setId_icon(iconId);
                        bankObj.setName_wallet(walletName);
                        // The same timestamp is used as the create and update time. It is also the
                        // key that SELECT_Bank_Date uses to read the inserted row back, which
                        // gives the new row's generated id.
                        String en_date = Global.get_timestamp("today");
                        bankObj.setCreate_at(en_date);
                        bankObj.setUpdate_at(en_date);
                        bankObj.setDevice_id(getAndroidId());
                        bankObj.setId_user(sharedPreference.getToken_p());

                        bankObj.setNote(commentInput.getText().toString());
                        bankObj.setIs_default(isDefault);

                        dbInst.open();
                        dbInst.INSERT_Bank(bankObj);
                        Obj_Bank obj = dbInst.SELECT_Bank_Date(sharedPreference.getToken_p(), en_date);

                        // From here on walletId holds the wallet stored on the inserted row. That
                        // wallet is used both for the default reset and for the opening-balance
                        // transaction.
                        walletId = obj.getId_wallet();

                        List<Obj_Bank> listBanks = new ArrayList<>();
                        listBanks = dbInst.SELECT_List_Bank(sharedPreference.getToken_p(), walletId);

                        // When this source is marked default, every other source in its own
                        // wallet is rewritten with is_default 0, so only one stays
                        // default there.
                        if (isDefault == 1) {
                            for (int i = 0; i < listBanks.size(); i++) {
                                if (listBanks.get(i).getId_bank() != obj.getId_bank()) {
                                    dbInst.UPDATE_Bank(listBanks.get(i).getId_bank(),
                                            listBanks.get(i).getName_bank(),
                                            listBanks.get(i).getImg_bank(),
                                            listBanks.get(i).getType_bank(),
                                            listBanks.get(i).getAccount_bank(),
                                            listBanks.get(i).getCard_bank(),
                                            listBanks.get(i).getId_wallet(),
                                            listBanks.get(i).getName_wallet(),
                                            en_date,
                                            listBanks.get(i).getNote(),
                                            getAndroidId(),
                                            listBanks.get(i).getId_icon(),
                                            0
                                    );
                                }
                            }
                        }

                        dbInst.close();

                        // Hides the bottom sheets held in static fields of the other screens, but
                        // only when they are non-null.
                        if (Frg_Sources.mBottomSheetDialog != null)
                            Frg_Sources.mBottomSheetDialog.hide();
                        if (Act_Select_Sources.mBottomSheetDialog != null)
                            Act_Select_Sources.mBottomSheetDialog.hide();

                        // An opening-balance transaction is written only when a price was entered.
                        // The note is a fixed prefix followed by the source name.
                        if (priceInput.getText().length() != 0) {

                            Obj_Transaction objTrac = new Obj_Transaction();

                            objTrac.setId_bank(obj.getId_bank());
                            objTrac.setName_bank(obj.getName_bank());
                            objTrac.setShamsi_date(Global.get_day_time("day"));
                            objTrac.setEn_date(en_date);
                            objTrac.setCreate_at(en_date);
                            objTrac.setUpdate_at(en_date);
                            objTrac.setTime_transaction(Global.get_day_time("time"));
                            objTrac.setNote("موجودی اولیه منبع " + obj.getName_bank());
                            // Marks this row as the source's opening balance. The edit branch's
                            // transaction loop only rewrites rows whose tag is null, so it leaves
                            // this row alone.
                            objTrac.setTag("init_bank");
                            objTrac.setDevice_id(getAndroidId());
                            objTrac.setId_user(sharedPreference.getToken_p());

                            // The grouping commas are removed before storing, so "1,500,000" is
                            // stored as "1500000".
                            objTrac.setPrice(String.valueOf(priceInput.getText().toString().replaceAll(",", "")));
                            objTrac.setId_wallet(walletId);
                            objTrac.setName_wallet(walletName);
                            // The opening balance always uses the fixed account id 20, the fixed
                            // name and image shown here, and account type 1.
                            objTrac.setId_account(20);
                            objTrac.setName_account("سایر");
                            objTrac.setImg_account("fa-plus-square-o");
                            objTrac.setType_account(1);

                            dbInst.open();
                            dbInst.INSERT_Tracaction(objTrac);
                            dbInst.close();
                        }

                        Toast.makeText(context, "منبع به درستی ثبت شد", Toast.LENGTH_SHORT).show();

                    } else {

                        // In the edit branch one open covers every update below, up to the close
                        // before the toast.
                        dbInst.open();

                        bankName = sourceNameInput.getText().toString();
                        accountNumber = accountNumberInput.getText().toString();
                        cardNumber = cardNumberInput.getText().toString();
                        note = commentInput.getText().toString();

                        String en_date = Global.get_timestamp("today");

                        // There are three cases. If a price is entered and an opening-balance row
                        // exists, only its price, bank name, wallet and update time change. If a
                        // price is entered and no row exists, a new row is inserted with the same
                        // fixed account as insert mode. If the price is empty, the transaction
                        // with the id loaded by set_all_data is deleted.
                        if (priceInput.getText().length() != 0) {
                            if (currentTransaction.getId_transaction() != 0) {
                                dbInst.UPDATE_Tracaction(
                                        currentTransaction.getId_transaction(),
                                        currentTransaction.getId_account(),
                                        currentTransaction.getName_account(),
                                        currentTransaction.getImg_account(),
                                        currentTransaction.getType_account(),
                                        currentTransaction.getShamsi_date(),
                                        currentTransaction.getEn_date(),
                                        currentTransaction.getNote(),
                                        String.valueOf(priceInput.getText().toString().replaceAll(",", "")),
                                        currentTransaction.getTime_transaction(),
                                        currentBank.getId_wallet(),
                                        currentBank.getName_wallet(),
                                        currentBank.getId_bank(),
                                        bankName,
                                        "",
                                        "",
                                        en_date,
                                        getAndroidId()
                                );
                            } else {

                                currentTransaction.setId_bank(currentBank.getId_bank());
                                currentTransaction.setName_bank(bankName);
                                currentTransaction.setShamsi_date(Global.get_day_time("day"));
                                currentTransaction.setEn_date(en_date);
                                currentTransaction.setCreate_at(en_date);
                                currentTransaction.setUpdate_at(en_date);
                                currentTransaction.setTime_transaction(Global.get_day_time("time"));
                                currentTransaction.setNote("موجودی اولیه منبع " + bankName);
                                currentTransaction.setTag("init_bank");
                                currentTransaction.setDevice_id(getAndroidId());
                                currentTransaction.setId_user(sharedPreference.getToken_p());

                                currentTransaction.setPrice(String.valueOf(priceInput.getText().toString().replaceAll(",", "")));
                                currentTransaction.setId_wallet(currentBank.getId_wallet());
                                currentTransaction.setName_wallet(currentBank.getName_wallet());
                                currentTransaction.setId_account(20);
                                currentTransaction.setName_account("سایر");
                                currentTransaction.setImg_account("fa-plus-square-o");
                                currentTransaction.setType_account(1);

                                dbInst.INSERT_Tracaction(currentTransaction);
                            }
                        } else {
                            dbInst.DELETE_Transaction(currentTransaction.getId_transaction());
                        }

                        // The form supplies the name, numbers, note, icon and default flag. The
                        // type and the wallet id and name are taken from the stored row, so a
                        // wallet picked on this screen is not written here.
                        dbInst.UPDATE_Bank(currentBank.getId_bank(),
                                bankName,
                                imageBank,
                                currentBank.getType_bank(),
                                accountNumber,
                                cardNumber,
                                currentBank.getId_wallet(),
                                currentBank.getName_wallet(),
                                en_date,
                                note,
                                getAndroidId(),
                                iconId,
                                isDefault
                        );

                        // When this source is default, every other source in the wallet kept in
                        // shared preferences is rewritten with is_default 0. That keeps this
                        // source the only default there.
                        if (isDefault == 1) {

                            List<Obj_Bank> listBanks = new ArrayList<>();
                            listBanks = dbInst.SELECT_List_Bank(sharedPreference.getToken_p(), sharedPreference.get_id_Wallet());

                            for (int i = 0; i < listBanks.size(); i++) {
                                if (listBanks.get(i).getId_bank() != currentBank.getId_bank()) {
                                    dbInst.UPDATE_Bank(
                                            listBanks.get(i).getId_bank(),
                                            listBanks.get(i).getName_bank(),
                                            listBanks.get(i).getImg_bank(),
                                            listBanks.get(i).getType_bank(),
                                            listBanks.get(i).getAccount_bank(),
                                            listBanks.get(i).getCard_bank(),
                                            listBanks.get(i).getId_wallet(),
                                            listBanks.get(i).getName_wallet(),
                                            en_date,
                                            listBanks.get(i).getNote(),
                                            getAndroidId(),
                                            listBanks.get(i).getId_icon(),
                                            0
                                    );
                                }
                            }
                        }

                        // Rewrites the untagged transactions of this source in the
                        // shared-preference wallet so they carry the new source name and the new
                        // update time. All their other fields are written back unchanged.
                        List<Obj_Transaction> transactionList = dbInst.SELECT_List_transaction_Bank(sharedPreference.getToken_p(),
                                sourceId, sharedPreference.get_id_Wallet());

                        for (int i = 0; i < transactionList.size(); i++) {
                            Obj_Transaction objTrac = new Obj_Transaction();
                            objTrac = transactionList.get(i);

                            if (objTrac.getTag() == null) {
                                dbInst.UPDATE_Tracaction(
                                        objTrac.getId_transaction(),
                                        objTrac.getId_account(),
                                        objTrac.getName_account(),
                                        objTrac.getImg_account(),
                                        objTrac.getType_account(),
                                        objTrac.getShamsi_date(),
                                        objTrac.getEn_date(),
                                        objTrac.getNote(),
                                        objTrac.getPrice(),
                                        objTrac.getTime_transaction(),
                                        objTrac.getId_wallet(),
                                        objTrac.getName_wallet(),
                                        sourceId,
                                        sourceNameInput.getText().toString(),
                                        objTrac.getId_peoples(),
                                        objTrac.getName_peoples(),
                                        en_date,
                                        objTrac.getDevice_id()
                                );
                            }
                        }

                        dbInst.close();

                        Toast.makeText(context, "منبع به درستی ویرایش شد", Toast.LENGTH_SHORT).show();

                    }
                    // Runs after either branch, but only when validation passed.
                    finish();
                }
            }
        });

        defaultRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the row flips the checkbox by code. setChecked does not fire the
                // checkbox's click listener, so isDefault has to be updated here.
                int def = 1;

                if (defaultCheckBox.isChecked()) {
                    def = 0;
                    defaultCheckBox.setChecked(false);
                } else {
                    def = 1;
                    defaultCheckBox.setChecked(true);
                }

                isDefault = def;
            }
        });

        defaultCheckBox.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // By the time a direct tap reaches this listener, the checkbox has already toggled
                // itself, so its new state is copied into isDefault.
                int def = 1;

                if (defaultCheckBox.isChecked()) {
                    def = 1;
                } else {
                    def = 0;
                }

                isDefault = def;
            }
        });
    }

    @Override
    public void onResume() {
        // Runs on every resume, including the return from a picker. For a bank source with an
        // empty name, the name field cannot take focus, and a tap opens the bank icon picker with
        // request code 2 and then re-enables touch focus. Once a name is present, a tap only
        // re-enables focus.
        super.onResume();

        if (bankType == 1) {
            if (sourceNameInput.getText().toString().equals("") || sourceNameInput.getText().toString().equals(null)) {
                sourceNameInput.setFocusable(false);
                sourceNameInput.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(context, Act_Icon.class);
                        intent.putExtra("type_icon", "source_bank");
                        startActivityForResult(intent, 2);
                        sourceNameInput.setFocusableInTouchMode(true);
                    }
                });
            } else {
                sourceNameInput.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        sourceNameInput.setFocusableInTouchMode(true);
                    }
                });
            }
        }

    }

    /**
     * Makes both icon views square, with a side of one seventh of Global.getSizeScreen. For
     * example, 1080 gives 154 after integer division.
     */
    public void setsize() {
        ViewGroup.LayoutParams params_one = walletIconView.getLayoutParams();
        params_one.width = Global.getSizeScreen(context) / 7;
        params_one.height = Global.getSizeScreen(context) / 7;
        walletIconView.setLayoutParams(params_one);

        ViewGroup.LayoutParams params = iconSelectImage.getLayoutParams();
        params.width = Global.getSizeScreen(context) / 7;
        params.height = Global.getSizeScreen(context) / 7;
        iconSelectImage.setLayoutParams(params);
    }

    /**
     * The checks are chained with else-if, so only the first failing rule is reported. A non-empty
     * card number shorter than 19 chars is reported before the icon and wallet checks. A name must be at least 3
     * chars, and a filled card number at least 19 chars, matching 16 digits plus 3 dashes.
     */
    public boolean validate() {
        // Starts true, and only the first failing check sets it to false.
        boolean valid = true;

        String name = sourceNameInput.getText().toString();
        String numberCart = cardNumberInput.getText().toString();

        // The name must be at least 3 characters long. For example, "ab" fails and "abc" passes.
        if (name.isEmpty() || name.length() < 3) {
            Snackbar.make(findViewById(R.id.root), "نام منبع را بررسی نمایید", Snackbar.LENGTH_SHORT).show();
            valid = false;
        } else if (!numberCart.isEmpty() && numberCart.length() < 19) {
            if (numberCart.length() < 19) {
                Snackbar.make(findViewById(R.id.root), "شماره کارت صحیح نمی باشد", Snackbar.LENGTH_SHORT).show();
                valid = false;
            }
        } else if (!iconSelected) {
            Snackbar.make(findViewById(R.id.root), "انتخاب تصویر را فراموش کرده اید", Snackbar.LENGTH_SHORT).show();
            valid = false;
        } else if (walletId == -1) {
            Snackbar.make(findViewById(R.id.root), "کیف پول را انتخاب نمایید", Snackbar.LENGTH_SHORT).show();
            valid = false;
        }

        return valid;
    }
}
