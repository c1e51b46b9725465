// Stand-in for AnimatedPieView (not served by any registry): only the members this app calls.
package com.razerdp.widget.animatedpieview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.razerdp.widget.animatedpieview.data.IPieInfo;

/**
 * A ring of slices, one per pie info, that sweeps open when started; each slice shows its label
 * bitmap and, with drawText on, its description beside it. A tap on a slice tells the listener.
 */
public class AnimatedPieView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private AnimatedPieViewConfig config = new AnimatedPieViewConfig();
    private float phase = 1f;

    public AnimatedPieView(Context context) {
        this(context, null);
    }

    public AnimatedPieView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void applyConfig(AnimatedPieViewConfig config) {
        this.config = config;
        invalidate();
    }

    public void start() {
        if (!config.animatePie) {
            phase = 1f;
            invalidate();
            return;
        }
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(config.duration);
        if (config.interpolator != null) animator.setInterpolator(config.interpolator);
        animator.addUpdateListener(a -> {
            phase = (float) a.getAnimatedValue();
            invalidate();
        });
        phase = 0f;
        animator.start();
    }

    private double total() {
        double total = 0;
        for (IPieInfo info : config.data) total += Math.abs(info.getValue());
        return total;
    }

    private float radius() {
        float side = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
        // room for the description texts around the ring unless autoSize lets the ring fill the view
        return config.autoSize && !config.drawText ? side / 2f : side / 2f - config.textSize * 1.5f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        double total = total();
        float radius = radius();
        if (total <= 0 || radius <= 0) {
            return;
        }
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float stroke = radius / 3f;
        RectF oval = new RectF(cx - radius + stroke / 2, cy - radius + stroke / 2, cx + radius - stroke / 2, cy + radius - stroke / 2);
        float angle = config.startAngle - 90f;
        for (IPieInfo info : config.data) {
            float sweep = (float) (360.0 * Math.abs(info.getValue()) / total) * phase;
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(stroke);
            paint.setColor(info.getColor());
            canvas.drawArc(oval, angle, sweep, false, paint);
            double middle = Math.toRadians(angle + sweep / 2);
            float ringR = radius - stroke / 2;
            Bitmap label = info.getLabel();
            if (label != null && phase == 1f) {
                canvas.drawBitmap(label, cx + (float) Math.cos(middle) * ringR - label.getWidth() / 2f,
                        cy + (float) Math.sin(middle) * ringR - label.getHeight() / 2f, null);
            }
            if (config.drawText && info.getDesc() != null && phase == 1f) {
                paint.setStyle(Paint.Style.FILL);
                paint.setTextSize(config.textSize);
                paint.setColor(Color.DKGRAY);
                float textR = radius + config.textSize * 0.75f;
                paint.setTextAlign(Math.cos(middle) >= 0 ? Paint.Align.LEFT : Paint.Align.RIGHT);
                canvas.drawText(info.getDesc(), cx + (float) Math.cos(middle) * textR,
                        cy + (float) Math.sin(middle) * textR + config.textSize / 3, paint);
            }
            angle += sweep;
        }
    }

    /**
     * Only a finished tap on a slice is reported here, and always with isFloatUp true. In the
     * library, a tapped slice floats up and a second tap lowers it again, reporting false.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!config.canTouch || config.selectListener == null) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            IPieInfo hit = pieAt(event.getX(), event.getY());
            if (hit != null) {
                performClick();
                config.selectListener.onSelectPie(hit, true);
            }
        }
        return true;
    }

    private IPieInfo pieAt(float x, float y) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f, radius = radius();
        double distance = Math.hypot(x - cx, y - cy);
        double total = total();
        if (distance > radius || distance < radius * 2 / 3 || total <= 0) {
            return null;
        }
        double angle = ((Math.toDegrees(Math.atan2(y - cy, x - cx)) - (config.startAngle - 90f)) % 360 + 360) % 360;
        double start = 0;
        for (IPieInfo info : config.data) {
            start += 360.0 * Math.abs(info.getValue()) / total;
            if (angle <= start) return info;
        }
        return null;
    }
}
