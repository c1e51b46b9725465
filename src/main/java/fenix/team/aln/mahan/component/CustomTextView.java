package fenix.team.aln.mahan.component;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view that applies the font size chosen in the settings ("Small" / "Large" step 8 px).
 */
public class CustomTextView extends AppCompatTextView {

    public CustomTextView(Context context) {
        super(context);
        applyFontSize(context);
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFontSize(context);
    }

    public CustomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyFontSize(context);
    }

    private void applyFontSize(Context context) {
        if (isInEditMode()) return;
        switch (new ClsSharedPreference(context).get_font_size()) {
            case "Small":
                setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize() - 8);
                break;
            case "Large":
                setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize() + 8);
                break;
            default:
                break;
        }
    }
}
