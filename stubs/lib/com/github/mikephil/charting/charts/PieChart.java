// Stand-in for MPAndroidChart (not served by any registry): only the members this app calls.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws the entries as slices of a ring around a hole, with their value texts; a tap reports the
 * slice under it, a drag turns the pie when rotation is on.
 */
public class PieChart extends Chart {
    private static final float HOLE = 0.5f;
    private static final float TRANSPARENT_CIRCLE = 0.55f;

    private PieData data;
    private boolean rotationEnabled = true;
    private boolean usePercentValues;
    private int holeColor = Color.WHITE;
    private int transparentCircleColor = Color.WHITE;
    private int transparentCircleAlpha = 100;
    private String centerText = "";
    private int centerTextColor = Color.BLACK;
    private float centerTextSize = 12f;
    private float centerTextRadiusPercent = 100f;
    // PieEntry here carries no label, so these only keep what the app set.
    private boolean drawEntryLabels = true;
    private int entryLabelColor = Color.WHITE;
    private Typeface entryLabelTypeface;
    private float rotation = 270f;
    private float phase = 1f;
    private OnChartValueSelectedListener listener;
    private float downX, downY, lastAngle;
    private boolean dragged;

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(PieData data) {
        this.data = data;
        invalidate();
    }

    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    public void setTransparentCircleColor(int color) {
        transparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        transparentCircleAlpha = alpha;
    }

    public void setCenterText(String text) {
        centerText = text == null ? "" : text;
    }

    public void setCenterTextColor(int color) {
        centerTextColor = color;
    }

    public void setCenterTextSize(float sizeDp) {
        centerTextSize = sizeDp;
    }

    /** How much of the hole's width the center text may take, in percent. */
    public float getCenterTextRadiusPercent() {
        return centerTextRadiusPercent;
    }

    public void setDrawEntryLabels(boolean enabled) {
        drawEntryLabels = enabled;
    }

    public void setEntryLabelColor(int color) {
        entryLabelColor = color;
    }

    public void setEntryLabelTypeface(Typeface typeface) {
        entryLabelTypeface = typeface;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.listener = listener;
    }

    /** Grows the slices from nothing to full over the longer of the two durations (ms). */
    public void animateXY(int durationX, int durationY) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        // A single phase runs over the longer duration with ValueAnimator's default interpolator;
        // the library animates its X and Y phases each over its own duration.
        animator.setDuration(Math.max(durationX, durationY));
        animator.addUpdateListener(a -> {
            phase = (float) a.getAnimatedValue();
            invalidate();
        });
        phase = 0f;
        animator.start();
    }

    @Override
    protected List<LegendEntry> defaultLegendEntries() {
        List<LegendEntry> entries = new ArrayList<>();
        // The whole set gets a single legend entry; the library's pie legend lists one entry per
        // slice, with that slice's label and colour.
        if (data != null && data.getDataSet().getLabel() != null && !data.getDataSet().getLabel().isEmpty()) {
            LegendEntry entry = new LegendEntry();
            entry.label = data.getDataSet().getLabel();
            entry.formColor = data.getDataSet().getColor(0);
            entries.add(entry);
        }
        return entries;
    }

    private float total() {
        float total = 0;
        for (PieEntry e : data.getDataSet().getEntries()) total += Math.abs(e.getY());
        return total;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        RectF area = drawLegendAndDescription(canvas);
        viewPortHandler.getContentRect().set(area);
        float radius = Math.min(area.width(), area.height()) / 2 - dp(4);
        if (data == null || radius <= 0 || total() <= 0) {
            return;
        }
        PieDataSet set = data.getDataSet();
        List<PieEntry> entries = set.getEntries();
        float cx = area.centerX(), cy = area.centerY(), total = total();
        RectF oval = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
        float angle = rotation;
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < entries.size(); i++) {
            float sweep = 360f * Math.abs(entries.get(i).getY()) / total * phase;
            paint.setColor(set.getColor(i));
            canvas.drawArc(oval, angle, sweep, true, paint);
            angle += sweep;
        }
        // Slice gaps are painted as lines in the hole colour; the library leaves a real gap by
        // shrinking each slice, so the background shows through.
        if (set.getSliceSpace() > 0) {
            paint.setColor(holeColor);
            paint.setStrokeWidth(dp(set.getSliceSpace()));
            angle = rotation;
            for (PieEntry e : entries) {
                double rad = Math.toRadians(angle);
                canvas.drawLine(cx, cy, cx + (float) Math.cos(rad) * radius, cy + (float) Math.sin(rad) * radius, paint);
                angle += 360f * Math.abs(e.getY()) / total * phase;
            }
        }
        paint.setColor(transparentCircleColor);
        paint.setAlpha(transparentCircleAlpha);
        canvas.drawCircle(cx, cy, radius * TRANSPARENT_CIRCLE, paint);
        paint.setAlpha(255);
        paint.setColor(holeColor);
        canvas.drawCircle(cx, cy, radius * HOLE, paint);

        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(dp(set.getValueTextSize()));
        paint.setTypeface(set.getValueTypeface());
        paint.setColor(set.getValueTextColor());
        angle = rotation;
        for (int i = 0; i < entries.size(); i++) {
            PieEntry e = entries.get(i);
            float sweep = 360f * Math.abs(e.getY()) / total * phase;
            float value = usePercentValues ? Math.abs(e.getY()) / total * 100f : e.getY();
            String text = set.formatValue(value, e, 0, viewPortHandler);
            if (text != null && !text.isEmpty()) {
                double rad = Math.toRadians(angle + sweep / 2);
                float r = radius * (1 + HOLE) / 2;
                canvas.drawText(text, cx + (float) Math.cos(rad) * r, cy + (float) Math.sin(rad) * r + paint.getTextSize() / 3, paint);
            }
            angle += sweep;
        }
        if (!centerText.isEmpty()) {
            paint.setColor(centerTextColor);
            paint.setTypeface(null);
            paint.setTextSize(dp(centerTextSize));
            float room = radius * HOLE * 2 * centerTextRadiusPercent / 100f;
            float width = paint.measureText(centerText);
            // The center text is kept on one line and shrunk to fit, so text 200px wide with 100px
            // of room is drawn at half size; the library wraps it over several lines inside the
            // hole.
            if (width > room) paint.setTextSize(paint.getTextSize() * room / width);
            canvas.drawText(centerText, cx, cy + paint.getTextSize() / 3, paint);
        }
        paint.setTextAlign(Paint.Align.LEFT);
    }

    private float angleAt(float x, float y) {
        RectF area = viewPortHandler.getContentRect();
        return (float) Math.toDegrees(Math.atan2(y - area.centerY(), x - area.centerX()));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                lastAngle = angleAt(downX, downY);
                dragged = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (Math.hypot(event.getX() - downX, event.getY() - downY) > dp(8)) dragged = true;
                if (dragged && rotationEnabled) {
                    float now = angleAt(event.getX(), event.getY());
                    // Rotation follows the finger and stops on release; by default the library
                    // keeps turning after a fling and slows down.
                    rotation = (rotation + now - lastAngle + 360f) % 360f;
                    lastAngle = now;
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragged) {
                    performClick();
                    select(event.getX(), event.getY());
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void select(float x, float y) {
        if (listener == null) {
            return;
        }
        RectF area = viewPortHandler.getContentRect();
        float radius = Math.min(area.width(), area.height()) / 2 - dp(4);
        double distance = Math.hypot(x - area.centerX(), y - area.centerY());
        List<PieEntry> entries = data.getDataSet().getEntries();
        float total = total();
        if (distance <= radius && distance >= radius * HOLE && total > 0) {
            float angle = ((angleAt(x, y) - rotation) % 360f + 360f) % 360f;
            float start = 0;
            for (int i = 0; i < entries.size(); i++) {
                start += 360f * Math.abs(entries.get(i).getY()) / total;
                if (angle <= start) {
                    // The listener is told, but the slice is not drawn raised; by default the
                    // library enlarges the tapped slice.
                    listener.onValueSelected(entries.get(i), new Highlight(i, 0));
                    return;
                }
            }
        }
        listener.onNothingSelected();
    }
}
