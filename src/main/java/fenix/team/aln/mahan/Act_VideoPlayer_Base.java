/*
 * Plays one course video full screen from whichever copy exists, resuming at a given millisecond,
 * while polling every half second to show a question button during timed windows and offering a
 * bookmark button. Subclasses supply the layout and the VideoView, and onCreate binds views before
 * asking for the player, then reads the extras and picks the source. An encrypted download is
 * decrypted on a worker thread into the shared file clear. onPause schedules its deletion after
 * PAUSE_TIME_OUT unless the pause came from tv_question or tv_favfile, and onResume cancels that
 * deletion or decrypts again if the file was already removed.
 */
package fenix.team.aln.mahan;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import fenix.team.aln.mahan.component.Global;
import fenix.team.aln.mahan.dialog.Dialog_FavFile;
import fenix.team.aln.mahan.ser.Obj_Questions_Time;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * What the Exo and MK players share with Act_VideoPlayer_Better: the same extras, the downloaded copy
 * (decrypted into File.vb as Better does) or the online address, the bookmark and the timed question.
 */
public abstract class Act_VideoPlayer_Base extends AppCompatActivity {

    /**
     * Milliseconds the activity may stay paused before the decrypted copy is deleted.
     */
    private static final int PAUSE_TIME_OUT = 5000;
    public RelativeLayout rl_favfile;
    public RelativeLayout rl_question;
    private VideoView player;
    private String file_name, type, name_file, name_train, name_course;
    private int id_file, id_train, id_course, id_question, position;
    /**
     * pause_videoplayer marks a pause caused by this screen's own question or bookmark screen;
     * dropped records that dropClear has deleted the clear file, so onResume rebuilds it.
     */
    private boolean pause_videoplayer, dropped;
    private ArrayList<Obj_Questions_Time> questions;
    /**
     * Decrypted copy, set only by decryptAndPlay, so it stays null for plain, channel or online
     * sources and the deletion paths skip it.
     */
    private File clear;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Runs on the main looper after PAUSE_TIME_OUT; dropped becomes true only if the delete
     * succeeds, so after a failed delete onResume plays on without decrypting again.
     */
    private final Runnable dropClear = () -> dropped = clear.delete();

    protected abstract int layout();

    protected abstract VideoView player();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the window content out of screenshots and non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(layout());
        // Binding has to come before player(), because subclasses wire up their bound views inside
        // it.
        ButterKnife.bind(this);
        player = player();
        player.setMediaController(new MediaController(this));
        // Every prepare, including the one after decryptAndPlay runs again on resume, seeks to
        // position first, so playback continues where onPause left it.
        player.setOnPreparedListener(mp -> {
            player.seekTo(position);
            player.start();
        });

        Intent intent = getIntent();
        file_name = intent.getStringExtra("file_name");
        type = intent.getStringExtra("type");
        questions = intent.getParcelableArrayListExtra("questions");
        name_file = intent.getStringExtra("name_file");
        name_train = intent.getStringExtra("name_train");
        name_course = intent.getStringExtra("name_course");
        id_file = intent.getIntExtra("id_file", 0);
        id_train = intent.getIntExtra("id_train", 0);
        id_course = intent.getIntExtra("id_course", 0);
        String time_file = intent.getStringExtra("time_file");
        // time_file may carry a fraction, so "1234.9" becomes 1234 ms; a non-numeric value throws
        // NumberFormatException here.
        position = time_file == null ? 0 : (int) Double.parseDouble(time_file);

        // Without a file name there is nothing to play and the activity closes, though the
        // question poll below is still posted if questions were passed.
        if (file_name == null) {
            finish();
        } else if ("channel".equals(type)) {
            rl_favfile.setVisibility(View.GONE);
            play(Uri.fromFile(new File(Global.GET_DIRECTORY_FILE_channel, file_name)));
        } else {
            File plain = new File(Global.GET_DIRECTORY_FILE, Global.namefileEncrtput(file_name));
            File positive = new File(Global.GET_DIRECTORY_FILE_POSITIVE, Global.namefileEncrtput_video(file_name));
            if (plain.exists()) play(Uri.fromFile(plain));
            else if (new File(Global.GET_DIRECTORY_FILE_Encrypt_Video, Global.namefileEncrtput_video(file_name)).exists()) decryptAndPlay();
            else if (positive.exists()) play(Uri.fromFile(positive));
            else play(Uri.parse(file_name));
        }
        // Polls every 500 ms until onDestroy removes it. The panel is hidden first and shown again
        // only if some window contains the current position, so with overlapping windows the last
        // matching question in the list sets id_question. Example: enable "10000", disable "20000"
        // and position 15000 shows the button for that question. The times are parsed on every
        // tick, so a non-numeric value throws.
        if (questions != null) handler.post(new Runnable() {
            @Override
            public void run() {
                int at = player.getCurrentPosition();
                rl_question.setVisibility(View.GONE);
                for (Obj_Questions_Time q : questions) {
                    if (Integer.parseInt(q.getEnable_time()) <= at && at <= Integer.parseInt(q.getDisable_time())) {
                        id_question = q.getId();
                        rl_question.setVisibility(View.VISIBLE);
                    }
                }
                handler.postDelayed(this, 500);
            }
        });
    }

    /**
     * Only sets the source; playback starts in the prepared listener registered in onCreate.
     */
    private void play(Uri uri) {
        player.setVideoURI(uri);
        player.requestFocus();
    }

    /** Decrypts the stored video into File.vb off the main thread, as Act_VideoPlayer_Better does, then plays it. */
    private void decryptAndPlay() {
        // The encrypted download is written in clear form to "File.vb" in the same directory,
        // overwriting any earlier copy.
        File stored = new File(Global.GET_DIRECTORY_FILE_Encrypt_Video, Global.namefileEncrtput_video(file_name));
        clear = new File(Global.GET_DIRECTORY_FILE_Encrypt_Video, "File.vb");
        ProgressDialog wait = ProgressDialog.show(this, "", "در حال آماده سازی پخش ویدئو ...");
        new Thread(() -> {
            // If either Global environment check fails, no decryption is tried, done stays false
            // and the dialog closes with nothing played.
            boolean done = false;
            if (Global.checkEnvoirmentHide() && Global.checkEnvoirmentHide_encrypt()) {
                try {
                    Cipher cipher = Cipher.getInstance("DESede/CBC/NoPadding");
                    cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec("1845a52ab95159a3deae76cf".getBytes(), "DESede"), new IvParameterSpec(new byte[8]));
                    try (InputStream in = new CipherInputStream(new FileInputStream(stored), cipher); OutputStream out = new FileOutputStream(clear)) {
                        byte[] buffer = new byte[64 * 1024];
                        // Copies in 64 KiB chunks, so the whole video is never held in memory.
                        for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
                    }
                    done = true;
                } catch (Exception e) {
                    // A partly written file is removed so that truncated output is never played.
                    clear.delete();
                }
            }
            // Copied into a final local because the lambda below cannot read the reassigned done.
            boolean ok = done;
            runOnUiThread(() -> {
                wait.dismiss();
                // Skips playback if the user left while decrypting; clear is still removed by
                // onDestroy.
                if (ok && !isFinishing()) play(Uri.fromFile(clear));
            });
        }).start();
    }

    /**
     * Sets the flag before pausing so onPause keeps the decrypted copy while the question screen
     * is open; id_question is the one chosen by the latest poll.
     */
    public void tv_question() {
        pause_videoplayer = true;
        player.pause();
        startActivity(new Intent(this, Act_Video_Question.class).putExtra("id_question", id_question));
    }

    public void tv_favfile() {
        pause_videoplayer = true;
        player.pause();
        Intent intent = new Intent(this, Dialog_FavFile.class);
        // Current position and duration are sent as millisecond strings so the bookmark is saved
        // with its time.
        intent.putExtra("time_file", String.valueOf(player.getCurrentPosition()));
        intent.putExtra("final_time_file", String.valueOf(player.getDuration()));
        intent.putExtra("link_file", file_name);
        intent.putExtra("name_file", name_file);
        intent.putExtra("id_file", id_file);
        intent.putExtra("course_name", name_course);
        intent.putExtra("id_course", id_course);
        intent.putExtra("train_name", name_train);
        intent.putExtra("id_train", id_train);
        intent.putExtra("type_file", "video");
        startActivity(intent);
    }

    /** The clear copy is removed if the player stays in the background past the timeout (not for its own dialogs). */
    @Override
    public void onPause() {
        super.onPause();
        // A position of 0 is ignored, so pausing before playback has started keeps the resume
        // point taken from time_file.
        if (player.getCurrentPosition() > 0) position = player.getCurrentPosition();
        player.pause();
        // The delayed deletion is scheduled only for a decrypted copy and only when the pause was
        // not caused by this screen's own buttons.
        if (clear != null && !pause_videoplayer) handler.postDelayed(dropClear, PAUSE_TIME_OUT);
    }

    @Override
    public void onResume() {
        super.onResume();
        pause_videoplayer = false;
        // Cancels a pending deletion if the user came back within the timeout.
        handler.removeCallbacks(dropClear);
        if (dropped) {
            dropped = false;
            decryptAndPlay();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops both the question poll and any pending dropClear before the copy is deleted here.
        handler.removeCallbacksAndMessages(null);
        if (clear != null) clear.delete();
    }
}
