// Stand-in for DiscreteScrollView (not served by any registry): only the members this app calls.
package com.yarolegovich.discretescrollview.transform;

/** Where in an item its scaling is centred. */
public class Pivot {
    public enum X { LEFT, CENTER, RIGHT }

    public enum Y { TOP, CENTER, BOTTOM }
}
