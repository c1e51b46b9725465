/*
 * Adds a digit mapper to the inherited money formatter.
 */
package fenix.team.aln.mahan.component;

/**
 * Money text with thousands separators (the accounting section's formatter) and Persian digits.
 */
public class Number_Formater_Aln extends aln.team.fenix.personal_acountant.component.Number_Formater_Aln {

    /** The text with its digits 0-9 written as Persian digits. */
    public String replaceEngToArb(String text) {
        if (text == null) return null;
        StringBuilder out = new StringBuilder(text.length());
        for (char c : text.toCharArray()) {
            // Each ASCII digit is shifted onto the run that starts at U+06F0, so '7' becomes
            // U+06F7. Every other character passes through unchanged.
            out.append(c >= '0' && c <= '9' ? (char) ('\u06F0' + (c - '0')) : c);
        }
        return out.toString();
    }
}
