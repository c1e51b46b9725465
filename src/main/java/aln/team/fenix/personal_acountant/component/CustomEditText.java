/*
 * An AppCompatEditText that shifts its text size once, at construction, according to the saved
 * font-size preference. Every constructor calls super first, so the size from XML or the style is
 * already applied. It then reads the preference: "Small" takes 8 px off the current size, "Large"
 * adds 8 px, and "Medium" writes the same size back. Later changes to the preference affect only
 * views created afterwards.
 */
package aln.team.fenix.personal_acountant.component;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatEditText;

public class CustomEditText extends androidx.appcompat.widget.AppCompatEditText {
    private ClsSharedPreference sharedPreference;
    private String FontSize;

    public CustomEditText(Context context){
        super(context);
        sharedPreference = new ClsSharedPreference(context);
        FontSize = sharedPreference.get_font_size_chortke();

        // Example: if the size is 42 px after inflation, "Small" gives 34 px and "Large" gives 50
        // px. The 8 is in raw pixels and is not scaled by density, so the relative change differs
        // between screens. Any other value, including the "" default, matches no case.
        switch (FontSize){
            case "Small":
                float size =  getTextSize();
                size = size - (8);
                setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
                break;
            // Sets the current px size again, so nothing visible changes.
            case "Medium":
                float size_md =  getTextSize();
                setTextSize(TypedValue.COMPLEX_UNIT_PX, size_md);
                break;
            case "Large":
                float size_Lg =  getTextSize();
                size_Lg = size_Lg + (8);
                setTextSize(TypedValue.COMPLEX_UNIT_PX, size_Lg);
                break;
        }
    }
    /**
     * This is the constructor layout inflation calls. Since super applies attrs first, the offset
     * is relative to the size declared in XML.
     */
    public CustomEditText(Context context, AttributeSet attrs){
        super(context,attrs);
        sharedPreference = new ClsSharedPreference(context);
        FontSize = sharedPreference.get_font_size_chortke();

        switch (FontSize){
            case "Small":
                float size =  getTextSize();
                size = size - (8);
                setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
                break;
            case "Medium":
                float size_md =  getTextSize();
                setTextSize(TypedValue.COMPLEX_UNIT_PX, size_md);
                break;
            case "Large":
                float size_Lg =  getTextSize();
                size_Lg = size_Lg + (8);
                setTextSize(TypedValue.COMPLEX_UNIT_PX, size_Lg);
                break;
        }
    }
    /**
     * Runs the same adjustment after the style given by defStyleAttr has been applied.
     */
    public CustomEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        sharedPreference = new ClsSharedPreference(context);
        FontSize = sharedPreference.get_font_size_chortke();

        switch (FontSize){
            case "Small":
                float size =  getTextSize();
                size = size - (8);
                setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
                break;
            case "Medium":
                float size_md =  getTextSize();
                setTextSize(TypedValue.COMPLEX_UNIT_PX, size_md);
                break;
            case "Large":
                float size_Lg =  getTextSize();
                size_Lg = size_Lg + (8);
                setTextSize(TypedValue.COMPLEX_UNIT_PX, size_Lg);
                break;
        }
    }
}
