/*
 * Holds shared default measurement values, with an all-zero MeasureParams for use before real
 * parameters exist. It also computes a scroll offset for a slot index from the slot stride, the
 * paddings and the viewport extent along the current orientation.
 */
package unnamed;

public abstract class MeasureUtils {
    public static final MeasureStyle DEFAULT_STYLE = new MeasureStyle((byte) 0);
    public static final MeasureParams EMPTY_PARAMS = new MeasureParams(
        0, 0, 0, 0, 0, 0,
        LocaleStrings.DEFAULT,
        new ConstantProvider((byte) 2),
        CoroutineUtils.createScope(a01.f),
        DEFAULT_STYLE,
        ConstraintsFactory.create(0, 0, 0, 0, 15)
    );

    public static final long computeOffset(MeasureParams params, int slotIndex) {
        // Example: slotIndex 3 with itemExtent 100 and gap 8 gives a stride of 3 * 108 = 324. The
        // multiplication is done in long.
        long slotStride = (long) slotIndex * (params.itemExtent + params.gap);
        long startOffset = (slotStride + params.startPadding) - params.endPadding - params.gap;
        // The packed viewport size is split by orientation: Horizontal uses the high 32 bits and
        // any other orientation uses the low 32 bits.
        int visibleSize = (int) (params.orientation == h83.Horizontal ? params.viewportSize() >> 32 : params.viewportSize() & 0xFFFFFFFFL);
        params.layout.getClass();
        long offset = startOffset - (visibleSize - OffsetMath.align(0, 0, visibleSize));
        // A negative result is clamped to 0, so slots near the start resolve to offset 0 rather
        // than a negative scroll.
        return Math.max(0L, offset);
    }
}
