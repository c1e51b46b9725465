/*
 * Hosts a Frg_Category for the channel from "id_channel" and lets the admin open Act_Select_Post
 * for that same channel. The fragment is added only on first creation, and on recreation the
 * fragment manager restores it.
 */
package fenix.team.aln.mahan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.fragment.Frg_Category;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

/**
 * Admin post list of one channel ("id_channel"), shown by Frg_Category, with a button that opens
 * Act_Select_Post to publish a new post.
 */
public class Act_List_Post extends AppCompatActivity {

    private int id_channel;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_post);
        // Defaults to 0 when the extra is missing; the same value goes to the fragment and to
        // Act_Select_Post.
        id_channel = getIntent().getIntExtra("id_channel", 0);
        // Without this guard a rotation would add a second fragment on top of the restored one.
        if (savedInstanceState == null) {
            Frg_Category frg = new Frg_Category();
            frg.setId(id_channel);
            // Frg_Category loads on resume while this flag is set, and clears it after a load.
            new ClsSharedPreference(this).setStatusUpdate_LIST_Category(true);
            getSupportFragmentManager().beginTransaction().add(R.id.flListPost_container, frg).commit();
        }
        findViewById(R.id.rlListPost_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Act_List_Post.this, Act_Select_Post.class);
                intent.putExtra("id_channel", id_channel);
                startActivity(intent);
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
