/*
 * Shows a text screen whose body comes from stored preferences, plus a fixed version label; the
 * back icon and system back both close it. onCreate must inflate the layout before
 * ButterKnife.bind, because binding looks up tvContent and tv_version in it, and only after that
 * can text be set. attachBaseContext wraps the base context with ViewPump so view inflation passes
 * through it.
 */
package fenix.team.aln.mahan;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import fenix.team.aln.mahan.component.ClsSharedPreference;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class Act_Aboutus extends AppCompatActivity {
    private Context contInst;

    @BindView(R.id.tvContent)
    public TextView tvAboutUs;
    @BindView(R.id.tv_version)
    public TextView tv_version;
    private ClsSharedPreference sharedPreference;

    @OnClick(R.id.ivback)
    public void back(View view) {
        finish();
    }

    /**
     * Reads the default display's metrics into a fresh DisplayMetrics and returns its height in
     * pixels.
     */
    public int getSizeScreen() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.heightPixels;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super.onBackPressed() so the scale animation pair applies to the closing
        // transition.
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aboutus);
        ButterKnife.bind(this);
        contInst = this;

        sharedPreference = new ClsSharedPreference(this);
        // Concatenating with "" passes a String to setText, so a null from getAboutUs shows as the
        // text "null" instead of throwing.
        tvAboutUs.setText("" + sharedPreference.getAboutUs());
        tv_version.setText("ورژن : 51.2.8");
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
