/*
 * Shows a transfer transaction in a centered activity styled as a dialog. onCreate reads the
 * "type" string extra, creates the preference and database helpers, and finds the views for the
 * amount, date, time, note and the two wallet and source pairs. It then wires the buttons: close
 * finishes the activity, and edit opens Act_Add_Transaction_Transfer.
 */
package aln.team.fenix.personal_acountant.dialog;

import aln.team.fenix.personal_acountant.Act_Add_Transaction_Transfer;
import aln.team.fenix.personal_acountant.R;
import aln.team.fenix.personal_acountant.component.ClsSharedPreference;
import aln.team.fenix.personal_acountant.dataBase.DbAdapter;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

/**
 * Activity shown in a dialog-sized window; unlike Dialog_Transaction it keeps no static instance.
 */
public class Dialog_Transaction_Transfer extends AppCompatActivity
{
    private Context contInst;
    private DbAdapter dbInst;
    public ClsSharedPreference preference;
    public ImageView closeIcon;
    public RelativeLayout editLayout,deleteLayout;
    public ImageView image;
    public String type;
    public TextView groupText, priceText,dateText,timeText,walletText,toWalletText,sourceText,toSourcesText,contentText;
    public ImageView walletImage, toWalletImage,sourceImage,toSourcesImage;
    public Dialog_Transaction_Transfer() {}


    @Override
    public void attachBaseContext(Context newBase)
    {
        // Same ViewPump wrapping as the single-transaction dialog, so its inflation interceptors
        // apply here too.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        finish();
        // Scale animations replace the default exit transition after finish is requested.
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Full width, content height and centered, which gives the floating dialog look.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().getAttributes().gravity = Gravity.CENTER;

        setContentView(R.layout.dialog_transaction_transfer);
        contInst = this;
        // Orientation is locked to portrait only below API 26.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O)
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        preference = new ClsSharedPreference(contInst);
        // getStringExtra returns null when the caller sends no "type" extra, and that null is
        // stored as is.
        type = getIntent().getStringExtra("type");
        dbInst = new DbAdapter(contInst);

        image = (ImageView) findViewById(R.id.iv_img);
        priceText = (TextView) findViewById(R.id.tv_price);
        groupText = (TextView) findViewById(R.id.tv_group);
        editLayout = (RelativeLayout) findViewById(R.id.rl_edit);
        closeIcon = (ImageView) findViewById(R.id.iv_close);
        timeText = (TextView) findViewById(R.id.tv_time);
        dateText = (TextView) findViewById(R.id.tv_date);
        deleteLayout = (RelativeLayout) findViewById(R.id.rl_delete);
        walletImage = (ImageView) findViewById(R.id.iv_wallet);
        sourceImage = (ImageView) findViewById(R.id.iv_sources);
        sourceText = (TextView) findViewById(R.id.tv_sources);
        walletText = (TextView) findViewById(R.id.tv_wallet);
        contentText = (TextView) findViewById(R.id.tv_content);
        toWalletText = (TextView) findViewById(R.id.tv_towallet);
        toWalletImage = (ImageView) findViewById(R.id.iv_towallet);
        toSourcesImage = (ImageView) findViewById(R.id.iv_tosources);
        toSourcesText = (TextView) findViewById(R.id.tv_tosources);


        // Close finishes directly, without the scale animation used for the back key.
        closeIcon.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                finish();
            }
        });

        // Edit opens the transfer editor with a plain intent that carries no transaction id or
        // mode.
        editLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent intent = new Intent(contextOf(Dialog_Transaction_Transfer.this), Act_Add_Transaction_Transfer.class);
                startActivity(intent);
            }
        });

        deleteLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {

            }
        });
    }

    /**
     * Used by the listeners to get this activity as a Context; returns null for an instance whose
     * onCreate has not run.
     */
    public static Context contextOf(Dialog_Transaction_Transfer instance) {
        return instance.contInst;
    }

}
