// Stand-in for AVLoadingIndicatorView (not served by any registry): only the members this app calls.
package com.wang.avi;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AnimationUtils;

/** Three dots that pulse one after another while the view is shown. */
public class AVLoadingIndicatorView extends View {
    private static final long CYCLE_MS = 750;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AVLoadingIndicatorView(Context context) {
        this(context, null);
    }

    /**
     * Indicator type and colour set in XML are not read here, so the dots always take the theme's
     * colorAccent. The library reads its indicatorName and indicatorColor attributes instead.
     */
    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.colorAccent});
        paint.setColor(a.getColor(0, Color.GRAY));
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int side = (int) (40 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(side, widthSpec), resolveSize(side, heightSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        float maxRadius = Math.min(w / 6f, h / 2f);
        long now = AnimationUtils.currentAnimationTimeMillis();
        for (int i = 0; i < 3; i++) {
            float t = ((now + i * CYCLE_MS / 3) % CYCLE_MS) / (float) CYCLE_MS;
            float scale = 0.4f + 0.6f * (float) Math.abs(Math.sin(Math.PI * t));
            canvas.drawCircle(getPaddingLeft() + w / 6f * (2 * i + 1), getPaddingTop() + h / 2f, maxRadius * scale, paint);
        }
        postInvalidateOnAnimation();
    }
}
