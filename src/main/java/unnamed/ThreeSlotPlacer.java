/*
 * Passes up to three MeasuredNodes, each with two integer offsets, to DrawScope3.k. startItem gets
 * 0 and half of containerWidth minus startWidth, and centerItem gets centerX and 0. endItem gets
 * centerX plus the center's measuredWidth, and half of containerWidth minus endWidth. Start and
 * end are skipped when null, while the center always goes through.
 */
package unnamed;

public final class ThreeSlotPlacer implements ik1 {
    public final MeasuredNode startItem;
    public final int startWidth;
    public final int containerWidth;

    public final MeasuredNode centerItem;
    public final int centerX;
    public final MeasuredNode endItem;
    public final int endWidth;

    public ThreeSlotPlacer(MeasuredNode startItem, int startWidth, int containerWidth, MeasuredNode centerItem, int centerX, MeasuredNode endItem, int endWidth) {
        this.startItem = startItem;
        this.startWidth = startWidth;
        this.containerWidth = containerWidth;
        this.centerItem = centerItem;
        this.centerX = centerX;
        this.endItem = endItem;
        this.endWidth = endWidth;
    }

    @Override
    public final Object e(Object value) {
        DrawScope3 layout = (DrawScope3) value;
        MeasuredNode start = this.startItem;
        if (start != null) {
            // Example: containerWidth 101 and startWidth 40 give 30.5, which Math.round turns into
            // 31.
            DrawScope3.k(layout, start, 0, Math.round((this.containerWidth - this.startWidth) / 2.0f * 1.0f));
        }
        DrawScope3.k(layout, this.centerItem, this.centerX, 0);
        MeasuredNode end = this.endItem;
        if (end != null) {
            // Example: centerX 20 and a measuredWidth of 50 put 70 as the first offset, right
            // after the center node's span.
            DrawScope3.k(layout, end, this.centerX + this.centerItem.measuredWidth, Math.round((this.containerWidth - this.endWidth) / 2.0f * 1.0f));
        }
        return te5.a;
    }
}
