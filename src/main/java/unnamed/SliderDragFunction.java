/*
 * Callback for a paged slider, with two kinds. Kind 0 turns a drag delta into whole page steps and
 * moves the shared SliderState. Any other kind runs a snapshot block against the state's content
 * inside the current snapshot. Sub-unit remainders of each drag delta are kept in residual, so
 * many small deltas still add up to a step.
 */
package unnamed;

public final class SliderDragFunction implements Callback3 {
    public final byte kind;
    public final SliderState owner;

    public SliderDragFunction(SliderState owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        SliderState sliderState = this.owner;
        switch (this.kind) {
            case 0: {
                Float valueOf = (Float) obj;
                Number number = valueOf;
                float floatValue = valueOf;
                long packedSize = UiHelpers2.packedSize(sliderState);
                // Fractions carry over between calls. With residual 0.3 and delta 0.4, f10 is 0.7,
                // which rounds to 1, and residual becomes -0.3.
                float f10 = sliderState.residual + floatValue;
                long roundToLong = MathUtils.roundToLong(f10);
                sliderState.residual = f10 - roundToLong;
                // A delta smaller than 1e-4 in magnitude skips all movement and is returned
                // unchanged.
                if (!(Math.abs(floatValue) < 1.0E-4f)) {
                    long j10 = packedSize + roundToLong;
                    long clamp = RangeUtils.clamp(j10, sliderState.minBound, sliderState.maxBound);
                    // z11 records whether clamping to [minBound, maxBound] cut the move. With
                    // packedSize 8, a rounded delta of 5 and maxBound 10, clamp is 10, delta is 2
                    // and z11 is true.
                    boolean z11 = j10 != clamp;
                    long delta = clamp - packedSize;
                    float f12 = (float) delta;
                    sliderState.dragOffset = f12;
                    if (Math.abs(delta) != 0L) {
                        sliderState.forwardEnabled.setValue(f12 > 0.0f);
                        sliderState.backwardEnabled.setValue(f12 < 0.0f);
                    }
                    int steps = (int) delta;
                    // Steps are applied with their sign flipped. The page moves only when the
                    // current page can be offset that far and, if an anchor is set, the anchor can
                    // be too; the anchor then moves along with the page.
                    PageNode offset = ((PageNode) sliderState.currentPage.getValue()).offset(-steps);
                    PageNode pageNode = null;
                    if (offset != null) {
                        PageNode pageNode2 = sliderState.anchor;
                        if (pageNode2 != null) {
                            PageNode offset2 = pageNode2.offset(-steps);
                            if (offset2 != null) {
                                sliderState.anchor = offset2;
                                pageNode = offset;
                            }
                        } else {
                            pageNode = offset;
                        }
                    }
                    if (pageNode != null) {
                        sliderState.moveTo(pageNode, sliderState.pageScope, true);
                        sliderState.settled.setValue(UnitValue.INSTANCE);
                    } else {
                        // When the page cannot move, steps divided by itemCount (0 when there are
                        // no items) is added to the dispatcher's animated value, and any pending
                        // end node is disposed.
                        SwipeDispatcher swipeDispatcher = sliderState.dispatcher;
                        SliderState sliderState2 = (SliderState) swipeDispatcher.owner;
                        AnimatableFloat animatableFloat = (AnimatableFloat) swipeDispatcher.state;
                        float f13 = sliderState2.itemCount() != 0 ? (float) steps / sliderState2.itemCount() : 0.0f;
                        animatableFloat.setValue(animatableFloat.getValue() + f13);
                        LayoutNode layoutNode = (LayoutNode) sliderState.onEnd.getValue();
                        if (layoutNode != null) {
                            layoutNode.dispose();
                        }
                    }
                    // When clamping cut the move, the clamped delta is returned as consumed;
                    // otherwise the original delta is returned.
                    floatValue = (z11 ? Long.valueOf(delta) : number).floatValue();
                }
                return floatValue;
            }
            default: {
                SnapshotBlock snapshotBlock = (SnapshotBlock) obj;
                Snapshot snapshot = TransitRoutes.current();
                Callback3 observer = null;
                if (snapshot != null) {
                    observer = snapshot.onDispose();
                }
                // The block runs with the current snapshot entered. The finally block restores the
                // previous snapshot and the dispose observer even if run throws.
                Snapshot previous = TransitRoutes.enter(snapshot);
                try {
                    snapshotBlock.run(sliderState.content);
                } finally {
                    TransitRoutes.restore(snapshot, previous, observer);
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
