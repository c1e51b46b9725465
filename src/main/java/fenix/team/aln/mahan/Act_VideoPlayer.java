package fenix.team.aln.mahan;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.khizar1556.mkvideoplayer.IjkVideoView;

/**
 * Offline player chosen as "MK". The IJK player library is not served, so the screen hands its
 * extras (file_name, type, ids, names, questions) to Act_VideoPlayer_Better, which decrypts and
 * plays the file and offers the bookmark and question buttons.
 */
public class Act_VideoPlayer extends AppCompatActivity {

    public RelativeLayout rl_favfile;
    public RelativeLayout rl_question;
    public IjkVideoView videoplay;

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
