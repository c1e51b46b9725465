/*
 * In onCreate it schedules one delayed jump to Act_Main_New on a main-thread Handler. openHome
 * builds the intent, copies the link extras only when both are set, starts the home screen and
 * finishes. onDestroy removes the pending Runnable, so a splash closed early never launches home.
 */
package fenix.team.aln.mahan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

/**
 * The launcher: shows the splash screen, then opens the home screen and closes. A deep link or
 * push handed to it ("type_link" / "value_link" extras) goes on to the home screen.
 */
public class Splash extends AppCompatActivity {

    private static final long SPLASH_DELAY_MS = 1500;

    /** The last splash screen; others close it when they restart or update the app. */
    public static Splash splash;

    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Kept in one field so that onDestroy removes exactly the Runnable that was posted.
     */
    private final Runnable openHome = this::openHome;

    public static Splash getInstance() {
        return splash;
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        splash = this;
        TextView tvVersion = findViewById(R.id.tvSplash_version);
        tvVersion.setText("نسخه " + BuildConfig.VERSION_NAME);
        handler.postDelayed(openHome, SPLASH_DELAY_MS);
    }

    private void openHome() {
        // Skips the launch when this splash is already finishing, as when another screen closed it
        // through the static field.
        if (isFinishing()) return;
        Intent intent = new Intent(this, Act_Main_New.class);
        Intent own = getIntent();
        int typeLink = own.getIntExtra("type_link", 0);
        String valueLink = own.getStringExtra("value_link");
        // Both extras must be present: a type of 0 (the default when the extra is absent) or a
        // null value forwards nothing, and home opens normally.
        if (typeLink != 0 && valueLink != null) {
            intent.putExtra("type_link", typeLink);
            intent.putExtra("value_link", valueLink);
        }
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(openHome);
        super.onDestroy();
    }
}
