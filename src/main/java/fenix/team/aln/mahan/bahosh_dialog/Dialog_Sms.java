/*
 * A dialog-styled activity that collects a name and a phone number and hands an invite text to the
 * SMS app. onCreate reads the invite message and the app link from the launching intent.
 * tv_contact opens a phone-contact picker with request code 1, and onActivityResult copies the
 * chosen number into edt_number. tv_sendsms checks the inputs and builds the message with the
 * referral code from ClsSharedPreference. It then opens an sms: URI and closes the dialog.
 */
package fenix.team.aln.mahan.bahosh_dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.component.ClsSharedPreference;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class Dialog_Sms extends AppCompatActivity {
    /**
     * Overwritten in onCreate from the 'msg_invite_user' extra, so it becomes null when that extra
     * is absent.
     */
    public String inviteMessage = "";

    @BindView(R.id.ll_main)
    public LinearLayout ll_main;

    @BindView(R.id.edt_name)
    public EditText edt_name;
    @BindView(R.id.edt_number)
    public EditText edt_number;
    public String number;
    public String name;
    public String appLink = "";
    private Context contInst;

    private ClsSharedPreference sharedPreference;
    @Override
    public void attachBaseContext(Context context) {
        // Wraps the base context with ViewPump so that its inflation interceptors apply to this
        // activity's views.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(context));
    }

    @Override
    public void onActivityResult(int reqCode, int resultCode, Intent data) {
        super.onActivityResult(reqCode, resultCode, data);
        switch (reqCode) {
            // Request code 1 matches the one tv_contact passes to startActivityForResult.
            case (1):
                if (resultCode == Activity.RESULT_OK) {
                    Uri contactData = data.getData();
                    // Reads only the first row behind the picked contact's data URI and takes its
                    // phone-number column.
                    Cursor c = managedQuery(contactData, null, null, null, null);
                    c.moveToFirst();
                    String number = c.getString(c.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.NUMBER));
                    edt_number.setText(number);
                }
                break;
        }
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
        // Full width, content height and centred gravity give the activity a dialog look.
        // Disabling finish-on-touch-outside keeps a stray tap from closing it.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        setContentView(R.layout.dialog_sms);
        this.setFinishOnTouchOutside(false);
        // Portrait is locked only below Android O (API 26); on newer versions the orientation is
        // left as is.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.O) {
            setRequestedOrientation(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // Must follow setContentView, because the binding looks the views up in the window's decor
        // view.
        ButterKnife.bind(this);

        contInst = this;
        sharedPreference = new ClsSharedPreference(this);

        // Both extras are read once here and reused by tv_sendsms.
        appLink=getIntent().getStringExtra("link_app");
        inviteMessage=getIntent().getStringExtra("msg_invite_user");
    }

    @OnClick(R.id.tv_contact)
    public void tv_contact() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);

        startActivityForResult(intent, 1);
    }

    @OnClick(R.id.tv_sendsms)
    public void tv_sendsms() {
        name = edt_name.getText().toString();
        number = edt_number.getText().toString();
        // Requires more than 2 characters of name and more than 10 of number. An 11-character
        // number passes, a 10-character one shows the toast instead.
        if (name.length() > 2 && number.length() > 10) {
            // The parts are joined with spaces in this order: the name, the invite text, a label
            // with the referral code, then a label with the app link.
            String msgBody = name + " " + inviteMessage + " "+"کد معرف من"+" : "
                    +sharedPreference.getCodeRef()+" "+"لینک دانلود اپ :" + appLink;
            // ACTION_VIEW on an sms: URI with the 'sms_body' extra opens a messaging app
            // pre-filled; the dialog finishes right after handing it off.
            Intent sendIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("sms:" + number));
            sendIntent.putExtra("sms_body", msgBody);
            startActivity(sendIntent);
            finish();
        } else {
            Toast.makeText(contInst, "لطفا مقادیر ورودی را بررسی کنید", Toast.LENGTH_SHORT).show();
        }
    }
}
