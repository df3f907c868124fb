/*
 * Layout node for a scroll container along one axis, chosen by vertical. measure lets the child
 * grow without limit along that axis, clamps its own size to the incoming maximums, and writes the
 * overflow, viewport and content sizes into the shared ScrollStateHolder, lowering the scroll
 * position if it now exceeds the overflow. Intrinsic queries pass Integer.MAX_VALUE in place of
 * the given size on one axis, and semantics expose two SizeProvider values under the axis's key.
 */
package unnamed;

public final class ScrollableSizeNode extends ir2 implements LayoutModifierInterface, ResultListener {

    public ScrollStateHolder state;
    public boolean vertical;

    @Override
    public final int minIntrinsicWidth(MeasureScope4 measureScope4, IndexedSource indexedSource, int i) {
        // For a horizontal container the size handed on is replaced by Integer.MAX_VALUE; a
        // vertical one passes i through unchanged.
        return indexedSource.getCount(!this.vertical ? Integer.MAX_VALUE : i);
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, IndexedSource indexedSource, long j) {
        AbstractTurnFormatter.requireBounded(j, this.vertical ? ScrollAxis.Vertical : ScrollAxis.Horizontal);
        int maxHeight = this.vertical ? Integer.MAX_VALUE : ConstraintsArg.maxHeight(j);
        // Along the scroll axis the child's maximum becomes Integer.MAX_VALUE; the other axis
        // keeps the incoming maximum.
        MeasuredNode resolve = indexedSource.resolve(ConstraintsArg.copy(j, 0, this.vertical ? ConstraintsArg.maxWidth(j) : Integer.MAX_VALUE, 0, maxHeight, 5));
        int measuredWidth = resolve.width;
        int h = ConstraintsArg.maxWidth(j);
        if (measuredWidth > h) {
            measuredWidth = h;
        }
        int measuredHeight = resolve.height;
        int g2 = ConstraintsArg.maxHeight(j);
        if (measuredHeight > g2) {
            measuredHeight = g2;
        }
        // Overflow is child size minus own size on the scroll axis: a child 1500 tall under a 1000
        // maximum gives height 1000 and overflow 500.
        int measuredHeight2 = resolve.height - measuredHeight;
        int measuredWidth2 = resolve.width - measuredWidth;
        if (!this.vertical) {
            measuredHeight2 = measuredWidth2;
        }
        ScrollStateHolder holder = this.state;
        IntHolder maxScroll = holder.maxScroll;
        IntHolder scroll = holder.scroll;
        maxScroll.set(measuredHeight2);
        TransitRoutes snapshot = SnapshotOps.currentSnapshot();
        Callback3 observer = snapshot != null ? snapshot.getObserver() : null;
        TransitRoutes previous = SnapshotOps.enter(snapshot);
        try {
            // Shrinking content can leave scroll beyond the new overflow, so it is pulled back:
            // 700 with overflow 500 becomes 500. The read and write happen inside the entered
            // snapshot, and finally restores the previous one even if they throw.
            if (scroll.get() > measuredHeight2) {
                scroll.set(measuredHeight2);
            }
        } finally {
            SnapshotOps.restore(snapshot, previous, observer);
        }
        ScrollStateHolder scrollStateHolder = this.state;
        scrollStateHolder.viewportSize.set(this.vertical ? measuredHeight : measuredWidth);
        ScrollStateHolder scrollStateHolder2 = this.state;
        scrollStateHolder2.contentSize.set(this.vertical ? resolve.height : resolve.width);
        // dirty is cleared only after all sizes are written.
        this.state.dirty.setValue(Boolean.FALSE);
        return measureScope.layout(measuredWidth, measuredHeight, AlignmentSpec.EMPTY, new SwitchLambda(this, measuredHeight2, resolve, (byte) 4));
    }

    @Override
    public final int maxIntrinsicWidth(MeasureScope4 measureScope4, IndexedSource indexedSource, int i) {
        return indexedSource.getStatus(!this.vertical ? Integer.MAX_VALUE : i);
    }

    @Override
    public final int minIntrinsicHeight(MeasureScope4 measureScope4, IndexedSource indexedSource, int i) {
        return indexedSource.getType(this.vertical ? Integer.MAX_VALUE : i);
    }

    @Override
    public final int maxIntrinsicHeight(MeasureScope4 measureScope4, IndexedSource indexedSource, int i) {
        return indexedSource.getOffset(this.vertical ? Integer.MAX_VALUE : i);
    }

    @Override
    public final void applySemantics(SemanticsPropertyReceiver semanticsPropertyReceiver) {
        SheetBuilders.init(semanticsPropertyReceiver);
        SizeSemantics sizeSemantics = new SizeSemantics(new SizeProvider(this, (byte) 0), new SizeProvider(this, (byte) 1));
        if (this.vertical) {
            PropertyKey verticalKey = WorkTables.VERTICAL;
            ColumnInfo columnInfo = SheetBuilders.properties[13];
            verticalKey.getClass();
            semanticsPropertyReceiver.set(verticalKey, sizeSemantics);
            return;
        }
        PropertyKey horizontalKey = WorkTables.HORIZONTAL;
        ColumnInfo columnInfo2 = SheetBuilders.properties[12];
        horizontalKey.getClass();
        semanticsPropertyReceiver.set(horizontalKey, sizeSemantics);
    }
}
