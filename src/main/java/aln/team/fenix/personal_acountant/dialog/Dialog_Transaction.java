/*
 * Shows one stored transaction, passed in the launching intent under "obj_transaction", as a
 * centered activity that looks like a dialog. onCreate reads the account, wallet and bank rows the
 * transaction refers to in a single open/close of the database. It then fills the views with their
 * icons, colors and names, and formats the signed amount with the unit chosen in preferences. The
 * edit area opens Act_Add_Transaction in edit mode for the same id, and the delete area asks for
 * confirmation before removing the row and closing.
 */
package aln.team.fenix.personal_acountant.dialog;

import aln.team.fenix.personal_acountant.Act_Add_Transaction;
import aln.team.fenix.personal_acountant.R;
import aln.team.fenix.personal_acountant.component.ClsSharedPreference;
import aln.team.fenix.personal_acountant.component.Dialog_Custom_p;
import aln.team.fenix.personal_acountant.component.Global;
import aln.team.fenix.personal_acountant.component.Number_Formater_Aln;
import aln.team.fenix.personal_acountant.dataBase.DbAdapter;
import aln.team.fenix.personal_acountant.ser.Obj_Account;
import aln.team.fenix.personal_acountant.ser.Obj_Bank;
import aln.team.fenix.personal_acountant.ser.Obj_Transaction;
import aln.team.fenix.personal_acountant.ser.Obj_wallet;

import java.math.BigDecimal;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

/**
 * Activity given a dialog-sized window; each created instance is also published through a static
 * field so other code can reach it.
 */
public class Dialog_Transaction extends AppCompatActivity
{
    private Context contInst;
    private DbAdapter dbInst;
    private Dialog_Custom_p Dialog_CustomeInst;
    private Number_Formater_Aln number_aln;
    public ClsSharedPreference preference;
    /**
     * Last instance that ran onCreate; stays null until the first one does and keeps pointing at
     * it after finish.
     */
    public static Dialog_Transaction dialog_transaction;
    public Obj_Transaction transaction;
    public Obj_Account account;
    public Obj_wallet wallet;
    public Obj_Bank bank;
    /**
     * Signed amount as a float, used only to choose which sign form of the price label to show.
     */
    public float price;
    public ImageView closeIcon;
    public RelativeLayout editLayout,deleteLayout;
    public TextView iconText, groupText, priceText, dateText,timeText, walletIconText, walletText,sourceText,contentText;
    public ImageView sourceImage;
    public Dialog_Transaction() {}

    /**
     * Returns the most recent instance, or null if none has been created yet.
     */
    public static Dialog_Transaction getInstance()
    {
        return dialog_transaction;
    }

    /**
     * Gives the activity's own context to anonymous listeners; contInst is set in onCreate, so
     * before that this returns null.
     */
    public static Context contextOf(Dialog_Transaction instance) {
        return instance.contInst;
    }

    @Override
    public void attachBaseContext(Context newBase)
    {
        // Wrapping the base context lets ViewPump intercept view inflation for this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        finish();
        // Replaces the default exit transition with the scale animations, applied after finish has
        // been requested.
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Full width and content height, centered, so the activity window looks like a floating
        // dialog.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().getAttributes().gravity = Gravity.CENTER;

        setContentView(R.layout.dialog_transaction);
        contInst = this;
        // Portrait is locked only on devices below API 26.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O)
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        dialog_transaction = this;
        preference = new ClsSharedPreference(contInst);

        // The transaction arrives fully built from the caller, and every later lookup uses its
        // ids, so it must be present before the database reads below.
        transaction = (Obj_Transaction) getIntent().getSerializableExtra("obj_transaction");
        number_aln = new Number_Formater_Aln();
        dbInst = new DbAdapter(contInst);

        iconText = (TextView) findViewById(R.id.tv_icon);
        priceText = (TextView) findViewById(R.id.tv_price);
        groupText = (TextView) findViewById(R.id.tv_group);
        editLayout = (RelativeLayout) findViewById(R.id.rl_edit);
        closeIcon = (ImageView) findViewById(R.id.iv_close);
        timeText = (TextView) findViewById(R.id.tv_time);
        dateText = (TextView) findViewById(R.id.tv_date);
        deleteLayout = (RelativeLayout) findViewById(R.id.rl_delete);
        walletIconText = (TextView) findViewById(R.id.tv_wallet_icon);
        sourceImage = (ImageView) findViewById(R.id.iv_sources);
        sourceText = (TextView) findViewById(R.id.tv_sources);
        walletText = (TextView) findViewById(R.id.tv_wallet);
        contentText = (TextView) findViewById(R.id.tv_content);
        // Must follow the findViewById calls above, because it reads and changes the layout params
        // of iconText, walletIconText and sourceImage.
        setsize();

        // All three lookups share one open/close; the wallet and bank queries are also keyed by
        // the stored token from preferences.
        dbInst.open();
        account = new Obj_Account();
        wallet = new Obj_wallet();
        bank = new Obj_Bank();
        account = dbInst.SELECT_ACCOUNT_Single(transaction.getId_account());
        wallet = dbInst.SELECT_wallet_Single(preference.getToken_p(),transaction.getId_wallet());
        bank = dbInst.SELECT_Bank_Single(preference.getToken_p(),transaction.getId_bank());
        dbInst.close();

        iconText.setText("{" + transaction.getImg_account() + "}");
        iconText.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_green_fab));
        GradientDrawable sd = (GradientDrawable) iconText.getBackground();
        // mutate gives this view its own copy of the shape, so setting the color does not recolor
        // other views using the same drawable resource; the cast requires bg_green_fab to be a
        // shape drawable.
        sd.mutate();
        // Color.parseColor throws IllegalArgumentException if the stored color string is not a
        // valid color.
        sd.setColor(Color.parseColor(account.getShape_color()));
        groupText.setText("" + account.getName_account());

        // Going through BigDecimal keeps the full digits: toPlainString turns exponent notation
        // such as "1.0E7" into "10000000" before formatting.
        BigDecimal amount = new BigDecimal("" + transaction.getPrice());
        price = amount.floatValue();
        String plainPrice = amount.abs().toPlainString();
        // The raw value stays shown when the currency setting is not 1, 2 or 3; each of those
        // three replaces it.
        priceText.setText("" + transaction.getPrice());
        // The absolute value is formatted and the sign moves next to the unit label: for a price
        // of -1500, the text is the formatted "1500" followed by "-" and the label for the chosen
        // setting.
        if (preference.get_id_cuurency() == 1)
            priceText.setText(price >= 0 ? number_aln.GetMoneyFormat(plainPrice) + " ریال" : number_aln.GetMoneyFormat(plainPrice) + "- ریال");
        else if (preference.get_id_cuurency() == 2)
            priceText.setText(price >= 0 ? number_aln.GetMoneyFormat(plainPrice) + " تومان" : number_aln.GetMoneyFormat(plainPrice) + "- تومان");
        else if (preference.get_id_cuurency() == 3)
            priceText.setText(price >= 0 ? number_aln.GetMoneyFormat(plainPrice) + " هزار تومان" : number_aln.GetMoneyFormat(plainPrice) + "- هزار تومان");

        walletIconText.setText("{" + wallet.getImg_wallet() + "}");
        walletIconText.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_green_fab));
        GradientDrawable sd2 = (GradientDrawable) walletIconText.getBackground();
        sd2.mutate();
        sd2.setColor(Color.parseColor(wallet.getShape_color()));
        walletText.setText("" + wallet.getName_wallet());

        sourceText.setText(bank.getName_bank());
        // Bank type 1 loads its image from the bank folder under assets, any other type from the
        // money folder; the placeholder shows until Glide finishes.
        if (bank.getType_bank() == 1)
            Glide.with(contInst).load("file:///android_asset/img/bank/"+bank.getImg_bank()).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.ic_placeholder).dontAnimate().into(sourceImage);
        else
            Glide.with(contInst).load("file:///android_asset/img/money/"+bank.getImg_bank()).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.ic_placeholder).dontAnimate().into(sourceImage);

        // An empty note hides the note view instead of leaving a blank line.
        if (transaction.getNote().equals(""))
            contentText.setVisibility(View.GONE);
        else
            contentText.setText(transaction.getNote());

        dateText.setText(transaction.getShamsi_date());
        timeText.setText(transaction.getTime_transaction());

        closeIcon.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                finish();
            }
        });

        // Only account types 2 and 1 get an edit handler, each passing its own value as
        // type_id_group; for any other type the edit area does nothing when tapped. This activity
        // stays open while the edit screen runs.
        if(transaction.getType_account() == 2)
        {
            editLayout.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    Intent intent = new Intent(contextOf(Dialog_Transaction.this), Act_Add_Transaction.class);
                    intent.putExtra("type_click","edit");
                    intent.putExtra("type_id_group",2);
                    intent.putExtra("id_transaction",transaction.getId_transaction());
                    startActivity(intent);
                }
            });
        }
        else if(transaction.getType_account() == 1)
        {
            editLayout.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    Intent intent = new Intent(contextOf(Dialog_Transaction.this), Act_Add_Transaction.class);
                    intent.putExtra("type_click","edit");
                    intent.putExtra("type_id_group",1);
                    intent.putExtra("id_transaction",transaction.getId_transaction());
                    startActivity(intent);
                }
            });
        }

        deleteLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                delete_transaction();
            }
        });
    }

    /**
     * Builds a two-button confirmation; only the OK path touches the database, deleting by
     * transaction id and then finishing this activity, while cancel just dismisses the prompt.
     */
    private void delete_transaction()
    {
        Dialog_CustomeInst = new Dialog_Custom_p(contInst, new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dbInst.open();
                dbInst.DELETE_Transaction(transaction.getId_transaction());
                Toast.makeText(contextOf(Dialog_Transaction.this),"تراکنش حذف شد",Toast.LENGTH_SHORT).show();
                dbInst.close();
                finish();
            }
        }, new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
            }
        });
        Dialog_CustomeInst.setTitle("حذف تراکنش");
        Dialog_CustomeInst.setMessag("آیا مایل به حذف تراکنش می باشید؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setCancelText("خیر");
        Dialog_CustomeInst.show();
    }

    /**
     * Sizes three views as fractions of Global.getSizeScreen: for a value of 1080, the account
     * icon and source image become 120 by 120 and the wallet icon 108 by 108.
     */
    public void setsize()
    {
        ViewGroup.LayoutParams _params = iconText.getLayoutParams();
        _params.width = Global.getSizeScreen(contInst) / 9;
        _params.height = Global.getSizeScreen(contInst) / 9;
        iconText.setLayoutParams(_params);
        ViewGroup.LayoutParams _params1 = walletIconText.getLayoutParams();
        _params1.width = Global.getSizeScreen(contInst) / 10;
        _params1.height = Global.getSizeScreen(contInst) / 10;
        walletIconText.setLayoutParams(_params1);

        ViewGroup.LayoutParams _params2 = sourceImage.getLayoutParams();
        _params2.width = Global.getSizeScreen(contInst) / 9;
        _params2.height = Global.getSizeScreen(contInst) / 9;
        sourceImage.setLayoutParams(_params2);
    }



}
