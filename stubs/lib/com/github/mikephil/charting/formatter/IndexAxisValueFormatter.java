// Stand-in for MPAndroidChart (not served by any registry): only the members this app calls.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

/** Labels an x value by the entry of the array at that index (rounded); outside the array: "". */
public class IndexAxisValueFormatter implements IAxisValueFormatter {
    private final String[] values;

    public IndexAxisValueFormatter(String[] values) {
        this.values = values == null ? new String[0] : values;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        int index = Math.round(value);
        // Here 1.6 gets the label at index 2, while MPAndroidChart returns "" whenever rounding
        // and truncating give different indexes.
        return index >= 0 && index < values.length ? values[index] : "";
    }
}
