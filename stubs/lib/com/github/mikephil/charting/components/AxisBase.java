// Stand-in for MPAndroidChart (not served by any registry): only the members this app calls.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.text.DecimalFormat;

/** An axis: its labels (count, formatter), grid lines and an optional fixed minimum. */
public class AxisBase extends ComponentBase {
    private IAxisValueFormatter valueFormatter;
    private int labelCount = 6;
    private boolean drawGridLines = true;
    private Float axisMinimum;

    public void setValueFormatter(IAxisValueFormatter formatter) {
        valueFormatter = formatter;
    }

    /** Labels are always spaced evenly over the axis range, so {@code force} changes nothing. */
    public void setLabelCount(int count, boolean force) {
        labelCount = Math.max(2, Math.min(25, count));
    }

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public void setAxisMinimum(float min) {
        axisMinimum = min;
    }

    public int getLabelCount() {
        return labelCount;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public Float getAxisMinimum() {
        return axisMinimum;
    }

    /**
     * Takes the value itself, unlike MPAndroidChart, whose getFormattedLabel takes an index into
     * the axis's computed label entries.
     */
    public String getFormattedLabel(float value) {
        if (valueFormatter != null) {
            return valueFormatter.getFormattedValue(value, this);
        }
        return new DecimalFormat("###,###,##0.#").format(value);
    }
}
