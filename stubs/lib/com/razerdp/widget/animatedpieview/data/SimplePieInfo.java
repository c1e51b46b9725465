// Stand-in for AnimatedPieView (not served by any registry): only the members this app calls.
package com.razerdp.widget.animatedpieview.data;

import android.graphics.Bitmap;
import android.graphics.Color;

public class SimplePieInfo implements IPieInfo {
    private double value;
    private int color = Color.GRAY;
    private String desc;
    private Bitmap label;

    public void setValue(double value) {
        this.value = value;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setLabel(Bitmap label) {
        this.label = label;
    }

    @Override
    public double getValue() {
        return value;
    }

    @Override
    public int getColor() {
        return color;
    }

    @Override
    public String getDesc() {
        return desc;
    }

    @Override
    public Bitmap getLabel() {
        return label;
    }
}
