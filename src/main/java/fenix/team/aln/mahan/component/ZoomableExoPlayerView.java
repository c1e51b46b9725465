/*
 * Watches two-finger pinches with a ScaleGestureDetector and applies the running zoom to every
 * child as both scaleX and scaleY, around each child's own pivot. The scale stays between 1 and 3,
 * so the video is never shrunk below its laid-out size.
 */
package fenix.team.aln.mahan.component;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.FrameLayout;

/**
 * Holder of the video surface: a pinch zooms the video in (up to 3x) and back out to its fitted
 * size.
 */
public class ZoomableExoPlayerView extends FrameLayout {

    private static final float MAX_SCALE = 3f;
    private float scale = 1f;
    private final ScaleGestureDetector detector;

    public ZoomableExoPlayerView(Context context) {
        this(context, null);
    }

    public ZoomableExoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        detector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                // Pinch factors multiply: 1.5 and then 2.5 give 3.75, which is clamped to 3.
                // Pinching in stops at 1.
                scale = Math.max(1f, Math.min(MAX_SCALE, scale * d.getScaleFactor()));
                for (int i = 0; i < getChildCount(); i++) {
                    getChildAt(i).setScaleX(scale);
                    getChildAt(i).setScaleY(scale);
                }
                return true;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        detector.onTouchEvent(event);
        // Single taps stay with the children; the holder takes the touch stream only once a pinch
        // is in progress.
        return detector.isInProgress() || super.onInterceptTouchEvent(event);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        detector.onTouchEvent(event);
        // Returning true keeps the rest of the gesture coming here, so the detector sees every
        // pointer.
        return true;
    }
}
