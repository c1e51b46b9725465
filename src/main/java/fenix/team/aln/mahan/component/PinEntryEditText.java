/*
 * Extends an edit text with its own drawing: onDraw paints a row of underlined boxes, one digit
 * centred over each, and never calls the normal text drawing. The box count comes from
 * android:maxLength in the layout and also becomes a length filter, so input can never outgrow the
 * boxes. Numeric input, a hidden cursor and no background complete the look. A text watcher calls
 * the listener whenever the text reaches exactly the box count.
 */
package fenix.team.aln.mahan.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A code field drawn as one box per digit (android:maxLength boxes, 5 by default). The listener
 * hears the code once every box is filled.
 */
public class PinEntryEditText extends AppCompatEditText {

    public interface OnPinEnteredListener {
        void onPinEntered(CharSequence pin);
    }

    /**
     * Namespace used to read android:maxLength straight from the attribute set.
     */
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    private final int boxCount;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float space;
    private OnPinEnteredListener listener;

    public PinEntryEditText(Context context) {
        this(context, null);
    }

    public PinEntryEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With no attributes, or no maxLength, five boxes are used.
        boxCount = attrs == null ? 5 : attrs.getAttributeIntValue(ANDROID_NS, "maxLength", 5);
        // An 8 dp gap between boxes, reused as the lift of each digit above its underline.
        space = 8 * getResources().getDisplayMetrics().density;
        linePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        linePaint.setColor(getCurrentTextColor());
        // This replaces any filters from the layout, leaving only this length cap.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(boxCount)});
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setCursorVisible(false);
        setBackground(null);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This fires on every change that leaves exactly boxCount characters, so deleting
                // a digit and typing it again fires a second time.
                if (listener != null && s.length() == boxCount) listener.onPinEntered(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void setOnPinEnteredListener(OnPinEnteredListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The empty field scrolls far to the right for its right-to-left hint: draw in its scrolled frame.
        canvas.save();
        canvas.translate(getScrollX(), getScrollY());
        float available = getWidth() - getPaddingLeft() - getPaddingRight();
        // For example, 300 px of free width with 5 boxes and an 8 px gap gives (300 - 32) / 5 =
        // 53.6 px per box.
        float boxWidth = (available - space * (boxCount - 1)) / boxCount;
        float bottom = getHeight() - getPaddingBottom();
        Editable text = getText();
        // A null text counts as no digits entered.
        int length = text == null ? 0 : text.length();
        Paint textPaint = getPaint();
        // While empty, the hint (android:hint) stands above the boxes so the field says what it takes.
        CharSequence hint = getHint();
        if (length == 0 && hint != null) {
            textPaint.setColor(getCurrentHintTextColor());
            // The hint starts at the left padding and sits on the same baseline as the digits.
            canvas.drawText(hint.toString(), getPaddingLeft(), bottom - space, textPaint);
        }
        textPaint.setColor(getCurrentTextColor());
        // Boxes run left to right whatever the layout direction: a code reads like a number.
        for (int i = 0; i < boxCount; i++) {
            float left = getPaddingLeft() + i * (boxWidth + space);
            canvas.drawLine(left, bottom, left + boxWidth, bottom, linePaint);
            if (i < length) {
                String digit = String.valueOf(text.charAt(i));
                // Centres the digit by its measured width within the box.
                float x = left + (boxWidth - textPaint.measureText(digit)) / 2;
                canvas.drawText(digit, x, bottom - space, textPaint);
            }
        }
        // Undoes the scroll translation so later drawing is not shifted.
        canvas.restore();
    }
}
