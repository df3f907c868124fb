/*
 * Represents one row of lazy-list items: the constructor measures the row's main-axis extent, and
 * layoutItems places each item at its cross-axis cell.
 */
package unnamed;

import java.util.List;

public final class LayoutPlan {
    public final int index;
    public final LazyListItem[] items;
    public final AccountStore metrics;
    public final List sizes;
    public final int spacing;

    public final int maxSize;
    public final int totalSize;

    public LayoutPlan(int row, LazyListItem[] items, AccountStore metrics, List sizes, int spacing) {
        this.index = row;
        this.items = items;
        this.metrics = metrics;
        this.sizes = sizes;
        this.spacing = spacing;

        // maxSize is the largest item mainAxisSize, or 0 for an empty row. totalSize adds spacing
        // and clamps negatives to 0, so a max of 40 with spacing -50 gives 0.
        int m = 0;
        for (LazyListItem item : items) {
            m = Math.max(m, item.mainAxisSize);
        }
        this.maxSize = m;
        int total = maxSize + spacing;
        this.totalSize = total >= 0 ? total : 0;
    }

    public final LazyListItem[] layoutItems(int i, int j, int k) {
        int n = 0;
        int cellIdx = 0;
        for (LazyListItem item : items) {
            // Each item's start cell is the sum of the earlier spans from sizes, so spans 2 and 1
            // put the items at cells 0 and 2. sizes needs an entry for every item, and
            // crossPositions needs one for each start cell.
            int spanEntry = (int) ((SizeEntry) sizes.get(n)).span;
            item.setPlacement(i, ((int[]) metrics.crossPositions)[cellIdx], j, k,
                    index, cellIdx);
            cellIdx += spanEntry;
            n++;
        }
        return items;
    }

}
