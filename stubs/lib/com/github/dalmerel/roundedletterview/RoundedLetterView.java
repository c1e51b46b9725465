// Stand-in for RoundedLetterView (not served by any registry): only the members this app calls.
package com.github.dalmerel.roundedletterview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

/** A filled circle (its colour set by setBackgroundColor) with a short title centred in it. */
public class RoundedLetterView extends View {
    private final Paint circle = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint title = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String titleText = "";

    public RoundedLetterView(Context context) {
        this(context, null);
    }

    public RoundedLetterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        circle.setColor(Color.GRAY);
        title.setColor(Color.WHITE);
        title.setTextAlign(Paint.Align.CENTER);
    }

    public void setTitleText(String text) {
        titleText = text == null ? "" : text;
        invalidate();
    }

    public void setTextTypeface(Typeface typeface) {
        title.setTypeface(typeface);
        invalidate();
    }

    @Override
    public void setBackgroundColor(int color) {
        circle.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth(), h = getHeight(), radius = Math.min(w, h) / 2;
        canvas.drawCircle(w / 2, h / 2, radius, circle);
        title.setTextSize(radius);
        canvas.drawText(titleText, w / 2, h / 2 - (title.descent() + title.ascent()) / 2, title);
    }
}
