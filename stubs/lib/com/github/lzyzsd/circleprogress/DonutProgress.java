// Stand-in for CircleProgress (not served by any registry): only the members this app calls.
package com.github.lzyzsd.circleprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** A ring filled clockwise from the starting degree by progress / max, with a text inside. */
public class DonutProgress extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int progress;
    private int max = 100;
    private int startingDegree;
    private float finishedStrokeWidth;
    private float unfinishedStrokeWidth;
    private int finishedStrokeColor = Color.rgb(66, 145, 241);
    private int unfinishedStrokeColor = Color.rgb(204, 204, 204);
    private float textSize;
    private int textColor = Color.rgb(66, 145, 241);
    private String text;

    public DonutProgress(Context context) {
        this(context, null);
    }

    public DonutProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        finishedStrokeWidth = unfinishedStrokeWidth = 10 * density;
        textSize = 18 * density;
    }

    public void setProgress(int progress) {
        // Out-of-range progress is clamped to 0..max here; the library stores the value as given
        // and, above max, keeps only its remainder modulo max.
        this.progress = Math.max(0, Math.min(max, progress));
        invalidate();
    }

    public void setMax(int max) {
        if (max > 0) this.max = max;
        invalidate();
    }

    public void setStartingDegree(int degree) {
        startingDegree = degree;
        invalidate();
    }

    public void setFinishedStrokeWidth(float width) {
        finishedStrokeWidth = width;
        invalidate();
    }

    public void setUnfinishedStrokeWidth(float width) {
        unfinishedStrokeWidth = width;
        invalidate();
    }

    public void setFinishedStrokeColor(int color) {
        finishedStrokeColor = color;
        invalidate();
    }

    public void setTextSize(float size) {
        textSize = size;
        invalidate();
    }

    public void setTextColor(int color) {
        textColor = color;
        invalidate();
    }

    /** The text in the middle; without one the percentage is shown. */
    public void setText(String text) {
        this.text = text;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = Math.max(finishedStrokeWidth, unfinishedStrokeWidth);
        float w = getWidth() - getPaddingLeft() - getPaddingRight(), h = getHeight() - getPaddingTop() - getPaddingBottom();
        float size = Math.min(w, h) - stroke;
        if (size <= 0) return;
        float cx = getPaddingLeft() + w / 2, cy = getPaddingTop() + h / 2;
        RectF ring = new RectF(cx - size / 2, cy - size / 2, cx + size / 2, cy + size / 2);
        float sweep = 360f * progress / max;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(unfinishedStrokeWidth);
        paint.setColor(unfinishedStrokeColor);
        canvas.drawArc(ring, startingDegree + sweep, 360f - sweep, false, paint);
        paint.setStrokeWidth(finishedStrokeWidth);
        paint.setColor(finishedStrokeColor);
        canvas.drawArc(ring, startingDegree, sweep, false, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(textColor);
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);
        // Without a text, this shows progress as a percentage of max (30 of 60 gives "50%"); the
        // library shows the raw progress with a "%" suffix.
        String shown = text != null ? text : progress * 100 / max + "%";
        canvas.drawText(shown, cx, cy - (paint.descent() + paint.ascent()) / 2, paint);
    }
}
