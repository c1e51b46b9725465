// Stand-in for MPAndroidChart (not served by any registry): only the members this app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import java.util.ArrayList;
import java.util.List;

/** Draws each entry of each set as a bar from the axis base to its value, with its value text above. */
public class BarChart extends Chart {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private BarData data;

    public BarChart(Context context) {
        this(context, null);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setData(BarData data) {
        this.data = data;
        invalidate();
    }

    @Override
    protected List<LegendEntry> defaultLegendEntries() {
        List<LegendEntry> entries = new ArrayList<>();
        if (data != null) {
            for (BarDataSet set : data.getDataSets()) {
                if (set.getLabel() != null && !set.getLabel().isEmpty()) {
                    LegendEntry entry = new LegendEntry();
                    entry.label = set.getLabel();
                    // Each labelled set gets one legend entry, in its first colour; the library
                    // lists a form per colour for a set with several colours.
                    entry.formColor = set.getColor(0);
                    entries.add(entry);
                }
            }
        }
        return entries;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        RectF area = drawLegendAndDescription(canvas);
        // With no data this stub draws only the legend and the description, while the library
        // draws its no-data message instead.
        if (data == null) {
            return;
        }
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = 0, maxY = 0;
        for (BarDataSet set : data.getDataSets()) {
            for (BarEntry e : set.getEntries()) {
                minX = Math.min(minX, e.getX());
                maxX = Math.max(maxX, e.getX());
                minY = Math.min(minY, e.getY());
                maxY = Math.max(maxY, e.getY());
            }
        }
        if (minX > maxX) {
            return;
        }
        float yMin = axisLeft.getAxisMinimum() != null ? axisLeft.getAxisMinimum() : minY;
        float yMax = maxY <= yMin ? yMin + 1 : maxY;
        yMax += (yMax - yMin) * 0.1f;
        float half = Math.max(0.5f, data.getBarWidth() / 2);
        float xLo = minX - half, xHi = maxX + half;

        String[] leftLabels = labels(axisLeft, yMin, yMax);
        String[] rightLabels = labels(axisRight, yMin, yMax);
        if (axisLeft.isEnabled() && axisLeft.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART) {
            area.left += widest(leftLabels, axisLeft) + dp(4);
        }
        if (axisRight.isEnabled() && axisRight.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART) {
            area.right -= widest(rightLabels, axisRight) + dp(4);
        }
        if (xAxis.isEnabled()) {
            applyText(xAxis);
            float h = paint.getFontSpacing() + dp(4);
            if (xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) area.bottom -= h;
            else area.top += h;
        }
        area.top += dp(8); // room for the top axis label
        viewPortHandler.getContentRect().set(area);

        drawYAxis(canvas, axisLeft, leftLabels, area, yMin, yMax, true);
        drawYAxis(canvas, axisRight, rightLabels, area, yMin, yMax, false);

        float base = mapY(Math.max(yMin, Math.min(0, yMax)), area, yMin, yMax);
        for (int s = 0; s < data.getDataSets().size(); s++) {
            BarDataSet set = data.getDataSets().get(s);
            List<BarEntry> entries = set.getEntries();
            for (int i = 0; i < entries.size(); i++) {
                BarEntry e = entries.get(i);
                float left = mapX(e.getX() - data.getBarWidth() / 2, area, xLo, xHi);
                float right = mapX(e.getX() + data.getBarWidth() / 2, area, xLo, xHi);
                float top = mapY(Math.max(yMin, e.getY()), area, yMin, yMax);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getColor(i));
                canvas.drawRect(left, Math.min(top, base), right, Math.max(top, base), paint);
                String value = set.formatValue(e.getY(), e, s, viewPortHandler);
                if (value != null && !value.isEmpty()) {
                    paint.setTextSize(dp(set.getValueTextSize()));
                    paint.setColor(set.getValueTextColor());
                    paint.setTypeface(set.getValueTypeface());
                    paint.setTextAlign(Paint.Align.CENTER);
                    canvas.drawText(value, (left + right) / 2, Math.min(top, base) - dp(3), paint);
                    paint.setTextAlign(Paint.Align.LEFT);
                }
            }
            if (xAxis.isEnabled()) {
                applyText(xAxis);
                paint.setTextAlign(Paint.Align.CENTER);
                float y = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? area.bottom + paint.getFontSpacing() : area.top - dp(4);
                for (BarEntry e : entries) {
                    // X labels are drawn under every entry of every set, so sets sharing an x
                    // repeat the label; the library draws them at computed axis steps instead.
                    canvas.drawText(xAxis.getFormattedLabel(e.getX()), mapX(e.getX(), area, xLo, xHi), y, paint);
                }
                paint.setTextAlign(Paint.Align.LEFT);
            }
        }
    }

    private String[] labels(YAxis axis, float min, float max) {
        String[] labels = new String[axis.getLabelCount()];
        for (int k = 0; k < labels.length; k++) {
            // Labels are spaced evenly from min to max, so 6 labels over 0..110 step by 22; the
            // library rounds the step to a round number unless the count is forced.
            labels[k] = axis.getFormattedLabel(min + k * (max - min) / (labels.length - 1));
        }
        return labels;
    }

    private float widest(String[] labels, YAxis axis) {
        applyText(axis);
        float w = 0;
        for (String label : labels) w = Math.max(w, paint.measureText(label));
        return w;
    }

    private void drawYAxis(Canvas canvas, YAxis axis, String[] labels, RectF area, float min, float max, boolean left) {
        if (!axis.isEnabled()) {
            return;
        }
        for (int k = 0; k < labels.length; k++) {
            float y = mapY(min + k * (max - min) / (labels.length - 1), area, min, max);
            if (axis.isDrawGridLinesEnabled()) {
                paint.setColor(Color.LTGRAY);
                paint.setStrokeWidth(dp(0.5f));
                canvas.drawLine(area.left, y, area.right, y, paint);
            }
            applyText(axis);
            boolean outside = axis.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART;
            paint.setTextAlign(left == outside ? Paint.Align.RIGHT : Paint.Align.LEFT);
            float x = left ? area.left + (outside ? -dp(4) : dp(4)) : area.right + (outside ? dp(4) : -dp(4));
            canvas.drawText(labels[k], x, y + paint.getTextSize() / 3, paint);
        }
        paint.setTextAlign(Paint.Align.LEFT);
    }

    private static float mapX(float x, RectF area, float lo, float hi) {
        return area.left + (x - lo) / (hi - lo) * area.width();
    }

    private static float mapY(float y, RectF area, float min, float max) {
        return area.bottom - (y - min) / (max - min) * area.height();
    }
}
