/*
 * Sets up the first wallet: onCreate stores the token from the launching intent, fills the
 * currency table with six fixed rows when currency 1 is missing, and loads this token's wallets.
 * If any wallet exists it opens Act_Main_personal and finishes. Otherwise it looks for a backup
 * file on external storage and, once read and write permission are held, offers a dialog that
 * leads to Act_Setting_Personal. The user picks an icon through Act_Icon (returned to
 * onActivityResult) and types a name; the next button runs validate and forwards name, image and
 * colour to Act_Select_Type_Wallet.
 */
package aln.team.fenix.personal_acountant;

import aln.team.fenix.personal_acountant.component.ClsSharedPreference;
import aln.team.fenix.personal_acountant.component.Dialog_Custom_p;
import aln.team.fenix.personal_acountant.component.Global;
import aln.team.fenix.personal_acountant.dataBase.DbAdapter;
import aln.team.fenix.personal_acountant.ser.Obj_Currency;
import aln.team.fenix.personal_acountant.ser.Obj_wallet;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class Act_Select_Name_Wallet extends AppCompatActivity {

    /**
     * Set to the activity in onCreate and returned by getInstance; nothing in this class clears
     * it, so it keeps pointing at the last created instance.
     */
    public static Act_Select_Name_Wallet act_select_name_wallet;

    private Context contInst;
    /**
     * Request codes handed to ActivityCompat.requestPermissions below; no permission result
     * callback is handled here, so the backup check only runs again on a later onCreate.
     */
    public static final int PERMISSION_WRITE_REQUEST_CODE = 1;
    public static final int PERMISSION_READ_REQUEST_CODE = 2;
    public static final int PERMISSION_REQUEST_PARTIAL_WAKE_LOCK = 3;

    private DbAdapter dbInst;
    /**
     * Filled from Act_Icon's result in onActivityResult; iconImage and shapeColor are later
     * forwarded as intent extras.
     */
    public int iconId;
    public String walletName, iconImage, shapeColor;
    public EditText walletNameInput;
    public RelativeLayout nextLevelLayout;
    public TextView iconView, contentView;
    /**
     * Gate used by validate; it becomes true only after an icon result with RESULT_OK.
     */
    public boolean iconSelected = false;
    private ClsSharedPreference sharedPreference;
    private Dialog_Custom_p Dialog_CustomeInst;

    /**
     * Wrapping the base context routes every view inflation of this screen through ViewPump's
     * interceptors.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Code 1 matches the startActivityForResult call in the icon listener; it shares its value
        // with PERMISSION_WRITE_REQUEST_CODE, but permission results do not arrive here.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                // Assumes data is non-null whenever the result is RESULT_OK; a missing id extra
                // gives 0.
                iconId = data.getIntExtra("id_icon", 0);
                iconImage = data.getStringExtra("image");
                shapeColor = data.getStringExtra("Shape_color");
                // The background is reset to bg_green_fab on every pick and then cast, so that
                // drawable must be a GradientDrawable or the cast throws; mutate keeps the colour
                // change from reaching other users of the same drawable state.
                iconView.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_green_fab));
                // The image name is shown wrapped in braces, e.g. "ic_x" becomes "{ic_x}".
                iconView.setText("{" + iconImage + "}");
                GradientDrawable drawable = (GradientDrawable) iconView.getBackground();
                drawable.mutate();
                // Color.parseColor throws IllegalArgumentException if shapeColor is not a colour
                // string it accepts.
                drawable.setColor(Color.parseColor(shapeColor));
                iconSelected = true;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_name_wallet);
        contInst = this;
        // Status bar colouring needs API 21 or later; older devices keep the default bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.green_007991));
        }

        act_select_name_wallet = this;
        // instance of adapter
        dbInst = new DbAdapter(contInst);

        sharedPreference = new ClsSharedPreference(contInst);

        // The stored token is overwritten on every launch with whatever the extra holds, null if
        // it is absent; every later query and the backup file name use it.
        sharedPreference.setToken_p(getIntent().getStringExtra("token"));

        List<Obj_wallet> list = new ArrayList<>();

        // The database stays open until the wallet query finishes below, covering both the
        // currency seeding and the wallet select.
        dbInst.open();

        // insert currency types
        if (!dbInst.getExistedCurrency(1)) {

            // clear currency table
            dbInst.DELETE_ALL_DATA_TABLE("currency_type");

            // Runs only when currency 1 is absent; the table was wiped first so the six fixed ids
            // 1 to 6 are not inserted beside leftover rows.
            Obj_Currency currency_rial = new Obj_Currency();
            Obj_Currency currency_toman = new Obj_Currency();
            Obj_Currency currency_htoman = new Obj_Currency();
            Obj_Currency currency_dollar = new Obj_Currency();
            Obj_Currency currency_gbp = new Obj_Currency();
            Obj_Currency currency_lir = new Obj_Currency();

            // insert currency
            // iran
            currency_rial.setId_user(sharedPreference.getToken_p());
            currency_rial.setId_currency(1);
            currency_rial.setType_currency("ریال ایران");
            currency_rial.setCurrency_sign("IRR");
            // The accept-float flag is 0 for the three Iranian units and 1 for dollar, pound and
            // lira.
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

            currency_htoman.setId_user(sharedPreference.getToken_p());
            currency_htoman.setId_currency(3);
            currency_htoman.setType_currency("هزار تومان ایران");
            currency_htoman.setCurrency_sign("1T");
            currency_htoman.setIs_acceptfloat(0);
            currency_htoman.setImg_currency("ic_iran.png");
            currency_htoman.setRef_name("htoman");
            currency_htoman.setFa_name("هزار تومان");


            // dollar
            currency_dollar.setId_user(sharedPreference.getToken_p());
            currency_dollar.setId_currency(4);
            currency_dollar.setType_currency("دلار آمریکا");
            currency_dollar.setCurrency_sign("$");
            currency_dollar.setIs_acceptfloat(1);
            currency_dollar.setImg_currency("ic_america.png");
            currency_dollar.setRef_name("usd");
            currency_dollar.setFa_name("دلار");


            // pound
            currency_gbp.setId_user(sharedPreference.getToken_p());
            currency_gbp.setId_currency(5);
            currency_gbp.setType_currency("پوند انگلستان");
            currency_gbp.setCurrency_sign("£");
            currency_gbp.setIs_acceptfloat(1);
            currency_gbp.setImg_currency("ic_england.png");
            currency_gbp.setRef_name("gbp");
            currency_gbp.setFa_name("پوند");


            // lir
            currency_lir.setId_user(sharedPreference.getToken_p());
            currency_lir.setId_currency(6);
            currency_lir.setType_currency("لیر ترکیه");
            currency_lir.setCurrency_sign("₺");
            currency_lir.setIs_acceptfloat(1);
            currency_lir.setImg_currency("ic_turkey.png");
            currency_lir.setRef_name("try");
            currency_lir.setFa_name("لیر");

            // Rows are inserted in id order, 1 through 6.
            dbInst.INSERT_Currency(currency_rial);
            dbInst.INSERT_Currency(currency_toman);
            dbInst.INSERT_Currency(currency_htoman);

            dbInst.INSERT_Currency(currency_dollar);
            dbInst.INSERT_Currency(currency_gbp);
            dbInst.INSERT_Currency(currency_lir);

        }


        // get wallet
        list = dbInst.SELECT_List_wallet(sharedPreference.getToken_p());

        dbInst.close();

        // finish does not end onCreate, so the views, listeners and sizing below are still set up
        // even when the main screen is opened.
        if (list.size() >= 1) {
            startActivity(new Intent(contInst, Act_Main_personal.class));
            finish();
        } else {
            // The file looked for is <external storage>/.mahan/.chortke/backup_personal_<token>;
            // for token "abc" the name ends in backup_personal_abc.
            File storage = Environment.getExternalStorageDirectory();

            File myFile = new File(storage.getAbsolutePath() + File.separator + ".mahan" + "/" + ".chortke" + "/" + "backup_personal" + "_" + sharedPreference.getToken_p());
            if (myFile.exists()) {
                if (myFile.exists()) {
                    // Read permission is checked before write, and at most one request is made per
                    // onCreate; the dialog appears only when both are already granted, and a
                    // missing write permission also shows a toast.
                    if (checkPermissionReadEx(contInst)) {
                        if (checkPermissionWriteEx(contInst)) {
                            show_backup();
                        } else {
                            requestPermissionWriteEx(contInst);
                        }

                    } else {
                        requestPermissionReadEx(contInst);
                    }
                }


            }

        }

        nextLevelLayout = findViewById(R.id.rl_next_level);
        walletNameInput = findViewById(R.id.edt_wallet);
        iconView = findViewById(R.id.tv_icon);
        contentView = findViewById(R.id.tv_content);
        // Reset so an icon must be picked again for this instance before validate passes.
        iconSelected = false;

        nextLevelLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The name is read only after validation passes; this activity stays on the back
                // stack, so returning here keeps the typed name and icon.
                if (validate()) {
                    Intent intent = new Intent(contextOf(Act_Select_Name_Wallet.this), Act_Select_Type_Wallet.class);

                    walletName = walletNameInput.getText().toString();
                    intent.putExtra("name_wallet", walletName);
                    intent.putExtra("img_wallet", iconImage);
                    intent.putExtra("Shape_color", shapeColor);
                    startActivity(intent);
                }
            }
        });

        iconView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent intent = new Intent(contextOf(Act_Select_Name_Wallet.this), Act_Icon.class);
                intent.putExtra("type_icon", "wallet");
                // Result comes back through onActivityResult with request code 1.
                startActivityForResult(intent, 1);
            }
        });


        setsize();
    }

    /**
     * Returns null before any instance has run onCreate.
     */
    public static Act_Select_Name_Wallet getInstance() {
        return act_select_name_wallet;
    }

    public static Context contextOf(Act_Select_Name_Wallet instance) {
        return instance.contInst;
    }

    public static boolean checkPermissionReadEx(Context context) {
        return ContextCompat.checkSelfPermission(context, android.Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Unlike the read check, a denial here has a side effect: it shows a short toast.
     */
    public static boolean checkPermissionWriteEx(Context context) {
        if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            Toast.makeText(context, "دسترسی(پرمیژن) لازم داد شود", Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    /**
     * The context is cast to Activity, so passing a non-Activity context throws
     * ClassCastException.
     */
    public static void requestPermissionReadEx(Context context) {
        ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSION_READ_REQUEST_CODE);
    }

    public static void requestPermissionWriteEx(Context context) {
        ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_WRITE_REQUEST_CODE);
    }

    /**
     * The dialog is kept in a field so its listeners can reach it through dialogOf; the first
     * listener dismisses, opens Act_Setting_Personal and finishes this screen, the second only
     * dismisses.
     */
    private void show_backup() {
        Dialog_CustomeInst = new Dialog_Custom_p(contInst, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogOf(Act_Select_Name_Wallet.this).dismiss();
                Intent intent = new Intent(contextOf(Act_Select_Name_Wallet.this), Act_Setting_Personal.class);
                startActivity(intent);
                finish();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogOf(Act_Select_Name_Wallet.this).dismiss();
            }
        });
        Dialog_CustomeInst.setTitle("پشتیبان اطلاعات");
        Dialog_CustomeInst.setMessag("یک فایل پشتیبان از داده ها وجود دارد");
        Dialog_CustomeInst.setOkText("بازگردانی");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.show();

    }

    public static Dialog_Custom_p dialogOf(Act_Select_Name_Wallet instance) {
        return instance.Dialog_CustomeInst;
    }

    /**
     * Sizes follow Global.getSizeScreen with integer division: for 1080 the next button is 360
     * wide and the icon a 154 by 154 square.
     */
    public void setsize() {
        ViewGroup.LayoutParams layoutParams = nextLevelLayout.getLayoutParams();
        layoutParams.width = Global.getSizeScreen(contInst) / 3;
        nextLevelLayout.setLayoutParams(layoutParams);

        ViewGroup.LayoutParams layoutParams_icon = iconView.getLayoutParams();
        layoutParams_icon.width = Global.getSizeScreen(contInst) / 7;
        layoutParams_icon.height = Global.getSizeScreen(contInst) / 7;
        iconView.setLayoutParams(layoutParams_icon);
    }

    /**
     * Name must have at least 3 characters, spaces included ("ab" fails, "abc" passes); the icon
     * is checked only after the name passes, so at most one snackbar shows per call.
     */
    public boolean validate() {
        boolean valid = true;
        String name = walletNameInput.getText().toString();
        if (name.isEmpty() || name.length() < 3) {
            valid = false;
            Snackbar.make(findViewById(R.id.root), "نام کیف پول را بررسی نمایید", Snackbar.LENGTH_SHORT).show();
        } else {
            if (iconSelected) {
                valid = true;
            } else {
                valid = false;
                Snackbar.make(findViewById(R.id.root), "انتخاب تصویر را فراموش کرده اید", Snackbar.LENGTH_SHORT).show();
            }
        }
        return valid;
    }

}
