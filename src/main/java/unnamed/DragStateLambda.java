/*
 * Captures the arguments of one DragHandleContent.render call and repeats that call each time it
 * is invoked with a Composer, returning the unit value. The captured values are final, so every
 * invocation renders with the same inputs.
 */
package unnamed;

public final class DragStateLambda implements Function2 {

    public final CacheKey $flingBehavior;
    public final Modifier2 $orientation;
    public final Slot $reverseDirection;
    public final long $centerDragHandle;
    public final long $correctStart;
    public final long $endThumbLimit;
    public final long $leftThumbLimit;
    public final long $positionalThreshold;
    public final int $startThumbLimit;

    public DragStateLambda(CacheKey flingBehavior, Modifier2 orientation, Slot reverseDirection, long centerDragHandle, long correctStart, long leftThumbLimit, long endThumbLimit, long positionalThreshold, int i) {
        super();
        this.$flingBehavior = flingBehavior;
        this.$orientation = orientation;
        this.$reverseDirection = reverseDirection;
        this.$centerDragHandle = centerDragHandle;
        this.$correctStart = correctStart;
        this.$leftThumbLimit = leftThumbLimit;
        this.$endThumbLimit = endThumbLimit;
        this.$positionalThreshold = positionalThreshold;
        this.$startThumbLimit = i;
    }

    @Override
    public final Object invoke(Object p1, Object param2) {
        Composer composer = (Composer) p1;
        // Sets the lowest bit of the captured int before passing it through interleaveBits; the
        // second invoke argument is not used.
        int i = UiHelpers2.interleaveBits(this.$startThumbLimit | 1);
        // Arguments follow constructor order, with leftThumbLimit before endThumbLimit rather than
        // field declaration order, so reordering them here would hand values to the wrong
        // parameters.
        DragHandleContent.render(
                this.$flingBehavior,
                this.$orientation,
                this.$reverseDirection,
                this.$centerDragHandle,
                this.$correctStart,
                this.$leftThumbLimit,
                this.$endThumbLimit,
                this.$positionalThreshold,
                composer,
                i);
        return UnitValue.INSTANCE;
    }
}
