/*
 * Regroups amount text by thousands, parsing it through BigDecimal so long amounts keep every
 * digit.
 */
package aln.team.fenix.personal_acountant.component;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Money text with thousands separators.
 */
public class Number_Formater_Aln {

    /**
     * Groups the digits of an amount by thousands with ",": "1200500" and "1200500.0" give
     * "1,200,500", "-2500" gives "-2,500", "1234.5" gives "1,234.5". Text that is not a number is
     * returned unchanged.
     */
    public String GetMoneyFormat(String price) {
        if (price == null) {
            return null;
        }
        BigDecimal amount;
        try {
            // Commas are stripped first, so already grouped text such as "1,200" parses and is
            // regrouped instead of being returned unchanged.
            amount = new BigDecimal(price.trim().replace(",", ""));
        } catch (NumberFormatException e) {
            return price;
        }
        // At most two fraction digits remain, rounded half-even: "1234.567" becomes "1,234.57". A
        // new format is built on every call.
        DecimalFormat format = new DecimalFormat("#,##0.##", DecimalFormatSymbols.getInstance(Locale.US));
        return format.format(amount);
    }
}
