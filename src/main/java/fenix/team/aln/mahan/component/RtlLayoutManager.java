/*
 * A grid layout manager for RecyclerView that always arranges items right to left, whatever the
 * device's layout direction.
 */
package fenix.team.aln.mahan.component;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;

public class RtlLayoutManager extends GridLayoutManager {

    public RtlLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public RtlLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    public RtlLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


    /**
     * Returning true on every call makes the grid fill each row from the right edge, even under a
     * left-to-right locale.
     */
    @Override
    public boolean isLayoutRTL() {
        return true;
    }
}
