// Stand-in for AHBottomNavigation (not served by any registry): only the members this app calls.
package com.aurelhubert.ahbottomnavigation;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/** A tab: title and icon, given as resource ids. */
public class AHBottomNavigationItem {
    private final int titleRes;
    private final int drawableRes;

    /** colorRes only matters for tabs coloured one by one, which this stand-in doesn't do. */
    public AHBottomNavigationItem(int titleRes, int drawableRes, int colorRes) {
        this.titleRes = titleRes;
        this.drawableRes = drawableRes;
    }

    String getTitle(Context context) {
        return context.getString(titleRes);
    }

    Drawable getDrawable(Context context) {
        return ContextCompat.getDrawable(context, drawableRes);
    }
}
