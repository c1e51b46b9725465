/*
 * Shows the result of a payment in a centred activity sized like a dialog, driven by the extras
 * "type", "numberpay", "type_param" and "id_value". onCreate binds the views, copies those extras
 * into fields and then calls initi, which picks the success or failure look and, on success,
 * closes the open single page for the paid item. Tapping the tracking number copies it to the
 * clipboard. Back and the confirm view both close the web payment page held in Act_WebPay's static
 * field and this activity. On success the confirm view also reopens the paid item, or restarts
 * from Splash for a charge.
 */
package fenix.team.aln.mahan.dialog;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import fenix.team.aln.mahan.Act_Course_Single;
import fenix.team.aln.mahan.Act_Training_Singel;
import fenix.team.aln.mahan.Act_WebPay;
import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.Splash;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class Dialog_Ok_Pay extends AppCompatActivity {
    /**
     * Set to this activity in onCreate and used as the context for the clipboard and for starting
     * activities.
     */
    private Context contInst;

    @BindView(R.id.ivPay)
    public ImageView ivPay;

    @BindView(R.id.tvTextPay)
    public TextView tvTextPay;
    @BindView(R.id.tvOkPay)
    public TextView tvOkPay;

    @BindView(R.id.tvNumberPay)
    public TextView tvNumberPay;

    @BindView(R.id.tvpeygiry)
    public TextView tvpeygiry;
    /**
     * Tracking number from the "numberpay" extra; on failure the value "-1" hides the label and
     * the number.
     */
    private String numberpay;
    /**
     * Id of the paid item from the "id_value" extra (0 when absent), passed on when the item page
     * is reopened.
     */
    private int id_value;
    /**
     * Kind of purchase: "course", "training", "training_product" or "charge"; any other value
     * matches no branch in initi or onClickOkPay.
     */
    private String type_param;


    /**
     * 1 means the payment succeeded; any other value counts as failure, including the default 0
     * when the extra is missing.
     */
    private int type;

    /**
     * Below API 11 the old text-only clipboard is used, otherwise a plain-text ClipData whose
     * label is the same string as the toast; the toast shows on both paths.
     */
    private void setClipboard(Context context, String text) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(CLIPBOARD_SERVICE);
            clipboard.setText(text);
        } else {
            android.content.ClipboardManager clipboard = (android.content.ClipboardManager) context.getSystemService(CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("شماره پیگیری کپی گردید", text);
            clipboard.setPrimaryClip(clip);
        }
        Toast.makeText(context, "شماره پیگیری کپی گردید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump before the activity inflates any layout.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Needs the bound views and the fields read from the intent, so it must run after
     * ButterKnife.bind and the extra reads in onCreate.
     */
    public void initi() {

        if (type == 1) {

            ivPay.setImageDrawable(getResources().getDrawable(R.drawable.ic_pay_ok));
            tvTextPay.setText("پرداخت شما موفقیت آمیز بود");
            overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
            // The "" + prefix shows a null extra as the text "null" rather than passing null to
            // setText.
            tvNumberPay.setText("" + numberpay);

            // Closes the already open single page for the paid type so that onClickOkPay can start
            // a new one; "training_product" shares the course page, and "charge" closes nothing
            // here.
            if (type_param.equals("course")) {
                Act_Course_Single.getInstance().finish();
            } else if (type_param.equals("training")) {
                Act_Training_Singel.getInstance().finish();
            } else if (type_param.equals("training_product")) {
                Act_Course_Single.getInstance().finish();
            }


        } else {

            ivPay.setImageDrawable(getResources().getDrawable(R.drawable.ic_pay_not));
            tvTextPay.setText("پرداخت شما ناموفق بود");
            tvTextPay.setTextColor(getResources().getColor(R.color.red_d02a03));
            tvNumberPay.setText("" + numberpay);

            // With "-1" there is no tracking number to show, so the label and the number are both
            // hidden.
            if (numberpay.equals("-1")) {
                tvpeygiry.setVisibility(View.GONE);
                tvNumberPay.setVisibility(View.GONE);
            }

        }

    }


    @Override
    public void onBackPressed() {
        // super.onBackPressed already finishes this activity; the calls after it also close the
        // payment web page so back does not return to it.
        super.onBackPressed();
        Act_WebPay.act_webPay.finish();
        finish();
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }


    @OnClick(R.id.tvNumberPay)
    public void onClickNumberPay() {
        // Copies the same text shown in tvNumberPay.
        setClipboard(contInst, "" + numberpay);
    }


    /**
     * Finishes the payment page first, then on success reopens the purchased item using the same
     * id. Trainings match "training", as in initi.
     */
    @OnClick(R.id.tvOkPay)
    public void onClickOkPay(View view) {
        Act_WebPay.act_webPay.finish();


        // Only a success navigates anywhere; a failure falls through to the final finish.
        if (type == 1) {
            if (type_param.equals("course")) {
                // Course and training_product both open Act_Course_Single with the id under
                // "id_course"; only the "type_able" extra differs.
                Intent intent = new Intent(contInst, Act_Course_Single.class);
                intent.putExtra("id_course", id_value);
                intent.putExtra("type_able", "course");
                contInst.startActivity(intent);
                finish();
            } else if (type_param.equals("training")) {
                Intent intent = new Intent(contInst, Act_Training_Singel.class);
                intent.putExtra("id_train", id_value);
                contInst.startActivity(intent);
                finish();
            } else if (type_param.equals("training_product")) {
                Intent intent = new Intent(contInst, Act_Course_Single.class);
                intent.putExtra("id_course", id_value);
                intent.putExtra("type_able", "training_product");
                contInst.startActivity(intent);
                finish();
            } else if (type_param.equals("charge")) {
                Intent intent = new Intent(contInst, Splash.class);
                // NEW_TASK with CLEAR_TASK empties the task, so the app restarts from Splash with
                // no earlier screen left behind it.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            }
        }

        // Reached on every path, including failure and an unmatched type_param.
        finish();
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Full width, height that wraps the content, centred in the window, so the activity looks
        // like a dialog.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
        setContentView(R.layout.dialog_ok_pay);

        // Portrait is locked only below Android O.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        ButterKnife.bind(this);
        contInst = this;

        // A missing int extra reads as 0, so a missing "type" is shown as a failure.
        id_value = getIntent().getIntExtra("id_value", 0);
        numberpay = getIntent().getStringExtra("numberpay");
        type_param = getIntent().getStringExtra("type_param");
        type = getIntent().getIntExtra("type", 0);

        initi();


    }
}
