/*
 * Plays stories one after another: images for a fixed time with a progress bar, videos until they
 * end. onCreate loads every stored story from the local database, keeps those whose end time is
 * after the passed current_time, sorts them by sort value with the highest first and starts at the
 * story chosen by "pos". show() is the only place the current story changes. It stops whatever was
 * playing, marks the new story watched in the database and in shared preferences, and then starts
 * either the video or the image timer. The timer, the video's completion and the next button each
 * advance by one, and moving past the last story closes the screen.
 */
package fenix.team.aln.mahan;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

import fenix.team.aln.mahan.component.ApiClient;
import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.data.DbAdapter;
import fenix.team.aln.mahan.dialog.Dialog_Vote;
import fenix.team.aln.mahan.ser.Obj_Story_File;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Story viewer. It shows the live stories stored in the story table in the order of the home strip
 * (highest sort first), starting at strip position "pos" (0 is the strip's leading item, so the
 * first story), marks each one watched and lets the user vote on it (Dialog_Vote).
 */
public class Act_Story extends AppCompatActivity {

    /**
     * Display time of an image story in milliseconds.
     */
    private static final long IMAGE_TIME = 7000;
    private static final String BASE_MEDIA = ApiClient.BASE_SERVER + "media/public/";
    private final List<Obj_Story_File> stories = new ArrayList<>();
    /**
     * Position of the story on screen in the sorted list; it changes only in show().
     */
    private int index;
    private DbAdapter dbInst;
    /**
     * Countdown for the current image story; null while a video plays or after stopTimer.
     */
    private CountDownTimer timer;
    private ImageView ivStory;
    private VideoView vvStory;
    private TextView tvTitle;
    private ProgressBar pbStory;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_story);
        ivStory = findViewById(R.id.ivStory);
        vvStory = findViewById(R.id.vvStory);
        tvTitle = findViewById(R.id.tvStory_title);
        pbStory = findViewById(R.id.pbStory);
        dbInst = new DbAdapter(this);

        // A missing extra gives 0, which keeps every story whose end time is positive.
        long currentTime = getIntent().getLongExtra("current_time", 0);
        dbInst.open();
        for (Obj_Story_File story : dbInst.SELECT_List_Story()) {
            if (currentTime < story.getEndedAt()) {
                stories.add(story);
            }
        }
        dbInst.close();
        // Sorts in descending order: a story with sort 5 comes before one with sort 2.
        Collections.sort(stories, (o1, o2) -> Integer.compare(o2.getSort(), o1.getSort()));
        int pos = getIntent().getIntExtra("pos", 0);
        // Maps strip position to list index: pos 0 and pos 1 both give index 0, and pos 3 gives
        // index 2.
        index = pos > 0 ? pos - 1 : 0;
        // If the start position is past the stories still live, the screen closes before any
        // listener is set.
        if (index >= stories.size()) {
            finish();
            return;
        }

        vvStory.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                show(index + 1);
            }
        });
        findViewById(R.id.rlStory_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                show(index + 1);
            }
        });
        findViewById(R.id.rlStory_prev).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clamped at 0, so pressing back on the first story restarts that story.
                show(Math.max(0, index - 1));
            }
        });
        findViewById(R.id.tvStory_vote).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops the timer and pauses the video before opening the vote screen, so the
                // story does not advance behind it.
                stopTimer();
                vvStory.pause();
                Intent intent = new Intent(Act_Story.this, Dialog_Vote.class);
                intent.putExtra("id_file", stories.get(index).getId());
                startActivity(intent);
            }
        });
        findViewById(R.id.ivback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        show(index);
    }

    private void show(int i) {
        // Stops the previous timer and playback before anything else, so two stories never run or
        // advance at once.
        stopTimer();
        vvStory.stopPlayback();
        // Running past the last story closes the viewer instead of throwing on get().
        if (i >= stories.size()) {
            finish();
            return;
        }
        index = i;
        Obj_Story_File story = stories.get(i);
        dbInst.open();
        // Marks this story watched with 1 in the local table, opening and closing the database
        // around the single update.
        dbInst.UPDATE_Story(story.getId(), 1);
        dbInst.close();
        new ClsSharedPreference(this).set_Story_watch(true);
        tvTitle.setText(story.getTitle());
        pbStory.setProgress(0);
        if ("video".equals(story.getType_file())) {
            ivStory.setVisibility(View.GONE);
            vvStory.setVisibility(View.VISIBLE);
            vvStory.setVideoURI(Uri.parse(BASE_MEDIA + story.getLinkPath()));
            vvStory.start();
        } else {
            vvStory.setVisibility(View.GONE);
            ivStory.setVisibility(View.VISIBLE);
            Glide.with(this).load(BASE_MEDIA + story.getLinkPath()).placeholder(R.drawable.ic_placeholder_large).into(ivStory);
            timer = new CountDownTimer(IMAGE_TIME, 100) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Percent of the image time elapsed: with 3500 ms left, 100 * 3500 / 7000 =
                    // 50.
                    pbStory.setProgress((int) (100 * (IMAGE_TIME - millisUntilFinished) / IMAGE_TIME));
                }

                @Override
                public void onFinish() {
                    show(index + 1);
                }
            }.start();
        }
    }

    private void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Returning from the vote screen replays the current story from its start, since its timer
        // was cancelled and its video paused.
        if (!isFinishing() && index < stories.size()) {
            show(index);
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels a running countdown so it cannot call show() after the activity is gone.
        stopTimer();
        super.onDestroy();
    }
}
