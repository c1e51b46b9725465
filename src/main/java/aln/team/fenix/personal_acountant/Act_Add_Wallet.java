/*
 * Runs the screen that either creates a new wallet or edits the current one, chosen by the
 * "type_click" intent extra: "insert" means create, and any other value means edit. In edit mode
 * onCreate fills the form from ClsSharedPreference and loads the currency record through
 * DbAdapter. Currency and icon come back from child activities (request codes 1 and 2) into fields
 * via onActivityResult. The register button runs validate, which also copies the grid adapter's
 * selected wallet type into fields. It then inserts or updates the database, stores the saved
 * wallet as current in preferences through createWallet, and finishes.
 */
package aln.team.fenix.personal_acountant;

import aln.team.fenix.personal_acountant.adapter.Adapter_Type_Wallet;
import aln.team.fenix.personal_acountant.component.ClsSharedPreference;
import aln.team.fenix.personal_acountant.component.Global;
import aln.team.fenix.personal_acountant.component.GridSpacingItemDecoration;
import aln.team.fenix.personal_acountant.dataBase.DbAdapter;
import aln.team.fenix.personal_acountant.ser.Obj_Currency;
import aln.team.fenix.personal_acountant.ser.Obj_Type_Wallet;
import aln.team.fenix.personal_acountant.ser.Obj_wallet;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.snackbar.Snackbar;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * Form state lives in instance fields that the picker results, the edit-mode prefill and validate
 * write, and that the register listener reads.
 */
public class Act_Add_Wallet extends AppCompatActivity {

    public TextView emptyText;
    public RecyclerView recyclerList;
    private Adapter_Type_Wallet adapter;
    private List<Obj_Type_Wallet> list_info;

    /**
     * Wallet type name; validate refreshes it from the grid adapter before each save, and edit
     * mode first loads it from preferences.
     */
    private String type_wallet;
    /**
     * Set from the name field by setNameWallet on every save, so both save paths and createWallet
     * use the typed text.
     */
    private String name_wallet;
    private ClsSharedPreference sharedPreference;
    private Context contInst;

    public TextView titleText, registrationText, iconSelectText, currencyText;
    public RelativeLayout layoutCurrency;
    public ImageView selectCurrencyIcon, deleteCurrencyIcon, currencyIcon;
    /**
     * clickType must be non-null, because onCreate and initiList call equals on it; currency
     * fields hold the last currency picker result.
     */
    public String clickType, currencyName, currencyType, currencyImage;
    public ImageView backButton;
    /**
     * Empty until an icon result arrives or edit mode loads one; validate checks imageSelected,
     * not this string.
     */
    public String iconImage = "";
    public String shapeColor;
    /**
     * Static, so every instance of this activity shares it; edit mode sets it from preferences and
     * validate overwrites it with the adapter's selection.
     */
    public static int typeWalletId;
    /**
     * walletId comes from preferences when editing, or is read back from the database after an
     * insert.
     */
    public int currencyId, iconId, walletId;
    public EditText walletNameEdit;
    public boolean imageSelected = false;

    /**
     * Opened and closed around each group of queries rather than kept open for the activity's
     * lifetime.
     */
    private DbAdapter dbInst;

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context so views inflated by this activity pass through ViewPump's
        // interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Loads every wallet type into a two-column grid; in edit mode it passes the saved type id to
     * the adapter so that type starts selected, and in insert mode it passes -1. It needs
     * clickType and sharedPreference already set, so onCreate calls it last.
     */
    public void initiList() {

        this.list_info = new ArrayList<>();
        dbInst.open();
        this.list_info = dbInst.SELECT_List_Wallettype();
        dbInst.close();
        this.adapter = new Adapter_Type_Wallet(this.contInst);
        this.recyclerList.setHasFixedSize(true);
        this.recyclerList.setLayoutManager(new GridLayoutManager(this.contInst, 2));
        // Span count 2 matches the GridLayoutManager above, so spacing lines up with the columns.
        this.recyclerList.addItemDecoration(new GridSpacingItemDecoration(2, 0, true));
        this.recyclerList.setNestedScrollingEnabled(false);
        int selectedTypeId = -1;
        if (!this.clickType.equals("insert")) {
            selectedTypeId = this.sharedPreference.get_id_Type_Wallet();
        }
        this.adapter.setData(this.list_info, selectedTypeId);
        this.recyclerList.setAdapter(this.adapter);
        // An empty type table shows the empty-state text instead of a blank grid.
        if (this.list_info.size() == 0) {
            this.emptyText.setVisibility(View.VISIBLE);
        } else {
            this.emptyText.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 1 is the currency picker and request 2 the icon picker; results that are not
        // RESULT_OK leave every field unchanged.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                this.currencyId = data.getIntExtra("id_currency", 0);
                this.currencyName = data.getStringExtra("name");
                this.currencyType = data.getStringExtra("type_Currency");
                this.currencyImage = data.getStringExtra("image");
                // Currency images are files under the app's assets folder, named by the picker's
                // "image" extra.
                Glide.with(this.contInst).load("file:///android_asset/img/currency_type/" + this.currencyImage)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.ic_placeholder)
                        .dontAnimate().into(this.currencyIcon);
                // For example, name "Dollar" and type "USD" give "Dollar ( USD )", which differs
                // from the prompt string, so validate's currency check passes.
                this.currencyText.setText(this.currencyName + " ( " + this.currencyType + " )");
                this.selectCurrencyIcon.setVisibility(View.GONE);
                this.deleteCurrencyIcon.setVisibility(View.VISIBLE);
            }
        } else if (requestCode == 2) {
            if (resultCode == RESULT_OK) {
                this.iconId = data.getIntExtra("id_icon", 0);
                this.iconImage = data.getStringExtra("image");
                this.shapeColor = data.getStringExtra("Shape_color");
                // The icon name is wrapped in braces, the same form used when edit mode prefills
                // the icon.
                this.iconSelectText.setText("{" + this.iconImage + "}");
                this.iconSelectText.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_green_fab));
                GradientDrawable bgShape = (GradientDrawable) iconSelectText.getBackground();
                // mutate gives this view its own drawable state, so recoloring does not change
                // other views that use bg_green_fab.
                bgShape.mutate();
                // Color.parseColor throws IllegalArgumentException if the picker's "Shape_color"
                // is not a parseable color string such as "#4CAF50".
                bgShape.setColor(Color.parseColor(this.shapeColor));
                this.imageSelected = true;
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        // Swaps the default exit transition for the scale animations after finishing.
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_wallet);

        this.contInst = this;

        // Status bar coloring needs API 21, so older devices keep the default bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.green_007991));
        }

        dbInst = new DbAdapter(this.contInst);

        this.clickType = getIntent().getStringExtra("type_click");

        this.sharedPreference = new ClsSharedPreference(this.contInst);
        this.titleText = (TextView) findViewById(R.id.tv_title);
        this.recyclerList = (RecyclerView) findViewById(R.id.rvList);
        this.layoutCurrency = (RelativeLayout) findViewById(R.id.rl_currency);
        this.currencyText = (TextView) findViewById(R.id.tv_currency);
        this.backButton = (ImageView) findViewById(R.id.ivBack);
        this.registrationText = (TextView) findViewById(R.id.tvregistration);
        this.emptyText = (TextView) findViewById(R.id.tvNotItem);
        this.iconSelectText = (TextView) findViewById(R.id.tv_Select);
        this.selectCurrencyIcon = (ImageView) findViewById(R.id.iv_select_currency);
        this.walletNameEdit = (EditText) findViewById(R.id.edt_wallet);
        this.deleteCurrencyIcon = (ImageView) findViewById(R.id.iv_del_currency);
        this.currencyIcon = (ImageView) findViewById(R.id.iv_currency);

        // setsize reads layout params from views looked up just above, so it must run after the
        // findViewById calls.
        setsize();

        // The currency row, its text and its select icon each open the same picker under request
        // code 1.
        this.layoutCurrency.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(contextOf(Act_Add_Wallet.this), Act_Select_Currency.class);
                startActivityForResult(intent, 1);
            }
        });

        this.currencyText.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(contextOf(Act_Add_Wallet.this), Act_Select_Currency.class);
                startActivityForResult(intent, 1);
            }
        });

        this.selectCurrencyIcon.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(contextOf(Act_Add_Wallet.this), Act_Select_Currency.class);
                startActivityForResult(intent, 1);
            }
        });

        this.iconSelectText.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The "wallet" type_icon extra is passed to Act_Icon; the result returns under
                // request code 2.
                Intent intent = new Intent(contextOf(Act_Add_Wallet.this), Act_Icon.class);
                intent.putExtra("type_icon", "wallet");
                startActivityForResult(intent, 2);
            }
        });

        this.deleteCurrencyIcon.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Puts back the prompt string that validate treats as "no currency chosen" and
                // swaps the delete icon for the select icon.
                currencyText.setText("واحد کیف پول را انتخاب نمایید");
                selectCurrencyIcon.setVisibility(View.VISIBLE);
                deleteCurrencyIcon.setVisibility(View.GONE);
                currencyIcon.setImageResource(R.drawable.ic_select_currency);
            }
        });

        this.registrationText.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (validate()) {
                    // Stores the name before branching, so getNameWallet returns the typed text in
                    // either path and in createWallet afterwards.
                    setNameWallet(Act_Add_Wallet.this, walletNameEdit.getText().toString());
                    if (clickType.equals("insert")) {
                        Obj_wallet obj_wallet = new Obj_wallet();

                        obj_wallet.setId_user(getPreference(Act_Add_Wallet.this).getToken_p());
                        obj_wallet.setName_wallet(walletNameEdit.getText().toString());
                        obj_wallet.setType_wallet(getTypeWallet(Act_Add_Wallet.this));
                        obj_wallet.setId_currency(currencyId);
                        obj_wallet.setImg_wallet(iconImage);
                        obj_wallet.setId_type_wallet(typeWalletId);
                        obj_wallet.setDevice_id(getDeviceIdOf(Act_Add_Wallet.this));
                        obj_wallet.setShape_color(String.valueOf(shapeColor));
                        // One timestamp fills both create and update times and also serves as the
                        // lookup key for reading the new row back.
                        String timestamp = Global.get_timestamp("today");
                        obj_wallet.setCreate_at(timestamp);
                        obj_wallet.setUpdate_at(timestamp);
                        getDbAdapter(Act_Add_Wallet.this).open();
                        getDbAdapter(Act_Add_Wallet.this).INSERT_Wallet(obj_wallet);

                        // Reads the inserted wallet back by user token and creation timestamp to
                        // get its generated id, while the database is still open.
                        Obj_wallet sel_wallet = getDbAdapter(Act_Add_Wallet.this).SELECT_wallet(getPreference(Act_Add_Wallet.this).getToken_p(), timestamp);
                        walletId = sel_wallet.getId_wallet();
                        getDbAdapter(Act_Add_Wallet.this).close();

                        Toast.makeText(contextOf(Act_Add_Wallet.this), "کیف پول به درستی ثبت شد", Toast.LENGTH_SHORT).show();
                    } else {
                        getDbAdapter(Act_Add_Wallet.this).open();

                        setNameWallet(Act_Add_Wallet.this, walletNameEdit.getText().toString());

                        // Edit path: the wallet being changed is the one whose id is stored in
                        // preferences.
                        walletId = getPreference(Act_Add_Wallet.this).get_id_Wallet();
                        // Redraws the icon from the stored preference values, in the same way as
                        // the edit-mode prefill in onCreate.
                        iconSelectText.setText("{" + getPreference(Act_Add_Wallet.this).get_imgwallet() + "}");

                        iconSelectText.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_green_fab));
                        GradientDrawable bgShape = (GradientDrawable) iconSelectText.getBackground();
                        bgShape.mutate();
                        bgShape.setColor(Color.parseColor(getPreference(Act_Add_Wallet.this).get_shape_color()));

                        String timestamp = Global.get_timestamp("today");
                        // Writes the current form state; iconImage and shapeColor are the
                        // preference values unless a new icon was picked on this screen.
                        getDbAdapter(Act_Add_Wallet.this).UPDATE_Wallet(walletId, getNameWallet(Act_Add_Wallet.this), getTypeWallet(Act_Add_Wallet.this), typeWalletId, currencyId, iconImage, shapeColor, timestamp, getDeviceIdOf(Act_Add_Wallet.this));
                        // Bank records linked to this wallet get its new name as well.
                        getDbAdapter(Act_Add_Wallet.this).UPDATE_Bank_Wallet(walletId, getNameWallet(Act_Add_Wallet.this));
                        getDbAdapter(Act_Add_Wallet.this).close();

                        Toast.makeText(contextOf(Act_Add_Wallet.this), "کیف پول به درستی ویرایش شد", Toast.LENGTH_SHORT).show();
                    }

                    // Both paths end here, making the saved wallet the current one in preferences
                    // with the id found above.
                    getPreference(Act_Add_Wallet.this).createWallet(walletId, getNameWallet(Act_Add_Wallet.this), typeWalletId, getTypeWallet(Act_Add_Wallet.this), iconImage, shapeColor, currencyId);

                    finish();

                }
            }
        });

        if (this.clickType.equals("insert")) {
            this.imageSelected = false;
            this.titleText.setText(R.string.add_wallet);

        } else {
            // Edit mode: every form value starts from the wallet stored in preferences.
            this.walletId = this.sharedPreference.get_id_Wallet();
            this.name_wallet = this.sharedPreference.getName_Wallet();
            this.type_wallet = this.sharedPreference.getType_Wallet();
            this.currencyId = this.sharedPreference.get_id_cuurency();
            this.typeWalletId = this.sharedPreference.get_id_Type_Wallet();

            this.iconImage = this.sharedPreference.get_imgwallet();
            this.shapeColor = this.sharedPreference.get_shape_color();
            this.imageSelected = true;

            this.titleText.setText(R.string.edit_wallet);

            // The database is opened only for the currency lookup below and closed after the icon
            // load is queued.
            this.dbInst.open();
            this.walletNameEdit.setText(sharedPreference.getName_Wallet());
            this.iconSelectText.setText("{" + this.sharedPreference.get_imgwallet() + "}");
            this.iconSelectText.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_green_fab));
            GradientDrawable bgShape = (GradientDrawable) iconSelectText.getBackground();
            bgShape.mutate();
            bgShape.setColor(Color.parseColor(this.sharedPreference.get_shape_color()));

            Obj_Currency obj_currency = this.dbInst.SELECT_Currency(this.currencyId);
            // Shows only the currency type here, unlike the "name ( type )" text that a picker
            // result produces.
            this.currencyText.setText(obj_currency.getType_currency());
            this.selectCurrencyIcon.setVisibility(View.GONE);
            this.deleteCurrencyIcon.setVisibility(View.VISIBLE);
            Glide.with(this.contInst)
                    .load("file:///android_asset/img/currency_type/" +
                            obj_currency.getImg_currency())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.ic_placeholder)
                    .dontAnimate()
                    .into(this.currencyIcon);
            this.dbInst.close();
        }

        this.backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                finish();
            }
        });

        initiList();
    }

    /**
     * Makes both icon views squares with a side of one seventh of Global.getSizeScreen; if that
     * returns 1080, integer division gives 154 pixels per side.
     */
    public void setsize(){
        // icon
        ViewGroup.LayoutParams Newlp =iconSelectText.getLayoutParams();
        Newlp.width = (Global.getSizeScreen(contInst)/7);
        Newlp.height = (Global.getSizeScreen(contInst)/7);
        iconSelectText.setLayoutParams(Newlp);

        ViewGroup.LayoutParams CurrncyIconlp =currencyIcon.getLayoutParams();
        CurrncyIconlp.width = (Global.getSizeScreen(contInst)/7);
        CurrncyIconlp.height = (Global.getSizeScreen(contInst)/7);
        currencyIcon.setLayoutParams(CurrncyIconlp);
    }

    /**
     * Copies the adapter's selected type into the fields first, even when a check then fails. The
     * checks run in order: name length, icon chosen, type id nonzero, currency chosen. The first
     * failure shows its message in a Snackbar on the root view and returns false.
     */
    public boolean validate() {
        boolean valid = true;
        View view;
        String text;

        this.typeWalletId = this.adapter.getid_type();
        this.type_wallet = this.adapter.getname_type();

        String name = this.walletNameEdit.getText().toString();
        // Names need at least two characters, so "A" fails and "AB" passes.
        if (name.isEmpty() || name.length() < 2) {
            valid = false;
            view = findViewById(R.id.root);
            text = "نام کیف پول را بررسی نمایید";
        } else if (!this.imageSelected) {
            valid = false;
            view = findViewById(R.id.root);
            text = "انتخاب تصویر را فراموش کرده اید";
        } else if (this.typeWalletId == 0) {
            valid = false;
            view = findViewById(R.id.root);
            text = "نوع کیف پول را انتخاب نمایید";
        } else if (this.currencyText.getText().toString().isEmpty() || this.currencyText.getText().toString().equals("واحد کیف پول را انتخاب نمایید")) {
            valid = false;
            view = findViewById(R.id.root);
            text = "واحد کیف پول را بررسی نمایید";
        } else {
            return true;
        }
        Snackbar.make(view, text, Snackbar.LENGTH_SHORT).show();

        return valid;
    }

    /**
     * These static accessors let the anonymous click listeners reach the activity's private fields
     * through an explicit instance.
     */
    public static String getNameWallet(Act_Add_Wallet act_add_wallet) {
        return act_add_wallet.name_wallet;
    }

    public static String setNameWallet(Act_Add_Wallet act_add_wallet, String name_wallet) {
        act_add_wallet.name_wallet = name_wallet;
        return name_wallet;
    }

    public static String getTypeWallet(Act_Add_Wallet act_add_wallet) {
        return act_add_wallet.type_wallet;
    }

    public static Context contextOf(Act_Add_Wallet act_add_wallet) {
        return act_add_wallet.contInst;
    }

    public static ClsSharedPreference getPreference(Act_Add_Wallet act_add_wallet) {
        return act_add_wallet.sharedPreference;
    }

    public static String getDeviceIdOf(Act_Add_Wallet act_add_wallet) {
        return act_add_wallet.getAndroidId();
    }

    /**
     * The device id saved with each wallet is the Settings.Secure ANDROID_ID value.
     */
    private String getAndroidId() {
        return Settings.Secure.getString(this.contInst.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static DbAdapter getDbAdapter(Act_Add_Wallet act_add_wallet) {
        return act_add_wallet.dbInst;
    }
}
