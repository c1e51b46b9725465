// Stand-in for MPAndroidChart (not served by any registry): only the members this app calls.
package com.github.mikephil.charting.components;

import java.util.ArrayList;
import java.util.List;

/** The legend: a coloured form and a label per entry, laid out as a row or a column. */
public class Legend extends ComponentBase {
    public enum LegendVerticalAlignment { TOP, CENTER, BOTTOM }

    public enum LegendHorizontalAlignment { LEFT, CENTER, RIGHT }

    public enum LegendOrientation { HORIZONTAL, VERTICAL }

    /**
     * MPAndroidChart also has the NONE, EMPTY, DEFAULT and LINE forms.
     */
    public enum LegendForm { SQUARE, CIRCLE }

    /**
     * Only two of MPAndroidChart's positions; the library also has left-of-chart, above-chart and
     * pie-centre placements.
     */
    public enum LegendPosition { BELOW_CHART_CENTER, RIGHT_OF_CHART }

    private LegendVerticalAlignment verticalAlignment = LegendVerticalAlignment.BOTTOM;
    private LegendHorizontalAlignment horizontalAlignment = LegendHorizontalAlignment.LEFT;
    private LegendOrientation orientation = LegendOrientation.HORIZONTAL;
    private LegendForm form = LegendForm.SQUARE;
    private boolean drawInside;
    private float formSize = 8f;
    private float xEntrySpace = 6f;
    private List<LegendEntry> custom;

    public void setVerticalAlignment(LegendVerticalAlignment alignment) {
        verticalAlignment = alignment;
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment alignment) {
        horizontalAlignment = alignment;
    }

    public void setOrientation(LegendOrientation orientation) {
        this.orientation = orientation;
    }

    /** A shorthand for alignment plus orientation. */
    public void setPosition(LegendPosition position) {
        if (position == LegendPosition.RIGHT_OF_CHART) {
            verticalAlignment = LegendVerticalAlignment.CENTER;
            horizontalAlignment = LegendHorizontalAlignment.RIGHT;
            orientation = LegendOrientation.VERTICAL;
        } else {
            verticalAlignment = LegendVerticalAlignment.BOTTOM;
            horizontalAlignment = LegendHorizontalAlignment.CENTER;
            orientation = LegendOrientation.HORIZONTAL;
        }
        drawInside = false;
    }

    public void setDrawInside(boolean drawInside) {
        this.drawInside = drawInside;
    }

    public void setForm(LegendForm form) {
        this.form = form;
    }

    public void setFormSize(float sizeDp) {
        formSize = sizeDp;
    }

    public void setXEntrySpace(float spaceDp) {
        xEntrySpace = spaceDp;
    }

    /** Entries to show instead of the ones taken from the data sets. */
    public void setCustom(List<LegendEntry> entries) {
        custom = new ArrayList<>(entries);
    }

    public List<LegendEntry> getCustom() {
        return custom;
    }

    public LegendVerticalAlignment getVerticalAlignment() {
        return verticalAlignment;
    }

    public LegendHorizontalAlignment getHorizontalAlignment() {
        return horizontalAlignment;
    }

    public LegendOrientation getOrientation() {
        return orientation;
    }

    public LegendForm getForm() {
        return form;
    }

    public boolean isDrawInside() {
        return drawInside;
    }

    public float getFormSize() {
        return formSize;
    }

    public float getXEntrySpace() {
        return xEntrySpace;
    }
}
