/*
 * Layout modifier that raises the child's minimum width to minSize and its minimum height to
 * maxSize, both converted with roundToPx, whenever the incoming constraint leaves that minimum at
 * zero. measure() builds constraints with the raised minimums and reports the child's measured
 * size. The four intrinsic methods floor the child's intrinsics by the same values. A NaN size
 * turns off its dimension.
 */
package unnamed;

public final class IntrinsicSizeModifier extends ir2 implements LayoutModifierInterface {

    public float minSize;
    public float maxSize;

    @Override
    public final int minIntrinsicWidth(MeasureScope4 measureScope, IndexedSource intrinsicMeasurable, int i) {
        int minIntrinsicWidth = intrinsicMeasurable.getCount(i);
        // The intrinsic is raised to at least minSize in pixels. An unset size gives 0, which
        // leaves the value unchanged.
        int minPx = !Float.isNaN(minSize) ? measureScope.roundToPx(minSize) : 0;
        return minIntrinsicWidth < minPx ? minPx : minIntrinsicWidth;
    }

    @Override
    public final oo2 measure(po2 measureScope, IndexedSource measurable, long j) {
        int min;
        int width;
        // A nonzero min width from the parent wins, and only a zero one is raised. The pixel value
        // is clamped to [0, maxWidth]; for example, 120 px under a maxWidth of 100 gives a min of
        // 100.
        if (!Float.isNaN(minSize) && ConstraintsArg.minWidth(j) == 0) {
            int px = measureScope.roundToPx(minSize);
            int limit = ConstraintsArg.maxWidth(j);
            if (px < 0) px = 0;
            min = px > limit ? limit : px;
        } else {
            min = ConstraintsArg.minWidth(j);
        }
        int maxWidth = ConstraintsArg.maxWidth(j);
        // Same rule for height using maxSize. For example, 40 px with minHeight 0 and maxHeight
        // 300 gives a min height of 40, while a parent minHeight of 10 is kept.
        if (!Float.isNaN(maxSize) && ConstraintsArg.minHeight(j) == 0) {
            int px = measureScope.roundToPx(maxSize);
            int limit = ConstraintsArg.maxHeight(j);
            if (px < 0) px = 0;
            width = px > limit ? limit : px;
        } else {
            width = ConstraintsArg.minHeight(j);
        }
        // Max width and max height come straight from the incoming constraints, so only the two
        // minimums differ.
        MeasuredNode placeable = measurable.resolve(ConstraintsFactory.create(min, maxWidth, width, ConstraintsArg.maxHeight(j)));
        int measuredWidth = placeable.measuredWidth;
        int measuredHeight = placeable.measuredHeight;
        // Placement is delegated to a LayoutStepHandler that holds the measured child.
        LayoutStepHandler handler = new LayoutStepHandler(placeable, (byte) 17);
        return measureScope.layout(measuredWidth, measuredHeight, AlignmentSpec.NONE, handler);
    }

    @Override
    public final int minIntrinsicHeight(MeasureScope4 measureScope, IndexedSource intrinsicMeasurable, int i) {
        int minIntrinsicHeight = intrinsicMeasurable.getStatus(i);
        // Heights are floored by maxSize, matching the min-height bound used in measure.
        int minPx = !Float.isNaN(maxSize) ? measureScope.roundToPx(maxSize) : 0;
        return minIntrinsicHeight < minPx ? minPx : minIntrinsicHeight;
    }

    @Override
    public final int maxIntrinsicWidth(MeasureScope4 measureScope, IndexedSource intrinsicMeasurable, int i) {
        int maxIntrinsicWidth = intrinsicMeasurable.getType(i);
        // Both width intrinsics are floored by minSize, the width bound measure uses.
        int minPx = !Float.isNaN(minSize) ? measureScope.roundToPx(minSize) : 0;
        return maxIntrinsicWidth < minPx ? minPx : maxIntrinsicWidth;
    }

    @Override
    public final int maxIntrinsicHeight(MeasureScope4 measureScope, IndexedSource intrinsicMeasurable, int i) {
        // Applies the same maxSize floor to the max intrinsic height.
        int maxIntrinsicHeight = intrinsicMeasurable.getOffset(i);
        int minPx = !Float.isNaN(maxSize) ? measureScope.roundToPx(maxSize) : 0;
        return maxIntrinsicHeight < minPx ? minPx : maxIntrinsicHeight;
    }

    public IntrinsicSizeModifier() {}
}
