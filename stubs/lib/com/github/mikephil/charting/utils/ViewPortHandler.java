// Stand-in for MPAndroidChart (not served by any registry): only the members this app calls.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

/** The area of the chart view that the data is drawn in, handed to value formatters. */
public class ViewPortHandler {
    /**
     * Nothing here sets its bounds; in MPAndroidChart it holds the chart's drawing area.
     */
    private final RectF contentRect = new RectF();

    public RectF getContentRect() {
        return contentRect;
    }
}
