/*
 * Adapts a lazy list state to a scroll interface by estimating positions from the first visible
 * item, counting each item as 500 units. The item count is computed lazily once from the state.
 * The boolean flag decides whether that count is reported as rows or as columns.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ScrollState implements ScrollAdapter {
    public final Lazy mainAxisCount;
    public final boolean reverse;
    public final ComposeUtils2 state;

    public ScrollState(ComposeUtils2 state, boolean z) {
        this.state = state;
        this.reverse = z;
        this.mainAxisCount = LazyFactory.create(new StateQuery(state, (byte) 0));
    }

    @Override
    public final int viewportSize() {
        ComposeUtils2 composeUtils2 = this.state;
        // The viewport size is a packed long: the low 32 bits hold the height, read for vertical
        // orientation, and the high 32 bits hold the width.
        return (int) (composeUtils2.layoutInfo().orientation == AxisOrientation.Vertical ? composeUtils2.layoutInfo().viewportSize() & 4294967295L : composeUtils2.layoutInfo().viewportSize() >> 32);
    }

    @Override
    public final float scrollOffset() {
        ComposeUtils2 composeUtils2 = this.state;
        // For example, item 3 with an offset of 120 gives 3 * 500 + 120 = 1620.
        return (composeUtils2.scrollPosition.index.getIntValue() * 500) + composeUtils2.scrollPosition.scrollOffset.getIntValue();
    }

    @Override
    public final Object scrollToItem(int i, kotlin.coroutines.Continuation continuation) {
        GeoParser defaults = ComposeUtils2.defaultConfig;
        ComposeUtils2 composeUtils2 = this.state;
        composeUtils2.getClass();
        Object d = composeUtils2.scroll(MutatePriorityLevel.Default, new ScrollToItemBlock(composeUtils2, i, null, (byte) 1), continuation);
        UnitValue unitValue = UnitValue.INSTANCE;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Any result that is not suspended becomes UnitValue, so callers get either
        // COROUTINE_SUSPENDED or UnitValue.
        if (d != coroutineSuspended) {
            d = unitValue;
        }
        if (d == coroutineSuspended) {
            return d;
        }
        return unitValue;
    }

    @Override
    public final float maxScrollOffset() {
        ComposeUtils2 composeUtils2 = this.state;
        int firstVisibleItemIndex = composeUtils2.scrollPosition.index.getIntValue();
        int firstVisibleItemScrollOffset = composeUtils2.scrollPosition.scrollOffset.getIntValue();
        // When more content follows, 100 is added so the maximum stays ahead of the current
        // offset; at the end it equals scrollOffset, e.g. 1620 against 1720.
        if (composeUtils2.canScrollForward()) {
            return (firstVisibleItemIndex * 500) + firstVisibleItemScrollOffset + 100.0f;
        }
        return (firstVisibleItemIndex * 500) + firstVisibleItemScrollOffset;
    }

    @Override
    public final GridInfo collectionInfo() {
        boolean reverse = this.reverse;
        Lazy countLazy = this.mainAxisCount;
        if (reverse) {
            return new GridInfo(((Number) countLazy.getValue()).intValue(), 1);
        }
        return new GridInfo(1, ((Number) countLazy.getValue()).intValue());
    }

    @Override
    public final int getContentPadding() {
        ComposeUtils2 composeUtils2 = this.state;
        // The result is after-padding minus before-padding, e.g. 16 before and 24 after give 8.
        return (-composeUtils2.layoutInfo().beforeContentPadding) + composeUtils2.layoutInfo().afterContentPadding;
    }
}
