// Stand-in for AHBottomNavigation (not served by any registry): only the members this app calls.
package com.aurelhubert.ahbottomnavigation;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** A row of tabs (icon over title); the current one is drawn in the accent colour. */
public class AHBottomNavigation extends LinearLayout {
    public interface OnTabSelectedListener {
        /** Returns whether the selection is accepted. */
        boolean onTabSelected(int position, boolean wasSelected);
    }

    private final List<AHBottomNavigationItem> items = new ArrayList<>();
    private OnTabSelectedListener listener;
    private int current = -1;
    private int accentColor = Color.rgb(63, 81, 181);
    private int inactiveColor = Color.GRAY;
    private float activeTextSize = 42;
    private float inactiveTextSize = 36;

    public AHBottomNavigation(Context context) {
        this(context, null);
    }

    public AHBottomNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void addItem(AHBottomNavigationItem item) {
        items.add(item);
        int position = items.size() - 1;
        LinearLayout tab = new LinearLayout(getContext());
        tab.setOrientation(VERTICAL);
        tab.setGravity(Gravity.CENTER);
        tab.setOnClickListener(v -> select(position, true));
        ImageView icon = new ImageView(getContext());
        icon.setImageDrawable(item.getDrawable(getContext()));
        tab.addView(icon);
        TextView title = new TextView(getContext());
        title.setText(item.getTitle(getContext()));
        title.setGravity(Gravity.CENTER);
        tab.addView(title);
        addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        if (current < 0) current = 0;
        refresh();
    }

    public void setDefaultBackgroundColor(int color) {
        setBackgroundColor(color);
    }

    public void setCurrentItem(int position) {
        // Passes byUser as false, so the listener is never called here, unlike the
        // AHBottomNavigation library, whose setCurrentItem(position) does run the tab-selected
        // callback.
        select(position, false);
    }

    public int getCurrentItem() {
        return current;
    }

    /** Title sizes in px for the current and the other tabs. */
    public void setTitleTextSize(float activeSize, float inactiveSize) {
        activeTextSize = activeSize;
        inactiveTextSize = inactiveSize;
        refresh();
    }

    public void setAccentColor(int color) {
        accentColor = color;
        refresh();
    }

    public void setInactiveColor(int color) {
        inactiveColor = color;
        refresh();
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    private void select(int position, boolean byUser) {
        if (position < 0 || position >= items.size()) return;
        boolean wasSelected = position == current;
        if (byUser && listener != null && !listener.onTabSelected(position, wasSelected)) return;
        current = position;
        refresh();
    }

    private void refresh() {
        for (int i = 0; i < getChildCount(); i++) {
            LinearLayout tab = (LinearLayout) getChildAt(i);
            int color = i == current ? accentColor : inactiveColor;
            Drawable icon = ((ImageView) tab.getChildAt(0)).getDrawable();
            if (icon != null) icon.mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN);
            TextView title = (TextView) tab.getChildAt(1);
            title.setTextColor(color);
            title.setTextSize(TypedValue.COMPLEX_UNIT_PX, i == current ? activeTextSize : inactiveTextSize);
        }
    }
}
