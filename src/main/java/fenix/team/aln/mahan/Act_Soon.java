/*
 * Shows a placeholder screen with a return control raised above the bottom edge by a fifth of the
 * screen width. The back icon, the return text and the system back key all close the screen with
 * the same scale animation.
 */
package fenix.team.aln.mahan;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class Act_Soon extends AppCompatActivity {

    public Context activity;

    @BindView(R.id.rlReturn)
    public RelativeLayout rlReturn;

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump intercept view inflation for this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_soon);
        ButterKnife.bind(this);
        activity = this;

        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) rlReturn.getLayoutParams();
        // The bottom margin is a fifth of the display width; for example, a display 1080 px wide
        // gives 216 px.
        marginLayoutParams.setMargins(0, 0, 0, getSizeScreen() / 5);
        rlReturn.setLayoutParams(marginLayoutParams);
    }

    public int getSizeScreen() {
        // Gives the default display's width in pixels, read through the window manager.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super so the scale animation replaces the default closing transition.
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }

    @OnClick(R.id.ivBack)
    public void back(View view) {
        finish();
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }

    @OnClick(R.id.tvReturn)
    public void tvReturn(View view) {
        finish();
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }
}
