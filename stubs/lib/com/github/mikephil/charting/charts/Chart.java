// Stand-in for MPAndroidChart (not served by any registry): only the members this app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

/** What bar and pie charts share: legend, description and the area left for the data. */
public abstract class Chart extends View {
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final ViewPortHandler viewPortHandler = new ViewPortHandler();
    private final Legend legend = new Legend();
    private Description description = new Description();

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    public void setDescription(Description description) {
        this.description = description;
        invalidate();
    }

    /** Legend entries taken from the data when no custom ones are set. */
    protected abstract List<LegendEntry> defaultLegendEntries();

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    protected void applyText(ComponentBase part) {
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(dp(part.getTextSize()));
        paint.setColor(part.getTextColor());
        paint.setTypeface(part.getTypeface());
    }

    /** Draws the description and the legend, and returns the area that is left for the data. */
    protected RectF drawLegendAndDescription(Canvas canvas) {
        RectF area = new RectF(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        String text = description.getText();
        if (description.isEnabled() && text != null && !text.isEmpty()) {
            applyText(description);
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(text, area.right - dp(5), area.bottom - dp(5), paint);
            paint.setTextAlign(Paint.Align.LEFT);
        }
        List<LegendEntry> entries = legend.getCustom() != null ? legend.getCustom() : defaultLegendEntries();
        if (!legend.isEnabled() || entries.isEmpty()) {
            return area;
        }
        applyText(legend);
        float form = dp(legend.getFormSize());
        float space = dp(legend.getXEntrySpace());
        float gap = dp(4);
        Paint.FontMetrics fm = paint.getFontMetrics();
        float lineHeight = Math.max(form, fm.descent - fm.ascent) + dp(4);
        boolean horizontal = legend.getOrientation() == Legend.LegendOrientation.HORIZONTAL;
        float[] widths = new float[entries.size()];
        float blockWidth = 0;
        for (int i = 0; i < widths.length; i++) {
            String label = entries.get(i).label == null ? "" : entries.get(i).label;
            widths[i] = form + gap + paint.measureText(label);
            blockWidth = horizontal ? blockWidth + widths[i] + (i > 0 ? space : 0) : Math.max(blockWidth, widths[i]);
        }
        // A horizontal legend always stays on one line, however wide; the library wraps it onto
        // further lines when it would exceed the chart width.
        float blockHeight = horizontal ? lineHeight : lineHeight * widths.length;
        float left = legend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.LEFT ? area.left
                : legend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.RIGHT ? area.right - blockWidth
                : area.centerX() - blockWidth / 2;
        float top = legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP ? area.top
                : legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.BOTTOM ? area.bottom - blockHeight
                : area.centerY() - blockHeight / 2;
        float x = left;
        float y = top;
        for (int i = 0; i < widths.length; i++) {
            LegendEntry entry = entries.get(i);
            float middle = y + lineHeight / 2;
            paint.setColor(entry.formColor);
            if (legend.getForm() == Legend.LegendForm.CIRCLE) {
                canvas.drawCircle(x + form / 2, middle, form / 2, paint);
            } else {
                canvas.drawRect(x, middle - form / 2, x + form, middle + form / 2, paint);
            }
            paint.setColor(legend.getTextColor());
            canvas.drawText(entry.label == null ? "" : entry.label, x + form + gap, middle - (fm.ascent + fm.descent) / 2, paint);
            if (horizontal) {
                x += widths[i] + space;
            } else {
                y += lineHeight;
            }
        }
        if (!legend.isDrawInside()) {
            if (horizontal) {
                if (legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP) area.top += blockHeight;
                else if (legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.BOTTOM) area.bottom -= blockHeight;
            } else {
                if (legend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.LEFT) area.left += blockWidth + gap;
                else if (legend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.RIGHT) area.right -= blockWidth + gap;
            }
        }
        return area;
    }
}
