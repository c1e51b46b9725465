package fenix.team.aln.mahan;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import fenix.team.aln.mahan.component.ZoomableExoPlayerView;

/**
 * Offline player chosen as "Exo". No ExoPlayer library is served, so the screen hands its extras
 * (file_name, type, ids, names, questions) to Act_VideoPlayer_Better, which decrypts and plays the
 * file and offers the bookmark and question buttons.
 */
public class Act_VideoPlayer_Exo extends AppCompatActivity {

    public RelativeLayout rl_favfile;
    public ZoomableExoPlayerView videoplay;
    public RelativeLayout rl_question;
    public ImageView iv_screen_rotate;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        openPlayer();
    }

    private void openPlayer() {
        startActivity(new Intent(getIntent()).setClass(this, Act_VideoPlayer_Better.class));
        finish();
    }

    public void tv_favfile() {
        openPlayer();
    }

    public void tv_question() {
        openPlayer();
    }
}
