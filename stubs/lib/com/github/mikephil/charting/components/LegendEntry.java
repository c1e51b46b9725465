// Stand-in for MPAndroidChart (not served by any registry): only the members this app calls.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public class LegendEntry {
    public String label;
    /**
     * Gray by default here, unlike MPAndroidChart, which starts it at ColorTemplate.COLOR_NONE.
     */
    public int formColor = Color.GRAY;
}
