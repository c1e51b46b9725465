/*
 * Lets the user create a new account group or edit an existing one by choosing a name, an icon
 * with its background colour, a wallet and, for a sub-group, a parent group. onCreate reads the
 * group type, account id and click type from the launching intent. It preloads the saved wallet
 * through set_data and, in edit mode, the stored account through set_all_data. Icon, wallet and
 * parent choices come back from picker activities through onActivityResult under request codes 2,
 * 1 and 3, which write into the shared fields. The register button runs validate, then either
 * inserts a new account row or updates the row and the transactions that use it, and finishes.
 */
package aln.team.fenix.personal_acountant;

import aln.team.fenix.personal_acountant.component.ClsSharedPreference;
import aln.team.fenix.personal_acountant.component.Global;
import aln.team.fenix.personal_acountant.dataBase.DbAdapter;
import aln.team.fenix.personal_acountant.frg.Frg_Cost;
import aln.team.fenix.personal_acountant.frg.Frg_Receive;
import aln.team.fenix.personal_acountant.ser.Obj_Account;
import aln.team.fenix.personal_acountant.ser.Obj_Transaction;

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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.snackbar.Snackbar;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.List;

/**
 * The public fields are shared state: onCreate, the click listeners and onActivityResult all write
 * them, and the register handler reads them to build or update the database row.
 */
public class Act_Add_Account_Group extends AppCompatActivity {
    public TextView iconSelectView,typeLabel, titleView,parentIconView,parentNameView,walletIconView,walletNameView,registerButton;
    public ImageView backButton,selectGroupArrow,selectWalletArrow,deleteWalletButton,deleteGroupButton;
    public RadioGroup radioGroup;
    public EditText accountNameEdit;
    public RelativeLayout groupLayout,groupSelectLayout,walletLayout;
    public RadioButton subGroupRadio,groupRadio;
    public Context context;
    private DbAdapter dbInst;
    /**
     * Image names are shown wrapped in braces as icon text, and the colour strings are passed to
     * Color.parseColor, which throws on a string it cannot parse.
     */
    public String accountImage,parentImage,walletImage,accountName,parentName,walletName,shapeColor,clickType,walletShapeColor;
    public ClsSharedPreference preferences;
    /**
     * typeGroupId 2 is handled as the cost side (Frg_Cost) and every other value as the receive
     * side. A parentId of 0 is stored when the group has no parent.
     */
    public int typeGroupId,accountId,walletId,parentId;
    /**
     * validate refuses to register while this is false; it becomes true in edit mode or after an
     * icon is picked.
     */
    public boolean iconSelected = false;

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so that views inflated by this activity go through
        // its interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
    /**
     * Shows the parent-group row only when the sub-group option is checked. The row's visibility
     * is later read by validate and by register to decide whether a parent is required and stored.
     */
    public void onRadioButtonClicked(View view) {
        // Is the button now checked?
        boolean checked = ((RadioButton) view).isChecked();
        // Check which radio button was clicked
        switch (view.getId()) {
            case R.id.rb_account_group:
                if (checked) groupLayout.setVisibility(View.GONE);
                break;

            case R.id.rb_account_group_sub:
                if (checked) groupLayout.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Makes the wallet, parent and account icons squares one seventh of Global.getSizeScreen. For
     * example, 1080 gives sides of 154 by integer division.
     */
    public void setSize(){
        //---------------------------------------------------------------------wallet
        ViewGroup.LayoutParams params1 = walletIconView.getLayoutParams();
        params1.width = Global.getSizeScreen(context)/7;
        params1.height = Global.getSizeScreen(context)/7;
        walletIconView.setLayoutParams(params1);

        //---------------------------------------------------------------------parent
        ViewGroup.LayoutParams params = parentIconView.getLayoutParams();
        params.width = Global.getSizeScreen(context)/7;
        params.height = Global.getSizeScreen(context)/7;
        parentIconView.setLayoutParams(params);

        //---------------------------------------------------------------------account
        ViewGroup.LayoutParams params2 = iconSelectView.getLayoutParams();
        params2.width = Global.getSizeScreen(context)/7;
        params2.height = Global.getSizeScreen(context)/7;
        iconSelectView.setLayoutParams(params2);
    }
    /**
     * Stored as the device id on inserted and updated account and transaction rows.
     */
    private String getAndroidId() {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
    /**
     * Preloads the wallet saved in preferences, so a new group starts with that wallet already
     * selected and its delete button shown instead of the select arrow.
     */
    private void set_data(){
        walletId = preferences.get_id_Wallet();
        walletName = preferences.getName_Wallet();
        walletImage = preferences.get_imgwallet();
        walletShapeColor = preferences.get_shape_color();

        walletIconView.setText("{"+walletImage+"}");
        walletIconView.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_green_fab));
        GradientDrawable drawable = (GradientDrawable) walletIconView.getBackground();
        // mutate gives this view its own drawable state, so setColor does not recolour other views
        // drawn from the same bg_green_fab resource.
        drawable.mutate();
        drawable.setColor(Color.parseColor(walletShapeColor));

        walletNameView.setText(""+walletName);
        selectWalletArrow.setVisibility(View.GONE);
        deleteWalletButton.setVisibility(View.VISIBLE);
    }
    /**
     * Edit mode only: loads the row for accountId and fills the name field and icon. If the row
     * has a parent, it also loads that parent's row, remembers parentId and shows the parent row.
     * The database is opened at the start and closed at the end.
     */
    private void set_all_data(){
        dbInst.open();
        Obj_Account account = dbInst.SELECT_ACCOUNT_Single(accountId);
        accountImage = account.getImg_account();
        accountName = account.getName_account();
        shapeColor = account.getShape_color();

        accountNameEdit.setText(accountName);
        iconSelectView.setText("{"+accountImage+"}");
        iconSelectView.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_green_fab));
        GradientDrawable drawable1 = (GradientDrawable) iconSelectView.getBackground();
        drawable1.mutate();
        drawable1.setColor(Color.parseColor(shapeColor));

        // A parent id of 0 marks a top-level group, so the parent row is hidden and parentId keeps
        // its default.
        if (account.getId_parent()!=0){
            parentId = account.getId_parent();
            Obj_Account parentAccount = dbInst.SELECT_ACCOUNT_Single(account.getId_parent());

            groupLayout.setVisibility(View.VISIBLE);
            parentName = parentAccount.getName_account();
            parentImage = parentAccount.getImg_account();
            String parentColor = parentAccount.getShape_color();

            parentNameView.setText(""+parentName);
            parentIconView.setText("{"+parentImage+"}");
            parentIconView.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_green_fab));
            GradientDrawable drawable = (GradientDrawable) parentIconView.getBackground();
            drawable.mutate();
            drawable.setColor(Color.parseColor(parentColor));
            selectGroupArrow.setVisibility(View.GONE);
            deleteGroupButton.setVisibility(View.VISIBLE);
        }else {
            groupLayout.setVisibility(View.GONE);
        }
        dbInst.close();
    }
    /**
     * Opens the group picker with request code 3, passing the group type, the current walletId and
     * a fixed "account" extra. The choice is handled in the requestCode 3 branch of
     * onActivityResult.
     */
    public void intent_Selectaccount(){
        Intent intent = new Intent(context,Act_Select_Account_Group.class);
        intent.putExtra("type_id_group",typeGroupId);
        intent.putExtra("id_wallet",walletId);
        intent.putExtra("account","ref");
        startActivityForResult(intent,3);
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        // Plays the scale animation for the closing transition.
        overridePendingTransition(R.anim.anim_scale_in,R.anim.anim_scale_out);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_account_group);

        context = this;
        // setStatusBarColor exists only from API 21, so older devices keep the default status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.green_007991));
        }
        dbInst = new DbAdapter(context);
        preferences = new ClsSharedPreference(context);
        // Both ids default to 0 when the extra is absent.
        typeGroupId = getIntent().getIntExtra("type_id_group",0);
        accountId = getIntent().getIntExtra("id_account",0);
        // "insert" selects create mode; any other value selects edit mode, both here and in the
        // register handler.
        clickType = getIntent().getStringExtra("type_click");

        backButton = findViewById(R.id.ivBack);
        accountNameEdit = findViewById(R.id.edt_ccount_group);
        titleView = findViewById(R.id.tv_title);
        selectWalletArrow = findViewById(R.id.iv_select_wallet);
        deleteGroupButton = findViewById(R.id.iv_del_group);
        selectGroupArrow = findViewById(R.id.iv_select_group);
        groupLayout = findViewById(R.id.rl_Account_Group);
        walletLayout = findViewById(R.id.rlwallet);
        groupSelectLayout = findViewById(R.id.rlgroup);
        iconSelectView = findViewById(R.id.tv_Select);
        subGroupRadio = findViewById(R.id.rb_account_group_sub);
        groupRadio = findViewById(R.id.rb_account_group);
        walletNameView = findViewById(R.id.tvwallet);
        parentNameView = findViewById(R.id.tvgroup);
        registerButton = findViewById(R.id.tvregistration);
        typeLabel = findViewById(R.id.tv_type);
        deleteWalletButton = findViewById(R.id.iv_del_wallet);
        walletIconView = findViewById(R.id.tv_icon);
        parentIconView = findViewById(R.id.tv_group);
        radioGroup = findViewById(R.id.radio);

        // Parent-row visibility starts from getExistedAccount for the user token and accountId. In
        // edit mode set_all_data then sets it again from the stored parent id.
        groupLayout.setVisibility(View.GONE);
        dbInst.open();
        if(dbInst.getExistedAccount(preferences.getToken_p(),accountId)) {
            groupLayout.setVisibility(View.VISIBLE);
        }else {
            groupLayout.setVisibility(View.GONE);
        }
        dbInst.close();

        // Order matters: set_data fills the wallet first, and set_all_data, run only in edit mode,
        // overwrites the name, icon and parent but leaves the wallet from preferences.
        setSize();
        set_data();

        // Type 2 gets one label and every other type the other, matching the Frg_Cost /
        // Frg_Receive split used after insert.
        typeLabel.setText((typeGroupId ==2) ? "(هزینه)" : "(دریافت)");
        if (clickType.equals("insert")){
            iconSelected = false;
            titleView.setText(R.string.create_account_group);
        }else {
            // In edit mode the stored icon is already shown, so the icon check in validate is
            // treated as satisfied.
            iconSelected = true;
            titleView.setText(R.string.accountgroup_edit);
            set_all_data();
        }

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Opens the icon picker for groups; its result arrives as request code 2.
        iconSelectView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, Act_Icon.class);
                intent.putExtra("type_icon","group");
                startActivityForResult(intent,2);
            }
        });
        // The parent icon, parent name and select arrow all open the same group picker.
        parentIconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent_Selectaccount();
            }
        });
        parentNameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent_Selectaccount();
            }
        });
        selectGroupArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent_Selectaccount();
            }
        });
        // The wallet icon, wallet name and select arrow all open the wallet picker with request
        // code 1.
        walletIconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context,Act_Select_Wallet.class);
                startActivityForResult(intent,1);
            }
        });
        walletNameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context,Act_Select_Wallet.class);
                startActivityForResult(intent,1);
            }
        });
        selectWalletArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context,Act_Select_Wallet.class);
                startActivityForResult(intent,1);
            }
        });
        // Puts the parent row back to its placeholder text. While the row is visible, validate
        // rejects that text, which forces a new parent to be picked before registering.
        deleteGroupButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                parentNameView.setText("انتخاب گروه حساب مرجع");
                selectGroupArrow.setVisibility(View.VISIBLE);
                parentIconView.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_select_wallet));
                parentIconView.setText("");
                parentImage = "";
                deleteGroupButton.setVisibility(View.GONE);
            }
        });
        // Puts the wallet row back to its placeholder text, which validate rejects, so a wallet
        // must be picked again.
        deleteWalletButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                walletNameView.setText("انتخاب کیف پول");
                selectWalletArrow.setVisibility(View.VISIBLE);
                walletIconView.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_select_wallet));
                walletIconView.setText("");
                walletImage = "";
                deleteWalletButton.setVisibility(View.GONE);
            }
        });
        registerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is written and the screen stays open unless every check in validate
                // passes.
                if (validate()){
                    if (clickType.equals("insert")){
                        Obj_Account account = new Obj_Account();
                        account.setName_account(accountNameEdit.getText().toString());
                        account.setImg_account(accountImage);
                        account.setId_group(typeGroupId);

                        // A parent is stored only while the parent row is visible; hiding it
                        // through the radio button saves the group as top-level with 0.
                        if (groupLayout.getVisibility() == View.VISIBLE)
                            account.setId_parent(parentId);
                        else
                            account.setId_parent(0);

                        account.setId_wallet(walletId);
                        account.setName_wallet(walletName);
                        // Both the creation and the update time get the same timestamp.
                        String date_time = Global.get_timestamp("today");
                        account.setUpdate_at(date_time);
                        account.setCreate_at(date_time);
                        account.setDevice_id(getAndroidId());
                        account.setId_user(preferences.getToken_p());
                        account.setShape_color(shapeColor+"");
                        dbInst.open();
                        dbInst.INSERT_Account(account);
                        dbInst.close();
                        Toast.makeText(context, "گروه حساب جدید به درستی اضافه شد", Toast.LENGTH_SHORT).show();

                        // Hides the bottom sheet held in the static field of the fragment that
                        // matches the group type, if that sheet exists.
                        if (typeGroupId ==2) {
                            if (Frg_Cost.mBottomSheetDialog!=null)
                                Frg_Cost.mBottomSheetDialog.hide();

                        }else {
                            if (Frg_Receive.mBottomSheetDialog!=null)
                                Frg_Receive.mBottomSheetDialog.hide();
                        }
                    }else {
                        // Edit branch: updates the account row, then rewrites its transactions;
                        // the database stays open across both steps until the loop ends.
                        dbInst.open();
                        accountName = accountNameEdit.getText().toString();

                        String date_time = Global.get_timestamp("today");

                        //----------------------------------------------------update account
                        dbInst.UPDATE_Account(accountId ,accountName ,accountImage ,
                                typeGroupId ,(groupLayout.getVisibility() == View.VISIBLE) ? parentId : 0 ,walletId ,
                                walletName ,date_time ,getAndroidId(),shapeColor,preferences.getToken_p());

                        //----------------------------------------------------update transactions with this account
                        List<Obj_Transaction> transactions = dbInst.SELECT_List_transaction_Account(preferences.getToken_p(), accountId, preferences.get_id_Wallet());
                        // Fetches the user's transactions for this account and the wallet saved in
                        // preferences. Each row whose account id matches is rewritten with the new
                        // name and icon and the new update time; every other field is copied from
                        // the row.
                        for (int i =0; i < transactions.size() ; i++){
                            Obj_Transaction trxAccount = new Obj_Transaction();
                            trxAccount = transactions.get(i);
                            if (trxAccount.getId_account() == accountId){
                                dbInst.UPDATE_Tracaction(trxAccount.getId_transaction()
                                        ,accountId,accountNameEdit.getText().toString(),accountImage,
                                        trxAccount.getType_account(),trxAccount.getShamsi_date(),
                                        trxAccount.getEn_date(),trxAccount.getNote(),trxAccount.getPrice(),
                                        trxAccount.getTime_transaction(),trxAccount.getId_wallet(),
                                        trxAccount.getName_wallet(),trxAccount.getId_bank(),
                                        trxAccount.getName_bank(),trxAccount.getId_peoples(),
                                        trxAccount.getName_peoples(),date_time,trxAccount.getDevice_id());
                            }
                        }
                        dbInst.close();
                        Toast.makeText(context, "گروه حساب  به درستی ویرایش شد", Toast.LENGTH_SHORT).show();
                    }
                    // Closes the screen after either a successful insert or a successful update.
                    finish();
                }
            }
        });
    }
    /**
     * Runs the checks in a fixed order: wallet, name, icon, then parent. The first one that fails
     * shows its message in a snackbar on R.id.root and returns false, so only one message appears
     * at a time.
     */
    public boolean validate(){
        boolean valid;
        String messagebody = "";
        Snackbar snackbar;
        View view;
        String name = accountNameEdit.getText().toString();
        // The wallet check rejects empty text, text shorter than 3 characters, and the placeholder
        // set by the delete-wallet handler.
        if (walletNameView.getText().toString().isEmpty() || walletNameView.getText().toString().length()<3 || walletNameView.getText().toString().equals("انتخاب کیف پول")){
            valid=false;
            view=findViewById(R.id.root);
            messagebody = " کیف پول را بررسی نمایید";
            snackbar = Snackbar.make(view,messagebody, Snackbar.LENGTH_SHORT);
            snackbar.show();
        }else if (name.isEmpty() || name.length()<3){
            valid=false;
            view=findViewById(R.id.root);
            messagebody = "نام گروه حساب را بررسی نمایید";
            snackbar = Snackbar.make(view,messagebody, Snackbar.LENGTH_SHORT);
            snackbar.show();
        }else if (!iconSelected) {
            valid=false;
            view=findViewById(R.id.root);
            messagebody = "انتخاب تصویر گروه را فراموش کرده اید";
            snackbar = Snackbar.make(view,messagebody, Snackbar.LENGTH_SHORT);
            snackbar.show();
        }else if (groupLayout.getVisibility() == View.VISIBLE && (parentNameView.getText().toString().isEmpty() || parentNameView.getText().toString().equals("انتخاب گروه حساب مرجع"))){
            valid=false;
            view=findViewById(R.id.root);
            messagebody = " گروه مرجع را بررسی نمایید";
            snackbar = Snackbar.make(view,messagebody, Snackbar.LENGTH_SHORT);
            snackbar.show();
        }
        else{
            valid=true;
        }
        return valid;
    }
    //------------------------------------------------activity result
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Wallet picker result. Any result other than RESULT_OK leaves the current wallet fields
        // and display unchanged.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                // walletId falls back to 0 if the picker sends no id.
                walletId = data.getIntExtra("id_wallet", 0);
                walletName = data.getStringExtra("name_wallet");
                walletImage = data.getStringExtra("image_wallet");
                String WalletColor = data.getStringExtra("shape_color");

                walletIconView.setText("{"+walletImage+"}");
                walletIconView.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_green_fab));
                GradientDrawable drawable = (GradientDrawable) walletIconView.getBackground();
                drawable.mutate();
                drawable.setColor(Color.parseColor(WalletColor));

                walletNameView.setText(""+walletName);
                selectWalletArrow.setVisibility(View.GONE);
                deleteWalletButton.setVisibility(View.VISIBLE);
            }
        }
        else if (requestCode == 2) {
            if (resultCode == RESULT_OK){
                // The icon picker's colour extra is read under the key "Shape_color", not the
                // "shape_color" key used for the wallet result.
                accountImage = data.getStringExtra("image");
                shapeColor = data.getStringExtra("Shape_color");
                iconSelectView.setText("{"+accountImage+"}");
                iconSelectView.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_green_fab));

                GradientDrawable drawable = (GradientDrawable) iconSelectView.getBackground();
                drawable.mutate();
                drawable.setColor(Color.parseColor(shapeColor));
                // Marks the icon as chosen, which satisfies the icon check in validate.
                iconSelected = true;
            }
        }
        else if (requestCode == 3) {
            // Parent-group picker result, handled only on RESULT_OK.
            if (resultCode == RESULT_OK){
                int pickedId = data.getIntExtra("id_account",0);
                // parentId is assigned only after this check, so on a rejected pick the field
                // keeps its previous value while the parent row on screen keeps showing the
                // previous choice.
                if (pickedId == accountId) {
                    Toast.makeText(context, "گروه حساب را نمیتوان به عنوان زیر گروه حساب خود ثبت کرد.", Toast.LENGTH_SHORT).show();
                }else {
                    // The pick is accepted only when its id differs from accountId, which keeps a
                    // group from becoming its own parent.
                    parentId = pickedId;
                    parentName = data.getStringExtra("name");
                    parentImage = data.getStringExtra("image");
                    String AccountColor = data.getStringExtra("Shape_color");

                    parentIconView.setText("{"+parentImage+"}");
                    parentIconView.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_green_fab));
                    GradientDrawable drawable = (GradientDrawable) parentIconView.getBackground();
                    drawable.mutate();
                    drawable.setColor(Color.parseColor(AccountColor));

                    parentNameView.setText(""+parentName);
                    selectGroupArrow.setVisibility(View.GONE);
                    deleteGroupButton.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
