/*
 * Measures a single child inside padding taken from paddingValues. The start and end padding
 * depend on the layout direction, and all four sides must be non-negative. The child is measured
 * with the constraints shrunk by the total padding, then placed offset by the start and top
 * padding inside a box grown by the same amounts.
 */
package unnamed;

public final class PaddingLayoutModifier extends ModifierNodeBase implements LayoutModifierInterface {
    public SizeProvider2 paddingValues;

    @Override
    public final LayoutResult measure(LayoutScope measureScope, IndexedSource measurable, long constraints) {
        float paddingStart = this.paddingValues.measureStart(measureScope.getLayoutDirection());
        // Top padding comes from getTrailing and bottom padding from getLeading.
        float paddingTop = this.paddingValues.getTrailing();
        float paddingEnd = this.paddingValues.measureEnd(measureScope.getLayoutDirection());
        float paddingBottom = this.paddingValues.getLeading();
        // All four comparisons are combined with non-short-circuit &, so every side is checked and
        // any negative side fails.
        if (!((Dimensions.compare(paddingStart, 0.0F) >= 0) & (Dimensions.compare(paddingTop, 0.0F) >= 0) & (Dimensions.compare(paddingEnd, 0.0F) >= 0) & (Dimensions.compare(paddingBottom, 0.0F) >= 0))) {
            Checks.fail("Padding must be non-negative");
        }
        int start = measureScope.toPx(paddingStart);
        int horizontal = measureScope.toPx(paddingEnd) + start;
        int top = measureScope.toPx(paddingTop);
        int vertical = measureScope.toPx(paddingBottom) + top;
        // The constraints shrink by the padding, e.g. 4 px start and 6 px end give horizontal 10,
        // so a 200 px max width leaves 190 px for the child.
        MeasuredNode placeable = measurable.resolve(ConstraintsFactory.offset(-horizontal, -vertical, constraints));
        int width = placeable.measuredWidth + horizontal;
        int height = placeable.measuredHeight + vertical;
        // The reported size is the child's size plus the padding, clamped to the incoming
        // constraints, and the placement gets the start and top offsets.
        return measureScope.layout(ConstraintsFactory.constrainWidth(constraints, width), ConstraintsFactory.constrainHeight(constraints, height), AlignmentSpec.EMPTY, new CanvasTransformAction(placeable, start, top, (byte) 2));
    }
}
