/*
 * After each edit, strips the commas, regroups the integer part in threes with Locale.US symbols,
 * keeps any fraction exactly as typed, and writes the result back into the field.
 */
package fenix.team.aln.mahan.component;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Keeps the digits of a text field grouped by thousands with ",", as the user types.
 */
public class NumberTextWatcherForThousand implements TextWatcher {

    private final TextView textView;

    public NumberTextWatcherForThousand(TextView textView) {
        this.textView = textView;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String digits = trimCommaOfString(s.toString());
        // Text that is not digits with at most one dot, such as "-5" or "1.2.3", is left
        // untouched.
        if (digits.isEmpty() || !digits.matches("\\d+(\\.\\d*)?")) return;
        // The -1 limit keeps an empty fraction, so "1234." becomes "1,234." and the dot survives
        // while the user types.
        String[] parts = digits.split("\\.", -1);
        String grouped = new DecimalFormat("#,###", DecimalFormatSymbols.getInstance(Locale.US))
                .format(new java.math.BigInteger(parts[0]));
        if (parts.length > 1) grouped += "." + parts[1];
        // Returning when nothing changed ends the chain of calls that setText would otherwise keep
        // starting.
        if (grouped.equals(s.toString())) return;
        // The watcher is detached around setText so it does not run on its own edit.
        textView.removeTextChangedListener(this);
        textView.setText(grouped);
        // The cursor always goes to the end, because the added commas shift every position.
        if (textView instanceof EditText) ((EditText) textView).setSelection(grouped.length());
        textView.addTextChangedListener(this);
    }

    /** The text without its thousands separators. */
    public static String trimCommaOfString(String string) {
        return string == null ? "" : string.replace(",", "");
    }
}
