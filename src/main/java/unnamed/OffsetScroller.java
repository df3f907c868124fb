/*
 * Keeps scroll state for content that is larger than its viewport along one orientation.
 * updateOffset stores the scrollable range and the viewport size. When the tracked bounds have
 * moved, it shifts the offset just enough to bring those bounds into view, then clamps the offset
 * to 0..range. The gesture state is built once from the orientation passed to the constructor.
 */
package unnamed;

public final class OffsetScroller {
    public final AnimatableFloat offset;
    public final AnimatableFloat size;
    public final AnimatableInt index;
    public Bounds lastInfo;
    public long lastKey;
    public final StateHolder gestureState;

    public static final Multi STATE_SAVER = AppHelpers.createStateSaver(new SaverKind((byte) 28), new SaverCodec((byte) 24));

    public OffsetScroller(Orientation orientation, float f) {
        this.offset = new AnimatableFloat(f);
        this.size = new AnimatableFloat(0.0f);
        this.index = new AnimatableInt(0);
        this.lastInfo = Bounds.EMPTY;
        this.lastKey = TextRange.Zero;
        this.gestureState = new StateHolder(orientation, LocaleStrings.DEFAULT);
    }

    /**
     * The range is contentSize minus viewportSize, so content of 500 in a viewport of 100 allows
     * offsets from 0 to 400.
     */
    public final void updateOffset(Orientation orientation, Bounds bounds, int viewportSize, int contentSize) {
        float range = contentSize - viewportSize;
        this.size.setValue(range);
        float horizontalSize = bounds.left;
        float hRangeEnd = bounds.top;
        // The offset is adjusted only when the leading edge (left or top) differs from the last
        // bounds handled, so repeated calls with the same bounds only re-clamp.
        if (horizontalSize != this.lastInfo.left || hRangeEnd != this.lastInfo.top) {
            if (orientation == Orientation.Vertical) {
                horizontalSize = hRangeEnd;
            }
            float end = orientation == Orientation.Vertical ? bounds.bottom : bounds.right;
            float value = this.offset.getValue() + ((float) viewportSize);
            // With viewport 100 and offset 0, bounds spanning 150..170 end past 100, so the shift
            // is 170 - 100 = 70 and the end is aligned with the viewport's far edge. With offset
            // 200 and the same bounds, the start lies before the offset and the span fits, so the
            // shift is 150 - 200 = -50. Bounds already inside the viewport give 0.
            float newTarget = (end > value || (horizontalSize < this.offset.getValue() && end - horizontalSize > ((float) viewportSize))) ? end - value : (horizontalSize >= this.offset.getValue() || end - horizontalSize > ((float) viewportSize)) ? 0.0f : horizontalSize - this.offset.getValue();
            this.offset.setValue(this.offset.getValue() + newTarget);
            this.lastInfo = bounds;
        }
        // The clamp also applies when the bounds did not move, because the range may have changed
        // since the last call.
        this.offset.setValue(CloseUtils.clamp(this.offset.getValue(), 0.0f, range));
        this.index.setValue(viewportSize);
    }
}
