// Stand-in for AnimatedPieView (not served by any registry): only the members this app calls.
package com.razerdp.widget.animatedpieview;

import android.animation.TimeInterpolator;

import com.razerdp.widget.animatedpieview.callback.OnPieSelectListener;
import com.razerdp.widget.animatedpieview.data.IPieInfo;

import java.util.ArrayList;
import java.util.List;

/** What an AnimatedPieView draws and how; every setter returns this config for chaining. */
public class AnimatedPieViewConfig {
    final List<IPieInfo> data = new ArrayList<>();
    float startAngle; // degrees clockwise from the top
    boolean drawText;
    long duration = 1000;
    float textSize = 14f;
    boolean autoSize = true;
    OnPieSelectListener<IPieInfo> selectListener;
    boolean animatePie = true;
    // kept as the app set them; this stand-in has one focus look and one text placement
    int focusAlphaType;
    int textGravity;
    boolean canTouch = true;
    TimeInterpolator interpolator;

    public AnimatedPieViewConfig startAngle(float angle) {
        startAngle = angle;
        return this;
    }

    public AnimatedPieViewConfig addData(IPieInfo info) {
        data.add(info);
        return this;
    }

    public AnimatedPieViewConfig drawText(boolean draw) {
        drawText = draw;
        return this;
    }

    public AnimatedPieViewConfig duration(long millis) {
        duration = millis;
        return this;
    }

    /** Size of the description texts in px. */
    public AnimatedPieViewConfig textSize(float size) {
        textSize = size;
        return this;
    }

    public AnimatedPieViewConfig autoSize(boolean auto) {
        autoSize = auto;
        return this;
    }

    public AnimatedPieViewConfig selectListener(OnPieSelectListener<IPieInfo> listener) {
        selectListener = listener;
        return this;
    }

    public AnimatedPieViewConfig setOnPieSelectListener(OnPieSelectListener<IPieInfo> listener) {
        return selectListener(listener);
    }

    public AnimatedPieViewConfig animatePie(boolean animate) {
        animatePie = animate;
        return this;
    }

    public AnimatedPieViewConfig focusAlphaType(int type) {
        focusAlphaType = type;
        return this;
    }

    public AnimatedPieViewConfig textGravity(int gravity) {
        textGravity = gravity;
        return this;
    }

    public AnimatedPieViewConfig canTouch(boolean touch) {
        canTouch = touch;
        return this;
    }

    public AnimatedPieViewConfig interpolator(TimeInterpolator interpolator) {
        this.interpolator = interpolator;
        return this;
    }
}
