/*
 * Lets the user pick the kind of post to add to a channel and opens the composer with that kind
 * and the channel id. Each of the four tiles is wired by type with a fixed kind string. A static
 * reference to the live instance is kept so another screen can reach this one, and it is cleared
 * on destroy.
 */
package fenix.team.aln.mahan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

/**
 * Chooses the kind of a new channel post and opens Act_Send_Post with "id_channel" and
 * "type_post" (photo, video, audio or text). Act_Send_Post closes it after a successful post.
 */
public class Act_Select_Post extends AppCompatActivity {

    /**
     * Set in onCreate and cleared in onDestroy; null whenever no instance is alive.
     */
    private static Act_Select_Post instance;
    private int id_channel;

    /**
     * Returns null if the screen has not been created or has already been destroyed.
     */
    public static Act_Select_Post getInstance() {
        return instance;
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_post);
        instance = this;
        // A missing extra passes channel 0 on to the composer.
        id_channel = getIntent().getIntExtra("id_channel", 0);
        type(findViewById(R.id.rlSelectPost_photo), "photo");
        type(findViewById(R.id.rlSelectPost_video), "video");
        type(findViewById(R.id.rlSelectPost_audio), "audio");
        type(findViewById(R.id.rlSelectPost_text), "text");
        findViewById(R.id.ivback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Wires one tile; every tap starts a new composer with the same channel id and this tile's
     * kind.
     */
    private void type(View view, final String type_post) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Act_Select_Post.this, Act_Send_Post.class);
                intent.putExtra("id_channel", id_channel);
                intent.putExtra("type_post", type_post);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Clears the reference only if it still points here, so destroying an older instance does
        // not wipe the one a newer instance set.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
}
