// Stand-in for AnimatedPieView (not served by any registry): only the members this app calls.
package com.razerdp.widget.animatedpieview.data;

import android.graphics.Bitmap;

public interface IPieInfo {
    double getValue();

    int getColor();

    String getDesc();

    Bitmap getLabel();
}
