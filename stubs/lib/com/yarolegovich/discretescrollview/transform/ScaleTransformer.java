// Stand-in for DiscreteScrollView (not served by any registry): only the members this app calls.
package com.yarolegovich.discretescrollview.transform;

import android.view.View;

/** Scales an item from maxScale at the centre down to minScale one item width away. */
public class ScaleTransformer {
    private float maxScale = 1f;
    private float minScale = 0.8f;
    private Pivot.X pivotX = Pivot.X.CENTER;
    private Pivot.Y pivotY = Pivot.Y.CENTER;

    /** position: 0 when centred, -1 / 1 one item to either side. */
    public void transformItem(View item, float position) {
        item.setPivotX(pivotX == Pivot.X.LEFT ? 0 : pivotX == Pivot.X.RIGHT ? item.getWidth() : item.getWidth() / 2f);
        item.setPivotY(pivotY == Pivot.Y.TOP ? 0 : pivotY == Pivot.Y.BOTTOM ? item.getHeight() : item.getHeight() / 2f);
        float scale = maxScale - (maxScale - minScale) * Math.min(1f, Math.abs(position));
        item.setScaleX(scale);
        item.setScaleY(scale);
    }

    public static class Builder {
        private final ScaleTransformer transformer = new ScaleTransformer();

        public Builder setMaxScale(float scale) {
            transformer.maxScale = scale;
            return this;
        }

        public Builder setMinScale(float scale) {
            transformer.minScale = scale;
            return this;
        }

        public Builder setPivotX(Pivot.X pivot) {
            transformer.pivotX = pivot;
            return this;
        }

        public Builder setPivotY(Pivot.Y pivot) {
            transformer.pivotY = pivot;
            return this;
        }

        public ScaleTransformer build() {
            return transformer;
        }
    }
}
