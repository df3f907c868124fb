/*
 * Pads a layout node by the insets that remain on each side, those of the node less those already
 * used. measure shrinks the constraints by that padding, measures the child, grows the size back
 * and places the child at the left and top offset. calculateInsets returns its argument merged
 * with padding. refresh requests a remeasure after the base refresh.
 */
package unnamed;

/** Pads its content by the difference between the node's insets and the already consumed insets. */
public class OffsetPaddingModifier extends ModifierNodeBase implements LayoutModifierInterface {
    public OffsetPaddingModifier(Timeline padding) {
        this.padding = padding;
    }

    public Timeline padding;

    @Override
    public final Timeline calculateInsets(Timeline result) {
        Timeline padding = this.padding;
        return new MergedTimeline(result, padding);
    }

    @Override
    public final void refresh() {
        super.refresh();
        LayoutInvalidation.requestRemeasure(this);
    }

    @Override
    public final MeasureResult measure(MeasureScope scope, IndexedSource measurable, long constraints) {
        // Left and right are resolved for the layout direction. An inset of 24 with 8 already
        // consumed leaves 16 on that side.
        int left = insets.leftOf(scope, scope.getLayoutDirection()) - consumedInsets.leftOf(scope, scope.getLayoutDirection());
        int top = insets.topOf(scope) - consumedInsets.topOf(scope);
        int right = insets.rightOf(scope, scope.getLayoutDirection()) - consumedInsets.rightOf(scope, scope.getLayoutDirection());
        int bottom = insets.bottomOf(scope) - consumedInsets.bottomOf(scope);
        int horizontal = right + left;
        int vertical = bottom + top;
        // Negative offsets take the horizontal and vertical totals off the child's constraints.
        // For example, left 10 plus right 6 removes 16 from the available width.
        MeasuredNode measured = measurable.resolve(ConstraintsFactory.offset(-horizontal, -vertical, constraints));
        // The padding is added back, then clamped to the incoming constraints, so the node never
        // exceeds them.
        int width = ConstraintsFactory.constrainWidth(constraints, measured.width + horizontal);
        int height = ConstraintsFactory.constrainHeight(constraints, measured.height + vertical);
        CanvasTransformAction placement = new CanvasTransformAction(measured, left, top, (byte) 0);
        return scope.layout(width, height, AlignmentSpec.EMPTY, placement);
    }
}
