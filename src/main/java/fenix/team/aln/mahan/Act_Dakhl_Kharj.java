/*
 * Shows a screen with three entries: a tax service, plus entries that open Act_earth and
 * Act_Calculator. The tax row is visible only when a stored flag equals 1, and it is usable only
 * when logged in. onCreate binds the views, sets context and creates ClsSharedPreference, and both
 * ll_tax and showdialogin depend on those. Tapping tax while logged out shows a dialog whose
 * confirm button opens Act_RegLog and whose cancel button only dismisses it.
 */
package fenix.team.aln.mahan;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.component.Dialog_Custom;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class Act_Dakhl_Kharj extends AppCompatActivity {

    public Context context;

    @BindView(R.id.rl_tax)
    public RelativeLayout rl_tax;

    /**
     * Created in onCreate. ll_tax reads the login state, token, payment status and tax URL from
     * it.
     */
    private ClsSharedPreference sharedPreference = null;

    private Dialog_Custom Dialog_CustomeInst;

    /**
     * Builds a new dialog on every call. Both listeners dismiss through the field, which is
     * assigned before show(), so it is set by the time a button is tapped.
     */
    private void showdialogin() {

        Dialog_CustomeInst = new Dialog_Custom(context,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Dialog_CustomeInst.dismiss();
                        Intent intentlogin = new Intent(Act_Dakhl_Kharj.this.context, Act_RegLog.class);
                        startActivity(intentlogin);
                    }
                }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
            }
        });

        Dialog_CustomeInst.setTitle("حساب کاربری");// تعیین تیتر
        Dialog_CustomeInst.setMessag("برای استفاده ابتدا وارد حساب کاربری شوید");// تعیین متن پیام
        Dialog_CustomeInst.setOkText("بلی ادامه می دهم");// به دلخواه یک کلمه اختصاصی اینجا قرار بدید تا بر روی دکمه تایید دلخواه خودتون رو نشون بده
        Dialog_CustomeInst.setCancelText("بیخیال");// اگر خواستید دکمه کنسل یا انصراف هم نمایش داده شود
        Dialog_CustomeInst.show();// نمایش تاییدیه بر روی صفحه

    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context routes view inflation in this activity through ViewPump's
        // interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dakhl_kharj);

        ButterKnife.bind(this);

        context = this;

        sharedPreference = new ClsSharedPreference(this);

        // Any value other than 1 hides the tax row, using GONE so the row takes no layout space.
        if (sharedPreference.get_statustax() == 1) {
            rl_tax.setVisibility(View.VISIBLE);
        } else {
            rl_tax.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.ivBack)
    public void back(View v) {
        finish();
        // Called after finish so the scale animation replaces the default exit transition.
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }

    @OnClick(R.id.ll_tax)
    public void ll_tax() {

        if (sharedPreference.isLoggedIn()) {
            // Status 0 opens the stored URL with the token appended, in an external browser. Any
            // other status opens the URL without the token inside Act_Webview.
            if (sharedPreference.get_tax_payment_status() == 0) {
                String url_tax = sharedPreference.get_urltax() + sharedPreference.getToken();

                if (!url_tax.startsWith("www.") &&
                        !url_tax.startsWith("http://") &&
                        !url_tax.startsWith("https://")){
                    url_tax = "www." + url_tax;
                }
                if (!url_tax.startsWith("http://") && !url_tax.startsWith("https://"))
                    url_tax = "https://" + url_tax;

                Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                browserIntent.setData(Uri.parse(url_tax));
                startActivity(browserIntent);
            } else {
                Intent intenttax = new Intent(context, Act_Webview.class);
                // Only the stored URL is passed here, without the token that the other branch
                // appends.
                intenttax.putExtra("url_form", sharedPreference.get_urltax());
                intenttax.putExtra("title", "خدمات مالیاتی");
                startActivity(intenttax);
            }
        } else {
            showdialogin();
        }
    }

    @OnClick(R.id.ll_earth)
    public void ll_earth() {

        Intent intentmarket = new Intent(this, Act_earth.class);
        startActivity(intentmarket);
    }

    @OnClick(R.id.ll_loan)
    public void ll_loan() {
        Intent intentloan = new Intent(this, Act_Calculator.class);
        startActivity(intentloan);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }
}
