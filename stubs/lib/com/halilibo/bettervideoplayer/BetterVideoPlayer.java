// Stand-in for BetterVideoPlayer (not served by any registry): only the members this app calls.
package com.halilibo.bettervideoplayer;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.Toolbar;
import android.widget.VideoView;

/**
 * A VideoView with a loading spinner, a toolbar, and (once enabled) a control bar that a tap
 * shows or hides; swipes seek, and with a window, vertical swipes set the brightness.
 */
public class BetterVideoPlayer extends FrameLayout {
    private final VideoView video;
    private final Toolbar toolbar;
    private final LinearLayout controls;
    private final ImageButton playPause;
    private final SeekBar seekBar;
    private ProgressBar loading;
    private BetterVideoCallback callback;
    private boolean autoPlay;
    private boolean loop;
    private boolean controlsEnabled;
    private boolean swipeSeek;
    private Window brightnessWindow;
    private final GestureDetector gestures;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (video.getDuration() > 0) {
                seekBar.setMax(video.getDuration());
                seekBar.setProgress(video.getCurrentPosition());
            }
            if (controls.getVisibility() == VISIBLE) postDelayed(this, 500);
        }
    };

    public BetterVideoPlayer(Context context) {
        this(context, null);
    }

    public BetterVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        video = new VideoView(context);
        addView(video, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        loading = new ProgressBar(context);
        loading.setVisibility(GONE);
        addView(loading, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        toolbar = new Toolbar(context);
        addView(toolbar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));

        controls = new LinearLayout(context);
        controls.setBackgroundColor(0x80000000);
        controls.setGravity(Gravity.CENTER_VERTICAL);
        controls.setVisibility(GONE);
        playPause = new ImageButton(context);
        playPause.setBackgroundColor(Color.TRANSPARENT);
        playPause.setImageResource(android.R.drawable.ic_media_play);
        playPause.setOnClickListener(v -> {
            if (isPlaying()) pause();
            else start();
        });
        seekBar = new SeekBar(context);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                if (fromUser) seekTo(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
        controls.addView(playPause);
        controls.addView(seekBar, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(controls, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        video.setOnPreparedListener(mp -> {
            loading.setVisibility(GONE);
            mp.setLooping(loop);
            mp.setOnBufferingUpdateListener((player, percent) -> {
                if (callback != null) callback.onBuffering(percent);
            });
            if (callback != null) callback.onPrepared(this);
            if (autoPlay) start();
        });
        video.setOnCompletionListener(mp -> {
            playPause.setImageResource(android.R.drawable.ic_media_play);
            if (callback != null) callback.onCompletion(this);
        });
        video.setOnErrorListener((mp, what, extra) -> {
            loading.setVisibility(GONE);
            if (callback != null) callback.onError(this, new Exception("Media error " + what + ", " + extra));
            return true;
        });

        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (controlsEnabled) setControlsShown(controls.getVisibility() != VISIBLE);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (Math.abs(dx) > Math.abs(dy)) {
                    if (swipeSeek && video.getDuration() > 0) {
                        int step = (int) (-dx / getWidth() * video.getDuration() / 4);
                        seekTo(Math.max(0, Math.min(video.getDuration(), video.getCurrentPosition() + step)));
                    }
                } else if (brightnessWindow != null) {
                    WindowManager.LayoutParams params = brightnessWindow.getAttributes();
                    float now = params.screenBrightness < 0 ? 0.5f : params.screenBrightness;
                    params.screenBrightness = Math.max(0.01f, Math.min(1f, now + dy / getHeight()));
                    brightnessWindow.setAttributes(params);
                }
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestures.onTouchEvent(event) || super.onTouchEvent(event);
    }

    private void setControlsShown(boolean shown) {
        controls.setVisibility(shown ? VISIBLE : GONE);
        if (shown) post(tick);
        if (callback != null) callback.onToggleControls(this, shown);
    }

    public void setCallback(BetterVideoCallback callback) {
        this.callback = callback;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    /** Gives the loading spinner the given style. */
    public void setLoadingStyle(int styleRes) {
        int visibility = loading.getVisibility();
        removeView(loading);
        loading = new ProgressBar(getContext(), null, 0, styleRes);
        loading.setVisibility(visibility);
        addView(loading, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void enableControls() {
        controlsEnabled = true;
    }

    public void enableSwipeGestures() {
        swipeSeek = true;
    }

    public void enableSwipeGestures(Window window) {
        swipeSeek = true;
        brightnessWindow = window;
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    public void hideToolbar() {
        toolbar.setVisibility(GONE);
    }

    public void setSource(Uri source) {
        loading.setVisibility(VISIBLE);
        video.setVideoURI(source);
        if (callback != null) callback.onPreparing(this);
    }

    public void start() {
        video.start();
        playPause.setImageResource(android.R.drawable.ic_media_pause);
        if (callback != null) callback.onStarted(this);
    }

    public void pause() {
        video.pause();
        playPause.setImageResource(android.R.drawable.ic_media_play);
        if (callback != null) callback.onPaused(this);
    }

    public void stop() {
        video.stopPlayback();
        playPause.setImageResource(android.R.drawable.ic_media_play);
    }

    /** Drops the current source so that a new one can be set. */
    public void reset() {
        video.stopPlayback();
        loading.setVisibility(GONE);
        seekBar.setProgress(0);
        playPause.setImageResource(android.R.drawable.ic_media_play);
    }

    public void release() {
        video.stopPlayback();
    }

    public void seekTo(int millis) {
        video.seekTo(millis);
    }

    public boolean isPlaying() {
        return video.isPlaying();
    }

    public int getDuration() {
        return video.getDuration();
    }

    public int getCurrentPosition() {
        return video.getCurrentPosition();
    }
}
