/*
 * Adapts a lazy scroll state to scroll semantics, estimating offsets from the first visible item
 * index and its pixel offset instead of measured item sizes.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class LazyScrollSemantics implements ScrollSemanticsState {
    public final LazyScrollState delegate;

    public LazyScrollSemantics(LazyScrollState state) {
        this.delegate = state;
    }

    @Override
    public final int viewportSize() {
        LazyScrollState state = this.delegate;
        // The packed size holds width in the high and height in the low 32 bits
        if (state.layoutInfo().orientation == Orientation.Vertical) {
            return (int) (state.layoutInfo().viewportSize() & 4294967295L);
        }
        return (int) (state.layoutInfo().viewportSize() >> 32);
    }

    @Override
    public final float scrollOffset() {
        LazyScrollState state = this.delegate;
        // Each item counts as 500 px, so index 3 with offset 40 gives 3 * 500 + 40 = 1540.
        return state.position.index.intValue() * 500 + state.position.offset.intValue();
    }

    @Override
    public final Object scrollToItem(int i, Resumable continuation) {
        UnitValue unitValue = UnitValue.INSTANCE;
        LazyScrollState state = this.delegate;
        // Returns the suspension marker when the scroll suspends, otherwise Unit once the scroll
        // finished without suspending.
        Object d = state.scroll(InputSource.Default, new ScrollToItemTask(state, i, null, (byte) 0), continuation);
        if (d == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return d;
        }
        return unitValue;
    }

    @Override
    public final float maxScrollOffset() {
        LazyScrollState state = this.delegate;
        int h = state.position.index.intValue();
        int h2 = state.position.offset.intValue();
        // With more content it reports 100 px past the current offset so forward scrolling stays
        // possible; otherwise the maximum equals the current offset.
        if (state.hasMore()) {
            return (h * 500) + h2 + 100.0f;
        }
        return (h * 500) + h2;
    }

    @Override
    public final CollectionInfo collectionInfo() {
        // -1 for both counts leaves the row and column counts unknown.
        return new CollectionInfo(-1, -1);
    }

    @Override
    public final int getContentPadding() {
        LazyScrollState state = this.delegate;
        return -state.layoutInfo().beforePadding + state.layoutInfo().afterPadding;
    }
}
