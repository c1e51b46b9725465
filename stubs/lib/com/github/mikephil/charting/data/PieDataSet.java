// Stand-in for MPAndroidChart (not served by any registry): only the members this app calls.
package com.github.mikephil.charting.data;

import java.util.List;

public class PieDataSet extends DataSet<PieEntry> {
    private float sliceSpace;

    public PieDataSet(List<PieEntry> entries, String label) {
        super(entries, label);
    }

    /** Gap between slices in dp. */
    public void setSliceSpace(float spaceDp) {
        // Not clamped or converted, unlike MPAndroidChart, which limits it to 0 to 20 dp and
        // stores pixels.
        sliceSpace = spaceDp;
    }

    public float getSliceSpace() {
        return sliceSpace;
    }
}
