/*
 * Measures one child under constraints loosened on the axis that orientation does not fix, then
 * reports a size coerced back into the caller's constraints and hands placement to a
 * PlacementBlock built from this node, that size, the child and the scope.
 */
package unnamed;

public final class BoxLayoutNode extends ModifierNode implements LayoutModifierInterface {

    public Function2 lifecycle;
    public WrapDirection orientation;

    @Override
    public final MeasureResult measure(MeasureScope measureScope, IndexedSource measurable, long constraints) {
        int i;
        int i2;

        // Vertical keeps the caller's minimum width for the child and Horizontal keeps its minimum
        // height; the other minimum drops to 0, while both maximums pass through unchanged.
        if (this.orientation == WrapDirection.Vertical) {
            i = ConstraintsArg.minWidth(constraints);
        } else {
            i = 0;
        }
        if (this.orientation == WrapDirection.Horizontal) {
            i2 = ConstraintsArg.minHeight(constraints);
        } else {
            i2 = 0;
        }

        MeasuredNode measuredNode = measurable.resolve(ConstraintsFactory.create(i, ConstraintsArg.maxWidth(constraints), i2, ConstraintsArg.maxHeight(constraints)));

        // The child can come back below the caller's minimum, so each side goes through coerceIn;
        // e.g. min width 100, max 300, Horizontal, a child 50 wide reports width 100.
        int coerceIn = CloseUtils.coerceIn(measuredNode.measuredWidth, ConstraintsArg.minWidth(constraints), ConstraintsArg.maxWidth(constraints));

        int coerceIn2 = CloseUtils.coerceIn(measuredNode.measuredHeight, ConstraintsArg.minHeight(constraints), ConstraintsArg.maxHeight(constraints));

        PlacementBlock placement = new PlacementBlock(this, coerceIn, measuredNode, coerceIn2, measureScope);

        return measureScope.layout(coerceIn, coerceIn2, AlignmentSpec.EMPTY, placement);
    }
}
