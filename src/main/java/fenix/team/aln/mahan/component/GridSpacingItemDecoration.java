/*
 * Reuses the accounting section's grid decoration in this package, passing the span count, the
 * spacing and the edge flag straight through.
 */
package fenix.team.aln.mahan.component;

/**
 * Even spacing between grid cells; the same decoration as the accounting section's.
 */
public class GridSpacingItemDecoration extends aln.team.fenix.personal_acountant.component.GridSpacingItemDecoration {

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        super(spanCount, spacing, includeEdge);
    }
}
