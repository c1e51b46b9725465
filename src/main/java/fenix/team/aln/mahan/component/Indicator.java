/*
 * Draws three equal bars whose heights follow a sine of the elapsed time, and keeps redrawing
 * itself about every 60 ms while it is on screen. Becoming visible resets the clock and starts the
 * cycle again. Once the view is hidden, onDraw stops posting the next frame.
 */
package fenix.team.aln.mahan.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The "now playing" mark of a list row: three bars that rise and fall while the view is shown.
 */
public class Indicator extends View {

    private static final int BARS = 3;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private long startTime = System.currentTimeMillis();

    public Indicator(Context context) {
        this(context, null);
    }

    public Indicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFF16B59D);
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (visibility == VISIBLE) {
            startTime = System.currentTimeMillis();
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Three bars and two gaps of equal width fill the view, so each is width / 5. For example,
        // 100 px gives 20 px bars at x = 0, 40 and 80.
        float barWidth = getWidth() / (BARS * 2f - 1);
        double t = (System.currentTimeMillis() - startTime) / 150.0;
        for (int i = 0; i < BARS; i++) {
            // A bar always keeps between 35% and 100% of the height, and the phase step of 1.3 per
            // bar stops the bars moving together.
            float level = (float) (0.35 + 0.65 * Math.abs(Math.sin(t + i * 1.3)));
            float left = i * barWidth * 2;
            canvas.drawRect(left, getHeight() * (1 - level), left + barWidth, getHeight(), paint);
        }
        if (getVisibility() == VISIBLE && isShown()) postInvalidateDelayed(60);
    }
}
