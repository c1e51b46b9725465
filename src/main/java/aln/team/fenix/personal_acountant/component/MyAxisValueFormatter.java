/*
 * Formats chart axis values for MPAndroidChart as whole numbers with comma grouping, using one
 * DecimalFormat built once and reused for every label.
 */
package aln.team.fenix.personal_acountant.component;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Axis labels of the money charts: whole amounts with thousands separators.
 */
public class MyAxisValueFormatter implements IAxisValueFormatter {

    private DecimalFormat mFormat;

    public MyAxisValueFormatter() {
        // The pattern has no fraction digits, so 1234.6f rounds half-even to "1,235". Locale.US
        // symbols keep the separator a comma whatever the device locale is.
        mFormat = new DecimalFormat("###,###,###", DecimalFormatSymbols.getInstance(Locale.US));
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        return mFormat.format(value);
    }
}
