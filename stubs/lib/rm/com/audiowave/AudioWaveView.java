// Stand-in for audiowave-progressbar (not served by any registry): only the members this app calls.
package rm.com.audiowave;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Draws a wave of bars from amplitude bytes, the played part (progress, 0 to 100) in a strong
 * colour and the rest faded; dragging on it seeks.
 */
public class AudioWaveView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private byte[] data = new byte[0];
    private float progress;
    private OnProgressListener listener;

    public AudioWaveView(Context context) {
        this(context, null);
    }

    /**
     * In this stub the attributes reach only the base View, and bar width, gap and colour are
     * fixed in onDraw (2dp bars, 1dp gaps, orange). The library instead reads styled attributes
     * such as waveColor and chunkWidth from the layout.
     */
    public AudioWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScaledData(byte[] data) {
        this.data = data == null ? new byte[0] : data.clone();
        invalidate();
    }

    public void setProgress(float progress) {
        setProgress(progress, false);
    }

    private void setProgress(float progress, boolean byUser) {
        this.progress = Math.max(0f, Math.min(100f, progress));
        invalidate();
        if (listener != null) {
            listener.onProgressChanged(this.progress, byUser);
        }
    }

    public void setOnProgressListener(OnProgressListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float density = getResources().getDisplayMetrics().density;
        float chunk = 2 * density, gap = density;
        float left = getPaddingLeft(), width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        int chunks = (int) (width / (chunk + gap));
        if (data.length == 0 || chunks <= 0 || height <= 0) {
            return;
        }
        int max = 1;
        for (byte b : data) max = Math.max(max, b & 0xFF);
        float middle = getPaddingTop() + height / 2;
        float playedUpTo = left + width * progress / 100f;
        for (int i = 0; i < chunks; i++) {
            int amplitude = data[(int) ((long) i * data.length / chunks)] & 0xFF;
            float half = Math.max(density, height / 2 * amplitude / max);
            float x = left + i * (chunk + gap);
            paint.setColor(x < playedUpTo ? Color.rgb(255, 152, 0) : Color.argb(110, 255, 152, 0));
            canvas.drawRect(x, middle - half, x + chunk, middle + half, paint);
        }
    }

    private float progressAt(float x) {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        return width <= 0 ? 0 : (x - getPaddingLeft()) / width * 100f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) listener.onStartTracking(progress);
                return true;
            case MotionEvent.ACTION_MOVE:
                setProgress(progressAt(event.getX()), true);
                return true;
            case MotionEvent.ACTION_UP:
                setProgress(progressAt(event.getX()), true);
                performClick();
                if (listener != null) listener.onStopTracking(progress);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
