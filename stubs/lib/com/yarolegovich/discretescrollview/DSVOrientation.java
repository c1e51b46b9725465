// Stand-in for DiscreteScrollView (not served by any registry): only the members this app calls.
package com.yarolegovich.discretescrollview;

public enum DSVOrientation {
    HORIZONTAL, VERTICAL
}
