/*
 * Appends list text while Html.fromHtml walks the markup; the two fields carry the current list's
 * state from one tag call to the next.
 */
package fenix.team.aln.mahan.component;

import android.text.Editable;
import android.text.Html;

import org.xml.sax.XMLReader;

/**
 * The list tags that Html.fromHtml drops: every item of a list starts a new line with a bullet
 * or, in an ordered list, its number.
 */
public class AlnTagHandler implements Html.TagHandler {

    /**
     * The fields are set on each opening or closing ul/ol. A nested list therefore replaces the
     * outer list's type and count.
     */
    private boolean ordered;
    private int index;

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        if (tag.equalsIgnoreCase("ul") || tag.equalsIgnoreCase("ol")) {
            ordered = tag.equalsIgnoreCase("ol");
            index = 0;
            if (!opening) newLine(output);
        } else if (tag.equalsIgnoreCase("li")) {
            if (opening) {
                newLine(output);
                // The number rises before it is written, so the items of an ol read "1. ", "2. ",
                // and so on.
                output.append(ordered ? (++index) + ". " : "\u2022 ");
            } else {
                newLine(output);
            }
        }
    }

    private static void newLine(Editable output) {
        // This adds a line break only when the text is not empty and doesn't already end in one. A
        // leading item gets no blank first line, and a closing li followed by an opening li yields
        // a single break.
        if (output.length() > 0 && output.charAt(output.length() - 1) != '\n') output.append('\n');
    }
}
