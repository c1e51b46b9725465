/*
 * A Material TextInputEditText that applies the saved font-size preference to its text once, when
 * it is constructed. After super has set the size from XML or style, the stored string picks the
 * change. "Small" subtracts 8 px, "Large" adds 8 px, "Medium" keeps the size, and anything else,
 * such as the empty default, leaves it alone. The field is not updated when the preference changes
 * later.
 */
package aln.team.fenix.personal_acountant.component;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.google.android.material.textfield.TextInputEditText;

public class CustomTextInputEditText extends TextInputEditText
{

    private ClsSharedPreference sharedPreference;
    private String FontSize;

    public CustomTextInputEditText(Context context){
        super(context);
        sharedPreference = new ClsSharedPreference(context);
        FontSize = sharedPreference.get_font_size_chortke();

        // Worked case: with a base size of 48 px, Small gives 40 px and Large gives 56 px. The
        // step is a fixed pixel amount, so on a dense screen it is a smaller share of the text
        // than on a sparse one.
        switch (FontSize){
            case "Small":
                float size =  getTextSize();
                size = size - (8);
                setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
                break;
            // Writes back the unchanged px size, so the text looks the same as inflated.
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
     * Inflation from a layout goes through this constructor. getTextSize already reflects attrs
     * here, so the ±8 px is added to the XML size.
     */
    public CustomTextInputEditText(Context context, AttributeSet attrs){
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
     * Same steps as the other constructors, applied after the defStyleAttr style.
     */
    public CustomTextInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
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
