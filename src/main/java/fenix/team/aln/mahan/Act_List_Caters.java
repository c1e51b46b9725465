/*
 * Shows the hashtag given as "caret" in the title and keeps two fragments in one container. It
 * switches between them with hide and show rather than replace, so each keeps its state and list.
 * Both fragments are added once, with the channel one hidden, and are found again by tag after the
 * activity is recreated. The channel list starts loading on the first click of its tab, not at
 * creation.
 */
package fenix.team.aln.mahan;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import fenix.team.aln.mahan.fragment.Frg_Hashtag_File;
import fenix.team.aln.mahan.fragment.Frg_Hashtag_channel;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

/**
 * Hashtag page for "caret": a files tab (Frg_Hashtag_File) and a channel-posts tab
 * (Frg_Hashtag_channel, loaded the first time it is shown).
 */
public class Act_List_Caters extends AppCompatActivity {

    private Frg_Hashtag_File frgFile;
    private Frg_Hashtag_channel frgChannel;
    /**
     * Not saved across recreation, so after a rotation the first channel-tab click calls
     * initi_list again.
     */
    private boolean channelLoaded = false;
    private TextView tvFile;
    private TextView tvChannel;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_caters);
        String caret = getIntent().getStringExtra("caret");
        ((TextView) findViewById(R.id.tvTitle)).setText("#" + caret);
        tvFile = findViewById(R.id.tvCaters_file);
        tvChannel = findViewById(R.id.tvCaters_channel);

        // After recreation the fragment manager has already re-added both fragments, and looking
        // them up by tag avoids adding a second copy of each.
        if (savedInstanceState != null) {
            frgFile = (Frg_Hashtag_File) getSupportFragmentManager().findFragmentByTag("frgFile");
            frgChannel = (Frg_Hashtag_channel) getSupportFragmentManager().findFragmentByTag("frgChannel");
        }
        // If either lookup fails, both are built fresh, given the caret and added in one
        // transaction.
        if (frgFile == null || frgChannel == null) {
            frgFile = new Frg_Hashtag_File();
            frgFile.get_caret(caret);
            frgChannel = new Frg_Hashtag_channel();
            frgChannel.get_caret(caret);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.flCaters_container, frgFile, "frgFile")
                    .add(R.id.flCaters_container, frgChannel, "frgChannel")
                    .hide(frgChannel)
                    .commit();
        } else {
            // Restored instances are handed the caret again as well.
            frgFile.get_caret(caret);
            frgChannel.get_caret(caret);
        }
        // Selected state drives the tab's look; the file tab starts selected to match the fragment
        // that is visible.
        tvFile.setSelected(true);

        tvFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getSupportFragmentManager().beginTransaction().hide(frgChannel).show(frgFile).commit();
                tvFile.setSelected(true);
                tvChannel.setSelected(false);
            }
        });
        tvChannel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getSupportFragmentManager().beginTransaction().hide(frgFile).show(frgChannel).commit();
                tvFile.setSelected(false);
                tvChannel.setSelected(true);
                // The flag is set before initi_list, so a second click on the tab never starts
                // another load.
                if (!channelLoaded) {
                    channelLoaded = true;
                    frgChannel.initi_list();
                }
            }
        });
        findViewById(R.id.ivback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
