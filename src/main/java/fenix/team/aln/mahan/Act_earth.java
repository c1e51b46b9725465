/*
 * Hosts a Frg_Gold fragment in flEarth_container, with a back arrow that closes the screen.
 */
package fenix.team.aln.mahan;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import fenix.team.aln.mahan.fragment.Frg_Gold;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

/**
 * Gold market calculator of the income/expense page (Frg_Gold).
 */
public class Act_earth extends AppCompatActivity {

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_earth);
        // On recreation the fragment manager restores the existing Frg_Gold, so adding it only on
        // a fresh start avoids stacking a second copy in the container.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.flEarth_container, new Frg_Gold()).commit();
        }
        findViewById(R.id.ivback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
