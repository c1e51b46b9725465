/*
 * Reads the contact strings once in onCreate, and the click listeners capture tel and email, so
 * values stored later show only after the page is reopened. Both taps go through open, which
 * swallows the error when no app handles the intent.
 */
package fenix.team.aln.mahan;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import fenix.team.aln.mahan.component.ClsSharedPreference;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

/**
 * Contact page: the address, email and phone that the home response stored (setContactUs). Tapping
 * the phone dials it and tapping the email opens a mail app.
 */
public class Act_ContactUs extends AppCompatActivity {

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_us);
        ClsSharedPreference sharedPreference = new ClsSharedPreference(this);
        // Declared final so the listeners below can capture them.
        final String tel = sharedPreference.getTel_contact();
        final String email = sharedPreference.getEmail_contact();
        ((TextView) findViewById(R.id.tvContact_address)).setText(sharedPreference.getAddress_contact());
        ((TextView) findViewById(R.id.tvContact_email)).setText(email);
        ((TextView) findViewById(R.id.tvContact_tel)).setText(tel);
        findViewById(R.id.tvContact_tel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL only opens the dialer with the number filled in; it places no call
                // and needs no call permission.
                open(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel)));
            }
        });
        findViewById(R.id.tvContact_email).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // SENDTO with a mailto: URI limits the choice to mail apps. The address is
                // appended as it is stored.
                open(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email)));
            }
        });
        findViewById(R.id.ivback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * An unhandled intent would throw ActivityNotFoundException and close the app; here it is only
     * logged, and the tap does nothing visible.
     */
    private void open(Intent intent) {
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
