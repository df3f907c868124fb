/*
 * Holds one measured lazy-list item: its placeables, key and content type, sizes computed once at
 * construction, and a position assigned later. Layout code calls position or updatePosition to set
 * a packed offset, then calls place to put every placeable at that offset plus the fixed offset.
 * place refuses to run before a position is set. It uses Integer.MIN_VALUE in placementPosition as
 * the marker for an item that has not been positioned yet.
 */
package unnamed;
import androidx.compose.ui.unit.LayoutDirection;

import java.util.List;

public final class LazyListItem implements MeasuredItem {

    public final int index;

    public final Object key;

    public final int span;

    public final LayoutDirection direction;

    public final List placeables;

    public final long offset;

    public final Object contentType;

    public final ItemProvider itemProvider;

    public final int crossAxisSize;

    public final int endSpacing;

    public final int crossAxisSpacing;

    public final int mainAxisSize;

    public final int size;

    public final int columnCount;

    public final int scrollOffset;

    public boolean visible;

    public int placementPosition;

    /**
     * Packs columnCount into the high 32 bits and size into the low 32 bits; for example, span 2
     * and size 40 give (2 << 32) | 40.
     */
    public final long packedPosition;

    public int laneIndex;

    /**
     * Holds the packed offset written by updatePosition, with the cross-axis offset in the high
     * half and the main-axis offset in the low half; it stays 0 until the item is positioned.
     */
    public long itemOffset;

    public int lineIndex;

    public LazyListItem(int index, Object key, int span, int crossAxisSpacing, LayoutDirection layoutDirection, int startPadding, int endPadding, List placeables, long offset, Object contentType, ItemProvider itemProvider, long position, int crossAxisSize, int endSpacing) {
        int maxHeight = 0;
        this.index = index;
        this.key = key;
        this.span = span;
        this.direction = layoutDirection;
        this.placeables = placeables;
        this.offset = offset;
        this.contentType = contentType;
        this.itemProvider = itemProvider;
        this.crossAxisSize = crossAxisSize;
        this.endSpacing = endSpacing;
        this.placementPosition = Integer.MIN_VALUE;
        // The main-axis size is the tallest placeable's measuredHeight; an empty list leaves it at
        // 0.
        int n = placeables.size();
        for (int idx = 0; idx < n; idx++) {
            maxHeight = Math.max(maxHeight, ((MeasuredNode) placeables.get(idx)).measuredHeight);
        }
        this.mainAxisSize = maxHeight;
        this.crossAxisSpacing = crossAxisSpacing;
        this.size = this.mainAxisSize;
        this.columnCount = this.span;
        this.scrollOffset = 0;
        this.packedPosition = (((long) this.columnCount) << 32) | (this.size & 4294967295L);
        this.itemOffset = 0;
        this.laneIndex = -1;
        this.lineIndex = -1;
    }

    @Override
    public final int getScrollOffset() {
        return this.scrollOffset;
    }

    @Override
    public final int getEndSpacing() {
        return this.endSpacing;
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final List getPlaceables() {
        return this.placeables;
    }

    @Override
    public final int getCrossAxisSpacing() {
        return this.crossAxisSpacing;
    }

    @Override
    public final void position(int mainAxisOffset, int layoutWidth, int placementPosition) {
        // Simple form with no cross-axis offset; the lane and line indices are reset to -1.
        updatePosition(mainAxisOffset, 0, layoutWidth, placementPosition, -1, -1);
    }

    @Override
    public final long getOffset(int i) {
        // Ignores its argument and returns the same packed offset for every index.
        return this.itemOffset;
    }

    @Override
    public final int getIndex() {
        return this.index;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final int getCrossAxisSize() {
        return this.crossAxisSize;
    }

    @Override
    public final int getColumnCount() {
        return this.columnCount;
    }

    @Override
    public final void markVisible() {
        this.visible = true;
    }

    public final int mainAxisSizeWithSpacing() {
        // For example, size 40 and crossAxisSpacing 8 give 48.
        return this.size + this.crossAxisSpacing;
    }

    public final void place(DrawScope3 drawScope) {
        // MIN_VALUE means no position call has happened yet, so placing now would use an offset
        // that was never set.
        if (this.placementPosition == Integer.MIN_VALUE) {
            ErrorHelper.illegalState("position() should be called first");
        }
        List list = this.placeables;
        int n = list.size();
        for (int i = 0; i < n; i++) {
            MeasuredNode node = (MeasuredNode) list.get(i);
            int height = node.measuredHeight;
            long itemOffset = this.itemOffset;
            // The provider is notified with the placeable's index and the item key just before
            // each placeable is placed.
            this.itemProvider.onPlaced(i, this.key);
            DrawScope3.placeAt(drawScope, node, PackedIntPair2.add(itemOffset, this.offset));
        }
    }

    /**
     * In RTL the cross-axis offset is mirrored against layoutWidth and shifted by span; for
     * example, width 100, crossAxisOffset 10 and span 20 give 70. In LTR the offset is used as is.
     * Only the low 32 bits of mainAxisOffset are kept, so a negative value does not spill into the
     * cross-axis half.
     */
    public final void updatePosition(int mainAxisOffset, int crossAxisOffset, int layoutWidth, int placementPosition, int laneIndex, int lineIndex) {
        this.placementPosition = placementPosition;
        // cross-axis offset (mirrored for RTL) in the high 32 bits, main-axis offset in the low 32 bits
        this.itemOffset = ((long) (this.direction == LayoutDirection.Rtl ? (layoutWidth - crossAxisOffset) - this.span : crossAxisOffset)) << 32
                | (mainAxisOffset & 4294967295L);
        this.laneIndex = laneIndex;
        this.lineIndex = lineIndex;
    }
}
